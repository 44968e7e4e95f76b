/*
 * Builds a MaintenanceModeInteractor with presenter, rootInteraction and input assigned directly,
 * bypassing the component and its null checks. Unlike the members injector, it never sets
 * injectedPresenter, so that field keeps whatever the no-arg constructor leaves there.
 */
package fr.jaltetra.ideocm.maintenance_mode.ribs;

import fr.jaltetra.ideocm.maintenance_mode.objects.MaintenanceModeInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestMaintenanceModeInteractor {
    private TestMaintenanceModeInteractor() {
    }

    public static MaintenanceModeInteractor create(MaintenanceModeInteractor.MaintenanceModePresenter presenter, RootManager.RootInteraction rootInteraction, MaintenanceModeInput input) {
        MaintenanceModeInteractor maintenanceModeInteractor = new MaintenanceModeInteractor();
        maintenanceModeInteractor.presenter = presenter;
        maintenanceModeInteractor.rootInteraction = rootInteraction;
        maintenanceModeInteractor.input = input;
        return maintenanceModeInteractor;
    }
}
