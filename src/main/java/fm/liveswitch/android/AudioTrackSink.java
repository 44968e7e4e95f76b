/*
 * Plays LiveSwitch audio frames through an Android AudioTrack held by an AudioOutput. Each frame
 * is written without blocking, at urgent-audio thread priority. When the underrun count rises
 * after the first second of writing, the track buffer grows by a quarter, up to its capacity.
 * Changing content type or usage tears the track down and calls open() to rebuild it, and
 * doDestroy stops and releases it. getBufferDelay converts the platform's minimum buffer size into
 * milliseconds.
 */
package fm.liveswitch.android;

import android.media.AudioFormat;
import android.media.AudioTrack;

import app.capture.AudioOutput;
import fm.liveswitch.AudioBuffer;
import fm.liveswitch.AudioConfig;
import fm.liveswitch.AudioFrame;
import fm.liveswitch.AudioSink;
import fm.liveswitch.DataBuffer;
import fm.liveswitch.IAudioOutput;

public class AudioTrackSink extends AudioSink {

    private final AudioOutput nativeSink;

    public AudioTrackSink(AudioConfig config) {
        super(new fm.liveswitch.pcm.Format(config));

        nativeSink = new AudioOutput(config.getClockRate(), config.getChannelCount());
    }

    public AudioTrackSink(IAudioOutput audio_output) {
        // The sink's format is taken from the output it is wired to, so the two match.
        this(audio_output.getConfig());
        addInput(audio_output);
    }

    public AudioTrackSink(IAudioOutput[] audio_outputs) {
        // The first output's config sets the format for all of them, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        this(audio_outputs[0].getConfig());
        addInputs(audio_outputs);
    }

    public static int getBufferDelay(AudioConfig config) {
        int samplingRate = config.getClockRate();
        int channels = config.getChannelCount();
        // CHANNEL_OUT_MONO has the same value as front-left, so for two channels the mask is
        // front-left plus front-right, which is stereo.
        int min = AudioTrack.getMinBufferSize(samplingRate, channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_MONO | AudioFormat.CHANNEL_OUT_FRONT_RIGHT, AudioFormat.ENCODING_PCM_16BIT);
        // Bytes per millisecond is rate times channels times 2 divided by 1000. For example, 48000
        // Hz stereo gives 192, so a 3840-byte minimum is 20 ms. If rate times channels times 2 is
        // below 1000, the divisor is 0 and this throws.
        return min / (samplingRate * channels * 2 / 1000);
    }

    @Override
    public void doProcessFrame(AudioFrame data, AudioBuffer buffer) {

        DataBuffer dataBuffer = buffer.getDataBuffer();
        if (nativeSink.track == null) {
            throw new RuntimeException("AudioTrackSink must be opened before a frame can be processed!");
        }
        // This is set once and starts the one-second grace period in which underruns do not grow
        // the buffer.
        if (nativeSink.firstWriteTime <= 0L) {
            nativeSink.firstWriteTime = System.currentTimeMillis();
        }
        // urgent audio thread priority
        if (android.os.Process.getThreadPriority(android.os.Process.myTid()) != android.os.Process.THREAD_PRIORITY_URGENT_AUDIO) {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        }
        // non-blocking write
        nativeSink.track.write(dataBuffer.getData(), dataBuffer.getIndex(), dataBuffer.getLength(), AudioTrack.WRITE_NON_BLOCKING);
        // underrunCount holds the last total seen, so only new underruns since the previous frame
        // are acted on.
        if (nativeSink.track.getUnderrunCount() > nativeSink.underrunCount) {
            nativeSink.underrunCount = nativeSink.track.getUnderrunCount();
            // after the first second, grow the buffer by a quarter on each new underrun, up to its capacity
            if (System.currentTimeMillis() - nativeSink.firstWriteTime > 1000) {
                double size = nativeSink.track.getBufferSizeInFrames();
                // For example, 960 frames becomes 1200. If that exceeds capacity, the size is
                // clamped to capacity.
                int newSize = (int) (nativeSink.track.getBufferSizeInFrames() * 0.25 + size);
                if (newSize <= nativeSink.track.getBufferCapacityInFrames()) {
                    nativeSink.track.setBufferSizeInFrames(newSize);
                } else {
                    AudioTrack track = nativeSink.track;
                    track.setBufferSizeInFrames(track.getBufferCapacityInFrames());
                }
            }
        }
    }

    @Override
    public void doDestroy() {
        // The null check and the reset to null let doDestroy run more than once.
        if (nativeSink.track != null) {
            nativeSink.track.stop();
            nativeSink.track.release();
            nativeSink.track = null;
        }
    }

    @Override
    public String getLabel() {
        return "Android AudioTrack Sink";
    }

    public int getAudioContentType() {
        return this.nativeSink.contentType;
    }

    /**
     * open() is called whether or not a track existed before, so setting this also opens a track
     * that was never open.
     */
    public void setAudioContentType(int value) {
        this.nativeSink.contentType = value;
        // recreate the track with the new content type
        if (this.nativeSink.track != null) {
            this.nativeSink.track.stop();
            this.nativeSink.track.release();
            this.nativeSink.track = null;
        }
        this.nativeSink.open();
    }

    public int getAudioUsage() {
        return this.nativeSink.usage;
    }

    public void setAudioUsage(int value) {
        // As with content type, the track is rebuilt so the new usage takes effect.
        this.nativeSink.usage = value;
        // recreate the track with the new usage
        if (this.nativeSink.track != null) {
            this.nativeSink.track.stop();
            this.nativeSink.track.release();
            this.nativeSink.track = null;
        }
        this.nativeSink.open();
    }
}
