/*
 * Dagger factory that supplies a MandatoryStepsMissionInformationRouter by calling the router
 * method on the builder module's Companion object. The constructor and create only store the three
 * providers, so nothing is resolved until get() runs. get() pulls the component, view and
 * interactor from their providers and passes them to the static router$app_monaco_prodRelease.
 * That method rejects a null result. The ScopeMetadata annotation records the scope the binding
 * belongs to.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationBuilder.MandatoryStepsMissionInformationScope")
@QualifierMetadata
@DaggerGenerated
public final class MandatoryStepsMissionInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<MandatoryStepsMissionInformationRouter> {
  private final Provider<MandatoryStepsMissionInformationBuilder.Component> componentProvider;

  private final Provider<MandatoryStepsMissionInformationView> viewProvider;

  private final Provider<MandatoryStepsMissionInformationInteractor> interactorProvider;

  public MandatoryStepsMissionInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsMissionInformationBuilder.Component> componentProvider,
      Provider<MandatoryStepsMissionInformationView> viewProvider,
      Provider<MandatoryStepsMissionInformationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsMissionInformationRouter get() {
    // Each get() call resolves all three providers and builds a new router; any caching must come
    // from a wrapper such as DoubleCheck around this factory.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static MandatoryStepsMissionInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsMissionInformationBuilder.Component> componentProvider,
      Provider<MandatoryStepsMissionInformationView> viewProvider,
      Provider<MandatoryStepsMissionInformationInteractor> interactorProvider) {
    return new MandatoryStepsMissionInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static MandatoryStepsMissionInformationRouter router$app_monaco_prodRelease(
      MandatoryStepsMissionInformationBuilder.Component component,
      MandatoryStepsMissionInformationView view,
      MandatoryStepsMissionInformationInteractor interactor) {
    // The call goes through Module.Companion, not the Module method the sibling factory uses.
    MandatoryStepsMissionInformationRouter router = MandatoryStepsMissionInformationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // checkNotNullFromProvides throws if the Companion method returns null, so callers never
    // receive a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
