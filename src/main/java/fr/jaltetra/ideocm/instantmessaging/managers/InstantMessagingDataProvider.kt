/*
 * Delivers patient and discussion data to a single listener, drawn either from the local database
 * or from web services. Each public getter delegates to a private fetcher. Web fetches start a
 * background thread, and results come back only through the listener's onPatientReceived,
 * onDiscussionReceived or onFail callbacks. onFail is given a null reason on every path here. The
 * companion's filters are shared by all instances and are read when a patient fetch starts, so
 * they must be set before getPatients is called.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context

import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsList
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.PatientListResponse

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

/**
 * The patient-fetch callbacks run on worker threads started in this class, so a listener that
 * updates UI must switch threads itself.
 */
class InstantMessagingDataProvider(var instantMessagingProviderListener: InstantMessagingProviderListener) {

    companion object {
        /**
         * Passed as is to fetchPatientByWs on each patient fetch.
         */
        var nameFilter: String? = null
        /**
         * Sent alongside the case types read from the keychain, placed before them in the argument
         * list.
         */
        var caseTypeList: List<Long>? = null

        var isCoordinateFolder: Boolean? = false
        /**
         * Sets the shared flag back to false, its initial value.
         */
        fun resetCoordinateFolder() {
            isCoordinateFolder = false
        }
    }


    /**
     * Every callback has an empty default body, so an implementer overrides only the ones it
     * needs.
     */
    interface InstantMessagingProviderListener {

        fun onPatientReceived(patientList: List<PatientObject_Couchbase>){}

        fun onDiscussionReceived(discussionsList: List<DiscussionObject_Couchbase>){}

        fun onFail(reason: String?){}

    }


    /**
     * Runs on the caller's thread. If no patient has that id, onFail is called instead of
     * onPatientReceived with an empty list.
     */
    private fun fetchPatientFromBdd(patientId: String) {
        CoreDatabaseReader.getPatientById(patientId)?.let {
            instantMessagingProviderListener.onPatientReceived(listOf(it))
        } ?: kotlin.run {
            instantMessagingProviderListener.onFail(null)
        }
    }


    /**
     * Reads the page from the pair's first value and the page size from its second. A null in
     * either is passed through unchanged.
     */
    private fun fetchPatientsDataFromWs(context: Context, pagination: Pair<Int?, Int?>) {
        thread {
            val webServiceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {

                override fun onResponse() {
                    super.onResponse()
                }

                override fun onResponse(call: Call<*>, response: Response<*>) {

                    // Handles the response on a new thread, so the database write in
                    // manageProxyResponse doesn't run on the callback's thread.
                    thread {

                        // A null body or a body of another type ends handling with onFail.
                        // return@thread leaves only this inner lambda.
                        val patientListResponse = response.body() as? PatientListResponse ?: run {
                            instantMessagingProviderListener.onFail(null)
                            return@thread
                        }

                        // With null entries the let below is skipped, so the listener gets exactly
                        // one callback.
                        if (patientListResponse.entries == null) {
                            instantMessagingProviderListener.onFail(null)
                        }
                        patientListResponse.entries?.let {
                            // Stores the entries and hands the returned patient objects to the
                            // listener.
                            val patientList = InstantMessagingDatabaseWriterManager.manageProxyResponse(it)
                            instantMessagingProviderListener.onPatientReceived(patientList)
                        }
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {

                    thread {
                        instantMessagingProviderListener.onFail(null)
                    }
                }
            }

            // Entries that don't parse as Long are dropped silently. For example, "3", "x", "7"
            // yields [3, 7], and an empty stored list yields an empty list.
            val caseTypeListString = KeychainHelper.getStringList(context, "user_allowed_case_types")
            val caseTypeList = arrayListOf<Long>()

            for (caseTypeString in caseTypeListString) {
                val number = caseTypeString.toLongOrNull()
                if (number != null) caseTypeList.add(number)
            }
            val page = pagination.first
            val pageSize = pagination.second

            // The stored filter list goes before the list of case types the user is allowed to see
            CoreWebServiceManager.fetchPatientByWs(context,
                                                    webServiceCallbackListener,
                                                    page,
                                                    pageSize,
                                                    null,
                                                    null,
                                                    true,
                                                    nameFilter,
                                                    null,
                                                    InstantMessagingDataProvider.caseTypeList,
                                                    caseTypeList)
        }
    }

    private fun fetchTlmDiscussionDataFromWs(context: Context, tlmRecordId: String) {
        thread {
            val javaWebServiceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {

                override fun onResponse() {
                    super.onResponse()
                }

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // The progress dialog is hidden before any outcome is handled; onFailure does
                    // the same.
                    UiDisplayerManager.hideProgressDialog()


                    // A non-successful status, a null body or a body that isn't a DiscussionsList
                    // each ends in onFail.
                    if (response.isSuccessful()) {

                        response.body()?.let { responseBody ->

                            when (responseBody) {
                                is DiscussionsList -> {
                                    // Converts the proxy discussions through the database writer
                                    // and passes its returned list on.
                                    val discussionsList = CoreDatabaseWriter.manageProxyResponse(responseBody)
                                    instantMessagingProviderListener.onDiscussionReceived(discussionsList)
                                }
                                else -> {
                                    instantMessagingProviderListener.onFail(null)
                                }
                            }
                        } ?: kotlin.run {
                            instantMessagingProviderListener.onFail(null)
                        }

                    }
                    else {
                        instantMessagingProviderListener.onFail(null)
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {

                    UiDisplayerManager.hideProgressDialog()
                    instantMessagingProviderListener.onFail(null)
                }
            }
            InstantMessagingWebserviceManager.fetchTlmRecordDiscussion(context = context,
                webserviceCallbackListener = javaWebServiceCallbackListener, tlmRecordId = tlmRecordId)
        }
    }

    /**
     * Public entry point; the result is delivered through the listener, not returned.
     */
    fun getPatientByBdd(patientId: String) {
        fetchPatientFromBdd(patientId)
    }

    /**
     * Returns at once; the patient list arrives later on a worker thread.
     */
    fun getPatients(context: Context, pagination: Pair<Int?, Int?>) {
        fetchPatientsDataFromWs(context, pagination)
    }
    fun getTlmDiscussion(context: Context, tlmRecordId: String) {

        // Uses the web service when online and the locally stored discussion when offline.
        // Offline, a missing record gives onDiscussionReceived with an empty list, not onFail, so
        // that path never reports failure.
        if(NetworkStateManager.isAppConnected()) {
            fetchTlmDiscussionDataFromWs(context, tlmRecordId)
        }
        else {
            val discussion = InstantMessagingDatabaseReaderManager.getTlmDiscussion(tlmRecordId)
            discussion?.let {
                instantMessagingProviderListener.onDiscussionReceived(listOf(it))
            } ?: kotlin.run {
                instantMessagingProviderListener.onDiscussionReceived(listOf<DiscussionObject_Couchbase>())
            }
        }


    }






}
