/*
 * Fetches and merges the consents of a Dap service, keeps a cached flag about the user's Dap
 * count, and orders services for display. getUserServiceProgramConsents chains two webservice
 * calls: the possible consents for the service are fetched first, and only inside their success
 * callback are the patient's own consents requested. The two lists are then merged and passed to
 * the listener. A failure at either step goes to onFailure and stops the chain. userHasOnlyOneDap
 * is shared companion state that resetData clears.
 */
package fr.jaltetra.ideocm.dap_service.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class DapServiceManager {

    /**
     * onDone receives the merged list from mergePossibleAndUserConsents; onFailure receives the
     * throwable's message as text.
     */
    interface ConsentsFetcherListener {
        fun onDone(consents: List<ConsentementParcoursProxy>)
        fun onFailure(message: String)
    }

    /**
     * Toolbars Required
     */
    enum class ToolbarsId {
        dapServiceList, // listing
        dapServiceDetail, // detail
        dapServiceConsents, // consents
        dapServiceAppointment, // take an appointment
        dataConsentStopServices //data consents and stop services
    }

    companion object {

        /**
         * Three states: null means not yet known, for example after resetData.
         */
        var userHasOnlyOneDap: Boolean? = null

        fun getUserServiceProgramConsents(context: Context, listener: ConsentsFetcherListener, service: DapServiceObject_Couchbase, count: Long) {
            // Is null when the user has no key for the IDEOCM domain; the null is still forwarded
            // to getConsentsPatient.
            val patientId = CoreDatabaseReader.getPatientKeyByDomain(
                User.instance.idNat,
                WebserviceDomain.IDEOCM
            )?.keyId

            // get possible consents
            val possibleConsentsWsCb = object : WebserviceCallbackListener {
                @Suppress("UNCHECKED_CAST")
                override fun onResponse(
                    call: Call<*>,
                    response: Response<*>
                ) {
                    // The cast is unchecked, so element types are not verified at this point.
                    val possibleConsents = response.body() as List<ConsentementProxy>

                    // get user consents
                    val userConsentsWsCb = object : WebserviceCallbackListener {
                        @Suppress("UNCHECKED_CAST")
                        override fun onResponse(
                            call: Call<*>,
                            response: Response<*>
                        ) {
                            val userConsents = response.body() as List<ConsentementParcoursProxy>
                            // The list given to onDone follows the order of possibleConsents.
                            listener.onDone(mergePossibleAndUserConsents(userConsents, possibleConsents))
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            Timber.e("optionManageConsentsDapService - ws - fails - ${t.message}")
                            // If the throwable has no message, toString() on the null message
                            // passes the text "null".
                            listener.onFailure(t.message.toString())
                        }
                    }
                    DapServiceWsManager.getConsentsPatient(
                        context,
                        userConsentsWsCb,
                        patientId
                    )
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d("optionManageConsentsDapService - ws - fails - ${t.message}")
                    listener.onFailure(t.message.toString())
                }
            }
            // A null service id is sent as a single empty string. count and the flag are forwarded
            // unchanged.
            DapServiceWsManager.getPossibleConsents(
                context,
                possibleConsentsWsCb,
                listOf(service.id?: ""),
                count,
                true
            )
        }

        /**
         * Produces one entry per possible consent, in the same order. The isValue, commentaire and
         * validation date are copied from the first user consent with the same consentementId.
         * Possible consents with no match keep default values, and user consents with no matching
         * possible consent are dropped. Example: possible [A, B] and user [B with isValue true]
         * give [A with defaults, B with isValue true].
         */
        fun mergePossibleAndUserConsents(userConsents: List<ConsentementParcoursProxy>, possibleConsents: List<ConsentementProxy>): List<ConsentementParcoursProxy> {
            val consentsParcoursToShow = mutableListOf<ConsentementParcoursProxy>()
            possibleConsents.forEach { possibleConsent ->
                val consentParcoursProxy = ConsentementParcoursProxy()
                consentParcoursProxy.consentement = possibleConsent
                userConsents
                    .firstOrNull { consentParcoursProxy ->
                        consentParcoursProxy.consentement?.consentementId == possibleConsent.consentementId
                    }
                    ?.run {
                        consentParcoursProxy.isValue = this.isValue
                        consentParcoursProxy.commentaire = this.commentaire
                        consentParcoursProxy.dateValidationConsentement =
                            this.dateValidationConsentement
                    }
                consentsParcoursToShow += consentParcoursProxy
            }
            return consentsParcoursToShow
        }

        /**
         * Only the cached flag is cleared; no other state is reset.
         */
        fun resetData() {
            userHasOnlyOneDap = null
        }

        /**
         * Return the Dap services sorted by status
         * With Status order : [ONGOING] > [REACTIVABLE && OVER] > [ACCESSIBLE] > [NOT-REACTIVABLE && OVER]
         */
        fun sortServicesByState(services: List<DapServiceObject_Couchbase>): MutableList<DapServiceObject_Couchbase> {

            // Each group keeps the input order. Services in any other state, and OVER services
            // whose isReactivable is null, are left out of the result. Example: [OVER false,
            // ONGOING, ACCESSIBLE, OVER true] gives [ONGOING, OVER true, ACCESSIBLE, OVER false].
            val dapServiceInProgress = services.filter { it.state == DapServiceObject_Couchbase.ServiceStatusEnum.ONGOING.name }
            val dapServiceReactivable = services.filter { it.state == DapServiceObject_Couchbase.ServiceStatusEnum.OVER.name && it.isReactivable == true }
            val dapServiceChoosable = services.filter { it.state == DapServiceObject_Couchbase.ServiceStatusEnum.ACCESSIBLE.name }
            val dapServiceNonReactivable = services.filter { it.state == DapServiceObject_Couchbase.ServiceStatusEnum.OVER.name && it.isReactivable == false }

            return mutableListOf<DapServiceObject_Couchbase>().apply {
                addAll(dapServiceInProgress)
                addAll(dapServiceReactivable)
                addAll(dapServiceChoosable)
                addAll(dapServiceNonReactivable)
            }
        }
    }
}
