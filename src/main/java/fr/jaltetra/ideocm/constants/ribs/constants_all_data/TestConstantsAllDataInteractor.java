/*
 * Builds a ConstantsAllDataInteractor with its presenter, listener and health data assigned
 * directly, so tests can supply their own objects without building a component.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_all_data;

import fr.jaltetra.ideocm.constants.object.InputConstantsHealthData;

public class TestConstantsAllDataInteractor {
    /**
     * The private constructor leaves create() as the only entry point.
     */
    private TestConstantsAllDataInteractor() {

    }
    public static ConstantsAllDataInteractor create(ConstantsAllDataInteractor.ConstantsAllDataPresenter presenter,
                                                    ConstantsAllDataInteractor.AllDataListener listener,
                                                    InputConstantsHealthData inputConstantsHealthData) {
        ConstantsAllDataInteractor interactor = new ConstantsAllDataInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.inputConstantsHealthData = inputConstantsHealthData;
        return interactor;
    }
}
