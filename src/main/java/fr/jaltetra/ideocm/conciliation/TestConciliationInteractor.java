/*
 * Builds a ConciliationInteractor with only its root interaction set, bypassing injection, so this
 * method never assigns the presenter field.
 */
package fr.jaltetra.ideocm.conciliation;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestConciliationInteractor {
    private TestConciliationInteractor() {}

    public static ConciliationInteractor create(RootManager.RootInteraction rootInteraction) {
        ConciliationInteractor conciliationInteractor = new ConciliationInteractor();

        conciliationInteractor.rootInteraction = rootInteraction;

        return conciliationInteractor;
    }

}
