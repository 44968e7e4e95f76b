/*
 * Gives the activities detail scope its EventInteractor.EventCallback. It takes an
 * ActivitiesDetailInteractor from the provider and passes it to
 * ActivitiesDetailBuilder.Module.Companion.eventFilterCallback. The callback is built from the
 * detail interactor, not the list one, and each get repeats the lookup and the module call.
 */
package fr.jaltetra.ideocm.activities.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.event.ribs.EventInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.activities.ribs.ActivitiesDetailBuilder.ActivitiesDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivitiesDetailBuilder_Module_Companion_EventFilterCallbackFactory implements Factory<EventInteractor.EventCallback> {
  /**
   * This is the single input of the factory; it is read on every get and never stored as a value.
   */
  private final Provider<ActivitiesDetailInteractor> interactorProvider;

  public ActivitiesDetailBuilder_Module_Companion_EventFilterCallbackFactory(
      Provider<ActivitiesDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventInteractor.EventCallback get() {
    return eventFilterCallback(interactorProvider.get());
  }

  public static ActivitiesDetailBuilder_Module_Companion_EventFilterCallbackFactory create(
      Provider<ActivitiesDetailInteractor> interactorProvider) {
    return new ActivitiesDetailBuilder_Module_Companion_EventFilterCallbackFactory(interactorProvider);
  }

  public static EventInteractor.EventCallback eventFilterCallback(ActivitiesDetailInteractor interactor) {
    // The module's result is checked with checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(ActivitiesDetailBuilder.Module.Companion.eventFilterCallback(interactor));
  }
}
