/*
 * Fills the interactor's injectable fields after the object already exists. injectMembers reads
 * each provider once, in the order injected presenter, presenter, root interaction, input,
 * listener, and writes each result into the matching field. The four static inject methods let
 * other code set the same fields without holding an injector instance; the component's own
 * injection routine does this. Nothing is kept between calls, so injecting the same interactor
 * twice overwrites every field with fresh provider values.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.care_team.objects.InputCareTeamGroupProList;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CareTeamGroupProListInteractor_MembersInjector implements MembersInjector<CareTeamGroupProListInteractor> {
  /**
   * Kept apart from presenterProvider even though both supply the presenter type, so the two
   * fields can get different objects unless one memoized provider backs both, as it does in the
   * component's own injection routine.
   */
  private final Provider<CareTeamGroupProListInteractor.CareTeamGroupProListPresenter> injectedPresenterProvider;

  private final Provider<CareTeamGroupProListInteractor.CareTeamGroupProListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<InputCareTeamGroupProList> inputProvider;

  private final Provider<CareTeamGroupProListInteractor.CareTeamGroupProListListener> listenerProvider;

  public CareTeamGroupProListInteractor_MembersInjector(
      Provider<CareTeamGroupProListInteractor.CareTeamGroupProListPresenter> injectedPresenterProvider,
      Provider<CareTeamGroupProListInteractor.CareTeamGroupProListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InputCareTeamGroupProList> inputProvider,
      Provider<CareTeamGroupProListInteractor.CareTeamGroupProListListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface; the providers are not read until
   * injectMembers runs.
   */
  public static MembersInjector<CareTeamGroupProListInteractor> create(
      Provider<CareTeamGroupProListInteractor.CareTeamGroupProListPresenter> injectedPresenterProvider,
      Provider<CareTeamGroupProListInteractor.CareTeamGroupProListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<InputCareTeamGroupProList> inputProvider,
      Provider<CareTeamGroupProListInteractor.CareTeamGroupProListListener> listenerProvider) {
    return new CareTeamGroupProListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider, listenerProvider);
  }

  @Override
  public void injectMembers(CareTeamGroupProListInteractor instance) {
    // injectedPresenter has no static helper, so it is assigned directly, which needs the field to
    // be visible within this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor.input")
  @Named("input")
  public static void injectInput(CareTeamGroupProListInteractor instance,
      InputCareTeamGroupProList input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor.listener")
  public static void injectListener(CareTeamGroupProListInteractor instance,
      CareTeamGroupProListInteractor.CareTeamGroupProListListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor.presenter")
  public static void injectPresenter(CareTeamGroupProListInteractor instance,
      CareTeamGroupProListInteractor.CareTeamGroupProListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListInteractor.rootInteraction")
  public static void injectRootInteraction(CareTeamGroupProListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
