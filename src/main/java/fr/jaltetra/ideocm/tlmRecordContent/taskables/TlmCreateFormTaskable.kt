/*
 * Queues the creation of a form inside a record from a workflow's form model. Both process and
 * processOffline first fetch the form model for workflowId and pass it to a companion helper,
 * which copies the model key into modelId. The online helper asks the web service to create the
 * form and stores the returned HTML, while the offline helper stores the model's own data as the
 * form HTML. toTask serializes the whole taskable as JSON metadata, and fromTask copies each field
 * back. cancelTask deletes the stored form content by fileId.
 */
package fr.jaltetra.ideocm.tlmRecordContent.taskables

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.ResponseCreateForm
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmForm.database.objects.FormModelObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormDataProvider
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormDatabaseWriterManager
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormWsManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Response

/**
 * targetActionButtonId defaults to null; when it is set, the task refuses to run offline.
 */
class TlmCreateFormTaskable (var recordId: String,
                             var parentId: String,
                             var fileId: String,
                             var formName: String,
                             var workflowId: String,
                             var modelId: String,
                             var targetActionButtonId: String? = null) : Taskable(TlmConstants.Tasks.TLM_CREATE_FORM_TO_RECORD.name) {

//region Life cycle
    constructor() : this("", "", "", "", "", "")

//endregion

//region Private methods
    private fun getTaskLabel(context: Context):String{
        // The label is the create-form string, the form name in single quotes and the record
        // string, then a space and the record name, which becomes empty when the lookup returns
        // null.
        val recordName = TLMWorklistManager.getRecordName(recordId)
        val result = StringBuilder()
        result.append(context.getString(R.string.tlm_form_task_label_createform)).append(" '")
        result.append(formName).append("' ")
        result.append(context.getString(R.string.tlm_form_task_record))
        return CareTeamListHelpers.appendCharAndString(result, ' ', recordName ?: "")
    }
//endregion

//region Public methods
    override fun getQueueId(): String {
        return recordId
    }

    override fun cancelTask(context: Context) {
        TLMFormDatabaseWriterManager.deleteFormContentInDatabase(fileId)
    }

    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        // The metadata holds a full serialized TlmCreateFormTaskable, so it is parsed into a
        // temporary instance and its fields are copied onto this one.
        val taskable = GsonBuilder().create().fromJson(task.metaDatas, TlmCreateFormTaskable::class.java) as TlmCreateFormTaskable
        recordId = taskable.recordId
        parentId = taskable.parentId
        fileId = taskable.fileId
        formName = taskable.formName
        workflowId = taskable.workflowId
        modelId = taskable.modelId
        targetActionButtonId = taskable.targetActionButtonId
    }

    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        TLMFormDataProvider().getFormModelForCreation(context, workflowId) {
            // Inside the lambda, this is still the taskable, so the helper updates this instance's
            // modelId.
            onFormModelForProcess(processTaskCallBack, this, context, it)
        }
    }

    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // Forms tied to an action button fail with OFFLINE_NOT_AVAILABLE instead of being created
        // locally.
        if (targetActionButtonId != null){
            processTaskCallBack.onTaskFail(ErrorCode.OFFLINE_NOT_AVAILABLE.name)
        } else {
            TLMFormDataProvider().getFormModelForCreation(context, workflowId) {
                onFormModelForOffline(processTaskCallBack, this, it)
            }
        }
    }

    override fun toTask(context: Context): TaskObject_Couchbase {
        val toReturn = TaskObject_Couchbase()

        toReturn.id = TlmConstants.generateCreateFormToRecordTaskId(fileId)
        toReturn.label = getTaskLabel(context)
        toReturn.module = TlmConstants.Modules.TLM_RECORD_CONTENT.name
        toReturn.type = type
        // Serializes this whole object, including modelId as it stands at this moment, and
        // fromTask reads it back.
        toReturn.metaDatas = Gson().toJson(this)
        toReturn.applicationProfile = ConfigManager.getServerParameters().profilApplicatif
        toReturn.isAuto = true
        // A form directly under the record root depends on the record creation task
        if(parentId == "#!*@"){
            toReturn.parentTask = TlmConstants.generateCreateRecordTaskId(recordId)
        } else{
            // Otherwise the form waits for the send task of the folder given by parentId.
            toReturn.parentTask = TlmConstants.generateSendFolderToRecordTaskId(parentId)
        }

        return toReturn
    }

    /**
     * The helpers take the taskable as a parameter, so they can update its modelId from inside the
     * data provider callbacks.
     */
    companion object {

        private fun onFormModelForProcess(processTaskCallBack: ProcessTaskCallBack,
                                  taskable: TlmCreateFormTaskable,
                                  context: Context,
                                  tlmFormModelObjectCouchbase: FormModelObject_Couchbase?) {
            // A missing model, or a model without a key, fails the task with no error code.
            if(tlmFormModelObjectCouchbase?.modelKey == null){
                processTaskCallBack.onTaskFail()
                return
            }

            // The model key replaces any modelId given at construction before it is sent with the
            // createForm request.
            taskable.modelId = tlmFormModelObjectCouchbase?.modelKey ?: ""
            TLMFormWsManager.createForm(context, taskable, object: WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // Only a ResponseCreateForm body with a non-null formHtml counts as success;
                    // any other body fails with no error code, while a transport failure reports
                    // NETWORK_ERROR.
                    val responseCreateForm = response.body() as? ResponseCreateForm
                    val formHTML = responseCreateForm?.formHtml
                    if(formHTML == null){
                        processTaskCallBack.onTaskFail()
                        return
                    }

                    // The created HTML is written under fileId together with the name, model id
                    // and workflow id, and the writer's result is passed to onTaskDone.
                    val result = TLMFormDatabaseWriterManager.writeFormContentInDatabase(taskable.fileId, taskable.formName, taskable.modelId, taskable.workflowId, formHTML)
                    processTaskCallBack.onTaskDone(result)
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    processTaskCallBack.onTaskFail(ErrorCode.NETWORK_ERROR.name)
                }
            })
        }

        private fun onFormModelForOffline(processTaskCallBack: ProcessTaskCallBack,
                                          taskable: TlmCreateFormTaskable,
                                          tlmFormModelObjectCouchbase: FormModelObject_Couchbase?) {
            if(tlmFormModelObjectCouchbase?.modelKey == null){
                processTaskCallBack.onTaskFail()
                return
            }

            taskable.modelId = tlmFormModelObjectCouchbase?.modelKey ?: ""
            // Offline, the form model's data is used directly as the form HTML in place of a
            // server response.
            val formHTML = tlmFormModelObjectCouchbase?.data
            if(formHTML == null){
                processTaskCallBack.onTaskFail()
                return
            }

            val result = TLMFormDatabaseWriterManager.writeFormContentInDatabase(taskable.fileId, taskable.formName, taskable.modelId, taskable.workflowId, formHTML)
            // Success is reported with the extra flag true, the same as the folder task's offline
            // path.
            processTaskCallBack.onTaskDone(result, true)
        }
    }
//endregion
}
