/*
 * Wraps a form save as a task that can run online or offline. toTask serializes the whole object
 * with Gson into a TaskObject_Couchbase, and fromTask reads recordId, fileId, formName and data
 * back from that JSON. When processed online, it saves the form through TLMFormWsManager and
 * releases the file lock once a response arrives. When processed offline, it writes the form html
 * to the local database instead.
 */
package fr.jaltetra.ideocm.tlmForm.taskables

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormDatabaseWriterManager
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormWsManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import fr.jaltetra.ideocm.tlm_core.TlmConstants

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import retrofit2.Call
import retrofit2.Response

/**
 * The no-argument constructor builds an empty instance that fromTask then fills from stored
 * metadata.
 */
class TlmSendFormValuesTaskable(
    var recordId: String,
    var fileId: String,
    var formName: String,
    var workflowId: String,
    var modelId: String,
    var data: String,
    var html: String
) : Taskable(
    TlmConstants.Tasks.TLM_SEND_FORM_VALUES.name
) {

    //CHECKSTYLE:OFF
    constructor() : this("", "", "", "", "", "", "")
    //CHECKSTYLE:ON

    private fun getTaskLabel(context: Context): String {
        // An unknown record gives an empty name rather than the text null.
        val recordName = TLMWorklistManager.getRecordName(recordId) ?: ""

        // The label joins the send-values text, the form name in single quotes, the record text
        // and the record name, so form F on record R gives "<send text> 'F' <record text> R".
        return context.getString(R.string.tlm_form_task_label_sendformvalues) +
                " '" + formName + "' " +
                context.getString(R.string.tlm_form_task_record) + " " +
                recordName
    }

    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        val type = TlmSendFormValuesTaskable::class.java
        val taskable: TlmSendFormValuesTaskable = GsonBuilder().create().fromJson(task.metaDatas, type)
        recordId = taskable.recordId
        fileId = taskable.fileId
        formName = taskable.formName
        data = taskable.data
    }


    /**
     * The record id serves as the queue id, so every form sent for one record shares the same
     * queue id.
     */
    override fun getQueueId(): String {
        return recordId
    }

    override fun process(
        context: Context,
        processTaskCallBack: ProcessTaskCallBack
    ) {
        TLMFormWsManager.saveForm(context, this, object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The file lock is released only after the server answers; on failure it is kept,
                // and the task fails with NETWORK_ERROR.
                TLMFormWsManager.releaseLockFile(context, recordId, fileId)
                processTaskCallBack.onTaskDone()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                processTaskCallBack.onTaskFail(ErrorCode.NETWORK_ERROR.name)
            }
        })
    }

    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        TLMFormDatabaseWriterManager.writeFormContentInDatabase(fileId, formName, modelId, workflowId, html)
        processTaskCallBack.onTaskDone(null, true)
    }

    override fun toTask(context: Context): TaskObject_Couchbase {
        val task = TaskObject_Couchbase()
        // Both the task id and the parent task id derive from fileId, which links this send to the
        // task that created the form on the record.
        task.id = TlmConstants.generateSendFormValuesTaskId(fileId)
        task.label = getTaskLabel(context)
        task.module = TlmConstants.Modules.TLM_FORM.name
        task.type = type
        // The whole object, html included, goes into metaDatas, and fromTask parses this JSON
        // back.
        task.metaDatas = Gson().toJson(this)
        task.parentTask = TlmConstants.generateCreateFormToRecordTaskId(fileId)
        task.applicationProfile = ConfigManager.serverParameters.profilApplicatif
        task.isAuto = true
        return task
    }
}
