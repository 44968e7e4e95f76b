// Stand-in for LiveSwitch's fm.liveswitch.pcm.Format (video conference SDK, not served).
// 16-bit PCM audio in the clock rate and channel count of a config.
package fm.liveswitch.pcm;

import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioFormat;

public class Format extends AudioFormat {
    public Format(AudioConfig config) {
        super("PCM", config.getClockRate(), config.getChannelCount());
    }
}
