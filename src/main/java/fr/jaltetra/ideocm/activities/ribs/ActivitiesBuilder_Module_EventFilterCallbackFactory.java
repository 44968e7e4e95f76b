/*
 * Turns an ActivitiesInteractor into an EventInteractor.EventCallback for the activities scope by
 * calling eventFilterCallback on ActivitiesBuilder.Module itself rather than on its Companion.
 * Each get asks the provider for an interactor and runs the module call again. The factory stores
 * nothing besides the provider.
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
public final class ActivitiesBuilder_Module_EventFilterCallbackFactory implements Factory<EventInteractor.EventCallback> {
  private final Provider<ActivitiesInteractor> interactorProvider;

  public ActivitiesBuilder_Module_EventFilterCallbackFactory(
      Provider<ActivitiesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventInteractor.EventCallback get() {
    // A fresh provider lookup happens here per call, so two get calls can return distinct
    // callbacks if the module builds new ones.
    return eventFilterCallback(interactorProvider.get());
  }

  public static ActivitiesBuilder_Module_EventFilterCallbackFactory create(
      Provider<ActivitiesInteractor> interactorProvider) {
    return new ActivitiesBuilder_Module_EventFilterCallbackFactory(interactorProvider);
  }

  public static EventInteractor.EventCallback eventFilterCallback(ActivitiesInteractor interactor) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ActivitiesBuilder.Module.eventFilterCallback(interactor));
  }
}
