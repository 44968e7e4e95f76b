/*
 * Builds an AgendaHistoryRouter for dependency injection by handing a screen stack, the history
 * component, its view and its interactor to the router method on
 * AgendaHistoryBuilder.Module.Companion. The constructor or create() stores four providers. get()
 * pulls one value from each at call time and passes them to the static router method, which
 * rejects a null result. Nothing is cached here, so each get() yields whatever the companion
 * method returns for that call.
 */
package fr.jaltetra.ideocm.agenda.ribs.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.agenda.ribs.history.AgendaHistoryBuilder.AgendaHistoryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AgendaHistoryBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<AgendaHistoryBuilder.Component> componentProvider;

  private final Provider<AgendaHistoryView> viewProvider;

  private final Provider<AgendaHistoryInteractor> interactorProvider;

  public AgendaHistoryBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<AgendaHistoryBuilder.Component> componentProvider,
      Provider<AgendaHistoryView> viewProvider, Provider<AgendaHistoryInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AgendaHistoryRouter get() {
    // Providers are read in parameter order on every call; any caching has to come from the
    // providers themselves or from a wrapper around this factory.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static AgendaHistoryBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<AgendaHistoryBuilder.Component> componentProvider,
      Provider<AgendaHistoryView> viewProvider, Provider<AgendaHistoryInteractor> interactorProvider) {
    return new AgendaHistoryBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static AgendaHistoryRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      AgendaHistoryBuilder.Component component, AgendaHistoryView view,
      AgendaHistoryInteractor interactor) {
    AgendaHistoryRouter router = AgendaHistoryBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module method fails here with a NullPointerException instead of being
    // handed to a consumer.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
