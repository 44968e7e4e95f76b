/*
 * Reads the record-status web service reply and turns it into the next step of the connection
 * flow. A status of "A" calls back true. "D" and "P"/"DO" go to the listener's matching handlers,
 * and this class does not invoke the callback for them. Any other outcome shows the account-block
 * dialog and calls back false. A ThrowNonConnected failure is treated as success.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetRecordStatusResponse
import fr.jaltetra.ideocm.core.webService.ThrowNonConnected
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

class CheckHealthCaseStatusListener (
        private val context: Context,
        private val callback: (Boolean) -> Unit,
        private val listener: RootAfterConnectionProcessManager.RootAfterConnectionProcessListener
) : WebserviceCallbackListener {

    override fun onResponse(call: Call<*>, response: Response<*>) {

        val body = response.body()
        // An unsuccessful response, a null body, a null status or a status outside the three
        // branches all fall through to the block dialog below; for example, status "X" ends with
        // callback(false).
        if(response.isSuccessful && body != null) {
            Timber.d("DLOG - 7.1 checkHealthCaseStatus - response.isSuccessful - ${thisThreadLog()}")
            val status = (body as GetRecordStatusResponse).status
            if(status != null) {
                when (status) {
                    "A" -> { // callback true
                        Timber.d("DLOG - 7.1 checkHealthCaseStatus - callback(true) - ${thisThreadLog()}")
                        callback.invoke(true)
                        // Each matched branch returns, so the block dialog and callback(false)
                        // below run only when no branch matched.
                        return
                    }
                    "D" -> {
                        Timber.d("DLOG - 7.1 checkHealthCaseStatus - dialogHealthCaseD - ${thisThreadLog()}")
                        listener.onCheckHealthCaseStatusIsDisable()
                        return
                    }
                    "P", "DO" -> {
                        Timber.d("DLOG - 7.1 checkHealthCaseStatus - dialogHealthCaseP - ${thisThreadLog()}")
                        listener.onCheckHealthCaseStatusIsPreApplicationOrRequestForOpening()
                        return
                    }
                }
            }
        }

        Timber.d("DLOG - 7.1 checkHealthCaseStatus - dialogAccountBlock - ${thisThreadLog()}")
        RootManager.dialogAccountBlock(context)
        callback.invoke(false)

    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        // The not-connected case calls back true without a dialog; every other throwable blocks
        // the account exactly like an unrecognized status.
        if(t is ThrowNonConnected) {
            Timber.d("DLOG - 7.1 checkHealthCaseStatus - ThrowNonConnected -> callback(true) - ${thisThreadLog()}")
            callback.invoke(true)
        } else {
            Timber.d("DLOG - 7.1 checkHealthCaseStatus - dialogAccountBlock - ${thisThreadLog()}")
            RootManager.dialogAccountBlock(context)
            callback.invoke(false)
        }
    }
}
