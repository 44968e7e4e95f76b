/*
 * Injects the interactor's fields for Dagger: two presenter fields and the listener. injectMembers
 * takes each value from its own provider, assigns injectedPresenter directly, then sets presenter
 * and listener through the static helpers. The component in this package does not use the instance
 * form. It calls the two static helpers with its own values and assigns injectedPresenter itself.
 */
package fr.jaltetra.ideocm.luxWebActivation.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewInteractor.LuxActivationWebviewPresenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class LuxActivationWebviewInteractor_MembersInjector implements MembersInjector<LuxActivationWebviewInteractor> {
  // Separate providers feed the two presenter fields and each is read once per injectMembers call,
  // so both fields hold the same object only if both providers return it.
  private final Provider<LuxActivationWebviewPresenter> injectedPresenterProvider;

  private final Provider<LuxActivationWebviewPresenter> presenterProvider;

  private final Provider<LuxActivationWebviewInteractor.LuxActivationWebviewListener> listenerProvider;

  public LuxActivationWebviewInteractor_MembersInjector(
      Provider<LuxActivationWebviewPresenter> injectedPresenterProvider,
      Provider<LuxActivationWebviewPresenter> presenterProvider,
      Provider<LuxActivationWebviewInteractor.LuxActivationWebviewListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<LuxActivationWebviewInteractor> create(
      Provider<LuxActivationWebviewPresenter> injectedPresenterProvider,
      Provider<LuxActivationWebviewPresenter> presenterProvider,
      Provider<LuxActivationWebviewInteractor.LuxActivationWebviewListener> listenerProvider) {
    return new LuxActivationWebviewInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(LuxActivationWebviewInteractor instance) {
    // No null check happens here; whatever a provider returns, null included, is stored as is.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  // The annotation records which field this helper writes, the interactor's listener.
  @InjectedFieldSignature("fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewInteractor.listener")
  public static void injectListener(LuxActivationWebviewInteractor instance,
      LuxActivationWebviewInteractor.LuxActivationWebviewListener listener) {
    instance.listener = listener;
  }

  // Writes only the presenter field; injectedPresenter is set separately by whoever injects.
  @InjectedFieldSignature("fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewInteractor.presenter")
  public static void injectPresenter(LuxActivationWebviewInteractor instance,
      LuxActivationWebviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
