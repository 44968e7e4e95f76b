/*
 * Provides the introduction step's router by delegating to the module's companion object and
 * refusing a null result. get pulls a component, view and interactor from its three providers on
 * each call and builds a fresh router each time; any caching has to come from whoever wraps this
 * factory. The static router method offers the same creation for callers that already hold the
 * three values.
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
public final class MandatoryStepsIntroductionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The three providers are only stored here and are read when get runs.
   */
  private final Provider<MandatoryStepsIntroductionBuilder.Component> componentProvider;

  private final Provider<MandatoryStepsIntroductionView> viewProvider;

  private final Provider<MandatoryStepsIntroductionInteractor> interactorProvider;

  public MandatoryStepsIntroductionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsIntroductionBuilder.Component> componentProvider,
      Provider<MandatoryStepsIntroductionView> viewProvider,
      Provider<MandatoryStepsIntroductionInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsIntroductionRouter get() {
    // Providers are read in the order component, view, interactor, matching the parameter order of
    // the static method.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static MandatoryStepsIntroductionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsIntroductionBuilder.Component> componentProvider,
      Provider<MandatoryStepsIntroductionView> viewProvider,
      Provider<MandatoryStepsIntroductionInteractor> interactorProvider) {
    return new MandatoryStepsIntroductionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static MandatoryStepsIntroductionRouter router$app_monaco_prodRelease(
      MandatoryStepsIntroductionBuilder.Component component, MandatoryStepsIntroductionView view,
      MandatoryStepsIntroductionInteractor interactor) {
    // Creation itself happens in the companion object of the module; this class adds only the null
    // check.
    MandatoryStepsIntroductionRouter router = MandatoryStepsIntroductionBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // Every router returned passes through Preconditions.checkNotNullFromProvides first, whether it comes from get or from a
    // direct static call.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
