/*
 * Creates the work list router by pulling the component, view, interactor and screen stack from
 * four providers and passing them to the router method on WorkListBuilder.Module.Companion. get()
 * fetches fresh values from every provider and builds a new router on each call, so any caching is
 * up to whatever wraps this factory. The static method can also be called directly with values
 * already in hand, and both paths reject a null router.
 */
package fr.jaltetra.ideocm.worklist.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Records WorkListScope as the binding's scope. This class keeps nothing between calls, so a
 * scoped holder has to wrap it for one router per scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.worklist.ribs.WorkListBuilder.WorkListScope")
public final class WorkListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<WorkListBuilder.Component> componentProvider;

  private final Provider<WorkListView> viewProvider;

  private final Provider<WorkListInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public WorkListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<WorkListBuilder.Component> componentProvider, Provider<WorkListView> viewProvider,
      Provider<WorkListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public WorkListRouter get() {
    // The providers are queried in argument order: component, view, interactor, then screen stack.
    // If one throws, the providers after it are not called and no router is built.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static WorkListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<WorkListBuilder.Component> componentProvider, Provider<WorkListView> viewProvider,
      Provider<WorkListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new WorkListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static WorkListRouter router$app_monaco_prodRelease(
      WorkListBuilder.Component component, WorkListView view, WorkListInteractor interactor,
      ScreenStack screenStack) {
    WorkListRouter router = WorkListBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // Throws NullPointerException if the module method returns null, so callers never get a null
    // router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
