/*
 * Builds a WoundMasterRouter through WoundMasterBuilder.Module.Companion from four inputs: screen
 * stack, component, parent view and interactor. The factory holds a provider for each and resolves
 * them only when get() is called, in that fixed order. It then passes the values to the static
 * method, which rejects a null router. Unlike the presenter factory, create() makes a new instance
 * on every call, because the providers it holds can differ for each caller.
 */
package fr.jaltetra.ideocm.wound.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.wound.ribs.WoundMasterBuilder.WoundMasterScope")
public final class WoundMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Providers are stored as given with no null check, so a null provider fails only when get()
   * runs.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<WoundMasterBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<WoundMasterInteractor> interactorProvider;

  public WoundMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<WoundMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<WoundMasterInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WoundMasterRouter get() {
    // No caching here: each get() resolves all four providers and builds a fresh router, so
    // callers that need a single router must cache it themselves.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static WoundMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<WoundMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<WoundMasterInteractor> interactorProvider) {
    return new WoundMasterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  /**
   * Can be called directly with ready values, skipping the providers entirely.
   */
  public static WoundMasterRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      WoundMasterBuilder.Component component, ViewGroup parentView,
      WoundMasterInteractor interactor) {
    WoundMasterRouter router = WoundMasterBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
