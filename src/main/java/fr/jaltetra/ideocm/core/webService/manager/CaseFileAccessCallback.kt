/*
 * Hands the result of an asynchronous Retrofit call that yields a CreateRecordResponse to a shared
 * WebserviceCallbackListener, leaving the body unread and unchanged.
 */
package fr.jaltetra.ideocm.core.webService.manager

import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CreateRecordResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit invokes onResponse for any HTTP reply, error status codes included, and onFailure only
 * when the request fails or its reply cannot be processed.
 */
class CaseFileAccessCallback(private val listener: WebserviceCallbackListener) :
    Callback<CreateRecordResponse?> {
    override fun onFailure(call: Call<CreateRecordResponse?>, t: Throwable)
    {
        listener.onFailure(call, t)
    }

    override fun onResponse(
        call: Call<CreateRecordResponse?>,
        response: Response<CreateRecordResponse?>
    ) {
        listener.onResponse(call, response)
    }
}
