/*
 * Routes a requested action id to a CoreInterfaces.ActionHandler. A global check can accept the
 * action at once. Otherwise ContextManager verifies it and the listener hears the outcome from
 * that check's callback. The companion also exposes a shared PublishSubject that carries an
 * Actions value with an optional payload, beside the ActionData holder and the Actions enum.
 */
package fr.jaltetra.ideocm.ppcsActions.managers

import android.content.Context
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSActionObject_Couchbase
import fr.jaltetra.ideocm.ppcsActions.database.objects.PPCSObject_Couchbase
import io.reactivex.subjects.PublishSubject

class PPCSActionsActionsManager {

    companion object {
        /**
         * As a PublishSubject, it gives each subscriber only the pairs emitted after it
         * subscribed; nothing is replayed.
         */
        val actionsStream: PublishSubject<Pair<PPCSActionsActionsManager.Actions, Any?>> = PublishSubject.create()

        /**
         * Reached only after verifyActions reports the action possible. It answers
         * onCantProcess(true), which sets it apart from the refused case, which passes false.
         */
        private fun executeAction(
            context: Context,
            id: String,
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
            // When this global check returns true, verification is skipped and success is reported
            // synchronously on the caller's thread.
            if (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                listener.onSuccess()
            } else {
                ContextManager.getInstance().verifyActions(
                    context,
                    listOf(actionId),
                    object : ContextManager.ActionListener {
                        override fun onActionVerified(actionIsPossible: Boolean) {
                            if (!actionIsPossible) {
                                listener.onCantProcess(actionIsPossible)
                                return
                            }
                            executeAction(context, actionId, actionData, listener)
                        }
                    }
                )
            }
        }
    }

    class ActionData(val ppcsObject: PPCSObject_Couchbase? = null, val ppcsActionObject: PPCSActionObject_Couchbase? = null)

    enum class Actions {
        actionOpenPPCSActionsListFilter,
        actionFilter,
        actionOpenPPCSActionsDetail,
        actionUpdatePPCSAction
    }
}
