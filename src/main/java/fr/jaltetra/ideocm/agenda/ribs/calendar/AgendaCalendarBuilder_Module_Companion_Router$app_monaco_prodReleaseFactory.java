/*
 * Builds an AgendaCalendarRouter from four providers: the screen stack, the component, the view
 * and the interactor. It then passes them to the router method of the module's Companion. get()
 * reads the providers in that fixed order and calls the static router method, which rejects a null
 * result. create() and the constructor only store the providers. Nothing is cached here, so each
 * get() call builds a new router unless the caller wraps this factory in a caching provider.
 */
package fr.jaltetra.ideocm.agenda.ribs.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * Factory for creating a {@link AgendaCalendarRouter}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.agenda.ribs.calendar.AgendaCalendarBuilder.AgendaCalendarScope")
public final class AgendaCalendarBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<AgendaCalendarBuilder.Component> componentProvider;

  private final Provider<AgendaCalendarView> viewProvider;

  private final Provider<AgendaCalendarInteractor> interactorProvider;

  public AgendaCalendarBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<AgendaCalendarBuilder.Component> componentProvider,
      Provider<AgendaCalendarView> viewProvider,
      Provider<AgendaCalendarInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AgendaCalendarRouter get() {
    // Each call asks all four providers again, in parameter order, so a provider that creates
    // fresh objects yields fresh dependencies for every router.
    return router$app_monaco_prodRelease(
        screenStackProvider.get(),
        componentProvider.get(),
        viewProvider.get(),
        interactorProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order; it does no checks on the
   * providers it stores.
   */
  public static AgendaCalendarBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<AgendaCalendarBuilder.Component> componentProvider,
      Provider<AgendaCalendarView> viewProvider,
      Provider<AgendaCalendarInteractor> interactorProvider) {
    return new AgendaCalendarBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
        screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * This static entry point builds the router from dependencies that are already resolved, without
   * creating a factory. It delegates to the module's Companion object and passes the result
   * through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static AgendaCalendarRouter router$app_monaco_prodRelease(
      ScreenStack screenStack,
      AgendaCalendarBuilder.Component component,
      AgendaCalendarView view,
      AgendaCalendarInteractor interactor) {
    AgendaCalendarRouter router =
        AgendaCalendarBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws if the Companion method returned null, so callers of get() never receive a null
    // router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
