/*
 * Supplies the context listener for the creation screen. get() takes the creation interactor from
 * the held provider and passes it to the module companion's instantMessagingContextListener, which
 * decides what object serves as the listener. A null from that method throws a
 * NullPointerException. Nothing is cached, so every get() calls the provider and the companion
 * method again, and reuse depends on whatever wraps this factory.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationBuilder.InstantMessagingCreationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantMessagingCreationBuilder_Module_Companion_InstantMessagingContextListenerFactory implements Factory<InstantMessagingContextInteractor.InstantMessagingContextListener> {
  // Kept as a provider rather than an instance, so the interactor is fetched only when a listener
  // is requested.
  private final Provider<InstantMessagingCreationInteractor> instantMessagingCreationInteractorProvider;

  public InstantMessagingCreationBuilder_Module_Companion_InstantMessagingContextListenerFactory(
      Provider<InstantMessagingCreationInteractor> instantMessagingCreationInteractorProvider) {
    this.instantMessagingCreationInteractorProvider = instantMessagingCreationInteractorProvider;
  }

  @Override
  public InstantMessagingContextInteractor.InstantMessagingContextListener get() {
    // Looks up the interactor at call time and uses whatever the provider returns at that moment.
    return instantMessagingContextListener(instantMessagingCreationInteractorProvider.get());
  }

  // Equivalent to the constructor; it only wraps the given provider and does no lookup yet.
  public static InstantMessagingCreationBuilder_Module_Companion_InstantMessagingContextListenerFactory create(
      Provider<InstantMessagingCreationInteractor> instantMessagingCreationInteractorProvider) {
    return new InstantMessagingCreationBuilder_Module_Companion_InstantMessagingContextListenerFactory(instantMessagingCreationInteractorProvider);
  }

  // Lets callers that already hold an interactor skip the provider while keeping the same null
  // check that get() applies.
  public static InstantMessagingContextInteractor.InstantMessagingContextListener instantMessagingContextListener(
      InstantMessagingCreationInteractor instantMessagingCreationInteractor) {
    return Preconditions.checkNotNullFromProvides(InstantMessagingCreationBuilder.Module.Companion.instantMessagingContextListener(instantMessagingCreationInteractor));
  }
}
