/*
 * Queues the creation of a folder inside a record's content so it can run online, offline, or
 * later from storage. processOffline writes the folder as a local content item and keeps its item
 * id. toTask persists only that item id and the record id as JSON metadata, and fromTask rebuilds
 * the folder fields by reading the stored item back. process sends the folder to the server, and
 * toTask makes the task depend on the record creation task or the parent folder's task.
 */
package fr.jaltetra.ideocm.tlmRecordContent.taskables

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.TypeData
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbReaderManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentDbWriterManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentWebserviceManager
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import fr.jaltetra.ideocm.tlm_core.TlmCoreManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import java.time.OffsetDateTime

/**
 * getQueueId returns recordId, so every task of this kind is grouped under the record it changes.
 */
class TlmCreateFolderTaskable (var recordId: String, var folderName: String, var parentId: String, var folderId: String) : Taskable(TlmConstants.Tasks.TLM_CREATE_FOLDER_IN_RECORD.name) {

    /**
     * Persisted form of the task: only the local content item id and the record id are stored, and
     * the other fields are read back from that item.
     */
    inner class TaskMetadata(val recordContentItemId: String,
                             val recordId: String)


    /**
     * Set only by processOffline, so toTask stores an empty item id when it runs on an instance
     * where processOffline has not run.
     */
    private var itemId: String? = null

    /**
     * Empty instance whose fields are filled in afterwards by fromTask.
     */
    constructor() : this("","","","")

    override fun getQueueId(): String {
        return recordId
    }

    override fun cancelTask(context: Context) {
        // Finds the local folder item by its folder identifier within the record and deletes it;
        // nothing happens when no such item exists.
        val tlmRecordContentItemObjectCouchbase = TLMRecordContentDbReaderManager.getRecordContentItemByIdentifierAndRecordId(folderId, recordId)
        if(tlmRecordContentItemObjectCouchbase != null)
            TLMRecordContentDbWriterManager.removeRecordItem(tlmRecordContentItemObjectCouchbase)
    }

    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        var taskMetadata = GsonBuilder().create().fromJson(task.metaDatas, TaskMetadata::class.java) as TaskMetadata

        // If the stored item no longer exists, the name, folder id and parent id all fall back to
        // empty strings.
        val tlmRecordContentItemObjectCouchbase = TLMRecordContentDbReaderManager.getRecordContentItemById(taskMetadata.recordContentItemId)

        recordId = taskMetadata.recordId
        folderName = tlmRecordContentItemObjectCouchbase?.label ?: ""
        folderId = tlmRecordContentItemObjectCouchbase?.identifier ?: ""
        parentId = tlmRecordContentItemObjectCouchbase?.parentId ?: ""
    }

    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A String body is taken as the server message or new item id and reported as
                // success; a null or non-String body counts as a network error.
                val messageOrIdItem: String? = response.body() as? String

                if(messageOrIdItem != null)
                    processTaskCallBack.onTaskDone(messageOrIdItem)
                else
                    processTaskCallBack.onTaskFail(ErrorCode.NETWORK_ERROR.name)
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                processTaskCallBack.onTaskFail(ErrorCode.NETWORK_ERROR.name)
            }
        }
        Timber.d("DLOG - Taskable : add folder taskable : $folderName id=$folderId parent=$parentId")
        TLMRecordContentWebserviceManager.addFolder(callback, context, recordId, folderId, folderName, parentId)
    }

    override fun toTask(context: Context): TaskObject_Couchbase {
        val taskMetadata = TaskMetadata(itemId ?: "", recordId)

        val toReturn = TaskObject_Couchbase()

        toReturn.id = TlmConstants.generateSendFolderToRecordTaskId(folderId)
        toReturn.label = context.getString(R.string.tlm_record_content_send_folder_to_record_task_label, folderName, TlmCoreManager.getRecordName(recordId))
        toReturn.module = TlmConstants.Modules.TLM_RECORD_CONTENT.name
        toReturn.type = type
        toReturn.metaDatas = Gson().toJson(taskMetadata)
        toReturn.applicationProfile = ConfigManager.getServerParameters().profilApplicatif
        toReturn.isAuto = true
        // A folder directly under the record root depends on the record creation task
        if(parentId == "#!*@"){
            toReturn.parentTask = TlmConstants.generateCreateRecordTaskId(recordId)
        }else{
            // Otherwise the send task of the folder named by parentId must be handled first.
            toReturn.parentTask = TlmConstants.generateSendFolderToRecordTaskId(parentId)
        }

        return toReturn
    }

    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        val tlmRecordContentItemObjectCouchbase = TLMRecordContentItemObject_Couchbase()
        tlmRecordContentItemObjectCouchbase.recordId = recordId
        // The local id joins the record and folder ids, so record "R1" and folder "F2" give
        // "R1@F2".
        tlmRecordContentItemObjectCouchbase.id = tlmRecordContentItemObjectCouchbase.recordId + "@" + folderId
        tlmRecordContentItemObjectCouchbase.identifier = folderId
        tlmRecordContentItemObjectCouchbase.label = folderName
        tlmRecordContentItemObjectCouchbase.userRenamingAllowed = false
        tlmRecordContentItemObjectCouchbase.idProfile = ConfigManager.getServerParameters().profilApplicatif
        tlmRecordContentItemObjectCouchbase.addingDate = OffsetDateTime.now()
        tlmRecordContentItemObjectCouchbase.parentId = parentId
        tlmRecordContentItemObjectCouchbase.type = TypeData.TYPE_DOSSIER.typeDataCode

        TLMRecordContentDbWriterManager.insertContentInBDD(recordId, tlmRecordContentItemObjectCouchbase)

        // Kept so that a later toTask call on this instance stores this item's id in the metadata.
        itemId = tlmRecordContentItemObjectCouchbase.id

        // Success is reported with the folder id and the flag true, whereas process reports
        // success with the server's string only.
        processTaskCallBack.onTaskDone(folderId, true)
    }
}
