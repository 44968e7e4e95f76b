// Stand-in for LiveSwitch's fm.liveswitch.AudioBuffer (video conference SDK, not served).
// Audio samples in a format.
package fm.liveswitch;

public class AudioBuffer {
    private final DataBuffer dataBuffer;
    private final AudioFormat format;

    public AudioBuffer(DataBuffer dataBuffer, AudioFormat format) {
        this.dataBuffer = dataBuffer;
        this.format = format;
    }

    public DataBuffer getDataBuffer() {
        return dataBuffer;
    }

    public AudioFormat getFormat() {
        return format;
    }
}
