/*
 * Builds the survey router on request. get() reads the screen stack, component, view and
 * interactor from its four providers and passes them to the module companion's router method, then
 * rejects a null result. The factory does no caching, so each get() calls that method again with
 * fresh reads of all four providers. A caller that wants one router per scope, as the scope
 * metadata names, must wrap the factory in a caching provider.
 */
package fr.jaltetra.ideocm.workflow.ribs.survey_profiling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.survey_profiling.EnrollmentSurveyBuilder.EnrollmentPreProfilingScope")
@QualifierMetadata
@DaggerGenerated
public final class EnrollmentSurveyBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentSurveyBuilder.Component> componentProvider;

  private final Provider<EnrollmentSurveyView> viewProvider;

  private final Provider<EnrollmentSurveyInteractor> interactorProvider;

  /**
   * The providers are stored without being read, so nothing is resolved until get() runs.
   */
  public EnrollmentSurveyBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentSurveyBuilder.Component> componentProvider,
      Provider<EnrollmentSurveyView> viewProvider,
      Provider<EnrollmentSurveyInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentSurveyRouter get() {
    // Each provider is read exactly once per call, in the order of the router method's parameters.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnrollmentSurveyBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentSurveyBuilder.Component> componentProvider,
      Provider<EnrollmentSurveyView> viewProvider,
      Provider<EnrollmentSurveyInteractor> interactorProvider) {
    return new EnrollmentSurveyBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static so that a router can be built from four values already in hand, without any factory
   * instance or providers.
   */
  public static EnrollmentSurveyRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EnrollmentSurveyBuilder.Component component, EnrollmentSurveyView view,
      EnrollmentSurveyInteractor interactor) {
    EnrollmentSurveyRouter router = EnrollmentSurveyBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // The provides method must not return null
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
