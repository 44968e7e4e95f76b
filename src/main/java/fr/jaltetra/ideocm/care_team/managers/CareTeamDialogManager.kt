/*
 * Builds the care-team information and confirmation dialogs as static helpers. Each function reads
 * its title, message and button labels from string resources through the given context and hands
 * them to UiDisplayerManager.getTextDialog. It returns that call's possibly null AlertDialog
 * unchanged. The three delete or remove dialogs put a name into their message, while the info
 * dialog passes no decline label.
 */
package fr.jaltetra.ideocm.care_team.managers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import kotlin.jvm.JvmStatic

class CareTeamDialogManager {

    companion object {
        @JvmStatic
        fun getCareTeamListInfoDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false,
        ): AlertDialog? {
            // Only this dialog passes null for declineText, so just the accept label is given.
            return UiDisplayerManager.getTextDialog(
                context,
                title = context.resources.getString(R.string.care_team_list_title_dialog_info),
                message = context.resources.getString(R.string.care_team_list_description_dialog_info),
                declineText = null,
                acceptText = context.resources.getString(R.string.care_team_list_accept_dialog_info),
                dialogAnswerListener = dialogAnswerListener,
                cancelable = cancelable
            )
        }

        /**
         * groupName has no default but comes after the defaulted listener, so positional Kotlin
         * calls must still fill the listener slot (null works) or name the argument.
         */
        @JvmStatic
        fun getDeleteGroupDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            groupName: String,
            cancelable: Boolean = false,
        ): AlertDialog? {
            // groupName is passed as the format argument of getString, so the group's name is
            // placed into the message's placeholder.
            return UiDisplayerManager.getTextDialog(
                context,
                title = context.resources.getString(R.string.care_team_dialog_delete_group_title),
                message = context.resources.getString(R.string.care_team_dialog_delete_group, groupName),
                declineText = context.resources.getString(R.string.care_team_dialog_delete_group_decline),
                acceptText = context.resources.getString(R.string.care_team_dialog_delete_group_accept),
                dialogAnswerListener = dialogAnswerListener,
                cancelable = cancelable
            )
        }

        @JvmStatic
        fun getDeleteProDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            participantName: String,
            cancelable: Boolean = false,
        ): AlertDialog? {
            // Same shape as the group dialog, using delete-pro strings for every label and
            // participantName as the message's format argument.
            return UiDisplayerManager.getTextDialog(
                context,
                title = context.resources.getString(R.string.care_team_dialog_delete_pro_title),
                message = context.resources.getString(R.string.care_team_dialog_delete_pro, participantName),
                declineText = context.resources.getString(R.string.care_team_dialog_delete_pro_decline),
                acceptText = context.resources.getString(R.string.care_team_dialog_delete_pro_accept),
                dialogAnswerListener = dialogAnswerListener,
                cancelable = cancelable
            )
        }

        @JvmStatic
        fun getRemoveRoleDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            participantName: String,
            cancelable: Boolean = false,
        ) : AlertDialog? {
            // All four texts come from the referring-doctor role strings, and participantName is
            // the only format argument, used by the content string.
            return UiDisplayerManager.getTextDialog(
                context,
                title = context.resources.getString(
                    R.string.care_team_dialog_delete_referring_doctor_role_title
                ),
                message = context.resources.getString(
                    R.string.care_team_dialog_delete_referring_doctor_role_content,
                    participantName
                ),
                declineText = context.resources.getString(R.string.care_team_dialog_delete_referring_doctor_role_decline),
                acceptText = context.resources.getString(
                    R.string.care_team_dialog_delete_referring_doctor_role_accept
                ),
                dialogAnswerListener = dialogAnswerListener,
                cancelable = cancelable
            )
        }
    }
}
