// Stand-in for LiveSwitch's fm.liveswitch.VideoTrack (video conference SDK, not served).
// The video of a media: its source.
package fm.liveswitch;

public class VideoTrack {
    private final VideoSource source;

    /**
     * source is null on the remote side.
     */
    public VideoTrack(VideoSource source) {
        this.source = source;
    }

    public VideoSource getSource() {
        return source;
    }
}
