/*
 * Builds a TLMRoomListInteractor with a given presenter and listener set directly, skipping the
 * component; injectedPresenter is not assigned.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs;

public class TestTLMRoomListInteractor {

    private TestTLMRoomListInteractor() {
    }

    public static TLMRoomListInteractor create(TLMRoomListInteractor.TLMRoomListPresenter presenter, TLMRoomListInteractor.TLMRoomListListener listener) {
        TLMRoomListInteractor interactor = new TLMRoomListInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        return interactor;
    }
}
