/*
 * Builds the router from four dependencies: screen stack, component, parent view and interactor.
 * It pulls each dependency from its provider at get() time, passes them to the module method on
 * the Companion object, and rejects a null router. Construction only stores the providers, so a
 * provider whose value is not yet available causes no failure until get() runs.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder.PPCSActionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PPCSActionsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The four providers below are stored unchecked and read only inside get().
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PPCSActionsBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<PPCSActionsInteractor> interactorProvider;

  public PPCSActionsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<PPCSActionsBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<PPCSActionsInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PPCSActionsRouter get() {
    // Dependencies are pulled left to right on every call. If any provider throws, the module
    // method is never reached, and no router is cached here.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static PPCSActionsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<PPCSActionsBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<PPCSActionsInteractor> interactorProvider) {
    // Returns a new factory per call. The argument order must match the constructor's: screen
    // stack, component, parent view, interactor.
    return new PPCSActionsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static PPCSActionsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      PPCSActionsBuilder.Component component, ViewGroup parentView,
      PPCSActionsInteractor interactor) {
    // The module receives exactly the four values passed in. A null result throws here instead of
    // reaching the caller.
    PPCSActionsRouter router = PPCSActionsBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
