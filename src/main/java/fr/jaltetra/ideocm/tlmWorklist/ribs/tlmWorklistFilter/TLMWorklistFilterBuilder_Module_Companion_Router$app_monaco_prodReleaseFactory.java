/*
 * Builds a router by passing a component, view and interactor to
 * TLMWorklistFilterBuilder.Module.Companion.router$app_monaco_prodRelease. The three inputs come
 * from providers that are resolved on each get() call. The create() method and the constructor
 * only store the providers. The static method can also be called directly with ready-made objects.
 * Nothing here caches the router, so reuse has to come from whoever wraps this factory.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterBuilder.TLMWorklistFilterScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMWorklistFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<TLMWorklistFilterRouter> {
  // Stored unresolved; none of these providers is read until get() runs.
  private final Provider<TLMWorklistFilterBuilder.Component> componentProvider;

  private final Provider<TLMWorklistFilterView> viewProvider;

  private final Provider<TLMWorklistFilterInteractor> interactorProvider;

  public TLMWorklistFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<TLMWorklistFilterBuilder.Component> componentProvider,
      Provider<TLMWorklistFilterView> viewProvider,
      Provider<TLMWorklistFilterInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMWorklistFilterRouter get() {
    // Resolves all three providers on every call, in the order component, view, interactor, and
    // then delegates to the static method.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TLMWorklistFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<TLMWorklistFilterBuilder.Component> componentProvider,
      Provider<TLMWorklistFilterView> viewProvider,
      Provider<TLMWorklistFilterInteractor> interactorProvider) {
    return new TLMWorklistFilterBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Usable without a factory instance when the caller already holds the three objects.
  public static TLMWorklistFilterRouter router$app_monaco_prodRelease(
      TLMWorklistFilterBuilder.Component component, TLMWorklistFilterView view,
      TLMWorklistFilterInteractor interactor) {
    TLMWorklistFilterRouter router = TLMWorklistFilterBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null router from the module method throws NullPointerException here, so callers never
    // receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
