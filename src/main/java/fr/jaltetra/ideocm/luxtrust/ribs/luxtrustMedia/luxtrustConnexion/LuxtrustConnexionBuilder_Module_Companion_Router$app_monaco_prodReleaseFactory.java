/*
 * Produces the LuxtrustConnexion router through
 * LuxtrustConnexionBuilder.Module.Companion.router$app_monaco_prodRelease. The component, view and
 * interactor come from three providers held as final fields. Nothing is resolved when the factory
 * is built; get() resolves all three and builds a fresh router each time, because the factory
 * itself keeps no instance. The static method serves both get() and direct callers, and
 * null-checks the result in either case.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.luxtrustConnexion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.luxtrustConnexion.LuxtrustConnexionBuilder.LuxtrustConnexionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LuxtrustConnexionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<LuxtrustConnexionBuilder.Component> componentProvider;

  private final Provider<LuxtrustConnexionView> viewProvider;

  private final Provider<LuxtrustConnexionInteractor> interactorProvider;

  public LuxtrustConnexionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<LuxtrustConnexionBuilder.Component> componentProvider,
      Provider<LuxtrustConnexionView> viewProvider,
      Provider<LuxtrustConnexionInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LuxtrustConnexionRouter get() {
    // The component, view and interactor providers are called once each, in that order, on every
    // get().
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LuxtrustConnexionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<LuxtrustConnexionBuilder.Component> componentProvider,
      Provider<LuxtrustConnexionView> viewProvider,
      Provider<LuxtrustConnexionInteractor> interactorProvider) {
    // Wraps the given providers without calling them.
    return new LuxtrustConnexionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static LuxtrustConnexionRouter router$app_monaco_prodRelease(
      LuxtrustConnexionBuilder.Component component, LuxtrustConnexionView view,
      LuxtrustConnexionInteractor interactor) {
    // When the companion method returns null, checkNotNullFromProvides raises
    // NullPointerException, so no null router leaves this method.
    LuxtrustConnexionRouter router = LuxtrustConnexionBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // The router from the companion method goes through Preconditions.requireProvided before it
    // is returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
