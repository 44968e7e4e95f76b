/*
 * Runs the record-creation flow for a worklist action: it shows the main loader, then picks a path
 * from the record's identity flags and the network state. Each path that queues work hands a
 * creation taskable to GlobalActionHandler.processTask with one shared RecordCreationTaskCallback,
 * either directly or, when an identity update is due online, only after UpdateIdentityWsCallback
 * sees the web service reply with success.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.tlmWorklist.taskables.TlmCreateMedicalRecordTaskable

import timber.log.Timber

internal class CreateRecordAction(
    private val listener: CoreInterfaces.ActionManagerListener,
    private val context: Context,
    private val record: RecordCreationData,
    private val actionObject: TLMWorklistActionsManager.ActionObject
) : () -> Unit {

    override fun invoke() {
        listener.onEvent(
            null,
            TLMWorklistActionsManager.Events.showMainLoader.name,
            context.getString(R.string.tlm_record_creation_in_progress)
        )
        // One callback is built up front so the direct, offline and post-identity-update paths all
        // report through the same object.
        val taskCallback =
            RecordCreationTaskCallback(actionObject, context, listener, record)
        if (record.isPatientIdentityUpdated) {
            Timber.d("DLOG createRecord isPatientIdentityUpdated == true")
            // Offline, the identity change cannot be sent, so a plain creation taskable is queued
            // and the record's update flag is cleared afterwards.
            if (!NetworkStateManager.isAppConnected()) {
                Timber.d("DLOG createRecord isPatientIdentityUpdated == true + OFFLINE")
                // DONT UPDATE - CREATE ONLY
                val taskable: Taskable =
                    TlmCreateMedicalRecordTaskable(record)
                GlobalActionHandler.processTask(context, taskable.type, taskable, taskCallback)
                record.hasToUpdateIdentity = false
            } else {
                if (record.hasToUpdateIdentity) {
                    val tlmPatient = record.toAddOrModifyTlmPatientRequest()
                    val callback = UpdateIdentityWsCallback(context, record, taskCallback)
                    TLMWorklistWebserviceManager.updatePatientIdentity(context, callback, tlmPatient)
                } else {
                    // Online with no identity update pending, a creation taskable already stored
                    // for this record id is reused with the current recipients assigned to it; if
                    // none is stored, nothing is queued.
                    val instance = TLMWorklistOfflineManager.getInstance()
                    val taskableStored = instance.getTlmCreateMedicalRecordTaskable(
                        context, record.recordId
                    )
                    if (taskableStored != null) {
                        // UPDATE RECIPIENTS
                        taskableStored.recordCreationData.recipientsOrBroadcastLists =
                            record.recipientsOrBroadcastLists
                        val type = taskableStored.type
                        GlobalActionHandler.processTask(context, type, taskableStored, taskCallback)
                    }
                }
            }
        } else {
            Timber.d("DLOG createRecord isPatientIdentityUpdated == false, create taskable")
            val taskable: Taskable =
                TlmCreateMedicalRecordTaskable(record)
            GlobalActionHandler.processTask(context, taskable.type, taskable, taskCallback)
        }
    }
}
