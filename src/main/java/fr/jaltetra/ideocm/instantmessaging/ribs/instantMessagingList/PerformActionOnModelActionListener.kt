/*
 * Forwards actionId and identifiant to the interactor's manageSpecificRibAction only when the
 * handler reports it cannot process the action. Success and failure are ignored.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class PerformActionOnModelActionListener(private val interactor: InstantMessagingListInteractor, private val actionId: String, private val identifiant: Any?) : CoreInterfaces.ActionHandler {
    override fun onSuccess(result: Any?) {}
    override fun onFailure(result: Any?) {}
    override fun onCantProcess(cantProcess: Boolean) { if (cantProcess) { interactor.manageSpecificRibAction(data = actionId, sender = identifiant) } }
}
