/*
 * Creates the ConsentWorkflowManagerRouter by calling the builder module's static router method
 * with a screen stack, the component, the parent view and the interactor, each taken from its own
 * Provider. DaggerConsentWorkflowManagerBuilder_Component builds this factory in initialize() and
 * wraps it in DoubleCheck. Within one component, the four providers are therefore read, and the
 * router built, only on the first Router() call. A null router from the module is rejected.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * Factory for {@code ConsentWorkflowManagerBuilder.Module.router$app_monaco_prodRelease(...)}.
 */
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.ConsentWorkflowManagerBuilder.ConsentWorkflowManagerScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsentWorkflowManagerBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ConsentWorkflowManagerRouter> {
  /**
   * In the component this is ScreenStackProvider, which asks the parent component again on each
   * get().
   */
  private final Provider<ScreenStack> screenStackProvider;

  /**
   * In the component this wraps the ComponentImpl itself, so the router receives the component
   * that created it.
   */
  private final Provider<ConsentWorkflowManagerBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<ConsentWorkflowManagerInteractor> interactorProvider;

  @Override
  public ConsentWorkflowManagerRouter get() {
    // Providers are read left to right, and an exception from any of them stops the call before
    // the module method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public ConsentWorkflowManagerBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConsentWorkflowManagerBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ConsentWorkflowManagerInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ConsentWorkflowManagerBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConsentWorkflowManagerBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ConsentWorkflowManagerInteractor> interactorProvider) {
    return new ConsentWorkflowManagerBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static ConsentWorkflowManagerRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConsentWorkflowManagerBuilder.Component component, ViewGroup parentView,
      ConsentWorkflowManagerInteractor interactor) {
    ConsentWorkflowManagerRouter router = ConsentWorkflowManagerBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
