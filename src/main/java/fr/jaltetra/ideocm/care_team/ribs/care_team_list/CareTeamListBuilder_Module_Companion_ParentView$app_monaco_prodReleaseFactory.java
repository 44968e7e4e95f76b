/*
 * Supplies the parent ViewGroup by asking
 * CareTeamListBuilder.Module.Companion.parentView$app_monaco_prodRelease for it, given the list
 * interactor. get() resolves the interactor provider, and the static
 * parentView$app_monaco_prodRelease performs the companion call and checks that the group is not
 * null.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListBuilder.CareTeamListScope")
@QualifierMetadata
@DaggerGenerated
public final class CareTeamListBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The sole input; the ViewGroup is obtained from the interactor only when get() runs.
   */
  private final Provider<CareTeamListInteractor> careTeamInteractorProvider;

  public CareTeamListBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<CareTeamListInteractor> careTeamInteractorProvider) {
    this.careTeamInteractorProvider = careTeamInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    // Each call re-runs the companion method, so which ViewGroup is returned depends on the
    // interactor's state at that moment.
    return parentView$app_monaco_prodRelease(careTeamInteractorProvider.get());
  }

  public static CareTeamListBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<CareTeamListInteractor> careTeamInteractorProvider) {
    return new CareTeamListBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(careTeamInteractorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      CareTeamListInteractor careTeamInteractor) {
    ViewGroup group = CareTeamListBuilder.Module.Companion.parentView$app_monaco_prodRelease(careTeamInteractor);
    // A null ViewGroup from the companion method is turned into a NullPointerException.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
