/*
 * Loads worklist patients either from the web service or from the local database, depending on the
 * network flag, and hands the results to a listener on background threads. The filters live in the
 * companion object, so every instance shares them, and both load paths read them at call time. Web
 * service entries go through the writer manager before they reach the listener; offline reads come
 * from the reader manager.
 */
package fr.jaltetra.ideocm.worklist.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.PatientListResponse
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

class WorkListDataProvider(
    var isNetworkAvailable: Boolean,
    workListDataProviderListener: WorkListDataProviderListener,
) {

    /**
     * These filters are shared by every provider instance, so changing them affects later fetches
     * from any instance.
     */
    companion object {
        var nameFilter: String? = null
        var caseTypeList: MutableList<Long>? = null
        var isCoordinateFolder: Boolean? = false

        fun resetCoordinateFolder() {
            this.isCoordinateFolder = false
        }

        /**
         * The list is cleared before the field is nulled, so any other holder of the same list
         * also sees it empty; the interactor's pagination is reset with it.
         */
        fun resetResumeCaseTypeList() {
            caseTypeList?.clear()
            caseTypeList = null
            WorkListInteractor.resetPaginationData()
        }

        fun resumeNameFilter(){
            nameFilter = null
        }
    }

    var workListDataProviderListener: WorkListDataProviderListener? = workListDataProviderListener

    /**
     * The query runs on a new thread, and toList copies the shared case type list at that moment.
     */
    private fun fetchDataFromBdd() {
        thread {
            workListDataProviderListener?.onPatientReceived(
                WorkListDatabaseReaderManagerV2.getPatientsInWorklist(
                    nameFilter,
                    caseTypeList?.toList()
                )
            )
        }
    }

    fun fetchDataFromWs(
        context: Context,
        pagination: Pair<Int, Int>? = null,
        idPatientHl7: String? = null
    ) {
        thread {
            val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener{
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    thread {
                        val patientListResponse: PatientListResponse = response.body() as PatientListResponse
                        // Null entries trigger onFail, and let then skips the success branch, so
                        // each response produces exactly one callback.
                        if (patientListResponse.entries == null) {
                            workListDataProviderListener?.onFail(null)
                        }
                        patientListResponse.entries?.let {
                            workListDataProviderListener?.onPatientReceived(
                                WorkListDatabaseWriterManagerV2.manageProxyResponse(
                                    it
                                )
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    thread {
                        workListDataProviderListener?.onFail(null)
                    }
                }

            }
            // XDS records are only requested when no case type filter is set
            var isSned = false
            // A null flag counts as false. For example, with the flag true, an empty or null list
            // sends xdsRecord true, while [3] sends false.
            val returnXds = ConfigManager.config.features.worklist.returnXDSRecords == true
            if (returnXds) isSned = caseTypeList.isNullOrEmpty()
            CoreWebServiceManager.fetchPatientByWs(
                context,
                webserviceCallbackListener,
                limit = pagination?.second,
                offset = pagination?.first,
                xdsRecord = isSned,
                idPatient = idPatientHl7,
                cases = true,
                nameFilter = nameFilter,
                organizationIdFilter = null,
                caseTypeList = caseTypeList,
                allowedCaseTypeList = KeychainHelper.getStringList(context, "user_allowed_case_types").mapNotNull { it.toLongOrNull() }
                )
        }
    }

    /**
     * The pagination pair is (offset, limit). The offline path ignores it.
     */
    fun getPatients(context: Context, pagination: Pair<Int, Int>) {
        if (isNetworkAvailable) {
            fetchDataFromWs(context, pagination)
        } else fetchDataFromBdd()
    }

    /**
     * Both callbacks are invoked from worker threads, not the caller's thread.
     */
    interface WorkListDataProviderListener {
        fun onPatientReceived(patients: List<PatientObject_Couchbase>)
        fun onFail(message: String?)
    }
}
