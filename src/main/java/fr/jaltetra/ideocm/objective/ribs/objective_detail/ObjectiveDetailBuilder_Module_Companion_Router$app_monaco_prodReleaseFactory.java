/*
 * Factory for ObjectiveDetailRouter that forwards four resolved dependencies to
 * ObjectiveDetailBuilder.Module.Companion.router$app_monaco_prodRelease. Construction only stores
 * the providers, and nothing is resolved until get() runs. The ObjectiveDetailScope metadata
 * records the scope, but caching is left to whoever wraps the factory.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailBuilder.ObjectiveDetailScope")
public final class ObjectiveDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ObjectiveDetailBuilder.Component> componentProvider;

  private final Provider<ObjectiveDetailView> viewProvider;

  private final Provider<ObjectiveDetailInteractor> interactorProvider;

  public ObjectiveDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ObjectiveDetailBuilder.Component> componentProvider,
      Provider<ObjectiveDetailView> viewProvider,
      Provider<ObjectiveDetailInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ObjectiveDetailRouter get() {
    // Arguments are resolved left to right: screen stack, component, view, interactor. An
    // exception from an earlier provider stops the later ones from being asked.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ObjectiveDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ObjectiveDetailBuilder.Component> componentProvider,
      Provider<ObjectiveDetailView> viewProvider,
      Provider<ObjectiveDetailInteractor> interactorProvider) {
    return new ObjectiveDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Callable directly with already-built values; the parameter order must match the module method,
   * and a null router triggers NullPointerException.
   */
  public static ObjectiveDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ObjectiveDetailBuilder.Component component, ObjectiveDetailView view,
      ObjectiveDetailInteractor interactor) {
    ObjectiveDetailRouter router = ObjectiveDetailBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
