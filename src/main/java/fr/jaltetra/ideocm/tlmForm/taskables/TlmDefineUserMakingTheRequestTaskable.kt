/*
 * Defines a queued task that records, through TLMFormWsManager, which user made the request on a
 * record. toTask stores the object's fields as Gson JSON in a TaskObject_Couchbase, and fromTask
 * copies recordId and applicantLogin back out of it. process sends the request, and the web
 * callback is turned into a done or fail call. processOffline completes at once with its offline
 * message, so a connection is needed only for process.
 */
package fr.jaltetra.ideocm.tlmForm.taskables

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormWsManager
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import java.util.UUID

class TlmDefineUserMakingTheRequestTaskable(var recordId: String, var applicantLogin: String):Taskable(TlmConstants.Tasks.TLM_FORM_DEFINE_USER_MAKING_THE_REQUEST.name) {

    //************//
    //** GETTER **//
    //************//

    private fun getTaskLabel(context:Context) : String{
        return context.getString(R.string.tlm_form_task_label_define_user_making_the_request)
    }

    //***********//
    //** INIT  **//
    //***********//

    constructor(): this("","")

    //***********//
    //**  CORE **//
    //***********//

    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        // Gson builds a separate instance from metaDatas, and only its two fields are kept.
        val taskable = GsonBuilder().create().fromJson(task.metaDatas, TlmDefineUserMakingTheRequestTaskable::class.java)
        this.recordId = taskable.recordId
        this.applicantLogin = taskable.applicantLogin
    }

    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // The web call runs on a separate thread and does not block the caller of process.
        thread {
            TLMFormWsManager.setUserMakingTheRequest(context, object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A true body marks the task done. A false body reports failure without an
                    // error code.
                    if (response.body() as Boolean) {
                        processTaskCallBack.onTaskDone()
                    } else {
                        processTaskCallBack.onTaskFail()
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // For network failures, the throwable's message is converted into the error
                    // code passed on.
                    val errorCode = GenericInterceptor.getErrorCodeFromThrowableMsg(t.message)
                    processTaskCallBack.onTaskFail(errorCode)
                }
            }, this@TlmDefineUserMakingTheRequestTaskable)

        }
    }

    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // No request is sent offline. The task is reported done with a message resource and a true
        // flag.
        processTaskCallBack.onTaskDone(R.string.tlm_form_action_define_user_making_the_request_offline, true)
    }

    override fun toTask(context: Context): TaskObject_Couchbase {
        val task = TaskObject_Couchbase()
        // The UUID makes every generated task id unique, so repeating the same request yields
        // distinct tasks.
        val profileId = UUID.randomUUID().toString()

        task.id = TlmConstants.generateTlmDefineUserMakingTheRequestTaskId(profileId)
        task.module = TlmConstants.Modules.TLM_FORM.name
        task.type = type
        // This object is serialized whole into metaDatas, and that is the JSON fromTask parses.
        task.metaDatas = Gson().toJson(this)
        task.applicationProfile = ConfigManager.serverParameters.profilApplicatif
        task.isAuto = true
        task.label = getTaskLabel(context)
        task.triggerError = true

        return task
    }
}
