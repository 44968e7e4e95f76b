/*
 * Provides an ObjectiveListRouter.ObjectiveRoutingInterface, a routing object rather than a
 * listener, which RootBuilder.Module obtains from the root RootInteractor. get() pulls the
 * interactor from the provider and passes it to the static helper, which calls the module and
 * checks for null.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.objective.ribs.ObjectiveListRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_ObjectiveOutsideRoutingFactory implements Factory<ObjectiveListRouter.ObjectiveRoutingInterface> {
  /**
   * Looked up only inside get(), never in the constructor.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_ObjectiveOutsideRoutingFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public ObjectiveListRouter.ObjectiveRoutingInterface get() {
    // The routing object is requested anew on every call; this class caches nothing.
    return objectiveOutsideRouting(rootInteractorProvider.get());
  }

  /**
   * Static creation route taking the same provider as the constructor.
   */
  public static RootBuilder_Module_ObjectiveOutsideRoutingFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_ObjectiveOutsideRoutingFactory(rootInteractorProvider);
  }

  /**
   * Direct route from an interactor to the routing object.
   */
  public static ObjectiveListRouter.ObjectiveRoutingInterface objectiveOutsideRouting(
      RootInteractor rootInteractor) {
    ObjectiveListRouter.ObjectiveRoutingInterface routing = RootBuilder.Module.objectiveOutsideRouting(rootInteractor);
    // A null routing object stops here with NullPointerException.
    Preconditions.checkNotNull(routing);
    return routing;
  }
}
