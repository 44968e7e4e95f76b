/*
 * Builds a GratificationListInteractor for tests by setting presenter, listener and input
 * directly, without Dagger or a component; null arguments are stored as given.
 */
package fr.jaltetra.ideocm.gamification.ribs.gratificationList;

public class TestGratificationListInteractor{

    /**
     * The private constructor leaves create as the only way to use this class.
     */
    private TestGratificationListInteractor() { }

    public static GratificationListInteractor create(
            GratificationListInteractor.GratificationListPresenter presenter,
            GratificationListInteractor.GratificationListListener listener,
            Object input) {
        GratificationListInteractor interactor = new GratificationListInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.input = input;
        return interactor;
    }
}
