/*
 * Defines a queued task that asks the server, through TLMFormWsManager, to mark a person as
 * required on a record. toTask stores the object's fields as Gson JSON in a TaskObject_Couchbase,
 * and fromTask reads that JSON back, so the field names must match on both sides. process sends
 * the request and reports the outcome to the callback. processOffline reports success without
 * contacting the server.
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

class TlmDefineUserAsRequiredTaskable(var recordId: String, var requestedPersonLogin: String):Taskable(TlmConstants.Tasks.TLM_FORM_DEFINE_USER_AS_REQUIRED.name) {

    //************//
    //** GETTER **//
    //************//

    private fun getTaskLabel(context:Context) : String{
        return context.getString(R.string.tlm_form_task_label_define_user_as_required)
    }

    //***********//
    //** INIT  **//
    //***********//

    constructor(): this("","")

    //***********//
    //**  CORE **//
    //***********//

    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        // Parses the stored JSON into a temporary instance and copies recordId and
        // requestedPersonLogin into this one.
        val taskable = GsonBuilder().create().fromJson(task.metaDatas, TlmDefineUserAsRequiredTaskable::class.java)
        this.recordId = taskable.recordId
        this.requestedPersonLogin = taskable.requestedPersonLogin
    }

    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // The request is started on a new thread, so process returns before the result reaches the
        // callback.
        thread {
            TLMFormWsManager.setUserAsRequired(context, object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // The body is read as a Boolean: true completes the task, and false fails it
                    // with no error code.
                    if (response.body() as Boolean) {
                        processTaskCallBack.onTaskDone()
                    } else {
                        processTaskCallBack.onTaskFail()
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // For transport errors, the error code is taken from the throwable's message.
                    val errorCode = GenericInterceptor.getErrorCodeFromThrowableMsg(t.message)
                    processTaskCallBack.onTaskFail(errorCode)
                }
            }, this@TlmDefineUserAsRequiredTaskable)

        }
    }

    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // Offline, the task is reported done at once with the offline message resource and a true
        // flag, and no server call is made.
        processTaskCallBack.onTaskDone(R.string.tlm_form_action_define_user_as_required_offline, true)
    }

    override fun toTask(context: Context): TaskObject_Couchbase {
        val task = TaskObject_Couchbase()
        // A random UUID feeds the id, so each toTask call gives a new id, even for the same record
        // and login.
        val profileId = UUID.randomUUID().toString()

        task.id = TlmConstants.generateTlmDefineUserAsRequiredTaskId(profileId)
        task.module = TlmConstants.Modules.TLM_FORM.name
        task.type = type
        // metaDatas carries this object as JSON, and fromTask later restores the two fields from
        // it.
        task.metaDatas = Gson().toJson(this)
        task.applicationProfile = ConfigManager.serverParameters.profilApplicatif
        task.isAuto = true
        task.label = getTaskLabel(context)
        task.triggerError = true

        return task
    }
}
