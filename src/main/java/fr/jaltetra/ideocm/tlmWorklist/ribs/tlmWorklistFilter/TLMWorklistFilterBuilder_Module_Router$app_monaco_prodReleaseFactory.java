/*
 * Builds a router by passing a component, view and interactor to
 * TLMWorklistFilterBuilder.Module.router$app_monaco_prodRelease. The constructor and create() only
 * store three providers, and get() resolves them on every call.
 * DaggerTLMWorklistFilterBuilder_Component passes this factory to DoubleCheck, which limits
 * construction to once per component. This factory keeps no router of its own.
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
public final class TLMWorklistFilterBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<TLMWorklistFilterRouter> {
  // Held unresolved until get(); the component passes an InstanceFactory that wraps its own
  // ComponentImpl here.
  private final Provider<TLMWorklistFilterBuilder.Component> componentProvider;

  private final Provider<TLMWorklistFilterView> viewProvider;

  private final Provider<TLMWorklistFilterInteractor> interactorProvider;

  public TLMWorklistFilterBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<TLMWorklistFilterBuilder.Component> componentProvider,
      Provider<TLMWorklistFilterView> viewProvider,
      Provider<TLMWorklistFilterInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMWorklistFilterRouter get() {
    // Resolves the component, view and interactor providers anew on each call; repeated calls
    // therefore invoke the module method repeatedly.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TLMWorklistFilterBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<TLMWorklistFilterBuilder.Component> componentProvider,
      Provider<TLMWorklistFilterView> viewProvider,
      Provider<TLMWorklistFilterInteractor> interactorProvider) {
    return new TLMWorklistFilterBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Static so that callers with ready-made objects can skip provider lookup.
  public static TLMWorklistFilterRouter router$app_monaco_prodRelease(
      TLMWorklistFilterBuilder.Component component, TLMWorklistFilterView view,
      TLMWorklistFilterInteractor interactor) {
    TLMWorklistFilterRouter router = TLMWorklistFilterBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // Turns a null router from the module into an immediate NullPointerException instead of a
    // later failure.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
