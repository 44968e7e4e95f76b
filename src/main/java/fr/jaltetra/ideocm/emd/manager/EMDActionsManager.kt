/*
 * Gates EMD actions on user rights and publishes the permitted ones as (action, data) pairs on a
 * shared stream. manageAction asks GlobalActionHandler first. A true answer goes straight to the
 * listener's onSuccess. Otherwise ContextManager checks the right, and only a granted check
 * reaches executeAction, which publishes to actionsStream.
 */
package fr.jaltetra.ideocm.emd.manager

import android.content.Context
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import io.reactivex.subjects.PublishSubject

class EMDActionsManager {

	enum class Actions {
		actionEMDCreation,
		actionEMDDuplication,
		actionEMDValidation,
		actionShowDimensionSurvey,
		actionShowCareTeam,
		actionShowPatientRelatives,
		actionDetachEMD,
	}

	class ActionData(data: Any?) {
		val `data`: Any? = data
	}

	companion object {

		/**
		 * Subscribers receive only the pairs emitted after they subscribe.
		 */
		val actionsStream: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()

		// Execute Action Method
		private fun executeAction(context: Context, actionId: String, data: ActionData, listener: CoreInterfaces.ActionHandler) {
			// valueOf throws if actionId is not exactly one of the Actions names, e.g.
			// "actionEMDCreation".
			val action = Actions.valueOf(actionId)
			actionsStream.onNext(Pair(action, data))
		}

		// Manage user rights before executing action Method
		fun manageAction(context: Context, actionId: String,  actionData: ActionData, listener: CoreInterfaces.ActionHandler) {
			when (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
				// This branch calls onSuccess without publishing anything to actionsStream.
				true -> listener.onSuccess()
				false -> ContextManager.getInstance().verifyActions(context, listOf(actionId), object : ContextManager.ActionListener {
					override fun onActionVerified(canExecute: Boolean) {
						if (canExecute == false) {
							listener.onCantProcess(canExecute)
						} else {
							// User has rights
							executeAction(context, actionId, actionData, listener)
						}
					}
				})
			}
		}
	}
}
