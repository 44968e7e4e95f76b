/*
 * Supplies a SurveyDetailRouter from three providers by delegating to
 * SurveyDetailBuilder.Module.Companion.router$app_monaco_prodRelease and refusing a null result.
 * Each get pulls the component, view and interactor from their providers, so any caching must
 * happen in the caller, for example through a DoubleCheck wrapper. The static method lets callers
 * pass instances directly instead of providers.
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
public final class SurveyDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<SurveyDetailBuilder.Component> componentProvider;

  private final Provider<SurveyDetailView> viewProvider;

  private final Provider<SurveyDetailInteractor> interactorProvider;

  public SurveyDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<SurveyDetailBuilder.Component> componentProvider,
      Provider<SurveyDetailView> viewProvider, Provider<SurveyDetailInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SurveyDetailRouter get() {
    // Every call asks each provider again and builds a new router; nothing is cached here.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SurveyDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<SurveyDetailBuilder.Component> componentProvider,
      Provider<SurveyDetailView> viewProvider, Provider<SurveyDetailInteractor> interactorProvider) {
    return new SurveyDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static SurveyDetailRouter router$app_monaco_prodRelease(
      SurveyDetailBuilder.Component component, SurveyDetailView view,
      SurveyDetailInteractor interactor) {
    SurveyDetailRouter router = SurveyDetailBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null router from the module method throws NullPointerException here instead of reaching
    // the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
