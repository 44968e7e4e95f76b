// Stand-in for LiveSwitch's fm.liveswitch.License (video conference SDK, not served).
// The SDK's licence holder. The licence check stays in force: no key is made, so getCurrent() answers null.
package fm.liveswitch;

public final class License {
    /**
     * No licence key is set on this machine, and this stand-in makes none, so there is no current
     * licence.
     */
    private static License current;

    private License() {
    }

    public static License getCurrent() {
        return current;
    }
}
