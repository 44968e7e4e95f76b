package fr.jaltetra.ideocm.edemande.managers

import android.content.Context

import androidx.appcompat.app.n_2

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import kotlin.jvm.JvmStatic

/**
 * Builds the confirmation dialogs shown when leaving the e-demande creation or modification
 * screen.
 */
class EDemandeDialogManager {
    companion object {
        @JvmStatic
        fun getCreationLeavingDialog(
            context: Context,
            dialogCb: UiDisplayerManager.DialogAnswerListener
        ): n_2?
        {
            val resources = context.resources

            // The title is empty, so only the message and the two buttons carry meaning. The
            // nullable result from getTextDialog is returned unchanged.
            return UiDisplayerManager.getTextDialog(
                context = context,
                dialogTitle = "",
                textMessage = resources.getString(R.string.edemande_creation_back_dialog_content),
                textCancel = resources.getString(R.string.cancel),
                textValidation = resources.getString(R.string.edemande_detail_dialog_delete_accept),
                dialogCb = dialogCb
            )
        }

        @JvmStatic
        fun getModificationLeavingDialog(
            context: Context,
            dialogCb: UiDisplayerManager.DialogAnswerListener
        ): n_2?
        {
            val resources = context.resources

            // The cancel button here uses the "no" string rather than "cancel".
            return UiDisplayerManager.getTextDialog(
                context = context,
                dialogTitle = "",
                textMessage = resources.getString(R.string.edemande_modification_back_dialog_content),
                textCancel = resources.getString(R.string.no),
                textValidation = resources.getString(R.string.edemande_modification_cancel_dialog),
                dialogCb = dialogCb
            )
        }
    }
}
