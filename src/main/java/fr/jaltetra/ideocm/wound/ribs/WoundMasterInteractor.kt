/*
 * Runs the wound-photo flow for one patient: the photo list, the photo form, and saving and
 * sending photos. A pick in the list opens the form, and submitting the form builds or edits a
 * photo object on a background thread. The photo is saved, then handed to WoundActionsManager,
 * whose results come back through actionListener and are turned into router updates. Visio mode
 * (input.isFromVisio) changes this path, using WoundManager.visioPatientCodeWhiteList to decide
 * when the form closes. The subscription to the actions stream lives only between didBecomeActive
 * and willResignActive.
 */
package fr.jaltetra.ideocm.wound.ribs

import android.content.Context

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.wound.database.objects.WoundPhotoObject_Couchbase
import fr.jaltetra.ideocm.wound.managers.WoundActionsManager
import fr.jaltetra.ideocm.wound.managers.WoundDbReaderManager
import fr.jaltetra.ideocm.wound.managers.WoundManager
import fr.jaltetra.ideocm.wound.managers.WoundManager.WoundPhotoContext
import fr.jaltetra.ideocm.wound.objects.WoundMasterInput
import fr.jaltetra.ideocm.wound.objects.WoundPhotoFormInput
import fr.jaltetra.ideocm.wound.objects.WoundPhotoListInput
import fr.jaltetra.ideocm.wound.taskables.SendWoundPhotoTaskable

import java.io.File
import java.time.OffsetDateTime
import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

class WoundMasterInteractor : Interactor<EmptyPresenter, WoundMasterRouter>() {
    /**
     * Read throughout for the visio and worklist flags, the patient code and the listener that
     * closes the whole flow.
     */
    @Inject @field:Named("input") lateinit var input: WoundMasterInput
    @Inject lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * clear() in willResignActive disposes the subscriptions but keeps this container usable, so a
     * later didBecomeActive can add to it again.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Gives the list screen the list listener and the patient and worklist context taken from
     * input.
     */
    fun attachWoundPhotoList() {
        router.attachWoundPhotoList(WoundPhotoListInput(woundPhotoListListener, input.isFromWorklist, input.codePatient, input.patientWorklist))
    }

    /**
     * Editing looks up the stored photo by id and opens the form only if it is found. A newly
     * picked picture opens the form in CREATION mode with no existing photo.
     */
    private val woundPhotoListListener : WoundPhotoListInput.WoundPhotoListListener = object : WoundPhotoListInput.WoundPhotoListListener {
        override fun modifyWoundPhoto(woundPhotoIdDB: String) {
            val woundPhoto = WoundDbReaderManager.getWoundPhotoById(woundPhotoIdDB)

            if (woundPhoto != null) {
                router.attachWoundPhotoForm(WoundPhotoFormInput(woundPhotoFormListener, WoundPhotoContext.MODIFICATION,
                    woundPhoto.contentPath ?: "", woundPhoto.patientCode, woundPhoto))
            }
        }

        override fun onBackpress() {
            input.listener.onClose()
        }

        override fun onPictureSelected(photoPath: String) {
            attachWoundPhotoForm(photoPath, WoundPhotoContext.CREATION)
        }
    }

    /**
     * The patient code comes from input here; when editing, modifyWoundPhoto takes it from the
     * stored photo instead.
     */
    fun attachWoundPhotoForm(photoPath: String, woundPhotoContext: WoundPhotoContext) {
        router.attachWoundPhotoForm(WoundPhotoFormInput(woundPhotoFormListener, woundPhotoContext, photoPath, input.codePatient))
    }

    private val woundPhotoFormListener : WoundPhotoFormInput.WoundPhotoFormListener = object : WoundPhotoFormInput.WoundPhotoFormListener {
        override fun onBackpress() {
            // Only in visio mode does backing out of the form close the whole flow; otherwise this
            // callback does nothing.
            if (input.isFromVisio) { input.listener.onClose() }
        }

        // Outside visio mode the form is closed before every save. In visio mode it stays open for
        // a patient code not yet on the whitelist. Failure can then show a patient-code error on
        // the form, and success closes the form after adding the code. Example: the first send for
        // patient "A" keeps the form open, and success adds "A". A later send for "A" closes the
        // form at once.
        override fun addWoundPhotoToRecord(patientCode: String, photoPath: String, woundComment: String, woundPhoto: WoundPhotoObject_Couchbase?) {
            if (input.isFromVisio) {
                if (WoundManager.visioPatientCodeWhiteList.contains(patientCode)) {
                    router.detachWoundPhotoFormScreen()
                    createTaskableFromDB(patientCode, photoPath, woundComment, woundPhoto)
                } else { createTaskableFromDB(patientCode, photoPath, woundComment, woundPhoto) }
            } else {
                router.detachWoundPhotoFormScreen()
                createTaskableFromDB(patientCode, photoPath, woundComment, woundPhoto)
            }
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.addAll(WoundActionsManager.actionsStream.subscribe { manageActions(it.first, it.second) })
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.clear()
    }

    private fun manageActions(actions: WoundActionsManager.Actions, objectData: Any?) {
    }

    private fun manageBottomSheetClick(actionName: String, objectData : Any?) {
        when (actionName) {

            else -> {}
        }
    }

    private fun manageToolbarActions(actionName: String) {
        when (actionName) {

            else -> {}
        }
    }

    // Updates the edited photo or creates a new one, saves it, then sends it
    private fun createTaskableFromDB(patientCode: String, photoPath: String, woundComment: String, woundPhoto: WoundPhotoObject_Couchbase?) {
        // Building, saving and dispatching the photo run on a new thread, not on the caller's
        // thread.
        thread {
            // A new photo gets a random UUID as its id suffix. An existing photo is changed in
            // place: patient code and comment are replaced, and errorCode is reset so an earlier
            // failure no longer shows.
            val woundPhotoToEdit = (woundPhoto ?: run {
                createWoundItem(UUID.randomUUID().toString(), patientCode, photoPath, woundComment)
            }).also {
                if (woundPhoto != null) {
                    woundPhoto.apply {
                        this.patientCode = patientCode
                        this.commentary = woundComment
                        this.errorCode = null
                    }
                }
            }

            // The action is picked only by whether an existing photo was passed:
            // actionEditWoundPhoto for an edit, SendWoundPhoto for a new photo. Both results come
            // back to actionListener.
            woundPhotoToEdit.saveInDb { success ->
                val action = if (woundPhoto != null) WoundActionsManager.Actions.actionEditWoundPhoto.name else WoundActionsManager.Actions.SendWoundPhoto.name
                WoundActionsManager.manageAction(context = getContext(), actionObject = WoundActionsManager.ActionSendPhoto(action, woundPhotoToEdit), listener = actionListener)
            }
        }
    }

    /**
     * The id joins profile and photo id with "@", so profile "P1" and id "u1" give "P1@u1".
     * photoName is the last path segment, so "/a/b/img.jpg" gives "img.jpg". photoDate is the
     * current time with the system offset.
     */
    private fun createWoundItem(photoId: String, patientCode: String, photoPath: String, woundComment: String): WoundPhotoObject_Couchbase {
        return WoundPhotoObject_Couchbase().also {
            it.idProfile = ConfigManager.serverParameters.profilApplicatif
            it.id = "${it.idProfile}@${photoId}"
            it.photoName = File(photoPath).name
            it.patientCode = patientCode
            it.commentary = woundComment
            it.errorCode = null
            it.contentPath = photoPath
            it.photoDate = OffsetDateTime.now()
        }
    }

    /**
     * Taken from the router's parent view. Used when dispatching actions and when building offline
     * tasks.
     */
    private fun getContext(): Context = router.parentView.context

    /**
     * Success and failure react only to the two photo action names; any other action id is
     * ignored.
     */
    val actionListener: CoreInterfaces.ActionManagerListener = object : CoreInterfaces.ActionManagerListener {
        override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {

            if (actionId == WoundActionsManager.Actions.SendWoundPhoto.name || actionId == WoundActionsManager.Actions.actionEditWoundPhoto.name) {
                (data as? WoundPhotoObject_Couchbase)?.let {
                    if (input.isFromVisio) {
                        it.patientCode?.let {
                            router.updateErrorWoundPhotoForm(false)
                            WoundManager.visioPatientCodeWhiteList.add(it)
                            router.detachWoundPhotoFormScreen()
                            input.listener.onClose()
                        }
                    } else {
                        router.updatePhotoStatus(it)
                    }
                }
            }
        }

        override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, code: String?, data: Any?) {

            if (actionId == WoundActionsManager.Actions.SendWoundPhoto.name || actionId == WoundActionsManager.Actions.actionEditWoundPhoto.name) {
                (data as? Pair<*, *>)?.let { actionEvent ->

                    if (input.isFromVisio) {
                        router.updateErrorWoundPhotoForm(true)
                    } else {
                        GlobalOfflineManager.instance.addTask((actionEvent.second as SendWoundPhotoTaskable).toTask(getContext()))
                        router.updatePhotoStatus(actionEvent.first as WoundPhotoObject_Couchbase)
                    }
                }
            }
        }

        // Keeps the interface's default handling.
        override fun onCantProcess(actionId: String, status: Boolean) {
            super.onCantProcess(actionId, status)
        }

        override fun onEvent(eventListener: CoreInterfaces.EventListener?, eventId: String, data: Any?) {

            // UploadInProgress adds the photo to the list, and UpdateEditedWoundPhoto refreshes an
            // edited entry. UpdatePhotoStatus and any other event id refresh the status. A payload
            // that is not a photo is ignored.
            when {
                eventId == WoundActionsManager.Events.UploadInProgress.name -> { (data as? WoundPhotoObject_Couchbase)?.let { router.addWoundPhotoToList(it) }
                }
                eventId == WoundActionsManager.Events.UpdatePhotoStatus.name -> {
                    (data as? WoundPhotoObject_Couchbase)?.let { router.updatePhotoStatus(it) }
                }
                eventId == WoundActionsManager.Events.UpdateEditedWoundPhoto.name -> {
                    (data as? WoundPhotoObject_Couchbase)?.let { router.updateEditedPhotoStatus(it) }

                } else -> { (data as? WoundPhotoObject_Couchbase)?.let { router.updatePhotoStatus(it) } }
            }
        }
    }
}
