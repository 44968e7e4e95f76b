/*
 * Builds the information dialog for the activities list from string resources and delegates its
 * construction to UiDisplayerManager.getTextDialog.
 */
package fr.jaltetra.ideocm.activities.manager

import android.content.Context

import androidx.appcompat.app.AlertDialog

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import kotlin.jvm.JvmStatic

class ActivitiesDialogManager() {
    companion object {
        /**
         * Returns whatever getTextDialog returns. The listener defaults to null and cancelable to
         * false, and because there is no JvmOverloads, Java callers must pass all three arguments.
         */
        @JvmStatic
        fun getActivitiesInfoDialog(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null, cancelable: Boolean = false): AlertDialog? {
            return UiDisplayerManager.getTextDialog(
                    context,
                    context.resources.getString(R.string.activities_list_info_title_dialog),
                    context.resources.getString(R.string.activities_list_info_content_dialog),
                    null,
                    context.resources.getString(R.string.activities_list_info_button_dialog),
                    dialogAnswerListener,
                    cancelable
            )
        }
    }
}
