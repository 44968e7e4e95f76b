// Stand-in for LiveSwitch's fm.liveswitch.Error (video conference SDK, not served).
// The error a connection reports when it fails.
package fm.liveswitch;

public class Error {
    private final String description;

    public Error(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return description;
    }
}
