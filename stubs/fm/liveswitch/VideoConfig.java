// Stand-in for LiveSwitch's fm.liveswitch.VideoConfig (video conference SDK, not served).
// A capture size and frame rate, given to a camera source.
package fm.liveswitch;

public class VideoConfig {
    private final int width;
    private final int height;
    private final double frameRate;

    public VideoConfig(int width, int height, double frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    public Size getSize() {
        return new Size(width, height);
    }

    public double getFrameRate() {
        return frameRate;
    }
}
