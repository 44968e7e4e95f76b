/*
 * Supplies the parent ViewGroup for the care-team-add scope by taking a CareTeamAddInteractor from
 * its provider and handing it to the companion module's parentView$app_monaco_prodRelease method.
 * get() resolves the interactor on each call and delegates to the static method, which can also be
 * called directly without a factory instance.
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
public final class CareTeamAddBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<CareTeamAddInteractor> careTeamAddInteractorProvider;

  public CareTeamAddBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<CareTeamAddInteractor> careTeamAddInteractorProvider) {
    this.careTeamAddInteractorProvider = careTeamAddInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(careTeamAddInteractorProvider.get());
  }

  public static CareTeamAddBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<CareTeamAddInteractor> careTeamAddInteractorProvider) {
    return new CareTeamAddBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(careTeamAddInteractorProvider);
  }

  // Static so code that already holds an interactor can build the ViewGroup without creating a
  // factory; the result is checked before it is returned, so callers of get() never see null.
  public static ViewGroup parentView$app_monaco_prodRelease(
      CareTeamAddInteractor careTeamAddInteractor) {
    ViewGroup parentView = CareTeamAddBuilder.Module.Companion.parentView$app_monaco_prodRelease(careTeamAddInteractor);
    // Fails if the module provided null
    Preconditions.checkNotNullFromProvides(parentView);
    return parentView;
  }
}
