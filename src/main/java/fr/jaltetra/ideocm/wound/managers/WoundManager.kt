/*
 * Holds wound-module state shared across the process and helpers that show confirmation dialogs
 * through UiDisplayerManager, with texts taken from string resources. The two companion fields are
 * mutable values that other code reads and writes. The enums name the toolbars and the situations
 * in which a wound photo is handled.
 */
package fr.jaltetra.ideocm.wound.managers

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager.DialogAnswerListener
import fr.jaltetra.ideocm.core.utils.HandlerUtils

class WoundManager {
    companion object {
        var lastServicePatientCodeUsed: String? = null
        /**
         * Declared on the companion, so one list is shared by all callers; it starts empty.
         */
        var visioPatientCodeWhiteList: MutableList<String> = ArrayList()

        fun showCancelPhotoSendDialog(context: Context, listener: DialogAnswerListener? = null) {
            // Posted to the UI thread, so it can be called from a background thread; the strings
            // are also resolved there.
            HandlerUtils.runOnUiThread {
                val title = context.getString(R.string.wound_photo_form_back_title)
                val message = context.getString(R.string.wound_photo_form_back_explanation)
                val validate = context.getString(R.string.wound_photo_form_back_validate)
                val cancel = context.getString(R.string.wound_photo_form_back_cancel)
                // cancel is passed before validate, the same order as decline before accept in
                // showRemovePhotoDialog.
                UiDisplayerManager.showDialog(
                    UiDisplayerManager.getTextDialog(context, title, message, cancel, validate, listener)
                )
            }
        }

        /**
         * Unlike showCancelPhotoSendDialog, this runs on the calling thread and requires a
         * listener.
         */
        fun showRemovePhotoDialog(context: Context, listener: DialogAnswerListener) {
            val removePhotoTitle = context.getString(R.string.wound_dialog_remove_photo_title)
            val removePhotoMessage = context.getString(R.string.wound_dialog_remove_photo_explanation)
            val decline = context.getString(R.string.wound_dialog_remove_photo_decline)
            val accept = context.getString(R.string.wound_dialog_remove_photo_accept)

            UiDisplayerManager.showTextDialog(context, removePhotoTitle, removePhotoMessage, decline, accept, listener)
        }
    }

    enum class ToolbarsId {
        woundListService,
        woundList,
        woundForm,
        woundFormInVisio,
    }

    enum class WoundPhotoContext {
        CREATION,
        MODIFICATION,
        VISIO,
    }
}
