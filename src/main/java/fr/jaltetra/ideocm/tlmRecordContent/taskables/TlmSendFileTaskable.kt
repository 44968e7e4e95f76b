/*
 * Queues the sending of a file to a record as an offline task and replays it later. Offline,
 * processOffline writes a local content item keyed "recordId@fileId" and keeps that key in itemId;
 * toTask then stores the key and recordId as JSON metadata and makes the task wait on a
 * record-creation or folder-sending task. fromTask rebuilds the fields by reading that item back
 * from the database. process uploads the file; on success it swaps the local item for one keyed by
 * the server-returned file id and records the old-to-new id mapping. cancelTask deletes the local
 * item.
 */
package fr.jaltetra.ideocm.tlmRecordContent.taskables

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbReaderManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbWriterManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentOfflineManager
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import fr.jaltetra.ideocm.tlm_core.TlmCoreManager
import fr.jaltetra.ideocm.tlm_core.tlm_file.TlmFileManager
import com.google.gson.GsonBuilder
import com.google.gson.Gson
import timber.log.Timber
import java.io.File
import java.time.OffsetDateTime

// Offline task sending a file to a record
class TlmSendFileTaskable(
    var recordId: String,
    var parentId: String,
    var file: File,
    var fileId: String,
    var fileName: String,
    var fileCovType: String?,
    var fileMimeType: String?
) : Taskable(TlmConstants.Tasks.TLM_SEND_FILE_TO_RECORD.name) {

    /**
     * Set only by processOffline; if it was never called, toTask writes an empty item id into the
     * metadata.
     */
    private var itemId: String? = null

    /**
     * Empty instance whose fields are meant to be filled afterwards by fromTask.
     */
    constructor() : this("", "", File(""), "", "", "", "")

    /**
     * create TLMRecordContentItemObject_Couchbase item from this task's data
     * and insert it in the database
     * @return TLMRecordContentItemObject_Couchbase created object
     */
    internal fun createItem(): TLMRecordContentItemObject_Couchbase {
        val item = TLMRecordContentItemObject_Couchbase()
        item.identifier = fileId
        item.recordId = recordId
        // Composite key, e.g. record "R1" and file "F9" give "R1@F9"; onFinishedUpload rebuilds
        // the same key to remove the offline item.
        item.id = "${item.recordId}@${fileId}"
        item.label = fileName
        item.userRenamingAllowed = false
        item.idProfile = ConfigManager.getServerParameters().profilApplicatif
        item.addingDate = OffsetDateTime.now()
        item.parentId = parentId
        item.contentPath = file.path
        item.mimeType = fileMimeType
        item.type = fileCovType
        // Persists the item as well as returning it, so every call writes a new database entry.
        TLMRecordContentDbWriterManager.insertContentInBDD(recordId, item)
        return item
    }

    override fun cancelTask(context: Context) {
        val recordItem = TLMRecordContentDbReaderManager
            .getRecordContentItemByIdentifierAndRecordId(fileId, recordId)
        if (recordItem != null) {
            TLMRecordContentDbWriterManager.removeRecordItem(recordItem)
        }
    }

    override fun getQueueId(): String
        = recordId

    inner class TaskMetadata(
        val recordContentItemId: String,
        val recordId: String
    )

    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        /**
         * task.metaDatas is expected to be the JSON written by toTask; its properties are matched
         * to TaskMetadata by name.
         */
        val metadatas = GsonBuilder().create().fromJson(task.metaDatas, TaskMetadata::class.java) as TaskMetadata
        val item = TLMRecordContentDbReaderManager.getRecordContentItemById(metadatas.recordContentItemId)
        recordId = metadatas.recordId
        /**
         * When no item is found, the text fields fall back to empty strings, the types to null and
         * the file to File("").
         */
        parentId = item?.parentId ?: ""
        fileName = item?.label ?: ""
        file = File(item?.contentPath ?: "")
        fileId = item?.identifier ?: ""
        fileCovType = item?.type
        fileMimeType = item?.mimeType
    }

    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        val multipartListener = object : TlmFileManager.MultipartListener {
            override fun onFailure(failType: TlmFileManager.FailType) {
                processTaskCallBack.onTaskFail(failType.name)
                Timber.e("DLOG - uploadFile - $failType")
            }

            override fun onFinishedUpload(fileId: String) {
                // Built from fileId before it is reassigned below, so it still names the item
                // created offline.
                val recordItemId = "${recordId}@${this@TlmSendFileTaskable.fileId}"
                TLMRecordContentDbWriterManager.removeRecordItemById(recordItemId)
                // Must happen before createItem so the new item's identifier and id use the server
                // id, e.g. "R1@F9" becomes "R1@S42" for a returned id "S42".
                this@TlmSendFileTaskable.fileId = fileId
                val item = createItem()
                // store the correspondence between the old item ID and the new item ID
                TLMRecordContentOfflineManager.getInstance().offlineFileIdSendedMap.put(recordItemId, item.id)
                processTaskCallBack.onTaskDone()
            }

            override fun onProgress(progress: Int) {
                processTaskCallBack.onTaskEvent(ProcessTaskCallBack.Events.Progress.name, progress)
            }
        }
        Timber.d("DLOG - Taskable : add file taskable : $fileName id=$fileId parent=$parentId")

        // The file name is encoded by StringManager for the multipart request, while parentId is
        // passed as it stands.
        TlmFileManager.uploadFile(
            context, multipartListener, recordId, file,
            StringManager.encodeFileNameForMultiPart(fileName), parentId
        )
    }

    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // create the item locally
        val item = createItem()
        // Kept so that toTask can place this item's id in the task metadata.
        itemId = item.id
        processTaskCallBack.onTaskDone(null, true)
    }

    override fun toTask(context: Context): TaskObject_Couchbase {
        val task = TaskObject_Couchbase()
        // Derived only from fileId, so two tasks for the same file id get the same task id.
        task.id = TlmConstants.generateSendFileToRecordTaskId(fileId)
        task.label = context.getString(
            R.string.tlm_record_content_send_file_to_record_task_label,
            fileName, TlmCoreManager.getRecordName(recordId)
        )
        task.module = TlmConstants.Modules.TLM_RECORD_CONTENT.name
        task.type = type
        task.metaDatas = Gson().toJson(TaskMetadata(itemId ?: "", recordId))
        task.applicationProfile = ConfigManager.getServerParameters().profilApplicatif
        task.isAuto = true
        // This literal parentId marks a file at the record's top level; the task then waits on the
        // record-creation task, otherwise on the task sending the parent folder.
        if (parentId == "#!*@") {
            task.parentTask = TlmConstants.generateCreateRecordTaskId(recordId)
        } else {
            task.parentTask = TlmConstants.generateSendFolderToRecordTaskId(parentId)
        }
        return task
    }
}
