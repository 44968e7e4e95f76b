/*
 * Dispatches DAC request actions to subscribers of actionsStream. manageAction reports success at
 * once when GlobalActionHandler.hasToExecuteAction returns true; otherwise ContextManager verifies
 * the id, and a verified id goes to executeAction, which emits it on the stream.
 */
package fr.jaltetra.ideocm.dac_request.managers

import android.content.Context
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import io.reactivex.subjects.PublishSubject

class DACRequestActionsManager {

    enum class Actions {actionDacCreationRequest}
    class ActionData

    companion object {

        /**
         * Hot stream without replay: only current subscribers get an action, paired here with null
         * data.
         */
        val actionsStream = PublishSubject.create<Pair<Any, Any?>>()

        private fun executeAction(context: Context, id: String, data: ActionData, handler: CoreInterfaces.ActionHandler) {
            when(id) {
                Actions.actionDacCreationRequest.name ->  {
                    actionsStream.onNext(Pair(Actions.valueOf(id), null))
                }

                else -> {
                    // Unknown ids end with onCantProcess(true).
                    handler.onCantProcess(true)
                }
            }
        }

        fun manageAction(context: Context, actionId: String, actionData: ActionData, listener: CoreInterfaces.ActionHandler) {
            if(GlobalActionHandler.hasToExecuteAction(context, actionId, false)){
                listener.onSuccess()
            } else {

                val contextManagerListener = object : ContextManager.ActionListener {
                    override fun onActionVerified(verified: Boolean) {
                        // Here onCantProcess gets false, unlike the true sent for unknown ids.
                        if (!verified) {
                            listener.onCantProcess(verified)
                        } else
                            executeAction(context, actionId, actionData, listener)

                    }
                }
                // The handler hears back only through contextManagerListener.
                ContextManager.getInstance().verifyActions(context, listOf(actionId), contextManagerListener)
            }
        }
    }
}
