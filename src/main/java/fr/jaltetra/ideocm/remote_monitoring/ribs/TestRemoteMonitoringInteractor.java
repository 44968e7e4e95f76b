/*
 * Builds a RemoteMonitoringInteractor for tests with only rootInteraction set, skipping any
 * component. injectedPresenter is not assigned here.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs;

import fr.jaltetra.ideocm.root.managers.RootManager;

public class TestRemoteMonitoringInteractor {

    private TestRemoteMonitoringInteractor() {}

    public static RemoteMonitoringInteractor create(RootManager.RootInteraction rootInteraction) {
        RemoteMonitoringInteractor interactor = new RemoteMonitoringInteractor();
        interactor.rootInteraction = rootInteraction;
        return interactor;
    }
}
