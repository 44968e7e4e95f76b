/*
 * Builds an interactor for tests by setting its presenter and listener fields directly, without a
 * component.
 */
package fr.jaltetra.ideocm.luxWebActivation.ribs;

public class TestLuxActivationWebviewInteractor {
    private TestLuxActivationWebviewInteractor() {}

    public static LuxActivationWebviewInteractor create(
        LuxActivationWebviewInteractor.LuxActivationWebviewPresenter presenter,
        LuxActivationWebviewInteractor.LuxActivationWebviewListener listener) {
        // injectedPresenter is not assigned, so it keeps whatever the interactor's constructor
        // leaves in it.
        LuxActivationWebviewInteractor interactor = new LuxActivationWebviewInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        return interactor;
    }
}
