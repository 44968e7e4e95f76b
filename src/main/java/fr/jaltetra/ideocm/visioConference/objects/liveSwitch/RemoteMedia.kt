/*
 * initialize() runs from init, after the constructor property context has been assigned, so
 * createViewSink has a context to build its OpenGLSink on.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

import android.content.Context
import android.widget.FrameLayout
import fm.liveswitch.RtcRemoteMedia
import fm.liveswitch.ViewSink
import fm.liveswitch.android.OpenGLSink

/**
 * Media of a remote participant, shown in an OpenGL view.
 */
class RemoteMedia(private val context: Context, enableH264: Boolean, disableAudio: Boolean, disableVideo: Boolean, aecContext: AecContext?) : RtcRemoteMedia<FrameLayout>(disableAudio, disableVideo, aecContext) {

    init {
        super.initialize()
    }

    override fun createViewSink(): ViewSink<FrameLayout> {
        return OpenGLSink(context)
    }
}
