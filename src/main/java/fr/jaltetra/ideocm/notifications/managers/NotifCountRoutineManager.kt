/*
 * Polls the notification-count web service on a fixed period and forwards each non-null count to a
 * listener. A single instance from getInstance holds at most one Timer. startRoutine creates that
 * Timer only when none exists, so repeated starts keep the first context, listener and period.
 * stopRoutine cancels and clears the Timer so a later start can build a new one. Each tick
 * launches a thread that requests the SENT notification count; failures and unexpected bodies are
 * dropped.
 */
package fr.jaltetra.ideocm.notifications.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.NotificationsCountResponse
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchRecipientNotifPerimeter

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.thread

/**
 * Routine d'affichage/effacement du compteur de notification via l'appel WS NotificationsCount à intervale régulier.
 * Intervale de rafraichissement par défaut 20 secondes.
 * [getInstance] permet d'accéder à l'instance partout dans le projet.
 */
class NotifCountRoutineManager {

    private var routineTimer: Timer? = null

    companion object {
        /**
         * Used when the configured notificationsUpdate is null.
         */
        const val DEFAULT_ROUTINE_PERIOD_SEC = 20

        private var instance: NotifCountRoutineManager? = null

        /**
         * Once the instance is created, every later call returns that same object.
         */
        fun getInstance(): NotifCountRoutineManager {
            instance?.let {
                return it
            }

            instance = NotifCountRoutineManager()
            return instance!!
        }
    }

    /**
     * Demarre la routine si elle ne l'est pas encore
     */
    fun startRoutine(context: Context, listener: NotifCountRoutineListener) {
        if (routineTimer == null) {

            Timber.i("DLOG - NotifCountRoutineManager - startRoutine")
            // The period is in seconds; for example, a configured 30 gives ticks every 30000 ms.
            val routinePeriod = ConfigManager.getConfig()?.features?.notifications?.notificationsUpdate?.toInt()
                ?: DEFAULT_ROUTINE_PERIOD_SEC
            routineTimer = Timer()
            // Initial delay 0, so the first request fires immediately; fixed-rate scheduling keeps
            // ticks aligned to the start time rather than to the end of the previous tick.
            routineTimer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // The Timer thread only launches the work and returns, so a slow request does
                    // not delay later ticks.
                    thread {
                        NotificationsWebserviceManager.getNotificationV3Count(
                            context,
                            object : WebserviceCallbackListener {
                                override fun onResponse(call: Call<*>, response: Response<*>) {
                                    // Only a NotificationsCountResponse body with a non-null count
                                    // reaches the listener; a null or other body is ignored.
                                    if (response.body() is NotificationsCountResponse) {
                                        val count = (response.body() as NotificationsCountResponse).notificationCount
                                        if (count != null) {
                                            listener.onNewCount(count)
                                        }
                                    }
                                }

                                override fun onFailure(call: Call<*>, t: Throwable) {
                                    // Les échecs de l'appel sont ignorés par la routine.
                                }
                            }, SearchRecipientNotifPerimeter.StatusListEnum.SENT
                        )
                    }
                }
            },
                0,
                1000 * routinePeriod.toLong()
            )
        }
    }

    /**
     * Arrêt de la routine
     */
    fun stopRoutine() {
        Timber.i("DLOG - NotifCountRoutineManager - stopRoutine")
        // Cancelling stops future ticks only; threads already started still finish and may call
        // the listener after the stop.
        routineTimer?.cancel()
        routineTimer = null
    }

    /**
     * Interface mettant à jour le compteur de notifications.
     */
    interface NotifCountRoutineListener {
        fun onNewCount(newCount: Int)
    }
}
