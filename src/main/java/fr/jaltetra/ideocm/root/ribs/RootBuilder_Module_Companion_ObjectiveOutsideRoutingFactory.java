/*
 * Provides the routing interface nested in ObjectiveListRouter, built from the RootInteractor by
 * RootBuilder.Module.Companion.objectiveOutsideRouting. The constructor and create() only store
 * one provider. get() resolves that provider and calls the static helper, which applies the null
 * check.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.objective.ribs.ObjectiveListRouter;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_ObjectiveOutsideRoutingFactory implements Factory<ObjectiveListRouter.ObjectiveRoutingInterface> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_ObjectiveOutsideRoutingFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public ObjectiveListRouter.ObjectiveRoutingInterface get() {
    return objectiveOutsideRouting(rootInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor: both keep the provider unresolved until get() is called, so the
   * factory can be built before any RootInteractor exists.
   */
  public static RootBuilder_Module_Companion_ObjectiveOutsideRoutingFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_ObjectiveOutsideRoutingFactory(rootInteractorProvider);
  }

  public static ObjectiveListRouter.ObjectiveRoutingInterface objectiveOutsideRouting(
      RootInteractor rootInteractor) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.objectiveOutsideRouting(rootInteractor));
  }
}
