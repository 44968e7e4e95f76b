/*
 * Delivers the outcome of a RaccrocherAppelVisioResponse request to the shared listener through
 * Retrofit's two callback methods, unchanged.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RaccrocherAppelVisioResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveDiscussionVisioCallCallback(private val listener: WebserviceCallbackListener) : Callback<RaccrocherAppelVisioResponse> {
    /**
     * Network errors and failures to read the reply arrive here with the Throwable, which is
     * passed on without logging.
     */
    override fun onFailure(call: Call<RaccrocherAppelVisioResponse>, t: Throwable) {
        listener.onFailure(call, t)
    }

    override fun onResponse(call: Call<RaccrocherAppelVisioResponse>, response: Response<RaccrocherAppelVisioResponse>) {
        listener.onResponse(call, response)
    }

}
