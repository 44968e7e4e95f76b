/*
 * Sends the app's authentication, configuration, patient-case, patient-connection and photo
 * requests to the backend and passes each result back to a caller-supplied
 * WebserviceCallbackListener. Every function checks NetworkStateManager.isAppConnected() before
 * building anything. When offline, the asynchronous functions enqueue the listener on
 * WebserviceCallbackListener.notConnectedCall, and the synchronous one logs and returns null. When
 * online, a new API client is built from the config and context, a request object is filled, and a
 * Retrofit call is enqueued whose onFailure and onResponse are forwarded unchanged to the
 * listener, so the listener does all the interpretation. No state is kept between calls;
 * credentials and patient keys are read from KeychainHelper and CoreDatabaseReader each time.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.DataWSAuthentification
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestAuthenticationLoginPassword
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestAuthenticationLongTermToken
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.DomaineProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.UpdatePatientPhotoRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ClePatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.LoadParcoursPatientRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ParcoursProxy
import fr.jaltetra.ideocm.core.CaseState
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ConnexionApiClient
import fr.jaltetra.ideocm.core.networking.IdentityApiClient
import fr.jaltetra.ideocm.core.networking.ParametersApiClient
import fr.jaltetra.ideocm.core.networking.ParcoursApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import timber.log.Timber
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only a companion object with no fields, so every call stands alone and nothing is cached between
 * requests.
 */
class RootWebserviceManager {
    companion object {
        fun authenticationLongTerm(
            webserviceCallbackListener: WebserviceCallbackListener,
            longTermToken: String,
            context: Context
        ) {
            // In the offline case no client or request is created at all.
            if (NetworkStateManager.isAppConnected()) {
                // A new client is built on each call from ConfigManager.getConfig(), so a config
                // change takes effect on the next request.
                val apiService = ConnexionApiClient(ConfigManager.getConfig(), context)
                val requestAuthenticationLongTermToken = RequestAuthenticationLongTermToken()
                requestAuthenticationLongTermToken.token = longTermToken

                // Authenticates with the stored long-term token alone; no login or password is
                // sent on this path.
                val call = apiService.api.isAuthentifieLongTerm(requestAuthenticationLongTermToken)
                // The call runs asynchronously; by Retrofit's contract, HTTP error statuses also
                // arrive through onResponse, and only transport errors or conversion errors go to
                // onFailure.
                call.enqueue(object : Callback<DataWSAuthentification> {
                    override fun onFailure(call: Call<DataWSAuthentification>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<DataWSAuthentification>, response: Response<DataWSAuthentification>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                // No request is sent; the listener is enqueued on the shared notConnectedCall
                // instead.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        fun checkIfAuthenticationIsValidByWs(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val apiService = ConnexionApiClient(ConfigManager.getConfig(), context)

                val params = RequestAuthenticationLoginPassword()
                // If the keychain has no login or password, that field keeps the request object's
                // default and the request is still sent.
                KeychainHelper.getStringValue(context, "user_login")?.let { login ->
                    params.login = login
                }
                KeychainHelper.getStringValue(context, "user_password")?.let { password ->
                    params.password = password
                }

                // The server checks the login and password held in the keychain, so this can tell
                // whether stored credentials are still accepted.
                val call = apiService.api.isValideAuthentication(params)
                call.enqueue(object : Callback<DataWSAuthentification> {
                    override fun onFailure(call: Call<DataWSAuthentification>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<DataWSAuthentification>, response: Response<DataWSAuthentification>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Uses the config passed in rather than ConfigManager.getConfig(), so it can run against a
         * config other than the one currently stored.
         */
        fun fetchConfigByWs(webserviceCallbackListener: WebserviceCallbackListener, config: Config, context: Context) {
            if (NetworkStateManager.isAppConnected()) {
                val apiService = ParametersApiClient(config, context)
                // The parameter file comes back as a raw String body, and parsing is left to the
                // listener.
                val call = apiService.api.parameterFile
                call.enqueue(object : Callback<String> {
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        fun fetchPatientCases(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            patientDomainKey: String,
            patientKeyId: String
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val apiService = ParcoursApiClient(ConfigManager.getConfig(), context)

                // payload building
                val clePatientProxy = ClePatientProxy()
                // The patient is identified by an id within a domain, so both values must belong
                // to the same key.
                clePatientProxy.idp = patientKeyId
                clePatientProxy.cleDomaine = patientDomainKey

                val loadParcoursPatientRequest = LoadParcoursPatientRequest()
                loadParcoursPatientRequest.patientKey = clePatientProxy
                // The server is asked only for cases in the INCLUS or PRE_INCLUS states, sent as
                // enum names such as "INCLUS".
                loadParcoursPatientRequest.etatsParcours = mutableListOf(CaseState.INCLUS.name, CaseState.PRE_INCLUS.name)

                val call = apiService.api.loadParcoursPatient(loadParcoursPatientRequest)
                call.enqueue(object : Callback<List<ParcoursProxy>> {
                    override fun onFailure(call: Call<List<ParcoursProxy>>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<List<ParcoursProxy>>, response: Response<List<ParcoursProxy>>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * This blocking version of fetchPatientCases builds the same request; because execute()
         * blocks, it has to be called off the main thread.
         */
        fun fetchPatientCasesSync(
            context: Context,
            patientDomainKey: String,
            patientKeyId: String
        ) : Response<List<ParcoursProxy>>? { // Returns Response object or null
            if (NetworkStateManager.isAppConnected()) {
                val apiService = ParcoursApiClient(ConfigManager.getConfig(), context)

                // payload building
                val clePatientProxy = ClePatientProxy()
                clePatientProxy.idp = patientKeyId
                clePatientProxy.cleDomaine = patientDomainKey

                val loadParcoursPatientRequest = LoadParcoursPatientRequest()
                loadParcoursPatientRequest.patientKey = clePatientProxy
                loadParcoursPatientRequest.etatsParcours = mutableListOf(CaseState.INCLUS.name, CaseState.PRE_INCLUS.name)

                val call = apiService.api.loadParcoursPatient(loadParcoursPatientRequest)
                try {
                    // execute() returns a Response for any HTTP status, so a 500 still comes back
                    // non-null and the caller must check isSuccessful; network or conversion
                    // exceptions are caught, logged, and end in null.
                    val response = call.execute()

                    return response // Return the response object
                } catch (e: Exception) {
                    Timber.e("DLOG - fetchPatientCasesSync - exception: $e")
                }
            } else {
                Timber.e("DLOG - fetchPatientCasesSync - not connected")
            }
            // Null stands for two cases the caller cannot tell apart: offline, or an exception
            // thrown during the call.
            return null // Return null if not connected or if the call failed
        }

        fun postUserPatientConnection(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            // This guard returns early, so nothing below it runs while offline.
            if (!NetworkStateManager.isAppConnected()) {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
                return
            }
            val apiService = ParcoursApiClient(ConfigManager.getConfig(), context)

            // executing query
            val call: Call<Boolean> = apiService.api.connectPatient()
            call.enqueue(object : Callback<Boolean> {
                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        fun updatePatientPhoto(context : Context, listener: WebserviceCallbackListener, photoB64: String){
            if (NetworkStateManager.isAppConnected()) {
                // The patient record is looked up by the current user's idNat, so this only works
                // for the logged-in user's own patient record.
                val patientById : PatientObject? = CoreDatabaseReader.getPatientById(User.instance.idNat)
                //Recuperer la cle NS-ISO
                if (patientById?.federatorId == null) {
                    Timber.d("DLOG - updatePatientPhoto - userPatient?.federatorId is null")
                    WebserviceCallbackListener.wsPreparationError.enqueue(listener)
                    return
                }
                // Takes the patient key in the FEDERATEUR domain; without it there is no id or
                // domain value to address the photo update.
                val fedePatientKey = CoreDatabaseReader.getPatientKeyByDomain(patientById.federatorId!!, WebserviceDomain.FEDERATEUR)
                if (fedePatientKey == null) {
                    Timber.d("DLOG - updatePatientPhoto - fedePatientKey is null")
                    WebserviceCallbackListener.wsPreparationError.enqueue(listener)
                    return
                }

                // The domain carries the key's domain value with namespace "NS" and type "ISO",
                // which together make up the NS-ISO key the French comment mentions.
                var domain = DomaineProxy()
                domain.cle = fedePatientKey.getDomainValue()
                domain.namespace = "NS"
                domain.type = "ISO"
                val params = UpdatePatientPhotoRequest()
                params.setDomaine(domain)
                // The login is optional; when the keychain has none, the request goes out without
                // it.
                KeychainHelper.getStringValue(context, "user_login")?.let { login ->
                    params.setLogin(login)
                }
                // The id sent is the federator key's id, not the user's idNat.
                params.setPatientId(fedePatientKey.getKeyId())
                params.setPhotoB64(photoB64)
                val apiService = IdentityApiClient(ConfigManager.getConfig(), context)

                // executing query
                val call: Call<Void> = apiService.api.updatePatientPhoto(params)
                call.enqueue(object : Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        listener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        listener.onResponse(call, response)
                    }
                })

            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(listener)
            }
        }

    }
}
