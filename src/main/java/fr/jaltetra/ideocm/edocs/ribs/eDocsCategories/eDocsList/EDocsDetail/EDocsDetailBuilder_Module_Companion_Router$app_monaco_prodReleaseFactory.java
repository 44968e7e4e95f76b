/*
 * Builds the EDocsDetailRouter from four providers: the screen stack, the component, the view and
 * the interactor. get() resolves all four in that argument order and passes them to
 * EDocsDetailBuilder.Module.Companion.router$app_monaco_prodRelease. A failing provider, such as a
 * screen stack provider whose source returns null, aborts router creation. No router is stored
 * here, so each get() makes a fresh call to the module method.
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
public final class EDocsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Providers are held instead of values, so none of the four dependencies is resolved until get()
   * runs.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EDocsDetailBuilder.Component> componentProvider;

  private final Provider<EDocsDetailView> viewProvider;

  private final Provider<EDocsDetailInteractor> interactorProvider;

  public EDocsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EDocsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EDocsDetailBuilder.Component> componentProvider,
      Provider<EDocsDetailView> viewProvider,
      Provider<EDocsDetailInteractor> interactorProvider) {
    return new EDocsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EDocsDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EDocsDetailBuilder.Component component, EDocsDetailView view,
      EDocsDetailInteractor interactor) {
    EDocsDetailRouter router = EDocsDetailBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // The router must be non-null. A null from the module method throws a NullPointerException
    // here, which is the only check this factory adds to the module's result.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
