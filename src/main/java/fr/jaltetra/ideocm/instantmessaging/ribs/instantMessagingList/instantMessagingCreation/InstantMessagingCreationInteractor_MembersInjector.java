/*
 * Fills the four injectable fields of an InstantMessagingCreationInteractor from four providers
 * supplied at construction. injectMembers takes one value from each provider on every call and
 * writes them in a fixed order: injectedPresenter, then presenter, listener and rootInteraction.
 * The static inject methods each write one field, so a component can set fields one at a time
 * without building this class. Nothing is cached here, so each call gets whatever the providers
 * return at that moment.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InstantMessagingCreationInteractor_MembersInjector implements MembersInjector<InstantMessagingCreationInteractor> {
  /**
   * This and presenterProvider have the same type and are independent, so the two presenter fields
   * hold the same object only if the caller passes providers that return it.
   */
  private final Provider<InstantMessagingCreationInteractor.InstantMessagingCreationPresenter> injectedPresenterProvider;

  private final Provider<InstantMessagingCreationInteractor.InstantMessagingCreationPresenter> presenterProvider;

  private final Provider<InstantMessagingCreationInteractor.InstantMessagingCreationListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public InstantMessagingCreationInteractor_MembersInjector(
      Provider<InstantMessagingCreationInteractor.InstantMessagingCreationPresenter> injectedPresenterProvider,
      Provider<InstantMessagingCreationInteractor.InstantMessagingCreationPresenter> presenterProvider,
      Provider<InstantMessagingCreationInteractor.InstantMessagingCreationListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  /**
   * Same as the constructor. Two arguments share a type, so a swapped order still compiles and
   * sends each presenter to the other field.
   */
  public static MembersInjector<InstantMessagingCreationInteractor> create(
      Provider<InstantMessagingCreationInteractor.InstantMessagingCreationPresenter> injectedPresenterProvider,
      Provider<InstantMessagingCreationInteractor.InstantMessagingCreationPresenter> presenterProvider,
      Provider<InstantMessagingCreationInteractor.InstantMessagingCreationListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new InstantMessagingCreationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(InstantMessagingCreationInteractor instance) {
    // injectedPresenter is written directly rather than through a static method. If a provider
    // throws, the fields written before it stay set and the later ones stay unset.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * The annotation names the exact field written below. The write is a plain assignment with no
   * null check, so a null listener is stored as given.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor.listener")
  public static void injectListener(InstantMessagingCreationInteractor instance,
      InstantMessagingCreationInteractor.InstantMessagingCreationListener listener) {
    instance.listener = listener;
  }

  /**
   * Writes the presenter field on its own, with no null check. Callers can use it to set the field
   * without a full injectMembers pass.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor.presenter")
  public static void injectPresenter(InstantMessagingCreationInteractor instance,
      InstantMessagingCreationInteractor.InstantMessagingCreationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as the other static methods: one assignment into rootInteraction, with no check.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor.rootInteraction")
  public static void injectRootInteraction(InstantMessagingCreationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
