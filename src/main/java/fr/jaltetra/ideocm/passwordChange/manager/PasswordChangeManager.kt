/*
 * Sends a password change request to the connection web service and reports the outcome through a
 * WebserviceCallbackListener. resetPasswordByWs checks connectivity first. When connected, it
 * copies the PasswordChangeRequest fields into a RequestModifyPassword, queues the call
 * asynchronously and forwards Retrofit's failure or response to the listener unchanged. When
 * offline, it skips the network and reports a failure with a fixed placeholder call.
 */
package fr.jaltetra.ideocm.passwordChange.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ModifierMotDePasseReponse
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestModifyPassword

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ConnexionApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeRequest

import retrofit2.Call
import retrofit2.Callback

class PasswordChangeManager{
    companion object {
        /**
         * Returns right away; the listener gets its callback later, or at once when offline.
         */
        fun resetPasswordByWs(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            request : PasswordChangeRequest
        ) {
            // Checked before building the client, so no request is created or queued without a
            // network.
            if (NetworkStateManager.isAppConnected()) {
                // A new client is built on each call from the current configuration.
                val apiClient = ConnexionApiClient(ConfigManager.getConfig(), context)
                val requestPassword = RequestModifyPassword()
                requestPassword.currentPassword = request.oldPassword
                requestPassword.newPassword = request.newPassword
                requestPassword.newPasswordVerification = request.newPasswordVerification
                // Every field is copied; the login is sent as the username.
                requestPassword.username = request.login

                val call = apiClient.api.modifyPassword(requestPassword)

                // enqueue runs the request off the calling thread; on Android, Retrofit delivers
                // these callbacks on the main thread by default.
                call.enqueue(object : Callback<ModifierMotDePasseReponse> {
                    override fun onFailure(
                        call: Call<ModifierMotDePasseReponse>,
                        t: Throwable
                    ) {
                        // Only network or conversion errors arrive here; an HTTP error status
                        // still goes to onResponse.
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<ModifierMotDePasseReponse>,
                        response: retrofit2.Response<ModifierMotDePasseReponse>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                }
                )
            } else {
                // Pas de réseau : l'appel est signalé en échec au listener
                webserviceCallbackListener.onFailure(
                    WebserviceCallbackListener.notConnectedCall,
                    Throwable()
                )
            }
        }
    }
}
