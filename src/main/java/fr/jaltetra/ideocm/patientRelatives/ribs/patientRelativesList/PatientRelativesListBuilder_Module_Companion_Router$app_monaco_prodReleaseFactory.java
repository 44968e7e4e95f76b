/*
 * Builds the list screen's router from four providers by delegating to
 * PatientRelativesListBuilder.Module.Companion. The constructor or create() stores the providers,
 * and get() pulls one value from each and passes them to the static router$app_monaco_prodRelease
 * method, which rejects a null result. The factory keeps no result, so each get() asks every
 * provider again and returns whatever the module returns. Any caching has to come from a wrapper
 * such as DoubleCheck.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

/**
 * This class will provide the Router instance for the Builder
 */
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
public final class PatientRelativesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The four providers are read in this order on each get(): screen stack, component, view,
  // interactor.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PatientRelativesListBuilder.Component> componentProvider;

  private final Provider<PatientRelativesListView> viewProvider;

  private final Provider<PatientRelativesListInteractor> interactorProvider;

  public PatientRelativesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Arguments are evaluated left to right, so if a provider throws, the providers after it are
    // not called and no router is created.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Equivalent to the constructor. It does no null checks on the providers, so a null provider
  // fails only when get() is called.
  public static PatientRelativesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<PatientRelativesListBuilder.Component> componentProvider,
      Provider<PatientRelativesListView> viewProvider,
      Provider<PatientRelativesListInteractor> interactorProvider) {
    return new PatientRelativesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // A static entry point for callers that already hold the four values. It delegates to
  // PatientRelativesListBuilder.Module.Companion, and the result goes through Preconditions.checkNotNullFromProvides before it
  // is returned.
  public static PatientRelativesListRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, PatientRelativesListBuilder.Component component,
      PatientRelativesListView view, PatientRelativesListInteractor interactor) {
    PatientRelativesListRouter router = PatientRelativesListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
