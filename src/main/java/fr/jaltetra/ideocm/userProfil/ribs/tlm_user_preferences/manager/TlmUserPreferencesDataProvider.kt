/*
 * Loads the user's two push-notification flags for a listener given at construction.
 * getPreferencesNotification checks connectivity first. When offline, the failure callback fires
 * synchronously on the caller's thread. When online, a new thread builds a
 * WebserviceCallbackListener and passes it to TlmUserPreferencesWsManager, which relays the
 * Retrofit outcome back. Each path shown ends in one listener call, carrying either the received
 * flags or the failure.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.manager

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.NotificationPreference
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

/**
 * The listener is a public var, so responses go to whichever listener is set when they arrive, not
 * necessarily the one set when the request started.
 */
class TlmUserPreferencesDataProvider(
    var tlmUserPreferencesDataProviderListener: TlmUserPreferencesDataProviderListener
) {


    interface TlmUserPreferencesDataProviderListener {
        /**
         * Both callbacks have empty default bodies, so implementers override only the ones they
         * need.
         */
        fun onPreferencesNotificationReceived(activerPushDossier: Boolean, activerPushWorkflow: Boolean){}
        fun  onGetPreferencesNotificationFailed(){}
    }




    private fun fetchPreferencesNotificationFromWebservice(context: Context) {

        // The thread only builds the callback and enqueues the request. The reply is handled later
        // on the thread Retrofit delivers callbacks on.
        thread {

            val webserviceCallbackListener = object : WebserviceCallbackListener {

                override fun onResponse() {
                    super.onResponse()

                }

                // A response without a NotificationPreference body is reported as a failure;
                // otherwise it is forwarded whatever its HTTP status.
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val returnEntry: NotificationPreference = response.body() as? NotificationPreference
                        ?: return tlmUserPreferencesDataProviderListener.onGetPreferencesNotificationFailed()
                    tlmUserPreferencesDataProviderListener.onPreferencesNotificationReceived(
                        returnEntry.isActiverPushDossier, returnEntry.isActiverPushWorkflow
                    )
                }

                // Transport errors from the enqueued call are reported the same way as a missing
                // body, so listeners cannot tell the two apart.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    tlmUserPreferencesDataProviderListener.onGetPreferencesNotificationFailed()
                }
            }
            TlmUserPreferencesWsManager.getPreferencesNotification(context, webserviceCallbackListener)
        }
    }


    fun getPreferencesNotification(context: Context) {
        // Connectivity is checked once, before any thread starts, and no request is made when
        // offline.
        if (NetworkStateManager.isAppConnected())
            fetchPreferencesNotificationFromWebservice(context)
        else
            tlmUserPreferencesDataProviderListener.onGetPreferencesNotificationFailed()
    }


}
