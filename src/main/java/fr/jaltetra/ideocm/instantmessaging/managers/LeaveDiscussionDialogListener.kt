/*
 * Handles the answer to the plain leave-discussion dialog: accepting with any button launches the
 * close-discussion action for the discussion, and declining does nothing.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.view.View

import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase

class LeaveDiscussionDialogListener(private val view: View,
                                    private val discussion: DiscussionObject_Couchbase,
                                    private val actionListener: LeaveDiscussionActionListener): UiDisplayerManager.DialogAnswerListener {
    override fun OnAccept(buttonId: Int) {
        // Results go to LeaveDiscussionActionListener, whose callbacks are all empty, so nothing
        // follows here once the action finishes.
        InstantMessagingActionManager.manageAction(view.context, InstantMessagingActionManager.Actions.optionCloseDiscussion.name,
            InstantMessagingActionManager.ActionData(specific = false, identifiant = discussion, view = view, actionHandler = null), actionListener)
    }

    override fun OnDecline(buttonId: Int) = Unit
}
