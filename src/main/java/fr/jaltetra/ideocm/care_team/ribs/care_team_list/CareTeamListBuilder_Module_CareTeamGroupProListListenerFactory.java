/*
 * Provides the CareTeamGroupProListInteractor.CareTeamGroupProListListener binding by turning a
 * CareTeamListInteractor into that listener. get() resolves the interactor provider, then the
 * static careTeamGroupProListListener calls CareTeamListBuilder.Module and enforces a non-null
 * result.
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
public final class CareTeamListBuilder_Module_CareTeamGroupProListListenerFactory implements Factory {
  /**
   * Holds a Provider, not an interactor, so the interactor is only looked up when get() runs.
   */
  private final Provider<CareTeamListInteractor> careTeamListInteractorProvider;

  public CareTeamListBuilder_Module_CareTeamGroupProListListenerFactory(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    this.careTeamListInteractorProvider = careTeamListInteractorProvider;
  }

  @Override
  public CareTeamGroupProListInteractor.CareTeamGroupProListListener get() {
    // Each call resolves the provider again and produces the listener again; any reuse across
    // calls must come from the component that wraps this factory.
    return careTeamGroupProListListener(careTeamListInteractorProvider.get());
  }

  public static CareTeamListBuilder_Module_CareTeamGroupProListListenerFactory create(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    return new CareTeamListBuilder_Module_CareTeamGroupProListListenerFactory(careTeamListInteractorProvider);
  }

  public static CareTeamGroupProListInteractor.CareTeamGroupProListListener careTeamGroupProListListener(
      CareTeamListInteractor careTeamListInteractor) {
    CareTeamGroupProListInteractor.CareTeamGroupProListListener listener = CareTeamListBuilder.Module.careTeamGroupProListListener(careTeamListInteractor);
    // Fails fast with NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
