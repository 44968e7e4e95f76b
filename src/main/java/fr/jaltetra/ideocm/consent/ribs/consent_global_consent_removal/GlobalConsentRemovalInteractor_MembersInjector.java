/*
 * Fills the interactor's injected fields: two presenter fields, the root interaction and the input
 * qualified as @Named("input"). injectMembers pulls one value from each of its four providers and
 * assigns it. The static inject methods each set a single field from a value passed in, which lets
 * the component fill the interactor with values it already holds and skip this class's providers.
 * Fields are assigned directly, so they must stay visible from this package.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GlobalConsentRemovalInteractor_MembersInjector implements MembersInjector<GlobalConsentRemovalInteractor> {
  /**
   * Separate provider for the injectedPresenter field; the component instead fills both presenter
   * fields from one provider.
   */
  private final Provider<GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter> injectedPresenterProvider;

  private final Provider<GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<GlobalConsentRemovalInput> inputProvider;

  public GlobalConsentRemovalInteractor_MembersInjector(
      Provider<GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter> injectedPresenterProvider,
      Provider<GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<GlobalConsentRemovalInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<GlobalConsentRemovalInteractor> create(
      Provider<GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter> injectedPresenterProvider,
      Provider<GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<GlobalConsentRemovalInput> inputProvider) {
    return new GlobalConsentRemovalInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(GlobalConsentRemovalInteractor instance) {
    // Assignments run in the order shown; if a provider throws, the fields already set keep their
    // new values and the rest are left untouched.
    instance.injectedPresenter = (GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter) injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * Sets only the presenter field; injectedPresenter is assigned by injectMembers or by the
   * component directly.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalInteractor.presenter")
  public static void injectPresenter(GlobalConsentRemovalInteractor instance,
      GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores whatever it is given; the component checks the root interaction for null before calling
   * this.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalInteractor.rootInteraction")
  public static void injectRootInteraction(GlobalConsentRemovalInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The qualifier records which GlobalConsentRemovalInput binding the input field expects; the
   * component passes the input held by its builder.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalInteractor.input")
  public static void injectInput(GlobalConsentRemovalInteractor instance,
      GlobalConsentRemovalInput input) {
    instance.input = input;
  }
}
