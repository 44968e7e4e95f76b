// Stand-in for LiveSwitch's fm.liveswitch.PeerConnection (video conference SDK, not served).
// A direct connection between two clients of the channel, made by an offer and its answer.
package fm.liveswitch;

public class PeerConnection extends ManagedConnection {
    private final ClientInfo remoteClientInfo;
    private final PeerConnectionOffer offer;

    PeerConnection(Channel channel, ClientInfo remoteClientInfo, AudioStream audioStream, VideoStream videoStream) {
        super(channel, audioStream, videoStream, null);
        this.remoteClientInfo = remoteClientInfo;
        this.offer = null;
    }

    PeerConnection(Channel channel, PeerConnectionOffer offer, AudioStream audioStream, VideoStream videoStream) {
        super(channel, audioStream, videoStream, null);
        this.remoteClientInfo = offer.getRemoteClientInfo();
        this.offer = offer;
    }

    public ClientInfo getRemoteClientInfo() {
        return remoteClientInfo;
    }

    /**
     * An offer goes to the remote client's channel and stays connecting until it is answered; with
     * no such client it is rejected. An answer joins its offer, and both connect.
     */
    @Override
    void onOpening() {
        if (offer == null) {
            Channel remote = remoteClientInfo == null ? null : getChannel().findRemoteMember(remoteClientInfo.getId());
            if (remote == null) {
                closeRemotely(true);
                return;
            }
            remote.raisePeerConnectionOffer(new PeerConnectionOffer(this));
            return;
        }
        PeerConnection offering = offer.getOffer();
        if (offering.getState() != ConnectionState.Connecting) {
            closeRemotely(false);
            return;
        }
        link(offering);
        offering.connected();
        connected();
    }
}
