/*
 * Adapts the router method of the module's companion to Dagger's Factory form. The four providers
 * are stored at construction. Each get() pulls one value from each of them, in the order screen
 * stack, component, view, interactor, and passes them to the static method. Nothing is cached
 * here, so every get() builds a new router unless a caller wraps the factory, for example in
 * DoubleCheck.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

/**
 * Tells Dagger the binding belongs to the survey list scope; the class itself enforces nothing
 * about that scope.
 */
@ScopeMetadata("fr.jaltetra.ideocm.survey.ribs.surveyList.SurveyListBuilder.SurveyListScope")
@QualifierMetadata
@DaggerGenerated
public final class SurveyListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<SurveyListBuilder.Component> componentProvider;

  private final Provider<SurveyListView> viewProvider;

  private final Provider<SurveyListInteractor> interactorProvider;

  public SurveyListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Each call asks all four providers anew, and a provider that throws stops the call before the
    // module method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static SurveyListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<SurveyListBuilder.Component> componentProvider,
      Provider<SurveyListView> viewProvider, Provider<SurveyListInteractor> interactorProvider) {
    return new SurveyListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static entry point that needs no providers. Callers pass the four dependencies directly, and
   * the module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SurveyListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      SurveyListBuilder.Component component, SurveyListView view,
      SurveyListInteractor interactor) {
    // Delegates to the Companion object of SurveyListBuilder.Module, and a null result ends in
    // NullPointerException before anything is returned.
    SurveyListRouter router = SurveyListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
