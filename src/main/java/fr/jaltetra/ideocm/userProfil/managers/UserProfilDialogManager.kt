/*
 * Builds the confirmation dialogs used by the user profile screens, each by handing a title, a
 * message, two button labels, an optional answer listener and a cancelable flag to getTextDialog.
 * Two dialogs read all their text from string resources. The health-case closing dialog takes its
 * title and message from the loaded configuration and only its button labels from resources. None
 * of the methods shows the dialog: each returns getTextDialog's nullable result for the caller to
 * display.
 */
package fr.jaltetra.ideocm.userProfil.managers

import android.content.Context

import androidx.appcompat.app.AlertDialog

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager.Companion.config
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.Companion.getTextDialog
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.DialogAnswerListener

class UserProfilDialogManager {
    companion object {
        /**
         * Crée une dialog d'annulation de modification.
         */
        fun getCancelModifications(context: Context, dialogAnswerListener: DialogAnswerListener? = null,
                                   cancelable: Boolean = false): AlertDialog? {
            // The listener defaults to null and cancelable to false, and both are passed through
            // to getTextDialog unchanged.
            return getTextDialog(
                context = context,
                title = context.getString(R.string.dialog_cancel_modification_title),
                message = context.getString(R.string.dialog_cancel_modification_description),
                declineText = context.resources.getString(R.string.dialog_cancel_modification_decline),
                acceptText = context.resources.getString(R.string.dialog_cancel_modification_accept),
                dialogAnswerListener = dialogAnswerListener,
                cancelable = cancelable
            )
        }

        /**
         * Crée une dialog de fermeture de compte d'un dossier de santé.
         */
        fun getCloseCaseHealthDialog(context: Context, dialogAnswerListener: DialogAnswerListener? = null,
                           cancelable: Boolean = false): AlertDialog? {
            // A null configured title falls back to an empty string, while the description is
            // passed as it is; the decline button reuses the label of the cancel-modification
            // dialog.
            return getTextDialog(
                context = context,
                title = config.features.userProfile.caseClosingForm.titleDialog?: "",
                message = config.features.userProfile.caseClosingForm.descriptionDialog,
                declineText = context.resources.getString(R.string.dialog_cancel_modification_decline),
                acceptText = context.resources.getString(R.string.dialog_close_case_health_accept),
                dialogAnswerListener = dialogAnswerListener,
                cancelable = cancelable
            )
        }

        /**
         * Crée une dialog de deconnexion.
         */
        fun getDisconnectDialog(context: Context,
                                dialogAnswerListener: DialogAnswerListener? = null,
                                cancelable: Boolean = false
        ): AlertDialog? {
            // Only the title and the two button labels carry text here; the message is passed as
            // an empty string.
            return getTextDialog(
                context = context,
                title = context.getString(R.string.dialog_disconnect_title),
                message = "",
                declineText = context.resources.getString(R.string.user_profil_disconnect_cancel),
                acceptText = context.resources.getString(R.string.user_profil_disconnect_valid),
                dialogAnswerListener = dialogAnswerListener,
                cancelable = cancelable)
        }
    }
}
