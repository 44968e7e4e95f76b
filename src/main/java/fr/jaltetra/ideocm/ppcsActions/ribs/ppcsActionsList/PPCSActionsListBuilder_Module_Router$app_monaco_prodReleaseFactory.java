/*
 * Provides a PPCSActionsListRouter from the module's router method using four providers held since
 * construction. ComponentImpl creates it through create() with its screen stack, component, view
 * and interactor providers and wraps it in DoubleCheck, so within one component its get() runs at
 * most once. Each get() reads the four providers in the same order as the static method's
 * parameters.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListBuilder.PPCSActionsListScope")
@DaggerGenerated
@QualifierMetadata
public final class PPCSActionsListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Each field is set once in the constructor and never replaced.
   */
  private final Provider<PPCSActionsListInteractor> interactorProvider;

  private final Provider<PPCSActionsListView> viewProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PPCSActionsListBuilder.Component> componentProvider;

  /**
   * The providers are only stored here; none of them is invoked until get().
   */
  public PPCSActionsListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<PPCSActionsListBuilder.Component> componentProvider,
      Provider<PPCSActionsListView> viewProvider,
      Provider<PPCSActionsListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PPCSActionsListRouter get() {
    // A null router from the module is rejected by the static method below, so get() never returns
    // null.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PPCSActionsListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<PPCSActionsListBuilder.Component> componentProvider,
      Provider<PPCSActionsListView> viewProvider,
      Provider<PPCSActionsListInteractor> interactorProvider) {
    return new PPCSActionsListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * The router from the module is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PPCSActionsListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      PPCSActionsListBuilder.Component component, PPCSActionsListView view,
      PPCSActionsListInteractor interactor) {
    // Calls the module's static method directly, while the companion-based factory goes through
    // Module.Companion with identical arguments.
    PPCSActionsListRouter router = PPCSActionsListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
