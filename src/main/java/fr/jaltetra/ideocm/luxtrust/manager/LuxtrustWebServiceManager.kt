/*
 * Wraps four asynchronous Retrofit calls for LuxTrust sign-in and user data: sending and verifying
 * a SAML response, adding national ids to the user and searching users by national id. Each method
 * builds a fresh API client from ConfigManager.config and the context, fills a request object and
 * enqueues the call. The methods return nothing; the outcome reaches the caller only through the
 * given WebserviceCallbackListener, which gets onFailure and onResponse unchanged.
 */
package fr.jaltetra.ideocm.luxtrust.manager

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.DataWSAuthentification
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.LoginDelegateRequest
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.VerifyDelegateProxy
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.VerifyDelegateRequest
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.FindProfessionnelsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfo
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfoRequest
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PersonneFilterProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.SearchUserRequest
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ConnexionApiClient
import fr.jaltetra.ideocm.core.networking.UserAccountApiClient
import fr.jaltetra.ideocm.core.networking.UserInfoApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * LuxTrust dedicated web service calls
 */
class LuxtrustWebServiceManager {
    companion object {

        /**
         * Envoi de la réponse SAML LuxTrust.
         */
        fun loginDelegateSAMLByWS(context: Context, authenticationLevel: String, remoteAdress: String, queryRelay: String, samlResponse: String,
                                  webserviceCallbackListener: WebserviceCallbackListener) {
            // A new client is created on every call, and nothing is cached between calls.
            val client = ConnexionApiClient(ConfigManager.config, context)
            val request = LoginDelegateRequest()
            request.setAuthenticationLevel(authenticationLevel)
            request.setRemoteAddress(remoteAdress)
            request.setRelayState(queryRelay)
            // samlResponse is passed on unchanged, so the caller must already supply it in the
            // form this setter expects.
            request.setSamlresponseBase64(samlResponse)

            // Retrofit calls onFailure only for network or conversion errors; HTTP error statuses
            // still arrive in onResponse, so the listener must check response.isSuccessful itself.
            client.api.loginDelegateSAML(request).enqueue(object : Callback<DataWSAuthentification> {
                override fun onFailure(call: Call<DataWSAuthentification>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<DataWSAuthentification>, response: Response<DataWSAuthentification>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * A null mailOtt or smsOtt is stored on the request as null; the server decides what a
         * missing value means.
         */
        fun modifyUserInfoByWS(idNatToAdd: List<String>, mailOtt: String?, smsOtt: String?, context: Context,
                               webserviceCallbackListener: WebserviceCallbackListener) {
            val client = UserInfoApiClient(ConfigManager.config, context)
            //Create a Request object
            val request = ModifyUserInfoRequest()
            // The national ids are set as one list in a single request, so an empty list still
            // sends a request.
            request.setIdNatToAdd(idNatToAdd)
            request.setMailOtt(mailOtt)
            request.setSmsOtt(smsOtt)

            client.api.modifyUserInfo(request).enqueue(object : Callback<ModifyUserInfo> {
                override fun onFailure(call: Call<ModifyUserInfo>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<ModifyUserInfo>, response: Response<ModifyUserInfo>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Here the listener comes before idNat in the parameter list, unlike the other methods, so
         * callers must take care with the argument order.
         */
        fun searchUserByWs(context: Context, webserviceCallbackListener: WebserviceCallbackListener, idNat: String) {
            val client = UserAccountApiClient(ConfigManager.config, context)
            //Create a Request object
            val request = SearchUserRequest()
            val findProfessionnelsRequest = FindProfessionnelsRequestProxy()
            // The filter holds exactly one national id; the response is a list that may contain
            // zero, one or several people.
            findProfessionnelsRequest.setPersonneFilter(PersonneFilterProxy().addIdNatItem(idNat))
            request.findProfessionnelsRequestProxy = findProfessionnelsRequest

            // The body type is a list, so a successful response with a null body and one with an
            // empty list are two different cases for the listener to handle.
            client.api.searchUsers(request).enqueue(object : Callback<List<InformationsPersonneProxy>> {
                override fun onFailure(call: Call<List<InformationsPersonneProxy>>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<List<InformationsPersonneProxy>>, response: Response<List<InformationsPersonneProxy>>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Vérification de la réponse SAML LuxTrust.
         */
        fun verifyDelegateSAMLByWS(context: Context, authenticationLevel: String, remoteAdress: String, queryRelay: String, samlResponse: String,
                                   webserviceCallbackListener: WebserviceCallbackListener) {
            // Fills the same four fields as loginDelegateSAMLByWS but calls the verify endpoint,
            // whose typed result is VerifyDelegateProxy instead of DataWSAuthentification.
            val client = ConnexionApiClient(ConfigManager.config, context)
            val request = VerifyDelegateRequest()
            request.setAuthenticationLevel(authenticationLevel)
            request.setRemoteAddress(remoteAdress)
            request.setRelayState(queryRelay)
            request.setSamlresponseBase64(samlResponse)

            // The listener is the same type as in the login call, so it must tell the two body
            // types apart by itself.
            client.api.verifyDelegateSAML(request).enqueue(object : Callback<VerifyDelegateProxy> {
                override fun onFailure(call: Call<VerifyDelegateProxy>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<VerifyDelegateProxy>, response: Response<VerifyDelegateProxy>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }
    }
}
