/*
 * Builds the participant-screen dialogs by choosing localized titles, bodies and button labels and
 * handing them to UiDisplayerManager.getTextDialog. For blocking, unblocking and deleting, some
 * texts switch to professional wording when the current user is a professional. The participant's
 * name replaces a literal "$participantName" token in one of the strings. Each method returns
 * whatever getTextDialog returns and passes its listener and cancelable flag through unchanged. By
 * default there is no listener and the dialog is not cancelable.
 */
package fr.jaltetra.ideocm.participants.managers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.DialogAnswerListener

class ParticipantsDialogManager {
    companion object {
        /**
         * Null is passed where the other dialogs pass the cancel label, so this info dialog gets
         * only its accept label.
         */
        @JvmStatic
        fun getParticipantsListInfoDialog(context: Context, dialogAnswerListener: DialogAnswerListener? = null, cancelable: Boolean = false): AlertDialog? {
            return UiDisplayerManager.getTextDialog(
                context,
                context.resources.getString(R.string.participants_list_info_title_dialog),
                context.resources.getString(R.string.participants_list_info_content_dialog),
                null,
                context.resources.getString(R.string.participants_list_info_button_dialog),
                dialogAnswerListener,
                cancelable)
        }

        @JvmStatic
        fun getInfoBlockParticipantDialog(context: Context, dialogAnswerListener: DialogAnswerListener? = null, cancelable: Boolean = false): AlertDialog? {
            // The title is the same for everyone, and only the body depends on whether the current
            // user is a professional.
            val content = if(User.getInstance().isPro()) {
                context.resources.getString(R.string.participants_info_block_dialog_content_pro)
            } else {
                context.resources.getString(R.string.participants_info_block_dialog_content)
            }
            return UiDisplayerManager.getTextDialog(
                context,
                context.resources.getString(R.string.participants_info_block_dialog_title),
                content,
                context.resources.getString(R.string.cancel),
                context.resources.getString(R.string.participants_info_block_dialog_accept_button),
                dialogAnswerListener,
                cancelable)
        }

        @JvmStatic
        fun getBlockMyParticipantDialog(context: Context, participantName: String, dialogAnswerListener: DialogAnswerListener? = null, cancelable: Boolean = false): AlertDialog? {
            // The backslash makes the Kotlin template sign literal, so the exact text
            // "$participantName" is replaced. A resource without that token shows unchanged.
            val title = context.resources.getString(R.string.participants_block_dialog_title).replace("\$participantName", participantName)

            // The body has no name substitution, and only its wording depends on the user's role.
            val content = if(User.getInstance().isPro()) {
                context.resources.getString(R.string.participants_block_dialog_content_pro)
            } else {
                context.resources.getString(R.string.participants_block_dialog_content)
            }
            return UiDisplayerManager.getTextDialog(
                context,
                title,
                content,
                context.resources.getString(R.string.cancel),
                context.resources.getString(R.string.participants_block_dialog_accept_button),
                dialogAnswerListener,
                cancelable)
        }

        @JvmStatic
        fun getUnblockParticipantDialog(context: Context, participantName: String, dialogAnswerListener: DialogAnswerListener? = null, cancelable: Boolean = false): AlertDialog? {
            // The role-specific title is chosen before the substitution, so both title resources
            // are searched for the name token.
            var title = context.resources.getString(R.string.participants_unblock_dialog_title)
            if(User.getInstance().isPro())
                title = context.resources.getString(R.string.participants_unblock_dialog_title_pro)
            title = title.replace("\$participantName", participantName)

            // The body is also chosen by role, with no name substitution.
            val content = if(User.getInstance().isPro()) {
                context.resources.getString(R.string.participants_unblock_dialog_content_pro)
            } else {
                context.resources.getString(R.string.participants_unblock_dialog_content)
            }
            return UiDisplayerManager.getTextDialog(
                context,
                title,
                content,
                context.resources.getString(R.string.cancel),
                context.resources.getString(R.string.participants_unblock_dialog_accept_button),
                dialogAnswerListener,
                cancelable)
        }

        @JvmStatic
        fun getDeleteParticipantDialog(context: Context, participantName: String, dialogAnswerListener: DialogAnswerListener? = null, cancelable: Boolean = false): AlertDialog? {
            // Unlike the other named dialogs, this one keeps a fixed title and puts the name into
            // the body.
            val title = context.resources.getString(R.string.participants_delete_dialog_title)
            var content = context.resources.getString(R.string.participants_delete_dialog_content)

            if(User.getInstance().isPro())
                content = context.resources.getString(R.string.participants_delete_dialog_content_pro)

            // The substitution runs after the role-specific body is chosen, so it applies to both
            // variants.
            content = content.replace("\$participantName", participantName)
            return UiDisplayerManager.getTextDialog(
                context,
                title,
                content,
                context.resources.getString(R.string.cancel),
                context.resources.getString(R.string.participants_delete_dialog_accept_button),
                dialogAnswerListener,
                cancelable)
        }
    }
}
