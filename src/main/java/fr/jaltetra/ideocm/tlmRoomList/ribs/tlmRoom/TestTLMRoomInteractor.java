package fr.jaltetra.ideocm.tlmRoomList.ribs.tlmRoom;

/**
 * Creation of a test Interactor containing the main fields
 */
public class TestTLMRoomInteractor
{
    private TestTLMRoomInteractor() {}

    /**
     * Sets only presenter and leaves injectedPresenter as the constructor left it.
     */
    public static TLMRoomInteractor create(final TLMRoomInteractor.TLMRoomPresenter presenter)
    {
        final TLMRoomInteractor result = new TLMRoomInteractor();
        result.presenter = presenter;
        return result;
    }
}
