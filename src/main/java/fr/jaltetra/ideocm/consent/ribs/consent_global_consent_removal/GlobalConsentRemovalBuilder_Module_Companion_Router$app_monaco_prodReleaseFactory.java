/*
 * Supplies a GlobalConsentRemovalRouter by delegating to the router function on the Companion of
 * GlobalConsentRemovalBuilder.Module. The four providers are held unresolved and read only when
 * get() runs, in the order screen stack, component, view, interactor. Nothing here caches, so
 * every get() asks the module for a router again. The static router$app_monaco_prodRelease method
 * can also be called directly with values the caller already has.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal.GlobalConsentRemovalBuilder.GlobalConsentRemovalScope")
@QualifierMetadata
@DaggerGenerated
public final class GlobalConsentRemovalBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<GlobalConsentRemovalRouter> {
  /**
   * None of these is read at construction, so building the factory triggers no lookups of its
   * dependencies.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<GlobalConsentRemovalBuilder.Component> componentProvider;

  private final Provider<GlobalConsentRemovalView> viewProvider;

  private final Provider<GlobalConsentRemovalInteractor> interactorProvider;

  @Override
  public GlobalConsentRemovalRouter get() {
    // Resolves all four providers on every call and routes them through the static method, so its
    // null check applies to this path too.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public GlobalConsentRemovalBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<GlobalConsentRemovalBuilder.Component> componentProvider,
      Provider<GlobalConsentRemovalView> viewProvider,
      Provider<GlobalConsentRemovalInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static GlobalConsentRemovalBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<GlobalConsentRemovalBuilder.Component> componentProvider,
      Provider<GlobalConsentRemovalView> viewProvider,
      Provider<GlobalConsentRemovalInteractor> interactorProvider) {
    // Does the same as the constructor; it is the static entry point that callers use to obtain a
    // factory.
    return new GlobalConsentRemovalBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static GlobalConsentRemovalRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      GlobalConsentRemovalBuilder.Component component, GlobalConsentRemovalView view,
      GlobalConsentRemovalInteractor interactor) {
    GlobalConsentRemovalRouter router = GlobalConsentRemovalBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the companion function throws NullPointerException here instead of
    // entering the object graph.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
