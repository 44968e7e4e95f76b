/*
 * Builds the confirmation dialogs shown when the user leaves creating or modifying an e-demand.
 * Both go through UiDisplayerManager.getTextDialog with an empty title and texts from string
 * resources. The caller's listener receives the user's answer, and the nullable dialog is returned
 * unchanged.
 */
package fr.jaltetra.ideocm.edemande.managers

import android.content.Context

import androidx.appcompat.app.AlertDialog

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import kotlin.jvm.JvmStatic

class EDemandeDialogManager {
    companion object {
        @JvmStatic
        fun getCreationLeavingDialog(
            context: Context,
            dialogCb: UiDisplayerManager.DialogAnswerListener
        ): AlertDialog?
        {
            val resources = context.resources

            return UiDisplayerManager.getTextDialog(
                context = context,
                title = "",
                message = resources.getString(R.string.edemande_creation_back_dialog_content),
                declineText = resources.getString(R.string.cancel),
                acceptText = resources.getString(R.string.edemande_detail_dialog_delete_accept),
                dialogAnswerListener = dialogCb
            )
        }

        /**
         * Differs from the creation dialog only in its message and button texts; here the decline
         * button uses the "no" string instead of "cancel".
         */
        @JvmStatic
        fun getModificationLeavingDialog(
            context: Context,
            dialogCb: UiDisplayerManager.DialogAnswerListener
        ): AlertDialog?
        {
            val resources = context.resources

            return UiDisplayerManager.getTextDialog(
                context = context,
                title = "",
                message = resources.getString(R.string.edemande_modification_back_dialog_content),
                declineText = resources.getString(R.string.no),
                acceptText = resources.getString(R.string.edemande_modification_cancel_dialog),
                dialogAnswerListener = dialogCb
            )
        }
    }
}
