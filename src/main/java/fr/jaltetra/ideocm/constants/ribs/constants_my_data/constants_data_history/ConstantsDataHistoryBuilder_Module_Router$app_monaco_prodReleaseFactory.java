/*
 * Builds the same kind of router as the Companion variant, but delegates to the router method
 * declared directly on ConstantsDataHistoryBuilder.Module.
 * DaggerConstantsDataHistoryBuilder_Component creates it through create with its screen stack,
 * component, view and interactor providers and wraps it in DoubleCheck.provider. Within one
 * component the router is therefore built once, on the first Router call. The four providers are
 * read only inside get, never in the constructor.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryBuilder.ConstantsDataHistoryScope")
public final class ConstantsDataHistoryBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ConstantsDataHistoryBuilder.Component> componentProvider;

  private final Provider<ConstantsDataHistoryView> viewProvider;

  private final Provider<ConstantsDataHistoryInteractor> interactorProvider;

  public ConstantsDataHistoryBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConstantsDataHistoryBuilder.Component> componentProvider,
      Provider<ConstantsDataHistoryView> viewProvider,
      Provider<ConstantsDataHistoryInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConstantsDataHistoryRouter get() {
    // Each call re-reads the providers and builds a fresh router; the memoizing happens in the
    // DoubleCheck that wraps this factory, not here.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(),
        interactorProvider.get());
  }

  public static ConstantsDataHistoryBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ConstantsDataHistoryBuilder.Component> componentProvider,
      Provider<ConstantsDataHistoryView> viewProvider,
      Provider<ConstantsDataHistoryInteractor> interactorProvider) {
    return new ConstantsDataHistoryBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider,
        componentProvider, viewProvider, interactorProvider);
  }

  public static ConstantsDataHistoryRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConstantsDataHistoryBuilder.Component component, ConstantsDataHistoryView view,
      ConstantsDataHistoryInteractor interactor) {
    // The static form lets callers that already hold the four objects build a router without
    // creating providers.
    ConstantsDataHistoryRouter router = ConstantsDataHistoryBuilder.Module.router$app_monaco_prodRelease(
        screenStack, component, view, interactor);
    // A null router from the module method ends in a NullPointerException here and never reaches
    // callers.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
