/*
 * Builds a WoundMasterRouter through WoundMasterBuilder.Module; this is the factory ComponentImpl
 * uses for its router. It keeps providers for the screen stack, component, parent view and
 * interactor. It resolves them only when get() runs, so the parent-component lookups wait until
 * the router is first needed.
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
public final class WoundMasterBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<WoundMasterBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<WoundMasterInteractor> interactorProvider;

  public WoundMasterBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<WoundMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<WoundMasterInteractor> interactorProvider) {
    // Stored without null checks; ComponentImpl passes four non-null providers from initialize.
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WoundMasterRouter get() {
    // Resolves the providers left to right and builds a new router on every call; ComponentImpl
    // wraps this factory in DoubleCheck so that it runs once per component.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static WoundMasterBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<WoundMasterBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<WoundMasterInteractor> interactorProvider) {
    return new WoundMasterBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static WoundMasterRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      WoundMasterBuilder.Component component, ViewGroup parentView,
      WoundMasterInteractor interactor) {
    WoundMasterRouter router = WoundMasterBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
