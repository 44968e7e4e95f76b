/*
 * Supplies a CareTeamAddInteractor.CareTeamAddListener to Dagger, built from the care team list
 * interactor. get() takes a CareTeamListInteractor from the stored provider and passes it to the
 * static careTeamAddListener, which delegates to CareTeamListBuilder.Module and rejects a null
 * result.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListBuilder.CareTeamListScope")
@QualifierMetadata
@DaggerGenerated
public final class CareTeamListBuilder_Module_CareTeamAddListenerFactory implements Factory {
  /**
   * Asked again on every get(); this class stores no listener of its own.
   */
  private final Provider<CareTeamListInteractor> careTeamListInteractorProvider;

  public CareTeamListBuilder_Module_CareTeamAddListenerFactory(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    this.careTeamListInteractorProvider = careTeamListInteractorProvider;
  }

  @Override
  public CareTeamAddInteractor.CareTeamAddListener get() {
    return careTeamAddListener(careTeamListInteractorProvider.get());
  }

  /**
   * Static entry point for wiring code; it does the same as calling the constructor directly.
   */
  public static CareTeamListBuilder_Module_CareTeamAddListenerFactory create(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    return new CareTeamListBuilder_Module_CareTeamAddListenerFactory(careTeamListInteractorProvider);
  }

  public static CareTeamAddInteractor.CareTeamAddListener careTeamAddListener(
      CareTeamListInteractor careTeamListInteractor) {
    CareTeamAddInteractor.CareTeamAddListener listener = CareTeamListBuilder.Module.careTeamAddListener(careTeamListInteractor);
    // Throws NullPointerException if the module method returned null, so a null listener never
    // reaches an injection site.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
