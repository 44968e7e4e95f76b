/*
 * Creates a SurveyAddRouter by resolving the screen stack, component, view and interactor
 * providers in that order and passing them to the module's router function. The component in this
 * package wraps this factory in a DoubleCheck, so the router is built once per component. The
 * static router method serves callers that already hold the four values, and a null result is
 * reported as an error.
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
public final class SurveyAddBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<SurveyAddBuilder.Component> componentProvider;

  private final Provider<SurveyAddView> viewProvider;

  private final Provider<SurveyAddInteractor> interactorProvider;

  public SurveyAddBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Every call resolves all four providers anew; the DoubleCheck wrapper is what limits this to
    // one call per component.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SurveyAddBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<SurveyAddBuilder.Component> componentProvider, Provider<SurveyAddView> viewProvider,
      Provider<SurveyAddInteractor> interactorProvider) {
    return new SurveyAddBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static SurveyAddRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      SurveyAddBuilder.Component component, SurveyAddView view,
      SurveyAddInteractor surveyAddInteractor) {
    SurveyAddRouter router = SurveyAddBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, surveyAddInteractor);
    // Throws when the module returns null, so a router is always returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
