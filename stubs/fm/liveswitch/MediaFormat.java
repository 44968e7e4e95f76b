// Stand-in for LiveSwitch's fm.liveswitch.MediaFormat (video conference SDK, not served).
// The base of audio and video formats.
package fm.liveswitch;

public abstract class MediaFormat {
    private final String name;

    protected MediaFormat(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
