/*
 * Routes case file actions either straight to the caller's success callback or through a
 * permission check that publishes them on a shared stream. manageAction first asks
 * GlobalActionHandler whether the action must run. If not, ContextManager verifies the single
 * action id, and a granted result emits the action with its data on actionsStream instead of
 * calling the listener.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler

import io.reactivex.subjects.PublishSubject

class PatientCaseFileCreationActionManager {

    class ActionData(val patient: PatientProxy, val consentsValues: Map<String, Boolean>? = null)

    /**
     * Constant names double as the action id strings that manageAction converts with valueOf.
     */
    enum class Actions {
        actionCaseFileCreation,
        actionCaseFileAccess,
        actionCaseFileCreationRetry,
        actionCaseFileCreationClose
    }

    companion object {

        /**
         * A PublishSubject does not replay, so subscribers must be attached before a granted
         * action is emitted or they miss it.
         */
        val actionsStream: PublishSubject<Pair<Actions, ActionData>> = PublishSubject.create()

        fun manageAction(
            context: Context,
            actionId: String,
            actionData: ActionData,
            listener: CoreInterfaces.ActionHandler) {

            // When this returns true, verification is skipped and nothing is emitted on
            // actionsStream.
            if (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                listener.onSuccess()
            } else {
                val contextManagerListener = object :
                    ContextManager.ActionListener {
                    override fun onActionVerified(isGranted: Boolean) {
                        // In this branch isGranted is always false, so onCantProcess always
                        // receives false.
                        if (!isGranted) {
                            listener.onCantProcess(isGranted)
                        } else {
                            // valueOf needs an exact constant name, e.g. "actionCaseFileAccess";
                            // any other id throws IllegalArgumentException inside the callback.
                            actionsStream.onNext(Pair(Actions.valueOf(actionId), actionData))
                        }
                    }
                }

                ContextManager.getInstance().verifyActions(context, listOf(actionId), contextManagerListener)
            }
        }
    }
}
