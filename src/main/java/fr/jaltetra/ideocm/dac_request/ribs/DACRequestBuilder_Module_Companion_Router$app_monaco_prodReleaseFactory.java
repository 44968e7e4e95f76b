/*
 * Dagger factory for DACRequestRouter. It holds four providers, and on each get it pulls a
 * ScreenStack, the builder Component, the parent ViewGroup and the DACRequestInteractor. It then
 * passes them to the router method on the companion of DACRequestBuilder.Module. The static router
 * method does the same work for callers that already hold the four instances. Unlike the presenter
 * factories, each create call builds a new factory object.
 */
package fr.jaltetra.ideocm.dac_request.ribs;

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
@ScopeMetadata("fr.jaltetra.ideocm.dac_request.ribs.DACRequestBuilder.DACRequestScope")
public final class DACRequestBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DACRequestBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<DACRequestInteractor> interactorProvider;

  public DACRequestBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<DACRequestBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<DACRequestInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DACRequestRouter get() {
    // The providers are read in argument order on every call. A scoped binding hands back its
    // cached instance, while an unscoped one may build fresh objects for each router.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static DACRequestBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<DACRequestBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<DACRequestInteractor> interactorProvider) {
    return new DACRequestBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static DACRequestRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DACRequestBuilder.Component component, ViewGroup parentView, DACRequestInteractor interactor) {
    DACRequestRouter router = DACRequestBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // A null router from the module method makes this throw instead of letting null flow into the
    // graph.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
