/*
 * Chains two server steps for a form. It first runs the wrapped TlmSendFormValuesTaskable, and
 * only when that step reports done does it ask TLMFormWsManager to generate and attach a PDF for
 * recordId and formId. It defines no storage conversion of its own and always fails when offline.
 */
package fr.jaltetra.ideocm.tlmForm.taskables

import android.content.Context
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormWsManager
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

class TlmGenerateAndAddPdfTaskable(var recordId: String, var formId: String, var sendFormValuesTask: TlmSendFormValuesTaskable):Taskable(TlmConstants.Tasks.TLM_FORM_GENERATE_AND_ADD_PDF.name) {

    //************//
    //** GENERAL **//
    //************//

    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        thread {
            // The inner task starts its own thread as well. The PDF request waits until the inner
            // task calls back.
            sendFormValuesTask.process(context, object: ProcessTaskCallBack {
                // Any done result starts the PDF request. The inner data and reset values are
                // ignored.
                override fun onTaskDone(data: Any?, reset: Boolean) {
                    TLMFormWsManager.generateAndAddPdf(context, object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // Any HTTP response counts as success, because neither the body nor
                            // the status is checked.
                            processTaskCallBack.onTaskDone()
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            val errorCode = GenericInterceptor.getErrorCodeFromThrowableMsg(t.message)
                            processTaskCallBack.onTaskFail(errorCode)
                        }
                    }, recordId, formId)
                }

                override fun onTaskFail(errorCode: String?, data: Any?) {
                    // The inner task's own error code is dropped and replaced with NETWORK_ERROR.
                    processTaskCallBack.onTaskFail(Taskable.ErrorCode.NETWORK_ERROR.name)
                }

            })
        }
    }

    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // The offline path always fails with OFFLINE_NOT_AVAILABLE.
        processTaskCallBack.onTaskFail(Taskable.ErrorCode.OFFLINE_NOT_AVAILABLE.name)
    }
}
