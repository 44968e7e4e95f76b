/*
 * Sends one application-access request for a list of national ids and application URLs, and passes
 * the outcome to a WebserviceCallbackListener. It keeps no state. Each call builds the request
 * body, a UserInfoApiClient from ConfigManager.config and the context, and an asynchronous
 * Retrofit call. It then forwards onResponse and onFailure unchanged, so the listener decides how
 * to read the body.
 */
package fr.jaltetra.ideocm.core.urbanisation.cooptation

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.HasApplicationAccessRequest
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.HasApplicationAccessResponse
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.UserInfoApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CooptationWsManager {
    companion object {
        fun fetchUserAppAccess(
            context: Context,
            wsListener: WebserviceCallbackListener,
            prosIdNat: List<String>,
            urlsApp: List<String>
        ) {
            // When offline, no request is built; notConnectedCall is handed to enqueue with the
            // listener, and the method returns.
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(wsListener)
                return
            }

            // Both lists are sent as given, together in a single request.
            val body = HasApplicationAccessRequest()
            body.setIdnats(prosIdNat)
            body.setUrlApplicationsSSO(urlsApp)

            val usrInfoApiClient = UserInfoApiClient(
                ConfigManager.config,
                context
            )

            val userInfoService = usrInfoApiClient.api

            val call: Call<HasApplicationAccessResponse> =
                userInfoService.hasApplicationAccess(false, body)

            // enqueue runs the call asynchronously. Retrofit's typed call and response are passed
            // through to the listener's wildcard-typed methods.
            call.enqueue(object : Callback<HasApplicationAccessResponse> {
                override fun onFailure(call: Call<HasApplicationAccessResponse>, t: Throwable) {
                    wsListener.onFailure(call, t)
                }

                override fun onResponse(
                    call: Call<HasApplicationAccessResponse>,
                    response: Response<HasApplicationAccessResponse>
                ) {
                    wsListener.onResponse(call, response)
                }
            })
        }
    }
}
