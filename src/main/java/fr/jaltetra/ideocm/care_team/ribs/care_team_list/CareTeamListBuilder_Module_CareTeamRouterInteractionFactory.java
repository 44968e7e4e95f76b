/*
 * Binds CareTeamManager.CareTeamInteraction to a value obtained from the care team list
 * interactor. get() pulls the interactor from its provider and hands it to the static
 * careTeamRouterInteraction, which asks CareTeamListBuilder.Module.careTeamRouterInteraction for
 * the object and refuses null.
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
public final class CareTeamListBuilder_Module_CareTeamRouterInteractionFactory implements Factory {
  /**
   * Resolved on each get(); nothing is held between calls.
   */
  private final Provider<CareTeamListInteractor> careTeamListInteractorProvider;

  public CareTeamListBuilder_Module_CareTeamRouterInteractionFactory(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    this.careTeamListInteractorProvider = careTeamListInteractorProvider;
  }

  @Override
  public CareTeamManager.CareTeamInteraction get() {
    return careTeamRouterInteraction(careTeamListInteractorProvider.get());
  }

  /**
   * Convenience factory method; builds a new instance around the given provider.
   */
  public static CareTeamListBuilder_Module_CareTeamRouterInteractionFactory create(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    return new CareTeamListBuilder_Module_CareTeamRouterInteractionFactory(careTeamListInteractorProvider);
  }

  public static CareTeamManager.CareTeamInteraction careTeamRouterInteraction(
      CareTeamListInteractor careTeamListInteractor) {
    CareTeamManager.CareTeamInteraction interaction = CareTeamListBuilder.Module.careTeamRouterInteraction(careTeamListInteractor);
    // Guards the binding: a null from the module throws NullPointerException instead of being
    // injected.
    Preconditions.checkNotNullFromProvides(interaction);
    return interaction;
  }
}
