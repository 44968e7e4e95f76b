/*
 * Gates a user-preferences action before running it. When GlobalActionHandler.hasToExecuteAction
 * returns true for the id, the listener gets onSuccess at once. Otherwise ContextManager verifies
 * the action, and its answer either reports onCantProcess or hands off to the private
 * executeAction.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.manager

import android.content.Context
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import io.reactivex.subjects.PublishSubject

class TlmUserPreferencesActionsManager {

    companion object {

        /**
         * A PublishSubject shared through the companion, so subscribers only receive pairs emitted
         * after they subscribe.
         */
        val actionsStream: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

        private fun executeAction(
            context: Context,
            actionId: String,
            actionData: ActionData,
            listener: CoreInterfaces.ActionHandler
        ) {

            listener.onCantProcess(true)

        }

        fun manageAction(
            context: Context,
            actionId: String,
            actionData: ActionData,
            listener: CoreInterfaces.ActionHandler
        ) {

            // A true result ends the call with onSuccess and skips verification entirely.
            if (GlobalActionHandler.hasToExecuteAction(context,actionId,false)){
                listener.onSuccess()
                return
            }

            val contextManagerListener = object : ContextManager.ActionListener {
                override fun onActionVerified(actionAllowed: Boolean) {
                    if (!actionAllowed)
                        listener.onCantProcess(actionAllowed)
                    else
                        executeAction(context, actionId, actionData, listener)
                }
            }
            // Only this single actionId is verified, and the result comes back through the
            // callback above, possibly after manageAction has returned.
            ContextManager.getInstance().verifyActions(context, listOf(actionId), contextManagerListener)
        }

    }

    class ActionData {
    }

    enum class Actions {
    }

}
