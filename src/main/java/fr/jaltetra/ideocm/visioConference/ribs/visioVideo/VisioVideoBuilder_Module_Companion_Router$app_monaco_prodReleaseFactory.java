/*
 * Produces a VisioVideoRouter by reading the screen stack, component, view and interactor from
 * four providers and passing them to the router method on VisioVideoBuilder.Module.Companion. The
 * factory caches nothing: each get() reads all four providers again and returns a new router. A
 * caller that needs one shared router has to wrap the factory, for example in DoubleCheck.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoBuilder.VisioVideoScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VisioVideoBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<VisioVideoRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<VisioVideoBuilder.Component> componentProvider;

  private final Provider<VisioVideoView> viewProvider;

  private final Provider<VisioVideoInteractor> interactorProvider;

  public VisioVideoBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<VisioVideoBuilder.Component> componentProvider,
      Provider<VisioVideoView> viewProvider,
      Provider<VisioVideoInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VisioVideoRouter get() {
    // Providers are read in argument order: screen stack, component, view, interactor. If one of
    // them throws, the router method is never reached.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static VisioVideoBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<VisioVideoBuilder.Component> componentProvider,
      Provider<VisioVideoView> viewProvider,
      Provider<VisioVideoInteractor> interactorProvider) {
    // Same result as calling the public constructor with the same providers.
    return new VisioVideoBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static VisioVideoRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      VisioVideoBuilder.Component component, VisioVideoView view, VisioVideoInteractor interactor) {
    VisioVideoRouter router = VisioVideoBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the Companion method returns null, so get() never returns a
    // null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
