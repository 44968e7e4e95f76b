/*
 * Runs wound photo actions that are named by string ids and reports every outcome through a
 * CoreInterfaces.ActionManagerListener. manageAction starts on a new background thread. When
 * GlobalActionHandler.hasToExecuteAction returns true it reports success at once; otherwise
 * ContextManager verifies the action id, and a verified action goes to executeAction.
 * executeAction routes camera and gallery ids to addPhoto, which returns a resized file path, and
 * send and edit ids to a SendWoundPhotoTaskable run by GlobalActionHandler. Progress goes out
 * through onEvent and refusal through onCantProcess.
 */
package fr.jaltetra.ideocm.wound.managers

import android.app.Activity
import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.wound.database.objects.WoundPhotoObject_Couchbase
import fr.jaltetra.ideocm.wound.taskables.SendWoundPhotoTaskable
import java.io.File
import kotlin.concurrent.thread
import io.reactivex.subjects.PublishSubject

class WoundActionsManager  {

    enum class Actions {
        actionDeleteWoundPhoto, actionEditWoundPhoto, optionGetPictureFromGallery, optionTakePicture,
        SendWoundPhoto
    }

    enum class Events {
        UploadInProgress, UpdatePhotoStatus, UpdateEditedWoundPhoto
    }

    /**
     * currentNetworkCode is recomputed from NetworkStateManager on each read, so a callback
     * reports connectivity at the moment it runs, not when the action was created.
     */
    open class ActionObject(val actionId: String) {
        val currentNetworkCode: CoreInterfaces.NetworkCode
            get() {
                return if (NetworkStateManager.isAppConnected()) CoreInterfaces.NetworkCode.ONLINE else CoreInterfaces.NetworkCode.OFFLINE
            }
    }

    /*Actions*/
    class ActionPhoto(id: String, val patientCode: String?) : ActionObject(id)

    /**
     * The send and edit paths need this subclass, because createSendWoundPhotoTaskableAndExecute
     * casts to it and any other ActionObject throws ClassCastException there.
     */
    class ActionSendPhoto(id: String, val woundPhotoDB: WoundPhotoObject_Couchbase) : ActionObject(id)


    companion object {

        /**
         * A PublishSubject gives each subscriber only the items emitted after it subscribed.
         */
        val actionsStream = PublishSubject.create<Pair<WoundActionsManager.Actions, Any?>>()

        /**
         * The work is posted to the UI thread because manageAction calls in from a background
         * thread, and the context must be an Activity for both picture requests.
         */
        private fun addPhoto(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            HandlerUtils.runOnUiThread {
                val fileResponseListener = object : SystemInteractionManager.FileResponseListener {
                    override fun OnRetrieved(file: File?) {
                        // If no file comes back, the listener gets no callback at all.
                        file?.let {
                            // The image is resized to the wound module's maxUploadFileSize before
                            // its absolute path is passed to onSuccess.
                            val file = ImageManager.resizeImageFileWithMaxSize(context, file, ConfigManager.config.features.woundModule.maxUploadFileSize)
                            listener.onSuccess(actionObject.actionId, actionObject.currentNetworkCode, file.absolutePath)
                        }
                    }
                }
                when {
                    actionObject.actionId == Actions.optionTakePicture.name -> {
                        SystemInteractionManager.takePictureRequest(context as Activity, fileResponseListener)
                    }
                    actionObject.actionId == Actions.optionGetPictureFromGallery.name -> {
                        SystemInteractionManager.getPictureInStorageRequest(context as Activity, fileResponseListener)
                    }
                }
            }
        }

        private fun createSendWoundPhotoTaskableAndExecute(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener, isEditAction: Boolean = false) {
            val woundPhotoDB = (actionObject as ActionSendPhoto).woundPhotoDB
            // A photo with a null id creates no taskable, so the later let block is skipped and
            // the listener gets neither a result nor an event.
            val sendWoundPhotoTaskable: SendWoundPhotoTaskable? = woundPhotoDB.id?.let { SendWoundPhotoTaskable(it) }
            val woundPhotoDB2 = woundPhotoDB
            val taskCallback = object : CoreInterfaces.ActionManagerListener {
                override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
                    // ONLINE marks the record Success and removes it from the database; OFFLINE
                    // only sets WaitingForUpload on the object, which is not saved here; other
                    // codes just fall through to the listener call.
                    when (networkCode) {
                        CoreInterfaces.NetworkCode.ONLINE -> {
                            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.wound_photos_send_success))
                            woundPhotoDB2.uploadState = WoundPhotoObject_Couchbase.UploadState.Success
                            woundPhotoDB2.removeFromDb()
                        }
                        CoreInterfaces.NetworkCode.OFFLINE -> {
                            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.wound_photos_send_offline))
                            woundPhotoDB2.uploadState = WoundPhotoObject_Couchbase.UploadState.WaitingForUpload
                        }
                        else -> {
                        }
                    }
                    // The code passed on comes from actionObject.currentNetworkCode, which is read
                    // again now and can differ from the networkCode this callback received.
                    listener.onSuccess(actionObject.actionId, actionObject.currentNetworkCode, woundPhotoDB2)
                }

                override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, errorCode: String?, data: Any?) {
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.wound_photos_send_fail))
                    woundPhotoDB2.uploadState = WoundPhotoObject_Couchbase.UploadState.Failure
                    woundPhotoDB2.errorCode = errorCode
                    // The failure state and error code are saved first, and only the save's
                    // completion calls the listener, with a Pair of the photo and its taskable as
                    // data.
                    woundPhotoDB2.saveInDb { listener.onFailure(actionObject.actionId, actionObject.currentNetworkCode, null, Pair(woundPhotoDB2, sendWoundPhotoTaskable)) }
                }
            }
            sendWoundPhotoTaskable?.let {
                // The event is sent as soon as processTask returns, so if the task calls back
                // synchronously the listener sees the result before UploadInProgress or
                // UpdateEditedWoundPhoto.
                GlobalActionHandler.processTask(context, it.type, it, taskCallback)
                if (isEditAction)
                    listener.onEvent(null, Events.UpdateEditedWoundPhoto.name, woundPhotoDB2)
                else listener.onEvent(null, Events.UploadInProgress.name, woundPhotoDB2)
            }
        }

        /**
         * Any id without a branch here, actionDeleteWoundPhoto included, gets onFailure with only
         * the id and network code.
         */
        internal fun executeAction(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            when {
                actionObject.actionId == Actions.optionGetPictureFromGallery.name
                        || actionObject.actionId == Actions.optionTakePicture.name ->
                    addPhoto(context, actionObject, listener)
                actionObject.actionId == Actions.SendWoundPhoto.name ->
                    createSendWoundPhotoTaskableAndExecute(context, actionObject, listener)
                actionObject.actionId == Actions.actionEditWoundPhoto.name ->
                    createSendWoundPhotoTaskableAndExecute(context, actionObject, listener, isEditAction = true)
                else -> listener.onFailure(actionObject.actionId, actionObject.currentNetworkCode)
            }
        }

        fun manageAction(context: Context, actionObject: ActionObject, listener: CoreInterfaces.ActionManagerListener) {
            thread {
                // A true result means the action is reported as succeeded without anything being
                // run.
                if (GlobalActionHandler.hasToExecuteAction(context, actionObject.actionId, false)) {
                    listener.onSuccess(actionObject.actionId, actionObject.currentNetworkCode)
                }
                else {
                    val taLi = object : ContextManager.ActionListener {
                        override fun onActionVerified(verified: Boolean) {
                            // A rejected action reaches onCantProcess with verified false; a
                            // verified one runs executeAction on whatever thread ContextManager
                            // calls back on.
                            if (!verified)
                                listener.onCantProcess(actionObject.actionId, verified)
                            else executeAction(context, actionObject, listener)
                        }
                    }

                    ContextManager.getInstance()
                        .verifyActions(context, listOf(actionObject.actionId), taLi)
                }

            }
        }
    }
}
