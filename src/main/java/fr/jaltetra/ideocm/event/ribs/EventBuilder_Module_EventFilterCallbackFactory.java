/*
 * Supplies the event filter callback from EventBuilder.Module.eventFilterCallback, given the event
 * interactor its provider returns. DaggerEventBuilder_Component creates this factory with its own
 * interactor provider, which returns the interactor passed to the component builder. The callback
 * is therefore derived from that very interactor.
 */
package fr.jaltetra.ideocm.event.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the event filter callback provided by EventBuilder.Module.
 */
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.event.ribs.EventBuilder.EventScope")
@QualifierMetadata
public final class EventBuilder_Module_EventFilterCallbackFactory implements Factory {
  /**
   * Set once by the constructor; create is the entry point the event component uses.
   */
  private final Provider<EventInteractor> eventInteractorProvider;

  public EventBuilder_Module_EventFilterCallbackFactory(
      Provider<EventInteractor> eventInteractorProvider) {
    this.eventInteractorProvider = eventInteractorProvider;
  }

  @Override
  public EventFilterInteractor.EventFilterCallback get() {
    // Each get() fetches the interactor again and calls EventBuilder.Module.eventFilterCallback
    // anew. DaggerEventBuilder_Component wraps this factory in dagger.internal.DoubleCheck.
    return eventFilterCallback(eventInteractorProvider.get());
  }

  public static EventBuilder_Module_EventFilterCallbackFactory create(
      Provider<EventInteractor> eventInteractorProvider) {
    return new EventBuilder_Module_EventFilterCallbackFactory(eventInteractorProvider);
  }

  public static EventFilterInteractor.EventFilterCallback eventFilterCallback(EventInteractor eventInteractor) {
    EventFilterInteractor.EventFilterCallback callback = EventBuilder.Module.eventFilterCallback(eventInteractor);
    // The module returning null fails here with a NullPointerException, so the value memoized in
    // the component is never null.
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
