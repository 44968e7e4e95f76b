/*
 * Adapts an AudioCapture to a LiveSwitch AudioSource. The capture object reports through a
 * StatusListener: log messages are forwarded to Log, and each captured byte buffer is wrapped as
 * an AudioFrame and raised downstream. doStart and doStop return a promise at once and hand the
 * work to ManagedThread.dispatch with an action code, 0 for start and 1 for stop. Stopping clears
 * the capture's running flag, polls until its loop reports stopped, and then stops and releases
 * the AudioRecord. The echo canceller, gain control, noise suppressor and audio source settings
 * live directly on the capture object.
 */
package fm.liveswitch.android;

import android.media.AudioRecord;

import capture.AudioCapture;
import app.capture.StatusListener;
import fm.liveswitch.AudioBuffer;
import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioFrame;
import fm.liveswitch.AudioSource;
import fm.liveswitch.DataBuffer;
import fm.liveswitch.Future;
import fm.liveswitch.Log;
import fm.liveswitch.ManagedThread;
import fm.liveswitch.Promise;

public class AudioRecordSource2 extends AudioSource {
    /**
     * Shared with the capture loop: this class reads and writes its running and stopped flags, its
     * audioRecord and its option fields directly.
     */
    private final AudioCapture nativeSource;

    public AudioRecordSource2(AudioConfig outputConfig)
    {
        // Every frame's byte order and duration are taken from this output format.
        super(new fm.liveswitch.pcm.Format(outputConfig));

        StatusListener listener = new StatusListener() {
            @Override
            public void onDebugMessageLogged(String message) {
                Log.debug(message);
            }
            @Override
            public void onErrorMessageLogged(String message) {
                Log.error(message);
            }
            public void onDebugMessageLogged(String message, Exception exception) {
                Log.debug(message, exception);
            }
            public void onErrorMessageLogged(String message, Exception exception) {
                Log.error(message, exception);
            }
            @Override
            public void onBufferCaptured(byte[] capture_buffer, int buffer_size, long system_timestamp) {
                // Only the first buffer_size bytes of the capture array become frame data.
                DataBuffer data_buffer = DataBuffer.wrap(capture_buffer, 0, buffer_size);
                data_buffer.setLittleEndian(getOutputFormat().getLittleEndian());
                AudioBuffer buffer = new AudioBuffer(data_buffer, getOutputFormat());
                // The frame's duration is computed from its byte count using this source's format,
                // and the capture's system timestamp is stored on the frame.
                AudioFrame frame = new AudioFrame(calculateDuration(data_buffer.getLength()), buffer);
                frame.setSystemTimestamp(system_timestamp);
                raiseFrame(frame);
            }
            @Override
            public void onInfoMessageLogged(String message) {
                Log.info(message);
            }
            @Override
            public void onWarnMessageLogged(String message) {
                Log.warn(message);
            }
            public void onFatalMessageLogged(String s) {
                Log.fatal(s);
            }
            @Override
            public void onReceive() {

            }
        };

        // The capture is created with the config's clock rate and channel count, so its raw bytes
        // match the output format declared above.
        nativeSource = new AudioCapture(outputConfig.getClockRate(), outputConfig.getChannelCount(), listener);
    }

    public static void runStart(AudioRecordSource2 obj, Promise promise) {
        obj.startCapture(promise);
    }

    public static void runStop(AudioRecordSource2 obj, Promise promise) {
        obj.stopCapture(promise);
    }

    /**
     * Exceptions from startPlayback reject the promise instead of propagating to the dispatching
     * thread.
     */
    private void startCapture(Promise promise) {
        try {
            this.nativeSource.startPlayback();
            promise.resolve(null);
        }
        catch (Exception ex) {
            promise.reject(ex);
        }
    }

    private void stopCapture(Promise promise) {
        try {
            AudioCapture nativeSource = this.nativeSource;
            // Clearing running asks the capture loop to exit, and the loop then sets stopped.
            nativeSource.running = false;
            // wait until the capture loop has finished
            while (!nativeSource.stopped) {
                Thread.sleep(10L);
            }
            AudioRecord record = nativeSource.audioRecord;
            // When there is no AudioRecord, nothing is stopped and the promise still resolves.
            if (record != null) {
                record.stop();
                nativeSource.audioRecord.release();
            }
            promise.resolve(null);
        }
        catch (Exception ex) {
            promise.reject(ex);
        }
    }

    @Override
    public Future<Object> doStart() {
        // Returns before capture starts. The promise resolves or rejects later on the managed
        // thread.
        Promise<Object> promise = new Promise<Object>();

        // 0 = start
        ManagedThread.dispatch(new AudioRecordSource2Action(this, promise, 0));

        return promise;
    }

    @Override
    public Future<Object> doStop() {
        Promise<Object> promise = new Promise<Object>();

        // 1 = stop
        ManagedThread.dispatch(new AudioRecordSource2Action(this, promise, 1));

        return promise;
    }

    @Override
    public String getLabel() {
        return "AudioRecordSource2";
    }

    /**
     * These accessors only store values on the capture object, and nothing here reapplies a change
     * to a capture that is already running.
     */
    public boolean getUseAcousticEchoCanceler() {
        return this.nativeSource.useAcousticEchoCanceler;
    }

    public void setUseAcousticEchoCanceler(boolean value) {
        this.nativeSource.useAcousticEchoCanceler = value;
    }

    public boolean getUseAutomaticGainControl() {
        return this.nativeSource.useAutomaticGainControl;
    }

    public void setUseAutomaticGainControl(boolean value) {
        this.nativeSource.useAutomaticGainControl = value;
    }

    public boolean getUseNoiseSuppressor() {
        return this.nativeSource.useNoiseSuppressor;
    }

    public void setUseNoiseSuppressor(boolean value) {
        this.nativeSource.useNoiseSuppressor = value;
    }

    public int getAudioSource() {
        return this.nativeSource.audioSource;
    }

    public void setAudioSource(int value) {
        this.nativeSource.audioSource = value;
    }

}
