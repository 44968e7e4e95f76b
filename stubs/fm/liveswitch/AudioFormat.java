// Stand-in for LiveSwitch's fm.liveswitch.AudioFormat (video conference SDK, not served).
// An audio format: name, clock rate and channel count.
package fm.liveswitch;

public class AudioFormat extends MediaFormat {
    private final int clockRate;
    private final int channelCount;

    public AudioFormat(String name, int clockRate, int channelCount) {
        super(name);
        this.clockRate = clockRate;
        this.channelCount = channelCount;
    }

    public int getClockRate() {
        return clockRate;
    }

    public int getChannelCount() {
        return channelCount;
    }

    /**
     * PCM samples here are 16-bit little-endian.
     */
    public boolean getLittleEndian() {
        return true;
    }
}
