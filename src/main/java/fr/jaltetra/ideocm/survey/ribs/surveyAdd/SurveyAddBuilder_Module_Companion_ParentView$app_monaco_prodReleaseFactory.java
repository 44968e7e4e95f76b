/*
 * Supplies the parent ViewGroup by taking the interactor from its provider and passing it to the
 * module companion's parentView function. A null result from the companion is turned into an error
 * instead of being returned.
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
public final class SurveyAddBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<SurveyAddInteractor> surveyAddInteractorProvider;

  public SurveyAddBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<SurveyAddInteractor> surveyAddInteractorProvider) {
    this.surveyAddInteractorProvider = surveyAddInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    // Each get() fetches the interactor anew and recomputes the group, so any caching must come
    // from a wrapper around this factory.
    return parentView$app_monaco_prodRelease(surveyAddInteractorProvider.get());
  }

  public static SurveyAddBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<SurveyAddInteractor> surveyAddInteractorProvider) {
    return new SurveyAddBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(surveyAddInteractorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      SurveyAddInteractor surveyAddInteractor) {
    ViewGroup group = SurveyAddBuilder.Module.Companion.parentView$app_monaco_prodRelease(surveyAddInteractor);
    // Throws when the companion returns null, so callers of get() or of this static method never
    // receive a null group.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
