/*
 * Writes the five dependency fields of an EnrollmentThemeChoiceDetailInteractor. injectMembers
 * reads each provider once in a fixed order (injectedPresenter, presenter, root interaction,
 * master interaction, input) and stores each value straight into its field. The static inject
 * helpers each perform one field write. The component's own injection method calls them directly
 * with values it resolved itself, without going through an instance of this class.
 * injectedPresenter and presenter come from separate providers, so they hold the same object only
 * if both providers return it.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
public final class EnrollmentThemeChoiceDetailInteractor_MembersInjector implements MembersInjector<EnrollmentThemeChoiceDetailInteractor> {
    private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;
    private final Provider<EnrollmentThemeDetailInput> inputProvider;
    private final Provider<EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter> injectedPresenterProvider;
    private final Provider<EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter> presenterProvider;

    // Provider results are stored unchecked, so a null from any provider ends up in the field.
    @Override
    public final void injectMembers(EnrollmentThemeChoiceDetailInteractor interactor) {
        interactor.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(interactor, presenterProvider.get());
        injectRootInteraction(interactor, rootInteractionProvider.get());
        injectMasterInteraction(interactor, masterInteractionProvider.get());
        injectInput(interactor, inputProvider.get());
    }

    public EnrollmentThemeChoiceDetailInteractor_MembersInjector(Provider<EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter> injectedPresenterProvider, Provider<EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider, Provider<EnrollmentThemeDetailInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.masterInteractionProvider = masterInteractionProvider;
        this.inputProvider = inputProvider;
    }

    // Equivalent to the constructor. Argument order matters, since the two presenter providers
    // have the same type and a swap would not be caught at compile time.
    public static MembersInjector<EnrollmentThemeChoiceDetailInteractor> create(Provider<EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter> injectedPresenterProvider, Provider<EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider, Provider<EnrollmentThemeDetailInput> inputProvider) {
        return new EnrollmentThemeChoiceDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, masterInteractionProvider, inputProvider);
    }

    // The @Named value must match the qualifier on the interactor's input field.
    // InjectedFieldSignature names the exact field this helper writes.
    @Named(value = "input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail.EnrollmentThemeChoiceDetailInteractor.input")
    public static void injectInput(EnrollmentThemeChoiceDetailInteractor instance, EnrollmentThemeDetailInput input) {
        instance.input = input;
    }

    // A plain assignment with no null check. The component checks the master interaction before
    // calling this; other callers get no such check.
    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail.EnrollmentThemeChoiceDetailInteractor.masterInteraction")
    public static void injectMasterInteraction(EnrollmentThemeChoiceDetailInteractor instance, WorkflowProcessManager.WorkflowMasterInteraction masterInteraction) {
        instance.masterInteraction = masterInteraction;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail.EnrollmentThemeChoiceDetailInteractor.presenter")
    public static void injectPresenter(EnrollmentThemeChoiceDetailInteractor instance, EnrollmentThemeChoiceDetailInteractor.EnrollmentThemeChoiceDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail.EnrollmentThemeChoiceDetailInteractor.rootInteraction")
    public static void injectRootInteraction(EnrollmentThemeChoiceDetailInteractor instance, RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }
}
