/*
 * Checks whether an e-demande action identified by a string may run, and reports the outcome
 * through a CoreInterfaces.ActionHandler.
 */
package fr.jaltetra.ideocm.edemande.managers

import android.content.Context

import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler

class EDemandeActionManager {
    enum class Actions {
        createEDemande,
        EDemandeAskQuestion,
        EDemandeAnswerQuestion,
        optionModifyRequest,
        optionStartProcess,
        optionRejectRequest,
        optionConcludeRequest,
        optionEDemandeSearchPro,
        optionEDemandeSearchPatient,
        optionAddDocument,
        optionAddPictureGallery,
        optionAddDocumentPicture,
        EdemandeAddAttachment,
        EdemandeRemoveAttachment,
        EdemandeOpenAttachment,
        EdemandeAssignedSomeone,
        EdemandePullToRefresh;
    }

    class ActionData() {

    }

    companion object {
        /**
         * No branch matches any id, so every call ends in onCantProcess(true).
         */
        internal fun executeAction(context: Context, actionId: String, data: ActionData, listener: CoreInterfaces.ActionHandler) {
            when (actionId) {

                else -> {
                    listener.onCantProcess(true)
                }
            }

        }
        /**
         * If GlobalActionHandler returns true, onSuccess is called at once. Otherwise
         * ContextManager verifies the action: a failed check calls onCantProcess(false), and a
         * passed check goes to executeAction, which calls onCantProcess(true).
         */
        fun manageAction(context: Context, actionId: String, actionData: ActionData, listener: CoreInterfaces.ActionHandler) {
            if (!GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                ContextManager.instance.verifyActions(context, listOf(actionId), object: ContextManager.ActionListener{
                    override fun onActionVerified(verified: Boolean) {
                        if (!verified) {
                            listener.onCantProcess(verified)
                        } else {
                            executeAction(context, actionId, actionData, listener)
                        }
                    }
                })
            } else {
                listener.onSuccess()
            }
        }
    }
}
