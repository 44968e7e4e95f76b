/*
 * Bridges the ContextManager's verification result back into the worklist action flow: a verified
 * action is run through TLMWorklistActionsManager.executeAction, otherwise the caller's listener
 * gets onCantProcess with the action id.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class ContextManagerActionListener(
    private val listener: CoreInterfaces.ActionManagerListener,
    private val actionObject: TLMWorklistActionsManager.ActionObject,
    private val context: Context
) : ContextManager.ActionListener {

    override fun onActionVerified(verified: Boolean) {
        if (verified) {
            TLMWorklistActionsManager.executeAction(context, actionObject, listener)
        } else {
            listener.onCantProcess(actionObject.actionId, verified)
        }
    }
}
