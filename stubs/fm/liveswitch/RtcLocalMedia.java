// Stand-in for LiveSwitch's fm.liveswitch.RtcLocalMedia (video conference SDK, not served).
// Local media whose subclass gives the video source and the preview view.
package fm.liveswitch;

public abstract class RtcLocalMedia<TView> extends LocalMedia {
    private final boolean disableAudio;
    private final boolean disableVideo;
    private final AecContext aecContext;
    private ViewSink<TView> viewSink;

    protected RtcLocalMedia(boolean disableAudio, boolean disableVideo, AecContext aecContext) {
        this.disableAudio = disableAudio;
        this.disableVideo = disableVideo;
        this.aecContext = aecContext;
    }

    /**
     * Builds the tracks; the subclass calls it once its own fields are set. Video gets the
     * subclass's source and view sink.
     */
    protected void initialize() {
        if (!disableAudio) {
            setAudioTrack(new AudioTrack(null));
        }
        if (!disableVideo) {
            setVideoTrack(new VideoTrack(createVideoSource()));
            viewSink = createViewSink();
        }
    }

    protected abstract VideoSource createVideoSource();

    protected abstract ViewSink<TView> createViewSink();

    public AecContext getAecContext() {
        return aecContext;
    }

    public ViewSink<TView> getViewSink() {
        return viewSink;
    }

    /**
     * The local preview: the view sink's view, null without video.
     */
    public TView getView() {
        return viewSink == null ? null : viewSink.getView();
    }
}
