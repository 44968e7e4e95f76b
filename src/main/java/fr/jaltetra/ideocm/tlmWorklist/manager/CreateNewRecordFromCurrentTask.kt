/*
 * Starts a new record request from an existing record, reusing its patient identity and, if the
 * user declines the prompt, its request type, offers and recipients. The creation type comes from
 * the record type. Only a downloaded record goes further; any other shows the create-from-record
 * popup. On the UI thread, an offer request with no cached offers while offline is stopped with a
 * snackbar. Otherwise a dialog asks whether to change the info, and both answers end in
 * attachRecordCreation.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject
import timber.log.Timber

class CreateNewRecordFromCurrentTask (private val actionObject: TLMWorklistActionsManager.ActionObject, private val context: Context, private val listener: CoreInterfaces.ActionManagerListener):
    () -> Unit {

    override fun invoke() {
        // With no record or no patient key list, the task ends at once and shows no popup.
        actionObject.record?.let { record ->
        record.patientKeysIdList?.let { patientKeyIds ->
            CoreDatabaseReader.getPatientKeysByIds(patientKeyIds).also {
                RecordCreationManager.generateRecordId(context).also { recordId ->
                    val type = when (record.recordType) {
                        RecordObject.RecordTypeEnum.OFFRE.name -> RecordCreationData.CreationType.OFFER
                        RecordObject.RecordTypeEnum.DOSSIER.name -> RecordCreationData.CreationType.PRO
                        else -> TLMWorklistManager.recordCreationtype
                    }

                    // A null isRecordDownloaded counts as not downloaded. Control then falls
                    // through to the popup at the end.
                    if (record.isRecordDownloaded == true) {
                        val recordCreationData = RecordCreationData(recordId, type)
                        recordCreationData.isCreationFromRecord = true
                        recordCreationData.patientMandatoryDataMap = record.getMandatoryDataMap()
                        recordCreationData.isPatientIdentityUpdated = false
                        // A patient proxy is built only when a key of the FEDERATEUR domain type
                        // exists. A null domain or idp is stored as an empty string.
                        it.find { it.type == WebserviceDomain.FEDERATEUR.name }?.also {
                            recordCreationData.patientProxy = PatientProxy()
                            recordCreationData.patientProxy?.cleFederatrice?.cleDomaine = it.domain ?: ""
                            recordCreationData.patientProxy?.cleFederatrice?.idp = it.idp ?: ""
                        }
                        // These safe-call writes are skipped wherever patientProxy or its
                        // traitsStrict is null, so the identity fields are only copied into an
                        // existing proxy.
                        recordCreationData.patientProxy?.traitsStrict?.nom1 = record.patientBirthname
                        recordCreationData.patientProxy?.traitsStrict?.nom2 = record.patientLastname
                        recordCreationData.patientProxy?.traitsStrict?.prenomUsage = record.patientFirstname
                        recordCreationData.patientProxy?.traitsStrict?.dateNaissance = record.patientBirthDate
                        recordCreationData.patientProxy?.traitsStrict?.sexe = record.patientGender

                        // The offer count, the network check and the dialogs run on the UI thread.
                        // invoke itself returns before they happen.
                        HandlerUtils.runOnUiThread {
                            val numberOfLastOffers = TLMCollaborationspaceDatabaseReaderManager.getNumberOfLastOffers()
                            // Si c'est une nouvelle dde d'offre et que la réponse n'est pas encore dispo et que l'utilisateur n'est pas connecté
                            // Dans ce cas, on bloque et on demande à l'utilisateur d'attendre que la réponse soit arrivée
                            if (type == RecordCreationData.CreationType.OFFER &&
                                numberOfLastOffers == 0 && !NetworkStateManager.isAppConnected()
                            ) {
                                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.tlm_record_creation_popup_no_offer))
                            } else {
                                TLMWorklistManager.askModifyInfoInCreationFromExistingRecord(context, object: UiDisplayerManager.DialogAnswerListener {
                                    // On accept, nothing is copied from the old record. The
                                    // default request type from the creation infos is set even
                                    // when attaching is then refused.
                                    override fun OnAccept(answer: Int) {
                                        val creationInfo = TLMCollaborationspaceDatabaseReaderManager.getRecordCreationInfos()
                                        val isRequestTypeAuthorized = TLMWorklistActionsManager.hasRequestTypeAuthorized(creationInfo?.autorisesRequestTypes)
                                        val requestTypeDefault = creationInfo?.defaultRequestType
                                        recordCreationData.defaultRequestType = requestTypeDefault

                                        // Attaching goes ahead only if hasRequestTypeAuthorized
                                        // accepts the authorized request types. Otherwise a short
                                        // snackbar is shown and creation stops.
                                        if(isRequestTypeAuthorized) {
                                            Timber.d("DLOG nouvelle demande avec type de demande")
                                            TLMWorklistActionsManager.attachRecordCreation(context, actionObject, listener, recordCreationData)
                                        }
                                        else
                                            UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.tlm_record_creation_no_request_type_description))
                                    }

                                    // On decline, the old record's request type, offers and
                                    // recipients are copied, and attaching skips the authorization
                                    // check.
                                    override fun OnDecline(answer: Int) {
                                        record.requestTypeId?.also {
                                            val requestTye = TLMWorklistDatabaseReaderManager.getRequestTypeById(it)
                                            recordCreationData.requestType = requestTye
                                        }
                                        record.offers?.also {
                                            // addAll runs through safe calls, so nothing is copied
                                            // when the target list on recordCreationData is null.
                                            recordCreationData.offer?.addAll(it)
                                        }
                                        record.recipientsOrBroadcastLists?.also {
                                            recordCreationData.recipientsOrBroadcastLists?.addAll(it)
                                        }
                                        Timber.d("DLOG nouvelle demande SANS type de demande")
                                        TLMWorklistActionsManager.attachRecordCreation(context, actionObject, listener, recordCreationData)
                                    }
                                }, type)
                            }
                        }
                        // Leaves invoke once the UI-thread work is queued, so the popup below only
                        // appears for records that are not downloaded.
                        return
                    }
                }
                TLMWorklistManager.showCreateNewRecordFromRecordPopup(context)
            }
        }
        }
    }
}
