/*
 * Builds enrollment confirmation dialogs by reading string resources and passing them to
 * UiDisplayerManager.getTextDialog. Both dialogs use an empty title and pass the caller's answer
 * listener through unchanged. Both are non-cancelable unless the caller asks otherwise. The result
 * can be null, because it is typed as the nullable value that getTextDialog returns.
 */
package fr.jaltetra.ideocm.workflow.managers

import android.content.Context

import androidx.appcompat.app.AlertDialog

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.DialogAnswerListener

class EnrollmentDialogsManager {
    companion object {

        /**
         * Passes the cancel label fourth and the ok label fifth to getTextDialog.
         */
        fun getDisconnectionDialog(
            context: Context,
            dialogAnswerListener: DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {
            val content = context.getString(R.string.enrollment_dialog_disconnection_content)
            val cancelText = context.getString(R.string.enrollment_dialog_disconnection_cancel)
            val okText = context.getString(R.string.enrollment_dialog_disconnection_ok)
            val title = ""

            return UiDisplayerManager.getTextDialog(
                context,
                title,
                content,
                cancelText,
                okText,
                dialogAnswerListener,
                cancelable
            )
        }


        fun getRestartDialog(
            context: Context,
            dialogAnswerListener: DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {
            val content =  context.getString(R.string.enrollment_dialog_restart_content)
            // Only the ok label comes from resources; the cancel label is empty.
            val cancelText = ""
            val okText = context.getString(R.string.enrollment_dialog_restart_ok)
            val title = ""

            // The argument order differs from the disconnection dialog: here okText goes fourth
            // and the empty cancelText goes fifth.
            return UiDisplayerManager.getTextDialog(
                context,
                title,
                content,
                okText,
                cancelText,
                dialogAnswerListener,
                cancelable
            )
        }


    }
}
