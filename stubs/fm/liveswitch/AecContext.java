// Stand-in for LiveSwitch's fm.liveswitch.AecContext (video conference SDK, not served).
// The echo-cancellation context that the app subclasses; its factories are the app's to fill in.
package fm.liveswitch;

public abstract class AecContext {
    public abstract AudioSink createOutputMixerSink(AudioConfig config);

    public abstract AecPipe createProcessor();
}
