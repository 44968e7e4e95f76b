/*
 * Produces an ObjectiveCreationRouter by delegating to
 * ObjectiveCreationBuilder.Module.Companion.router$app_monaco_prodRelease with a component, view,
 * interactor and screen stack. The instance form pulls those four values from providers on each
 * get(), and the static form takes them directly. The factory itself keeps no router between
 * calls. Any reuse across calls has to come from a caching wrapper such as DoubleCheck.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationBuilder.ObjectiveCreationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ObjectiveCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ObjectiveCreationRouter> {
  // The four providers are stored unresolved; nothing is fetched until get() runs.
  private final Provider<ObjectiveCreationBuilder.Component> componentProvider;

  private final Provider<ObjectiveCreationView> viewProvider;

  private final Provider<ObjectiveCreationInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public ObjectiveCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ObjectiveCreationBuilder.Component> componentProvider,
      Provider<ObjectiveCreationView> viewProvider,
      Provider<ObjectiveCreationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  // Each call fetches fresh values in the order component, view, interactor, screen stack, and
  // creates a new router through the companion method.
  @Override
  public ObjectiveCreationRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  // Only wraps the constructor, so passing a null provider fails later in get(), not here.
  public static ObjectiveCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ObjectiveCreationBuilder.Component> componentProvider,
      Provider<ObjectiveCreationView> viewProvider,
      Provider<ObjectiveCreationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new ObjectiveCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  // Usable without providers when the four values are already at hand. checkNotNullFromProvides
  // throws NullPointerException if the companion method returns null, so callers never receive a
  // null router.
  public static ObjectiveCreationRouter router$app_monaco_prodRelease(
      ObjectiveCreationBuilder.Component component, ObjectiveCreationView view,
      ObjectiveCreationInteractor interactor, ScreenStack screenStack) {
    ObjectiveCreationRouter router = ObjectiveCreationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
