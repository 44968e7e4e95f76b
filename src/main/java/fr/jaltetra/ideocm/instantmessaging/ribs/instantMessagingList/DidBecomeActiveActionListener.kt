/*
 * Forwards a stored action event to the interactor only when the handler reports it cannot process
 * it.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class DidBecomeActiveActionListener(private val interactor: InstantMessagingListInteractor, private val actionEvent: Pair<String, Any?>) : CoreInterfaces.ActionHandler {
    override fun onSuccess(result: Any?) {}
    override fun onFailure(result: Any?) {}
    /**
     * The pair's first element becomes data and the second becomes the sender.
     */
    override fun onCantProcess(cantProcess: Boolean) { if (cantProcess) { interactor.manageSpecificRibAction(data = actionEvent.first, sender = actionEvent.second) } }
}
