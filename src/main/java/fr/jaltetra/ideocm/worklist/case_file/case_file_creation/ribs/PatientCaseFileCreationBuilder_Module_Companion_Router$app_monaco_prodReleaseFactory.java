/*
 * Builds the router through the module companion's provider method. The instance form stores four
 * providers and, on each get, pulls a screen stack, the component, a parent view and an interactor
 * from them in that order. It then hands them to the static method, which calls the companion and
 * rejects a null result with NullPointerException. Nothing is cached here, so each get builds a
 * new router unless the caller wraps this factory in a memoizing provider.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.PatientCaseFileCreationBuilder.PatientCaseFileCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class PatientCaseFileCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PatientCaseFileCreationBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<PatientCaseFileCreationInteractor> interactorProvider;

  /**
   * Providers are stored unevaluated; nothing is read from them until get, so the parent's values
   * are taken when the router is requested, not when the factory is made.
   */
  public PatientCaseFileCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<PatientCaseFileCreationBuilder.Component> componentProvider, Provider<ViewGroup> parentViewProvider,
      Provider<PatientCaseFileCreationInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PatientCaseFileCreationRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static PatientCaseFileCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<PatientCaseFileCreationBuilder.Component> componentProvider, Provider<ViewGroup> parentViewProvider,
      Provider<PatientCaseFileCreationInteractor> interactorProvider) {
    return new PatientCaseFileCreationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  /**
   * Static so a caller holding ready values can build a router without creating provider objects.
   */
  public static PatientCaseFileCreationRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, PatientCaseFileCreationBuilder.Component component, ViewGroup parentView,
      PatientCaseFileCreationInteractor interactor) {
    PatientCaseFileCreationRouter router = PatientCaseFileCreationBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
