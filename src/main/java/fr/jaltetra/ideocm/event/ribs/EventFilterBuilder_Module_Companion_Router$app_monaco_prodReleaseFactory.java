/*
 * Builds an EventFilterRouter by taking a filter component, a filter view and a filter interactor
 * from three providers and handing them to
 * EventFilterBuilder.Module.Companion.router$app_monaco_prodRelease. No screen stack is involved,
 * unlike the event router factories. A null result is rejected with a NullPointerException. get()
 * caches nothing, so each call reaches the module again.
 */
package fr.jaltetra.ideocm.event.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the event filter router provided by the companion of
 * EventFilterBuilder.Module.
 */
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.event.ribs.EventFilterBuilder.EventScope")
@QualifierMetadata
public final class EventFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The three providers are stored unread; their values are taken only inside get(), in the order
   * component, view, interactor.
   */
  private final Provider<EventFilterBuilder.Component> componentProvider;

  private final Provider<EventFilterView> viewProvider;

  private final Provider<EventFilterInteractor> interactorProvider;

  public EventFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<EventFilterBuilder.Component> componentProvider,
      Provider<EventFilterView> viewProvider, Provider<EventFilterInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventFilterRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EventFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<EventFilterBuilder.Component> componentProvider,
      Provider<EventFilterView> viewProvider, Provider<EventFilterInteractor> interactorProvider) {
    return new EventFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * This method can be used without providers when the three values are already at hand; the null
   * check applies just as it does through get().
   */
  public static EventFilterRouter router$app_monaco_prodRelease(
      EventFilterBuilder.Component component, EventFilterView view,
      EventFilterInteractor interactor) {
    EventFilterRouter router = EventFilterBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
