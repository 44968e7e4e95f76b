/*
 * Fills four fields of a TLMBillingEstabChoiceInteractor: injectedPresenter, presenter,
 * rootInteraction and input. injectMembers() reads one value from each provider, in that order,
 * and writes injectedPresenter directly and the other three through the static helpers. The
 * helpers are public and take plain values, so a component can set fields without building this
 * injector. DaggerTLMBillingEstabChoiceBuilder_Component does exactly that, using its own
 * providers and checks.
 */
package fr.jaltetra.ideocm.billing.ribs.estabchoice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.billing.objects.TLMBillingEstabChoiceInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class TLMBillingEstabChoiceInteractor_MembersInjector implements MembersInjector<TLMBillingEstabChoiceInteractor> {
  /**
   * The two presenter fields have separate providers, so they hold the same object only if the
   * providers return the same one.
   */
  private final Provider<TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter> injectedPresenterProvider;

  private final Provider<TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<TLMBillingEstabChoiceInput> inputProvider;

  public TLMBillingEstabChoiceInteractor_MembersInjector(
      Provider<TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter> injectedPresenterProvider,
      Provider<TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMBillingEstabChoiceInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<TLMBillingEstabChoiceInteractor> create(
      Provider<TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter> injectedPresenterProvider,
      Provider<TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<TLMBillingEstabChoiceInput> inputProvider) {
    return new TLMBillingEstabChoiceInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(TLMBillingEstabChoiceInteractor instance) {
    // injectedPresenter is assigned in place with no helper, so callers outside this path set it
    // themselves, as the component does.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    // Unlike the component's inject path, no null check is made here, so whatever the provider
    // returns is stored.
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * The annotation records which interactor field this helper writes.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.billing.ribs.estabchoice.TLMBillingEstabChoiceInteractor.presenter")
  public static void injectPresenter(TLMBillingEstabChoiceInteractor instance,
      TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.billing.ribs.estabchoice.TLMBillingEstabChoiceInteractor.rootInteraction")
  public static void injectRootInteraction(TLMBillingEstabChoiceInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.billing.ribs.estabchoice.TLMBillingEstabChoiceInteractor.input")
  @Named("input")
  public static void injectInput(TLMBillingEstabChoiceInteractor instance,
      TLMBillingEstabChoiceInput input) {
    // This is a plain field write, so calling it again overwrites the earlier input.
    instance.input = input;
  }
}
