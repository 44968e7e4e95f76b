/*
 * Creates WoundPhotoListRouter instances by delegating to the router method on
 * WoundPhotoListBuilder.Module.Companion. get() resolves all four providers in a fixed order on
 * each call: screen stack, component, view, then interactor. It passes their results to that
 * method. The factory itself keeps no router between calls, so any reuse depends on whatever wraps
 * it. The static router$app_monaco_prodRelease method can also be called directly with ready
 * values. It throws a NullPointerException if the companion method returns null.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListBuilder.WoundPhotoListScope")
@QualifierMetadata
@DaggerGenerated
public final class WoundPhotoListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<WoundPhotoListBuilder.Component> componentProvider;

  private final Provider<WoundPhotoListView> viewProvider;

  private final Provider<WoundPhotoListInteractor> interactorProvider;

  public WoundPhotoListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<WoundPhotoListBuilder.Component> componentProvider,
      Provider<WoundPhotoListView> viewProvider,
      Provider<WoundPhotoListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call fetches fresh values from all four providers and yields a new router unless the
   * providers or the companion method reuse instances.
   */
  @Override
  public WoundPhotoListRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static WoundPhotoListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<WoundPhotoListBuilder.Component> componentProvider,
      Provider<WoundPhotoListView> viewProvider,
      Provider<WoundPhotoListInteractor> interactorProvider) {
    return new WoundPhotoListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Checks the returned router for null so that a null result fails at creation instead of
   * wherever the router is later used.
   */
  public static WoundPhotoListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      WoundPhotoListBuilder.Component component, WoundPhotoListView view,
      WoundPhotoListInteractor interactor) {
    WoundPhotoListRouter router = WoundPhotoListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNull(router);
    return router;
  }
}
