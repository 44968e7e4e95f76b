/*
 * Supplies a PatientConsentRibRouter by calling the static router method on
 * PatientConsentRibBuilder.Module itself, not on its companion.
 * DaggerPatientConsentRibBuilder_Component creates this factory in initialize() and wraps it in
 * DoubleCheck, so get() runs there once per component. Used on its own, each get() builds a new
 * router from freshly fetched dependencies.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent.PatientConsentRibBuilder.PatientConsentRibScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientConsentRibBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // The four providers are kept as given and read only inside get(); a provider passed as null
  // fails there, not in the constructor.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<PatientConsentRibBuilder.Component> componentProvider;

  private final Provider<PatientConsentRibView> viewProvider;

  private final Provider<PatientConsentRibInteractor> interactorProvider;

  @Override
  public PatientConsentRibRouter get() {
    // The screen stack is fetched first; inside the component it comes from the parent and throws
    // if the parent has none.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public PatientConsentRibBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<PatientConsentRibBuilder.Component> componentProvider,
      Provider<PatientConsentRibView> viewProvider, Provider<PatientConsentRibInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  // Static creation path used by the component; it does the same as the constructor.
  public static PatientConsentRibBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<PatientConsentRibBuilder.Component> componentProvider,
      Provider<PatientConsentRibView> viewProvider, Provider<PatientConsentRibInteractor> interactorProvider) {
    return new PatientConsentRibBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static PatientConsentRibRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, PatientConsentRibBuilder.Component component,
      PatientConsentRibView view, PatientConsentRibInteractor interactor) {
    PatientConsentRibRouter router = PatientConsentRibBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module method throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
