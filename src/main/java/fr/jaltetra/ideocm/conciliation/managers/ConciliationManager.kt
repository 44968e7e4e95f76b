/*
 * Gathers the network calls of the conciliation flow as static functions. One is an asynchronous
 * contact-info lookup whose outcome is passed on to a WebserviceCallbackListener. The other three
 * are blocking calls: creating a record with consents, changing user info, and searching for an
 * organisation by id. Each uses Retrofit's execute(), which holds the calling thread until the
 * server answers. Every call builds a fresh API client from ConfigManager's config and the given
 * Context and reads identifiers from the User singleton. The first three check connectivity before
 * sending anything.
 */
package fr.jaltetra.ideocm.conciliation.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.ConsentementValue
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordCreationByPatientRequest
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordStateResponse
import com.jaltetra.product.mrd.proxymobile.api.android.evenue.model.ContactInfo
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchOrganisation
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchOrganisationParams
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchOrganisationRequest
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchOrganisationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.Utilisateur
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfo
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfoRequest

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.CareTeamApiClient
import fr.jaltetra.ideocm.core.networking.CoordinationApiClient
import fr.jaltetra.ideocm.core.networking.EvenueApiClient
import fr.jaltetra.ideocm.core.networking.UserInfoApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ConciliationManager {

    /**
     * Constants for the flow's toolbars. Nothing in this file reads them.
     */
    enum class ToolbarsId {
        conciliationRequest,
        conciliationConsent,
        documentViewer
    }

    companion object {
        /**
         * Fetches ContactInfo for the current user's contactId without blocking: enqueue returns
         * at once and the callback runs later. When offline, no request is built, and the shared
         * notConnectedCall is enqueued with the same listener instead.
         */
        fun checkConciliation(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            if (NetworkStateManager.isAppConnected()) {
                val call = EvenueApiClient(ConfigManager.getConfig(), context).api.getContactInfos(User.getInstance().contactId)
                call.enqueue(object : Callback<ContactInfo?> {
                    override fun onResponse(call: Call<ContactInfo?>, response: Response<ContactInfo?>) {
                        // Retrofit calls onResponse for HTTP error statuses too, and keeps
                        // onFailure for network or conversion errors. Both are forwarded
                        // unchanged, so the listener must check isSuccessful.
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<ContactInfo?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Creates a record for the current patient (identifiantH17) in the given organization,
         * sending the consent answers along. It returns null when offline or when execute throws.
         * Otherwise it returns the raw response, which may carry an error status.
         */
        fun createRecordByPatientSync(context: Context, organizationId: String, consents: List<Map<String, Any>>): Response<RecordStateResponse>? {
            Timber.d("DLOG - 5.2 createRecordByPatientSync - organizationId $organizationId - consents $consents - ${Thread.currentThread()}")
            if (!NetworkStateManager.isAppConnected()) {
                Timber.e("DLOG - 5.2 - createRecordByPatientSync - not connected")
                return null
            }
            val coordinationApiClient = CoordinationApiClient(ConfigManager.getConfig(), context)
            val consentementValues: MutableList<ConsentementValue> = mutableListOf()
            // Each map needs "consentId" as a String and "value" as a Boolean. For example, two
            // maps give two ConsentementValue entries in the same order. A missing key or a wrong
            // type makes the cast throw before the try block, so that exception reaches the
            // caller.
            for (consent in consents) {
                val consentementValue = ConsentementValue()
                consentementValue.consentId = consent["consentId"] as String
                consentementValue.setValue(consent["value"] as Boolean)
                consentementValues.add(consentementValue)
            }
            val recordCreationByPatientRequest = RecordCreationByPatientRequest()
            recordCreationByPatientRequest.patientId = User.getInstance().identifiantH17
            recordCreationByPatientRequest.organizationId = organizationId
            recordCreationByPatientRequest.consents = consentementValues
            // Stays null if execute throws, so the caller cannot tell a failed call from the
            // offline case by the result alone.
            var response: Response<RecordStateResponse>? = null
            try {
                response = coordinationApiClient.api.createRecordByPatient(recordCreationByPatientRequest).execute()
            } catch (e: Exception) {
                Timber.e("DLOG - 5.2 - createRecordByPatientSync - ${e.message} - ${Thread.currentThread()}")
            }
            return response
        }

        /**
         * Asks the user-info service to switch the main id to the current user's identifiantH17.
         * It returns null when offline or when execute throws, and otherwise the raw response.
         */
        fun modifyUserInfoSync(context: Context): Response<ModifyUserInfo>? {
            Timber.d("DLOG - 5.2 - modifyUserInfoSync - ${User.getInstance().identifiantH17} - ${Thread.currentThread()}")
            if (!NetworkStateManager.isAppConnected()) {
                Timber.e("DLOG - 5.2 - modifyUserInfoSync - not connected")
                return null
            }
            val userInfoApiClient = UserInfoApiClient(ConfigManager.getConfig(), context)
            val modifyUserInfoRequest = ModifyUserInfoRequest()
            modifyUserInfoRequest.mainIdNatToSwitch = User.getInstance().identifiantH17
            var response: Response<ModifyUserInfo>? = null
            try {
                response = userInfoApiClient.api.modifyUserInfo(modifyUserInfoRequest).execute()
            } catch (e: Exception) {
                Timber.e("DLOG - 5.2 - modifyUserInfoSync - ${e.message} - ${Thread.currentThread()}")
            }
            return response
        }

        /**
         * Unlike the two calls above, this one has no connectivity check and no try block. Errors
         * from execute reach the caller, and the result is a Response rather than null.
         */
        fun searchOrganizationByIdSync(context: Context, organizationId: String): Response<SearchOrganisationResponse?> {
            val params = SearchOrganisationParams()
            // Only setMetadonnees is true, so the search asks for metadonnees while services,
            // contracts, disabled entries and reward models are all turned off.
            params.setServices(false)
            params.setServiceWithSouscriptionAuto(false)
            params.setContrats(false)
            params.setMetadonnees(true)
            params.setDesactives(false)
            params.setModelesRecompenses(false)
            val organisation = SearchOrganisation()
            organisation.metadonnees = emptyList()
            organisation.params = params
            // The search is limited to the one given id, with an empty metadonnees filter, empty
            // domains and a default Utilisateur.
            organisation.organisationIdList = listOf(organizationId)
            val request = SearchOrganisationRequest()
            request.utilisateur = Utilisateur()
            request.searchOrganisation = organisation
            request.domains = emptyList()
            val careTeamApiClient = CareTeamApiClient(ConfigManager.getConfig(), context)
            return careTeamApiClient.api.searchOrganisations(request).execute()
        }
    }
}
