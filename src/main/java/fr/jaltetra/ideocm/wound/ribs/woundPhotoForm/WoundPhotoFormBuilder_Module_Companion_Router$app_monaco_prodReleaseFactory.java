/*
 * Supplies a WoundPhotoFormRouter by delegating to the router$app_monaco_prodRelease method on
 * WoundPhotoFormBuilder.Module.Companion. The constructor or create() stores four Providers, and
 * each get() takes one value from each and passes them to the static helper, which rejects a null
 * result. Nothing is cached here, so every get() asks the module for a router again; one instance
 * per scope requires wrapping this factory in a caching provider.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.wound.ribs.woundPhotoForm.WoundPhotoFormBuilder.WoundPhotoFormScope")
@QualifierMetadata
@DaggerGenerated
public final class WoundPhotoFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<WoundPhotoFormBuilder.Component> componentProvider;

  private final Provider<WoundPhotoFormView> viewProvider;

  private final Provider<WoundPhotoFormInteractor> interactorProvider;

  public WoundPhotoFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<WoundPhotoFormBuilder.Component> componentProvider,
      Provider<WoundPhotoFormView> viewProvider,
      Provider<WoundPhotoFormInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Reads the providers in the order screen stack, component, view, interactor, each exactly once
   * per call.
   */
  @Override
  public WoundPhotoFormRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static WoundPhotoFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<WoundPhotoFormBuilder.Component> componentProvider,
      Provider<WoundPhotoFormView> viewProvider,
      Provider<WoundPhotoFormInteractor> interactorProvider) {
    return new WoundPhotoFormBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Can be called directly with ready values, skipping the providers.
   */
  public static WoundPhotoFormRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      WoundPhotoFormBuilder.Component component, WoundPhotoFormView view,
      WoundPhotoFormInteractor interactor) {
    WoundPhotoFormRouter router = WoundPhotoFormBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the companion method returns null, so callers of get() never
    // receive a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
