/*
 * Accepting the dialog dispatches the given action on this discussion through
 * InstantMessagingActionManager, using the view's context and reporting the outcome to the
 * leave-discussion listener.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.view.View

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase

class LeaveDiscussionDialogAnswerListener(
    private val view: View,
    private val actionId: String,
    private val discussion: DiscussionObject_Couchbase,
    private val actionListener: LeaveDiscussionActionListener
) : UiDisplayerManager.DialogAnswerListener {

    override fun OnAccept(positiveButtonId: Int) {
        InstantMessagingActionManager.manageAction(
            view.context,
            actionId,
            InstantMessagingActionManager.ActionData(false, discussion, view, null),
            actionListener
        )
    }

    /**
     * Declining dispatches no action, so the discussion is left as it was.
     */
    override fun OnDecline(negativeButtonId: Int) {

    }
}
