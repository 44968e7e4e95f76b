/*
 * Handles the first-tasks web service reply: stores the body on CoreManager and passes it to the
 * listener, or reports failure.
 */
package fr.jaltetra.ideocm.core.managers

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetFirstTasksResponseProxy
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

/**
 * Callback receiving the first tasks list
 */
class FirstTasksCallback(private val listener: CoreManager.CoreFirstTaskFetcher) :
    WebserviceCallbackListener {
    override fun onResponse(call: Call<*>, response: Response<*>) {
        // The shared field is overwritten before the null check, so a null body also clears any
        // earlier response held there.
        CoreManager.firstTasksResponse = response.body() as GetFirstTasksResponseProxy?
        val myFirstTasks: GetFirstTasksResponseProxy? = CoreManager.firstTasksResponse

        if (myFirstTasks != null) {
            listener.onDone(myFirstTasks)
        } else {
            listener.onFail()
        }
    }

    /**
     * Transport failures and null bodies both end in onFail, so the listener cannot tell them
     * apart.
     */
    override fun onFailure(call: Call<*>, t: Throwable) {
        listener.onFail()
    }
}
