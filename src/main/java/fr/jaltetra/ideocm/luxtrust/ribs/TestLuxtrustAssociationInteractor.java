/*
 * Creates a LuxtrustAssociationInteractor for tests by setting its presenter, listener and flag
 * directly, without building a Dagger component.
 */
package fr.jaltetra.ideocm.luxtrust.ribs;

/** Helper function for creating test Interactors. */
public class TestLuxtrustAssociationInteractor {
    private TestLuxtrustAssociationInteractor() {}

    public static LuxtrustAssociationInteractor create(
            LuxtrustAssociationInteractor.LuxtrustAssociationPresenter presenter,
            LuxtrustAssociationInteractor.LuxtrustAssociationListener listener,
            Boolean isAssociation) {
        // injectedPresenter is not set here, so code that reads it in a test sees null, unlike an
        // instance filled by the component.
        LuxtrustAssociationInteractor interactor = new LuxtrustAssociationInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.isAssociation = isAssociation;
        return interactor;
    }
}
