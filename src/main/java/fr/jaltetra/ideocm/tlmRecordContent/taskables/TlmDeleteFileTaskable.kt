/*
 * Deletes a file item from a record, either through the web service or locally while offline, and
 * runs as a queued task. toTask stores the item's fields as JSON metadata on a task object, and
 * fromTask reads that JSON back into recordContentItem before the task is run again. process sends
 * the delete request and only clears the database entry and the file once a response arrives.
 * processOffline does the same local cleanup at once and also drops any queued upload or form
 * tasks for the same item identifier.
 */
package fr.jaltetra.ideocm.tlmRecordContent.taskables

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbWriterManager
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import fr.jaltetra.ideocm.tlm_core.TlmCoreManager
import fr.jaltetra.ideocm.tlm_core.managers.TlmWebServiceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class TlmDeleteFileTaskable(
    var recordContentItem: TLMRecordContentItemObject_Couchbase = TLMRecordContentItemObject_Couchbase()
) : Taskable(TlmConstants.Tasks.TLM_DELETE_FILE_FROM_RECORD.name) {

    /**
     * Shape of the JSON kept in task.metaDatas, where itemIdentifier holds the item's identifier.
     */
    data class TaskMetadata(
        val itemIdentifier: String?,
        val recordId: String?,
        val id: String?,
        val parentId: String?,
        val contentPath: String?
    )

    /**
     * Tasks that share a queue id run in the same queue, so deletes are grouped per record; a null
     * recordId gives the empty string.
     */
    override fun getQueueId(): String
        = this.recordContentItem.recordId ?: ""

    override fun processOffline(context: Context, processTaskCallBack: Taskable.ProcessTaskCallBack) {
        TLMRecordContentDbWriterManager.removeItemAndUpdateParent(
            this.recordContentItem.id,
            this.recordContentItem.parentId,
            this.recordContentItem.recordId
        )
        // The file is deleted only when a path is set, so the !! below cannot fail.
        if (recordContentItem.contentPath != null) {
            DataManager.deleteFileFromPath(this.recordContentItem.contentPath!!)
        }
        val sendFileToRecordTaskId =
            TlmConstants.generateSendFileToRecordTaskId(this.recordContentItem.identifier ?: "")
        val createFormToRecordTaskId =
            TlmConstants.generateCreateFormToRecordTaskId(this.recordContentItem.identifier ?: "")
        val sendFormValuesTaskId =
            TlmConstants.generateSendFormValuesTaskId(this.recordContentItem.identifier ?: "")
        // True only when neither a send-file task nor a create-form task is still pending for this
        // identifier; the send-form-values task is not checked. This must be read before the
        // removal below, which would otherwise make it always true.
        var allDelete =
            GlobalOfflineManager.instance.getOfflineTaskById(sendFileToRecordTaskId) == null && GlobalOfflineManager.instance.getOfflineTaskById(
                createFormToRecordTaskId
            ) == null
        val taskIds = ArrayList<String>()
        taskIds.add(sendFileToRecordTaskId)
        taskIds.add(createFormToRecordTaskId)
        taskIds.add(sendFormValuesTaskId)
        GlobalOfflineManager.instance.removeTasksById(taskIds)

        // allDelete is passed as the second argument, so the callback can tell whether the item
        // only ever existed locally.
        processTaskCallBack.onTaskDone(null, allDelete)
    }

    override fun process(context: Context, processTaskCallBack: Taskable.ProcessTaskCallBack) {

        // Callback for the delete request
        val wsCb = object : WebserviceCallbackListener {
            // Any response, including an HTTP error status, counts as success here, because the
            // response code is never checked.
            override fun onResponse(call: Call<*>, response: Response<*>) {

                // Delete object in database
                TLMRecordContentDbWriterManager.removeItemAndUpdateParent(
                    recordContentItem.id,
                    recordContentItem.parentId,
                    recordContentItem.recordId
                )
                // Delete physical file
                if (recordContentItem.contentPath != null) {
                    DataManager.deleteFileFromPath(recordContentItem.contentPath!!)
                }
                processTaskCallBack.onTaskDone()
            }

            // Only transport failures reach this method, and they are reported as a network error
            // so the task can fail and be handled by the queue.
            override fun onFailure(call: Call<*>, t: Throwable) {
                processTaskCallBack.onTaskFail(Taskable.ErrorCode.NETWORK_ERROR.name)
            }
        }

        Timber.d("DLOG - Taskable : delete file taskable : id=" + recordContentItem.identifier + " parent=" + recordContentItem.recordId)
        // Process the call
        TlmWebServiceManager.deleteFileFromRecord(
            context,
            wsCb,
            recordContentItem.identifier ?: "",
            recordContentItem.recordId ?: ""
        )
    }

    override fun toTask(context: Context): TaskObject_Couchbase {
        // Construct the Task object
        val task = TaskObject_Couchbase()
        // The id is derived from the item identifier, so building the task twice for one item
        // gives the same id.
        task.id = TlmConstants.generateDeleteFileFromRecordTaskId(recordContentItem.identifier ?: "")
        task.label = (
            context.getString(
                R.string.tlm_record_delete_file_from_record_task_label,
                recordContentItem.label ?: "",
                TlmCoreManager.getRecordName(recordContentItem.recordId ?: "")
            )
        )
        task.module = TlmConstants.Modules.TLM_RECORD_CONTENT.name
        task.type = type
        val taskMetaDatas = TaskMetadata(
            recordContentItem.identifier,
            recordContentItem.recordId,
            recordContentItem.id,
            recordContentItem.parentId,
            recordContentItem.contentPath
        )
        // The JSON holds five fields, but fromTask restores only identifier and recordId.
        val taskMetaDatasJsonStr = Gson().toJson(taskMetaDatas)
        task.metaDatas = taskMetaDatasJsonStr
        task.applicationProfile = ConfigManager.getServerParameters().profilApplicatif
        task.isAuto = true

        // When parentId equals this literal, the parent task id is built from recordId. Otherwise
        // it is built from the item's own identifier, which gives the same value as task.id.
        if (recordContentItem.parentId == "#!*@") {
            task.parentTask = (
                TlmConstants.generateDeleteFileFromRecordTaskId(recordContentItem.recordId ?: "")
            )
        } else {
            task.parentTask = (
                TlmConstants.generateDeleteFileFromRecordTaskId(recordContentItem.identifier ?: "")
            )
        }
        return task
    }

    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        // Only identifier and recordId are copied onto a fresh item. So id, parentId and
        // contentPath stay at their defaults when process or processOffline runs after a restore.
        val taskMetaData = GsonBuilder().create()
            .fromJson(task.metaDatas, TaskMetadata::class.java) as TaskMetadata
        val item = TLMRecordContentItemObject_Couchbase()
        item.identifier = taskMetaData.itemIdentifier
        item.recordId = taskMetaData.recordId
        recordContentItem = item
    }

    override fun cancelTask(context: Context) {
        // Nothing to cancel for this task
    }
}
