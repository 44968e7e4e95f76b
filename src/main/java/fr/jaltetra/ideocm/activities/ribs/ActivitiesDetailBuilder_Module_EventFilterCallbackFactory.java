/*
 * Creates the activities detail scope's EventInteractor.EventCallback by passing an
 * ActivitiesDetailInteractor from its provider to eventFilterCallback on
 * ActivitiesDetailBuilder.Module directly, not on its Companion. Each get call repeats both steps.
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
public final class ActivitiesDetailBuilder_Module_EventFilterCallbackFactory implements Factory<EventInteractor.EventCallback> {
  private final Provider<ActivitiesDetailInteractor> interactorProvider;

  public ActivitiesDetailBuilder_Module_EventFilterCallbackFactory(
      Provider<ActivitiesDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventInteractor.EventCallback get() {
    // The interactor is looked up anew each time and handed straight to the static helper below.
    return eventFilterCallback(interactorProvider.get());
  }

  public static ActivitiesDetailBuilder_Module_EventFilterCallbackFactory create(
      Provider<ActivitiesDetailInteractor> interactorProvider) {
    return new ActivitiesDetailBuilder_Module_EventFilterCallbackFactory(interactorProvider);
  }

  public static EventInteractor.EventCallback eventFilterCallback(ActivitiesDetailInteractor interactor) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(ActivitiesDetailBuilder.Module.eventFilterCallback(interactor));
  }
}
