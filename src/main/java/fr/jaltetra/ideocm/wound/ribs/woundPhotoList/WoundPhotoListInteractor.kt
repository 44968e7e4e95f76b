/*
 * Drives a screen listing a patient's wound photos, or the profile's photos when no patient code
 * is given, in two sections: photos waiting for upload and photos whose upload is in progress. On
 * first activation it loads stored photos on a background thread and hands them to the presenter
 * on the main thread. Upload events from the offline manager, network state and user edits then
 * move photos between the two lists. Each move or status change is mirrored to the presenter by
 * index. A resume flag in the saved bundle stops the lists from being reloaded when the interactor
 * becomes active again.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoList

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jaltetra.product.mrd.admin.model.config.imf.Action
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.interceptors.WoundPhotoInterceptor
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.offlineManager.AbstractOfflineManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetObject
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.FloatingActionMenu
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.wound.database.objects.WoundPhotoObject_Couchbase
import fr.jaltetra.ideocm.wound.database.objects.WoundPhotoObject_Couchbase.UploadState
import fr.jaltetra.ideocm.wound.managers.CustomSquareViewAdapter
import fr.jaltetra.ideocm.wound.managers.WoundActionsManager
import fr.jaltetra.ideocm.wound.managers.WoundActionsManager.ActionPhoto
import fr.jaltetra.ideocm.wound.managers.WoundActionsManager.Actions
import fr.jaltetra.ideocm.wound.managers.WoundDbReaderManager
import fr.jaltetra.ideocm.wound.managers.WoundManager
import fr.jaltetra.ideocm.wound.managers.WoundOfflineManager
import fr.jaltetra.ideocm.wound.objects.WoundPhotoListInput
import fr.jaltetra.ideocm.wound.taskables.SendWoundPhotoTaskable
import io.reactivex.disposables.CompositeDisposable
import kotlin.concurrent.thread
import retrofit2.Call
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

class WoundPhotoListInteractor : Interactor<WoundPhotoListInteractor.WoundPhotoListPresenter, WoundPhotoListRouter>() {

    /**
     * Ongoing holds photos being uploaded; Waiting holds photos not yet sent or whose upload
     * failed.
     */
    enum class ListSections { Ongoing, Waiting }
    /**
     * Resume is stored as a boolean in the saved bundle under its name.
     */
    enum class BundleKeys { Resume }

    @Inject lateinit var presenter: WoundPhotoListPresenter
    @Inject @Named("input") lateinit var input: WoundPhotoListInput
    @Inject lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * These list instances are handed to the presenter in initLists, so they are mutated in place
     * and never reassigned.
     */
    private var waitingPhotos = mutableListOf<WoundPhotoObject_Couchbase>()
    private var ongoingPhotos = mutableListOf<WoundPhotoObject_Couchbase>()
    /**
     * Any calls held here are cancelled and the map emptied in willResignActive.
     */
    private val wsCallsMap = mutableMapOf<String, Call<out Any>>()

    /**
     * It is cleared rather than disposed on resign, so the same container accepts new
     * subscriptions on the next activation.
     */
    var actionsDisposable = CompositeDisposable()

    private fun getWaitingImagesAndShow() {
        // The database read runs off the main thread.
        thread {
            val loaded = mutableListOf<WoundPhotoObject_Couchbase>()
            // A non-null patient code restricts the read to that patient; otherwise all photos for
            // the profile are read.
            input.codePatient?.let { codePatient ->
                loaded.addAll(WoundDbReaderManager.getAllWoundPhotoByPatientCode(codePatient))
            } ?: run {
                loaded.addAll(WoundDbReaderManager.getAllWoundPhotoByIdProfil())
            }
            loaded.forEach { photo ->
                photo.uploadState = if(photo.errorCode == null) {
                    UploadState.WaitingForUpload
                } else UploadState.Failure
            }
            // Adding to waitingPhotos and notifying the presenter are posted to the main looper,
            // so the shared list is only mutated on the main thread.
            Handler(Looper.getMainLooper()).post {
                waitingPhotos.addAll(loaded)
                presenter.showWaitingPhotos(waitingPhotos.size)
            }
        }
    }

    private fun initRib() {
        // The presenter receives the lists before they are filled, so the loaded photos reach it
        // through the same list instance.
        presenter.initLists(imagesListener, waitingPhotos, ongoingPhotos)
        getWaitingImagesAndShow()
    }

    /**
     * The data is the photo id that imagesListener passed to the bottom sheet, so the cast to
     * String relies on that.
     */
    private fun manageBottomSheetClick(itemId: String, data: Any?) {
        if(itemId == Actions.actionEditWoundPhoto.name) {
            getItemFromSections(data as String)?.let {
                it.first.id?.let { woundPhotoId ->
                    input.listener.modifyWoundPhoto(woundPhotoId)
                }
            }
        } else if(itemId == Actions.actionDeleteWoundPhoto.name) {
            getItemFromSections(data as String)?.let { item ->
                WoundManager.showRemovePhotoDialog(context, object :
                    UiDisplayerManager.DialogAnswerListener {
                    // The photo is deleted from the database first, then removed by id from the
                    // section it was found in, which may show the empty message.
                    override fun OnAccept(index: Int) {
                        item.first.removeFromDb()
                        removePhotoFromList(item.second, item.first)
                        context.getString(R.string.wound_photo_remove_action_done).run {
                            UiDisplayerManager.showSimpleLongSnackBar(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Only SendWoundPhotoTaskable events are handled; events for other taskables are ignored.
     */
    private fun manageTaskableEvents(event: AbstractOfflineManager.TaskableEvent) {
        if(event.taskable is SendWoundPhotoTaskable) {
            when(event.eventCode) {
                GlobalOfflineManager.TaskStreamCode.TASK_TRY_BEGUN -> {
                    // A started try only moves photos that are still waiting; a photo already in
                    // Ongoing keeps its place and state.
                    waitingPhotos.firstOrNull { it.id == event.taskable.woundPhotoObjectId }?.let {
                        movePhotoToSection(ListSections.Ongoing, event.taskable.woundPhotoObjectId, UploadState.UploadInProgress)
                    }
                }
                GlobalOfflineManager.TaskStreamCode.TASK_FAILS_AFTER_ALL_RETRY -> {
                    // The error code is reread from the database, so the failure cause shown is
                    // the one the upload stored.
                    val errorCode = WoundDbReaderManager.getWoundPhotoById(event.taskable.woundPhotoObjectId)?.errorCode
                    movePhotoToSection(ListSections.Waiting, event.taskable.woundPhotoObjectId, UploadState.Failure, errorCode)
                }
                GlobalOfflineManager.TaskStreamCode.TASK_DONE_SUCCESSFULLY -> {
                    // The photo is marked as a success in Ongoing and then deleted from the
                    // database; nothing is deleted if the id is in neither list, because the move
                    // returns null.
                    movePhotoToSection(ListSections.Ongoing, event.taskable.woundPhotoObjectId, UploadState.Success)?.removeFromDb()
                }
                else -> {}
            }
        }
    }

    private fun manageToolbarActions(actionId: String) {
    }

    private val imagesListener = object : CustomSquareViewAdapter.SquareItemListener {
        override fun onClick(id: String) {
            getItemFromSections(id)?.let {
                // A bottom sheet opens only for failed photos or photos carrying a non-empty error
                // code; clicks on other photos do nothing.
                if(it.first.uploadState == UploadState.Failure || !it.first.errorCode.isNullOrEmpty()) {
                    val actions = mutableListOf<BottomSheetObject>()

                    // Only an unknown patient code error offers the edit action; delete is always
                    // offered.
                    if(it.first.errorCode == WoundPhotoInterceptor.ErrorCode.UnknownPatientCode.wsCode) {
                        actions.add(BottomSheetObject(Actions.actionEditWoundPhoto.name, context.getString(R.string.wound_photo_send_action)))
                    }
                    actions.add(BottomSheetObject(Actions.actionDeleteWoundPhoto.name, context.getString(R.string.wound_photo_remove_action)))

                    BottomSheetManager.showBottomSheetWithItems(context, actions, it.first.id)
                }
            }
        }
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Every subscription goes into actionsDisposable, so all of them stop together in
        // willResignActive.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manager ->
                manager.defaultBackPressManagement()
                input.listener.onBackpress()
            },
            presenter.actionsListener.subscribe { manageActions(it.first as WoundPhotoListView.ACTIONS, it.second) },
            ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) },
            BottomSheetManager.bottomSheetItemListener.subscribe { manageBottomSheetClick(it.first as String, it.second) },
            WoundOfflineManager.getInstance().taskableEvents.subscribe { manageTaskableEvents(it) }
        )

        presenter.updateToolbar(input.isFromWorklist, input.patientWorklist)
        UiDisplayerManager.hideFloatingButtonAndMenu()
        showFam()
        when {
            input.isFromWorklist -> rootInteraction.showWorklistNavBar(true)
            else -> rootInteraction.showNavBar()
        }

        // A bundle with Resume set to true means the lists survived a resign: the flag is reset
        // and initRib is skipped. A missing bundle, or one with the flag false, triggers a full
        // load. Because apply returns the non-null bundle, the run block only executes in those
        // two cases.
        SaveInstanceManager.getInstance().getBundle(this)?.takeIf {
            it.getBoolean(BundleKeys.Resume.name)
        }?.apply {
            putBoolean(BundleKeys.Resume.name, false)
        } ?: run {
            initRib()
        }
    }

    override fun willResignActive() {
        // Setting the flag here is what lets the next didBecomeActive skip reloading.
        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name, true)
        wsCallsMap.forEach { it.value.cancel() }
        wsCallsMap.clear()
        UiDisplayerManager.hideFloatingActionsMenu()
        actionsDisposable.clear()
        super.willResignActive()
    }

    //region FAM
    private val context: Context
        get() {
            // This reads the router's view on every access and throws if the view is null, so it
            // is only used while the view is attached.
            val view: WoundPhotoListView? = router.view
            return view!!.context
        }

    private fun manageActions(action: WoundPhotoListView.ACTIONS, data: Any?) {}

    private fun showFam() {
        val famListener: FloatingActionMenu.FamListener = object : FloatingActionMenu.FamListener {
            override fun onActionSelected(actionId: String) {
                val actionListener: CoreInterfaces.ActionManagerListener = object : CoreInterfaces.ActionManagerListener {
                    override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
                        UiDisplayerManager.hideFloatingActionsMenu()

                        // The success data is cast to String and passed to the listener as the
                        // selected picture.
                        input.listener.onPictureSelected(data as String)
                    }
                }
                // Only gallery and camera picks are forwarded to WoundActionsManager; other menu
                // ids do nothing.
                if ((actionId == Actions.optionGetPictureFromGallery.name
                            || actionId == Actions.optionTakePicture.name)
                ) {
                    WoundActionsManager.manageAction(context, ActionPhoto(actionId, input.codePatient), actionListener)
                }
            }
        }
        // A null action list in the wound module config becomes an empty list, and then no menu is
        // shown.
        val listFAM: MutableList<Action> = ConfigManager.getActionListConfig(ConfigManager.config.features.woundModule.run { woundPhotoListActions ?: listOf<String>() }).toMutableList()
        // The second value of the nav bar info is passed on to the floating menu when it is shown.
        val navBarInfo = rootInteraction.showNavBar()

        if (listFAM.isNotEmpty()) {
            UiDisplayerManager.showFloatingActionsMenu(famListener, listFAM.map { action ->
                FloatingActionMenu.Action(action.id, action.text ?: "", action.icon ?: "")
            }, navBarInfo.second)
        }
    }
    //endregion

    private fun getItemFromSections(photoId: String): Pair<WoundPhotoObject_Couchbase, ListSections>? {
        // Waiting is searched before Ongoing, so an id present in both lists resolves to Waiting.
        waitingPhotos.firstOrNull { it.id == photoId }?.run {
            return Pair(this, ListSections.Waiting)
        }

        ongoingPhotos.firstOrNull { it.id == photoId }?.run {
            return Pair(this, ListSections.Ongoing)
        }

        return null
    }

    /**
     * This returns the photo found under the id, or null if neither list has it. A given error
     * code is applied in every case. If the photo is already in the destination, only a non-null
     * status is applied in place. Otherwise the photo is appended to the destination with the new
     * status, or its current one if none is given, and removed from the other section. Example: a
     * waiting photo moved to Ongoing with UploadInProgress is appended at ongoingPhotos.lastIndex,
     * its error code is cleared, and it is dropped from waitingPhotos.
     */
    fun movePhotoToSection(sectionDestination: ListSections, woundPhotoId: String, newStatus: UploadState?, errorCode: String? = null): WoundPhotoObject_Couchbase? {
        val otherSection = if(sectionDestination == ListSections.Waiting) ListSections.Ongoing else ListSections.Waiting

        val result = getItemFromSections(woundPhotoId)?.also { item ->
            item.first.apply {
                errorCode?.let { this.errorCode = it }
            }
            if(item.second == sectionDestination) {
                newStatus?.apply {
                    item.first.uploadState = this
                    updatePhotoUploadStatus(item.first)
                }
            } else {
                // Adding before removing keeps the destination non-empty when checkListContent
                // runs, so the empty message is not shown during a move.
                addWoundPhotoIntoList(sectionDestination, item.first, newStatus ?: item.first.uploadState)
                removePhotoFromList(otherSection, item.first)
            }
        }

        return result?.first
    }

    /**
     * Nothing happens for a photo that is in neither list. If it stays in the same section, the
     * state it already carries is copied in place rather than the network-derived one.
     */
    fun updateEditedPhotoStatus(woundPhoto: WoundPhotoObject_Couchbase) {
        val oldSection = woundPhoto.id?.let { getItemFromSections(it)?.second }
        val newSection = if(NetworkStateManager.isAppConnected()) {
            Pair(ListSections.Ongoing, UploadState.UploadInProgress)
        } else {
            Pair(ListSections.Waiting, UploadState.WaitingForUpload)
        }

        oldSection?.let {
            if(it == newSection.first) {
                updatePhotoUploadStatus(woundPhoto)
            } else {
                // A null id becomes an empty string, which only matches a listed photo whose id is
                // empty.
                movePhotoToSection(newSection.first, woundPhoto.id ?: "", newSection.second)
            }
        }
    }

    /**
     * The incoming object may be a different instance from the listed one, so its state is copied
     * onto the listed photo, which the presenter reads.
     */
    fun updatePhotoUploadStatus(woundPhoto: WoundPhotoObject_Couchbase) {
        woundPhoto.id?.run {
            getItemFromSections(this)?.let { item ->
                item.first.apply {
                    uploadState = woundPhoto.uploadState
                    // An error code is kept only with Failure; any other state clears it.
                    if (woundPhoto.uploadState == UploadState.Failure) {
                        errorCode = woundPhoto.errorCode
                    } else {
                        errorCode = null
                    }

                    item.second.let { section ->
                        val itemList = if(section == ListSections.Ongoing) ongoingPhotos else waitingPhotos
                        // The index is looked up by equality after the copy; if the photo is not
                        // found, the presenter is not notified.
                        itemList.indexOf(item.first).takeIf { it != -1 }?.run {
                            presenter.updatePhotoStatus(this, section)
                        }
                    }
                }
            }
        }
    }

    private fun addWoundPhotoIntoList(sections: ListSections, couchbase: WoundPhotoObject_Couchbase, state: UploadState) {
        (if(sections == ListSections.Waiting) waitingPhotos else  ongoingPhotos).let { list ->
            couchbase.uploadState = state
            // A non-failure state clears any previous error code, so a retried photo no longer
            // shows the old error.
            if(couchbase.uploadState != UploadState.Failure) {
                couchbase.errorCode = null
            }
            list.add(couchbase)
            presenter.notifyNewPhotosIntoList(couchbase, list.lastIndex, sections)
        }
    }

    /**
     * The target section follows the current network state: Ongoing when connected, Waiting
     * otherwise.
     */
    fun addNewWoundPhotoDependingOnNetwork(woundPhoto: WoundPhotoObject_Couchbase) {
        if(NetworkStateManager.isAppConnected()) {
            addWoundPhotoIntoList(ListSections.Ongoing, woundPhoto, UploadState.UploadInProgress)
        } else {
            addWoundPhotoIntoList(ListSections.Waiting, woundPhoto, UploadState.WaitingForUpload)
        }
    }

    private fun removePhotoFromList(sections: ListSections, couchbase: WoundPhotoObject_Couchbase) {
        val list = if(sections == ListSections.Waiting) waitingPhotos else  ongoingPhotos

        // Removal matches by id, not by instance, so a copy of the photo still removes the listed
        // entry.
        list.indexOfFirst { it.id == couchbase.id }.takeIf { it != -1 }?.let { index ->
            list.removeAt(index)
            // The removed flag tells the presenter that the index no longer exists in the list,
            // rather than that its item changed.
            presenter.updatePhotoStatus(index, sections, true)
            checkListContent()
        }
    }

    private fun checkListContent() {
        // The checks are independent: with both lists empty, the empty message is shown and both
        // sections are hidden.
        if(waitingPhotos.isEmpty() && ongoingPhotos.isEmpty()) presenter.showEmptyMessage()
        if(waitingPhotos.isEmpty()) presenter.hideList(ListSections.Waiting)
        if(ongoingPhotos.isEmpty()) presenter.hideList(ListSections.Ongoing)
    }

    /**
     * Indexes passed to these methods refer to positions in the list instances handed over in
     * initLists.
     */
    interface WoundPhotoListPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun updateToolbar(isFromWorklist: Boolean, patientWorklist: PatientWorklist?)
        fun initLists(listener: CustomSquareViewAdapter.SquareItemListener, waiting: List<WoundPhotoObject_Couchbase>, ongoing: List<WoundPhotoObject_Couchbase>)
        fun notifyNewPhotosIntoList(photo: WoundPhotoObject_Couchbase, index: Int, sections: ListSections)
        fun showWaitingPhotos(count: Int)
        fun showEmptyMessage()
        fun updatePhotoStatus(index: Int, sections: ListSections, removed: Boolean = false)
        fun hideList(sections: ListSections)
    }
}
