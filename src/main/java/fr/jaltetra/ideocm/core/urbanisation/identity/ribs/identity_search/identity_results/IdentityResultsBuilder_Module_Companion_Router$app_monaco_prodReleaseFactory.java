/*
 * Factory that builds an IdentityResultsRouter by delegating to
 * IdentityResultsBuilder.Module.Companion.router$app_monaco_prodRelease with a screen stack,
 * component, view and interactor taken from four providers. The constructor only stores the
 * providers, so nothing is resolved until get() runs. No caching happens here: every get() builds
 * a new router, and a single shared router needs a wrapper such as DoubleCheck.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results.IdentityResultsBuilder.IdentityResultsScope")
@QualifierMetadata
@DaggerGenerated
public final class IdentityResultsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<IdentityResultsBuilder.Component> componentProvider;

  private final Provider<IdentityResultsView> viewProvider;

  private final Provider<IdentityResultsInteractor> interactorProvider;

  public IdentityResultsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<IdentityResultsBuilder.Component> componentProvider,
      Provider<IdentityResultsView> viewProvider,
      Provider<IdentityResultsInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IdentityResultsRouter get() {
    // Reads the providers in parameter order (screen stack, component, view, interactor) on each
    // call, so a provider that throws stops the call before the module method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static IdentityResultsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<IdentityResultsBuilder.Component> componentProvider,
      Provider<IdentityResultsView> viewProvider,
      Provider<IdentityResultsInteractor> interactorProvider) {
    // Same as calling the constructor; the providers are not validated, so a null provider only
    // fails later inside get().
    return new IdentityResultsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static entry point for direct calls. The module's result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static IdentityResultsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      IdentityResultsBuilder.Component component, IdentityResultsView view,
      IdentityResultsInteractor interactor) {
    IdentityResultsRouter router = IdentityResultsBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
