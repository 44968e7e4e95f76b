/*
 * Builds the router from four dependencies (screen stack, component, parent view and interactor)
 * by calling PatientRelativesBuilder.Module.Companion and rejecting a null result. The providers
 * are stored at creation and only resolved when get() runs.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesBuilder.PatientRelativesScope")
@QualifierMetadata
@DaggerGenerated
public final class PatientRelativesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four providers are held as given and not resolved here, so a provider whose lookup fails
   * only throws once get() is called.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PatientRelativesBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<PatientRelativesInteractor> interactorProvider;

  public PatientRelativesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<PatientRelativesBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<PatientRelativesInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PatientRelativesRouter get() {
    // Each call resolves all four providers in the order screen stack, component, parent view,
    // interactor, then builds a new router; this factory keeps nothing between calls.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static PatientRelativesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<PatientRelativesBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<PatientRelativesInteractor> interactorProvider) {
    // Returns a new factory on each call; the four providers must be passed in the same order as
    // the module method's parameters.
    return new PatientRelativesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static PatientRelativesRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      PatientRelativesBuilder.Component component, ViewGroup parentView,
      PatientRelativesInteractor interactor) {
    PatientRelativesRouter router = PatientRelativesBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
