/*
 * Fills the four injected fields of an existing interactor: two presenter fields, the root
 * interaction and the input. injectMembers() reads each provider and assigns the values in a fixed
 * order. The static helpers each set one field, and the component calls them directly with its own
 * values, bypassing these providers. The annotations record the target field names and the named
 * qualifier for the input.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.remote_monitoring.objects.RmPreviousQuestionnaireInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RmPreviousQuestionnairesInteractor_MembersInjector implements MembersInjector<RmPreviousQuestionnairesInteractor> {
  /**
   * One provider per presenter field; they may yield different objects, whereas the component
   * injects the same object into both fields.
   */
  private final Provider<RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter> injectedPresenterProvider;

  private final Provider<RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<RmPreviousQuestionnaireInput> inputProvider;

  public RmPreviousQuestionnairesInteractor_MembersInjector(
      Provider<RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter> injectedPresenterProvider,
      Provider<RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<RmPreviousQuestionnaireInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<RmPreviousQuestionnairesInteractor> create(
      Provider<RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter> injectedPresenterProvider,
      Provider<RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<RmPreviousQuestionnaireInput> inputProvider) {
    return new RmPreviousQuestionnairesInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(RmPreviousQuestionnairesInteractor instance) {
    // Each call reads every provider again and stores the values without checks, including null;
    // injectedPresenter is assigned directly rather than through a helper.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires.RmPreviousQuestionnairesInteractor.presenter")
  public static void injectPresenter(RmPreviousQuestionnairesInteractor instance,
      RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter presenter) {
    // Overwrites any earlier value; used both by injectMembers() and by the component's own
    // injection.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires.RmPreviousQuestionnairesInteractor.rootInteraction")
  public static void injectRootInteraction(RmPreviousQuestionnairesInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The "input" qualifier marks which named binding supplies this field.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires.RmPreviousQuestionnairesInteractor.input")
  public static void injectInput(RmPreviousQuestionnairesInteractor instance,
      RmPreviousQuestionnaireInput input) {
    instance.input = input;
  }
}
