/*
 * Creates a ConstantsHealthDataInteractor for tests without a component, by writing its presenter,
 * root interaction, listener and input fields directly.
 */
package fr.jaltetra.ideocm.constants.ribs;

import fr.jaltetra.ideocm.constants.object.InputConstantsHealthData;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestConstantsHealthDataInteractor {
    /**
     * The private constructor leaves only the static create method usable.
     */
    private TestConstantsHealthDataInteractor() {}

    /** Use this to create test instances. */
    public static ConstantsHealthDataInteractor create(
            ConstantsHealthDataInteractor.ConstantsHealthDataPresenter presenter,
            RootManager.RootInteraction rootInteraction,
            ConstantsHealthDataInteractor.HealthDataListener listener,
            InputConstantsHealthData inputConstantsHealthData) {
        // None of the arguments is checked and nulls are stored as given; injectedPresenter is not
        // assigned here.
        ConstantsHealthDataInteractor result = new ConstantsHealthDataInteractor();
        result.presenter = presenter;
        result.rootInteraction = rootInteraction;
        result.listener = listener;
        result.inputConstantsHealthData = inputConstantsHealthData;
        return result;
    }
}
