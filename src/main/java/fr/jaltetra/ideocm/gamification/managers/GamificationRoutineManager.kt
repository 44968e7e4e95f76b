/*
 * Polls gratifications on a repeating timer owned by a lazily created singleton. startRoutine
 * creates one Timer whose task calls GamificationManager.getGratifications at once and then at a
 * fixed rate. stopRoutine cancels the timer and clears the field, so a later startRoutine can
 * start a fresh one.
 */
package fr.jaltetra.ideocm.gamification.managers

import android.content.Context
import fr.jaltetra.ideocm.core.managers.ConfigManager
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.thread

class GamificationRoutineManager {

    companion object {

        private var instance: GamificationRoutineManager? = null

        fun getInstance(): GamificationRoutineManager {
            if (instance == null) {
                instance = GamificationRoutineManager()
            }
            return instance!!
        }
    }

    /**
     * Timer used to handle the time between two routines.
     */
    private var routineTimer: Timer? = null

    /**
     * String used to append to the logs to make it easier to read.
     */
    private val LOG_PREFIX = "DLOG - GamificationRoutineManager"


    fun startRoutine(context: Context) {
        // While a timer exists, further calls do nothing, so only one routine runs.
        if (routineTimer == null) {
            Timber.i("$LOG_PREFIX - startRoutine")
            // The config value is in seconds and is multiplied by 1000 for the period, so 300
            // gives 300000 ms. A zero or negative value makes scheduleAtFixedRate throw
            // IllegalArgumentException.
            val delay = ConfigManager.getConfig().features.gamification.gratificationRefreshFrequency.toLong()

            routineTimer = Timer()
            routineTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Each tick starts a new thread for the request, so the timer thread is not
                    // held by the call.
                    thread {
                        GamificationManager.getGratifications(context)
                    }
                }
            }, 0, delay * 1000)
        }
    }


    /**
     * Works even when no routine is running, because cancel is only called on a non-null timer.
     */
    fun stopRoutine() {
        Timber.i("$LOG_PREFIX - stopRoutine")
        routineTimer?.cancel()
        routineTimer = null
    }
}
