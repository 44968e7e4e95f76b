/*
 * Wraps the consent and user-info web service calls in static functions that return nothing. Each
 * function builds a new API client from ConfigManager.config and the given Context, enqueues a
 * Retrofit call, and passes onResponse and onFailure unchanged to a WebserviceCallbackListener.
 * Results reach the caller only through that listener. getConsentsByPatientId, saveConsentsPatient
 * and updateAccountValidity first check NetworkStateManager.isAppConnected(). When the app is
 * offline, they give the listener WebserviceCallbackListener.notConnectedCall instead of making a
 * request. The other functions send their request without that check.
 */
package fr.jaltetra.ideocm.consent.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentPdfFile
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfo
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfoRequest

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ConsentsApiClient
import fr.jaltetra.ideocm.core.networking.UserInfoApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import java.time.OffsetDateTime

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class holds no instance state. Every entry point is in the companion object, so callers use
 * ConsentsWsManager.functionName without creating an instance.
 */
class ConsentsWsManager {
    companion object {

        /**
         * Fetches the consent list for one patient. The second argument to getConsentsPatient is
         * always null here.
         */
        fun getConsentsByPatientId(
            context: Context,
            patientId: String,
            webserviceCallbackListener: WebserviceCallbackListener
        ) {
            // When the app is offline, no client is built and no thread is started. The listener
            // goes to the shared notConnectedCall instead.
            if (NetworkStateManager.isAppConnected()) {
                // A new thread builds the client and enqueues the call, which keeps that work off
                // the caller's thread. Retrofit's enqueue is already asynchronous, so the response
                // still arrives on Retrofit's callback thread.
                thread {
                    val cApiClient = ConsentsApiClient(ConfigManager.config, context)
                    cApiClient.api.getConsentsPatient(patientId, null)
                        .enqueue(object : Callback<List<ConsentementParcoursProxy>> {
                            override fun onFailure(
                                call: Call<List<ConsentementParcoursProxy>>,
                                t: Throwable
                            ) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(
                                call: Call<List<ConsentementParcoursProxy>>,
                                response: Response<List<ConsentementParcoursProxy>>
                            ) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
                }
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Records one boolean consent value on a case. There is no connectivity check, so a
         * network error reaches the listener through onFailure. The comment is always sent as an
         * empty string, with commentToPatient set to false.
         */
        fun addConsentToCase(
            context: Context,
            wsListener: WebserviceCallbackListener,
            parcoursId: Long,
            consentId: String,
            valeur: Boolean
        ) {
            ConsentsApiClient(ConfigManager.config, context).api.addConsent(
                parcoursId,
                consentId,
                valeur,
                "",
                commentToPatient = false
            ).enqueue(object : Callback<Boolean> {
                // These expression-bodied overrides return the listener's result, which must be
                // Unit to match the Callback signature.
                override fun onFailure(call: Call<Boolean>, t: Throwable) =
                    wsListener.onFailure(call, t)

                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) =
                    wsListener.onResponse(call, response)
            })
        }

        /**
         * Both filters default to null, so callers may leave them out. The nulls are passed to
         * getConsents as they are.
         */
        fun getConsentsByCase(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            caseId: Long? = null,
            serviceFilter: String? = null
        ) {
            ConsentsApiClient(ConfigManager.config, context).api.getConsents(
                caseId,
                serviceFilter
            ).enqueue(object : Callback<List<ConsentementParcoursProxy>> {
                override fun onFailure(call: Call<List<ConsentementParcoursProxy>>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(
                    call: Call<List<ConsentementParcoursProxy>>,
                    response: Response<List<ConsentementParcoursProxy>>
                ) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Updates one patient consent together with a comment. It uses the same connectivity guard
         * and background thread as getConsentsByPatientId.
         */
        fun saveConsentsPatient(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            patientId: String,
            consentId: String,
            newValue: Boolean,
            comment: String
        ) {
            if (NetworkStateManager.isAppConnected()) {
                thread {
                    val cApiClient = ConsentsApiClient(ConfigManager.config, context)
                    cApiClient.api.updateConsentPatient(
                        patientId,
                        consentId,
                        newValue,
                        comment,
                    ).enqueue(object : Callback<Boolean> {
                        override fun onFailure(call: Call<Boolean>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<Boolean>,
                            response: Response<Boolean>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                    })
                }
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Sends a ModifyUserInfoRequest in which only accountValidityDate is set. Other fields
         * keep their constructor values. Unlike the patient functions, this one builds the client
         * and enqueues the call on the caller's thread.
         */
        fun updateAccountValidity(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            endValidityData: OffsetDateTime,
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val ws = UserInfoApiClient(ConfigManager.config, context)
                // The let block builds the request, fills it and sends it in one scope. The
                // request object is not kept after the call is enqueued.
                ModifyUserInfoRequest().let {
                    it.accountValidityDate = endValidityData
                    val callModifyInfo = ws.api.modifyUserInfo(it)
                    // The callback is typed with a nullable ModifyUserInfo body, so listeners must
                    // accept a response whose body is null.
                    callModifyInfo.enqueue(object : Callback<ModifyUserInfo?> {
                        override fun onResponse(call: Call<ModifyUserInfo?>, response: Response<ModifyUserInfo?>) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<ModifyUserInfo?>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
                }
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }


        /**
         * Requests one consent PDF by id and has no connectivity check. A failure arrives through
         * onFailure.
         */
        fun fetchConsentPdfById(
            context: Context,
            wsListener: WebserviceCallbackListener,
            pdfId: String
        ) {
            // Removes every semicolon from the id before the request. For example, "12;34;" is
            // sent as "1234", and an id made only of semicolons becomes an empty string.
            val correctPdfId = pdfId.replace(";", "")
            ConsentsApiClient(ConfigManager.config, context).api.dowloadPDF(correctPdfId)
                .enqueue(object : Callback<ConsentPdfFile> {
                    override fun onFailure(call: Call<ConsentPdfFile>, t: Throwable) =
                        wsListener.onFailure(call, t)

                    override fun onResponse(
                        call: Call<ConsentPdfFile>,
                        response: Response<ConsentPdfFile>
                    ) =
                        wsListener.onResponse(call, response)
                })
        }

        /**
         * Lists the consents that can be attached, with optional filters for services, case type
         * and consent ids. serviceId defaults to null.
         */
        fun fetchConsentWithCaseTypeId(
            context: Context,
            wsListener: WebserviceCallbackListener,
            caseTypeId: Long?,
            serviceId: List<String>? = null,
            consentementIds: List<String>?,
        ) {
            val apiClient = ConsentsApiClient(ConfigManager.config, context)
            // The third argument is true only when caseTypeId is not null. For example, caseTypeId
            // = 5 sends 5 and true, while a null caseTypeId sends null and false.
            apiClient.api.getPossibleConsents(
                serviceId, typeCaseList = caseTypeId, caseTypeId != null, consentementIds
            ).enqueue(object :
                Callback<List<ConsentementProxy>> {
                override fun onFailure(call: Call<List<ConsentementProxy>>, t: Throwable) {
                    wsListener.onFailure(call, t)
                }

                override fun onResponse(
                    call: Call<List<ConsentementProxy>>,
                    response: Response<List<ConsentementProxy>>
                ) {
                    wsListener.onResponse(call, response)
                }
            })
        }


    }
}
