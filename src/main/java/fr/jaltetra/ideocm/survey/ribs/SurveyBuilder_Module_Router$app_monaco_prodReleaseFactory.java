/*
 * Builds the survey router through the module's router method from four providers: screen stack,
 * survey component, parent view and interactor. DaggerSurveyBuilder_Component passes its own
 * providers here and caches the result with DoubleCheck. The inputs are resolved only in get(),
 * which lets the component hand in a provider of itself before construction finishes.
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
public final class SurveyBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<SurveyBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<SurveyInteractor> interactorProvider;

  public SurveyBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<SurveyBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<SurveyInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  // Resolves the screen stack, component, parent view and interactor in that order, so a provider
  // that throws stops the later ones from being asked.
  @Override
  public SurveyRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static SurveyBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<SurveyBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<SurveyInteractor> interactorProvider) {
    return new SurveyBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  // Throws NullPointerException instead of returning a null router. The check covers both get()
  // and direct calls.
  public static SurveyRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      SurveyBuilder.Component component, ViewGroup parentView, SurveyInteractor interactor) {
    SurveyRouter router = SurveyBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
