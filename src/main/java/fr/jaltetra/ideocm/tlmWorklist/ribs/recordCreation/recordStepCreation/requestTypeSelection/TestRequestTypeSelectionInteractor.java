/*
 * Creates a RequestTypeSelectionInteractor without any component. The no-argument constructor
 * builds the interactor, and the four given values are assigned straight to presenter, listener,
 * input and recordCreationInterface without null checks.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection;

import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData;

public class TestRequestTypeSelectionInteractor {
    /**
     * The constructor is private, so the class is used only through create().
     */
    private TestRequestTypeSelectionInteractor() {
    }

    public static RequestTypeSelectionInteractor create(final RequestTypeSelectionInteractor.RequestTypeSelectionPresenter presenter,
                                                        final RequestTypeSelectionInteractor.RequestTypeSelectionListener listener, RecordCreationData input,
                                                        RecordCreationManager.RecordCreationInterface recordCreationInterface) {
        RequestTypeSelectionInteractor interactor = new RequestTypeSelectionInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.input = input;
        interactor.recordCreationInterface = recordCreationInterface;
        return interactor;
    }
}
