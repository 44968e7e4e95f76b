/*
 * Builds a GamificationRouter by calling GamificationBuilder.Module.Companion with a component, an
 * interactor and a screen stack. The factory stores three providers and resolves all of them on
 * every get() before making the module call. The static router method can be used directly when
 * the three values are already available. A null router returned by the module throws
 * NullPointerException.
 */
package fr.jaltetra.ideocm.gamification.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.gamification.ribs.GamificationBuilder.GamificationScope")
public final class GamificationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Expected to yield the component that owns the router, which gives the router a way to reach
   * that component's bindings.
   */
  private final Provider<GamificationBuilder.Component> componentProvider;

  private final Provider<GamificationInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public GamificationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<GamificationBuilder.Component> componentProvider,
      Provider<GamificationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public GamificationRouter get() {
    // Arguments are evaluated left to right: component, then interactor, then screen stack. No
    // memoisation happens here, so each get() calls the module again.
    return router$app_monaco_prodRelease(componentProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static GamificationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<GamificationBuilder.Component> componentProvider,
      Provider<GamificationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new GamificationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, interactorProvider, screenStackProvider);
  }

  public static GamificationRouter router$app_monaco_prodRelease(
      GamificationBuilder.Component component, GamificationInteractor interactor,
      ScreenStack screenStack) {
    GamificationRouter router = GamificationBuilder.Module.Companion.router$app_monaco_prodRelease(component, interactor, screenStack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
