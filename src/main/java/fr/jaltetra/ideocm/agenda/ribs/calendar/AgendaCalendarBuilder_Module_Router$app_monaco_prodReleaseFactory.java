/*
 * Builds an AgendaCalendarRouter the same way as the Companion-based factory, except that the
 * router comes from AgendaCalendarBuilder.Module directly. The component in
 * DaggerAgendaCalendarBuilder_Component creates this factory and wraps it in DoubleCheck. There,
 * each component builds its router only once, on the first Router() call. get() pulls the screen
 * stack, component, view and interactor from their providers in that order and passes them on.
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
public final class AgendaCalendarBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<AgendaCalendarBuilder.Component> componentProvider;

  private final Provider<AgendaCalendarView> viewProvider;

  private final Provider<AgendaCalendarInteractor> interactorProvider;

  public AgendaCalendarBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // With the component's providers, the view, interactor and component are fixed instances. The
    // screen stack is fetched from the parent component at the moment this runs.
    return router$app_monaco_prodRelease(
        screenStackProvider.get(),
        componentProvider.get(),
        viewProvider.get(),
        interactorProvider.get());
  }

  public static AgendaCalendarBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<AgendaCalendarBuilder.Component> componentProvider,
      Provider<AgendaCalendarView> viewProvider,
      Provider<AgendaCalendarInteractor> interactorProvider) {
    return new AgendaCalendarBuilder_Module_Router$app_monaco_prodReleaseFactory(
        screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * The router goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AgendaCalendarRouter router$app_monaco_prodRelease(
      ScreenStack screenStack,
      AgendaCalendarBuilder.Component component,
      AgendaCalendarView view,
      AgendaCalendarInteractor interactor) {
    AgendaCalendarRouter router =
        AgendaCalendarBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null from the Module method fails here rather than being cached by the DoubleCheck wrapper
    // in the component.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
