/*
 * Populates a ForceUpdateInteractor from four providers: two presenter fields, the root
 * interaction and the @Named("input") input. injectMembers reads each provider once per call and
 * writes the fields in a fixed order. The static helpers let DaggerForceUpdateBuilder_Component
 * set presenter, root interaction and input itself without constructing this injector.
 */
package fr.jaltetra.ideocm.force_update.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.force_update.objects.ForceUpdateInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ForceUpdateInteractor_MembersInjector implements MembersInjector<ForceUpdateInteractor> {
  /**
   * Only feeds injectedPresenter, which is written inline without a helper; the component instead
   * casts one shared cached view into both presenter fields.
   */
  private final Provider<ForceUpdateInteractor.ForceUpdatePresenter> injectedPresenterProvider;

  private final Provider<ForceUpdateInteractor.ForceUpdatePresenter> presenterProvider;

  /**
   * Whatever this provider returns is stored without a check, whereas the component path checks
   * the parent's value for null first.
   */
  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ForceUpdateInput> inputProvider;

  public ForceUpdateInteractor_MembersInjector(
      Provider<ForceUpdateInteractor.ForceUpdatePresenter> injectedPresenterProvider,
      Provider<ForceUpdateInteractor.ForceUpdatePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ForceUpdateInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Static form of the constructor, returning the interface type.
   */
  public static MembersInjector<ForceUpdateInteractor> create(
      Provider<ForceUpdateInteractor.ForceUpdatePresenter> injectedPresenterProvider,
      Provider<ForceUpdateInteractor.ForceUpdatePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ForceUpdateInput> inputProvider) {
    return new ForceUpdateInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ForceUpdateInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    // Runs after both presenter fields are set; a throwing provider here leaves input unassigned.
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.force_update.ribs.ForceUpdateInteractor.presenter")
  public static void injectPresenter(ForceUpdateInteractor instance,
      ForceUpdateInteractor.ForceUpdatePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.force_update.ribs.ForceUpdateInteractor.rootInteraction")
  public static void injectRootInteraction(ForceUpdateInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The qualifier on this helper marks which input binding is expected: the one named "input".
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.force_update.ribs.ForceUpdateInteractor.input")
  @Named("input")
  public static void injectInput(ForceUpdateInteractor instance, ForceUpdateInput input) {
    instance.input = input;
  }
}
