/*
 * Runs work-list actions named by id strings, after a verification step. If
 * GlobalActionHandler.hasToExecuteAction returns true, manageAction reports success at once and
 * executes nothing. Otherwise ContextManager verifies the id, and when it is allowed,
 * executeAction opens the matching screen through the WorkListRouter carried in ActionData.
 */
package fr.jaltetra.ideocm.worklist.managers

import android.content.Context

import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.PatientCaseFileCreationInteractor
import fr.jaltetra.ideocm.worklist.ribs.WorkListRouter

class WorklistActionManager {
    /**
     * Entry names serve as the action ids. executeAction compares the id with name, so
     * "actionOpenWorkListFilter" selects the filter screen.
     */
    enum class Actions{
        actionCaseFileCreationRequest,
        actionOpenWorkListFilter,
    }

    /**
     * Both fields are optional. The filter action uses only workListRouter, and case file creation
     * passes the listener on to the router.
     */
    class ActionData (
        val workListRouter: WorkListRouter? = null,
        val patientCaseFileCreationListener: PatientCaseFileCreationInteractor.PatientCaseFileCreationListener? = null
    )

    companion object {
        fun manageAction(context : Context, actionId: String, actionData: ActionData, listener : CoreInterfaces.ActionHandler) {
            if(GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                listener.onSuccess()
            } else {

                val requestWaitListener = object : ContextManager.ActionListener{
                    override fun onActionVerified(allowed: Boolean) {
                        when(allowed) {
                            // listener.onSuccess is never called on this path. A null
                            // workListRouter makes the ?. call do nothing, and listener hears
                            // nothing either.
                            true -> executeAction(context, actionId, actionData, listener)
                            false -> {
                                listener.onCantProcess(allowed)
                            }
                        }
                    }
                }

                ContextManager.getInstance().verifyActions(context, listOf<String>(actionId), requestWaitListener)
            }
        }

        private fun executeAction(context : Context, action: String, actionData: ActionData, waitListener: CoreInterfaces.ActionHandler) {
            if(action == Actions.actionCaseFileCreationRequest.name) {
                actionData.workListRouter?.attachCaseFileCreation(actionData.patientCaseFileCreationListener)
            } else if(action == Actions.actionOpenWorkListFilter.name) {
                actionData.workListRouter?.attachWorkListFilter()
            } else {
                // An unknown id reports onCantProcess(true), and a denied verification reports
                // false, so the flag shows which case happened.
                waitListener.onCantProcess(true)
            }
        }
    }
}
