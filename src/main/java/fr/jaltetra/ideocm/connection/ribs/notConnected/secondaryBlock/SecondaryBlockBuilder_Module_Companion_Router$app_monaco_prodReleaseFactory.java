/*
 * Produces a SecondaryBlockRouter on demand by pulling the component, view and interactor from
 * three providers and passing them to the router function of SecondaryBlockBuilder.Module's
 * companion object. get() resolves the providers and calls that function again on every
 * invocation, so any caching is left to whoever wraps this factory. The static
 * router$app_monaco_prodRelease() lets a caller that already holds the three objects skip the
 * providers altogether. A null result from the module function causes a failure instead of being
 * returned.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.secondaryBlock.SecondaryBlockBuilder.SecondaryBlockScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecondaryBlockBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<SecondaryBlockBuilder.Component> componentProvider;

  private final Provider<SecondaryBlockView> viewProvider;

  private final Provider<SecondaryBlockInteractor> interactorProvider;

  public SecondaryBlockBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<SecondaryBlockBuilder.Component> componentProvider,
      Provider<SecondaryBlockView> viewProvider,
      Provider<SecondaryBlockInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SecondaryBlockRouter get() {
    // The providers are resolved in the order the module function takes its arguments: component,
    // then view, then interactor.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SecondaryBlockBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<SecondaryBlockBuilder.Component> componentProvider,
      Provider<SecondaryBlockView> viewProvider,
      Provider<SecondaryBlockInteractor> interactorProvider) {
    return new SecondaryBlockBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SecondaryBlockRouter router$app_monaco_prodRelease(
      SecondaryBlockBuilder.Component component, SecondaryBlockView view,
      SecondaryBlockInteractor interactor) {
    SecondaryBlockRouter router = SecondaryBlockBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // checkNotNullFromProvides throws when the module function returns null, so callers never
    // receive a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
