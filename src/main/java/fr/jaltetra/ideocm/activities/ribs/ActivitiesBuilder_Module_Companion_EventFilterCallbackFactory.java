/*
 * Supplies an EventInteractor.EventCallback for the activities scope by asking its provider for an
 * ActivitiesInteractor and handing it to ActivitiesBuilder.Module.Companion.eventFilterCallback.
 * The factory keeps only that provider, so each get call repeats the lookup and the module call
 * and returns whatever the module method builds for the interactor it receives.
 */
package fr.jaltetra.ideocm.activities.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.event.ribs.EventInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.activities.ribs.ActivitiesBuilder.ActivitiesScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivitiesBuilder_Module_Companion_EventFilterCallbackFactory implements Factory<EventInteractor.EventCallback> {
  private final Provider<ActivitiesInteractor> interactorProvider;

  public ActivitiesBuilder_Module_Companion_EventFilterCallbackFactory(
      Provider<ActivitiesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventInteractor.EventCallback get() {
    // The interactor is fetched on every call and is not stored, so this factory adds no caching
    // of its own.
    return eventFilterCallback(interactorProvider.get());
  }

  public static ActivitiesBuilder_Module_Companion_EventFilterCallbackFactory create(
      Provider<ActivitiesInteractor> interactorProvider) {
    return new ActivitiesBuilder_Module_Companion_EventFilterCallbackFactory(interactorProvider);
  }

  public static EventInteractor.EventCallback eventFilterCallback(ActivitiesInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never gets a null callback.
    return Preconditions.checkNotNullFromProvides(ActivitiesBuilder.Module.Companion.eventFilterCallback(interactor));
  }
}
