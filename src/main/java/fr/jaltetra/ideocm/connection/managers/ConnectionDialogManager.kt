/*
 * Builds the AlertDialogs shown during connection flows. Each function gathers a title, a message
 * and two button labels, then hands them with the caller's listener and cancelable flag to
 * UiDisplayerManager.getTextDialog. It returns that call's nullable result unchanged, so callers
 * must handle null and show the dialog themselves. Cancelable defaults to false and the listener
 * to null. Texts come from string resources, except two messages read from the connection feature
 * config. Several dialogs use an empty title, and some pass no dismiss label.
 */
package fr.jaltetra.ideocm.connection.managers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class ConnectionDialogManager {
    companion object {
        @JvmStatic
        fun getAssociationDspDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {
            val title = context.getString(R.string.connection_dsp_dialog_title)
            val message = context.getString(R.string.connection_dsp_dialog_explanation)
            val btnDismiss = context.getString(R.string.connection_dsp_dialog_decine)
            val btnPositiv = context.getString(R.string.connection_dsp_dialog_accept)

            return UiDisplayerManager.getTextDialog(
                context,
                title,
                message,
                btnDismiss,
                btnPositiv,
                dialogAnswerListener,
                cancelable
            )
        }

        /**
         * The message is read from the connection config's notConnectedAccountPatientBlocked field
         * rather than from resources, so it follows the loaded configuration. The title is an
         * empty string.
         */
        fun getHealthCaseBlockDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {
            val title = ""
            val message = ConfigManager.config.features.connection.notConnectedAccountPatientBlocked
            val btnDismiss = context.resources.getString(R.string.not_connected_health_case_block_decline)
            val btnPositiv =
                context.resources.getString(R.string.not_connected_health_case_block_accept)

            return UiDisplayerManager.getTextDialog(
                context,
                title,
                message,
                btnDismiss,
                btnPositiv,
                dialogAnswerListener,
                cancelable
            )
        }

        /**
         * Passes null as the dismiss label, so only a confirmation label is given. The message
         * here comes from resources, unlike the block dialog above.
         */
        fun getHealthCaseBlockedDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {
            val title = ""
            val message = context.resources.getString(R.string.not_connected_health_case_blocked_description)
            val btnDismiss = null
            val btnPositiv =
                context.resources.getString(R.string.not_connected_health_case_block_accept_validation)

            return UiDisplayerManager.getTextDialog(
                context,
                title,
                message,
                btnDismiss,
                btnPositiv,
                dialogAnswerListener,
                cancelable
            )
        }


        /**
         * Message from the config's notConnectedAccountPatientFirstOpening field; shares its
         * decline label with getHealthCaseBlockDialog but has its own accept label.
         */
        fun getHealthCaseDialogP(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {
            val title = ""
            val message = ConfigManager.config.features.connection.notConnectedAccountPatientFirstOpening
            val btnDismiss = context.resources.getString(R.string.not_connected_health_case_block_decline)
            val btnPositiv = context.resources.getString(R.string.not_connected_health_case_p_accept)

            return UiDisplayerManager.getTextDialog(
                context,
                title,
                message,
                btnDismiss,
                btnPositiv,
                dialogAnswerListener,
                cancelable
            )
        }

        /**
         * LuxTrust association dialog built like getAssociationDspDialog, with all texts from
         * string resources and callable statically from Java.
         */
        @JvmStatic
        fun getLuxtrustAssociationDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {
            val title = context.getString(R.string.luxtrust_dialog_title)
            val message = context.getString(R.string.luxtrust_dialog_explanation)
            val btnDismiss = context.getString(R.string.luxtrust_dialog_decline)
            val btnPositiv = context.getString(R.string.luxtrust_dialog_accept)

            return UiDisplayerManager.getTextDialog(
                context,
                title,
                message,
                btnDismiss,
                btnPositiv,
                dialogAnswerListener,
                cancelable
            )
        }

        /**
         * Error dialog with an empty title, a null dismiss label and a single confirmation button
         * label, all from resources.
         */
        @JvmStatic
        fun getPatientKeyErrorDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {
            val title = ""
            val message = context.resources.getString(R.string.not_connected_dialog_patient_key_error)
            val btnDismiss =null
            val btnPositiv =
                context.resources.getString(R.string.not_connected_dialog_patient_key_error_button)

            return UiDisplayerManager.getTextDialog(
                context,
                title,
                message,
                btnDismiss,
                btnPositiv,
                dialogAnswerListener,
                cancelable
            )
        }

        fun getStayNotConnectedDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {
            val title = ""
            val message = context.resources.getString(R.string.not_connected_text_dialog_not_stay_connected)
            // Unlike the other one-answer dialogs, which pass null, this dismiss label is an empty
            // string, so getTextDialog receives a non-null value.
            val btnDismiss = ""
            val btnPositiv = context.resources.getString(R.string.not_connected_text_accept_dialog_not_stay_connected)

            return UiDisplayerManager.getTextDialog(
                context,
                title,
                message,
                btnDismiss,
                btnPositiv,
                dialogAnswerListener,
                cancelable
            )
        }
    }


}
