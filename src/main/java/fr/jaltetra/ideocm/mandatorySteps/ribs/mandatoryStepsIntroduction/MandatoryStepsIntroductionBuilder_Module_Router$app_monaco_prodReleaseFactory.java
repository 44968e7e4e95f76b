/*
 * Provides the introduction step's router by calling the module's static router method with a
 * component, view and interactor, and refusing a null result. ComponentImpl creates this factory
 * with its own providers and wraps it in DoubleCheck, so within one component its get runs at most
 * once. The static router method can also be called directly with values instead of providers.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionBuilder.MandatoryStepsIntroductionScope")
public final class MandatoryStepsIntroductionBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The three providers are only stored here and are read when get runs.
   */
  private final Provider<MandatoryStepsIntroductionBuilder.Component> componentProvider;

  private final Provider<MandatoryStepsIntroductionView> viewProvider;

  private final Provider<MandatoryStepsIntroductionInteractor> interactorProvider;

  public MandatoryStepsIntroductionBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsIntroductionBuilder.Component> componentProvider,
      Provider<MandatoryStepsIntroductionView> viewProvider,
      Provider<MandatoryStepsIntroductionInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsIntroductionRouter get() {
    // Each call builds a new router from freshly read provider values; reuse comes only from the
    // DoubleCheck wrapper in ComponentImpl.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static MandatoryStepsIntroductionBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsIntroductionBuilder.Component> componentProvider,
      Provider<MandatoryStepsIntroductionView> viewProvider,
      Provider<MandatoryStepsIntroductionInteractor> interactorProvider) {
    // create only wraps the constructor, so each call yields a separate factory over the same
    // providers.
    return new MandatoryStepsIntroductionBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static MandatoryStepsIntroductionRouter router$app_monaco_prodRelease(
      MandatoryStepsIntroductionBuilder.Component component, MandatoryStepsIntroductionView view,
      MandatoryStepsIntroductionInteractor interactor) {
    // Every router passes through Preconditions.checkNotNullFromProvides before it is returned.
    MandatoryStepsIntroductionRouter router = MandatoryStepsIntroductionBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
