/*
 * Supplies a WorklistNavigationRouter by passing a component, view, interactor and screen stack to
 * the Module's Companion router method. get() pulls one value from each of the four providers, in
 * that order, and forwards them to the static method, which refuses a null result. Nothing is
 * cached: every get() asks each provider again and builds a new router. Callers that need a single
 * router must wrap this factory in a caching provider such as DoubleCheck.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * The scope annotation only records which scope the binding belongs to; nothing in this factory
 * enforces it.
 */
@ScopeMetadata("fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationBuilder.WorklistNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorklistNavigationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<WorklistNavigationBuilder.Component> componentProvider;

  private final Provider<WorklistNavigationView> viewProvider;

  private final Provider<WorklistNavigationInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  // Only stores the providers; none is called until get(), so they may be wired before their
  // values exist.
  public WorklistNavigationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<WorklistNavigationBuilder.Component> componentProvider,
      Provider<WorklistNavigationView> viewProvider,
      Provider<WorklistNavigationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public WorklistNavigationRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static WorklistNavigationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<WorklistNavigationBuilder.Component> componentProvider,
      Provider<WorklistNavigationView> viewProvider,
      Provider<WorklistNavigationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new WorklistNavigationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static WorklistNavigationRouter router$app_monaco_prodRelease(
      WorklistNavigationBuilder.Component component, WorklistNavigationView view,
      WorklistNavigationInteractor interactor, ScreenStack screenStack) {
    // Throws NullPointerException if the Companion method returns null, so callers never receive a
    // null router.
    WorklistNavigationRouter router = WorklistNavigationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
