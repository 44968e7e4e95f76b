/*
 * Fetches billing details and ODS EJ/UF establishment structures and reports the results through
 * BillingDataProviderListener. Each fetch starts a new thread and does nothing, with no callback
 * at all, while NetworkStateManager reports the app offline. A response whose body is null or of
 * an unexpected type maps to FailType.DataIsNull, and a transport failure maps to WsFailure.
 * Cancellations raised as GenericInterceptor.RequestCanceled are swallowed, so cancelled calls
 * stay silent. The ODS fetch also shows a progress dialog before the call and hides it when a
 * result or a non-cancel failure arrives.
 */
package fr.jaltetra.ideocm.billing.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.BillingDetailsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSWebserviceManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

class TLMBillingDataProvider(val context: Context, val listener: BillingDataProviderListener) {

    /**
     * Errors managed by the Data Provider
     */
    enum class FailType {
        NoNetwork,
        WsFailure,
        DataIsNull
    }

    enum class RequestId {
    }

    /**
     * Calls keyed by a string; cancelAllRequests cancels and empties them together.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    /**
     * Cancels every tracked call and then clears the map, so a second call in a row does nothing.
     */
    fun cancelAllRequests() {
        wsCallsMap.forEach {
            it.value.cancel()
        }
        wsCallsMap.clear()
    }

    fun getBillingDetails(getBillingDetailsObject: TLMBillingManager.GetBillingDetailsObject) {
        thread {
            if (NetworkStateManager.isAppConnected()) {
                val callback = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The as? cast yields null both for an empty body and for a body of
                        // another type, so either case is reported as DataIsNull.
                        val result = response.body() as? BillingDetailsResponse

                        if (result != null) {
                            listener.onGetBillingDetailsSuccess(result)
                        } else {
                            listener.onGetBillingDetailsFailure(FailType.DataIsNull)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        // Cancellation arrives as RequestCanceled. Skipping it keeps a cancelled
                        // call from reaching the listener as a WsFailure.
                        if (t !is GenericInterceptor.RequestCanceled) {
                            listener.onGetBillingDetailsFailure(FailType.WsFailure)
                        }
                    }
                }

                TLMBillingWsManager.getBillingDetails(callback, context, getBillingDetailsObject)
            }
        }
    }

    fun getOdsEjAndUFEstablishment() {
        thread {
            if (NetworkStateManager.isAppConnected()) {
                val callback = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        val result = response.body() as? SearchCardsResponse
                        // Hidden before the listener runs, so listener code starts with no
                        // progress dialog on screen.
                        UiDisplayerManager.hideProgressDialog()
                        if (result != null) {
                            listener.onGetOdsEjAndUFSuccess(result)
                        } else {
                            listener.onGetOdsEjAndUFFailure(FailType.DataIsNull)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        // On cancellation, neither the dialog is hidden nor the listener told.
                        if (t !is GenericInterceptor.RequestCanceled) {
                            UiDisplayerManager.hideProgressDialog()
                            listener.onGetOdsEjAndUFFailure(FailType.WsFailure)
                        }
                    }
                }
                // Shown just before the request starts. Both callback paths hide it again, except
                // on cancellation.
                UiDisplayerManager.showProgressDialog()
                // The current user's idNat selects which structures are searched.
                ODSWebserviceManager.getProEJAndUFStructures(callback, context, User.instance.idNat)
            }
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the results it
     * cares about and ignores the rest.
     */
    interface BillingDataProviderListener {
        fun onGetBillingDetailsSuccess(billingDetails: BillingDetailsResponse) {}

        fun onGetBillingDetailsFailure(failType: FailType) {}

        fun onGetOdsEjAndUFSuccess(searchCardResponse: SearchCardsResponse) {}

        fun onGetOdsEjAndUFFailure(failType: FailType) {}
    }
}
