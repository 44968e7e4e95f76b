/*
 * Camera local media: capture comes from Camera2Source at a fixed 640 by 480 and 30 frames per
 * second, and the preview comes from an OpenGLSink, both built on the context held by LocalMedia.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

import android.content.Context
import android.widget.FrameLayout
import fm.liveswitch.VideoConfig
import fm.liveswitch.VideoSource
import fm.liveswitch.ViewSink
import fm.liveswitch.android.Camera2Source
import fm.liveswitch.android.OpenGLSink

/**
 * context must be non-null, since it is forced with !! when passed to LocalMedia.
 */
class CameraLocalMedia(context: Context?, enableSoftwareH264: Boolean, disableAudio: Boolean, disableVideo: Boolean, aecContext: AecContext?, enableSimulcast: Boolean) : LocalMedia<FrameLayout>(context!!, enableSoftwareH264, disableAudio, disableVideo, aecContext) {

    init {
        // Runs after the LocalMedia constructor has set context, which both factory methods below
        // read.
        super.initialize()
    }

    override fun createVideoSource(): VideoSource {
        return Camera2Source(context, VideoConfig(640, 480, 30.0))
    }

    override fun createViewSink(): ViewSink<FrameLayout> {
        return OpenGLSink(context)
    }
}
