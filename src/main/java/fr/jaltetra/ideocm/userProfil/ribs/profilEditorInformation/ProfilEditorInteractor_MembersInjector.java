/*
 * Fills three fields of an existing `ProfilEditorInteractor`: `injectedPresenter`, `presenter` and
 * `listener`. `injectMembers` fetches one value from each provider at call time and writes them in
 * that order. The static `injectPresenter` and `injectListener` let a component set those fields
 * with values it has already resolved, as the generated component does. The two presenter
 * providers are separate, so the two presenter fields hold different objects unless both providers
 * return the same one.
 */
package fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfilEditorInteractor_MembersInjector implements MembersInjector<ProfilEditorInteractor> {
  private final Provider<ProfilEditorInteractor.ProfilEditorPresenter> injectedPresenterProvider;

  private final Provider<ProfilEditorInteractor.ProfilEditorPresenter> presenterProvider;

  private final Provider<ProfilEditorInteractor.ProfilEditorListener> listenerProvider;

  public ProfilEditorInteractor_MembersInjector(
      Provider<ProfilEditorInteractor.ProfilEditorPresenter> injectedPresenterProvider,
      Provider<ProfilEditorInteractor.ProfilEditorPresenter> presenterProvider,
      Provider<ProfilEditorInteractor.ProfilEditorListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<ProfilEditorInteractor> create(
      Provider<ProfilEditorInteractor.ProfilEditorPresenter> injectedPresenterProvider,
      Provider<ProfilEditorInteractor.ProfilEditorPresenter> presenterProvider,
      Provider<ProfilEditorInteractor.ProfilEditorListener> listenerProvider) {
    return new ProfilEditorInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(ProfilEditorInteractor instance) {
    // Written directly because this class has no static setter for `injectedPresenter`. A
    // component calling only the static setters must assign this field itself.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorInteractor.presenter")
  public static void injectPresenter(ProfilEditorInteractor instance,
      ProfilEditorInteractor.ProfilEditorPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Performs no null check. The generated component checks the listener before calling this.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorInteractor.listener")
  public static void injectListener(ProfilEditorInteractor instance,
      ProfilEditorInteractor.ProfilEditorListener listener) {
    instance.listener = listener;
  }
}
