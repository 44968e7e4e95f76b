// Stand-in for LiveSwitch's fm.liveswitch.AudioSink (video conference SDK, not served).
// The base of audio sinks: the outputs it is fed from, and frames handed to the subclass.
package fm.liveswitch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AudioSink {
    private final AudioFormat inputFormat;
    private final List<IAudioOutput> inputs = new CopyOnWriteArrayList<IAudioOutput>();

    protected AudioSink(AudioFormat inputFormat) {
        this.inputFormat = inputFormat;
    }

    public AudioFormat getInputFormat() {
        return inputFormat;
    }

    public void addInput(IAudioOutput input) {
        inputs.add(input);
    }

    public void addInputs(IAudioOutput[] inputs) {
        for (IAudioOutput input : inputs) {
            addInput(input);
        }
    }

    public IAudioOutput[] getInputs() {
        return inputs.toArray(new IAudioOutput[0]);
    }

    /**
     * Hands a frame to the subclass.
     */
    public void processFrame(AudioFrame frame) {
        doProcessFrame(frame, frame.getBuffer());
    }

    public void destroy() {
        doDestroy();
    }

    public abstract void doProcessFrame(AudioFrame frame, AudioBuffer buffer);

    public abstract void doDestroy();

    public abstract String getLabel();
}
