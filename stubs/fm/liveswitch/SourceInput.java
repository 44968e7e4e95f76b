// Stand-in for LiveSwitch's fm.liveswitch.SourceInput (video conference SDK, not served).
// An input a source can capture from, such as the front or back camera.
package fm.liveswitch;

public class SourceInput {
    private final String id;
    private final String name;

    public SourceInput(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
