/*
 * Drives a DICOM series viewer. On activation it subscribes to back presses, view actions, toolbar
 * buttons and network changes, and, unless resuming, builds an index-to-item cache from the local
 * database and shows the first image. Items that have a local contentPath are decoded and adjusted
 * for brightness and contrast before display. Missing items are fetched through DicomDataProvider,
 * whose success and failure callbacks update the cache and start further buffering. Buffering
 * keeps up to five low-quality downloads in flight, nearest index first, on raw threads, so the
 * shared index lists are synchronized lists and the two buffering methods are @Synchronized.
 */
package fr.jaltetra.ideocm.dicom.ribs.viewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.dicom.database.`object`.DicomItemObject_Couchbase
import fr.jaltetra.ideocm.dicom.managers.DicomActionsManager
import fr.jaltetra.ideocm.dicom.managers.DicomDataProvider
import fr.jaltetra.ideocm.dicom.managers.DicomDbReaderManager
import fr.jaltetra.ideocm.dicom.objects.DicomViewerInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import java.util.Collections

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread
import kotlin.math.pow

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

class DicomViewerInteractor : Interactor<DicomViewerInteractor.DicomViewerPresenter, DicomViewerRouter>() {
    /**
     * Key in the SaveInstanceManager bundle: willResignActive sets it to true, and the next
     * didBecomeActive reads it, resets it and skips re-initialization.
     */
    enum class BundleKeys {
        Resume
    }

    companion object {
        /**
         * At 50, showImage yields a contrast factor of exactly 1 and a brightness offset of
         * exactly 0, so the image starts unaltered.
         */
        const val CONTRAST_INIT_VALUE = 50
        const val BRIGHTNESS_INIT_VALUE = 50
        const val CONTRAST_MAX = 100
        const val BRIGHTNESS_MAX = 100
        /**
         * Exponent applied to contrast/50: contrast 100 gives 2^3 = 8, contrast 25 gives 0.5^3 =
         * 0.125.
         */
        const val CONTRAST_EXP_SCALE = 3
        /**
         * Brightness 0..100 maps linearly onto an offset of -255..255.
         */
        const val BRIGHTNESS_BITMAP_MATRIX_MAX = 255F

        const val DEFAULT_CONTROLLER_AREA_ALPHA = 0.7F

        const val SLIDER_BRIGHTNESS_AND_CONTRAST_SPEED: Long = 100

        /**
         * Upper bound on bufferedImagesIndexInProgress, checked by the loop in
         * downloadBufferedImages.
         */
        const val BUFFERED_IMAGE_MAX_DOWNLOAD_SAME_TIME = 5
    }

    interface DicomViewerPresenter {
        /**
         * Emits (ACTIONS, payload) pairs; onActionRequested casts the first element to
         * DicomViewerView.ACTIONS.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        val controllerHeight: Int

        fun initSeries(imageList: List<String>)
        fun showImage(image: Bitmap)
        /**
         * showImageOrDownload passes null for hdQuality while nothing is known about the image
         * yet.
         */
        fun updateLoader(hdQuality: Boolean?, showSpinner: Boolean)
        fun updateToolbar(viewerTitle: String, serieTitle: String)
        fun hideQualityIndicator()
    }

    @Inject
    lateinit var presenter: DicomViewerPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @Named("input")
    lateinit var input: DicomViewerInput

    /**
     * Cleared in willResignActive, so didBecomeActive can subscribe again on the next activation
     * without doubling listeners.
     */
    private var actionsDisposable = CompositeDisposable()

    /**
     * Every call in this map is cancelled and the map emptied when the interactor resigns.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

    /**
     * The data provider is created first because every download path goes through
     * dicomDataProvider. An absent or empty itemIdList leaves the viewer uninitialized.
     */
    private fun initRib() {
        manageDataProvider()

        this.input.series.itemIdList?.let {
            if (it.isNotEmpty()) {
                presenter.initSeries(it)

                // The database read and the first display run off the calling thread. Buffering
                // starts only after the first image has been requested.
                thread(start = true) {
                    initDicomSeriesCache()

                    cacheImageInfosMap[0]?.let { imageInfos ->
                        showImageOrDownload(imageInfos)
                    }

                    thread(start = true) {
                        // Lists are computed around currentIndex, which is still 0 unless the user
                        // has already navigated.
                        updateImagesListToBuffered()
                        downloadBufferedImages()
                    }
                }
            }
        }
    }

    /**
     * Detaches the provider listener so late download callbacks no longer reach this interactor,
     * then falls back to the default handling.
     */
    private fun manageBackPress(manager: RootInteractor.BackPressManager) {
        dicomDataProvider.listener = null
        manager.defaultBackPressManagement()
    }

    /**
     * Payloads are cast with as?, so a non-Int payload silently ignores the action.
     */
    private fun manageActions(actions: DicomViewerView.ACTIONS, data: Any?) {
        when (actions) {
            DicomViewerView.ACTIONS.actionShowOrDownloadImage -> {
                val index = data as? Int

                if (index != null) {
                    // currentIndex is updated before recomputing so the buffering lists are
                    // re-centred on the new position. The new order applies the next time
                    // downloadBufferedImages runs, after a download completes.
                    this.currentIndex = index
                    updateImagesListToBuffered()

                    cacheImageInfosMap[index]?.let {
                        showImageOrDownload(it)
                    }
                }
            }
            // Displays only what is already on disk and forces the spinner off. It never starts a
            // download.
            DicomViewerView.ACTIONS.actionShowImageIfAlreadyDownloaded -> {
                val index = data as? Int

                if (index != null) {
                    cacheImageInfosMap[index]?.let {
                        showImage(it, true)
                    }
                }
            }

            DicomViewerView.ACTIONS.actionChangeBrightness -> {
                val brightness = data as? Int

                if (brightness != null) {
                    // Changing brightness or contrast re-decodes the current file and reapplies
                    // both factors; the adjusted bitmap is not cached.
                    this.brightness = brightness

                    cacheImageInfosMap[currentIndex]?.let {
                        showImage(it)
                    }
                }
            }

            DicomViewerView.ACTIONS.actionChangeContrast -> {
                val contrast = data as? Int

                if (contrast != null) {
                    this.contrast = contrast

                    cacheImageInfosMap[currentIndex]?.let {
                        showImage(it)
                    }
                }
            }
            else -> {}
        }
    }

    private fun manageToolbarActions(buttonId: String) {
        // Listener for the series download: download events update the cache like single-image
        // downloads, and failure re-enables the button.
        val managerListener: CoreInterfaces.ActionManagerListener = object : CoreInterfaces.ActionManagerListener {
            override fun onEvent(eventListener: CoreInterfaces.EventListener?, eventId: String, data: Any?) {
                if (eventId == DicomActionsManager.Events.onDownloadImage.name) {
                    manageImageDownloadSuccess(data as? DicomItemObject_Couchbase)
                }
            }

            override fun onFailure(actionId: String, networkCode: CoreInterfaces.NetworkCode, message: String?, data: Any?) {
                if (actionId == DicomActionsManager.Actions.optionDownloadSeries.name) {
                    downloadSeriesInProgress = false
                }
            }

            override fun onSuccess(actionId: String, networkCode: CoreInterfaces.NetworkCode, data: Any?) {
                if (actionId == DicomActionsManager.Actions.optionDownloadSeries.name) {
                    UiDisplayerManager.showSimpleLongSnackBar(
                        context.getString(R.string.dicom_viewer_download_toast_success),
                        controllerHeight = presenter.controllerHeight,
                        textColor = ColorManager.COLORS.whiteColor,
                        backColor = ColorManager.COLORS.checkColor
                    )
                }
            }
        }

        when (buttonId) {
            ToolbarManager.BUTTON_ID.btnDownload.name -> {
                // Items whose fullyDownloaded is null count as not downloaded.
                val notDownloadedItemsCount = cacheImageInfosMap.values.count { it.fullyDownloaded != true }

                if (!NetworkStateManager.isAppConnected()) {
                    UiDisplayerManager.showSimpleLongSnackBar(
                        context.getString(R.string.task_error_offline_not_available),
                        controllerHeight = presenter.controllerHeight,
                        textColor = ColorManager.COLORS.whiteColor,
                        backColor = ColorManager.COLORS.errorColor
                    )
                } else { //All items are already downloaded
                    if (notDownloadedItemsCount == 0) {
                        UiDisplayerManager.showSimpleLongSnackBar(
                            context.getString(R.string.dicom_viewer_download_toast_already_downloaded),
                            controllerHeight = presenter.controllerHeight,
                            textColor = ColorManager.COLORS.whiteColor,
                            backColor = ColorManager.COLORS.checkColor
                        )
                    } else { //We are ready to download series
                        // Prevents a second series download while one is pending. The flag is set
                        // only after the request is dispatched and is cleared in onFailure.
                        if (!downloadSeriesInProgress) {
                            // Without a series id nothing is dispatched and the flag stays false.
                            input.series.id?.let {
                                DicomActionsManager.manageAction(
                                    context,
                                    DicomActionsManager.ActionDownloadSeries(
                                        DicomActionsManager.Actions.optionDownloadSeries.name,
                                        recordId = input.recordId,
                                        studyLabel = input.studyLabel,
                                        seriesId = it,
                                        seriesLabel = this.input.series.label ?: ""
                                    ),
                                    managerListener)
                                downloadSeriesInProgress = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keyed by position in itemIdList, which matches each item's index. A LinkedHashMap keeps
     * insertion order, and replacing an existing key does not move it, so values iterate in index
     * order.
     */
    internal var cacheImageInfosMap: MutableMap<Int, DicomItemObject_Couchbase> = mutableMapOf()
    internal var currentIndex = 0
    internal var brightness = BRIGHTNESS_INIT_VALUE
    internal var contrast = CONTRAST_INIT_VALUE

    /**
     * Once true, both buffering methods become no-ops. Nothing shown resets it.
     */
    private var isAllBuffered = false
    /**
     * Indices below currentIndex, ordered nearest first (descending).
     */
    private var previousImagesIndexToBuffered: MutableList<Int> = Collections.synchronizedList(mutableListOf<Int>())
    /**
     * Indices above currentIndex, ordered nearest first (ascending).
     */
    private var nextImagesIndexToBuffered: MutableList<Int> = Collections.synchronizedList(mutableListOf<Int>())
    /**
     * Indices with a background download outstanding. Entries are removed on success or failure
     * and cleared on reconnect.
     */
    internal val bufferedImagesIndexInProgress: MutableList<Int> = Collections.synchronizedList(mutableListOf<Int>())

    internal lateinit var dicomDataProvider: DicomDataProvider

    private var downloadSeriesInProgress = false

    /**
     * Every id gets an entry, either its database record or a placeholder with no contentPath. For
     * example, with ids [a, b, c] and only b in the database, positions 0 and 2 hold placeholders
     * and position 1 holds b's record.
     */
    private fun initDicomSeriesCache() {
        val seriesId = this.input.series.id
        val seriesImages = this.input.series.itemIdList

        if (seriesId != null && seriesImages != null) {
            val dbImageInfos = DicomDbReaderManager.getDicomItemsBySeriesId(seriesId)
            // If the database returns duplicate ids, associateBy keeps the last record.
            val imageItemsHashMap = dbImageInfos.associateBy { it.id }

            for (i in seriesImages.indices) {
                val imageItemId = seriesImages[i]
                var imageItem: DicomItemObject_Couchbase? = imageItemsHashMap[imageItemId]

                if (imageItem == null) {
                    imageItem = DicomItemObject_Couchbase(fullyDownloaded=false, id=imageItemId, seriesId=seriesId, index=i)
                }

                cacheImageInfosMap[i] = imageItem
            }
        }
    }

    /**
     * Rebuilds both lists from items that have no contentPath, excluding currentIndex itself. For
     * example, with currentIndex 3 and 0, 1, 5, 6 missing, previous becomes [1, 0] and next
     * becomes [5, 6].
     */
    @Synchronized
    internal fun updateImagesListToBuffered() {
        if (!isAllBuffered) {
            previousImagesIndexToBuffered.clear()
            nextImagesIndexToBuffered.clear()

            previousImagesIndexToBuffered.addAll(
                cacheImageInfosMap.values.filter {
                    // A null index compares as 0 here but is then dropped by mapNotNull.
                    it.index?:0 < currentIndex && it.contentPath == null
                }.mapNotNull {
                    it.index
                }.asReversed()
            )

            nextImagesIndexToBuffered.addAll(
                cacheImageInfosMap.values.filter {
                    it.index?:0 > currentIndex && it.contentPath == null
                }.mapNotNull {
                    it.index
                }
            )

            // When nothing on either side lacks a file, buffering is finished for good.
            if (previousImagesIndexToBuffered.isEmpty() && nextImagesIndexToBuffered.isEmpty()) {
                isAllBuffered = true
            }
        }
    }

    /**
     * Repeatedly takes whichever list head is closer to currentIndex, with ties going to the next
     * side. For example, with currentIndex 3, prev 1 and next 5, both are 2 away, so 5 is taken.
     * It stops at five in flight or when both lists are empty.
     */
    @Synchronized
    internal fun downloadBufferedImages() {
        if (NetworkStateManager.isAppConnected() && !isAllBuffered && (previousImagesIndexToBuffered.isNotEmpty() || nextImagesIndexToBuffered.isNotEmpty())) {
            while (bufferedImagesIndexInProgress.size < BUFFERED_IMAGE_MAX_DOWNLOAD_SAME_TIME) {
                val prevIndex = previousImagesIndexToBuffered.firstOrNull()
                val nextIndex = nextImagesIndexToBuffered.firstOrNull()

                val minIndex = if (prevIndex != null && nextIndex != null) {
                    if (currentIndex - prevIndex < nextIndex - currentIndex) {
                        prevIndex
                    } else {
                        nextIndex
                    }
                } else {
                    // Nothing left to buffer
                    nextIndex ?: prevIndex ?: break
                }

                // Removing the index from both lists before dispatch stops the same index from
                // being picked again on a later pass.
                previousImagesIndexToBuffered.remove(minIndex)
                nextImagesIndexToBuffered.remove(minIndex)

                // An index missing from the cache is dropped without taking a slot.
                cacheImageInfosMap[minIndex]?.let {
                    bufferedImagesIndexInProgress.add(minIndex)
                    // Buffered downloads request low quality (hdQuality false).
                    downloadImageInBackground(it, false)
                }
            }
        }
    }

    /**
     * A cached file is shown at once, and an HD download follows if the item is not fully
     * downloaded. With no file, an HD download starts and the spinner is shown with unknown
     * quality.
     */
    private fun showImageOrDownload(imageInformation: DicomItemObject_Couchbase) {
        thread(start = true) {
            if (imageInformation.contentPath?.isNotEmpty() == true) {
                showImage(imageInformation)

                imageInformation.fullyDownloaded?.let { imageFullyDownloaded ->
                    if (!imageFullyDownloaded) {
                        downloadImageInBackground(imageInformation, true)
                    }
                }
            } else {
                downloadImageInBackground(imageInformation, true)
                presenter.updateLoader(null, true)
            }
        }
    }

    /**
     * For example, contrast 75 gives (75/50)^3 = 3.375, and brightness 75 gives 255*2*75/100 - 255
     * = 127.5.
     */
    private fun showImage(imageInformation: DicomItemObject_Couchbase, forceHideSpinner: Boolean = false) {
        thread(start = true) {
            imageInformation.contentPath?.let { path ->
                val contrastFactor = (contrast.toFloat() / CONTRAST_INIT_VALUE.toFloat()).toDouble().pow(CONTRAST_EXP_SCALE).toFloat()
                val brightnessFactor = (BRIGHTNESS_BITMAP_MATRIX_MAX * 2 * brightness / BRIGHTNESS_MAX) - BRIGHTNESS_BITMAP_MATRIX_MAX

                // If decodeFile returns null, nothing is displayed and the loader is left as it
                // was.
                val bitmap = BitmapFactory.decodeFile(path)
                if (bitmap != null) {
                    val resultedBitmap = ImageManager.changeBitmapContrastAndBrightness(bitmap, contrastFactor, brightnessFactor)

                    // The spinner stays visible while only a low-quality version is shown, unless
                    // the caller forces it off.
                    val hideSpinner = (imageInformation.fullyDownloaded?:false || forceHideSpinner)

                    presenter.showImage(resultedBitmap)
                    presenter.updateLoader(imageInformation.fullyDownloaded?:false, !hideSpinner)
                }
            }
        }
    }

    private fun manageDataProvider() {
        this.dicomDataProvider = DicomDataProvider(context, object : DicomDataProvider.DicomDataProviderListener {
            override fun onGetImageFailure(failType: DicomDataProvider.FailType, index: Int) {
                UiDisplayerManager.showSimpleLongSnackBar(
                    context.getString(R.string.operation_error),
                    controllerHeight = presenter.controllerHeight,
                    textColor = ColorManager.COLORS.whiteColor,
                    backColor = ColorManager.COLORS.errorColor
                )

                // The quality indicator is hidden only when the failed index is the one on screen.
                if (index == currentIndex) {
                    presenter.hideQualityIndicator()
                }

                // Frees the slot so the buffering loop can start the next index.
                bufferedImagesIndexInProgress.remove(index)
                thread(start = true) {
                    downloadBufferedImages()
                }
            }

            override fun onGetImageSuccess(dicomItem: DicomItemObject_Couchbase) {
                manageImageDownloadSuccess(dicomItem)
            }
        })
    }

    /**
     * Offline, or with a null id or index, no request is made and no callback fires. A buffered
     * index therefore stays in bufferedImagesIndexInProgress until onNetworkStateChanged clears
     * the list. downloadImageSync blocks this worker thread, and results come back through the
     * provider listener.
     */
    internal fun downloadImageInBackground(imageItem: DicomItemObject_Couchbase, hdQuality: Boolean) {
        thread(start = true) {
            if (NetworkStateManager.isAppConnected()) {
                val id = imageItem.id
                val index = imageItem.index

                if (id != null && index != null) {
                    this.dicomDataProvider.downloadImageSync(
                            context,
                            this.input.recordId,
                            this.input.series.studyId?:"",
                            this.input.series.id?:"",
                            index,
                            id,
                            imageItem.label?:"",
                            hdQuality
                        )
                }
            }
        }
    }

    /**
     * Frees the slot and stores the new item under its index, replacing the placeholder. Only a
     * fully downloaded result for the current index is displayed, so low-quality buffered results
     * wait until the user navigates to them.
     */
    private fun manageImageDownloadSuccess(dicomItem: DicomItemObject_Couchbase?) {
        thread(start = true) {
            dicomItem?.index?.let { index ->
                bufferedImagesIndexInProgress.remove(index)
                cacheImageInfosMap[index] = dicomItem

                if (currentIndex == index && dicomItem.fullyDownloaded == true) {
                    showImage(dicomItem)
                }

                thread(start = true) {
                    downloadBufferedImages()
                }
            }
        }
    }

    /**
     * Depends on the router's view, so it is valid only while the view is attached.
     */
    internal val context: Context
        get() = this.router.view.context
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe(::onBackPressRequested),
            presenter.actionsListener.subscribe(::onActionRequested),
            ToolbarManager.toolbarButtonsListener.subscribe(::onToolbarButtonEvent),
            NetworkStateManager.networkChangedListener.subscribe(::onNetworkStateChanged),
        )

        // A null series label shows as an empty subtitle.
        presenter.updateToolbar(this.input.studyLabel, this.input.series.label?:"")

        var resumeData = SaveInstanceManager.instance.getBundle(this)

        // On resume the existing cache and state are kept and initRib is skipped. The flag is
        // reset so a later fresh activation initializes normally.
        if (resumeData?.getBoolean(DicomViewerInteractor.BundleKeys.Resume.name) == true) {
            resumeData.putBoolean(DicomViewerInteractor.BundleKeys.Resume.name, false)
        } else {
            this.initRib()
        }
    }

    override fun willResignActive() {
        // Setting Resume here is what makes the next didBecomeActive skip initialization.
        var resumeData = SaveInstanceManager.instance.getOrCreateBundle(this)
        resumeData.putBoolean(DicomViewerInteractor.BundleKeys.Resume.name, true)

        this.wsCallsMap.forEach { it.value.cancel() }
        this.wsCallsMap.clear()

        actionsDisposable.clear()
        super.willResignActive()
    }

    private fun onBackPressRequested(backPressManager: RootInteractor.BackPressManager) = manageBackPress(backPressManager)
    /**
     * On reconnect the in-flight set is cleared, because downloads attempted offline never called
     * back. The lists are then recomputed, the current image is shown or downloaded, and buffering
     * resumes.
     */
    private fun onNetworkStateChanged(networkState: NetworkUtil.NetworkStateChangedEnum?) {
        if (networkState == NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED) {
            bufferedImagesIndexInProgress.clear()
            updateImagesListToBuffered()

            cacheImageInfosMap[currentIndex]?.let {
                showImageOrDownload(it)
            }
            thread(start = true) {
                downloadBufferedImages()
            }
        }
    }
    private fun onToolbarButtonEvent(buttonId: String) = manageToolbarActions(buttonId)
    /**
     * Uses a hard cast, so a first element that is not an ACTIONS value throws ClassCastException.
     */
    private fun onActionRequested(action: Pair<*, *>) {
        manageActions(action.first as DicomViewerView.ACTIONS, action.second)
    }
}
