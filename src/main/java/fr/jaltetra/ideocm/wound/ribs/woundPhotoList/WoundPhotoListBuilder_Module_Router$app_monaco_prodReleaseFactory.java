/*
 * Creates WoundPhotoListRouter instances by delegating to the router method on
 * WoundPhotoListBuilder.Module. DaggerWoundPhotoListBuilder_Component builds this factory and
 * wraps it in DoubleCheck, so inside a component it runs only once. get() pulls the screen stack,
 * component, view and interactor from their providers in that order. It passes them to the static
 * router$app_monaco_prodRelease method. That method rejects a null router by throwing a
 * NullPointerException.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * Provider for {@link WoundPhotoListRouter}
 */
@ScopeMetadata("fr.jaltetra.ideocm.wound.ribs.woundPhotoList.WoundPhotoListBuilder.WoundPhotoListScope")
@QualifierMetadata
@DaggerGenerated
public final class WoundPhotoListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<WoundPhotoListBuilder.Component> componentProvider;

  private final Provider<WoundPhotoListView> viewProvider;

  private final Provider<WoundPhotoListInteractor> interactorProvider;

  public WoundPhotoListBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
   * Keeps no state of its own, so repeated calls each resolve all four providers again and build
   * another router.
   */
  @Override
  public WoundPhotoListRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static WoundPhotoListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<WoundPhotoListBuilder.Component> componentProvider,
      Provider<WoundPhotoListView> viewProvider,
      Provider<WoundPhotoListInteractor> interactorProvider) {
    return new WoundPhotoListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Usable without a factory instance. The null check makes a missing router fail here, at
   * construction time.
   */
  public static WoundPhotoListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      WoundPhotoListBuilder.Component component, WoundPhotoListView view,
      WoundPhotoListInteractor interactor) {
    WoundPhotoListRouter router = WoundPhotoListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNull(router);
    return router;
  }
}
