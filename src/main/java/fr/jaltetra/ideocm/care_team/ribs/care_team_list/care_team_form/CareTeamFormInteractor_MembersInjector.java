/*
 * Dagger members injector that fills six fields of a CareTeamFormInteractor from six providers:
 * two presenters, the care team and root interactions, the listener and the input form.
 * injectMembers resolves each provider once per call and writes the values in a fixed order. It
 * assigns injectedPresenter directly and uses the static inject methods for the other five fields.
 * Each static method carries an InjectedFieldSignature naming its target field.
 * DaggerCareTeamFormBuilder_Component calls these static methods one by one instead of going
 * through injectMembers.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.care_team.managers.CareTeamManager;
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class CareTeamFormInteractor_MembersInjector implements MembersInjector<CareTeamFormInteractor> {
  // Feeds the injectedPresenter field, which injectMembers writes directly rather than through a
  // static helper. It is a separate provider from presenterProvider, even though both have the
  // same type.
  private final Provider<CareTeamFormInteractor.CareTeamFormPresenter> injectedPresenterProvider;

  private final Provider<CareTeamFormInteractor.CareTeamFormPresenter> presenterProvider;

  private final Provider<CareTeamManager.CareTeamInteraction> careTeamInteractionProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<CareTeamFormInteractor.CareTeamFormListener> listenerProvider;

  // Supplies the InputCareTeamForm binding qualified by @Named("input_care_team_form"), as the
  // annotation on injectInput shows.
  private final Provider<InputCareTeamForm> inputProvider;

  public CareTeamFormInteractor_MembersInjector(
      Provider<CareTeamFormInteractor.CareTeamFormPresenter> injectedPresenterProvider,
      Provider<CareTeamFormInteractor.CareTeamFormPresenter> presenterProvider,
      Provider<CareTeamManager.CareTeamInteraction> careTeamInteractionProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<CareTeamFormInteractor.CareTeamFormListener> listenerProvider, Provider<InputCareTeamForm> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.careTeamInteractionProvider = careTeamInteractionProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  // Each call builds a new injector around the given providers. Nothing is checked or resolved
  // until injectMembers runs.
  public static MembersInjector<CareTeamFormInteractor> create(
      Provider<CareTeamFormInteractor.CareTeamFormPresenter> injectedPresenterProvider,
      Provider<CareTeamFormInteractor.CareTeamFormPresenter> presenterProvider,
      Provider<CareTeamManager.CareTeamInteraction> careTeamInteractionProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<CareTeamFormInteractor.CareTeamFormListener> listenerProvider, Provider<InputCareTeamForm> inputProvider) {
    return new CareTeamFormInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, careTeamInteractionProvider, rootInteractionProvider, listenerProvider, inputProvider);
  }

  @Override
  public void injectMembers(CareTeamFormInteractor instance) {
    // Each get runs right before its own assignment, so the providers are resolved in field order.
    // If one throws, the fields already written keep their new values and the fields after it keep
    // their old ones.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // The two presenter fields receive independent values here.
    // DaggerCareTeamFormBuilder_Component feeds both from one DoubleCheck provider, so in that
    // component they hold the same object.
    injectPresenter(instance, presenterProvider.get());
    injectCareTeamInteraction(instance, careTeamInteractionProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // This method is static so the component can set one field without building a MembersInjector.
  // It assigns the value as given, null included.
  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor.presenter")
  public static void injectPresenter(CareTeamFormInteractor instance,
      CareTeamFormInteractor.CareTeamFormPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor.careTeamInteraction")
  public static void injectCareTeamInteraction(CareTeamFormInteractor instance,
      CareTeamManager.CareTeamInteraction careTeamInteraction) {
    instance.careTeamInteraction = careTeamInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor.rootInteraction")
  public static void injectRootInteraction(CareTeamFormInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor.listener")
  public static void injectListener(CareTeamFormInteractor instance, CareTeamFormInteractor.CareTeamFormListener listener) {
    instance.listener = listener;
  }

  // This qualifier matches the one on the input field and tells Dagger which InputCareTeamForm
  // binding to supply.
  @Named("input_care_team_form")
  @InjectedFieldSignature("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form.CareTeamFormInteractor.input")
  public static void injectInput(CareTeamFormInteractor instance, InputCareTeamForm input) {
    instance.input = input;
  }
}
