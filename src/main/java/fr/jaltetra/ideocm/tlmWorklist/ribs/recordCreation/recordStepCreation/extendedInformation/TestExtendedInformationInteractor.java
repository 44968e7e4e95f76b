/*
 * Builds an ExtendedInformationInteractor without Dagger by setting its presenter, listener, input
 * and record creation interface directly. injectedPresenter is not assigned, and the private
 * constructor leaves the static create as the only way to use the class.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation;

import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData;

public class TestExtendedInformationInteractor {
    public static ExtendedInformationInteractor create(
            ExtendedInformationInteractor.ExtendedInformationPresenter presenter,
            ExtendedInformationInteractor.ExtendedInformationListener listener,
            RecordCreationData input,
            RecordCreationManager.RecordCreationInterface recordCreationInterface) {
        // There are no null checks, so any argument may be null and is stored as given.
        ExtendedInformationInteractor interactor = new ExtendedInformationInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.input = input;
        interactor.recordCreationInterface = recordCreationInterface;

        return interactor;
    }

    private TestExtendedInformationInteractor() {
    }
}
