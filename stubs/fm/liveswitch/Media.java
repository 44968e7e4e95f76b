// Stand-in for LiveSwitch's fm.liveswitch.Media (video conference SDK, not served).
// The base of local and remote media: an id and an audio and a video track.
package fm.liveswitch;

public abstract class Media<TIAudioTrack, TIVideoTrack> {
    private final String id = Guid.newGuid().toString();
    private TIAudioTrack audioTrack;
    private TIVideoTrack videoTrack;

    public String getId() {
        return id;
    }

    public TIAudioTrack getAudioTrack() {
        return audioTrack;
    }

    public TIVideoTrack getVideoTrack() {
        return videoTrack;
    }

    protected void setAudioTrack(TIAudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    protected void setVideoTrack(TIVideoTrack videoTrack) {
        this.videoTrack = videoTrack;
    }

    /**
     * Drops the tracks.
     */
    public void destroy() {
        audioTrack = null;
        videoTrack = null;
    }
}
