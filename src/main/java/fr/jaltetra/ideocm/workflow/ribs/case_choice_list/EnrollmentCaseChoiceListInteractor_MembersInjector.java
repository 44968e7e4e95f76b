/*
 * Writes the five injectable fields of EnrollmentCaseChoiceListInteractor: injectedPresenter,
 * presenter, rootInteraction, input and masterInteraction. injectMembers pulls one value from each
 * provider and writes the fields in that fixed order. The static inject methods let a component
 * write single fields from values it already holds, which is how ComponentImpl injects the
 * interactor. injectedPresenter and presenter are fed by two separate providers, so whether they
 * hold the same object depends entirely on what the providers return.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class EnrollmentCaseChoiceListInteractor_MembersInjector implements MembersInjector<EnrollmentCaseChoiceListInteractor> {
    private final Provider<CaseChoiceListInput> inputProvider;
    private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;
    private final Provider<EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter> presenterProvider;
    // Separate from presenterProvider even though the type is the same. injectedPresenter is the
    // only field written without a static helper.
    private final Provider<EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter> injectedPresenterProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    // The parameter order is injectedPresenter, presenter, root interaction, input, master
    // interaction, which is the same order injectMembers writes the fields in.
    public EnrollmentCaseChoiceListInteractor_MembersInjector(Provider<EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter> injectedPresenterProvider, Provider<EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<CaseChoiceListInput> inputProvider, Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
        this.masterInteractionProvider = masterInteractionProvider;
    }

    public static MembersInjector<EnrollmentCaseChoiceListInteractor> create(Provider<EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter> injectedPresenterProvider, Provider<EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<CaseChoiceListInput> inputProvider, Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider) {
        return new EnrollmentCaseChoiceListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider, masterInteractionProvider);
    }

    @Override
    public void injectMembers(EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor) {
        // Assigned directly rather than through a helper method, so the field has to be reachable
        // from this package. No null check is made on any value pulled here.
        enrollmentCaseChoiceListInteractor.injectedPresenter = this.injectedPresenterProvider.get();
        injectPresenter(enrollmentCaseChoiceListInteractor, this.presenterProvider.get());
        injectRootInteraction(enrollmentCaseChoiceListInteractor, this.rootInteractionProvider.get());
        injectInput(enrollmentCaseChoiceListInteractor, this.inputProvider.get());
        injectMasterInteraction(enrollmentCaseChoiceListInteractor, this.masterInteractionProvider.get());
    }

    // The Named("input") qualifier means the CaseChoiceListInput binding that feeds this field
    // must carry the same name. QualifierMetadata above lists Named for this reason.
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.case_choice_list.EnrollmentCaseChoiceListInteractor.input")
    public static void injectInput(EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor, CaseChoiceListInput caseChoiceListInput) {
        // Stores the argument as given, null included, and replaces any earlier value.
        enrollmentCaseChoiceListInteractor.input = caseChoiceListInput;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.case_choice_list.EnrollmentCaseChoiceListInteractor.masterInteraction")
    public static void injectMasterInteraction(EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor, WorkflowProcessManager.WorkflowMasterInteraction workflowMasterInteraction) {
        // Like the other static setters, this overwrites the field, so calling it twice leaves the
        // last value.
        enrollmentCaseChoiceListInteractor.masterInteraction = workflowMasterInteraction;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.case_choice_list.EnrollmentCaseChoiceListInteractor.presenter")
    public static void injectPresenter(EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor, EnrollmentCaseChoiceListInteractor.EnrollmentCaseChoiceListPresenter enrollmentCaseChoiceListPresenter) {
        enrollmentCaseChoiceListInteractor.presenter = enrollmentCaseChoiceListPresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.case_choice_list.EnrollmentCaseChoiceListInteractor.rootInteraction")
    public static void injectRootInteraction(EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor, RootManager.RootInteraction rootInteraction) {
        enrollmentCaseChoiceListInteractor.rootInteraction = rootInteraction;
    }
}
