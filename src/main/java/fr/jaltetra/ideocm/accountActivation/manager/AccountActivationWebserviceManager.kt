/*
 * Sends two enrollment requests for a matricule: verification of an activation code, and a check
 * of whether a DSP is already active. Each method builds an EnrollmentApiClient from
 * ConfigManager.config and the given Context, then fills a request model. It enqueues the Retrofit
 * call only when NetworkStateManager.isAppConnected() is true, and passes both callback outcomes
 * unchanged to the caller's WebserviceCallbackListener. When offline, no request is sent: the
 * listener gets onFailure synchronously, with WebserviceCallbackListener.notConnectedCall as the
 * call object so it can tell this case apart.
 */
package fr.jaltetra.ideocm.accountActivation.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.ActivationCodeRequest
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.ActivationCodeResponse
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckActiveDSPRequest
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.CheckActiveDSPResponse

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.EnrollmentApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountActivationWebserviceManager {
    companion object {

        @JvmStatic
        fun accountActivation(
            matricule: String, activationCode: String,
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context
        )
        {
            // A fresh client is built on every call, so each request uses whatever
            // ConfigManager.config holds at that moment.
            val mEnrollmentApiClient =
                EnrollmentApiClient(ConfigManager.config, context)

            val request = ActivationCodeRequest()
            request.matricule = matricule
            request.activationCode = activationCode
            if (NetworkStateManager.isAppConnected()) {
                val call = mEnrollmentApiClient.api.activationCodeVerification(request)
                // enqueue returns at once, and the result reaches the listener later, after this
                // method has returned.
                call.enqueue(object : Callback<ActivationCodeResponse?> {
                    override fun onFailure(call: Call<ActivationCodeResponse?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<ActivationCodeResponse?>,
                        response: Response<ActivationCodeResponse?>
                    ) {
                        // Retrofit calls onResponse for any HTTP reply, error statuses included,
                        // so the listener must check response.isSuccessful itself.
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                // The offline path calls the listener before this method returns, unlike the
                // enqueued path.
                webserviceCallbackListener.onFailure(
                    WebserviceCallbackListener.notConnectedCall,
                    Throwable()
                )
            }
        }

        fun checkActivatedDsp(
            matricule: String,
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context
        ) {
            val mEnrollmentApiClient =
                EnrollmentApiClient(ConfigManager.config, context)

            val request = CheckActiveDSPRequest()
            request.matricule = matricule
            if (NetworkStateManager.isAppConnected()) {
                val call = mEnrollmentApiClient.api.checkActiveDSP(request)

                // As with accountActivation, transport errors arrive in onFailure, and every HTTP
                // reply, successful or not, arrives in onResponse.
                call.enqueue(object : Callback<CheckActiveDSPResponse?> {
                    override fun onFailure(call: Call<CheckActiveDSPResponse?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<CheckActiveDSPResponse?>,
                        response: Response<CheckActiveDSPResponse?>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onFailure(
                    WebserviceCallbackListener.notConnectedCall,
                    Throwable()
                )
            }
        }
    }
}
