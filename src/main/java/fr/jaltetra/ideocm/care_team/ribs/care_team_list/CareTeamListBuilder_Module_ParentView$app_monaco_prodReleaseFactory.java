/*
 * Supplies the parent ViewGroup by calling
 * CareTeamListBuilder.Module.parentView$app_monaco_prodRelease with the list interactor. get()
 * resolves the interactor provider, and the static parentView$app_monaco_prodRelease performs that
 * call and makes sure the result is not null.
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
public final class CareTeamListBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Read each time get() runs; the factory does not store the ViewGroup.
   */
  private final Provider<CareTeamListInteractor> careTeamInteractorProvider;

  public CareTeamListBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<CareTeamListInteractor> careTeamInteractorProvider) {
    this.careTeamInteractorProvider = careTeamInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    // The module method runs on every call, so two calls can yield different groups if the
    // interactor changes in between.
    return parentView$app_monaco_prodRelease(careTeamInteractorProvider.get());
  }

  public static CareTeamListBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<CareTeamListInteractor> careTeamInteractorProvider) {
    return new CareTeamListBuilder_Module_ParentView$app_monaco_prodReleaseFactory(careTeamInteractorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      CareTeamListInteractor careTeamInteractor) {
    ViewGroup group = CareTeamListBuilder.Module.parentView$app_monaco_prodRelease(careTeamInteractor);
    // Throws NullPointerException rather than handing out a null parent view.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
