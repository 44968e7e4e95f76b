/*
 * Fills the five injectable fields of an EnrollmentWelcomeInteractor: injectedPresenter,
 * presenter, rootInteraction, masterInteraction and input. Used as an instance, it holds one
 * provider per field, and injectMembers reads each provider once, in a fixed order, and assigns
 * the results. The static inject methods set a single field each, and ComponentImpl calls them
 * directly with values from its own providers and parent component instead of building an instance
 * of this class.
 */
package fr.jaltetra.ideocm.workflow.ribs.welcome;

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
public final class EnrollmentWelcomeInteractor_MembersInjector implements MembersInjector<EnrollmentWelcomeInteractor> {
    // Holds the input value; the matching field is marked Named("input").
    private final Provider<WelcomeInput> inputProvider;
    private final Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider;
    // Two separate presenter providers are kept, one for presenter and one for injectedPresenter;
    // nothing here forces them to return the same object.
    private final Provider<EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter> presenterProvider;
    private final Provider<EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter> injectedPresenterProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    // Overwrites the field on each call without checking for null.
    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeInteractor.input")
    @Named("input")
    public static void injectInput(EnrollmentWelcomeInteractor enrollmentWelcomeInteractor, WelcomeInput welcomeInput) {
        enrollmentWelcomeInteractor.input = welcomeInput;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeInteractor.masterInteraction")
    public static void injectMasterInteraction(EnrollmentWelcomeInteractor enrollmentWelcomeInteractor, WorkflowProcessManager.WorkflowMasterInteraction workflowMasterInteraction) {
        enrollmentWelcomeInteractor.masterInteraction = workflowMasterInteraction;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeInteractor.presenter")
    public static void injectPresenter(EnrollmentWelcomeInteractor enrollmentWelcomeInteractor, EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter enrollmentWelcomePresenter) {
        enrollmentWelcomeInteractor.presenter = enrollmentWelcomePresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeInteractor.rootInteraction")
    public static void injectRootInteraction(EnrollmentWelcomeInteractor enrollmentWelcomeInteractor, RootManager.RootInteraction rootInteraction) {
        enrollmentWelcomeInteractor.rootInteraction = rootInteraction;
    }

    // The parameter order, which puts injectedPresenterProvider first, matches the order
    // injectMembers assigns the fields in.
    public EnrollmentWelcomeInteractor_MembersInjector(Provider<EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter> injectedPresenterProvider, Provider<EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider, Provider<WelcomeInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.masterInteractionProvider = masterInteractionProvider;
        this.inputProvider = inputProvider;
    }

    // Keeps the constructor's argument order, so a caller that swaps the two presenter providers
    // gets the fields swapped too.
    public static MembersInjector<EnrollmentWelcomeInteractor> create(Provider<EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter> injectedPresenterProvider, Provider<EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<WorkflowProcessManager.WorkflowMasterInteraction> masterInteractionProvider, Provider<WelcomeInput> inputProvider) {
        return new EnrollmentWelcomeInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, masterInteractionProvider, inputProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(EnrollmentWelcomeInteractor enrollmentWelcomeInteractor) {
        // injectedPresenter is assigned directly because it has no static inject method, unlike
        // the other four fields.
        enrollmentWelcomeInteractor.injectedPresenter = (EnrollmentWelcomeInteractor.EnrollmentWelcomePresenter) this.injectedPresenterProvider.get();
        injectPresenter(enrollmentWelcomeInteractor, this.presenterProvider.get());
        injectRootInteraction(enrollmentWelcomeInteractor, this.rootInteractionProvider.get());
        injectMasterInteraction(enrollmentWelcomeInteractor, this.masterInteractionProvider.get());
        injectInput(enrollmentWelcomeInteractor, this.inputProvider.get());
    }
}
