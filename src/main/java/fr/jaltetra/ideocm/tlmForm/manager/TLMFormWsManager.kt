/*
 * Wraps the form, record and email web-service calls used by the TLM form flow as companion
 * functions that keep no state between calls. Each one builds a fresh API client from
 * ConfigManager.getConfig() and the given Context, fills a request from its arguments or a
 * taskable, and enqueues it with Retrofit. The anonymous Callback in each function hands
 * onResponse and onFailure straight to the caller's WebserviceCallbackListener; releaseLockFile
 * does so only when a listener was given. Several functions first start a new thread, so they
 * return before the request is even enqueued, and the listener is the only sign of completion.
 */
package fr.jaltetra.ideocm.tlmForm.manager

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.email.model.MssRecordProfessional
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.RequestKafkaMss
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.ResponseKafkaMss
import com.jaltetra.product.mrd.proxymobile.api.android.email.model.ResponseMSSParam
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.RequestAddForm
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.RequestGenerateAndAddPDF
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.ResponseCreateForm
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.SaveValeursFormulaireRequest
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.SendFormXDSRequest
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.SendFormXDSResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ResponseLockFile

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.EmailApiClient
import fr.jaltetra.ideocm.core.networking.FormCovotemApiClient
import fr.jaltetra.ideocm.core.networking.RecordsApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmForm.taskables.TlmDefineUserAsRequiredTaskable
import fr.jaltetra.ideocm.tlmForm.taskables.TlmDefineUserMakingTheRequestTaskable
import fr.jaltetra.ideocm.tlmForm.taskables.TlmSendFormValuesTaskable
import fr.jaltetra.ideocm.tlmForm.taskables.TlmSendFormXDSTaskable
import fr.jaltetra.ideocm.tlmRecordContent.taskables.TlmCreateFormTaskable

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class itself has no members, so callers use the companion functions through the class name
 * without creating an instance.
 */
class TLMFormWsManager() {

    companion object {
        /**
         * Fetches the form of a record and file as a raw String body; unlike getModel it checks no
         * connectivity first, so a network error while offline reaches the listener through
         * onFailure.
         */
        fun getForm(context: Context, recordId: String, fileId: String, webserviceCallbackListener: WebserviceCallbackListener){
            val formsApiClient =
                FormCovotemApiClient(ConfigManager.getConfig(), context)
            formsApiClient.api.getForms(recordId, fileId).enqueue(object : Callback<String> {
                // No status check is done here: Retrofit calls onResponse for HTTP error codes
                // too, so a 404 or 500 reaches the listener's onResponse and the listener must
                // test response.isSuccessful itself.
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
                override fun onFailure(call: Call<String?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }
            })
        }

        /**
         * Fetches a form model identified by both a model key and a workflow key, returned as a
         * raw String.
         */
        fun getModel(context: Context, modelKey: String, workflowKey: String, webserviceCallbackListener: WebserviceCallbackListener){
            val formsApiClient =
                FormCovotemApiClient(ConfigManager.getConfig(), context)

            // Connectivity is checked before the client is used, so an offline app never attempts
            // this request.
            if(NetworkStateManager.isAppConnected()){
                // If either key is empty no request is made and the listener receives no callback
                // at all, so a caller waiting on it for completion is never notified.
                if(modelKey.isNotEmpty() && workflowKey.isNotEmpty()){
                    formsApiClient.api.getModel(modelKey, workflowKey).enqueue(object : Callback<String> {
                        override fun onResponse(call: Call<String?>, response: Response<String?>) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                        override fun onFailure(call: Call<String?>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
                }
            }
            else {
                // The listener itself is passed as the Retrofit Callback here, so it receives the
                // not-connected call's result through its usual onResponse or onFailure path.
                WebserviceCallbackListener.getNotConnectedCall().enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Creates a form in a record; the fields are renamed on the way, so fileId becomes formId,
         * workflowId becomes workflowKey and modelId becomes modelKey, while recordId is sent as
         * recordIdCovotem.
         */
        fun createForm(context: Context, tlmCreateFormData: TlmCreateFormTaskable, webserviceCallbackListener: WebserviceCallbackListener){
            val formsApiClient =
                FormCovotemApiClient(ConfigManager.getConfig(), context)

            val request = RequestAddForm().recordIdCovotem(tlmCreateFormData.recordId)
                .parentId(tlmCreateFormData.parentId)
                .formId(tlmCreateFormData.fileId)
                .formName(tlmCreateFormData.formName)
                .workflowKey(tlmCreateFormData.workflowId)
                .modelKey(tlmCreateFormData.modelId)

            // The parsed ResponseCreateForm is passed to the listener unread, so any new form
            // identifier must be taken from it there.
            formsApiClient.api.createForm(request).enqueue(object : Callback<ResponseCreateForm> {
                override fun onResponse(call: Call<ResponseCreateForm?>, response: Response<ResponseCreateForm?>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
                override fun onFailure(call: Call<ResponseCreateForm?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }
            })
        }

        /**
         * Sends the values the user entered in a form; the taskable's data is passed to dataBase64
         * as is, with no encoding in this function.
         */
        fun saveForm(context: Context, tlmFormSendValuesData: TlmSendFormValuesTaskable, webserviceCallbackListener: WebserviceCallbackListener){
            val formsApiClient =
                FormCovotemApiClient(ConfigManager.getConfig(), context)

            // dateEntryForm is stamped with DateUtil.getTimestamp() when the request is built, not when
            // the user filled in the values. A save queued and sent later carries the sending
            // time.
            val request = SaveValeursFormulaireRequest()
                .recordId(tlmFormSendValuesData.recordId)
                .formName(tlmFormSendValuesData.formName)
                .fileId(tlmFormSendValuesData.fileId)
                .dateEntryForm(DateUtil.getTimestamp())
                .dataBase64(tlmFormSendValuesData.data)

            formsApiClient.api.saveFormValues(request).enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String?>, response: Response<String?>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
                override fun onFailure(call: Call<String?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }
            })
        }

        /**
         * Sets the record's requested person to the taskable's login through the records API;
         * unlike createForm and saveForm, the listener comes before the taskable in this parameter
         * list.
         */
        fun setUserAsRequired(context: Context, webserviceCallbackListener: WebserviceCallbackListener, tlmDefineUserAsRequiredTaskable: TlmDefineUserAsRequiredTaskable){
            // thread {} starts the block at once on a new thread; since enqueue is itself
            // asynchronous, that thread only covers building the client and enqueueing, and the
            // caller continues without waiting.
            thread {
                val recordsApiClient =
                    RecordsApiClient(ConfigManager.getConfig(), context)
                // The Boolean body is forwarded untouched, so whether the server applied the
                // change is for the listener to read.
                recordsApiClient.api.updateRecordRequestedPerson(tlmDefineUserAsRequiredTaskable.recordId, tlmDefineUserAsRequiredTaskable.requestedPersonLogin).enqueue(object : Callback<Boolean> {
                    override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<Boolean?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            }
        }

        /**
         * Sets the record's applicant to the taskable's applicantLogin, with the same threading
         * and Boolean result as setUserAsRequired.
         */
        fun setUserMakingTheRequest(context: Context, webserviceCallbackListener: WebserviceCallbackListener, tlmDefineUserMakingTheRequestTaskable: TlmDefineUserMakingTheRequestTaskable){
            thread {
                val recordsApiClient =
                    RecordsApiClient(ConfigManager.getConfig(), context)
                recordsApiClient.api.updateRecordApplicant(tlmDefineUserMakingTheRequestTaskable.recordId,tlmDefineUserMakingTheRequestTaskable.applicantLogin).enqueue(object : Callback<Boolean> {
                    override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<Boolean?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            }
        }

        /**
         * Sends a form of a record to XDS, tagged with the taskable's category, subCategory and
         * idNat, all built on a new thread.
         */
        fun sendFormXDS(context: Context, webserviceCallbackListener: WebserviceCallbackListener, taskable: TlmSendFormXDSTaskable){
            thread {
                val formsApiClient =
                    FormCovotemApiClient(ConfigManager.getConfig(), context)

                val request = SendFormXDSRequest()
                    .recordId(taskable.recordId)
                    .formId(taskable.formId)
                    .category(taskable.category)
                    .subCategory(taskable.subCategory)
                    .idNat(taskable.idNat)

                formsApiClient.api.sendFormXDS(request).enqueue(object :
                    Callback<SendFormXDSResponse> {
                    // The parsed SendFormXDSResponse goes to the listener as received; this
                    // function does no checking on it.
                    override fun onResponse(call: Call<SendFormXDSResponse>, response: Response<SendFormXDSResponse>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<SendFormXDSResponse?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            }
        }

        /**
         * Reads the lock state of a file in a record, with no thread and no connectivity check, so
         * offline errors arrive through onFailure.
         */
        fun consultLockFile(context: Context, recordId: String, fileId: String, webserviceCallbackListener: WebserviceCallbackListener){
            val recordsApiClient = RecordsApiClient(ConfigManager.getConfig(), context)

            recordsApiClient.api.consultLockFile(recordId, fileId).enqueue(object :
                Callback<ResponseLockFile> {
                override fun onResponse(call: Call<ResponseLockFile>, response: Response<ResponseLockFile>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

                override fun onFailure(call: Call<ResponseLockFile?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }
            })
        }

        /**
         * Asks the server to take the lock on a file; nothing here tells whether the lock was
         * granted, so the listener must inspect the ResponseLockFile.
         */
        fun takeLockFile(context: Context, recordId: String, fileId: String, webserviceCallbackListener: WebserviceCallbackListener){
            val recordsApiClient = RecordsApiClient(ConfigManager.getConfig(), context)

            // No connectivity check guards this call, unlike releaseLockFile, so taking a lock
            // offline reports through onFailure instead of being skipped.
            recordsApiClient.api.takeLockFile(recordId, fileId).enqueue(object :
                Callback<ResponseLockFile> {
                override fun onResponse(call: Call<ResponseLockFile>, response: Response<ResponseLockFile>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

                override fun onFailure(call: Call<ResponseLockFile?>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }
            })
        }

        /**
         * Releases the lock on a file; the listener defaults to null so a caller can release
         * without waiting for the outcome.
         */
        fun releaseLockFile(context: Context, recordId: String, fileId: String, webserviceCallbackListener: WebserviceCallbackListener?=null){
            // When offline nothing is sent and no callback fires even for a non-null listener, so
            // no release reaches the server from this call.
            if(NetworkStateManager.isAppConnected()) {
                val recordsApiClient =
                    RecordsApiClient(ConfigManager.getConfig(), context)

                recordsApiClient.api.releaseLockFile(recordId, fileId).enqueue(object :
                    Callback<ResponseLockFile> {
                    override fun onResponse(call: Call<ResponseLockFile>, response: Response<ResponseLockFile>) {
                        // With no listener the ?. call drops the result, so a failed release goes
                        // unreported.
                        webserviceCallbackListener?.onResponse(call, response);
                    }

                    override fun onFailure(call: Call<ResponseLockFile?>, t: Throwable) {
                        webserviceCallbackListener?.onFailure(call, t);
                    }
                })
            }
        }

        /**
         * Asks the server to generate a PDF of formId and add it to recordId; the request and
         * client are built on a new thread and the String body is forwarded as is.
         */
        fun generateAndAddPdf(context: Context,webserviceCallbackListener: WebserviceCallbackListener, recordId: String, formId: String){
            thread {
                val request = RequestGenerateAndAddPDF().recordId(recordId).formId(formId)

                val formsApiClient =
                    FormCovotemApiClient(ConfigManager.getConfig(), context)

                formsApiClient.api.generateAndAddPDF(request).enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String?>, response: Response<String?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<String?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            }
        }

        /**
         * Lists the MssRecordProfessional entries linked to a record; the client created here is
         * the EmailApiClient, not the forms client.
         */
        fun getAssociatedMssProRecipients(context: Context,webserviceCallbackListener: WebserviceCallbackListener, recordId: String){
            thread {
                val formsApiClient =
                    EmailApiClient(ConfigManager.getConfig(), context)

                val mss = formsApiClient.api.getMssRecordProfessional(recordId)

                // The response body is a list that may be null, for example on an HTTP error, so
                // the listener must allow for a missing body as well as an empty list.
                mss.enqueue(object : Callback<List<MssRecordProfessional>> {
                    override fun onResponse(
                        call: Call<List<MssRecordProfessional>?>,
                        response: Response<List<MssRecordProfessional>?>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<List<MssRecordProfessional>?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            }

        }

        /**
         * Fetches the MSS parameters through the email API on a new thread; the request takes no
         * arguments.
         */
        fun getMssParameters(context: Context, webserviceCallbackListener: WebserviceCallbackListener){
            thread {
                val emailApiClient =
                    EmailApiClient(ConfigManager.getConfig(), context)

                // tlmMssParam is read as a property and yields the Call to enqueue, so no request
                // object is built here.
                emailApiClient.api.tlmMssParam.enqueue(object : Callback<ResponseMSSParam> {
                    override fun onResponse(call: Call<ResponseMSSParam?>, response: Response<ResponseMSSParam?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<ResponseMSSParam?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            }
        }

        /**
         * Sends a RequestKafkaMss that the caller has already filled in completely; this function
         * adds no field of its own and forwards the ResponseKafkaMss result.
         */
        fun sendPdfMSS(context: Context, webserviceCallbackListener: WebserviceCallbackListener, request: RequestKafkaMss){
            thread {
                val emailApiClient =
                    EmailApiClient(ConfigManager.getConfig(), context)

                // The client is created on the new thread, as in the other threaded functions, so
                // the request is enqueued only after this method has already returned.
                emailApiClient.api.sendMSSKafka(request).enqueue(object : Callback<ResponseKafkaMss> {
                    override fun onResponse(
                        call: Call<ResponseKafkaMss?>,
                        response: Response<ResponseKafkaMss?>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<ResponseKafkaMss?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            }

        }
    }
}
