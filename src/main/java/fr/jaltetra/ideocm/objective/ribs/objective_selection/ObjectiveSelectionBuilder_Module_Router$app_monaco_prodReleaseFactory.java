/*
 * Supplies the ObjectiveSelectionRouter by resolving component, view, interactor and screen stack
 * providers and passing them to ObjectiveSelectionBuilder.Module;
 * DaggerObjectiveSelectionBuilder_Component creates it with its own four providers and caches the
 * result with DoubleCheck.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionBuilder.ObjectiveSelectionScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObjectiveSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // All four providers are kept unresolved, so a screen stack provider that asks a parent on each
  // get() is consulted only when the router is actually built.
  private final Provider<ObjectiveSelectionBuilder.Component> componentProvider;

  private final Provider<ObjectiveSelectionView> viewProvider;

  private final Provider<ObjectiveSelectionInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public ObjectiveSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ObjectiveSelectionBuilder.Component> componentProvider,
      Provider<ObjectiveSelectionView> viewProvider,
      Provider<ObjectiveSelectionInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public ObjectiveSelectionRouter get() {
    // Arguments are evaluated left to right, so the component provider is read first and the
    // screen stack provider last; an exception from one stops the later ones from being called.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  // Static counterpart of the constructor; no provider is called here.
  public static ObjectiveSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ObjectiveSelectionBuilder.Component> componentProvider,
      Provider<ObjectiveSelectionView> viewProvider,
      Provider<ObjectiveSelectionInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new ObjectiveSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  // Static entry for callers that already hold the four values. The module's result goes through
  // Preconditions.requireFromProvides before it is returned.
  public static ObjectiveSelectionRouter router$app_monaco_prodRelease(
      ObjectiveSelectionBuilder.Component component, ObjectiveSelectionView view,
      ObjectiveSelectionInteractor interactor, ScreenStack screenStack) {
    ObjectiveSelectionRouter router = ObjectiveSelectionBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // A null router from the module raises NullPointerException here rather than reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
