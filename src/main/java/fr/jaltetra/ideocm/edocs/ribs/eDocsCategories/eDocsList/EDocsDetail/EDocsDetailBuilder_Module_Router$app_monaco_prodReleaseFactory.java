/*
 * Creates the detail router through EDocsDetailBuilder.Module.router$app_monaco_prodRelease. The
 * component supplies a ScreenStackProvider plus InstanceFactory wrappers for itself, the view and
 * the interactor, and caches this factory behind DoubleCheck. On the first edocsdetailRouter()
 * call, get() fetches the screen stack from the parent, gathers the other three and runs the
 * module method, and later calls reuse that router.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailBuilder.EDocsDetailScope")
public final class EDocsDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EDocsDetailBuilder.Component> componentProvider;

  private final Provider<EDocsDetailView> viewProvider;

  private final Provider<EDocsDetailInteractor> interactorProvider;

  public EDocsDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EDocsDetailBuilder.Component> componentProvider,
      Provider<EDocsDetailView> viewProvider,
      Provider<EDocsDetailInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EDocsDetailRouter get() {
    // Arguments are resolved left to right. The screen stack comes first, so a parent returning
    // null stops creation before the other three providers are read.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EDocsDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EDocsDetailBuilder.Component> componentProvider,
      Provider<EDocsDetailView> viewProvider,
      Provider<EDocsDetailInteractor> interactorProvider) {
    return new EDocsDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EDocsDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EDocsDetailBuilder.Component component, EDocsDetailView view,
      EDocsDetailInteractor interactor) {
    EDocsDetailRouter router = EDocsDetailBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module method throws a NullPointerException here, so the component
    // never caches null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
