// Stand-in for LiveSwitch's fm.liveswitch.LayoutFrame (video conference SDK, not served).
// A rectangle in a layout, and how an image is scaled into one.
package fm.liveswitch;

public class LayoutFrame {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public LayoutFrame(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Places a frameWidth x frameHeight image in a boundsWidth x boundsHeight area, centred:
     * Contain fits it whole inside, Cover fills the area and overflows it, Stretch takes the area.
     * For example a 640x480 frame in 1080x1920 bounds gives 1080x810 at y 555 with Contain, and
     * 2560x1920 at x -740 with Cover.
     */
    public static LayoutFrame getScaledFrame(LayoutScale scale, int frameWidth, int frameHeight, int boundsWidth, int boundsHeight) {
        if (scale == LayoutScale.Stretch || frameWidth <= 0 || frameHeight <= 0) {
            return new LayoutFrame(0, 0, boundsWidth, boundsHeight);
        }
        double widthRatio = (double) boundsWidth / frameWidth;
        double heightRatio = (double) boundsHeight / frameHeight;
        double ratio = scale == LayoutScale.Cover ? Math.max(widthRatio, heightRatio) : Math.min(widthRatio, heightRatio);
        int width = (int) Math.round(frameWidth * ratio);
        int height = (int) Math.round(frameHeight * ratio);
        return new LayoutFrame((boundsWidth - width) / 2, (boundsHeight - height) / 2, width, height);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
