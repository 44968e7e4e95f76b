/*
 * Provides the CareTeamGroupProListListener binding via CareTeamListBuilder.Module.Companion.
 * get() resolves the CareTeamListInteractor provider and passes the result to the static
 * careTeamGroupProListListener, which asks the companion method for the listener and throws if it
 * is null.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListBuilder.CareTeamListScope")
@QualifierMetadata
@DaggerGenerated
public final class CareTeamListBuilder_Module_Companion_CareTeamGroupProListListenerFactory implements Factory {
  /**
   * Read only inside get(); the factory keeps no listener or interactor between calls.
   */
  private final Provider<CareTeamListInteractor> careTeamListInteractorProvider;

  public CareTeamListBuilder_Module_Companion_CareTeamGroupProListListenerFactory(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    this.careTeamListInteractorProvider = careTeamListInteractorProvider;
  }

  @Override
  public CareTeamGroupProListInteractor.CareTeamGroupProListListener get() {
    // Every call re-runs the companion method; any sharing of one listener comes from the
    // component, not from here.
    return careTeamGroupProListListener(careTeamListInteractorProvider.get());
  }

  public static CareTeamListBuilder_Module_Companion_CareTeamGroupProListListenerFactory create(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    return new CareTeamListBuilder_Module_Companion_CareTeamGroupProListListenerFactory(careTeamListInteractorProvider);
  }

  public static CareTeamGroupProListInteractor.CareTeamGroupProListListener careTeamGroupProListListener(
      CareTeamListInteractor careTeamListInteractor) {
    CareTeamGroupProListInteractor.CareTeamGroupProListListener listener = CareTeamListBuilder.Module.Companion.careTeamGroupProListListener(careTeamListInteractor);
    // The companion method must return non-null; a null stops here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
