// Stand-in for LiveSwitch's fm.liveswitch.ScreenConfig (video conference SDK, not served).
// The captured region and frame rate of a screen source.
package fm.liveswitch;

public class ScreenConfig {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final double frameRate;

    public ScreenConfig(int x, int y, int width, int height, double frameRate) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public Size getSize() {
        return new Size(width, height);
    }

    public double getFrameRate() {
        return frameRate;
    }
}
