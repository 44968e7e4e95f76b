// Stand-in for LiveSwitch's fm.liveswitch.MediaFrame (video conference SDK, not served).
// The base of audio and video frames.
package fm.liveswitch;

public abstract class MediaFrame {
    private long systemTimestamp;

    public long getSystemTimestamp() {
        return systemTimestamp;
    }

    public void setSystemTimestamp(long systemTimestamp) {
        this.systemTimestamp = systemTimestamp;
    }
}
