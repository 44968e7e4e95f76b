/*
 * Supplies the participant details event callback by passing the interactor to
 * ParticipantDetailsBuilder.Module.eventFilterCallback. ComponentImpl creates this factory in
 * initialize and wraps it in DoubleCheck, so within one component the module method runs at most
 * once. The result is checked for null before it is returned.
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
public final class ParticipantDetailsBuilder_Module_EventFilterCallbackFactory implements Factory<EventInteractor.EventCallback> {
  private final Provider<ParticipantDetailsInteractor> interactorProvider;

  public ParticipantDetailsBuilder_Module_EventFilterCallbackFactory(
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventInteractor.EventCallback get() {
    // The interactor provider handed in by ComponentImpl is an instance factory, so this always
    // passes the interactor given to the builder.
    return eventFilterCallback(interactorProvider.get());
  }

  /**
   * Called from ComponentImpl.initialize with the interactor provider.
   */
  public static ParticipantDetailsBuilder_Module_EventFilterCallbackFactory create(
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    return new ParticipantDetailsBuilder_Module_EventFilterCallbackFactory(interactorProvider);
  }

  public static EventInteractor.EventCallback eventFilterCallback(
      ParticipantDetailsInteractor interactor) {
    EventInteractor.EventCallback callback = ParticipantDetailsBuilder.Module.eventFilterCallback(interactor);
    // A null callback from the module fails here with NullPointerException, on the first
    // eventCallback() call.
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
