/*
 * Produces the event filter callback by passing an event interactor to
 * EventBuilder.Module.Companion.eventFilterCallback and refusing a null result. get() pulls the
 * interactor from its provider on every call and calls the module again each time. The static
 * eventFilterCallback serves callers that already hold an interactor and do not need a provider.
 */
package fr.jaltetra.ideocm.event.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the event filter callback provided by the companion of EventBuilder.Module.
 */
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.event.ribs.EventBuilder.EventScope")
@QualifierMetadata
public final class EventBuilder_Module_Companion_EventFilterCallbackFactory implements Factory {
  /**
   * Read only inside get(); the factory keeps no result of its own between calls.
   */
  private final Provider<EventInteractor> eventInteractorProvider;

  public EventBuilder_Module_Companion_EventFilterCallbackFactory(
      Provider<EventInteractor> eventInteractorProvider) {
    this.eventInteractorProvider = eventInteractorProvider;
  }

  @Override
  public EventFilterInteractor.EventFilterCallback get() {
    return eventFilterCallback(eventInteractorProvider.get());
  }

  public static EventBuilder_Module_Companion_EventFilterCallbackFactory create(
      Provider<EventInteractor> eventInteractorProvider) {
    return new EventBuilder_Module_Companion_EventFilterCallbackFactory(eventInteractorProvider);
  }

  public static EventFilterInteractor.EventFilterCallback eventFilterCallback(EventInteractor eventInteractor) {
    EventFilterInteractor.EventFilterCallback callback = EventBuilder.Module.Companion.eventFilterCallback(eventInteractor);
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller ever receives a null callback.
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
