/*
 * Queues and runs an upload of one stored wound photo, identified by its object id, to a web
 * service. toTask serialises this taskable with Gson into a Couchbase task record, and fromTask
 * restores the id from that record's metadata. process reads the photo record on a background
 * thread, encodes its file in Base64 and reports the result through the callback. On success the
 * local photo record is deleted; on a network failure its error code is saved first. cancelTask
 * deletes the local record.
 */
package fr.jaltetra.ideocm.wound.taskables

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.networking.offlineManager.Taskable
import fr.jaltetra.ideocm.core.networking.offlineManager.database.TaskObject_Couchbase
import fr.jaltetra.ideocm.core.utils.LetUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlm_core.TlmConstants
import fr.jaltetra.ideocm.wound.managers.WoundDbReaderManager
import fr.jaltetra.ideocm.wound.managers.WoundWsManager

import com.google.gson.Gson
import java.io.File

import kotlin.concurrent.thread

import timber.log.Timber

import com.jaltetra.product.mrd.proxymobile.api.android.photo.model.SendPhotoResponse

import retrofit2.Call
import retrofit2.Response

class SendWoundPhotoTaskable(var woundPhotoObjectId: String) : Taskable(TlmConstants.Tasks.TLM_SEND_WOUND_PHOTO.name) {

    /**
     * A no-argument constructor with an empty id lets an instance exist before fromTask fills the
     * id in from stored metadata.
     */
    constructor() : this("")

    override fun toTask(context: Context): TaskObject_Couchbase {
        val taskObject = TaskObject_Couchbase()

        taskObject.apply {
            id = TlmConstants.generateSendWoundPhotoTaskId(woundPhotoObjectId)
            module = TlmConstants.Modules.WOUND.name
            type = this@SendWoundPhotoTaskable.type
            // The whole taskable, including woundPhotoObjectId, is stored as JSON, and fromTask
            // reads that field back from it.
            metaDatas = Gson().toJson(this@SendWoundPhotoTaskable)
            applicationProfile = ConfigManager.getServerParameters().profilApplicatif
            isAuto = true
            label = getTaskLabel(context)
            triggerError = false
        }

        return taskObject
    }

    private fun getTaskLabel(context: Context) : String {
        val woundPhotoObject = WoundDbReaderManager.getWoundPhotoById(woundPhotoObjectId)
        // If no photo record is found, the label receives the text "null", because toString on a
        // null name yields "null".
        return context.getString(R.string.wound_photo_taskable_label, woundPhotoObject?.photoName.toString())
    }

    override fun fromTask(context: Context, task: TaskObject_Couchbase) {
        val sendWoundPhotoTaskable = Gson().fromJson(task.metaDatas, SendWoundPhotoTaskable::class.java)
        // Only the id is copied across; the temporary instance that Gson builds is discarded.
        woundPhotoObjectId = sendWoundPhotoTaskable.woundPhotoObjectId
    }

    override fun cancelTask(context: Context) {
        WoundDbReaderManager.getWoundPhotoById(woundPhotoObjectId)?.removeFromDb()
    }

    override fun process(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // The work runs on a new thread, so the callback is invoked off the caller's thread.
        thread {
            val woundPhotoObject = WoundDbReaderManager.getWoundPhotoById(woundPhotoObjectId)
            // photoB64 is null when the record or its contentPath is missing, which leads to the
            // failure branch below.
            val photoB64 = woundPhotoObject?.contentPath?.let { DataManager.getB64StringFromFile(File(it)) }
            val patientCode = woundPhotoObject?.patientCode
            // The photo is only sent when both its content and the patient code are available
            LetUtil.safeLet(photoB64,patientCode) { photoB64, patientCode ->

                WoundWsManager.sendWoundPhoto(object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        val sendPhotoResponse = response.body() as SendPhotoResponse
                        // Comparing to true makes a null isSuccess count as a failure.
                        if (sendPhotoResponse.isSuccess == true) {
                            processTaskCallBack.onTaskDone()
                            // The local record is removed only after onTaskDone has been called.
                            woundPhotoObject?.removeFromDb()
                        } else {
                            processTaskCallBack.onTaskFail(sendPhotoResponse.errorMessage)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        val errorCode = GenericInterceptor.getErrorCodeFromThrowableMsg(t.message)
                        woundPhotoObject?.errorCode =  errorCode
                        // The failure is reported from saveInDb's completion block, so the error
                        // code is persisted before the callback fires.
                        woundPhotoObject?.saveInDb(){
                            processTaskCallBack.onTaskFail(errorCode)
                        }
                    }
                }, context, woundPhotoObject?.commentary, woundPhotoObjectId, photoB64, patientCode, woundPhotoObject?.photoDate)
            } ?: run {
                Timber.e("DLOG - error photoB64, patientCode / one is null")
                processTaskCallBack.onTaskFail("photoB64 or patientCode is null")
            }
        }
    }

    override fun processOffline(context: Context, processTaskCallBack: ProcessTaskCallBack) {
        // Offline, the task is reported done without sending anything, passing null and true to
        // the callback.
        processTaskCallBack.onTaskDone(null, true)
    }

}
