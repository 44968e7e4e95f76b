/*
 * Runs five asynchronous EMD web service calls for a patient identified by patientKeyHL7. Each
 * method builds a new EMDApiClient from ConfigManager.getConfig() and the given Context, picks one
 * endpoint on its api, and enqueues that Retrofit call. Both Retrofit callbacks go straight to the
 * caller's WebserviceCallbackListener, so the caller receives the raw Call and Response. The
 * caller must therefore check the HTTP status and body itself. Retrofit calls onResponse for any
 * HTTP reply, error codes included, and onFailure only when no usable response was obtained. No
 * state is kept between calls, and the methods can be called in any order.
 */
package fr.jaltetra.ideocm.emd.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.Dimension
import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.EMD
import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.SaveDimensionRequest

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.EMDApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EMDWebserviceManager {

    /**
     * Living in the companion object lets callers use EMDWebserviceManager.getCurrentEMD(...)
     * without creating an instance, since the class has no state of its own.
     */
    companion object {

        /**
         * Get current EMD
         * @param context Context
         * @param patientKeyHL7 String
         * @param webserviceCallbackListener WebserviceCallbackListener
         */
        fun getCurrentEMD(context: Context, patientKeyHL7: String, webserviceCallbackListener: WebserviceCallbackListener) {
            // The client is rebuilt on every call, so the config in effect at call time is the one
            // used. enqueue returns at once, and the result comes later through the listener.
            EMDApiClient(config = ConfigManager.getConfig(), context = context).api.getCurrentEMD(patientKeyHL7).enqueue(object : Callback<EMD> {
                override fun onFailure(call: Call<EMD>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call = call, t = t)
                }

                override fun onResponse(call: Call<EMD>, response: Response<EMD>) {
                    webserviceCallbackListener.onResponse(call = call, response = response)
                }
            })
        }

        /**
         * Validate EMD
         * @param context Context
         * @param patientKeyHL7 String
         * @param idEMD Long
         * @param webserviceCallbackListener WebserviceCallbackListener
         */
        fun validateEMD(context: Context, patientKeyHL7: String, idEMD: Long, webserviceCallbackListener: WebserviceCallbackListener) {
            // The endpoint takes idEMD before patientKeyHL7, which is the reverse of this method's
            // parameter order. Swapping them here would fail to compile only where the types
            // differ, so keep the order aligned with the api declaration.
            EMDApiClient(config = ConfigManager.getConfig(), context = context).api.validateEMD(idEMD, patientKeyHL7).enqueue(object : Callback<EMD> {
                override fun onFailure(call: Call<EMD>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call = call, t = t)
                }

                override fun onResponse(call: Call<EMD>, response: Response<EMD>) {
                    webserviceCallbackListener.onResponse(call = call, response = response)
                }
            })
        }

        /**
         * Get last validate EMD
         * @param context Context
         * @param patientKeyHL7 String
         * @param webserviceCallbackListener WebserviceCallbackListener
         */
        fun getLastValidateEMD(context: Context, patientKeyHL7: String, webserviceCallbackListener: WebserviceCallbackListener) {
            EMDApiClient(config = ConfigManager.getConfig(), context = context).api.getLastValidateEMD(patientKeyHL7).enqueue(object : Callback<EMD> {
                override fun onFailure(call: Call<EMD>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call = call, t = t)
                }

                override fun onResponse(call: Call<EMD>, response: Response<EMD>) {
                    webserviceCallbackListener.onResponse(call = call, response = response)
                }
            })
        }

        /**
         * Create EMD
         * @param context Context
         * @param patientKeyHL7 String
         * @param idEMDDuplication Long?
         * @param webserviceCallbackListener WebserviceCallbackListener
         */
        fun createEMD(context: Context, patientKeyHL7: String, idEMDDuplication: Long?, webserviceCallbackListener: WebserviceCallbackListener) {
            // idEMDDuplication is forwarded unchanged, so a null reaches the api call as null and
            // is not replaced by a default id.
            EMDApiClient(config = ConfigManager.getConfig(), context = context).api.createEMD(patientKeyHL7, idEMDDuplication).enqueue(object : Callback<EMD> {
                override fun onFailure(call: Call<EMD>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call = call, t = t)
                }

                override fun onResponse(call: Call<EMD>, response: Response<EMD>) {
                    webserviceCallbackListener.onResponse(call = call, response = response)

                }
            })
        }

        /**
         * Save dimension EMD
         * @param context Context
         * @param patientKeyHL7 String
         * @param idEMD Long
         * @param saveDimensionRequest SaveDimensionRequest
         * @param webserviceCallbackListener WebserviceCallbackListener
         */
        fun saveDimensionEMD(context: Context, patientKeyHL7: String, idEMD: Long, saveDimensionRequest: SaveDimensionRequest, webserviceCallbackListener: WebserviceCallbackListener) {
            // Unlike the other methods, this one is typed on Dimension. The listener therefore
            // receives a Call<Dimension> and a Response<Dimension> and must cast the body
            // accordingly.
            EMDApiClient(config = ConfigManager.getConfig(), context = context).api.saveDimensionEMD(idEMD, patientKeyHL7, saveDimensionRequest).enqueue(object : Callback<Dimension> {

                override fun onFailure(call: Call<Dimension>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call = call, t = t)
                }

                override fun onResponse(call: Call<Dimension>, response: Response<Dimension>) {
                    webserviceCallbackListener.onResponse(call = call, response = response)
                }
            })
        }
    }

}
