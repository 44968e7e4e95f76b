/*
 * Supplies a RequestTypeSelectionRouter by reading the component, the view and the interactor from
 * three javax.inject providers. It passes them to the router method of
 * RequestTypeSelectionBuilder.Module.Companion. Each get() reads all three providers again and
 * asks for a new router, so the result is shared only when a caller wraps this factory in a
 * caching provider. The static router method can also be called directly with ready objects.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionBuilder.requestTypeSelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestTypeSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The three values are held as providers, so nothing is read from them until get() is called.
   */
  private final Provider<RequestTypeSelectionBuilder.Component> componentProvider;

  private final Provider<RequestTypeSelectionView> viewProvider;

  private final Provider<RequestTypeSelectionInteractor> interactorProvider;

  public RequestTypeSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<RequestTypeSelectionBuilder.Component> componentProvider,
      Provider<RequestTypeSelectionView> viewProvider,
      Provider<RequestTypeSelectionInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Reads the providers in the order component, view, interactor. An exception from any of them,
   * or a null router, ends get() without a result.
   */
  @Override
  public RequestTypeSelectionRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RequestTypeSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<RequestTypeSelectionBuilder.Component> componentProvider,
      Provider<RequestTypeSelectionView> viewProvider,
      Provider<RequestTypeSelectionInteractor> interactorProvider) {
    return new RequestTypeSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Callers that already hold the three objects can use this method without any provider.
   */
  public static RequestTypeSelectionRouter router$app_monaco_prodRelease(
      RequestTypeSelectionBuilder.Component component, RequestTypeSelectionView view,
      RequestTypeSelectionInteractor interactor) {
    RequestTypeSelectionRouter router = RequestTypeSelectionBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // the provides method must not return null
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
