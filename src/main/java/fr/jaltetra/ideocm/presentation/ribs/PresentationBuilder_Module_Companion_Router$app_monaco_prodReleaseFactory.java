/*
 * Turns three providers into a PresentationRouter by resolving each one and passing the results to
 * the companion object's router method in PresentationBuilder.Module. get() resolves the
 * component, view and interactor on every call and builds a new router each time, so any reuse has
 * to come from whoever wraps this factory. The static method can also be called directly with
 * objects already in hand.
 */
package fr.jaltetra.ideocm.presentation.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.presentation.ribs.PresentationBuilder.PresentationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresentationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<PresentationBuilder.Component> componentProvider;

  private final Provider<PresentationView> viewProvider;

  private final Provider<PresentationInteractor> interactorProvider;

  public PresentationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<PresentationBuilder.Component> componentProvider,
      Provider<PresentationView> viewProvider,
      Provider<PresentationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PresentationRouter get() {
    // Providers are resolved in component, view, interactor order on each call, and nothing is
    // cached here.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PresentationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<PresentationBuilder.Component> componentProvider,
      Provider<PresentationView> viewProvider,
      Provider<PresentationInteractor> interactorProvider) {
    return new PresentationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PresentationRouter router$app_monaco_prodRelease(
      PresentationBuilder.Component component, PresentationView view,
      PresentationInteractor interactor) {
    PresentationRouter router = PresentationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
