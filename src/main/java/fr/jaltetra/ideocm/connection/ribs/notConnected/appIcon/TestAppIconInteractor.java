/*
 * Builds an AppIconInteractor with a caller-chosen presenter written straight into its presenter
 * field, outside the dependency graph.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.appIcon;

public class TestAppIconInteractor {
    private TestAppIconInteractor() {
    }

    public static AppIconInteractor create(AppIconInteractor.AppIconPresenter presenter) {
        AppIconInteractor interactor = new AppIconInteractor();
        interactor.presenter = presenter;
        return interactor;
    }
}
