/*
 * Builds a ConciliationRouter from the screen stack, the conciliation component, the parent view
 * group and the interactor by passing them to ConciliationBuilder.Module.Companion and rejecting a
 * null result. The four providers are only stored at construction, and each get() call reads all
 * four again and builds a new router. Any reuse of the router depends on whoever wraps this
 * factory, since nothing here caches it.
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
public final class ConciliationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ConciliationBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<ConciliationInteractor> interactorProvider;

  /**
   * Stores the providers without calling them, so a dependency only has to be available once get()
   * runs.
   */
  public ConciliationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Provider values are read in the parameter order of router$app_monaco_prodRelease: screen
    // stack, component, parent view, interactor.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static ConciliationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConciliationBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<ConciliationInteractor> interactorProvider) 
      {
    return new ConciliationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  /**
   * Static route for callers that already hold resolved values; a null router from the module
   * method fails at checkNotNullFromProvides instead of being returned.
   */
  public static ConciliationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConciliationBuilder.Component component, ViewGroup parentView,
      ConciliationInteractor interactor) {
    ConciliationRouter router = ConciliationBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
