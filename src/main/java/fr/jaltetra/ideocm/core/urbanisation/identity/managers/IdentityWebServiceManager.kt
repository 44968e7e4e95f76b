/*
 * Wraps the identity web service in static helpers that build a request, send it through a fresh
 * IdentityApiClient and pass the outcome to a caller-supplied WebserviceCallbackListener. Most
 * helpers first ask NetworkStateManager whether the app is online and report offline through
 * onNotConnected; the concept map and INS verification helpers send the request without that
 * check. Asynchronous helpers forward Retrofit's onResponse and onFailure unchanged, so HTTP error
 * codes arrive in onResponse and the listener must inspect the response itself.
 * fetchPatientIdentity builds a search-key map and hands it to searchIdentity, which turns the map
 * into a search criterion. One synchronous variant blocks and returns the response directly.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConceptMapResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.CreateRequest
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.CritereRechercheProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PossibleValue
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.SearchIdentityByHL7IdnatRequest
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.SearchIdentityRequest
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.VerificationINSRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.VerificationINSResponseProxy
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.IdentityApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityManager.SearchFieldKeys
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic
import timber.log.Timber
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Web service calls for identity operations, for example create a user
 */
class IdentityWebServiceManager {
    companion object {

        /**
         * Concept map key sent as-is to getConceptMap by fetchIdentificationConfidenceMap.
         */
        val IDENTIFICATION_CONFIDENCE_LEVEL_KEY = "NIV_CONFIANCE_TYPE_JUSTIF"

        /**
         * [MANUAL_CALL_MODE] Mode value for manual calls
         */
        val MANUAL_CALL_MODE: String = "Manuel"

        /**
         * Call web service for user creation
         */
        @JvmStatic
        fun createIdentity(context: Context, webserviceCallbackListener: WebserviceCallbackListener, body: CreateRequest) {
            // A new client is built from the current ConfigManager.config on every call, before
            // the connectivity check, so config changes apply to the next request.
            val apiClient = IdentityApiClient(ConfigManager.config, context)
            // When offline, nothing is enqueued and the listener is told through onNotConnected.
            if (NetworkStateManager.isAppConnected()) {
                // enqueue returns at once and the callback runs later on Retrofit's callback
                // executor, so the listener is never called before this method returns.
                apiClient.api.create(body).enqueue(object : Callback<PatientProxy> {
                    override fun onFailure(call: Call<PatientProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<PatientProxy>, response: Response<PatientProxy>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                // All offline branches pass the same shared notConnectedCall to the listener, not
                // a real request object.
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Method to get identity creation form configuration
         * @param [context] the current context
         * @param [webserviceCallbackListener] the call callback
         */
        @JvmStatic
        fun fetchIdentityCreationFormConfiguration(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            val apiClient = IdentityApiClient(ConfigManager.config, context)
            if (NetworkStateManager.isAppConnected()) {
                // When the config has no creationForm section, the elvis falls back to false, so
                // the full form is requested rather than only required fields.
                apiClient.api.createForm(ConfigManager.config.features.identity.creationForm?.requiredFieldsOnly ?: false).enqueue(object : Callback<ConfigurationResponse?> {
                    override fun onFailure(call: Call<ConfigurationResponse?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<ConfigurationResponse?>, response: Response<ConfigurationResponse?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Method to get identity possible value configuration list
         * @param [context] the current context
         * @param [webserviceCallbackListener] the call callback
         * @param [formFieldId] the field id to get possible values configuration
         */
        @JvmStatic
        fun fetchIdentityListFieldValuesConf(context: Context, webserviceCallbackListener: WebserviceCallbackListener, formFieldId: String?) {
            val apiClient = IdentityApiClient(ConfigManager.config, context)
            if (NetworkStateManager.isAppConnected()) {
                // formFieldId may be null and is passed unchanged to getPossibleValues; no
                // validation happens on this side.
                apiClient.api.getPossibleValues(formFieldId).enqueue(object : Callback<PossibleValue?> {
                    override fun onFailure(call: Call<PossibleValue?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<PossibleValue?>, response: Response<PossibleValue?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Method to get identity search form configuration
         * @param [context] the current context
         * @param [webserviceCallbackListener] the call callback
         */
        @JvmStatic
        fun fetchIdentitySearchFormConfiguration(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            val apiClient = IdentityApiClient(ConfigManager.config, context)
            if (NetworkStateManager.isAppConnected()) {
                // Same pattern as the creation form, but the required-fields flag comes from the
                // searchForm section, again defaulting to false when that section is absent.
                apiClient.api.searchForm(ConfigManager.config.features.identity.searchForm?.requiredFieldsOnly ?: false).enqueue(object : Callback<ConfigurationResponse?> {
                    override fun onFailure(call: Call<ConfigurationResponse?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<ConfigurationResponse?>, response: Response<ConfigurationResponse?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Method to get patient identity
         * @param context the current context
         * @param webserviceCallbackListener the call callback
         * @param patientIdentity the patient identity search key, as "domain;patientId"
         * @param name the patient name
         */
        fun fetchPatientIdentity(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientIdentity: String? = null, name: String? = null) {
            // Connectivity is checked here and again inside searchIdentity; the outer check keeps
            // the key parsing from running while offline.
            if (NetworkStateManager.isAppConnected()) {
                var id: String? = null
                var domain: String? = null
                // The key is split on semicolons, the first part being the domain and the second
                // the patient id: "DOM;123" gives domain "DOM" and id "123", and with "DOM;123;X"
                // the third part is ignored. Without a semicolon, both stay null and the search
                // relies on the name alone.
                if (patientIdentity != null && patientIdentity.contains(";")) {
                    id = patientIdentity.split(";")[1]
                    domain = patientIdentity.split(";")[0]
                }
                // Null values are stored deliberately; searchIdentity skips any key whose value is
                // null, so absent parts simply add no criterion.
                val searchKeyMap: MutableMap<SearchFieldKeys, String?> = LinkedHashMap()
                searchKeyMap[SearchFieldKeys.Name] = name
                searchKeyMap[SearchFieldKeys.PatientId] = id
                searchKeyMap[SearchFieldKeys.Domain] = domain
                // The optional domain argument is not passed, so the request keeps its default
                // domain filter flags and the domain travels only as a criterion.
                searchIdentity(context, webserviceCallbackListener, searchKeyMap)
            } else {
                // This reports the offline case to the listener instead of returning silently.
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Call identity WS to get user by '[patientIdentityId]' patient identity
         * @param[context] The current context
         * @param[webserviceCallbackListener] The call callback
         * @param[patientIdentityId] The user patient identity
         */
        fun fetchUserPatientIdentityByWs(context: Context, webserviceCallbackListener: WebserviceCallbackListener, patientIdentityId: String) {
            if (NetworkStateManager.isAppConnected()) {
                // The requestor id is a fixed value and the patient identity is sent as the idnat
                // of the HL7 search request.
                val request = SearchIdentityByHL7IdnatRequest()
                request.idRequestor("test")
                request.idnat(patientIdentityId)
                val apiClient = IdentityApiClient(ConfigManager.config, context)
                // Results come back as ResultatRechercheProxy, the same type searchIdentity uses,
                // so one listener can handle both searches.
                apiClient.api.searchIdentityByHL7Idnat(request).enqueue(object : Callback<ResultatRechercheProxy?> {
                    override fun onFailure(call: Call<ResultatRechercheProxy?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<ResultatRechercheProxy?>, response: Response<ResultatRechercheProxy?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Call identity WS to get user by '[patientIdentityId]' patient identity
         * @param[context] The current context
         * @param[patientIdentityId] The user patient identity
         */
        fun fetchUserPatientIdentityByWsSync(context: Context, patientIdentityId: String): Response<ResultatRechercheProxy?>? {
            // This returns null both when offline and when execute throws an IOException, so
            // callers cannot tell the two apart; an HTTP error still returns a non-null Response.
            if (NetworkStateManager.isAppConnected()) {
                val request = SearchIdentityByHL7IdnatRequest()
                request.idRequestor("test")
                request.idnat(patientIdentityId)
                val apiClient = IdentityApiClient(ConfigManager.config, context)
                try {
                    // execute blocks the calling thread until the server answers, so this must run
                    // off the Android main thread, where network calls are refused.
                    return apiClient.api.searchIdentityByHL7Idnat(request).execute()
                } catch (e: IOException) {
                    // Only IOException is caught and logged; any other exception from building or
                    // executing the call reaches the caller.
                    Timber.e("DLOG : fetchUserPatientIdentityByWsSync - error WS : " + e.message)
                }
            }
            return null
        }

        /**
         * Method to Search identity
         * @param context the current context
         * @param webserviceCallbackListener the call callback
         * @param searchKeyMap the search field key value map
         * @param domain the patient domain search key
         */
        fun searchIdentity(context: Context, webserviceCallbackListener: WebserviceCallbackListener, searchKeyMap: Map<SearchFieldKeys, String?>, domain: String? = null) {
            // Returning early after onNotConnected keeps the listener from getting a second
            // callback for the same search.
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
                return
            }
            val request = SearchIdentityRequest()
            val criterion = CritereRechercheProxy()
            // Each criterion field is set only when its key maps to a non-null value, so missing
            // keys and explicit nulls both leave the field unset.
            searchKeyMap[SearchFieldKeys.Name]?.let { criterion.setNom(it) }
            searchKeyMap[SearchFieldKeys.FirstName]?.let { criterion.setPrenom(it) }
            // The birth date value must be epoch milliseconds as a string; a non-numeric value
            // makes toLong throw NumberFormatException before any request is sent.
            searchKeyMap[SearchFieldKeys.BirthDate]?.let {
                val birthDate = Date(it.toLong())
                // Day, month and year are formatted with the device's default time zone, so a
                // timestamp near midnight UTC can give a different day on devices in other zones.
                criterion.setJourNaissance(SimpleDateFormat("dd").format(birthDate).toInt())
                // The month is stored zero-based: for 5 March 1990, "MM" gives 3, so the criterion
                // gets day 5, month 2, year 1990.
                criterion.setMoisNaissance(SimpleDateFormat("MM").format(birthDate).toInt() - 1)
                criterion.setAnneeNaissance(SimpleDateFormat("yyyy").format(birthDate).toInt())
                Timber.d("DLOG : j: ${criterion.getJourNaissance()} m:${criterion.getMoisNaissance()} a:${criterion.getAnneeNaissance()}")
            }
            searchKeyMap[SearchFieldKeys.Gender]?.let { criterion.setSexe(it) }
            searchKeyMap[SearchFieldKeys.Ins]?.let { criterion.setIns(it) }
            searchKeyMap[SearchFieldKeys.PatientId]?.let { criterion.setIdPatient(it) }
            searchKeyMap[SearchFieldKeys.Domain]?.let { criterion.setDomaine(it) }
            // Running after the map's Domain entry, this argument overrides it and also turns on
            // domain filtering while turning off the all-domain search.
            domain?.let { criterion.setDomaine(it); request.setFiltreDomaine(true); request.setAllDomaine(false) }
            // The current user's idNat goes with every search, so User must already be initialised
            // before this is called.
            request.setIdUser(User.getInstance().idNat)
            request.setSearchCriteria(criterion)
            // Whether every first name and every last name is searched comes from the identity
            // feature config at call time, not from the caller.
            request.setAllFirstname(ConfigManager.config.features.identity.allFirstnameSearch)
            request.setAllName(ConfigManager.config.features.identity.allNameSearch)
            val apiClient = IdentityApiClient(ConfigManager.config, context)
            apiClient.api.searchIdentity(request).enqueue(object : Callback<ResultatRechercheProxy?> {
                override fun onFailure(call: Call<ResultatRechercheProxy?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<ResultatRechercheProxy?>, response: Response<ResultatRechercheProxy?>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Method to get identification confidence process
         * @param context the current context
         * @param webserviceCallbackListener the call callback
         */
        fun fetchIdentificationConfidenceMap(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            val apiClient = IdentityApiClient(ConfigManager.config, context)
            // Unlike most helpers here, no connectivity check runs first, so offline the request
            // is still enqueued and the error arrives through onFailure instead of onNotConnected.
            apiClient.api.getConceptMap(IDENTIFICATION_CONFIDENCE_LEVEL_KEY).enqueue(object : Callback<ConceptMapResponse?> {
                override fun onFailure(call: Call<ConceptMapResponse?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<ConceptMapResponse?>, response: Response<ConceptMapResponse?>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Method to Verification INS
         * @param context                  the current context
         * @param webserviceCallbackListener  the call callback
         * @param verificationINSRequestProxy  request
         * @return the enqueued call, so that the caller can cancel it
         */
        fun verifyIns(context: Context, webserviceCallbackListener: WebserviceCallbackListener, verificationINSRequestProxy: VerificationINSRequestProxy): Call<*> {
            val apiClient = IdentityApiClient(ConfigManager.config, context)
            // The call is kept in a local so the same instance can be both enqueued and returned
            // to the caller.
            val call = apiClient.api.insVerify(verificationINSRequestProxy)
            // No connectivity check runs here either, so a network error while offline reaches the
            // listener through onFailure.
            call.enqueue(object : Callback<VerificationINSResponseProxy?> {
                override fun onFailure(call: Call<VerificationINSResponseProxy?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<VerificationINSResponseProxy?>, response: Response<VerificationINSResponseProxy?>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
            // The returned call is the one already enqueued; cancelling it makes Retrofit report
            // the cancellation through onFailure, so the listener still receives one callback.
            return call
        }
    }
}
