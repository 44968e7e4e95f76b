/*
 * Adapts the callbacks of the record-tree creation step to the outer worklist listener. A failure
 * hides the main loader and reports failure under the original action's id. A success goes to
 * recordCreationSuccess, marked as finished.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData

internal class TreeCreationListener(
    private val context: Context,
    private val listener: CoreInterfaces.ActionManagerListener,
    private val actionObject: TLMWorklistActionsManager.ActionObject,
    private val recordCreationData: RecordCreationData,
    private val recordId: String
) : CoreInterfaces.ActionManagerListener {


    /**
     * The incoming actionId, message and data are dropped; the failure is reported with only the
     * stored action's id and the network code.
     */
    override fun onFailure(
        actionId: String,
        networkCode: CoreInterfaces.NetworkCode,
        message: String?,
        data: Any?
    ) {
        listener.onEvent(null, TLMWorklistActionsManager.Events.hideMainLoader.name)
        listener.onFailure(actionObject.actionId, networkCode)
    }

    override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
        TLMWorklistActionsManager.recordCreationSuccess(
            context,
            listener,
            networkCode,
            actionObject,
            recordCreationData,
            recordId,
            isFinished = true
        )
    }


}
