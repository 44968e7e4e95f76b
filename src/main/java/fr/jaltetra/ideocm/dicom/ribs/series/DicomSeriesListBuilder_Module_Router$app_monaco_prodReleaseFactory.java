/*
 * Builds the series list router by calling the builder module's router method with a screen stack,
 * component, view and interactor, and throws if that method returns null. Each get pulls all four
 * values from their providers again and builds a new router. In this package ComponentImpl wraps
 * the factory with DoubleCheck, which is why one component ends up with a single router.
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
public final class DicomSeriesListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<DicomSeriesListRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DicomSeriesListBuilder.Component> componentProvider;

  private final Provider<DicomSeriesListView> viewProvider;

  private final Provider<DicomSeriesListInteractor> interactorProvider;

  public DicomSeriesListBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Every call reads all four providers and creates a fresh router.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DicomSeriesListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DicomSeriesListBuilder.Component> componentProvider,
      Provider<DicomSeriesListView> viewProvider,
      Provider<DicomSeriesListInteractor> interactorProvider) {
    // Used by ComponentImpl; the providers given here are stored and first read on get.
    return new DicomSeriesListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static DicomSeriesListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DicomSeriesListBuilder.Component component, DicomSeriesListView view,
      DicomSeriesListInteractor interactor) {
    // Unlike a companion-based call, this goes straight to the module's router method. A null
    // result fails immediately.
    DicomSeriesListRouter router = DicomSeriesListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
