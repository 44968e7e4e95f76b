// Stand-in for LiveSwitch's fm.liveswitch.Guid (video conference SDK, not served).
// A random globally unique id.
package fm.liveswitch;

import java.util.UUID;

public class Guid {
    private final UUID value;

    private Guid(UUID value) {
        this.value = value;
    }

    public static Guid newGuid() {
        return new Guid(UUID.randomUUID());
    }

    /**
     * The standard 36-character form, with dashes.
     */
    @Override
    public String toString() {
        return value.toString();
    }
}
