/*
 * Gives the case pro list scope its parent ViewGroup by asking CareTeamCaseProListBuilder.Module
 * for it, with the CareTeamCaseProListInteractor as the only input. The constructor and create()
 * only store the interactor Provider. get() resolves the interactor on each call and passes it to
 * the static parentView$app_monaco_prodRelease. That method delegates to Module and returns the
 * checked group.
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
public final class CareTeamCaseProListBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Kept unresolved until get(), so constructing this factory creates no interactor.
   */
  private final Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider;

  public CareTeamCaseProListBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider) {
    this.careTeamCaseProListInteractorProvider = careTeamCaseProListInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(careTeamCaseProListInteractorProvider.get());
  }

  public static CareTeamCaseProListBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider) {
    return new CareTeamCaseProListBuilder_Module_ParentView$app_monaco_prodReleaseFactory(careTeamCaseProListInteractorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      CareTeamCaseProListInteractor interactor) {
    // The ViewGroup comes straight from the module for the given interactor. It is returned as is
    // once Preconditions.checkNotNull has been called on it.
    ViewGroup group = CareTeamCaseProListBuilder.Module.parentView$app_monaco_prodRelease(interactor);
    // Dagger's checkNotNull throws a NullPointerException when the module yields null, stopping
    // the failure here.
    Preconditions.checkNotNull(group);
    return group;
  }
}
