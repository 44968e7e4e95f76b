/*
 * Supplies an ObjectiveModifyValueRouter to Dagger by calling ObjectiveModifyValueBuilder.Module's
 * router method directly; ComponentImpl uses this factory for its router. get() draws the
 * component, view and interactor from their providers and passes them on. A null router is
 * rejected. Every get() builds a new router; caching comes from the DoubleCheck wrapper the
 * component puts around it.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueBuilder.ObjectiveModifyValueScope")
@QualifierMetadata
@DaggerGenerated
public final class ObjectiveModifyValueBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ObjectiveModifyValueBuilder.Component> componentProvider;

  private final Provider<ObjectiveModifyValueView> viewProvider;

  private final Provider<ObjectiveModifyValueInteractor> interactorProvider;

  public ObjectiveModifyValueBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ObjectiveModifyValueBuilder.Component> componentProvider, Provider<ObjectiveModifyValueView> viewProvider,
      Provider<ObjectiveModifyValueInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ObjectiveModifyValueRouter get() {
    // Runs all three providers on every call, so the component, view and interactor are resolved
    // afresh each time unless their providers cache.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ObjectiveModifyValueBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ObjectiveModifyValueBuilder.Component> componentProvider, Provider<ObjectiveModifyValueView> viewProvider,
      Provider<ObjectiveModifyValueInteractor> interactorProvider) {
    return new ObjectiveModifyValueBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Rejects a null result from the module method with checkNotNullFromProvides, so a module
   * returning null fails here instead of later in the router's users.
   */
  public static ObjectiveModifyValueRouter router$app_monaco_prodRelease(ObjectiveModifyValueBuilder.Component component,
      ObjectiveModifyValueView view, ObjectiveModifyValueInteractor interactor) {
    ObjectiveModifyValueRouter router = ObjectiveModifyValueBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
