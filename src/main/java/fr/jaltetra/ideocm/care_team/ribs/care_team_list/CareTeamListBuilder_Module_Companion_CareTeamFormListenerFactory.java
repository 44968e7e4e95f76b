/*
 * Produces the CareTeamFormListener binding by calling
 * CareTeamListBuilder.Module.Companion.careTeamFormListener with the list interactor. get() pulls
 * the interactor from its provider, and the static careTeamFormListener performs the companion
 * call and rejects a null listener.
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
public final class CareTeamListBuilder_Module_Companion_CareTeamFormListenerFactory implements Factory {
  /**
   * The interactor is resolved at call time, so creating this factory never touches it.
   */
  private final Provider<CareTeamListInteractor> careTeamListInteractorProvider;

  public CareTeamListBuilder_Module_Companion_CareTeamFormListenerFactory(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    this.careTeamListInteractorProvider = careTeamListInteractorProvider;
  }

  @Override
  public CareTeamFormInteractor.CareTeamFormListener get() {
    // Each invocation asks the provider again and calls the companion method again; no value is
    // kept.
    return careTeamFormListener(careTeamListInteractorProvider.get());
  }

  public static CareTeamListBuilder_Module_Companion_CareTeamFormListenerFactory create(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    return new CareTeamListBuilder_Module_Companion_CareTeamFormListenerFactory(careTeamListInteractorProvider);
  }

  public static CareTeamFormInteractor.CareTeamFormListener careTeamFormListener(
      CareTeamListInteractor careTeamListInteractor) {
    CareTeamFormInteractor.CareTeamFormListener listener = CareTeamListBuilder.Module.Companion.careTeamFormListener(careTeamListInteractor);
    // Turns a null return into a NullPointerException, so the binding never yields null.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
