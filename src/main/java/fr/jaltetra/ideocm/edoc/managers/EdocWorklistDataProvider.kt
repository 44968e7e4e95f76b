/*
 * Supplies the eDoc worklist with patients and record-access results, reporting every outcome only
 * through the listener given to the constructor. fetchPatients picks a source by connectivity.
 * Online, it calls the patient web service on a worker thread, writes each returned entry through
 * EdocWorklistDatabaseWriter, and reports the stored objects. Offline, it reads stored patients
 * through EdocWorklistDatabaseReader. Pending patient calls are kept in wsCallsMap so
 * cancelAllRequests can cancel them, and cancelled calls produce no failure callback.
 * getRecordAccess asks for a patient token and reports success only when a non-empty token comes
 * back.
 */
package fr.jaltetra.ideocm.edoc.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.PatientListResponse
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.TokenResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class EdocWorklistDataProvider(
    val context: Context,
    val listener: EdocWorklistDataProviderListener
) {

    // <editor-fold desc="Types">
    enum class FailType {NoNetwork, WsFailure, DataIsNull, DataIsEmpty}

    interface EdocWorklistDataProviderListener {
        /**
         * totalEntries is only supplied on the web service path; the database path leaves it null,
         * so null means the total is unknown.
         */
        fun onFetchPatientsSuccess(patientList: List<PatientObject_Couchbase>, totalEntries: Int? = null)
        fun onFetchPatientsFailure(failType: FailType)

        fun onGetRecordAccessSuccess(patient: PatientProxy, mode: EdocWorklistManager.AccessMode)
        fun onGetRecordAccessFailure(failType: FailType)
    }
    // </editor-fold>

    // <editor-fold desc="fetch patients">
    fun fetchPatients(
        pagination: Pair<Int, Int>? = null,
        idPatientHl7: String? = null,
        filterName: String? = null
    ) {
        // Connectivity is checked again inside the worker thread of fetchPatientsFromWs. A
        // connection lost in between yields NoNetwork there rather than a fallback to the
        // database.
        if (NetworkStateManager.isAppConnected()) {
            fetchPatientsFromWs(pagination, idPatientHl7, filterName)
        } else {
            fetchPatientsFromDatabase(filterName, pagination)
        }
    }

    private fun fetchPatientsFromDatabase(
        filterName: String? = null,
        pagination: Pair<Int, Int>? = null
    ) {
        // The success callback is invoked from this worker thread. There is no failure path: no
        // stored patients still reports success with an empty list.
        thread{
            // the database reader expects the pagination values in reverse order
            val patientList = EdocWorklistDatabaseReader.getPatients(
                filterName,
                if (pagination != null) {
                    // Example: a page given as (offset 20, limit 10), the same order the web
                    // service path uses, reaches the reader as (10, 20).
                    Pair(pagination.second, pagination.first)
                } else {
                    null
                }
            )
            listener.onFetchPatientsSuccess(patientList)
        }
    }
    // </editor-fold>

    // <editor-fold desc="fetch patients from ws">
    private fun fetchPatientsFromWs(
        pagination: Pair<Int, Int>? = null,
        idPatientHl7: String? = null,
        filterName: String? = null,
        ) {
        thread {
            if (NetworkStateManager.isAppConnected()) {
                // The patients reported come from insertPatientsInDb, so each page is written to
                // the database before the listener receives it.
                val fetchPatientsCall = CoreWebServiceManager.fetchPatientByWs(
                    context = context,
                    webserviceCallbackListener = object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            (response.body() as? PatientListResponse)?.let { patientListResponse ->
                                val patientList = EdocWorklistDatabaseWriter.insertPatientsInDb(patientListResponse)
                                listener.onFetchPatientsSuccess(patientList, patientListResponse.totalEntries)
                            } ?: run {
                                Timber.e("DLOG - EdocWorklistDataProvider - fetchPatients - data null")
                                listener.onFetchPatientsFailure(FailType.DataIsNull)
                            }
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            // Calls cancelled by cancelAllRequests are silent.
                            if (call.isCanceled) return
                            Timber.d("DLOG - ws fails : getPatients")
                            listener.onFetchPatientsFailure(FailType.WsFailure)
                        }
                    },
                    offset = pagination?.first,
                    limit = pagination?.second,
                    idPatient = idPatientHl7,
                    nameFilter = filterName,
                )
                // The key is fixed, so a new fetch replaces the previous entry without cancelling
                // it. Only the latest patient call is reachable by cancelAllRequests.
                wsCallsMap["fetchPatients"] = fetchPatientsCall
            } else {
                listener.onFetchPatientsFailure(FailType.NoNetwork)
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="cancel previous requests">
    fun cancelAllRequests() {
        // A cancelled call that then reaches onFailure is ignored by its isCanceled check. The map
        // is cleared afterwards, so a second call to this method has nothing to cancel.
        wsCallsMap.forEach {
            it.value.cancel()
        }
        wsCallsMap.clear()
    }

    private val wsCallsMap = mutableMapOf<String, Call<*>>()
    // </editor-fold>

    // <editor-fold desc="get record access">
    fun getRecordAccess(
        patient: PatientProxy,
        selectedMode: EdocWorklistManager.AccessMode,
        accessReason: String,
    ) {
        // The token call is not stored in wsCallsMap, so cancelAllRequests does not affect it, and
        // its onFailure reports every failure.
        if (NetworkStateManager.isAppConnected()) {
            EdocWSManager.getPatientToken(
                context = context,
                webserviceCallbackListener = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        (response.body() as? TokenResponse)?.let { tokenResponse ->
                            if (tokenResponse.token.isNullOrEmpty().not()) {
                                listener.onGetRecordAccessSuccess(patient, selectedMode)
                            } else {
                                listener.onGetRecordAccessFailure(FailType.DataIsEmpty)
                            }
                        } ?: run {
                            Timber.e("DLOG - EdocWorklistDataProvider - getRecordAccess - data null")
                            listener.onGetRecordAccessFailure(FailType.DataIsNull)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG - ws fails : getPatientToken")
                        listener.onGetRecordAccessFailure(FailType.WsFailure)
                    }
                },
                patientData = patient,
                accessType = selectedMode,
                accessReason = accessReason,
            )
        } else {
            listener.onGetRecordAccessFailure(FailType.NoNetwork)
        }
    }
    // </editor-fold>
}
