/*
 * Wraps the case file webservice calls and the related consent and dialog helpers behind small
 * listener interfaces. caseFileCreation builds a record creation request from the patient's
 * cleFederatrice, the current user as the only intervenant, and timestamped consents, then reports
 * every kind of failure as a null response. getCaseFileState reports an empty body or a transport
 * error through onFailure instead. getConsentsFromMetadata turns configured organization metadata
 * into consent ids, which getConsentsList can pass on to ConsentsManager. Everything lives in the
 * companion object and keeps no state between calls.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.managers

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.ConsentementValue
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.MemberAddModify
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordCreationRequest
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.RecordStateResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.consent.manager.ConsentsManager
import fr.jaltetra.ideocm.consent.ribs.consent_list_view.ConsentListInput
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.worklist.managers.WorkListWebserviceManager

import retrofit2.Call
import retrofit2.Response

import java.time.OffsetDateTime

class PatientCaseFileCreationManager {
    enum class ToolbarsId {
        consentValidation,
        caseFileCreationState,
        documentViewer
    }

    /**
     * A null response stands for a missing cleFederatrice, an empty body or a failed call alike.
     */
    interface CaseFileCreationWSListener {
        fun onResponse(response: RecordStateResponse?)
    }

    /**
     * Unlike CaseFileCreationWSListener, failures arrive on a separate callback, so onResponse
     * always gets a non-null value.
     */
    interface CaseFileStateWSListener {
        fun onResponse(response: RecordStateResponse)
        fun onFailure()

    }

    companion object {

        const val DI_KEY_ID = "DI_CLE"
        const val CONSENTS_ID = "PRE_PROFILAGE_SERVICE_ID"

        // Case file creation webService call
        fun caseFileCreation (context: Context, patientProxy: PatientProxy, organizationId: String?, consentsValues: Map<String, Boolean>?,
                              wsListener : CaseFileCreationWSListener){
            patientProxy.cleFederatrice?.let {cleFederatrice ->

                // Add intervenants
                val defaultIntervenatParameters = ConfigManager.getConfig().features.caseFileCreation.creationParameters
                val intervenant = MemberAddModify()
                    .idNat(User.getInstance().idNat)
                    .isPPSMember(defaultIntervenatParameters?.defaultIntervenantIsPPSMember ?: false)
                    .roleIds(defaultIntervenatParameters?.defaultIntervenantRoles)

                // Create webService param
                val recordCreationRequest = RecordCreationRequest()
                    .patientId(IdUtil.getHl7IdFromPatientIdSecond(cleFederatrice.idp, cleFederatrice.cleDomaine))
                    .isUserPatient(false)
                    .organizationId(organizationId)
                    .consents(consentsValues?.map { ConsentementValue().consentId(it.key).value(it.value).date(
                        OffsetDateTime.now()) })
                    .intervenants(listOf(intervenant))


                // WebService call
                WorkListWebserviceManager.createCaseFile(context, recordCreationRequest, object: WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The body is cast unchecked, so a body of another type throws
                        // ClassCastException; the return skips the null call below.
                        response.body()?.let {
                            return wsListener.onResponse(it as RecordStateResponse)
                        }
                        wsListener.onResponse(null)
                    }

                    // Transport errors are reported exactly like an empty body, so the caller
                    // cannot tell them apart.
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        wsListener.onResponse(null)
                    }
                })
            }?: run {
                // Handles a patient without cleFederatrice by reporting null without any
                // webservice call.
                wsListener.onResponse(null)
            }
        }

        // Get Case file state webService call
        fun  getCaseFileState(context: Context, patientFedHl7: String, recordForPatient: Boolean, wsListener : CaseFileStateWSListener){
            // The listener comes before recordForPatient and patientFedHl7 in this call.
            WorkListWebserviceManager.getCaseFileState(context, object: WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // An empty body is treated as a failure, the same as a transport error.
                    response.body()?.let {
                        return wsListener.onResponse(it as RecordStateResponse)
                    }?: run {
                        wsListener.onFailure()
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    wsListener.onFailure()
                }
            }, recordForPatient, patientFedHl7)
        }

        // Get consents from organization metadata
        fun getConsentsFromMetadata(userOrganization: OrganizationObject): List<String>? {
            // The list is always returned, possibly empty, never null despite the nullable return
            // type.
            val consents = ArrayList<String>()

            userOrganization.metadatas?.forEach { metadata ->
                // Get all consents id for metadataKey
                val exist = ConfigManager.getConfig().features.caseFileCreation.consentValidation?.consentsMetadataList?.contains(metadata.key) ?: false
                if(exist){
                    metadata.value ?.let {
                        // The value is split on commas without trimming, e.g. "C1,C2" gives C1 and
                        // C2; duplicates across metadata entries are kept.
                        val consentList = it.split(",")

                        // Add to consent list
                        consents.addAll(consentList)
                    }
                }

            }
            return consents
        }

        // Get consent list (request & localRepData)
        fun getConsentsList(context: Context,
                            consentsIdList: List<String>?,
                            consentText: ConsentsManager.ConsentText,
                            wsListener : CaseFileGetConsentsWSListener) {

            // The consent text and id list are passed through with two null arguments, and the
            // result or failure is forwarded unchanged.
            ConsentsManager.getConsentsForCaseType(context, object:
                ConsentsManager.ConsentsFetcherListener {
                override fun onDone(consentList: List<ConsentListInput.Consent>) {
                    wsListener.onResponse(consentList)
                }

                override fun onFail() {
                    wsListener.onFailure()
                }
            }, consentText, null, null, consentsIdList)
        }

        // Create no rights dialog
        fun getNoRightsDialog(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null): AlertDialog? {

            // Missing configuration texts fall back to empty strings so the dialog can still be
            // built.
            val title = ConfigManager.getConfig().features.caseFileCreation.statesText?.accessProFailCallbackTitle?:""
            val text = ConfigManager.getConfig().features.caseFileCreation.statesText?.accessProFailCallbackText?:""

            // Only the second button label, "OK", is non-empty.
            return UiDisplayerManager.getTextDialog(context, title, text, "", "OK", dialogAnswerListener)
        }
    }

    /**
     * Declared after the companion object but used by getConsentsList for its success and failure
     * callbacks.
     */
    interface CaseFileGetConsentsWSListener {
        fun onResponse(consents: List<ConsentListInput.Consent>)
        fun onFailure()

    }
}
