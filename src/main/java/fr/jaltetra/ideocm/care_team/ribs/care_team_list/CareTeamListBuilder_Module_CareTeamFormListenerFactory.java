/*
 * Gives Dagger a CareTeamFormInteractor.CareTeamFormListener derived from the list interactor.
 * Each get() resolves the interactor provider and routes it through the static
 * careTeamFormListener, which calls CareTeamListBuilder.Module.careTeamFormListener and then
 * checks the value is not null.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListBuilder.CareTeamListScope")
@QualifierMetadata
@DaggerGenerated
public final class CareTeamListBuilder_Module_CareTeamFormListenerFactory implements Factory {
  /**
   * The only dependency; it is read lazily inside get(), never in the constructor.
   */
  private final Provider<CareTeamListInteractor> careTeamListInteractorProvider;

  public CareTeamListBuilder_Module_CareTeamFormListenerFactory(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    this.careTeamListInteractorProvider = careTeamListInteractorProvider;
  }

  @Override
  public CareTeamFormInteractor.CareTeamFormListener get() {
    // No caching happens here: two calls to get() call the module method twice.
    return careTeamFormListener(careTeamListInteractorProvider.get());
  }

  public static CareTeamListBuilder_Module_CareTeamFormListenerFactory create(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    return new CareTeamListBuilder_Module_CareTeamFormListenerFactory(careTeamListInteractorProvider);
  }

  public static CareTeamFormInteractor.CareTeamFormListener careTeamFormListener(
      CareTeamListInteractor careTeamListInteractor) {
    CareTeamFormInteractor.CareTeamFormListener listener = CareTeamListBuilder.Module.careTeamFormListener(careTeamListInteractor);
    // A null from the module method becomes a NullPointerException here, not a null injected
    // further down.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
