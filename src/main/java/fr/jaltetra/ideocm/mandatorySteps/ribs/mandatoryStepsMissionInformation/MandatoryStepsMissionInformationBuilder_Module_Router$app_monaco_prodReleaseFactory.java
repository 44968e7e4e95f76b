/*
 * Dagger factory that supplies a MandatoryStepsMissionInformationRouter by calling the router
 * method on the builder's Module directly. The generated component passes the component, view and
 * interactor providers to create and wraps the result in DoubleCheck, so there get() runs once per
 * component. get() resolves the three providers and delegates to the static
 * router$app_monaco_prodRelease. That method can also be called directly with values that are
 * already built.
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
public final class MandatoryStepsMissionInformationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<MandatoryStepsMissionInformationRouter> {
  private final Provider<MandatoryStepsMissionInformationBuilder.Component> componentProvider;

  private final Provider<MandatoryStepsMissionInformationView> viewProvider;

  private final Provider<MandatoryStepsMissionInformationInteractor> interactorProvider;

  public MandatoryStepsMissionInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsMissionInformationBuilder.Component> componentProvider,
      Provider<MandatoryStepsMissionInformationView> viewProvider,
      Provider<MandatoryStepsMissionInformationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsMissionInformationRouter get() {
    // There is no caching here: a second get() call would build another router from freshly
    // resolved providers.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static MandatoryStepsMissionInformationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsMissionInformationBuilder.Component> componentProvider,
      Provider<MandatoryStepsMissionInformationView> viewProvider,
      Provider<MandatoryStepsMissionInformationInteractor> interactorProvider) {
    return new MandatoryStepsMissionInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static MandatoryStepsMissionInformationRouter router$app_monaco_prodRelease(
      MandatoryStepsMissionInformationBuilder.Component component,
      MandatoryStepsMissionInformationView view,
      MandatoryStepsMissionInformationInteractor interactor) {
    MandatoryStepsMissionInformationRouter router = MandatoryStepsMissionInformationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // A null router from the module method fails here with NullPointerException instead of
    // reaching the component's cache.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
