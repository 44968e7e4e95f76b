/*
 * Debounces clicks app-wide: a click is valid only if 500 ms have passed since the last valid one.
 */
package fr.jaltetra.ideocm.core.managers

import android.os.SystemClock

class ClickManager {

    companion object {
        private const val INTERVAL_BETWEEN_CLICKS = 500
        private var lastClickTime: Long? = null

        fun isClickValid(): Boolean {
            lastClickTime?.let {
                if (SystemClock.elapsedRealtime() - it < INTERVAL_BETWEEN_CLICKS) {
                    return false
                }
            }
            // Only accepted clicks reset the time, so taps at 0, 300 and 600 ms accept 0 and 600.
            lastClickTime = SystemClock.elapsedRealtime()
            return true
        }
    }
}
