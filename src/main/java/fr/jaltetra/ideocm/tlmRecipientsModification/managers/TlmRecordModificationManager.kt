/*
 * Builds and shows two confirmation dialogs, one for deleting a group and one for deleting a
 * recipient. Both are posted to the UI thread and handed to UiDisplayerManager. They share the
 * title and cancel caption and differ only in the description and validate caption. Nothing is
 * stored between calls, and the optional listener is passed straight to getTextDialog.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.managers

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class TlmRecordModificationManager {

    /**
     * Toolbar identifiers; nothing in this file reads them.
     */
    enum class ToolbarsId {
        tlmRecordModification,
        tlmRecordModificationOfferSearch
    }

    companion object {
        /**
         * Show delete group dialog
         */
        fun showDeleteGroupDialog(context: Context, listener: UiDisplayerManager.DialogAnswerListener? = null) {
            // Resources are read and the dialog is shown inside the posted block, so the method
            // can be called from any thread.
            HandlerUtils.runOnUiThread {
                val title= context.getString(R.string.tlm_record_modification_delete_dialog_title)
                val description= context.getString(R.string.tlm_record_modification_delete_group_dialog_description)
                val leftButtonCaption= context.getString(R.string.tlm_record_modification_delete_group_dialog_validate)
                val rightButtonCaption= context.getString(R.string.tlm_record_modification_delete_dialog_cancel)

                // The cancel caption is passed before the validate caption, matching
                // getTextDialog's right-then-left parameter order.
                val dialogDisplayInfos = UiDisplayerManager.getTextDialog(context, title, description, rightButtonCaption, leftButtonCaption, listener)
                UiDisplayerManager.showDialog(dialogDisplayInfos)
            }
        }

        /**
         * Show delete recipient dialog
         */
        fun showDeleteRecipientDialog(context: Context, listener: UiDisplayerManager.DialogAnswerListener? = null) {
            HandlerUtils.runOnUiThread {
                val title= context.getString(R.string.tlm_record_modification_delete_dialog_title)
                val description= context.getString(R.string.tlm_record_modification_delete_recipient_dialog_description)
                // Unlike the group dialog, this uses the generic validate caption.
                val leftButtonCaption= context.getString(R.string.tlm_record_modification_delete_dialog_validate)
                val rightButtonCaption= context.getString(R.string.tlm_record_modification_delete_dialog_cancel)

                val dialogDisplayInfos = UiDisplayerManager.getTextDialog(context, title, description, rightButtonCaption, leftButtonCaption, listener)
                UiDisplayerManager.showDialog(dialogDisplayInfos)
            }
        }
    }
}
