/*
 * Hands the creation data to whoever handles the attachRecordCreation event and waits for a reply
 * through an inline EventListener. A reply that holds RecordCreationData starts createRecord with
 * that data. A failure reply reports the action as failed.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData

class AttachRecordCreationTask(private val listener: CoreInterfaces.ActionManagerListener, private val creationData: RecordCreationData, private val context: Context, private val actionObject: TLMWorklistActionsManager.ActionObject):
    () -> Unit {

    override fun invoke()
    {
        listener.onEvent(object: CoreInterfaces.EventListener {
            override fun onEventResponse(eventId: String, data: Any?)
            {
                (data as? RecordCreationData)?. also {
                    TLMWorklistActionsManager.createRecord(context, listener, actionObject, it)
                }
            }

            override fun onEventFailure(eventId: String, errorCode: String){
                // The failure always carries NetworkCode.ONLINE, whatever the real network state.
                listener.onFailure(actionObject.actionId, CoreInterfaces.NetworkCode.ONLINE)
            }
        }, TLMWorklistActionsManager.Events.attachRecordCreation.name, creationData

        )
    }
}
