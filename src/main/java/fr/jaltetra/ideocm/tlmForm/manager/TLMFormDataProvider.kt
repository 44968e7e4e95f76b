package fr.jaltetra.ideocm.tlmForm.manager

import android.content.Context
import android.webkit.ValueCallback
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ResponseLockFile
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmForm.database.objects.FormContentObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.database.objects.FormModelObject_Couchbase
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

/**
 * Serves form content and models either from the web service or from the local database, reporting
 * through the listener or the given callbacks.
 */
class TLMFormDataProvider {

    private var tlmFormDataProviderListener: TLMFormDataProviderListener

    /**
     * Every listener method has an empty default, so with this constructor all results are
     * dropped.
     */
    constructor() {
        tlmFormDataProviderListener = object : TLMFormDataProviderListener {}
    }

    constructor(tlmFormDataProviderListener: TLMFormDataProviderListener) {
        this.tlmFormDataProviderListener = tlmFormDataProviderListener
    }

    interface TLMFormDataProviderListener {
        /**
         * when data has been retrieved successfully ( form content )
         * @param formContent
         * @param fromOffline : says if the data comes from offline or not
         */
        fun onFormRetrieve(formContent:FormContentObject_Couchbase,fromOffline:Boolean){}

        /**
         * when form content could not be retrieved
         */
        fun onFormRetrieveFailure(){}
        /**
         * when an offline form wants to be opened but it's not in database
         */
        fun onFormRetrieveOfflineFailure(){}
    }

    /**
     * Reports true when nobody holds the lock or the stored "user_login" holds it, and false on
     * network failure. Since let runs even on null, a null body or one that is not a
     * ResponseLockFile also reports true.
     */
    fun consultLockForm(context: Context, recordId: String, fileId: String, callback: ValueCallback<Boolean?>) {
        TLMFormWsManager.consultLockFile(context, recordId, fileId, object : WebserviceCallbackListener{
            override fun onResponse(call: Call<*>, response: Response<*>) {
                (response.body() as? ResponseLockFile)?.loginLock.let{
                    val currentConnectedUserLogin:String?=KeychainHelper.getStringValue(context, "user_login")
                    //we checked if user locked is equal to user connected
                    callback.onReceiveValue(it.isNullOrEmpty() || it == currentConnectedUserLogin)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                callback.onReceiveValue(false)
            }
        })
    }


    /**
     * Reports true only when the lock holder returned by the web service equals the stored
     * "user_login"; network failure reports false.
     */
    fun takeLockForm(context: Context, recordId: String, fileId: String, callback: ValueCallback<Boolean?>) {
        TLMFormWsManager.takeLockFile(context, recordId, fileId, object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                (response.body() as? ResponseLockFile)?.loginLock.let{
                    val currentConnectedUserLogin:String?=KeychainHelper.getStringValue(context, "user_login")
                    callback.onReceiveValue(it==currentConnectedUserLogin)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                callback.onReceiveValue(false)
            }
        })
    }

    /**
     * method to actually retrieve form from wherever it comes from
     * @param context
     * @param recordId: business file id
     * @param fileId: form tree node id
     * @param formName: name of the form, stored with its content
     */
    fun getFormContentForDisplay(context: Context, recordId: String, fileId: String, formName: String) {
        // Runs off the calling thread, so the offline path calls the listener on this worker
        // thread.
        thread {
            if (NetworkStateManager.isAppConnected()) {
                fetchFormContentFromWs(context, recordId, fileId, formName)
            } else {
                fetchFormContentFromBdd(fileId)
            }
        }
    }
    /**
     * A form missing from the database goes to onFormRetrieveOfflineFailure, not
     * onFormRetrieveFailure.
     */
    private fun fetchFormContentFromBdd(fileId: String) {
        TLMFormDatabaseReaderManager.getFormContentById(fileId)?.let {
            tlmFormDataProviderListener.onFormRetrieve(it,true)
        }?: kotlin.run { tlmFormDataProviderListener.onFormRetrieveOfflineFailure() }
    }

    /**
     * Skips the connectivity check. A non-empty String body is first written to the database and
     * the written object is passed on with fromOffline false; a null, empty or non-String body
     * reports failure.
     */
    fun fetchFormContentFromWs(context: Context, recordId: String, fileId: String, formName: String) {
        TLMFormWsManager.getForm(context, recordId, fileId, object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                (response.body() as? String).let {
                    if (!it.isNullOrEmpty()){
                        tlmFormDataProviderListener.onFormRetrieve(
                            TLMFormDatabaseWriterManager.writeFormContentInDatabase(fileId,formName,it!!),false)
                    }else{
                        tlmFormDataProviderListener.onFormRetrieveFailure()
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                tlmFormDataProviderListener.onFormRetrieveFailure()
            }
        })
    }

    /**
     * method to retrieve form model for creation
     * @param workflowId
     * @param resultCallback : the callback receiving the form model
     */
    fun getFormModelForCreation(context: Context, workflowId: String, resultCallback:ValueCallback<FormModelObject_Couchbase?>){
        //getting the model from database
        TLMFormDatabaseReaderManager.getFormModelById(workflowId)?.let{
            //when connected, the model is refreshed from the web service
            if (NetworkStateManager.isAppConnected()){
                //we check if it has a good modelKey and a good workflowKey before launching WS
                if (it.modelKey!=null && it.workflowKey!=null){
                    // The web service keys come from the stored model, so a model absent from the
                    // database gives null even when connected. When connected, any failure below
                    // gives null, not the stored copy.
                    TLMFormWsManager.getModel(context, it.modelKey!!,
                        it.workflowKey!!, object : WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                if ((response!=null) and (response.body()!=null)){
                                    resultCallback.onReceiveValue(TLMFormDatabaseWriterManager.writeModelInDatabase(it.workflowKey!!,response.body() as String))
                                }else{
                                    resultCallback.onReceiveValue(null)
                                }
                            }
                            override fun onFailure(call: Call<*>, t: Throwable) {
                                Timber.d("onfailure :%s", call.request())
                                resultCallback.onReceiveValue(null)
                            }
                        })
                }else{
                    // Missing keys give null rather than the stored model.
                    resultCallback.onReceiveValue(null)
                }
            }else{
                // Offline, the stored model is returned unchanged.
                resultCallback.onReceiveValue(it)
            }
        }?:resultCallback.onReceiveValue(null)

    }

}
