/*
 * Finishes a record creation that was stored as an offline taskable by sending its data through
 * TLMWorklistActionsManager.attachRecordCreation, with a CreationListener that completes the
 * stored taskable on success.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData

import timber.log.Timber

internal class FinishCreateRecordAction(
    private val listener: CoreInterfaces.ActionManagerListener,
    private val actionObject: TLMWorklistActionsManager.ActionObject,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        Timber.d("DLOG ACTION finishCreateRecord")

        // Offline is reported as a failure; each missing piece after that (record, its id, the
        // stored taskable, its creation data) ends the call with no listener callback.
        if (!NetworkStateManager.isAppConnected()) {
            listener.onFailure(actionObject.actionId, CoreInterfaces.NetworkCode.OFFLINE)
            return
        }
        val record = actionObject.record ?: return
        val garlandObjectId = record.recordId ?: return
        val recordCreationTaskable =
            TLMWorklistOfflineManager.getInstance().getTlmCreateMedicalRecordTaskable(
                context,
                garlandObjectId
            ) ?: return
        val data: RecordCreationData =
            recordCreationTaskable.recordCreationData ?: return
        // The default request type is refreshed from the collaboration-space creation info, and
        // becomes null when that info is absent.
        data.defaultRequestType = TLMCollaborationspaceDatabaseReaderManager.getRecordCreationInfos()?.defaultRequestType

        val resultListener = CreationListener(
            context, recordCreationTaskable, listener
        )
        TLMWorklistActionsManager.attachRecordCreation(
            context, actionObject, resultListener, data
        )
    }
}
