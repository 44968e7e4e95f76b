/*
 * Creates the event router through EventBuilder.Module.router$app_monaco_prodRelease from a screen
 * stack, the event component, the view and the interactor. DaggerEventBuilder_Component creates
 * this factory with its ScreenStackProvider, an InstanceFactory over itself, and InstanceFactory
 * wrappers of the view and interactor from its builder. The router therefore receives the parent's
 * current screen stack and the very objects that component was built with. A null router is
 * rejected before it reaches any caller.
 */
package fr.jaltetra.ideocm.event.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the event router provided by EventBuilder.Module.
 */
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.event.ribs.EventBuilder.EventScope")
@QualifierMetadata
public final class EventBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  /**
   * Supplies the component that owns this factory, so the router receives a reference back to the
   * graph that memoizes it.
   */
  private final Provider<EventBuilder.Component> componentProvider;

  private final Provider<EventView> viewProvider;

  private final Provider<EventInteractor> interactorProvider;

  public EventBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EventBuilder.Component> componentProvider, Provider<EventView> viewProvider,
      Provider<EventInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EventRouter get() {
    // Providers are queried in parameter order and the module is called again on every get().
    // DaggerEventBuilder_Component wraps this factory in dagger.internal.DoubleCheck rather than calling it
    // directly.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EventBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EventBuilder.Component> componentProvider, Provider<EventView> viewProvider,
      Provider<EventInteractor> interactorProvider) {
    return new EventBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EventRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EventBuilder.Component component, EventView view, EventInteractor interactor) {
    EventRouter router = EventBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // checkNotNullFromProvides throws a NullPointerException on a null router, so the DoubleCheck
    // in the component never stores null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
