/*
 * Builds an AccueilConnexionInteractor without Dagger, assigning presenter, homeConnectionInput
 * and listenerAccueilConnexion directly from the arguments.
 */
package fr.jaltetra.ideocm.connection.ribs;

import fr.jaltetra.ideocm.connection.ribs.objects.HomeConnectionInput;

public class TestAccueilConnexionInteractor {

    private TestAccueilConnexionInteractor() {}

    /**
     * injectedPresenter is not assigned, so it keeps whatever value the no-argument constructor
     * leaves it with.
     */
    public static AccueilConnexionInteractor create(AccueilConnexionInteractor.AccueilConnexionPresenter presenter,
                                                    HomeConnectionInput homeConnectionInput,
                                                    AccueilConnexionInteractor.AccueilConnexionListener listenerAccueilConnexion)
    {
        AccueilConnexionInteractor interactor = new AccueilConnexionInteractor();
        interactor.presenter = presenter;
        interactor.homeConnectionInput = homeConnectionInput;
        interactor.listenerAccueilConnexion = listenerAccueilConnexion;
        return interactor;
    }
}
