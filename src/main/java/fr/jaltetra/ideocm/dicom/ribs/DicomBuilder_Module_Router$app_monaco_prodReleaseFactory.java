/*
 * Builds a DicomRouter through DicomBuilder.Module from a screen stack, the owning component, the
 * parent ViewGroup and the DicomInteractor. This is the variant DaggerDicomBuilder_Component uses.
 * The providers are stored unresolved, so a component can be passed as a provider of itself and
 * read only when the router is first requested.
 */
package fr.jaltetra.ideocm.dicom.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.dicom.ribs.DicomBuilder.DicomScope")
@QualifierMetadata
@DaggerGenerated
public final class DicomBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<DicomBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<DicomInteractor> interactorProvider;

  public DicomBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<DicomBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<DicomInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DicomRouter get() {
    // Providers are read in parameter order. If one throws, the later ones are skipped and no
    // router is made.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static DicomBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DicomBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<DicomInteractor> interactorProvider) {
    return new DicomBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static DicomRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DicomBuilder.Component component, ViewGroup parentView, DicomInteractor interactor) {
    DicomRouter router = DicomBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // A null router from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
