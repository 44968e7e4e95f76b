/*
 * Packages a Sephira billing payload as an offline task that is stored, restored and sent through
 * TLMBillingWsManager. The payload travels inside the task metadata: toTask writes the whole
 * taskable as Gson JSON, and fromTask reads it back to refill sephiraBilling. process makes the
 * web-service call on a background thread and reports done or failed through ProcessTaskCallBack,
 * while offline processing is always refused.
 */
package fr.jaltetra.ideocm.billing.taskables

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.billing.managers.TLMBillingManager
import fr.jaltetra.ideocm.billing.managers.TLMBillingWsManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlm_core.TlmConstants

import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.SephiraBillingResponse

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.UUID

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

/**
 * sephiraBilling may be null at construction and is filled in later by fromTask when a stored task
 * is restored.
 */
class SendSephiraBillingTaskable(var sephiraBilling: TLMBillingManager.SendSephiraBillingObject?) : Taskable(TlmConstants.Tasks.TLM_SEND_SEPHIRA_BILLING.name) {

    private fun getTaskLabel(context: Context): String {
        return context.getString(R.string.billing_send_sephira_taskable_label)
    }

    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        val gson = GsonBuilder().create()
        // The metadata is parsed as a full SendSephiraBillingTaskable, and only its sephiraBilling
        // value is kept.
        sephiraBilling = (gson.fromJson(task.metaDatas, SendSephiraBillingTaskable::class.java) as SendSephiraBillingTaskable).sephiraBilling
    }

    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // A new thread carries the call, and completion is signalled asynchronously through the
        // web-service callback.
        thread {
            val callBack = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val endTacticallWS = response.body() as SephiraBillingResponse
                    // On OK the returned urlConfiguration is logged before the task completes; any
                    // other code fails the task with the code's name, or with null if there is
                    // none.
                    if (endTacticallWS.responseCode == SephiraBillingResponse.ResponseCodeEnum.OK) {
                        Timber.d("TLA : url billing ${endTacticallWS.urlConfiguration}")
                        processTaskCallBack.onTaskDone()
                    } else {
                        processTaskCallBack.onTaskFail(endTacticallWS.responseCode?.name)
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // Network or call errors are turned into an error code extracted from the
                    // throwable message.
                    val errorCode = GenericInterceptor.getErrorCodeFromThrowableMsg(t.message)
                    processTaskCallBack.onTaskFail(errorCode)
                }
            }
            // Nothing is sent while sephiraBilling is null.
            sephiraBilling?.let { TLMBillingWsManager.sendSephiraBilling(callBack, context, it) }
        }

    }

    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // Offline execution is never supported, so the task always reports OFFLINE_NOT_AVAILABLE.
        processTaskCallBack.onTaskFail(ErrorCode.OFFLINE_NOT_AVAILABLE.name)
    }

    override fun toTask(context: Context): TaskObject_Couchbase {
        val task = TaskObject_Couchbase()
        // The id embeds a new random UUID on every call.
        task.id = TlmConstants.generateSendSephiraBillingTaskId(UUID.randomUUID().toString())
        task.module = TlmConstants.Modules.BILLING.name
        task.type = type
        // Serialising this keeps sephiraBilling under its property name, which is what fromTask
        // expects to read back.
        task.metaDatas = Gson().toJson(this)
        task.applicationProfile = ConfigManager.getServerParameters().profilApplicatif
        task.isAuto = true
        task.label = getTaskLabel(context)
        task.triggerError = true
        return task
    }
}
