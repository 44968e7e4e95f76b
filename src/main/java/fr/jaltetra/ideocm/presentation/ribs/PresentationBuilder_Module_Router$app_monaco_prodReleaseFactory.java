/*
 * Supplies a PresentationRouter to the component by resolving the component, view and interactor
 * providers and handing them to the router method on PresentationBuilder.Module.
 * DaggerPresentationBuilder_Component wraps the result of create() in DoubleCheck, and that is
 * what makes the router a single instance per component. This class itself builds a fresh router
 * on every get().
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
public final class PresentationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<PresentationBuilder.Component> componentProvider;

  private final Provider<PresentationView> viewProvider;

  private final Provider<PresentationInteractor> interactorProvider;

  public PresentationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<PresentationBuilder.Component> componentProvider,
      Provider<PresentationView> viewProvider,
      Provider<PresentationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PresentationRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PresentationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<PresentationBuilder.Component> componentProvider,
      Provider<PresentationView> viewProvider,
      Provider<PresentationInteractor> interactorProvider) {
    // Only stores the providers; none is called until get(), so creating the factory during
    // component setup does not yet build a router.
    return new PresentationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PresentationRouter router$app_monaco_prodRelease(
      PresentationBuilder.Component component, PresentationView view,
      PresentationInteractor interactor) {
    PresentationRouter router = PresentationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // A null result from the module becomes a NullPointerException here rather than a null router
    // reaching presentationRouter().
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
