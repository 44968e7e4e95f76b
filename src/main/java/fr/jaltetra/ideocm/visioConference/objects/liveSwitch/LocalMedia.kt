package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

import android.content.Context
import fm.liveswitch.RtcLocalMedia

/**
 * Base of the app's local medias (camera, screen share). The sub class calls initialize() once its
 * sources are ready.
 */
abstract class LocalMedia<T>(context: Context, enableSoftwareH264: Boolean, disableAudio: Boolean, disableVideo: Boolean, aecContext: AecContext?) : RtcLocalMedia<T>(disableAudio, disableVideo, aecContext) {

    var context: Context = context
        private set

    fun setContext(context: Context?) {
        context?.let { this.context = it }
    }
}
