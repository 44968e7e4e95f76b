/*
 * Receives the result of creating a record and chooses the next step. A string result is the new
 * record id. The optionFinishCreateRecord action completes creation directly. Any other action
 * goes on to addRecordCreationTree with the request type's tree id. A missing id or a failure
 * hides the loader and reports failure under the wrapped action's id.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData

class RecordCreationTaskCallback(private val actionObject: TLMWorklistActionsManager.ActionObject, private val context : Context, private val listener: CoreInterfaces.ActionManagerListener, private val record: RecordCreationData):
    CoreInterfaces.ActionManagerListener {

    override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
        // Any non-string data, null included, counts as a failed creation and takes the else
        // branch.
        val recordId = (data as? String)
        if (recordId != null) {
            if(actionObject.actionId== TLMWorklistActionsManager.Actions.optionFinishCreateRecord.name)
                TLMWorklistActionsManager.recordCreationSuccess(
                    context,
                    listener,
                    networkCode,
                    actionObject,
                    record,
                    recordId,
                    false
                )
            else
            {
                // The tree id is passed as a string, or as null when there is no request type or
                // no tree id.
                TLMWorklistActionsManager.addRecordCreationTree(context, listener, actionObject, recordId, (record.requestType?.treeId)?.toString(), networkCode, record)
            }
        } else {

            listener.onEvent(null, TLMWorklistActionsManager.Events.hideMainLoader.name)
            listener.onFailure(actionObject.actionId, networkCode)
        }
    }

    /**
     * Reports under actionObject.actionId, not the incoming actionId, and also shows the generic
     * operation_error snackbar.
     */
    override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, error: String?, data: Any?) {
        listener.onEvent(null, TLMWorklistActionsManager.Events.hideMainLoader.name)
        listener.onFailure(actionObject.actionId, networkCode)
        listener.onEvent(null,TLMWorklistActionsManager.Events.showSnack.name, context.getString(R.string.operation_error))

    }


    /**
     * Both remaining overrides pass straight through to the interface defaults.
     */
    override fun onCantProcess(error: String, isError: Boolean) {
        super.onCantProcess(error, isError)
    }


    override fun onEvent(
        extraCallback: CoreInterfaces.EventListener?,
        eventId: String,
        data: Any?
    ) {
        super.onEvent(extraCallback, eventId, data)
    }
}
