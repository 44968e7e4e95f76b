/*
 * Supplies a SurveyDetailRouter by pulling the component, view and interactor from providers and
 * passing them to SurveyDetailBuilder.Module.router$app_monaco_prodRelease.
 * DaggerSurveyDetailBuilder_Component creates this factory through create and wraps it in
 * DoubleCheck. That wrapper is what limits construction to one router per component; the factory
 * itself builds a new router on every get.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder.FormDetailScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<SurveyDetailBuilder.Component> componentProvider;

  private final Provider<SurveyDetailView> viewProvider;

  private final Provider<SurveyDetailInteractor> interactorProvider;

  public SurveyDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<SurveyDetailBuilder.Component> componentProvider,
      Provider<SurveyDetailView> viewProvider, Provider<SurveyDetailInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SurveyDetailRouter get() {
    // The providers are read in the order component, view, interactor, matching the parameter
    // order of the module method.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SurveyDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<SurveyDetailBuilder.Component> componentProvider,
      Provider<SurveyDetailView> viewProvider, Provider<SurveyDetailInteractor> interactorProvider) {
    return new SurveyDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SurveyDetailRouter router$app_monaco_prodRelease(
      SurveyDetailBuilder.Component component, SurveyDetailView view,
      SurveyDetailInteractor interactor) {
    SurveyDetailRouter router = SurveyDetailBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // Rejects a null router with NullPointerException, so callers of get never receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
