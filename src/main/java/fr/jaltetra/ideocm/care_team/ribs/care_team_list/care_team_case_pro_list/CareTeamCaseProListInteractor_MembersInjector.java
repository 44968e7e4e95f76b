/*
 * Fills the fields of an existing CareTeamCaseProListInteractor from four Providers: two presenter
 * Providers of the same type, the root interaction and the input qualified as @Named("input").
 * injectMembers resolves each Provider once per call and writes the fields in a fixed order. The
 * static inject methods each set one field, so code that already holds a value can set that field
 * without going through a Provider.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamCaseProList;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class CareTeamCaseProListInteractor_MembersInjector implements MembersInjector<CareTeamCaseProListInteractor> {
  /**
   * Feeds the injectedPresenter field, which injectMembers assigns directly instead of through a
   * static helper.
   */
  private final Provider<CareTeamCaseProListInteractor.CareTeamCaseProListPresenter> injectedPresenterProvider;

  /**
   * Separate from injectedPresenterProvider even though the type is the same; whether both fields
   * get the same presenter depends on the two Providers.
   */
  private final Provider<CareTeamCaseProListInteractor.CareTeamCaseProListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<InputCareTeamCaseProList> inputProvider;

  public CareTeamCaseProListInteractor_MembersInjector(
      Provider<CareTeamCaseProListInteractor.CareTeamCaseProListPresenter> injectedPresenterProvider,
      Provider<CareTeamCaseProListInteractor.CareTeamCaseProListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InputCareTeamCaseProList> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<CareTeamCaseProListInteractor> create(
      Provider<CareTeamCaseProListInteractor.CareTeamCaseProListPresenter> injectedPresenterProvider,
      Provider<CareTeamCaseProListInteractor.CareTeamCaseProListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InputCareTeamCaseProList> inputProvider) {
    return new CareTeamCaseProListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(CareTeamCaseProListInteractor instance) {
    // Fields are written in this order: injectedPresenter, presenter, rootInteraction, input. A
    // null instance throws a NullPointerException on this first assignment.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    // The input must come from the Provider bound to the @Named("input") qualifier, matching the
    // annotation on injectInput.
    injectInput(instance, inputProvider.get());
  }

  /**
   * Sets only the presenter field and does no null check, so a null presenter is stored as given.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list.CareTeamCaseProListInteractor.presenter")
  public static void injectPresenter(CareTeamCaseProListInteractor instance,
      CareTeamCaseProListInteractor.CareTeamCaseProListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list.CareTeamCaseProListInteractor.rootInteraction")
  public static void injectRootInteraction(CareTeamCaseProListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list.CareTeamCaseProListInteractor.input")
  public static void injectInput(CareTeamCaseProListInteractor instance,
      InputCareTeamCaseProList input) {
    instance.input = input;
  }
}
