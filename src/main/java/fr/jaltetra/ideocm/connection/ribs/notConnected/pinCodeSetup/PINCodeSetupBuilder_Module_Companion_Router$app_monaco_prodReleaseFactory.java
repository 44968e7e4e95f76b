/*
 * Supplies a PINCodeSetupRouter through PINCodeSetupBuilder.Module's Companion router method. It
 * holds three providers, and get() resolves them and delegates to the static method. Callers that
 * already hold the component, view and interactor can call that static method directly. Nothing is
 * cached here: each get() builds a router again, and keeping one instance is left to a wrapper
 * such as DoubleCheck.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupBuilder.PINCodeSetupScope")
public final class PINCodeSetupBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Providers are stored unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<PINCodeSetupBuilder.Component> componentProvider;

  private final Provider<PINCodeSetupView> viewProvider;

  private final Provider<PINCodeSetupInteractor> interactorProvider;

  public PINCodeSetupBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<PINCodeSetupBuilder.Component> componentProvider,
      Provider<PINCodeSetupView> viewProvider, Provider<PINCodeSetupInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PINCodeSetupRouter get() {
    // Resolves the providers in the order component, view, interactor on every call, then returns
    // a new router from the module.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PINCodeSetupBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<PINCodeSetupBuilder.Component> componentProvider,
      Provider<PINCodeSetupView> viewProvider, Provider<PINCodeSetupInteractor> interactorProvider) {
    // Equivalent to the public constructor; adds no caching or argument checks.
    return new PINCodeSetupBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PINCodeSetupRouter router$app_monaco_prodRelease(PINCodeSetupBuilder.Component component,
      PINCodeSetupView view, PINCodeSetupInteractor interactor) {
    // Routes through the Companion object's router method, whereas the other router factory calls
    // Module.router directly. The result goes to Preconditions.checkNotNullFromProvides before it is returned.
    PINCodeSetupRouter router = PINCodeSetupBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // If the module returns null, the failure is raised here instead of reaching the caller as a
    // null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
