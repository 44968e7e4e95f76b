/*
 * Fills the injectable fields of an existing CareTeamAddInteractor: two presenter references, the
 * care-team and root interaction objects, the listener and the named input. injectMembers pulls
 * one value from each of its six providers and assigns them in a fixed order, and every field
 * except injectedPresenter also has a static inject method that writes that single field. The
 * component in this package calls those static methods directly with values it obtains itself, so
 * it never needs an injector instance. The direct field writes compile only because the fields are
 * not private.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.care_team.managers.CareTeamManager;
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamAdd;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CareTeamAddInteractor_MembersInjector implements MembersInjector<CareTeamAddInteractor> {
  // Both presenter providers share a type but are stored separately, and injectMembers calls each
  // once, so the two fields get whatever each provider returns; the component in this package
  // feeds both from one cached provider, so there they hold the same object.
  private final Provider<CareTeamAddInteractor.CareTeamAddPresenter> injectedPresenterProvider;

  private final Provider<CareTeamAddInteractor.CareTeamAddPresenter> presenterProvider;

  private final Provider<CareTeamManager.CareTeamInteraction> careTeamInteractionProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<CareTeamAddInteractor.CareTeamAddListener> listenerProvider;

  private final Provider<InputCareTeamAdd> inputProvider;

  public CareTeamAddInteractor_MembersInjector(
      Provider<CareTeamAddInteractor.CareTeamAddPresenter> injectedPresenterProvider,
      Provider<CareTeamAddInteractor.CareTeamAddPresenter> presenterProvider,
      Provider<CareTeamManager.CareTeamInteraction> careTeamInteractionProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<CareTeamAddInteractor.CareTeamAddListener> listenerProvider, Provider<InputCareTeamAdd> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.careTeamInteractionProvider = careTeamInteractionProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<CareTeamAddInteractor> create(
      Provider<CareTeamAddInteractor.CareTeamAddPresenter> injectedPresenterProvider,
      Provider<CareTeamAddInteractor.CareTeamAddPresenter> presenterProvider,
      Provider<CareTeamManager.CareTeamInteraction> careTeamInteractionProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<CareTeamAddInteractor.CareTeamAddListener> listenerProvider, Provider<InputCareTeamAdd> inputProvider) {
    return new CareTeamAddInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, careTeamInteractionProvider, rootInteractionProvider, listenerProvider, inputProvider);
  }

  // Every provider is queried on each call, so injecting the same interactor twice may assign new
  // objects if the providers are not cached.
  @Override
  public void injectMembers(CareTeamAddInteractor instance) {
    // injectedPresenter is written straight to the field because it has no static inject method of
    // its own; the other five go through their static methods, which the component calls as well.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectCareTeamInteraction(instance, careTeamInteractionProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddInteractor.careTeamInteraction")
  public static void injectCareTeamInteraction(CareTeamAddInteractor instance,
      CareTeamManager.CareTeamInteraction careTeamInteraction) {
    instance.careTeamInteraction = careTeamInteraction;
  }

  // The qualifier marks which InputCareTeamAdd binding this field takes; no null check is made
  // here, so a null input is stored as is.
  @Named("input_care_team_add")
  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddInteractor.input")
  public static void injectInput(CareTeamAddInteractor instance, InputCareTeamAdd input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddInteractor.listener")
  public static void injectListener(CareTeamAddInteractor instance, CareTeamAddInteractor.CareTeamAddListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddInteractor.presenter")
  public static void injectPresenter(CareTeamAddInteractor instance, CareTeamAddInteractor.CareTeamAddPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_add.CareTeamAddInteractor.rootInteraction")
  public static void injectRootInteraction(CareTeamAddInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
