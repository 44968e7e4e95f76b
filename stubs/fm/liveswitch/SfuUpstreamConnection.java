// Stand-in for LiveSwitch's fm.liveswitch.SfuUpstreamConnection (video conference SDK, not served).
// The connection that sends a client's media to the channel; the other clients hear of it opening, changing and closing.
package fm.liveswitch;

public class SfuUpstreamConnection extends ManagedConnection {
    SfuUpstreamConnection(Channel channel, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        super(channel, audioStream, videoStream, dataStream);
    }

    @Override
    void onOpening() {
        connected();
        channel().announceUpstreamOpen(this);
    }

    @Override
    void onUpdated(ConnectionInfo before, ConnectionInfo after) {
        super.onUpdated(before, after);
        channel().announceUpstreamUpdate(before, after);
    }

    @Override
    void onClosing() {
        channel().announceUpstreamClose(this);
    }

    private Channel channel() {
        return getChannel();
    }
}
