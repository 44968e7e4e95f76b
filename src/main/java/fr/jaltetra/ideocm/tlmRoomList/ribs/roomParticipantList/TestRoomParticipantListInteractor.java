package fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList;

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomInfo;

public class TestRoomParticipantListInteractor {
    /**
     * Creates an interactor with the given presenter and room info set directly,
     * for use in tests.
     *
     * @return interactor instance for testing.
     */
    public static RoomParticipantListInteractor create(RoomParticipantListInteractor.RoomParticipantListPresenter presenter, RoomInfo roomInfo) {
        // Neither argument is checked for null. injectedPresenter is not assigned here, and no
        // component or router is built.
        final RoomParticipantListInteractor testInteractor = new RoomParticipantListInteractor();
        testInteractor.presenter = presenter;
        testInteractor.roomInfo = roomInfo;
        return testInteractor;
    }

    private TestRoomParticipantListInteractor() {
    }
}
