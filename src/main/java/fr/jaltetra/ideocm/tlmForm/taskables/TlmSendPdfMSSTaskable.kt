package fr.jaltetra.ideocm.tlmForm.taskables

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.DestinataireMssCovInput
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.RequestKafkaMss
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.ResponseKafkaMss
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormWsManager
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import retrofit2.Call
import retrofit2.Response

/**
 * Task to send Pdf MSS data of a patient to back end
 *
 * @param recordId MRD id of patient dossier
 * @param fileId MRD id of pdf file
 * @param fileName pdf file name
 * @param recipientList list of recipients (mail list)
 *
 */
class TlmSendPdfMSSTaskable(var recordId: String, var fileId: String,var fileName: String,
                            var recipientList: List<DestinataireMssCovInput>) : Taskable(TlmConstants.Tasks.TLM_SEND_PDF_MSS.name){

    /**
     * function to send Pdf MSS data to back end
     */
    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack)
    {
        // Message, subject and user details are sent empty; only the file, record, name and
        // recipients come from this task.
        val body = RequestKafkaMss()
        body.fileId = fileId
        body.idDossier = recordId
        body.recipients = recipientList
        body.fileName = fileName
        body.message = ""
        body.subject = ""
        body.detailsUser = ""

        val taskListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val apiResponse = response.body() as? ResponseKafkaMss
                // A null body, a body of another type, or an isSuccess that is false or null all
                // fail with the same NETWORK_ERROR as a transport failure.
                if (apiResponse?.isSuccess == true) {
                    processTaskCallBack.onTaskDone(apiResponse)
                } else {
                    processTaskCallBack.onTaskFail(ErrorCode.NETWORK_ERROR.name)
                }
            }

            // The throwable is not inspected, so its cause does not reach the callback.
            override fun onFailure(call: Call<*>, t: Throwable) {
                processTaskCallBack.onTaskFail(ErrorCode.NETWORK_ERROR.name)
            }
        }

        // Unlike the XDS task, no thread is started here before calling the manager.
        TLMFormWsManager.sendPdfMSS(context, taskListener, body)
    }

    /**
     * offline sending is not available for this task
     */
    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        processTaskCallBack.onTaskFail(ErrorCode.OFFLINE_NOT_AVAILABLE.name)
    }
}
