package app.capture;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * Holds the AudioTrack that AudioTrackSink writes to, with the state it keeps between frames. The
 * track is opened at construction and again by open() after the content type or usage changes.
 */
public final class AudioOutput {
    public final int clockRate;
    public final int channelCount;
    public AudioTrack track;
    public long firstWriteTime;
    public int underrunCount;
    public int contentType = AudioAttributes.CONTENT_TYPE_SPEECH;
    public int usage = AudioAttributes.USAGE_VOICE_COMMUNICATION;

    public AudioOutput(int clockRate, int channelCount) {
        this.clockRate = clockRate;
        this.channelCount = channelCount;
        open();
    }

    public void open() {
        int channelMask = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        AudioAttributes attributes = new AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build();
        AudioFormat format = new AudioFormat.Builder().setSampleRate(clockRate).setChannelMask(channelMask).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build();
        track = new AudioTrack.Builder().setAudioAttributes(attributes).setAudioFormat(format)
                .setBufferSizeInBytes(AudioTrack.getMinBufferSize(clockRate, channelMask, AudioFormat.ENCODING_PCM_16BIT))
                .setTransferMode(AudioTrack.MODE_STREAM).build();
        underrunCount = 0;
        firstWriteTime = 0L;
        track.play();
    }
}
