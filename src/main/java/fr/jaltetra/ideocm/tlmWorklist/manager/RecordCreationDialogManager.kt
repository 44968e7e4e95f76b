/*
 * Builds the confirmation dialog for a change of request type: the title, message and cancel and
 * OK labels come from string resources, and are passed to the shared text-dialog builder, whose
 * result is returned unchanged.
 */
package fr.jaltetra.ideocm.tlmWorklist.manager

import android.content.Context

import androidx.appcompat.app.AlertDialog

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

class RecordCreationDialogManager {
    companion object {
        /**
         * Returns whatever getTextDialog returns, so callers must handle null; answers go to the
         * optional listener, and cancelable defaults to false.
         */
        fun getRequestTypeChangedDialog(
            context: Context,
            listener: UiDisplayerManager.DialogAnswerListener? = null,
            cancelable: Boolean = false
        ): AlertDialog? {
            val title = context.getString(R.string.tlm_request_type_change_title)
            val description = context.getString(R.string.tlm_request_type_change_description)
            val negativeButtonText = context.resources.getString(R.string.tlm_request_type_change_cancel)
            val positiveButtonText = context.resources.getString(R.string.tlm_request_type_change_ok)

            return UiDisplayerManager.getTextDialog(
                context,
                title,
                description,
                negativeButtonText,
                positiveButtonText,
                listener,
                cancelable
            )
        }
    }
}
