// Stand-in for LiveSwitch's fm.liveswitch.VideoStream (video conference SDK, not served).
// The video part of a connection.
package fm.liveswitch;

public class VideoStream extends MediaStream {
    private SimulcastMode simulcastMode = SimulcastMode.Disabled;
    private EncodingInfo remoteEncoding;

    public VideoStream(LocalMedia localMedia) {
        super(localMedia, null);
    }

    public VideoStream(LocalMedia localMedia, RemoteMedia remoteMedia) {
        super(localMedia, remoteMedia);
    }

    public SimulcastMode getSimulcastMode() {
        return simulcastMode;
    }

    public void setSimulcastMode(SimulcastMode simulcastMode) {
        this.simulcastMode = simulcastMode;
    }

    /**
     * The encoding asked of the sender.
     */
    public EncodingInfo getRemoteEncoding() {
        return remoteEncoding;
    }

    public void setRemoteEncoding(EncodingInfo remoteEncoding) {
        this.remoteEncoding = remoteEncoding;
    }
}
