/*
 * Asks the web service to add a case type to the current patient and reports the result through
 * the task callback. process starts a background thread, builds a listener and reads the patient
 * key from InclusionManager. With no key it fails at once with PatientKeyError; otherwise it calls
 * InclusionWebserviceManager.addCaseTypeToPatient with the key and caseType. The listener then
 * reports the outcome: a successful CaseCreationResponse ends in onTaskDone, and every other case
 * ends in onTaskFail with a FailType name. The offline and task-conversion overrides keep no
 * state.
 */
package fr.jaltetra.ideocm.inclusion.taskable

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.CaseCreationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.TypeParcours
import fr.jaltetra.ideocm.core.Constant
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.inclusion.managers.InclusionActionsManager
import fr.jaltetra.ideocm.inclusion.managers.InclusionManager
import fr.jaltetra.ideocm.inclusion.managers.InclusionWebserviceManager
import timber.log.Timber
import kotlin.concurrent.thread

/**
 * The task name given to Taskable is the INCLUDE_CASE_TYPE constant's name, and caseType is read
 * only when process reaches the web service call.
 */
class IncludeCaseTypeTaskable(var caseType: TypeParcours): Taskable(Constant.Tasks.INCLUDE_CASE_TYPE.name)
{
    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        
    }
    
    override fun toTask(context: Context): TaskObject_Couchbase {
        return TaskObject_Couchbase()
    }
    
    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        thread(start = true) {
            val webserviceListener = object: fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
            {
                override fun onResponse()
                {
                    super.onResponse()
                }
                
                override fun onResponse(call: retrofit2.Call<*>, response: retrofit2.Response<*>) {
                    
                    // The body is handled on a new thread, so processTaskCallBack may be called on
                    // a thread other than the one that delivered the response.
                    thread(start = true) {
                        
                        // The safe cast gives null for an empty body or a body of another type,
                        // and that null leads to DataError.
                        val result: CaseCreationResponse? = response.body() as? CaseCreationResponse
                        
                        if (result != null) {
                            // A null isSuccess is treated like false and reported as
                            // IncludeFailure.
                            if (result.isSuccess == true) {
                                processTaskCallBack.onTaskDone(result.isSuccess)
                            }
                            else {
                                processTaskCallBack.onTaskFail(InclusionActionsManager.FailType.IncludeFailure.name)
                            }
                        }
                        else {
                            processTaskCallBack.onTaskFail(InclusionActionsManager.FailType.DataError.name)
                        }
                    }
                }
                
                override fun onFailure(call: retrofit2.Call<*>, t: Throwable) {
                    Timber.d("DLOG : ws fails : affectCaseToPatient")
                    processTaskCallBack.onTaskFail(InclusionActionsManager.FailType.WsFailure.name)
                }
            }
            
            InclusionManager.getPatientKeyHL7()?.let {
                
                    InclusionWebserviceManager.addCaseTypeToPatient(
                        context,
                        webserviceListener,
                        it,
                        caseType
                    
                )
            }?: run {
                
                processTaskCallBack.onTaskFail(InclusionActionsManager.FailType.PatientKeyError.name)
            }
        }
    }
    
    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
    }
}
