package fr.jaltetra.ideocm.core.managers

import android.content.Context
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import java.time.OffsetDateTime
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

class UserRightsCallback(private val context: Context): WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        // Runs on a new thread: rights are saved first, then allowed case types are derived from
        // them, and the timestamp is written last.
        thread {
            val responseProxy: List<String> = response.body() as List<String>
            KeychainHelper.setStringList(context, responseProxy, "user_rights")
            // DPOA : Extract rights type to display to the user
            CoreManager.storeAllowedCaseTypeIdList(context, responseProxy)
            // Store the timestamp on last update of user rights
            KeychainHelper.setStringValue(context, OffsetDateTime.now().toString(), "user_rights_update_date")
            Timber.d("DLOG : getUserRightsAndStoreThem done !")
        }
    }

    /**
     * Failures leave previously stored rights and their timestamp in place.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        /** No need to do anything, we just ignore fetching */
    }

}
