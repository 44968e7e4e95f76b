/*
 * Turns the service-ticket web service reply into a call on a CoreIdFetcher: onDone with the
 * ticket string when the HTTP status is successful, the body is a ResponseServiceTicket and its
 * ticket is non-null, and onFail in every other case.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseServiceTicket
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class ServiceTicketPortalCallback(private val listener: CoreManager.CoreIdFetcher, private val context: Context): WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        // Unsuccessful HTTP responses, and bodies that are not a ResponseServiceTicket, notify the
        // listener through onFail.
        if (response.isSuccessful) {
            val myServiceTicket = response.body()

            if (myServiceTicket is ResponseServiceTicket) {
                // An exception thrown in this block, including one from the listener's onDone,
                // calls onFail, shows a long snackbar with the operation error text and logs the
                // stack trace, so the listener can see onDone followed by onFail.
                try {
                    val serviceTicket = myServiceTicket.serviceTicket
                    // A null ticket notifies onFail.
                    if (serviceTicket != null) {
                        listener.onDone(serviceTicket) // get the token
                    } else {
                        listener.onFail()
                    }
                    // This log line runs after the listener has been notified, for both a present
                    // and a null ticket.
                    Timber.d("DLOG - getServiceTicketPortal:" + myServiceTicket.serviceTicket)
                } catch (e: Exception) {
                    listener.onFail()
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
                    Timber.d(
                        "DLOG - getServiceTicketPortal: error Service Ticket - ${e.stackTraceToString()}"
                    )
                }
            } else {
                listener.onFail()
            }
        } else {
            listener.onFail()
        }
    }

    /**
     * Network-level failures call onFail without any snackbar, unlike the exception path above.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        listener.onFail()
    }

}
