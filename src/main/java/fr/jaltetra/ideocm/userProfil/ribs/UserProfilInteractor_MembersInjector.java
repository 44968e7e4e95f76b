/*
 * Fills the five injectable fields of a UserProfilInteractor from Dagger providers. The
 * constructor and the static create method only capture one provider per field, and nothing is
 * resolved until injectMembers runs. injectMembers then calls get() on each provider in field
 * order and stores the results. The static inject methods each set a single field, so a component
 * can also call them directly with values it already holds instead of going through injectMembers.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.object.UserProfilInput;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The qualifier list names javax.inject.Named because one injection point, input, is matched by
 * name rather than by type alone.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UserProfilInteractor_MembersInjector implements MembersInjector<UserProfilInteractor> {
  /**
   * Both presenter providers have the same type, but each fills its own field: this one fills
   * injectedPresenter and the next one fills presenter.
   */
  private final Provider<UserProfilInteractor.UserProfilPresenter> injectedPresenterProvider;

  private final Provider<UserProfilInteractor.UserProfilPresenter> presenterProvider;

  private final Provider<UserProfilInteractor.UserProfilListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<UserProfilInput> inputProvider;

  public UserProfilInteractor_MembersInjector(
      Provider<UserProfilInteractor.UserProfilPresenter> injectedPresenterProvider,
      Provider<UserProfilInteractor.UserProfilPresenter> presenterProvider,
      Provider<UserProfilInteractor.UserProfilListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<UserProfilInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<UserProfilInteractor> create(
      Provider<UserProfilInteractor.UserProfilPresenter> injectedPresenterProvider,
      Provider<UserProfilInteractor.UserProfilPresenter> presenterProvider,
      Provider<UserProfilInteractor.UserProfilListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<UserProfilInput> inputProvider) {
    return new UserProfilInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(UserProfilInteractor instance) {
    // Unlike the other four fields, injectedPresenter is assigned directly instead of through a
    // static inject method. Each provider is asked once per injectMembers call, and whether that
    // yields a shared or a new object depends on the provider passed in.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.UserProfilInteractor.presenter")
  public static void injectPresenter(UserProfilInteractor instance,
      UserProfilInteractor.UserProfilPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.UserProfilInteractor.listener")
  public static void injectListener(UserProfilInteractor instance, UserProfilInteractor.UserProfilListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.UserProfilInteractor.rootInteraction")
  public static void injectRootInteraction(UserProfilInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * Only a UserProfilInput bound under the name "input" matches this injection point, so an
   * unnamed UserProfilInput binding will not satisfy it.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.UserProfilInteractor.input")
  public static void injectInput(UserProfilInteractor instance, UserProfilInput input) {
    instance.input = input;
  }
}
