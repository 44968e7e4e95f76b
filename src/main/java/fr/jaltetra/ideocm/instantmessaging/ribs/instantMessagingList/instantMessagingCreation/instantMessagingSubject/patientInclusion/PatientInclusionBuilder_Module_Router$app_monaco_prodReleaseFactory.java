/*
 * Builds the patient-inclusion router from the component, view, screen stack and interactor
 * providers through PatientInclusionBuilder.Module.router$app_monaco_prodRelease. The
 * patient-inclusion component creates this factory in initialize and caches its result with
 * DoubleCheck, so there only the first get reaches this code.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionBuilder.PatientInclusionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientInclusionBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<PatientInclusionBuilder.Component> componentProvider;

  private final Provider<PatientInclusionView> viewProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PatientInclusionInteractor> interactorProvider;

  // Stores the four providers unchanged; none is read until get runs.
  public PatientInclusionBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<PatientInclusionBuilder.Component> componentProvider,
      Provider<PatientInclusionView> viewProvider,
      Provider<ScreenStack> screenStackProvider,
      Provider<PatientInclusionInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.screenStackProvider = screenStackProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PatientInclusionRouter get() {
    // Resolves the providers left to right and builds a router from the current values on every
    // call.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), screenStackProvider.get(), interactorProvider.get());
  }

  public static PatientInclusionBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<PatientInclusionBuilder.Component> componentProvider,
      Provider<PatientInclusionView> viewProvider, Provider<ScreenStack> screenStackProvider,
      Provider<PatientInclusionInteractor> interactorProvider) {
    return new PatientInclusionBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, screenStackProvider, interactorProvider);
  }

  public static PatientInclusionRouter router$app_monaco_prodRelease(
      PatientInclusionBuilder.Component component, PatientInclusionView view,
      ScreenStack screenStack, PatientInclusionInteractor interactor) {
    PatientInclusionRouter router = PatientInclusionBuilder.Module.router$app_monaco_prodRelease(component, view, screenStack, interactor);
    // A null router from the module method throws NullPointerException before it can be cached or
    // returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
