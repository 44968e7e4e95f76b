// Stand-in for LiveSwitch's fm.liveswitch.AudioSource (video conference SDK, not served).
// The base of audio sources.
package fm.liveswitch;

public abstract class AudioSource extends MediaSource<AudioFrame> {
    private final AudioFormat outputFormat;

    protected AudioSource(AudioFormat outputFormat) {
        this.outputFormat = outputFormat;
    }

    public AudioFormat getOutputFormat() {
        return outputFormat;
    }

    /**
     * The milliseconds that length bytes of 16-bit samples last in the output format.
     */
    protected int calculateDuration(int length) {
        return length * 1000 / (outputFormat.getClockRate() * outputFormat.getChannelCount() * 2);
    }
}
