/*
 * Builds the GamificationRouter that ComponentImpl exposes through gamificationRouter().
 * ComponentImpl supplies three providers: one returning the component itself, one returning the
 * builder's interactor, and one reading the screen stack from the parent component. get() resolves
 * all three, forwards them to GamificationBuilder.Module, and then rejects a null router.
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
public final class GamificationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * In ComponentImpl this is an InstanceFactory over an already constructed component, so
   * resolving it does not trigger another router build.
   */
  private final Provider<GamificationBuilder.Component> componentProvider;

  private final Provider<GamificationInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public GamificationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<GamificationBuilder.Component> componentProvider,
      Provider<GamificationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public GamificationRouter get() {
    // Arguments are evaluated left to right, so the screen stack is requested from the parent
    // last. A null stack fails inside ScreenStackProvider before the module is called.
    return router$app_monaco_prodRelease(componentProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static GamificationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<GamificationBuilder.Component> componentProvider,
      Provider<GamificationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new GamificationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, interactorProvider, screenStackProvider);
  }

  public static GamificationRouter router$app_monaco_prodRelease(
      GamificationBuilder.Component component, GamificationInteractor interactor,
      ScreenStack screenStack) {
    GamificationRouter router = GamificationBuilder.Module.router$app_monaco_prodRelease(component, interactor, screenStack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
