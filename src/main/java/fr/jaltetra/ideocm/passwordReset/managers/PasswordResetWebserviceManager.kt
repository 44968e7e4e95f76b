/*
 * Submits a new password with a reset token to the connection web service. resetPasswordByWs
 * builds a RequestResetPassword, queues it with Retrofit and forwards either callback unchanged to
 * the listener. Unlike the password change path, it does not check connectivity first, so an
 * offline device reaches onFailure through Retrofit's own network error.
 */
package fr.jaltetra.ideocm.passwordReset.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestResetPassword
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseResetPassword

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ConnexionApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback

class PasswordResetWebserviceManager {

    companion object {

        fun resetPasswordByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            password: String,
            uriLink: String
        ) {
            val apiClient = ConnexionApiClient(ConfigManager.getConfig(), context)
            val requestPassword = RequestResetPassword()
            requestPassword.newPassword = password
            // The uriLink string is sent as the token exactly as given, without any parsing.
            requestPassword.token = uriLink

            val call = apiClient.api.resetPassword(requestPassword)

            call.enqueue(object : Callback<ResponseResetPassword> {
                override fun onFailure(call: Call<ResponseResetPassword>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(
                    call: Call<ResponseResetPassword>,
                    response: retrofit2.Response<ResponseResetPassword>
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            }
            )
        }
    }
}
