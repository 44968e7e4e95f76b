/*
 * Supplies screen capture as the local video for the LocalMedia base. The constructor wraps the
 * given MediaProjection in a MediaProjectionSource, createVideoSource returns that source, and
 * createViewSink renders into an OpenGLSink on the stored context. The field is assigned before
 * super.initialize() runs at the end of init.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

import android.content.Context
import android.media.projection.MediaProjection
import android.widget.FrameLayout
import fm.liveswitch.VideoEncodingConfig
import fm.liveswitch.VideoSource
import fm.liveswitch.ViewSink
import fm.liveswitch.android.MediaProjectionSource
import fm.liveswitch.android.OpenGLSink

/**
 * A null context throws a NullPointerException at the context!! argument, before init runs.
 */
class ScreenShareLocalMedia(projection: MediaProjection?, context: Context?, enableSoftwareH264: Boolean, disableAudio: Boolean, disableVideo: Boolean, aecContext: AecContext?, enableSimulcast: Boolean) : LocalMedia<FrameLayout>(context!!, enableSoftwareH264, disableAudio, disableVideo, aecContext) {

    private val projectionSource: MediaProjectionSource

    init {
        setContext(context)

        projectionSource = MediaProjectionSource(projection, context, 1.0);

        // Simulcast configuration
        if (enableSimulcast) {
            // Three layers step down: full scale at 1024 and 30 fps, half scale at 512 and 15 fps,
            // and quarter scale at 256 and 7.5 fps, with the last layer marked deactivated.
            var simulcastConfigs = arrayOf(VideoEncodingConfig(), VideoEncodingConfig(), VideoEncodingConfig());

            simulcastConfigs[0].setBitrate(1024);
            simulcastConfigs[0].setFrameRate(30.0);

            simulcastConfigs[1].setBitrate(512);
            simulcastConfigs[1].setFrameRate(15.0);
            simulcastConfigs[1].setScale(0.5);

            simulcastConfigs[2].setDeactivated(true);
            simulcastConfigs[2].setBitrate(256);
            simulcastConfigs[2].setFrameRate(7.5);
            simulcastConfigs[2].setScale(0.25);
        }


        super.initialize()
    }

    override fun createVideoSource(): VideoSource {
        return projectionSource
    }

    override fun createViewSink(): ViewSink<FrameLayout> {
        return OpenGLSink(context)
    }
}
