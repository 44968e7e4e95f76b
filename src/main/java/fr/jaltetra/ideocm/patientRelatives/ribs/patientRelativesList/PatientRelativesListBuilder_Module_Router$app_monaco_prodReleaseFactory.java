/*
 * Builds the list screen's router by passing values from four providers to
 * PatientRelativesListBuilder.Module.router$app_monaco_prodRelease.
 * DaggerPatientRelativesListBuilder_Component creates it with create() and wraps it in
 * DoubleCheck, so there the router is built once. The factory itself caches nothing and makes a
 * fresh module call on every get(). The static method can also be called directly with values
 * already in hand.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListBuilder.PatientRelativesListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PatientRelativesListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // Read in this order on each get(): screen stack, component, view, interactor. In the component,
  // the component provider returns the component itself and the screen stack provider asks the
  // parent each time.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PatientRelativesListBuilder.Component> componentProvider;

  private final Provider<PatientRelativesListView> viewProvider;

  private final Provider<PatientRelativesListInteractor> interactorProvider;

  public PatientRelativesListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<PatientRelativesListBuilder.Component> componentProvider,
      Provider<PatientRelativesListView> viewProvider,
      Provider<PatientRelativesListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PatientRelativesListRouter get() {
    // A provider that throws stops the call before the later providers run and before the module
    // is reached.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PatientRelativesListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<PatientRelativesListBuilder.Component> componentProvider,
      Provider<PatientRelativesListView> viewProvider,
      Provider<PatientRelativesListInteractor> interactorProvider) {
    return new PatientRelativesListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Skips the providers entirely, which suits callers that already hold all four values.
  public static PatientRelativesListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      PatientRelativesListBuilder.Component component, PatientRelativesListView view,
      PatientRelativesListInteractor interactor) {
    // The result goes through Preconditions.checkNotNullFromProvides before it reaches the caller.
    PatientRelativesListRouter router = PatientRelativesListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
