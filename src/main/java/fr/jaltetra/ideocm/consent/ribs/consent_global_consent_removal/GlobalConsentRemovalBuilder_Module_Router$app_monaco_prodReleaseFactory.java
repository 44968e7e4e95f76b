/*
 * Supplies a GlobalConsentRemovalRouter by calling the router function on
 * GlobalConsentRemovalBuilder.Module itself. The component wraps this factory in DoubleCheck, so
 * within that graph get() runs only once per component. Providers are stored at construction and
 * resolved only in get(), in the order screen stack, component, view, interactor. Each direct
 * get() call asks the module for a new router.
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
public final class GlobalConsentRemovalBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<GlobalConsentRemovalRouter> {
  /**
   * Held unresolved until get(); the component supplies a provider that asks the parent for its
   * screen stack.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<GlobalConsentRemovalBuilder.Component> componentProvider;

  private final Provider<GlobalConsentRemovalView> viewProvider;

  private final Provider<GlobalConsentRemovalInteractor> interactorProvider;

  @Override
  public GlobalConsentRemovalRouter get() {
    // Screen stack is resolved first, so a parent that returns null fails before the view or
    // interactor is read.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public GlobalConsentRemovalBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<GlobalConsentRemovalBuilder.Component> componentProvider,
      Provider<GlobalConsentRemovalView> viewProvider,
      Provider<GlobalConsentRemovalInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static GlobalConsentRemovalBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<GlobalConsentRemovalBuilder.Component> componentProvider,
      Provider<GlobalConsentRemovalView> viewProvider,
      Provider<GlobalConsentRemovalInteractor> interactorProvider) {
    // Static counterpart of the constructor; the component uses it when setting up routerProvider.
    return new GlobalConsentRemovalBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static GlobalConsentRemovalRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      GlobalConsentRemovalBuilder.Component component, GlobalConsentRemovalView view,
      GlobalConsentRemovalInteractor interactor) {
    GlobalConsentRemovalRouter router = GlobalConsentRemovalBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Turns a null from the module into an immediate NullPointerException rather than a null
    // router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
