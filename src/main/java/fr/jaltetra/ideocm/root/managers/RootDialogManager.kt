package fr.jaltetra.ideocm.root.managers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

/**
 * Builds the dialogs related to the blocking of health cases.
 */
class RootDialogManager {
    /**
     * Every builder returns whatever getTextDialog gives, so callers must handle null. The block
     * and P dialogs take their message from the connection config and fall back to
     * error_text_not_found when that entry is null. Both reuse the same decline label. The blocked
     * dialog passes null as the decline label, leaving only the validation button. By default no
     * listener is attached, and cancelable is false unless the caller opts in.
     */
    companion object {
        /**
         * Gets the [AlertDialog] allowing the user to accept or decline the block of a health case.
         * @param context activity context used
         * @param dialogAnswerListener listener for user action on responding the dialog
         * @return [AlertDialog] allowing user to accept or decline the block
         */
        fun getHealthCaseBlockDialog(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null, cancelable: Boolean = false): AlertDialog? = UiDisplayerManager.getTextDialog(context, "",
                ConfigManager.config.features.connection.notConnectedAccountPatientBlocked ?: context.resources.getString(R.string.error_text_not_found),
                context.resources.getString(R.string.not_connected_health_case_block_decline),
                context.resources.getString(R.string.not_connected_health_case_block_accept),
                dialogAnswerListener = dialogAnswerListener, cancelable = cancelable)

        /**
         * Gets the [AlertDialog] indicating the user that the health case has been blocked.
         * @param context activity context used
         * @param dialogAnswerListener listener for user action on responding the dialog
         * @return [AlertDialog] allowing user to render acknowledgement of health case block
         */
        fun getHealthCaseBlockedDialog(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null, cancelable: Boolean = false): AlertDialog? = UiDisplayerManager.getTextDialog(context, "",
                context.resources.getString(R.string.not_connected_health_case_blocked_description),
                null,
                context.resources.getString(R.string.not_connected_health_case_block_accept_validation),
                dialogAnswerListener = dialogAnswerListener, cancelable = cancelable)

        /**
         * Gets the [AlertDialog] allowing the P. user to accept or decline the creation of the P. health case.
         * @param context activity context used
         * @param dialogAnswerListener listener for user action on responding the dialog
         * @return [AlertDialog] allowing user to accept or decline the creation of a health case
         */
        fun getHealthCaseDialogP(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null, cancelable: Boolean = false): AlertDialog? = UiDisplayerManager.getTextDialog(context, "",
                ConfigManager.config.features.connection.notConnectedAccountPatientFirstOpening ?: context.resources.getString(R.string.error_text_not_found),
                context.resources.getString(R.string.not_connected_health_case_block_decline),
                context.resources.getString(R.string.not_connected_health_case_p_accept),
                dialogAnswerListener = dialogAnswerListener, cancelable = cancelable)
    }
}
