/*
 * Forwards the result of a step-update task to another listener under the action object's actionId
 * instead of the id the task reports. Success data is cast to RecordObject_Couchbase, and on
 * failure only the network code is passed on.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

class TaskableCallback(
    private val listener: CoreInterfaces.ActionManagerListener,
    private val actionObject: TLMWorklistActionsManager.UpdateStepActionObject
) : CoreInterfaces.ActionManagerListener {
    override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
        listener.onSuccess(
            actionId = this.actionObject.actionId,
            networkCode = networkCode,
            data = data as RecordObject_Couchbase
        )
    }

    override fun onFailure(
        actionId: String,
        networkCode: CoreInterfaces.NetworkCode,
        errorMessage: String?,
        data: Any?
    ) {
        listener.onFailure(
            actionId = this.actionObject.actionId, networkCode = networkCode
        )
    }

}
