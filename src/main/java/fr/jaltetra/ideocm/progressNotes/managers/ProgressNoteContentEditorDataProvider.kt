/*
 * Fetches, loads and updates progress note templates through ProgressNotesWebserviceManager and
 * reports the results to a listener. Each public method builds a WebserviceCallbackListener that
 * hides the shared progress dialog and then checks the type of the response body before acting.
 * Template lists are cached in the companion progressNoteModelMap, keyed by configuration id,
 * which all instances share until resetMap. getProgressNoteModels only fills that cache, while
 * loading or updating a template delivers its text through onRefresh.
 */
package fr.jaltetra.ideocm.progressNotes.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.LoadModeleObservationResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ObservationModeleResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.UpdateVariableObservationResponseProxy
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.progressNotes.database.objects.ConfigurationObject
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNoteModel
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class ProgressNoteContentEditorDataProvider(progressNoteContentEditorListener: ProgressNotesContentEditorDataProviderListener) {

    /**
     * onRefresh is optional and does nothing unless overridden.
     */
    interface ProgressNotesContentEditorDataProviderListener {
        fun onFail(errorMessage: String?)
        fun onRefresh(content: String?) {}
    }

    /**
     * Mutable so it can be replaced or cleared; while it is null, every result is dropped.
     */
    var progressNoteContentEditorListener: ProgressNotesContentEditorDataProviderListener? =
        progressNoteContentEditorListener

    /**
     * Does nothing when the map already holds an entry for this configuration id; otherwise it
     * fetches the template list and stores it.
     */
    fun getProgressNoteModels(context: Context, idConfigurationObject: Long ) {
        val callback = object : WebserviceCallbackListener {
            override fun onResponse() {
                super.onResponse()
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                val body = response.body()
                // Any other body type, including null, is treated as an empty response.
                if (body is ObservationModeleResponseProxy) {
                    var progressNoteModelList: MutableList<ProgressNoteModel> = mutableListOf()

                    // A null list from the server leaves the result empty, which leads to onFail.
                    body.getModeleList()?.forEach {
                        progressNoteModelList.add(
                            ProgressNoteModel(
                                id = it.getOidModele(),
                                label = it.getLabel(),
                                content = it.getContenu(),
                            )
                        )
                    }

                    // Only non-empty results are cached, so an empty answer is fetched again on
                    // the next call for the same id.
                    if (progressNoteModelList.isNotEmpty()){
                        // The listener is not notified on success; callers read the list from
                        // progressNoteModelMap.
                        progressNoteModelMap.put(idConfigurationObject, progressNoteModelList)
                    } else {
                        progressNoteContentEditorListener?.onFail("")
                        Timber.d( "DLOG-ERROR getProgressNoteModels - response is empty")
                    }
                }else {
                    progressNoteContentEditorListener?.onFail("")
                    Timber.d( "DLOG-ERROR getProgressNoteModels - response is empty")
                }
            }

            // Transport errors pass on the throwable's message, which may be null.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                progressNoteContentEditorListener?.onFail(t.message)
                Timber.d( "DLOG-ERROR getProgressNoteModels - " + t.message)
            }
        }

        // For example, once a list for id 5 is stored, later calls with 5 return at once until
        // resetMap replaces the map.
        if (progressNoteModelMap.isEmpty() || !progressNoteModelMap.containsKey(idConfigurationObject) ){
            UiDisplayerManager.showProgressDialog()
            // If no configuration is found, the request is sent with a null template id.
            val configObject: ConfigurationObject? = ProgressNotesDatabaseReaderManager.getConfigurationById(idConfigurationObject)
            ProgressNotesWebserviceManager.searchModelObservation(context, callback, configObject?.oidProgressNoteModele)
        }
    }

    /**
     * Fetches one template's content for the given parcourId and patientId and hands it to
     * onRefresh.
     */
    fun loadProgressNoteModelById(
        context: Context,
        oidModele: String,
        parcourId: Long?,
        patientId: Long?,
        userIdNat: String
    ) {
        val callback = object : WebserviceCallbackListener {
            override fun onResponse() {
                super.onResponse()
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                val body = response.body()
                if (body is  LoadModeleObservationResponseProxy) {
                    progressNoteContentEditorListener?.onRefresh(body.getContenu())
                } else {
                    // A body of any other type is reported with an empty message.
                    progressNoteContentEditorListener?.onFail("")
                    Timber.d( "DLOG-ERROR loadProgressNoteModelById - response is empty")
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                progressNoteContentEditorListener?.onFail(t.message)
                Timber.d( "DLOG-ERROR loadProgressNoteModelById " + t.message)
            }
        }

        ProgressNotesWebserviceManager.loadModel(context, callback, oidModele, parcourId, patientId, userIdNat)
    }

    /**
     * Sends edited content to the server, and the content the server returns comes back through
     * onRefresh.
     */
    fun updateProgressNoteModel(
        context: Context,
        content: String,
        parcourId: Long?,
        patientId: Long?,
        userIdNat: String
    ) {

        // Shown before the request starts and hidden by either callback branch.
        UiDisplayerManager.showProgressDialog()

        val callback = object : WebserviceCallbackListener {
            override fun onResponse() {
                super.onResponse()
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                val body = response.body()
                // A body of any other type triggers neither onRefresh nor onFail.
                if (body is UpdateVariableObservationResponseProxy) {
                    progressNoteContentEditorListener?.onRefresh(body.getContenu())
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                progressNoteContentEditorListener?.onFail(t.message)
                Timber.d( "DLOG-ERROR updateProgressNoteModel " + t.message)
            }
        }

        ProgressNotesWebserviceManager.updateModel(context, callback, content, parcourId, patientId, userIdNat)
    }

    companion object {
        /**
         * Shared by all instances; each entry maps a configuration id to its templates.
         */
        var progressNoteModelMap : MutableMap<Long, MutableList<ProgressNoteModel>> = mutableMapOf()

        fun resetMap(){
            // Swaps in a new map instead of clearing the old one, so the next
            // getProgressNoteModels call for any id fetches again.
            progressNoteModelMap = mutableMapOf()
        }
    }

}
