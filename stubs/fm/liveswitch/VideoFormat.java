// Stand-in for LiveSwitch's fm.liveswitch.VideoFormat (video conference SDK, not served).
// A video format, such as ARGB.
package fm.liveswitch;

public class VideoFormat extends MediaFormat {
    private static final VideoFormat ARGB = new VideoFormat("ARGB");

    public VideoFormat(String name) {
        super(name);
    }

    public static VideoFormat getArgb() {
        return ARGB;
    }
}
