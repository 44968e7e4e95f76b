/*
 * Sends three billing web-service requests (detail lookup, hospital billing and Sephira billing)
 * by copying fields from a TLMBillingManager input object into a new request model and enqueueing
 * it on a new BillingApiClient. Each request runs asynchronously. Success and failure both go
 * unchanged to the caller's WebserviceCallbackListener, which gets the raw Retrofit Call and
 * Response and must tell the response types apart itself. When NetworkStateManager reports no
 * connection, no request is built and the listener gets the shared not-connected call instead. No
 * state is kept between calls.
 */
package fr.jaltetra.ideocm.billing.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.BillingDetailsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.BillingDetailsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.HospitalBillingRequest
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.HospitalBillingResponse
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.SephiraBillingRequest
import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.SephiraBillingResponse

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.BillingApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only companion functions live here, so callers use TLMBillingWsManager.getBillingDetails(...)
 * and the like without creating an instance.
 */
class TLMBillingWsManager {

    companion object {

        /**
         * Looks up billing details for one record in one billing mode. The establishment is
         * optional; when it is null, both establishmentIdnat and establishmentName go out as null
         * through the safe calls below.
         */
        fun getBillingDetails(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            getBillingDetailsObject: TLMBillingManager.GetBillingDetailsObject
        ) {
            // A new client is created on every call, nothing is reused between requests, and it is
            // built even when the offline branch below is taken.
            val api = BillingApiClient(ConfigManager.getConfig(), context)
            // Connectivity is checked once, when the request is sent. A connection lost after
            // enqueue shows up through onFailure, not through the not-connected path.
            if (NetworkStateManager.isAppConnected()) {
                val billingDetailsRequest = BillingDetailsRequest()
                billingDetailsRequest.billingMode = getBillingDetailsObject.billingMode
                billingDetailsRequest.recordId = getBillingDetailsObject.recordId
                billingDetailsRequest.establishmentIdnat =
                    getBillingDetailsObject.establishment?.establishmentIdnat
                billingDetailsRequest.establishmentName =
                    getBillingDetailsObject.establishment?.establishmentName
                // enqueue returns at once, and the result reaches the listener later through
                // exactly one of the two callbacks below.
                api.api.getDetails(billingDetailsRequest)
                    .enqueue(object : Callback<BillingDetailsResponse?> {
                        override fun onResponse(
                            call: Call<BillingDetailsResponse?>,
                            response: Response<BillingDetailsResponse?>
                        ) {
                            // The Response is passed through untouched, including non-2xx HTTP
                            // statuses, which Retrofit reports here rather than in onFailure. The
                            // listener must therefore check isSuccessful and allow for a null
                            // body.
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<BillingDetailsResponse?>, t: Throwable) {
                            // This is reached for transport errors, such as no route or a timeout,
                            // and for failures to convert the body. The Throwable is forwarded as
                            // is.
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                // Offline: the listener receives the shared not-connected call
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Submits hospital billing for a record. It copies the act code, the healthcare indicator
         * code and comment, the ej identifiers and the uf code and name from the input object,
         * with no validation or defaults applied here.
         */
        fun sendHospitalBilling(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            sendHospitalBillingObject: TLMBillingManager.SendHospitalBillingObject
        ) {
            val api = BillingApiClient(ConfigManager.getConfig(), context)
            if (NetworkStateManager.isAppConnected()) {
                val hospitalBillingRequest = HospitalBillingRequest()
                hospitalBillingRequest.healtcareIndicatorCode =
                    sendHospitalBillingObject.healthcareIndicatorCode
                hospitalBillingRequest.actCode = sendHospitalBillingObject.actCode
                hospitalBillingRequest.recordId = sendHospitalBillingObject.recordId
                hospitalBillingRequest.ejIdnat = sendHospitalBillingObject.ejIdnat
                hospitalBillingRequest.ejName = sendHospitalBillingObject.ejName
                hospitalBillingRequest.healtcareIndicatorComment =
                    sendHospitalBillingObject.healthcareIndicatorComment
                hospitalBillingRequest.ufCode = sendHospitalBillingObject.ufCode
                hospitalBillingRequest.ufName = sendHospitalBillingObject.ufName
                // The step-change data travels under the request name actStepChangeRule.
                // sendSephiraBilling uses the same mapping, so a change to one should be mirrored
                // in the other.
                hospitalBillingRequest.actStepChangeRule = sendHospitalBillingObject.billingStepChangeData
                // Forwarding works as in getBillingDetails: HTTP error statuses arrive in
                // onResponse, and transport errors arrive in onFailure.
                api.api.sendHospitalBilling(hospitalBillingRequest)
                    .enqueue(object : Callback<HospitalBillingResponse?> {
                        override fun onResponse(
                            call: Call<HospitalBillingResponse?>,
                            response: Response<HospitalBillingResponse?>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<HospitalBillingResponse?>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                // Offline: the listener receives the shared not-connected call
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Submits Sephira billing for a record. Every field of the input object is copied one to
         * one, and nothing is checked or defaulted here, so null or empty values reach the server
         * as given.
         */
        fun sendSephiraBilling(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            sendSephiraBillingObject: TLMBillingManager.SendSephiraBillingObject
        ) {
            val api = BillingApiClient(ConfigManager.getConfig(), context)
            if (NetworkStateManager.isAppConnected()) {
                val sephiraBillingRequest = SephiraBillingRequest()
                sephiraBillingRequest.recordId = sendSephiraBillingObject.recordId
                sephiraBillingRequest.actCode = sendSephiraBillingObject.actCode
                sephiraBillingRequest.avpDate = sendSephiraBillingObject.avpDate
                sephiraBillingRequest.birthRank = sendSephiraBillingObject.birthRank
                sephiraBillingRequest.healtcareIndicatorCode =
                    sendSephiraBillingObject.healtcareIndicatorCode
                sephiraBillingRequest.insuranceType = sendSephiraBillingObject.insuranceType
                sephiraBillingRequest.maternityDate = sendSephiraBillingObject.maternityDate
                sephiraBillingRequest.nir = sendSephiraBillingObject.nir
                sephiraBillingRequest.prescriberFirstname = sendSephiraBillingObject.prescriberFirstname
                sephiraBillingRequest.prescriberName = sendSephiraBillingObject.prescriberName
                sephiraBillingRequest.requestingOrRequiredLogin =
                    sendSephiraBillingObject.requestingOrRequiredLogin
                sephiraBillingRequest.workAccidentDate = sendSephiraBillingObject.workAccidentDate
                sephiraBillingRequest.workStoppingNumber = sendSephiraBillingObject.workStoppingNumber
                // As in sendHospitalBilling, billingStepChangeData is sent as actStepChangeRule.
                sephiraBillingRequest.actStepChangeRule = sendSephiraBillingObject.billingStepChangeData
                // Callbacks are forwarded unchanged, so the shared listener gets a Call typed to
                // SephiraBillingResponse.
                api.api.sendSephiraBilling(sephiraBillingRequest)
                    .enqueue(object : Callback<SephiraBillingResponse?> {
                        override fun onResponse(
                            call: Call<SephiraBillingResponse?>,
                            response: Response<SephiraBillingResponse?>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<SephiraBillingResponse?>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            } else {
                // Offline: the listener receives the shared not-connected call
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }
    }
}
