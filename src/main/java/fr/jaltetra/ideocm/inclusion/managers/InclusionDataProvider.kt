package fr.jaltetra.ideocm.inclusion.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * InclusionDataProvider
 *
 * Data Provider for inclusion case types
 * */
class InclusionDataProvider (val listener: InclusionDataProviderListener) {

    interface InclusionDataProviderListener{
        fun onSearchCaseTypeSuccess(listCaseType : List<TypeParcours>)
        fun onSearchCaseTypeFailed(failType: FailType)
    }

    // Map used to store ws call : "WsMethod - WsCall"
    private val wsCallsMap : MutableMap<String,Call<*>> = mutableMapOf()

    /**
     * Separate from InclusionActionsManager.FailType: this one has DataEmpty, that one
     * IncludeFailure.
     */
    enum class FailType{
        NoNetwork,WsFailure,DataEmpty,DataError, PatientKeyError
    }

    /**
     *  Function called from end of WS to set logo in available case type
     *  - INPUT : listCaseType
     */
    internal fun linkLogoToCaseType(listCaseType: List<TypeParcours>){
            // Mutates the passed items in place; a case type with no database row gets its logo
            // set to null.
            listCaseType.forEach {caseType ->
                val caseTypeDB = CoreDatabaseReader.getCaseTypeById(caseType.id)
                caseType.logo = caseTypeDB?.logo
            }
        // Called on whichever thread ran the logo lookup, so listeners must not assume the main
        // thread.
        listener.onSearchCaseTypeSuccess(listCaseType)
    }

    /**
     * searchAvailableCaseType : Search Available CaseType by patient key HL7
     *
     *  Ws call : Get CaseType
     *
     * */
    private fun searchAvailableCaseType(context: Context) {
        // The patient key lookup and the web service request start on a worker thread.
        thread{
            // Create CallBackLister for data
            val searchCaseTypesListener = object : WebserviceCallbackListener{
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // The response is handled on a fresh thread so the per-item database reads do
                    // not run on the callback thread. A missing or wrong body type reports
                    // DataError. A null type list reports DataEmpty. An empty list still reaches
                    // onSearchCaseTypeSuccess.
                    thread{
                        (response.body() as? SearchTypeParcoursResponse)?.let { searchResponse ->
                            searchResponse.types?.let {
                                linkLogoToCaseType(it)
                            } ?: listener.onSearchCaseTypeFailed(FailType.DataEmpty)
                        } ?: listener.onSearchCaseTypeFailed(FailType.DataError)
                    }
                }

                // Unlike onResponse, this failure is reported directly on the callback thread.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    // Calls cancelled by cancelAllRequests are silent.
                    if (call.isCanceled) return
                    Timber.d("DLOG : ws fails : searchAvailableCaseType")
                    listener.onSearchCaseTypeFailed(FailType.WsFailure)
                }

            }
            // retrieve PatientKeyHl7
            val patientHl7 = InclusionManager.getPatientKeyHL7()
            // If patientKeyHl7 exist we search caseType available
            patientHl7?.let {
                // Without a patient key no request is made and PatientKeyError is reported.
                // Kept so cancelAllRequests can cancel it.
                wsCallsMap["fetchAvailableCasesType"] = InclusionWebserviceManager.fetchAvailableCasesType(context,searchCaseTypesListener,it)
            }?: run { listener.onSearchCaseTypeFailed(FailType.PatientKeyError) }
        }
    }

    /** ** cancelAllRequests
     *  - OUTPUT : Cancels all Ws current requests
     */
    fun cancelAllRequests(){
        // Each call is cancelled before the map is cleared, so a later call never cancels the same
        // request twice.
        wsCallsMap.forEach {
            it.value.cancel()
        }
        wsCallsMap.clear()
    }

    /** ** getAvailableCaseType
     *  - OUTPUT : Get all available case type for patient
     */
    fun getAvailableCaseType(context: Context){

        // Connectivity is checked once, up front. NoNetwork is reported synchronously on the
        // caller's thread.
        if (NetworkStateManager.isAppConnected())
            searchAvailableCaseType(context)
        else listener.onSearchCaseTypeFailed(FailType.NoNetwork)
    }
}
