package fr.jaltetra.ideocm.tlmForm.taskables

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.SendFormXDSResponse
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormWsManager
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

/**
 * Task to send form xDS data of a patient to back end
 *
 * @param recordId MRD id of patient dossier
 * @param formId mindmap id
 * @param category mindmap form category
 * @param subCategory mindmap form subCategory
 * @param idNat user identity id
 * @param sendFormValuesTask obj that describe send Form values taskable @see TlmSendFormValuesTaskable
 *
 */
class TlmSendFormXDSTaskable(var recordId: String, var formId: String,var category: String,
                             var subCategory: String,  var idNat: String, var sendFormValuesTask:TlmSendFormValuesTaskable) : Taskable(TlmConstants.Tasks.TLM_SEND_FORM_XDS.name){

    /**
     * function to send form xDS data (mindmap) to back end,
     * once the form values have been sent
     */
    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // process returns at once; the form values task and the XDS request then run on a new
        // background thread.
        thread {
            // The XDS request is sent only once the form values task reports done.
            sendFormValuesTask.process(context,object : ProcessTaskCallBack{
                override fun onTaskDone(data: Any?, keepAPInAsyncState: Boolean) {
                    val taskListener = object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // A null body, or one of another type, counts as a failure and is
                            // reported without an error code.
                            val  apiResponse = (response.body() as? SendFormXDSResponse)
                                apiResponse?.let{
                                   processTaskCallBack.onTaskDone(it)
                               } ?:run{
                                   processTaskCallBack.onTaskFail()
                               }
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            // The error code is taken from the throwable's message, which may be
                            // null.
                            val  error = GenericInterceptor.getErrorCodeFromThrowableMsg(t.message)
                            processTaskCallBack.onTaskFail(error)
                        }
                    }
                    TLMFormWsManager.sendFormXDS(context, taskListener, this@TlmSendFormXDSTaskable)
                }

                // Whatever code the values task failed with, it is reported as NETWORK_ERROR and
                // no XDS request is made.
                override fun onTaskFail(errorCode: String?, data: Any?) {
                    processTaskCallBack.onTaskFail(ErrorCode.NETWORK_ERROR.name)
                }


            })
        }
    }

    /**
     * offline sending is not available for this task
     */
    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        processTaskCallBack.onTaskFail(ErrorCode.OFFLINE_NOT_AVAILABLE.name)
    }



}
