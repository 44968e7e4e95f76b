// Stand-in for LiveSwitch's fm.liveswitch.PeerConnectionOffer (video conference SDK, not served).
// A peer connection that another client in the channel offers to this one.
package fm.liveswitch;

public class PeerConnectionOffer {
    private final PeerConnection offer;

    PeerConnectionOffer(PeerConnection offer) {
        this.offer = offer;
    }

    public boolean getHasAudio() {
        return offer.getAudioStream() != null;
    }

    public boolean getHasVideo() {
        return offer.getVideoStream() != null;
    }

    /**
     * The client that made the offer.
     */
    public ClientInfo getRemoteClientInfo() {
        return offer.getChannel().getClient().getInfo();
    }

    PeerConnection getOffer() {
        return offer;
    }
}
