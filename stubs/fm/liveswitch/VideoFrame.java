// Stand-in for LiveSwitch's fm.liveswitch.VideoFrame (video conference SDK, not served).
// One frame of video.
package fm.liveswitch;

public class VideoFrame extends MediaFrame {
    private final VideoBuffer buffer;

    public VideoFrame(VideoBuffer buffer) {
        this.buffer = buffer;
    }

    public VideoBuffer getBuffer() {
        return buffer;
    }
}
