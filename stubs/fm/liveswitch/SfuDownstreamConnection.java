// Stand-in for LiveSwitch's fm.liveswitch.SfuDownstreamConnection (video conference SDK, not served).
// The connection that receives one remote client's upstream from the channel.
package fm.liveswitch;

public class SfuDownstreamConnection extends ManagedConnection {
    private final ConnectionInfo remoteConnectionInfo;

    SfuDownstreamConnection(Channel channel, ConnectionInfo remoteConnectionInfo, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        super(channel, audioStream, videoStream, dataStream);
        this.remoteConnectionInfo = remoteConnectionInfo;
    }

    public ConnectionInfo getRemoteConnectionInfo() {
        return remoteConnectionInfo;
    }

    /**
     * Joins the upstream it was made for; when that upstream has gone, the connection closes as
     * closed by the remote side.
     */
    @Override
    void onOpening() {
        SfuUpstreamConnection upstream = getChannel().findRemoteUpstream(remoteConnectionInfo.getId());
        if (upstream == null) {
            closeRemotely(false);
            return;
        }
        link(upstream);
        connected();
    }

    /**
     * Closing a downstream leaves the sender's upstream open.
     */
    @Override
    boolean closesLinked() {
        return false;
    }
}
