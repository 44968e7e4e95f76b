// Stand-in for LiveSwitch's fm.liveswitch.AudioFrame (video conference SDK, not served).
// One frame of audio.
package fm.liveswitch;

public class AudioFrame extends MediaFrame {
    private final int duration;
    private final AudioBuffer buffer;

    /**
     * duration is in milliseconds.
     */
    public AudioFrame(int duration, AudioBuffer buffer) {
        this.duration = duration;
        this.buffer = buffer;
    }

    public int getDuration() {
        return duration;
    }

    public AudioBuffer getBuffer() {
        return buffer;
    }
}
