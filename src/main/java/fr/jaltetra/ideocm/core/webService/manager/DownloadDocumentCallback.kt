/*
 * Handles the reply of a Retrofit call returning UploadDocumentResponse by first passing its
 * patientToken to CoreWebServiceManager.insertPatientToken with the held Context, then forwarding
 * the call and response to the listener; failures are forwarded directly.
 */
package fr.jaltetra.ideocm.core.webService.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UploadDocumentResponse

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DownloadDocumentCallback(private val listener: WebserviceCallbackListener, private val context: Context) : Callback<UploadDocumentResponse?>
{
    override fun onFailure(call: Call<UploadDocumentResponse?>, t: Throwable)
    {
        listener.onFailure(call, t)
    }

    override fun onResponse(
        call: Call<UploadDocumentResponse?>,
        response: Response<UploadDocumentResponse?>
    )
    {

        // Runs before the listener is notified; for an error reply or an empty body, body() is
        // null and null is passed as the token.
        CoreWebServiceManager.insertPatientToken(response.body()?.patientToken, context)
        listener.onResponse(call, response)
    }
}
