/*
 * Runs a Runnable on the main thread: at once when called there, otherwise queued on a Handler
 * bound to the main Looper.
 */
package fr.jaltetra.ideocm.core.utils

import android.os.Handler
import android.os.Looper

class HandlerUtils {

    companion object {

        private val mainHandler = Handler(Looper.getMainLooper())

        fun runOnUiThread(runnable: Runnable) {
            if (Thread.currentThread() === mainHandler.looper.thread) {
                runnable.run()
            } else {
                mainHandler.post(runnable)
            }
        }
    }
}
