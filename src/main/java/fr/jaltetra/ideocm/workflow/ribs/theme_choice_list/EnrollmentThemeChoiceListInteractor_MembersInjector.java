/*
 * Sets the five injected fields of a theme choice list interactor. An instance is made through
 * create with one provider per field; injectMembers resolves each provider and assigns the results
 * in a fixed order: injected presenter, presenter, root interaction, master interaction, input.
 * The static inject methods each assign one field and need no instance, and the component fills
 * the interactor through them. The injected presenter has no such method and is written by direct
 * field access.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnrollmentThemeChoiceListInteractor_MembersInjector implements MembersInjector<EnrollmentThemeChoiceListInteractor> {
  // There are two separate presenter providers. The two fields hold the same object only if both
  // providers return it, as the component's cached presenter provider does.
  private final Provider<EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter> injectedPresenterProvider;

  private final Provider<EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;

  private final Provider<ThemeListInput> inputProvider;

  public EnrollmentThemeChoiceListInteractor_MembersInjector(
      Provider<EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter> injectedPresenterProvider,
      Provider<EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider,
      Provider<ThemeListInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.masterInteractionProvider = masterInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<EnrollmentThemeChoiceListInteractor> create(
      Provider<EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter> injectedPresenterProvider,
      Provider<EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider,
      Provider<ThemeListInput> inputProvider) {
    return new EnrollmentThemeChoiceListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, masterInteractionProvider, inputProvider);
  }

  // Each provider's get() runs once per call, in field order. If one throws, the fields before it
  // stay assigned and the later ones keep their earlier values.
  @Override
  public void injectMembers(EnrollmentThemeChoiceListInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectMasterInteraction(instance, masterInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Plain assignment with no null check, so whatever the caller passes, null included, replaces
  // the current value.
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListInteractor.presenter")
  public static void injectPresenter(EnrollmentThemeChoiceListInteractor instance,
      EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListInteractor.rootInteraction")
  public static void injectRootInteraction(EnrollmentThemeChoiceListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListInteractor.masterInteraction")
  public static void injectMasterInteraction(EnrollmentThemeChoiceListInteractor instance,
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
    instance.masterInteraction = masterInteraction;
  }

  // Carries the same Named qualifier as the field. The component passes the input that was given
  // to its builder.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListInteractor.input")
  public static void injectInput(EnrollmentThemeChoiceListInteractor instance, ThemeListInput input) {
    instance.input = input;
  }
}
