/*
 * Builds the ConsentWorkflowManagerRouter by calling the companion module's static router method
 * with four dependencies: the screen stack, the component, the parent view and the interactor. The
 * factory keeps one Provider for each dependency. Every get() call reads all four providers in
 * that fixed order and passes the values to the static method, which rejects a null router.
 * Nothing is cached here, so any reuse of a router has to come from a wrapper placed around this
 * factory.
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
 * Factory for {@code ConsentWorkflowManagerBuilder.Module.Companion.router$app_monaco_prodRelease(...)}.
 */
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.ConsentWorkflowManagerBuilder.ConsentWorkflowManagerScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsentWorkflowManagerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ConsentWorkflowManagerRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ConsentWorkflowManagerBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<ConsentWorkflowManagerInteractor> interactorProvider;

  @Override
  public ConsentWorkflowManagerRouter get() {
    // Each call resolves all four providers again, so a provider that does not cache yields new
    // values for every router built.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public ConsentWorkflowManagerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConsentWorkflowManagerBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ConsentWorkflowManagerInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * This factory holds providers, unlike the presenter factories, so create() returns a new
   * factory on each call rather than a shared one.
   */
  public static ConsentWorkflowManagerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConsentWorkflowManagerBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<ConsentWorkflowManagerInteractor> interactorProvider) {
    return new ConsentWorkflowManagerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static ConsentWorkflowManagerRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConsentWorkflowManagerBuilder.Component component, ViewGroup parentView,
      ConsentWorkflowManagerInteractor interactor) {
    // Arguments go to the module method unchanged and in the order they arrived.
    ConsentWorkflowManagerRouter router = ConsentWorkflowManagerBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Throws NullPointerException if the module method returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
