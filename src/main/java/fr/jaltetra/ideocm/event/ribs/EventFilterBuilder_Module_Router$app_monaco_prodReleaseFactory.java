/*
 * Creates the event filter router through EventFilterBuilder.Module.router$app_monaco_prodRelease
 * from the filter component, view and interactor. DaggerEventFilterBuilder_Component passes
 * InstanceFactory providers over itself and over the view and interactor from its builder. The
 * router is therefore built from exactly those objects, and the component memoizes the result. A
 * null router is refused before it is returned.
 */
package fr.jaltetra.ideocm.event.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the event filter router provided by EventFilterBuilder.Module.
 */
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.event.ribs.EventFilterBuilder.EventScope")
@QualifierMetadata
public final class EventFilterBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Points back at the component that owns this factory, so the router can reach the graph it
   * belongs to.
   */
  private final Provider<EventFilterBuilder.Component> componentProvider;

  private final Provider<EventFilterView> viewProvider;

  private final Provider<EventFilterInteractor> interactorProvider;

  public EventFilterBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<EventFilterBuilder.Component> componentProvider,
      Provider<EventFilterView> viewProvider, Provider<EventFilterInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventFilterRouter get() {
    // Each get() queries all three providers and calls the module again.
    // DaggerEventFilterBuilder_Component wraps this factory in dagger.internal.DoubleCheck.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EventFilterBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<EventFilterBuilder.Component> componentProvider,
      Provider<EventFilterView> viewProvider, Provider<EventFilterInteractor> interactorProvider) {
    return new EventFilterBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static EventFilterRouter router$app_monaco_prodRelease(
      EventFilterBuilder.Component component, EventFilterView view,
      EventFilterInteractor interactor) {
    EventFilterRouter router = EventFilterBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // Throws a NullPointerException when the module returns null, which keeps null out of the
    // component's memoized router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
