// Stand-in for LiveSwitch's fm.liveswitch.android.AudioRecordSource (video conference SDK, not served).
// The microphone source. A plain stand-in: the device is not rebuilt, so it starts and stops and captures nothing.
package fm.liveswitch.android;

import android.media.AudioFormat;
import android.media.AudioRecord;

import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioSource;
import fm.liveswitch.Future;
import fm.liveswitch.ManagedThread;
import fm.liveswitch.Promise;

public class AudioRecordSource extends AudioSource {
    public AudioRecordSource(AudioConfig config) {
        super(new fm.liveswitch.pcm.Format(config));
    }

    /**
     * The capture buffering of the config in milliseconds: the recorder's minimum buffer in bytes
     * at 2 bytes per 16-bit sample.
     */
    public static int getBufferDelay(AudioConfig config) {
        int samplingRate = config.getClockRate();
        int channels = config.getChannelCount();
        int min = AudioRecord.getMinBufferSize(samplingRate, channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        return min / (samplingRate * channels * 2 / 1000);
    }

    /**
     * Stops capture (AudioRecordSourceAction with any mode but 0).
     */
    public static void runStop(AudioRecordSource source, Promise promise) {
        promise.resolve(null);
    }

    /**
     * Starts capture (AudioRecordSourceAction with mode 0). No microphone is opened: no frame is raised.
     */
    public static void runStart(AudioRecordSource source, Promise promise) {
        promise.resolve(null);
    }

    @Override
    public Future<Object> doStart() {
        Promise<Object> promise = new Promise<Object>();
        ManagedThread.dispatch(new AudioRecordSourceAction(this, promise, 0));
        return promise;
    }

    @Override
    public Future<Object> doStop() {
        Promise<Object> promise = new Promise<Object>();
        ManagedThread.dispatch(new AudioRecordSourceAction(this, promise, 1));
        return promise;
    }

    @Override
    public String getLabel() {
        return "Android AudioRecord Source";
    }
}
