/*
 * Sends a repeated keep-alive request through one shared manager instance. startRoutine creates a
 * Timer only when none exists; the timer fires at once and then every keepAliveTimer seconds. Each
 * tick starts a thread that checks connectivity and calls ProxyTicketManager.sendKeepAlive with
 * room data from RootManager. Replies that are not a true Boolean, and failures other than
 * ThrowNonConnected, are passed to KeepAliveRoutineListener. stopRoutine cancels the timer and
 * clears it so that a later startRoutine can schedule again.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import android.text.format.DateUtils
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.managers.ProxyTicketManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.ThrowNonConnected
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.thread

class KeepAliveRoutineManager {
	
	companion object {
		/**
		 * Created on the first getInstance call and reused after that.
		 */
		private var instance: KeepAliveRoutineManager? = null
		fun getInstance(): KeepAliveRoutineManager {
			if (instance != null) {
				return instance!!
			}
			instance = KeepAliveRoutineManager()
			return instance!!
		}
	}
	
	private val LOG_PREFIX = "DLOG - KeepAliveRoutineManager"
	/**
	 * Null means no routine is running; startRoutine checks this field.
	 */
	private var routineTimer: Timer? = null
	
	fun startRoutine(context: Context, listener: KeepAliveRoutineListener) {
		// A call made while a routine is running is ignored, so the first context and listener
		// stay in use.
		if (this.routineTimer == null) {
			// A value in seconds: for example, 30 gives a period of 30 × 1000 = 30000 ms below.
			val period = ConfigManager.config.keepAliveTimer
			this.routineTimer = Timer()
			Timber.i("$LOG_PREFIX - startRoutine - period:${period} sec")
			routineTimer?.scheduleAtFixedRate(object : TimerTask() {
				override fun run() {
					// The request work runs on a new thread for each tick rather than on the
					// Timer's own thread.
					thread {
						val listenerRoutine = object : WebserviceCallbackListener {
							override fun onResponse(call: Call<*>, response: Response<*>) {
								// A null or non-Boolean body counts as false, so it is reported as
								// an error.
								val isAlive = response.body() as? Boolean ?: false
								if (!isAlive) {
									// keep-alive refused: report it with the stored long-term token
									val userName = KeychainHelper.getStringValue(context, "long_term_token")
									listener.onResponseError(userName)
								}
							}
							
							override fun onFailure(call: Call<*>, t: Throwable) {
								Timber.e("$LOG_PREFIX - routine fails ${t.message}")
								// A ThrowNonConnected failure is only logged.
								if (t !is ThrowNonConnected) {
									listener.onFailure()
								}
							}
						}
						
						// && binds tighter than ||, so a request needs connectivity plus either
						// OIDC enabled or a non-empty proxy ticket.
						val canRequestKeepAlive = OidcManager.isOidcEnable(context) && NetworkStateManager.isAppConnected() || (NetworkStateManager.isAppConnected() && !ProxyTicketManager.getProxyTicket().isNullOrEmpty())
						if (canRequestKeepAlive) {
							// The room values are read from RootManager again on every tick.
							ProxyTicketManager.sendKeepAlive(context, listenerRoutine, "true", RootManager.roomIdForKeepAlive, RootManager.roomWebRtcSessionId, RootManager.roomStrategy)
						}
					}
				}
				
			}, 0, period.toLong() * DateUtils.SECOND_IN_MILLIS)
		}
	}
	
	fun stopRoutine() {
		Timber.i("$LOG_PREFIX - stopRoutine")
		// Cancelling stops future ticks; threads already started still run to the end.
		routineTimer?.cancel()
		routineTimer = null
	}
	
	interface KeepAliveRoutineListener {
		fun onFailure()
		fun onResponseError(username: String?)
	}
	
}
