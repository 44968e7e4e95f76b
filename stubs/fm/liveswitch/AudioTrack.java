// Stand-in for LiveSwitch's fm.liveswitch.AudioTrack (video conference SDK, not served).
// The audio of a media: its source, and whether it is muted.
package fm.liveswitch;

public class AudioTrack {
    private final AudioSource source;
    private volatile boolean muted;

    /**
     * source is null on the remote side.
     */
    public AudioTrack(AudioSource source) {
        this.source = source;
    }

    public AudioSource getSource() {
        return source;
    }

    public boolean getMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
