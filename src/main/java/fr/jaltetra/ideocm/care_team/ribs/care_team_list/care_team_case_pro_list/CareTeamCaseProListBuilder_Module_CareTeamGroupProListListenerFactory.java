/*
 * Supplies the CareTeamGroupProListListener for the case pro list scope by passing the
 * CareTeamCaseProListInteractor to CareTeamCaseProListBuilder.Module. The constructor and create()
 * only store the interactor Provider, so no interactor is requested until get() runs. get() pulls
 * one interactor and hands it to the static careTeamGroupProListListener, which calls the module
 * and checks the result before returning it.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list.CareTeamCaseProListBuilder.CareTeamCaseProListScope")
public final class CareTeamCaseProListBuilder_Module_CareTeamGroupProListListenerFactory implements Factory {
  /**
   * The only dependency, read on each get() call and never at construction.
   */
  private final Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider;

  public CareTeamCaseProListBuilder_Module_CareTeamGroupProListListenerFactory(
      Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider) {
    this.careTeamCaseProListInteractorProvider = careTeamCaseProListInteractorProvider;
  }

  @Override
  public CareTeamGroupProListInteractor.CareTeamGroupProListListener get() {
    return careTeamGroupProListListener(careTeamCaseProListInteractorProvider.get());
  }

  public static CareTeamCaseProListBuilder_Module_CareTeamGroupProListListenerFactory create(
      Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider) {
    return new CareTeamCaseProListBuilder_Module_CareTeamGroupProListListenerFactory(careTeamCaseProListInteractorProvider);
  }

  public static CareTeamGroupProListInteractor.CareTeamGroupProListListener careTeamGroupProListListener(
      CareTeamCaseProListInteractor listener) {
    // The case pro list interactor itself is the only input. The module decides how it becomes the
    // listener, and its result is returned unchanged after the Preconditions check.
    CareTeamGroupProListInteractor.CareTeamGroupProListListener providedListener = CareTeamCaseProListBuilder.Module.careTeamGroupProListListener(listener);
    // Dagger's checkNotNull throws a NullPointerException on null, so a module that returns null
    // fails here instead of passing null to whoever asked for the listener.
    Preconditions.checkNotNull(providedListener);
    return providedListener;
  }
}
