/*
 * Supplies the DicomSeriesListListener by passing a DicomInteractor to DicomBuilder.Module itself
 * rather than its Companion. This is the variant DaggerDicomBuilder_Component uses, wrapped in
 * DoubleCheck. get() resolves the interactor on every call and delegates to the static method.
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
public final class DicomBuilder_Module_DicomSeriesListListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<DicomInteractor> dicomInteractorProvider;

  public DicomBuilder_Module_DicomSeriesListListener$app_monaco_prodReleaseFactory(
      Provider<DicomInteractor> dicomInteractorProvider) {
    this.dicomInteractorProvider = dicomInteractorProvider;
  }

  @Override
  public DicomSeriesListInteractor.DicomSeriesListListener get() {
    // This class stores no result, so every call repeats the provider lookup and the module call.
    return dicomSeriesListListener$app_monaco_prodRelease(dicomInteractorProvider.get());
  }

  public static DicomBuilder_Module_DicomSeriesListListener$app_monaco_prodReleaseFactory create(
      Provider<DicomInteractor> dicomInteractorProvider) {
    return new DicomBuilder_Module_DicomSeriesListListener$app_monaco_prodReleaseFactory(dicomInteractorProvider);
  }

  public static DicomSeriesListInteractor.DicomSeriesListListener dicomSeriesListListener$app_monaco_prodRelease(
      DicomInteractor dicomInteractor) {
    DicomSeriesListInteractor.DicomSeriesListListener listener = DicomBuilder.Module.dicomSeriesListListener$app_monaco_prodRelease(dicomInteractor);
    // A null listener from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
