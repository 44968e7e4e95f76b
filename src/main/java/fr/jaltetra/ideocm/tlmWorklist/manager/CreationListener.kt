/*
 * Wraps the caller's ActionManagerListener around a record-creation taskable: on success it first
 * hands that taskable to TLMWorklistOfflineManager.completeNoAutomatiqueTask, then forwards
 * success, while failures and events pass straight through unchanged.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.tlmWorklist.taskables.TlmCreateMedicalRecordTaskable

internal class CreationListener(
    private val context: Context,
    private val recordCreationTaskable: TlmCreateMedicalRecordTaskable,
    private val actionListener: CoreInterfaces.ActionManagerListener
) : CoreInterfaces.ActionManagerListener {

    override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
        // Completing the stored taskable before notifying means the caller's success handler runs
        // only after completeNoAutomatiqueTask has been called for it.
        TLMWorklistOfflineManager.getInstance().completeNoAutomatiqueTask(context, recordCreationTaskable)
        actionListener.onSuccess(actionId, networkCode, data)
    }

    override fun onFailure(
        actionId: String,
        networkCode: CoreInterfaces.NetworkCode,
        message: String?,
        data: Any?
    ) {
        // FORWARD
        actionListener.onFailure(actionId, networkCode, message, data)
    }

    override fun onEvent(listener: CoreInterfaces.EventListener?, eventId: String, data: Any?) {
        // FORWARD
        actionListener.onEvent(listener, eventId, data)
    }
}
