/*
 * Builds a RootInteractor with only its presenter set, bypassing dependency injection.
 */
package fr.jaltetra.ideocm.root.ribs;

public class TestRootInteractor {
    private TestRootInteractor() {
    }

    public static RootInteractor create(RootInteractor.RootPresenter rootPresenter) {
        RootInteractor rootInteractor = new RootInteractor();
        // Other fields stay at whatever the no-argument constructor leaves them.
        rootInteractor.presenter = rootPresenter;
        return rootInteractor;
    }
}
