/*
 * Supplies the parent ViewGroup for the care-team-add scope by passing the interactor from its
 * provider to CareTeamAddBuilder.Module.parentView$app_monaco_prodRelease, the module's own method
 * rather than its companion's. The component in this package wraps create()'s result in
 * DoubleCheck.provider, so there the module method runs once per component and later calls reuse
 * the same ViewGroup.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddBuilder.CareTeamAddScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareTeamAddBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<CareTeamAddInteractor> careTeamAddInteractorProvider;

  public CareTeamAddBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<CareTeamAddInteractor> careTeamAddInteractorProvider) {
    this.careTeamAddInteractorProvider = careTeamAddInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(careTeamAddInteractorProvider.get());
  }

  public static CareTeamAddBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<CareTeamAddInteractor> careTeamAddInteractorProvider) {
    return new CareTeamAddBuilder_Module_ParentView$app_monaco_prodReleaseFactory(careTeamAddInteractorProvider);
  }

  // Static entry point that holds the module call and its null check, shared by get() and by any
  // caller that already has the interactor.
  public static ViewGroup parentView$app_monaco_prodRelease(
      CareTeamAddInteractor careTeamAddInteractor) {
    ViewGroup parentView = CareTeamAddBuilder.Module.parentView$app_monaco_prodRelease(careTeamAddInteractor);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(parentView);
    return parentView;
  }
}
