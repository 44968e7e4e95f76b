/*
 * Provides the worklist router by delegating to a router method called directly on the module
 * rather than on a Companion. The component builds one of these factories through create() and
 * wraps it in DoubleCheck, so in practice get() runs once per component. On its own the factory
 * caches nothing: each get() reads the four providers again and asks the module for a new router.
 */
package fr.jaltetra.ideocm.edoc.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.edoc.ribs.EdocWorklistBuilder.EdocWorklistScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdocWorklistBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EdocWorklistBuilder.Component> componentProvider;

  private final Provider<EdocWorklistView> viewProvider;

  private final Provider<EdocWorklistInteractor> interactorProvider;

  public EdocWorklistBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EdocWorklistBuilder.Component> componentProvider,
      Provider<EdocWorklistView> viewProvider,
      Provider<EdocWorklistInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EdocWorklistRouter get() {
    // Reads the screen stack, component, view and interactor providers in that order, then hands
    // their values to the module method.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EdocWorklistBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EdocWorklistBuilder.Component> componentProvider,
      Provider<EdocWorklistView> viewProvider,
      Provider<EdocWorklistInteractor> interactorProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new EdocWorklistBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EdocWorklistRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EdocWorklistBuilder.Component component, EdocWorklistView view,
      EdocWorklistInteractor interactor) {
    EdocWorklistRouter router = EdocWorklistBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module fails here with NullPointerException instead of surfacing
    // later inside the router provider.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
