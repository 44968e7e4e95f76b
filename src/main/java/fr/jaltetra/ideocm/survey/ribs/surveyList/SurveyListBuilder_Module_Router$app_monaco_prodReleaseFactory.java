/*
 * Wraps the router method of SurveyListBuilder.Module as a Dagger Factory. This is the factory
 * that ComponentImpl wraps in DoubleCheck to produce its single router. Construction stores the
 * four providers, and get() draws one value from each and calls the static method, which rejects a
 * null router.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.survey.ribs.surveyList.SurveyListBuilder.SurveyListScope")
@QualifierMetadata
@DaggerGenerated
public final class SurveyListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<SurveyListBuilder.Component> componentProvider;

  private final Provider<SurveyListView> viewProvider;

  private final Provider<SurveyListInteractor> interactorProvider;

  public SurveyListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<SurveyListBuilder.Component> componentProvider,
      Provider<SurveyListView> viewProvider,
      Provider<SurveyListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SurveyListRouter get() {
    // Not cached: each call draws fresh values and makes a new router. The single-router behavior
    // comes only from the DoubleCheck wrapper in ComponentImpl.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SurveyListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<SurveyListBuilder.Component> componentProvider,
      Provider<SurveyListView> viewProvider, Provider<SurveyListInteractor> interactorProvider) {
    return new SurveyListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Usable without providers. The argument order (screen stack, component, view, interactor) must
   * match the module method's parameters.
   */
  public static SurveyListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      SurveyListBuilder.Component component, SurveyListView view,
      SurveyListInteractor interactor) {
    SurveyListRouter router = SurveyListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null from the module throws NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
