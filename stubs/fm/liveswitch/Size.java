// Stand-in for LiveSwitch's fm.liveswitch.Size (video conference SDK, not served).
// A width and a height in pixels.
package fm.liveswitch;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
