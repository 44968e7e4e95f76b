// Stand-in for LiveSwitch's fm.liveswitch.AecPipe (video conference SDK, not served).
// The base of an echo canceller's processing step.
package fm.liveswitch;

public abstract class AecPipe {
    private final AudioConfig config;

    protected AecPipe(AudioConfig config) {
        this.config = config;
    }

    public AudioConfig getConfig() {
        return config;
    }
}
