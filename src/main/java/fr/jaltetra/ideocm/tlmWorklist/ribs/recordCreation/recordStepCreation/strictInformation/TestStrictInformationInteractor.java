/*
 * Builds a StrictInformationInteractor for tests without any component, by constructing it and
 * writing presenter, listener, input and record-creation interface straight into its fields.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation;

import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.StrictInformationInput;

public class TestStrictInformationInteractor {
    /**
     * Never instantiated; only create() is used.
     */
    private TestStrictInformationInteractor(){}

    public static StrictInformationInteractor create(StrictInformationInteractor.StrictInformationPresenter presenter,
                                                     StrictInformationInteractor.StrictInformationListener strictInformationListener,
                                                     StrictInformationInput strictInformationInput,
                                                     RecordCreationManager.RecordCreationInterface recordCreationInterface){
        StrictInformationInteractor interactor = new StrictInformationInteractor();

        // override members
        interactor.presenter = presenter;
        interactor.listener = strictInformationListener;
        interactor.input = strictInformationInput;
        // Arguments are stored as given with no null checks, and injectedPresenter is left as the
        // constructor set it.
        interactor.recordCreationInterface = recordCreationInterface;

        return interactor;
    }
}
