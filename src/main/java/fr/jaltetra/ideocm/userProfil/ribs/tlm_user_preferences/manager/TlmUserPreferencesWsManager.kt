/*
 * Wraps the two notification-preference web calls in companion functions. Each call builds a fresh
 * UserAccountApiClient from ConfigManager's config and the given context. It then enqueues the
 * Retrofit request so it runs asynchronously, and passes Retrofit's onResponse or onFailure
 * through unchanged to the caller's WebserviceCallbackListener. HTTP status and body are not
 * inspected here, so error responses also reach onResponse and the caller must judge them.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.manager

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.NotificationPreference
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.SetNotificationPreferenceResponse
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.UserAccountApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TlmUserPreferencesWsManager {

    companion object {

        fun getPreferencesNotification (context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            val apiClient = UserAccountApiClient(ConfigManager.getConfig(), context)
            // This only builds the Call. Nothing is sent until enqueue below.
            val call = apiClient.api.preferencesNotification

            call.enqueue(object : Callback<NotificationPreference> {

                override fun onFailure(call: Call<NotificationPreference?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(
                    call: Call<NotificationPreference?>,
                    response: Response<NotificationPreference?>
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }


        fun setPreferencesNotification (context: Context, webserviceCallbackListener: WebserviceCallbackListener, activerPushDossier: Boolean, activerPushWorkflow: Boolean) {
            val apiClient = UserAccountApiClient(ConfigManager.getConfig(), context)
            val api = apiClient.api
            // The request body is a new NotificationPreference whose two flags are set from the
            // arguments. For example, (true, false) sends dossier pushes on and workflow pushes
            // off.
            val notificationPreference = NotificationPreference()
            notificationPreference.activerPushDossier(activerPushDossier)
            notificationPreference.activerPushWorkflow(activerPushWorkflow)
            val call = api.setPreferencesNotification(notificationPreference)

            // The reply type is SetNotificationPreferenceResponse, not NotificationPreference. A
            // listener reading the body must cast it to that type, because a
            // NotificationPreference cast would yield null.
            call.enqueue(object : Callback<SetNotificationPreferenceResponse> {

                override fun onFailure(call: Call<SetNotificationPreferenceResponse?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(
                    call: Call<SetNotificationPreferenceResponse?>,
                    response: Response<SetNotificationPreferenceResponse?>
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }
    }

}
