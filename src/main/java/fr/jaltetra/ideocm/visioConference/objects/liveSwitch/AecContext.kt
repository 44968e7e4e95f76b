/*
 * Gives the LiveSwitch echo cancellation context its Android audio pieces: an AudioTrackSink as
 * the output mixer sink, and an AecProcessor set up for 48000 Hz stereo.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

import fm.liveswitch.AecPipe
import fm.liveswitch.AudioConfig
import fm.liveswitch.AudioSink
import fm.liveswitch.android.AudioRecordSource
import fm.liveswitch.android.AudioTrackSink
import fm.liveswitch.audioprocessing.AecProcessor

class AecContext: fm.liveswitch.AecContext() {

    override fun createOutputMixerSink(audioConfig: AudioConfig?): AudioSink = AudioTrackSink(audioConfig)

    override fun createProcessor(): AecPipe {
        // The same config is used for both delay lookups, so the delays match the processor's
        // format.
        val audioConfig =  AudioConfig(48000,2)
        val aecSinkBufferDelay: Int = AudioTrackSink.getBufferDelay(audioConfig)
        val aecSourceBufferDelay: Int = AudioRecordSource.getBufferDelay(audioConfig)
        // The processor's delay is the sink's buffer delay plus the record source's buffer delay.
        val delay: Int = aecSinkBufferDelay + aecSourceBufferDelay
        return AecProcessor(audioConfig, delay)
    }
}
