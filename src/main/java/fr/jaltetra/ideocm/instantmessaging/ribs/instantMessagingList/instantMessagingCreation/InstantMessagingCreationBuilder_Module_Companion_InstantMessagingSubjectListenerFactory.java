/*
 * Supplies the subject listener for the creation screen. get() takes the creation interactor from
 * the held provider and passes it to the module companion's instantMessagingSubjectListener, which
 * decides what object acts as the listener. A null from that method throws a NullPointerException.
 * Nothing is cached, so every get() repeats both the provider lookup and the companion call, and
 * any reuse depends on whatever wraps this factory.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationBuilder.InstantMessagingCreationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstantMessagingCreationBuilder_Module_Companion_InstantMessagingSubjectListenerFactory implements Factory<InstantMessagingSubjectInteractor.InstantMessagingSubjectListener> {
  // Held as a provider, so the interactor is fetched only when a listener is requested.
  private final Provider<InstantMessagingCreationInteractor> instantMessagingCreationInteractorProvider;

  public InstantMessagingCreationBuilder_Module_Companion_InstantMessagingSubjectListenerFactory(
      Provider<InstantMessagingCreationInteractor> instantMessagingCreationInteractorProvider) {
    this.instantMessagingCreationInteractorProvider = instantMessagingCreationInteractorProvider;
  }

  @Override
  public InstantMessagingSubjectInteractor.InstantMessagingSubjectListener get() {
    // Reads the interactor at call time and uses whatever the provider returns then.
    return instantMessagingSubjectListener(instantMessagingCreationInteractorProvider.get());
  }

  // Same as the constructor; it only stores the provider and does no lookup yet.
  public static InstantMessagingCreationBuilder_Module_Companion_InstantMessagingSubjectListenerFactory create(
      Provider<InstantMessagingCreationInteractor> instantMessagingCreationInteractorProvider) {
    return new InstantMessagingCreationBuilder_Module_Companion_InstantMessagingSubjectListenerFactory(instantMessagingCreationInteractorProvider);
  }

  // Entry point for callers that already hold an interactor, with the same null check that get()
  // applies.
  public static InstantMessagingSubjectInteractor.InstantMessagingSubjectListener instantMessagingSubjectListener(
      InstantMessagingCreationInteractor instantMessagingCreationInteractor) {
    return Preconditions.checkNotNullFromProvides(InstantMessagingCreationBuilder.Module.Companion.instantMessagingSubjectListener(instantMessagingCreationInteractor));
  }
}
