/*
 * Builds two ready-to-show AlertDialogs from string resources by handing title, message and button
 * texts to UiDisplayerManager.getTextDialog and returning its result, which may be null. The
 * functions sit in a companion object and are marked JvmStatic, so Java callers can use them
 * without an instance. Both default to no answer listener and a non-cancelable dialog.
 */
package fr.jaltetra.ideocm.luxtrust.manager

import android.content.Context
import androidx.appcompat.app.AlertDialog
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import kotlin.jvm.JvmStatic

/**
 * Manage LuxTrust Dialogs
 */
class LuxtrustDialogManager {

    companion object {

        /**
         * Return Data Stop Association Change Dialog
         *
         * @param context
         * @param dialogAnswerListener
         * @param cancelable
         * @return Dialog
         */
        @JvmStatic
        fun getLuxtrustStopAssociationDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {

            val title = context.getString(R.string.stop_luxtrust_dialog_title)

            val message = context.getString(R.string.stop_luxtrust_dialog_explanation)

            val cancelText = context.getString(R.string.stop_luxtrust_dialog_decline)

            val okText = context.getString(R.string.stop_luxtrust_dialog_accept)

            // Arguments go in the order title, message, cancel text, ok text, so the decline
            // string is the cancel button and the accept string is the ok button.
            return UiDisplayerManager.getTextDialog(context, title, message,
                                                    cancelText, okText,
                                                    dialogAnswerListener, cancelable)
        }

        /**
         * Builds the patient key error dialog, which has only a message and an ok button text.
         */
        @JvmStatic
        fun getPatientKeyErrorDialog(
            context: Context,
            dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {


            // Passes an empty title and a null cancel text; how these are shown is decided by
            // getTextDialog.
            return UiDisplayerManager.getTextDialog(context, "",
                                                    context.resources.getString(R.string.not_connected_dialog_patient_key_error),
                                                    null,
                                                    context.resources.getString(R.string.not_connected_dialog_patient_key_error_button),
                                                    dialogAnswerListener,
                                                    cancelable)
        }
    }
}
