// Stand-in for LiveSwitch's fm.liveswitch.McuConnection (video conference SDK, not served).
// The connection to a mixing server. No server is rebuilt: it connects and carries nothing.
package fm.liveswitch;

public class McuConnection extends ManagedConnection {
    McuConnection(Channel channel, AudioStream audioStream, VideoStream videoStream, DataStream dataStream) {
        super(channel, audioStream, videoStream, dataStream);
    }

    /**
     * Connects at once; with no mixing server, nothing comes back on it.
     */
    @Override
    void onOpening() {
        connected();
    }
}
