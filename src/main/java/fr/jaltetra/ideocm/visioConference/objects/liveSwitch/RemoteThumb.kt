/*
 * Pairs a FrameLayout view with a string id and an optional index, which defaults to null.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

import android.widget.FrameLayout

data class RemoteThumb(val view: FrameLayout, val id: String, val index: Int? = null) {
}
