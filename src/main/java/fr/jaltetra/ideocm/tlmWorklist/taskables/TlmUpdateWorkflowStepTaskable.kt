/*
 * Queues and applies a change of a record's workflow step as a task for the offline task manager.
 * An instance built with a record, a target step id and a component id is saved by toTask, which
 * stores the whole object as JSON in the task's metadata. Later, an instance made with the no-arg
 * constructor is filled by fromTask from that JSON before process or processOffline runs. Online,
 * the step change is sent to the webservice, and once a response arrives the step is written into
 * the locally stored record. Offline, the step is written locally only, and both paths report
 * through the ProcessTaskCallBack.
 */
package fr.jaltetra.ideocm.tlmWorklist.taskables

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistActionsManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseReaderManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistDatabaseWriterManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistWebserviceManager
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import fr.jaltetra.ideocm.tlm_core.TlmConstants.Modules
import fr.jaltetra.ideocm.tlm_core.TlmConstants.Tasks
import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.UUID

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class TlmUpdateWorkflowStepTaskable : Taskable {

    /**
     * Only its recordId is read when the task runs, to look up the stored record, so the new step
     * lands on the current database copy and not on this snapshot.
     */
    var record: RecordObject_Couchbase
    var stepId: String

    /**
     * Its value is sent to the webservice, and it survives the JSON round trip so a replayed task
     * targets the same component.
     */
    private var componentId: TLMWorklistActionsManager.UpdateWorkflowStepsComponentId

    /**
     * Placeholder values meant to be replaced by fromTask; the parent receives the Tasks enum name
     * as the task type, which toTask later copies into the stored task.
     */
    constructor() : super(Tasks.TLM_UPDATE_RECORD_WORKFLOW_STEP.name) {
        this.record = RecordObject_Couchbase()
        this.stepId = ""
        this.componentId = TLMWorklistActionsManager.UpdateWorkflowStepsComponentId.WORKLIST
    }

    constructor(record: RecordObject_Couchbase, stepId: String,
                componentId: TLMWorklistActionsManager.UpdateWorkflowStepsComponentId) : super(Tasks.TLM_UPDATE_RECORD_WORKFLOW_STEP.name) {
        this.record = record
        this.stepId = stepId
        this.componentId = componentId
    }

    private fun getTaskLabel(context: Context): String {

        // When recordId is null or no name is found, the label is the localized text followed by a
        // trailing space.
        val record = this.record.recordId?.let { TLMWorklistManager.getRecordName(it) } ?: ""
        return "${context.getString(R.string.tlm_form_task_label_update_workflow_step)} ${record}"
    }

    private fun updateWorkflowStep(context: Context, back: Taskable.ProcessTaskCallBack) {

        val recordId = record.recordId
        if (recordId != null) {
            TLMWorklistWebserviceManager.modifyRecordWorkflowSteps(object : WebserviceCallbackListener {
                override fun onResponse() {
                    super.onResponse()
                }

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // The record is re-read by id so the newest local copy gets the step before
                    // onTaskDone is called with it.
                    val recordObject = TLMWorklistDatabaseReaderManager.getRecordById(recordId)
                    if (recordObject != null) {
                        recordObject.stepId = stepId
                        TLMWorklistDatabaseWriterManager.updateRecord(recordObject)
                        back.onTaskDone(recordObject)
                    } else {
                        Timber.e("TlmUpdateWorkflowStepTaskable - process - getRecordById - null - recordID : $recordId")

                        back.onTaskFail()
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // The local record is left unchanged when the call fails.
                    back.onTaskFail()
                }

            }, context, recordId, stepId, componentId.value)

        } else {
            Timber.e("TlmUpdateWorkflowStepTaskable - process - recordId null")
            back.onTaskFail()
        }
    }

    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        val details = task.metaDatas
        val gson = GsonBuilder().create()
        // Decodes the JSON written by toTask into a temporary instance, then copies its three
        // fields, because an object cannot replace itself.
        val returned: TlmUpdateWorkflowStepTaskable = gson.fromJson(details, TlmUpdateWorkflowStepTaskable::class.java)

        this.record = returned.record
        this.stepId = returned.stepId
        this.componentId = returned.componentId
    }

    override fun process(context: Context, processTaskCallBack: Taskable.ProcessTaskCallBack) {
        updateWorkflowStep(context, processTaskCallBack)
    }

    override fun processOffline(context: Context, processTaskCallBack: Taskable.ProcessTaskCallBack) {
        val recordId = record.recordId
        if (recordId != null) {
            val recordObject = TLMWorklistDatabaseReaderManager.getRecordById(recordId)
            if (recordObject != null){
                recordObject.stepId = stepId
                TLMWorklistDatabaseWriterManager.updateRecord(recordObject)
                // The extra true flag is passed only on this offline path, while the online path
                // reports onTaskDone with the record alone.
                processTaskCallBack.onTaskDone(recordObject, true)
            }else{
                Timber.e("TlmUpdateWorkflowStepTaskable - processOffline - getRecordById - null - recordID : $recordId")
                processTaskCallBack.onTaskFail()
            }
        } else {
            Timber.e("TlmUpdateWorkflowStepTaskable - processOffline - recordId null")
            processTaskCallBack.onTaskFail()
        }
    }

    override fun toTask(context: Context): TaskObject_Couchbase {
        val taskObject = TaskObject_Couchbase()
        // The suffix is a random UUID, not the record id, so each queued step change gets its own
        // id, for example "TLM_WORKLIST@TLM_UPDATE_RECORD_WORKFLOW_STEP@" followed by the UUID.
        taskObject.id = TlmConstants.generateTlmUpdateWorkflowStepTaskId(UUID.randomUUID().toString())
        taskObject.label = getTaskLabel(context)
        taskObject.module = Modules.TLM_WORKLIST.name
        taskObject.type = type
        // Serializes this object's fields, including the private componentId, which fromTask reads
        // back.
        taskObject.metaDatas = Gson().toJson(this)
        taskObject.applicationProfile = ConfigManager.getServerParameters().profilApplicatif
        taskObject.triggerError = true
        return taskObject
    }
}
