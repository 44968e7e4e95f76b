/*
 * Produces an EventInteractor.EventCallback from a ParticipantDetailsInteractor by delegating to
 * the module's companion eventFilterCallback. The interactor comes from a provider read on each
 * get(), so every get() calls the companion method again. Caching is left to whoever wraps this
 * factory.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import fr.jaltetra.ideocm.event.ribs.EventInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsBuilder.ParticipantDetailsScope")
public final class ParticipantDetailsBuilder_Module_Companion_EventFilterCallbackFactory implements Factory<EventInteractor.EventCallback> {
  private final Provider<ParticipantDetailsInteractor> interactorProvider;

  public ParticipantDetailsBuilder_Module_Companion_EventFilterCallbackFactory(
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventInteractor.EventCallback get() {
    // Resolves the interactor at call time rather than in the constructor, so the provider may be
    // filled after this factory is built.
    return eventFilterCallback(interactorProvider.get());
  }

  public static ParticipantDetailsBuilder_Module_Companion_EventFilterCallbackFactory create(
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    return new ParticipantDetailsBuilder_Module_Companion_EventFilterCallbackFactory(interactorProvider);
  }

  /**
   * Static entry point that skips the provider when an interactor is already at hand.
   */
  public static EventInteractor.EventCallback eventFilterCallback(
      ParticipantDetailsInteractor interactor) {
    EventInteractor.EventCallback callback = ParticipantDetailsBuilder.Module.Companion.eventFilterCallback(interactor);
    // Throws NullPointerException if the companion method returns null, so callers of get() never
    // see a null callback.
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
