/*
 * Produces a series list router by passing a screen stack, component, view and interactor to the
 * module's companion router method, and rejects a null result. An instance holds one provider per
 * argument and reads all of them afresh on every get, so each call yields a new router. A single
 * shared router requires a caching wrapper around this factory. The static create and router
 * methods let callers skip the constructor or the providers.
 */
package fr.jaltetra.ideocm.dicom.ribs.series;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListBuilder.DicomSeriesListScope")
public final class DicomSeriesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<DicomSeriesListRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DicomSeriesListBuilder.Component> componentProvider;

  private final Provider<DicomSeriesListView> viewProvider;

  private final Provider<DicomSeriesListInteractor> interactorProvider;

  public DicomSeriesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<DicomSeriesListBuilder.Component> componentProvider,
      Provider<DicomSeriesListView> viewProvider,
      Provider<DicomSeriesListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DicomSeriesListRouter get() {
    // The providers are read in argument order each time, so nothing is cached here.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only forwards to the constructor; the providers are stored, not called.
   */
  public static DicomSeriesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DicomSeriesListBuilder.Component> componentProvider,
      Provider<DicomSeriesListView> viewProvider,
      Provider<DicomSeriesListInteractor> interactorProvider) {
    return new DicomSeriesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DicomSeriesListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DicomSeriesListBuilder.Component component, DicomSeriesListView view,
      DicomSeriesListInteractor interactor) {
    // Delegates to the companion's router method. A null router throws here, at the point of
    // creation, rather than later at its first use.
    DicomSeriesListRouter router = DicomSeriesListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
