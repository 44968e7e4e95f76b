/*
 * Fills the injectable fields of an IdentityRecordInteractor. injectMembers reads one value from
 * each of five providers per call. It assigns injectedPresenter directly and the other four
 * through static setters, in that order. ComponentImpl also calls these static setters directly
 * with its own values instead of building this class, so a change to a setter affects both paths.
 * No value is checked for null here; the component checks what it receives from its parent before
 * passing it in.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IdentityRecordInteractor_MembersInjector implements MembersInjector<IdentityRecordInteractor> {
  /**
   * Separate providers feed injectedPresenter and presenter. Whether both fields end up with the
   * same object depends on the providers passed to create().
   */
  private final Provider<IdentityRecordInteractor.IdentityRecordPresenter> injectedPresenterProvider;

  private final Provider<IdentityRecordInteractor.IdentityRecordPresenter> presenterProvider;

  private final Provider<IdentityRouter.IdentityRoutingInterface> identityRoutingProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<IdentityRecordInput> inputProvider;

  public IdentityRecordInteractor_MembersInjector(
      Provider<IdentityRecordInteractor.IdentityRecordPresenter> injectedPresenterProvider,
      Provider<IdentityRecordInteractor.IdentityRecordPresenter> presenterProvider,
      Provider<IdentityRouter.IdentityRoutingInterface> identityRoutingProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<IdentityRecordInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.identityRoutingProvider = identityRoutingProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Order matters: the two presenter providers share a type, so swapping them still compiles but
   * swaps which field each one feeds.
   */
  public static MembersInjector<IdentityRecordInteractor> create(
      Provider<IdentityRecordInteractor.IdentityRecordPresenter> injectedPresenterProvider,
      Provider<IdentityRecordInteractor.IdentityRecordPresenter> presenterProvider,
      Provider<IdentityRouter.IdentityRoutingInterface> identityRoutingProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<IdentityRecordInput> inputProvider) {
    return new IdentityRecordInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, identityRoutingProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(IdentityRecordInteractor instance) {
    // injectedPresenter has no static setter and is written straight to the field, so that field
    // must stay accessible from this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectIdentityRouting(instance, identityRoutingProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * The annotation records the target field. The method is a plain assignment that callers can use
   * without a MembersInjector instance.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordInteractor.presenter")
  public static void injectPresenter(IdentityRecordInteractor instance,
      IdentityRecordInteractor.IdentityRecordPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordInteractor.identityRouting")
  public static void injectIdentityRouting(IdentityRecordInteractor instance,
      IdentityRouter.IdentityRoutingInterface identityRouting) {
    instance.identityRouting = identityRouting;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordInteractor.rootInteraction")
  public static void injectRootInteraction(IdentityRecordInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named("input") qualifier selects which IdentityRecordInput binding this field takes; the
   * setter itself only assigns it.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record.IdentityRecordInteractor.input")
  @Named("input")
  public static void injectInput(IdentityRecordInteractor instance, IdentityRecordInput input) {
    instance.input = input;
  }
}
