/*
 * Builds a ConciliationRouter by resolving four providers (screen stack, component, parent view,
 * interactor) and passing the values to ConciliationBuilder.Module, with a null check on the
 * result. DaggerConciliationBuilder_Component feeds it providers for the parent's screen stack and
 * view, the component itself and the builder's interactor, and wraps it in DoubleCheck. As a
 * result the router is built on the first Router() call and then reused.
 */
package fr.jaltetra.ideocm.conciliation;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.conciliation.ConciliationBuilder.ConciliationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  /**
   * In DaggerConciliationBuilder_Component this provider returns the component itself, so the
   * router can reach the component that created it.
   */
  private final Provider<ConciliationBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<ConciliationInteractor> interactorProvider;

  public ConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConciliationBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<ConciliationInteractor> interactorProvider) 
      {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConciliationRouter get() {
    // Every get() call resolves all four providers again. The values are passed in the same order
    // as the parameters of router$app_monaco_prodRelease.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static ConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConciliationBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<ConciliationInteractor> interactorProvider) 
      {
    return new ConciliationBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  /**
   * Lets a caller with already resolved values build a router without providers; a null from the
   * module method raises an exception.
   */
  public static ConciliationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConciliationBuilder.Component component, ViewGroup parentView,
      ConciliationInteractor interactor) {
    ConciliationRouter router = ConciliationBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
