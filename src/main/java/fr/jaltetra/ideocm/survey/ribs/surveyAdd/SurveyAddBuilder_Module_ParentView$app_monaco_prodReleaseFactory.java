/*
 * Supplies the parent ViewGroup by taking the interactor from its provider and passing it to the
 * module's parentView function. The component in this package uses this factory, wrapped in a
 * DoubleCheck, for its parentView binding.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyAdd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddBuilder.SurveyAddScope")
public final class SurveyAddBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<SurveyAddInteractor> surveyAddInteractorProvider;

  public SurveyAddBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<SurveyAddInteractor> surveyAddInteractorProvider) {
    this.surveyAddInteractorProvider = surveyAddInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    // Each call resolves the interactor and rebuilds the group; caching is left to the caller's
    // DoubleCheck.
    return parentView$app_monaco_prodRelease(surveyAddInteractorProvider.get());
  }

  public static SurveyAddBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<SurveyAddInteractor> surveyAddInteractorProvider) {
    return new SurveyAddBuilder_Module_ParentView$app_monaco_prodReleaseFactory(surveyAddInteractorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      SurveyAddInteractor surveyAddInteractor) {
    ViewGroup group = SurveyAddBuilder.Module.parentView$app_monaco_prodRelease(surveyAddInteractor);
    // A null group from the module throws instead of being returned.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
