/*
 * Produces a PPCSActionsFilterRouter by pulling the screen stack, component, view and interactor
 * from four providers and passing them to the module companion's router method. It does no caching
 * itself: each get builds a new router, so keeping a single instance needs a wrapper such as
 * DoubleCheck.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterBuilder.PPCSActionsFilterScope")
@QualifierMetadata
@DaggerGenerated
public final class PPCSActionsFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The providers are held unresolved, and each get asks every one of them afresh.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PPCSActionsFilterBuilder.Component> componentProvider;

  private final Provider<PPCSActionsFilterView> viewProvider;

  private final Provider<PPCSActionsFilterInteractor> interactorProvider;

  public PPCSActionsFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<PPCSActionsFilterBuilder.Component> componentProvider,
      Provider<PPCSActionsFilterView> viewProvider,
      Provider<PPCSActionsFilterInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PPCSActionsFilterRouter get() {
    // Arguments are pulled in parameter order, screen stack first, so a provider that throws stops
    // the build before the router method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static PPCSActionsFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<PPCSActionsFilterBuilder.Component> componentProvider,
      Provider<PPCSActionsFilterView> viewProvider,
      Provider<PPCSActionsFilterInteractor> interactorProvider) {
    return new PPCSActionsFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static so callers holding plain values can build a router without providers.
   */
  public static PPCSActionsFilterRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      PPCSActionsFilterBuilder.Component component, PPCSActionsFilterView view,
      PPCSActionsFilterInteractor interactor) {
    PPCSActionsFilterRouter router = PPCSActionsFilterBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the companion method throws NullPointerException here instead of being
    // injected.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
