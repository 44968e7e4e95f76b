/*
 * Provides a DicomViewerRouter by resolving four providers (screen stack, component, view and
 * interactor) and passing the values to DicomViewerBuilder.Module's router method. ComponentImpl
 * creates this factory and wraps it in DoubleCheck, so a single router is built per component even
 * though get() itself builds a new one on each call.
 */
package fr.jaltetra.ideocm.dicom.ribs.viewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * Records DicomViewerScope as metadata; scoping comes from the DoubleCheck wrapper applied by the
 * component.
 */
@ScopeMetadata("fr.jaltetra.ideocm.dicom.ribs.viewer.DicomViewerBuilder.DicomViewerScope")
@QualifierMetadata
@DaggerGenerated
public final class DicomViewerBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<fr.jaltetra.ideocm.core.screenstack.ScreenStack> screenStackProvider;

  private final Provider<DicomViewerBuilder.Component> componentProvider;

  private final Provider<DicomViewerView> viewProvider;

  private final Provider<DicomViewerInteractor> interactorProvider;

  public DicomViewerBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<DicomViewerBuilder.Component> componentProvider, Provider<DicomViewerView> viewProvider,
      Provider<DicomViewerInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DicomViewerRouter get() {
    // Resolves the providers in argument order; if one throws, the router is not built and the
    // later providers are not asked.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public static DicomViewerBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<DicomViewerBuilder.Component> componentProvider, Provider<DicomViewerView> viewProvider,
      Provider<DicomViewerInteractor> interactorProvider) {
    return new DicomViewerBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so a null router never reaches the
   * component.
   */
  public static DicomViewerRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      DicomViewerBuilder.Component component, DicomViewerView view, DicomViewerInteractor interactor) {
    DicomViewerRouter router = DicomViewerBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
