package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import java.io.IOException
import java.net.SocketTimeoutException

class WorkflowInterceptor(val context: Context) : GenericInterceptor(context, true) {


    /**
     * Any error message that contains this code is dropped without a snackbar.
     */
    companion object {
        /**
         * Filter of errors to ignore (means that those errors are not an error)
         */
        const val CAMUNDA_NOT_USER_TASK_ERROR = "workflowCamunda.userTask.error"
    }

    /**
     * Show message for ResponseNotOk
     */
    override fun showErrorMessage(e: IOException) {
        // Means there is not message to show
        if (e.message == null) return
        // or an ignored message
        if (e.message?.contains(CAMUNDA_NOT_USER_TASK_ERROR) == true) return


        // We define which message to show
        val eMsg = e.message ?: ""
        // Keeps only the text after the first "error_code". For example, "500 error_code bad.x"
        // becomes " bad.x".
        val displayedMsg = if (eMsg.contains("error_code")) eMsg.substringAfter("error_code") else eMsg


        // Here are errors that we need to show message
        if ((e is ResponseNotOk || e is ResponseBodyNullException || e is ResponseCode500)) {
            UiDisplayerManager.showSimpleShortSnackBar(displayedMsg)
        }

        // and then there are errors that we absolutely need to show a SNACKBAR
        if (e is SocketTimeoutException || e is ResponseUnreachable) {
            // Timeouts and ResponseUnreachable get a fixed text instead of the exception message.
            UiDisplayerManager.showSimpleShortSnackBar(context.resources.getString(R.string.server_unreachable))
        }
    }
}
