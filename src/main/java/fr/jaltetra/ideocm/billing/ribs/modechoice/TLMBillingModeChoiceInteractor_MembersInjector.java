/*
 * Fills the four injected fields of the billing mode choice interactor, either through
 * injectMembers with providers or through the static per-field helpers. The component calls the
 * helpers directly with its own values, so this injector's providers only matter when a caller
 * goes through create and injectMembers.
 */
package fr.jaltetra.ideocm.billing.ribs.modechoice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.billing.objects.TLMBillingModeChoiceInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class TLMBillingModeChoiceInteractor_MembersInjector implements MembersInjector<TLMBillingModeChoiceInteractor> {
  private final Provider<TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter> injectedPresenterProvider;

  private final Provider<TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<TLMBillingModeChoiceInput> inputProvider;

  public TLMBillingModeChoiceInteractor_MembersInjector(
      Provider<TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter> injectedPresenterProvider,
      Provider<TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMBillingModeChoiceInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<TLMBillingModeChoiceInteractor> create(
      Provider<TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter> injectedPresenterProvider,
      Provider<TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMBillingModeChoiceInput> inputProvider) {
    return new TLMBillingModeChoiceInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(TLMBillingModeChoiceInteractor instance) {
    // injectedPresenter is assigned inline from its own provider, while presenter goes through a
    // helper with a second provider. The two fields hold the same object only if both providers
    // return it. Each provider is queried exactly once per call.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.billing.ribs.modechoice.TLMBillingModeChoiceInteractor.presenter")
  public static void injectPresenter(TLMBillingModeChoiceInteractor instance,
      TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.billing.ribs.modechoice.TLMBillingModeChoiceInteractor.rootInteraction")
  public static void injectRootInteraction(TLMBillingModeChoiceInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named("input") qualifier marks which bound input value this field expects. The helper
   * itself stores whatever it is given, null included.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.billing.ribs.modechoice.TLMBillingModeChoiceInteractor.input")
  public static void injectInput(TLMBillingModeChoiceInteractor instance,
      TLMBillingModeChoiceInput input) {
    instance.input = input;
  }
}
