/*
 * Builds the survey router by passing a screen stack, the survey component, a parent view and the
 * interactor to the module companion's router method. The four inputs are held as providers and
 * resolved only when get() runs, so the factory can exist before any of them is ready. A null
 * router throws NullPointerException.
 */
package fr.jaltetra.ideocm.survey.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.survey.ribs.SurveyBuilder.SurveyScope")
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SurveyBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<SurveyBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<SurveyInteractor> interactorProvider;

  public SurveyBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<SurveyBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<SurveyInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  // Each call resolves all four providers in argument order and calls the companion again. Any
  // reuse of one router depends on how the caller wraps this factory.
  @Override
  public SurveyRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  // Neither this method nor the constructor checks the providers for null, so a null provider
  // fails only when get() runs.
  public static SurveyBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<SurveyBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<SurveyInteractor> interactorProvider) {
    return new SurveyBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  // Callers that already hold the four values can use this method directly and skip the providers,
  // and the null check still applies.
  public static SurveyRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      SurveyBuilder.Component component, ViewGroup parentView, SurveyInteractor interactor) {
    SurveyRouter router = SurveyBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
