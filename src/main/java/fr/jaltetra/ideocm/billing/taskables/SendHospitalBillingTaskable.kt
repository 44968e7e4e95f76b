/*
 * Wraps a hospital billing payload as an offline task that can be stored and later sent through
 * TLMBillingWsManager. toTask turns the whole taskable into JSON task metadata, and fromTask reads
 * that JSON back into hospitalBilling, so the property name is the JSON key both sides depend on.
 * process sends the payload on a background thread and reports the result to ProcessTaskCallBack,
 * while processOffline always fails.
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

import com.jaltetra.product.mrd.proxymobile.api.android.billing.model.HospitalBillingResponse

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.UUID

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

/**
 * hospitalBilling is nullable and mutable because fromTask assigns it after construction.
 */
class SendHospitalBillingTaskable(var hospitalBilling: TLMBillingManager.SendHospitalBillingObject?) : Taskable(TlmConstants.Tasks.TLM_SEND_SEPHIRA_BILLING.name) {

    private fun getTaskLabel(context: Context): String {
        return context.getString(R.string.billing_send_hospital_taskable_label)
    }

    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        val gson = GsonBuilder().create()
        // Gson rebuilds a complete taskable from the metadata, and only its hospitalBilling is
        // copied into this instance.
        hospitalBilling = (gson.fromJson(task.metaDatas, SendHospitalBillingTaskable::class.java) as SendHospitalBillingTaskable).hospitalBilling
    }

    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // The request runs on a new thread, so process returns at once and the outcome arrives
        // later through processTaskCallBack.
        thread {
            val callBack = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val endTacticallWS = response.body() as HospitalBillingResponse
                    // Only an OK code completes the task; any other code fails it with the enum
                    // name, which is null when the response carries no code.
                    if (endTacticallWS.responseCode == HospitalBillingResponse.ResponseCodeEnum.OK) {
                        processTaskCallBack.onTaskDone()
                    } else {
                        processTaskCallBack.onTaskFail(endTacticallWS.responseCode?.name)
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // A transport failure becomes an error code parsed from the throwable's
                    // message.
                    val errorCode = GenericInterceptor.getErrorCodeFromThrowableMsg(t.message)
                    processTaskCallBack.onTaskFail(errorCode)
                }
            }
            // The request is sent only when a payload is present.
            this.hospitalBilling?.let {
                    TLMBillingWsManager.sendHospitalBilling(callBack, context, it)
            }
        }

    }

    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // This task cannot run without a network connection.
        processTaskCallBack.onTaskFail(ErrorCode.OFFLINE_NOT_AVAILABLE.name)
    }

    override fun toTask(context: Context): TaskObject_Couchbase {
        val task = TaskObject_Couchbase()
        // Each call draws a fresh random UUID, so two toTask calls on the same object give two
        // different task ids.
        task.id = TlmConstants.generateSendHospitalBillingTaskId(UUID.randomUUID().toString())
        task.module = TlmConstants.Modules.BILLING.name
        task.type = type
        // The JSON covers this whole object, including hospitalBilling, which is exactly what
        // fromTask later extracts.
        task.metaDatas = Gson().toJson(this)
        task.applicationProfile = ConfigManager.getServerParameters().profilApplicatif
        task.isAuto = true
        task.label = getTaskLabel(context)
        task.triggerError = true
        return task
    }
}
