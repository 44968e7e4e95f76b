// Stand-in for LiveSwitch's fm.liveswitch.audioprocessing.AecProcessor (video conference SDK, not served).
// The echo canceller. A plain stand-in: it keeps its config and delay and processes no audio.
package fm.liveswitch.audioprocessing;

import fm.liveswitch.AecPipe;
import fm.liveswitch.AudioConfig;

public class AecProcessor extends AecPipe {
    private final int delay;

    /**
     * delay is the playback plus capture buffering, in milliseconds.
     */
    public AecProcessor(AudioConfig config, int delay) {
        super(config);
        this.delay = delay;
    }

    public int getDelay() {
        return delay;
    }
}
