/*
 * Supplies the DicomSeriesListListener by passing a DicomInteractor to
 * DicomBuilder.Module.Companion, with DicomScope recorded as its scope. get() resolves the
 * interactor provider and delegates to the static method. A caller that already holds an
 * interactor can use the static method directly.
 */
package fr.jaltetra.ideocm.dicom.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.dicom.ribs.series.DicomSeriesListInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.dicom.ribs.DicomBuilder.DicomScope")
@QualifierMetadata
@DaggerGenerated
public final class DicomBuilder_Module_Companion_DicomSeriesListListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<DicomInteractor> dicomInteractorProvider;

  public DicomBuilder_Module_Companion_DicomSeriesListListener$app_monaco_prodReleaseFactory(
      Provider<DicomInteractor> dicomInteractorProvider) {
    this.dicomInteractorProvider = dicomInteractorProvider;
  }

  @Override
  public DicomSeriesListInteractor.DicomSeriesListListener get() {
    // Each call reads the provider again and calls the module method again, because this class
    // stores no result.
    return dicomSeriesListListener$app_monaco_prodRelease(dicomInteractorProvider.get());
  }

  public static DicomBuilder_Module_Companion_DicomSeriesListListener$app_monaco_prodReleaseFactory create(
      Provider<DicomInteractor> dicomInteractorProvider) {
    return new DicomBuilder_Module_Companion_DicomSeriesListListener$app_monaco_prodReleaseFactory(dicomInteractorProvider);
  }

  public static DicomSeriesListInteractor.DicomSeriesListListener dicomSeriesListListener$app_monaco_prodRelease(
      DicomInteractor dicomInteractor) {
    DicomSeriesListInteractor.DicomSeriesListListener listener = DicomBuilder.Module.Companion.dicomSeriesListListener$app_monaco_prodRelease(dicomInteractor);
    // A null from the module method becomes a NullPointerException here instead of reaching
    // whoever asked for the listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
