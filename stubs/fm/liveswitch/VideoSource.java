// Stand-in for LiveSwitch's fm.liveswitch.VideoSource (video conference SDK, not served).
// The base of video sources.
package fm.liveswitch;

public abstract class VideoSource extends MediaSource<VideoFrame> {
    private final VideoFormat outputFormat;

    protected VideoSource(VideoFormat outputFormat) {
        this.outputFormat = outputFormat;
    }

    public VideoFormat getOutputFormat() {
        return outputFormat;
    }
}
