/*
 * Sets the four injected fields of a CareTeamListInteractor from Dagger providers. injectMembers
 * takes one value from each provider on every call. It assigns them in a fixed order:
 * injectedPresenter, presenter, rootInteraction, then input. Each static inject method writes one
 * field, and the generated component also calls these methods directly with values of its own.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamList;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CareTeamListInteractor_MembersInjector implements MembersInjector<CareTeamListInteractor> {
  /**
   * Feeds injectedPresenter, while presenterProvider, of the same type, feeds the presenter field.
   * Nothing here makes the two return the same object.
   */
  private final Provider<CareTeamListInteractor.CareTeamListPresenter> injectedPresenterProvider;

  private final Provider<CareTeamListInteractor.CareTeamListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<InputCareTeamList> inputProvider;

  public CareTeamListInteractor_MembersInjector(
      Provider<CareTeamListInteractor.CareTeamListPresenter> injectedPresenterProvider,
      Provider<CareTeamListInteractor.CareTeamListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InputCareTeamList> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<CareTeamListInteractor> create(
      Provider<CareTeamListInteractor.CareTeamListPresenter> injectedPresenterProvider,
      Provider<CareTeamListInteractor.CareTeamListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<InputCareTeamList> inputProvider) {
    return new CareTeamListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(CareTeamListInteractor instance) {
    // Every call to injectMembers asks each provider again, so an unscoped provider can hand out a
    // fresh value each time.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListInteractor.presenter")
  public static void injectPresenter(CareTeamListInteractor instance,
      CareTeamListInteractor.CareTeamListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListInteractor.rootInteraction")
  public static void injectRootInteraction(CareTeamListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListInteractor.input")
  @Named("input_care_team_list")
  public static void injectInput(CareTeamListInteractor instance, InputCareTeamList input) {
    instance.input = input;
  }
}
