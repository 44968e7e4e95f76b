/*
 * Supplies the CareTeamGroupProListListener for the case pro list scope by passing the
 * CareTeamCaseProListInteractor to CareTeamCaseProListBuilder.Module.Companion rather than to
 * Module directly. The constructor and create() only keep the interactor Provider. get() draws an
 * interactor from it on each call and forwards it to the static careTeamGroupProListListener,
 * which delegates to the Companion and checks the listener before returning it.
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
public final class CareTeamCaseProListBuilder_Module_Companion_CareTeamGroupProListListenerFactory implements Factory {
  /**
   * Read lazily in get(), so building this factory never triggers creation of the interactor.
   */
  private final Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider;

  public CareTeamCaseProListBuilder_Module_Companion_CareTeamGroupProListListenerFactory(
      Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider) {
    this.careTeamCaseProListInteractorProvider = careTeamCaseProListInteractorProvider;
  }

  @Override
  public CareTeamGroupProListInteractor.CareTeamGroupProListListener get() {
    return careTeamGroupProListListener(careTeamCaseProListInteractorProvider.get());
  }

  public static CareTeamCaseProListBuilder_Module_Companion_CareTeamGroupProListListenerFactory create(
      Provider<CareTeamCaseProListInteractor> careTeamCaseProListInteractorProvider) {
    return new CareTeamCaseProListBuilder_Module_Companion_CareTeamGroupProListListenerFactory(careTeamCaseProListInteractorProvider);
  }

  /**
   * This is static so a caller already holding the interactor can get the listener without a
   * Provider. The same Preconditions check is applied to the Companion result before it is
   * returned.
   */
  public static CareTeamGroupProListInteractor.CareTeamGroupProListListener careTeamGroupProListListener(
      CareTeamCaseProListInteractor listener) {
    CareTeamGroupProListInteractor.CareTeamGroupProListListener providedListener = CareTeamCaseProListBuilder.Module.Companion.careTeamGroupProListListener(listener);
    // A null listener from the Companion makes checkNotNull throw, so callers never receive null
    // from this method.
    Preconditions.checkNotNull(providedListener);
    return providedListener;
  }
}
