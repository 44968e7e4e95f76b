/*
 * Fills the injectedPresenter, presenter and listener fields of a ChoiceAuthentificationInteractor
 * from three providers. injectMembers fetches each provider once per call and writes the fields.
 * The static injectPresenter and injectListener let a generated component set those two fields
 * without an injector instance, as DaggerChoiceAuthentificationBuilder_Component does.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChoiceAuthentificationInteractor_MembersInjector implements MembersInjector<ChoiceAuthentificationInteractor> {
  /**
   * injectedPresenter and presenter have separate providers, so the two fields may receive
   * different objects unless the caller passes the same provider for both.
   */
  private final Provider<ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter> injectedPresenterProvider;

  private final Provider<ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter> presenterProvider;

  private final Provider<ChoiceAuthentificationInteractor.ChoiceAuthentificationListener> listenerProvider;

  public ChoiceAuthentificationInteractor_MembersInjector(
      Provider<ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter> injectedPresenterProvider,
      Provider<ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter> presenterProvider,
      Provider<ChoiceAuthentificationInteractor.ChoiceAuthentificationListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<ChoiceAuthentificationInteractor> create(
      Provider<ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter> injectedPresenterProvider,
      Provider<ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter> presenterProvider,
      Provider<ChoiceAuthentificationInteractor.ChoiceAuthentificationListener> listenerProvider) {
    return new ChoiceAuthentificationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(ChoiceAuthentificationInteractor instance) {
    // injectedPresenter is assigned directly and has no static helper, so only injectMembers or a
    // component that writes the field itself sets it.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    // Fields are overwritten on each call, so injecting the same instance twice replaces the
    // earlier values with fresh provider results.
    injectListener(instance, listenerProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationInteractor.listener")
  public static void injectListener(ChoiceAuthentificationInteractor instance,
      ChoiceAuthentificationInteractor.ChoiceAuthentificationListener listener) {
    // No null check here; whatever the caller passes, including null, is stored.
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationInteractor.presenter")
  public static void injectPresenter(ChoiceAuthentificationInteractor instance,
      ChoiceAuthentificationInteractor.ChoiceAuthentificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
