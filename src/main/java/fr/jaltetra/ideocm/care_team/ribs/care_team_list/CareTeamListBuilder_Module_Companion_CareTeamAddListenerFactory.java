/*
 * Supplies the CareTeamAddListener binding through CareTeamListBuilder.Module.Companion rather
 * than through Module itself. get() resolves the CareTeamListInteractor provider, and the static
 * careTeamAddListener passes that interactor to the companion method and checks that the listener
 * is not null before returning it.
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
public final class CareTeamListBuilder_Module_Companion_CareTeamAddListenerFactory implements Factory {
  /**
   * Looked up lazily; the constructor only stores the provider.
   */
  private final Provider<CareTeamListInteractor> careTeamListInteractorProvider;

  public CareTeamListBuilder_Module_Companion_CareTeamAddListenerFactory(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    this.careTeamListInteractorProvider = careTeamListInteractorProvider;
  }

  @Override
  public CareTeamAddInteractor.CareTeamAddListener get() {
    // A new call to the companion method on every get(); reuse, if any, is decided outside this
    // class.
    return careTeamAddListener(careTeamListInteractorProvider.get());
  }

  public static CareTeamListBuilder_Module_Companion_CareTeamAddListenerFactory create(
      Provider<CareTeamListInteractor> careTeamListInteractorProvider) {
    return new CareTeamListBuilder_Module_Companion_CareTeamAddListenerFactory(careTeamListInteractorProvider);
  }

  public static CareTeamAddInteractor.CareTeamAddListener careTeamAddListener(
      CareTeamListInteractor careTeamListInteractor) {
    CareTeamAddInteractor.CareTeamAddListener listener = CareTeamListBuilder.Module.Companion.careTeamAddListener(careTeamListInteractor);
    // The companion method must not return null; if it does, a NullPointerException is thrown
    // here.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
