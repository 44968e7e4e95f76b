/*
 * Fills the five injected fields of a PatientRelativesFormInteractor, either all at once through
 * injectMembers or one at a time through the static inject methods. injectMembers reads each
 * provider once, in the order injected presenter, presenter, listener, root interaction, input,
 * and writes each result straight into the interactor's field. The static methods need no injector
 * instance, which is how ComponentImpl fills the same fields from its own providers and its parent
 * component.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesFormInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Records that a javax.inject.Named qualifier is used among the injected fields; here it applies
 * to the input field.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class PatientRelativesFormInteractor_MembersInjector implements MembersInjector<PatientRelativesFormInteractor> {
    private final Provider<PatientRelativesFormInput> inputProvider;
    private final Provider<PatientRelativesFormInteractor.PatientRelativesFormListener> listenerProvider;
    // Separate from presenterProvider, so the two presenter fields can receive different objects
    // if these providers differ; ComponentImpl gives both fields the same memoized view.
    private final Provider<PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter> injectedPresenterProvider;
    private final Provider<PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter> presenterProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    @Override
    public void injectMembers(PatientRelativesFormInteractor patientRelativesFormInteractor) {
        // Assigned directly rather than through a static helper. No null checks are made here, so
        // a null from any provider is stored as it is.
        patientRelativesFormInteractor.injectedPresenter = this.injectedPresenterProvider.get();
        injectPresenter(patientRelativesFormInteractor, this.presenterProvider.get());
        injectListener(patientRelativesFormInteractor, this.listenerProvider.get());
        injectRootInteraction(patientRelativesFormInteractor, this.rootInteractionProvider.get());
        injectInput(patientRelativesFormInteractor, this.inputProvider.get());
    }

    // Argument order is injected presenter, presenter, listener, root interaction, input. Because
    // the first two providers share a type, swapping them still compiles.
    public PatientRelativesFormInteractor_MembersInjector(Provider<PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter> provider, Provider<PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter> provider2, Provider<PatientRelativesFormInteractor.PatientRelativesFormListener> provider3, Provider<RootManager.RootInteraction> provider4, Provider<PatientRelativesFormInput> provider5) {
        this.injectedPresenterProvider = provider;
        this.presenterProvider = provider2;
        this.listenerProvider = provider3;
        this.rootInteractionProvider = provider4;
        this.inputProvider = provider5;
    }

    public static MembersInjector<PatientRelativesFormInteractor> create(Provider<PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter> provider, Provider<PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter> provider2, Provider<PatientRelativesFormInteractor.PatientRelativesFormListener> provider3, Provider<RootManager.RootInteraction> provider4, Provider<PatientRelativesFormInput> provider5) {
        return new PatientRelativesFormInteractor_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    // The Named("input") qualifier selects which PatientRelativesFormInput binding feeds this
    // field.
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormInteractor.input")
    public static void injectInput(PatientRelativesFormInteractor patientRelativesFormInteractor, PatientRelativesFormInput patientRelativesFormInput) {
        patientRelativesFormInteractor.input = patientRelativesFormInput;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormInteractor.listener")
    public static void injectListener(PatientRelativesFormInteractor patientRelativesFormInteractor, PatientRelativesFormInteractor.PatientRelativesFormListener patientRelativesFormListener) {
        patientRelativesFormInteractor.listener = patientRelativesFormListener;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormInteractor.presenter")
    public static void injectPresenter(PatientRelativesFormInteractor patientRelativesFormInteractor, PatientRelativesFormInteractor.PatientRelativesCreationRibPresenter patientRelativesCreationRibPresenter) {
        patientRelativesFormInteractor.presenter = patientRelativesCreationRibPresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormInteractor.rootInteraction")
    public static void injectRootInteraction(PatientRelativesFormInteractor patientRelativesFormInteractor, RootManager.RootInteraction rootInteraction) {
        patientRelativesFormInteractor.rootInteraction = rootInteraction;
    }
}
