/*
 * Builds a SurveyAddRouter from four collaborators: the screen stack, the component, the view and
 * the interactor. get() pulls one value from each provider in that order and forwards them to the
 * module companion's router function. The static router method does the same for code that already
 * holds the four values. A null router from the companion is reported as an error.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyAdd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddBuilder.SurveyAddScope")
public final class SurveyAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<SurveyAddBuilder.Component> componentProvider;

  private final Provider<SurveyAddView> viewProvider;

  private final Provider<SurveyAddInteractor> interactorProvider;

  public SurveyAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<SurveyAddBuilder.Component> componentProvider, Provider<SurveyAddView> viewProvider,
      Provider<SurveyAddInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SurveyAddRouter get() {
    // Nothing is cached here: every call resolves all four providers again and returns whatever
    // the companion yields.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SurveyAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<SurveyAddBuilder.Component> componentProvider, Provider<SurveyAddView> viewProvider,
      Provider<SurveyAddInteractor> interactorProvider) {
    return new SurveyAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static SurveyAddRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      SurveyAddBuilder.Component component, SurveyAddView view,
      SurveyAddInteractor surveyAddInteractor) {
    SurveyAddRouter router = SurveyAddBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, surveyAddInteractor);
    // A null router from the companion throws here, so callers never receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
