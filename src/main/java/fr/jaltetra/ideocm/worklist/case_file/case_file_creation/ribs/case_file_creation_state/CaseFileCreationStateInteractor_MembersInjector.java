/*
 * Fills the four injectable fields of a CaseFileCreationStateInteractor from providers supplied at
 * construction. injectMembers reads each provider once per call, in field order, and writes the
 * results straight into the instance; presenter, rootInteraction and input go through public
 * static helpers that DaggerCaseFileCreationStateBuilder_Component also calls directly, while
 * injectedPresenter is assigned inline. The fields have to be reachable from this package, because
 * the helpers write them directly rather than through setters.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.CaseFileCreationStateInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CaseFileCreationStateInteractor_MembersInjector implements MembersInjector<CaseFileCreationStateInteractor> {
    /**
     * Feeds injectedPresenter; it is a separate provider from presenterProvider, so the two fields
     * may receive different objects unless both providers hand out the same one.
     */
    private final Provider<CaseFileCreationStateInteractor.CaseFileCreationStatePresenter> injectedPresenterProvider;

    private final Provider<CaseFileCreationStateInteractor.CaseFileCreationStatePresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    private final Provider<CaseFileCreationStateInput> inputProvider;

    public CaseFileCreationStateInteractor_MembersInjector(
            Provider<CaseFileCreationStateInteractor.CaseFileCreationStatePresenter> injectedPresenterProvider,
            Provider<CaseFileCreationStateInteractor.CaseFileCreationStatePresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<CaseFileCreationStateInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    @Override
    public void injectMembers(CaseFileCreationStateInteractor instance) {
        // Each provider's get() runs just before its field is set, so a provider that throws
        // leaves every later field unassigned.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectRootInteraction(instance, rootInteractionProvider.get());
        injectInput(instance, inputProvider.get());
    }

    public static MembersInjector<CaseFileCreationStateInteractor> create(
            Provider<CaseFileCreationStateInteractor.CaseFileCreationStatePresenter> injectedPresenterProvider,
            Provider<CaseFileCreationStateInteractor.CaseFileCreationStatePresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<CaseFileCreationStateInput> inputProvider) {
        return new CaseFileCreationStateInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
    }

    /**
     * The Named("input") qualifier marks the injected value as the binding with that name rather
     * than an unqualified CaseFileCreationStateInput.
     */
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state.CaseFileCreationStateInteractor.input")
    public static void injectInput(CaseFileCreationStateInteractor instance,
                                   CaseFileCreationStateInput input) {
        instance.input = input;
    }

    /**
     * These helpers are plain assignments with no null check; callers that need a non-null value
     * check it first, as the component does for rootInteraction.
     */
    @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state.CaseFileCreationStateInteractor.presenter")
    public static void injectPresenter(CaseFileCreationStateInteractor instance,
                                       CaseFileCreationStateInteractor.CaseFileCreationStatePresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state.CaseFileCreationStateInteractor.rootInteraction")
    public static void injectRootInteraction(CaseFileCreationStateInteractor instance,
                                             RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }
}
