/*
 * Gives the scope its parent ViewGroup by asking CareTeamCaseProListBuilder.Module.Companion for
 * it, using the CareTeamCaseProListInteractor as the only input. get() pulls the interactor from
 * the stored Provider and passes it to the static parentView$app_monaco_prodRelease. That method
 * calls the Companion and checks the returned group before handing it back.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list.CareTeamCaseProListBuilder.CareTeamCaseProListScope")
public final class CareTeamCaseProListBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Stored at construction and only queried inside get(), which keeps interactor creation deferred
   * until a ViewGroup is needed.
   */
  private final Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider;

  public CareTeamCaseProListBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider) {
    this.careTeamCaseProListInteractorProvider = careTeamCaseProListInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(careTeamCaseProListInteractorProvider.get());
  }

  public static CareTeamCaseProListBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider) {
    return new CareTeamCaseProListBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(careTeamCaseProListInteractorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      CareTeamCaseProListInteractor interactor) {
    ViewGroup group = CareTeamCaseProListBuilder.Module.Companion.parentView$app_monaco_prodRelease(interactor);
    // checkNotNull throws on a null group, so a Companion returning no parent view fails at this
    // point rather than later when the view is used.
    Preconditions.checkNotNull(group);
    return group;
  }
}
