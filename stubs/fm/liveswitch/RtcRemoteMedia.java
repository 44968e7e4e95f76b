// Stand-in for LiveSwitch's fm.liveswitch.RtcRemoteMedia (video conference SDK, not served).
// Remote media whose subclass gives the view it shows in. Nothing is decoded: the view stays empty.
package fm.liveswitch;

public abstract class RtcRemoteMedia<TView> extends RemoteMedia {
    private final boolean disableAudio;
    private final boolean disableVideo;
    private final AecContext aecContext;
    private ViewSink<TView> viewSink;

    protected RtcRemoteMedia(boolean disableAudio, boolean disableVideo, AecContext aecContext) {
        this.disableAudio = disableAudio;
        this.disableVideo = disableVideo;
        this.aecContext = aecContext;
    }

    /**
     * Builds the tracks; the subclass calls it once its own fields are set. Video gets the
     * subclass's view sink.
     */
    protected void initialize() {
        if (!disableAudio) {
            setAudioTrack(new AudioTrack(null));
        }
        if (!disableVideo) {
            setVideoTrack(new VideoTrack(null));
            viewSink = createViewSink();
        }
    }

    protected abstract ViewSink<TView> createViewSink();

    public AecContext getAecContext() {
        return aecContext;
    }

    public ViewSink<TView> getViewSink() {
        return viewSink;
    }

    /**
     * The view the remote video shows in, null without video.
     */
    public TView getView() {
        return viewSink == null ? null : viewSink.getView();
    }
}
