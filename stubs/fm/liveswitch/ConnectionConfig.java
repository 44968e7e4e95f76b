// Stand-in for LiveSwitch's fm.liveswitch.ConnectionConfig (video conference SDK, not served).
// The settings of an open connection; a copy is read with getConfig and applied with update.
package fm.liveswitch;

public class ConnectionConfig {
    private boolean localAudioMuted;
    private boolean localVideoMuted;

    ConnectionConfig() {
    }

    ConnectionConfig(ConnectionConfig other) {
        this.localAudioMuted = other.localAudioMuted;
        this.localVideoMuted = other.localVideoMuted;
    }

    public boolean getLocalAudioMuted() {
        return localAudioMuted;
    }

    public void setLocalAudioMuted(boolean localAudioMuted) {
        this.localAudioMuted = localAudioMuted;
    }

    public boolean getLocalVideoMuted() {
        return localVideoMuted;
    }

    public void setLocalVideoMuted(boolean localVideoMuted) {
        this.localVideoMuted = localVideoMuted;
    }
}
