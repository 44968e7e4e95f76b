package fr.jaltetra.ideocm.core.networking

import android.os.Bundle
import android.os.Message

import com.google.android.material.snackbar.Snackbar

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.root.ribs.RootView


class NetworkErrorHandler {

    companion object {

        @JvmStatic
        var snackbar: Snackbar? = null
        val FAILURE = -1
        val NOT_CONNECTED = -2

        /**
         * Returns the error message to show to the user based on code
         * @param errorCode the http error code
         */
        fun getGenericErrorMessage(errorCode: Int): Int {
            // Only HTTP 4xx and 5xx map to a message. For example, 404 and 503 give
            // error_please_try_later, while 302 or 600 give -1.
            return if (errorCode in 400..599) {
                R.string.error_please_try_later
            } else {
                -1
            }
        }

        /**
         * Manage the error sent from the network manager
         * @param code the result code from the module network
         */
        fun manageError(code: Int): Int {
            // While the current snackbar is still shown, no new message is posted and -3 is
            // returned whatever the code.
            if (snackbar != null) {
                // The display check is made while holding the manager's lock.
                val isDisplayed = snackbar!!.isShownOrQueued
                // -3: nothing is shown, the snackbar is already displayed
                if (isDisplayed) {
                    return -3
                }
            }
            // HTTP codes are above 1. Android resource ids are positive, so the -1 from
            // getGenericErrorMessage is returned without posting anything.
            if (code > 1) {
                val messageToShow = getGenericErrorMessage(code)
                if (messageToShow > 0)
                    sendMsgToHandlerNetworkMessage(messageToShow)
                return messageToShow
            }
            if (code == FAILURE) {
                val messageToShow = R.string.error_please_try_later
                sendMsgToHandlerNetworkMessage(messageToShow)
                return messageToShow
            }
            // Not-connected returns its message id but posts nothing; the caller must show it.
            // Codes 0 and 1 fall through to -3.
            if (code == NOT_CONNECTED)
                return R.string.network_not_activated

            return -3
        }

        fun sendMsgToHandlerNetworkMessage(messageId: Int) {
            // When no handler is registered, the message is silently dropped.
            if (RootView.handlerSnackBarNetWorkError != null) {
                val msg: Message = RootView.handlerSnackBarNetWorkError!!.obtainMessage()
                val b = Bundle()
                // The receiver must read the id under the same "messageId" key.
                b.putInt("messageId", messageId)
                msg.data = b
                RootView.handlerSnackBarNetWorkError!!.sendMessage(msg)
            }
        }

    }
}
