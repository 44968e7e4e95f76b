/*
 * Loads a patient's relative contacts from either the web service or the local store and hands the
 * result to a listener. getEntourage picks the source from isNetworkAvailable. The remote path
 * starts a background thread that issues the search call, converts the returned EntourageProxy
 * list with PatientRelativesWriterManager and reports onEntourageReceived or onFail. The local
 * path reads through PatientRelativesReaderManager and reports synchronously on the caller's
 * thread. Each issued call is recorded in a companion map shared by all instances.
 */
package fr.jaltetra.ideocm.patientRelatives.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.EntourageProxy
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

class PatientRelativesDataProvider(
    var isNetworkAvailable: Boolean,
    patientRelativesDataProvider: PatientRelativesDataProviderListener
) {
    interface PatientRelativesDataProviderListener {
        fun onEntourageReceived(response : MutableList<RelativeContactObject_Couchbase>)
        fun onFail(message : String?)
    }



    /**
     * Set from the constructor argument in init; if it is later set to null, the ?. calls skip
     * every callback.
     */
    var patientRelativesDataProvider : PatientRelativesDataProviderListener? = null

    companion object{
        /**
         * Shared by every instance and keyed by call name, so a new search replaces the previous
         * entry under the same key. Writes are synchronized because they happen on worker threads.
         */
        val wsCallsMap = mutableMapOf<String,Call<*>>()
    }


    init {
        this.patientRelativesDataProvider = patientRelativesDataProvider
    }

    /**
     * The patientId argument is not read; the id comes from ContextManager, and the list is
     * delivered before this method returns.
     */
    private fun fetchDataFromBdd(patientId: Long){
        patientRelativesDataProvider?.onEntourageReceived(PatientRelativesReaderManager.getEntourageByPatientId(ContextManager.getInstance().patientIdIdeocm ?: "").toMutableList())
    }

    private fun fetchDataFromWs(
        context: Context ,
        patientRelativesListInput: PatientRelativesListInput
    ){

        // Creating the search call runs on a new thread, so getEntourage returns at once on the
        // remote path.
        thread {

            val listener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {

                    // A null response body is reported to the listener through onFail.
                    val body = response.body() as? List<EntourageProxy>
                    // The as? cast also turns a body that is not a List into null, so that case
                    // goes to onFail too; the list elements are not type-checked.
                    if (body == null) {
                        patientRelativesDataProvider?.onFail(message = response.message())
                        return
                    }
                    val entourageList = PatientRelativesWriterManager.getRelativesContactFromEntourageProxy(
                        entourageProxyList = body
                    )

                    patientRelativesDataProvider?.onEntourageReceived(response = entourageList)

                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // The throwable's message may be null, and onFail accepts a null message.
                    patientRelativesDataProvider?.onFail(message = t.message)
                }

            }

            val call = PatientRelativesWsManager.searchEntouragePatient(
                context,
                patientRelativesListInput = patientRelativesListInput,
                webserviceCallbackListener = listener

            )
            // Only the latest call per key is kept.
            synchronized(wsCallsMap) { wsCallsMap["searchEntouragePatient"] = call }

        }

    }

    fun getEntourage(context: Context, patientRelativesListInput: PatientRelativesListInput){

        // isNetworkAvailable is a public var, so the source is chosen from its value at the moment
        // of each call.
        when(isNetworkAvailable){
            true -> {
                fetchDataFromWs(context, patientRelativesListInput)
            }
            false ->{
                fetchDataFromBdd(patientRelativesListInput.patientId)
            }

        }

    }

}
