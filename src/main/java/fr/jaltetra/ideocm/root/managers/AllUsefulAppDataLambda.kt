/*
 * Runs the post-connection data load as a no-argument function object. It shows a progress dialog
 * and reads the app config. When that config check is true, it first requests account creation and
 * starts the get-all-data process from either the response or the failure handler. Otherwise it
 * starts that process directly. When the process reports done, it hides the dialog and calls back
 * true.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

class AllUsefulAppDataLambda (
    private val context: Context,
    private val callback: (Boolean) -> Unit
) : () -> Unit {

    override operator fun invoke() {

        Timber.d("DLOG - 11 getAllUsefulAppData - ${thisThreadLog()}")
        UiDisplayerManager.showProgressDialog()

        val isTlmConfig = ConfigManager.isTlmAppConfig()

        // This one listener is passed on every path, so the dialog is hidden and callback fires
        // only through onGetAllDataDone; this class never calls back false.
        val listener = object : RootAfterConnectionProcessManager.RootAfterConnectionProcessListener {
            override fun onGetAllDataDone() {
                UiDisplayerManager.hideProgressBarDialog()
                callback.invoke(true)
            }
        }

        if (isTlmConfig) {
            RootAfterConnectionProcessManager.creationTLMAccount(context, object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    RootAfterConnectionProcessManager.launchGetAllDataCoroutinesProcess(context, listener)
                }

                // A failed account creation still starts the data load, so it does not stop the
                // flow.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    RootAfterConnectionProcessManager.launchGetAllDataCoroutinesProcess(context, listener)
                }
            })
        } else {
            RootAfterConnectionProcessManager.launchGetAllDataCoroutinesProcess(context,listener)
        }
    }
}
