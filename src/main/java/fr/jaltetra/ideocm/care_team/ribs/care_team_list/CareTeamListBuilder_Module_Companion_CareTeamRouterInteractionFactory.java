/*
 * Binds CareTeamManager.CareTeamInteraction by calling
 * CareTeamListBuilder.Module.Companion.careTeamRouterInteraction with the list interactor. get()
 * fetches the interactor from its provider, and the static careTeamRouterInteraction does the
 * companion call and refuses a null result.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.care_team.managers.CareTeamManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListBuilder.CareTeamListScope")
@QualifierMetadata
@DaggerGenerated
public final class CareTeamListBuilder_Module_Companion_CareTeamRouterInteractionFactory implements Factory {
  /**
   * Resolved again for each get(); nothing is cached in this class.
   */
  private final Provider<CareTeamListInteractor> careTeamListInteractorProvider;

  public CareTeamListBuilder_Module_Companion_CareTeamRouterInteractionFactory(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    this.careTeamListInteractorProvider = careTeamListInteractorProvider;
  }

  @Override
  public CareTeamManager.CareTeamInteraction get() {
    return careTeamRouterInteraction(careTeamListInteractorProvider.get());
  }

  /**
   * Static builder used by wiring code; it wraps the given provider in a new factory.
   */
  public static CareTeamListBuilder_Module_Companion_CareTeamRouterInteractionFactory create(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    return new CareTeamListBuilder_Module_Companion_CareTeamRouterInteractionFactory(careTeamListInteractorProvider);
  }

  public static CareTeamManager.CareTeamInteraction careTeamRouterInteraction(
      CareTeamListInteractor careTeamListInteractor) {
    CareTeamManager.CareTeamInteraction interaction = CareTeamListBuilder.Module.Companion.careTeamRouterInteraction(careTeamListInteractor);
    // Throws NullPointerException when the companion method gives back null.
    Preconditions.checkNotNullFromProvides(interaction);
    return interaction;
  }
}
