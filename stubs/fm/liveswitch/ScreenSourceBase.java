// Stand-in for LiveSwitch's fm.liveswitch.ScreenSourceBase (video conference SDK, not served).
// The base of sources that capture a screen region.
package fm.liveswitch;

public abstract class ScreenSourceBase extends VideoSource {
    private final ScreenConfig config;

    protected ScreenSourceBase(VideoFormat outputFormat, ScreenConfig config) {
        super(outputFormat);
        this.config = config;
    }

    public ScreenConfig getConfig() {
        return config;
    }

    /**
     * The captured size, from the config.
     */
    public Size getSize() {
        return config.getSize();
    }
}
