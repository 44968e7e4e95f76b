/*
 * Calls the DICOM web service through Retrofit, fetching the series list asynchronously and single
 * images synchronously. Each call builds a new DicomApiClient from the current ConfigManager
 * configuration. getSeries forwards both outcomes unchanged to the listener, which is left to
 * parse and save the result. downloadImageSync blocks the calling thread until the response
 * arrives and returns the raw Response.
 */
package fr.jaltetra.ideocm.dicom.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.dicom.model.ImageDicomResponse
import com.jaltetra.product.mrd.proxymobile.api.android.dicom.model.Series
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.DicomApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class DicomWsManager {

    companion object {
        fun getSeries(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            recordId: String,
            studyId: String
        ) {
            val client = DicomApiClient(ConfigManager.getConfig(), context)
            val call: Call<Series> = client.api.getSeries(recordId = recordId, studyId = studyId)
            // enqueue returns at once, and one of the two callbacks runs later.
            call.enqueue(object : Callback<Series> {
                override fun onFailure(call: Call<Series>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<Series>, response: Response<Series>) {
                    // Non-success HTTP statuses also arrive here rather than in onFailure, so the
                    // listener must check the response itself.
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }


        /**
         * execute throws IOException on network failure, while HTTP error statuses come back as a
         * normal Response.
         */
        @Throws(IOException::class)
        fun downloadImageSync(
            context: Context,
            recordId: String,
            studyId: String,
            seriesId: String,
            imageId: String,
            hdQuality: Boolean,
        ): Response<ImageDicomResponse> {

            val client = DicomApiClient(ConfigManager.getConfig(), context)

            // hdQuality true requests the full image, passing true as the last argument, while
            // false requests the miniature endpoint.
            val call: Call<ImageDicomResponse> = if (hdQuality)
                client.api.getImageDicom(recordId, studyId, seriesId, imageId, true)
            else
                client.api.getImageDicomMiniature(recordId = recordId, studyId = studyId, seriesId = seriesId, imageId = imageId)
            return call.execute()

        }
    }

}
