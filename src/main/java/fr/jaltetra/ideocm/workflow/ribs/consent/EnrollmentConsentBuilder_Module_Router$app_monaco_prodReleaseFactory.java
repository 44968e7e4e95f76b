/*
 * Produces an EnrollmentConsentRouter by calling
 * EnrollmentConsentBuilder.Module.router$app_monaco_prodRelease directly. get() takes one value
 * from each of four providers and passes them on, and a null result is refused.
 * DaggerEnrollmentConsentBuilder_Component builds its router through this class's create() and
 * wraps the result in DoubleCheck. So although this factory makes a new router on every get(),
 * that component keeps only one.
 */
package fr.jaltetra.ideocm.workflow.ribs.consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentBuilder.EnrollmentConsentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrollmentConsentBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // Held unresolved until get(); in the component this supplier fetches the screen stack from the
  // parent component on each call.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentConsentBuilder.Component> componentProvider;

  private final Provider<EnrollmentConsentView> viewProvider;

  private final Provider<EnrollmentConsentInteractor> interactorProvider;

  public EnrollmentConsentBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<EnrollmentConsentBuilder.Component> componentProvider,
      Provider<EnrollmentConsentView> viewProvider,
      Provider<EnrollmentConsentInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentConsentRouter get() {
    // Provider order matters only for which get() runs first; every get() resolves all four anew.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnrollmentConsentBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<EnrollmentConsentBuilder.Component> componentProvider,
      Provider<EnrollmentConsentView> viewProvider,
      Provider<EnrollmentConsentInteractor> interactorProvider) {
    return new EnrollmentConsentBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EnrollmentConsentRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EnrollmentConsentBuilder.Component component, EnrollmentConsentView view,
      EnrollmentConsentInteractor interactor) {
    // Calls Module directly, unlike the Companion factory, which goes through Module.Companion.
    EnrollmentConsentRouter router = EnrollmentConsentBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router throws here, so callers of get() never see null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
