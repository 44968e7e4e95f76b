/*
 * Lets a survey action run directly when GlobalActionHandler allows it, or else after
 * ContextManager verifies it. A verified action is published on the shared actionsStream, and a
 * refused one is reported through onCantProcess.
 */
package fr.jaltetra.ideocm.survey.manager

import android.content.Context
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import io.reactivex.subjects.PublishSubject

class SurveyActionsManager {

    enum class Actions{
        actionShowSurvey,
        actionShowEMD,
        actionShowLastIteration
    }

    class SurveyAction(val id: String, val label: String)

    class ActionData(val data: Any?)

    companion object {
        /**
         * The two successful paths differ: the direct path only calls onSuccess and emits nothing,
         * while the verified path only emits on actionsStream.
         */
        fun manageAction(context: Context, actionId: String, actionData: ActionData, listener: CoreInterfaces.ActionHandler) {
            val canProcess = GlobalActionHandler.hasToExecuteAction(context, actionId, false)
            if(canProcess)
                listener.onSuccess()
            else {
                ContextManager.getInstance().verifyActions(context, listOf(actionId), object: ContextManager.ActionListener {
                    override fun onActionVerified(isVerified: Boolean) {
                        if(isVerified)
                            executeAction(context, actionId, actionData, listener)
                        else
                            listener.onCantProcess(isVerified)
                    }
                })
            }
        }

        private fun executeAction(context: Context, actionId: String, actionData: ActionData, handler: CoreInterfaces.ActionHandler) {
            // Actions.valueOf needs actionId to equal an enum name exactly, such as
            // "actionShowSurvey", or it throws IllegalArgumentException. The whole ActionData
            // wrapper goes into the pair, not its data field.
            actionsStream.onNext(Pair(Actions.valueOf(actionId), actionData))
        }

        /**
         * As a PublishSubject, this stream delivers each item only to observers already subscribed
         * when it is emitted.
         */
        val actionsStream: PublishSubject<Pair<SurveyActionsManager.Actions, Any?>> = PublishSubject.create()
    }


}
