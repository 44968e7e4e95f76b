/*
 * Decides whether a worklist action may proceed: when GlobalActionHandler.hasToExecuteAction
 * returns true, success with ONLINE is reported at once without running anything here; otherwise
 * ContextManager verifies the single action id and ContextManagerActionListener runs or rejects
 * it.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler

internal class ManageActionAction(
    private val context: Context,
    private val actionObject: TLMWorklistActionsManager.ActionObject,
    private val listener: CoreInterfaces.ActionManagerListener
) : () -> Unit {

    override fun invoke() {
        if (GlobalActionHandler.hasToExecuteAction(context, actionObject.actionId, false)) {
            listener.onSuccess(actionObject.actionId, CoreInterfaces.NetworkCode.ONLINE)
        } else {
            val contextManagerListener =
                ContextManagerActionListener(listener, actionObject, context)
            ContextManager.instance.verifyActions(
                context,
                listOf(actionObject.actionId),
                contextManagerListener
            )
        }
    }
}
