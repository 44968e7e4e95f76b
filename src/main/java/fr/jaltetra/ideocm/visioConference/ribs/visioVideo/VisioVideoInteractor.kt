/*
 * Runs the video screen of a RIB-based visio conference. On activation it subscribes to back
 * presses, presenter actions, toolbar buttons, foreground and background changes,
 * VisioConferenceManager events and orientation changes, and sends each one to a handler that
 * updates shared state in VisioConferenceManager and drives the presenter. Local camera media is
 * created inside a LiveSwitch promise and recorded with every participant in
 * VisioConferenceManager.allVisioObject, keyed by peer name. initAllView rebuilds the main and
 * secondary stream views from that map. Camera IP controls are sent as Gson-serialized CamIPAction
 * messages through VisioConferenceManager.app. State between deactivation and reactivation is kept
 * in a SaveInstanceManager bundle: willResignActive sets its Resume flag and didBecomeActive
 * consumes it.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.ConnectedUsers
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fm.liveswitch.Client
import fm.liveswitch.Future
import fm.liveswitch.JsonSerializer
import fm.liveswitch.MediaSourceState
import fm.liveswitch.PromiseBase
import fm.liveswitch.RtcLocalMedia
import fm.liveswitch.RtcRemoteMedia
import fm.liveswitch.android.Camera2Source
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.backgroundDetection.AppLogicLifeCycleManager
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.managers.ScreenOrientationManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceActionManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceWebserviceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.App
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.CamIPAction
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.CameraLocalMedia
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.LocalMedia
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.RemoteThumb
import fr.jaltetra.ideocm.visioConference.objects.webRtc.PeerData
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import kotlin.jvm.JvmField
import kotlin.math.roundToInt
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * Interactor bound to VisioVideoPresenter and VisioVideoRouter. The class and its media methods
 * (start, resume, pause, mute, camera switch, tap message) are open, so a subclass can replace
 * them.
 */
open class VisioVideoInteractor :
    Interactor<VisioVideoInteractor.VisioVideoPresenter, VisioVideoRouter>() {

    /**
     * Main stream margins in dp for each orientation, converted to pixels in
     * manageScreenOrientationChange. Portrait reserves 196 dp at the bottom and 50 at the top,
     * while landscape reserves 75 and 0.
     */
    enum class MainStreamParams(val bottomMarginDp: Int, val topMarginDp: Int) {
        Portrait(196, 50), Landscape(75, 0);
    }

    /**
     * Camera IP controller layout in dp for each orientation: the container's top and right
     * margins, then the top margins of the zoom plus and zoom minus buttons.
     */
    enum class CamIpControllerParams(val topMarginDp: Int, val rightMarginDp: Int, val topMarginZoomPlusDp: Int, val topMarginZoomMinusDp: Int) {
        Portrait(160, 8, 80, 16), Landscape(52, 20, 16, 16);
    }

    /**
     * Keys of the saved bundle. Its single entry, Resume, marks an interactor that resigned while
     * a session was running, so the next activation restores that session instead of starting a
     * new one.
     */
    enum class BundleKeys {
        Resume,
    }

    /**
     * Toggled by TOUCH_MAIN_SCREEN only when the main stream is not a pilotable camera IP. It is
     * not saved, so each new interactor starts out of full screen.
     */
    private var isFullScreen = false

    @Inject
    lateinit var presenter: VisioVideoPresenter

    @Inject
    lateinit var listener: VisioVideoListener

    /**
     * Named, nullable injection. Every call goes through ?., so each call does nothing when the
     * field is null. It handles quit, back press and picture results outside the simple visio
     * context.
     */
    @Inject
    @field:Named("visioConferenceBehaviourListener")
    @JvmField
    var visioConferenceBehaviourListener: VisioConferenceBehaviourListener? = null

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds the subscriptions from didBecomeActive. willResignActive uses clear() rather than
     * dispose(), so the same container accepts new subscriptions on the next activation.
     */
    private val disposables = CompositeDisposable()

    var client: fm.liveswitch.Client? = null

    /**
     * Answers the leave dialog opened by manageBackpress. Accepting does the same as endVisio with
     * no callback, while declining changes nothing.
     */
    private val dialogQuitVisioCallbackListener = object :
        VisioConferenceManager.DialogQuitVisioCallbackListener {
        override fun onAccept() {
            if (VisioConferenceManager.contextOfVisio == VisioConferenceManager.VisioContext.VISIO_SIMPLE) {
                stopClassicVisio()
            } else {
                this@VisioVideoInteractor.visioConferenceBehaviourListener?.onQuit()
            }
        }

        override fun onDecline() {}
    }

    /**
     * Subscribes to all event sources, sets up the toolbar and action icons, unlocks orientation,
     * then either restores a resumed session or starts a fresh one.
     */
    override fun didBecomeActive(savedInstance: Bundle?) {
        super.didBecomeActive(savedInstance)

        // All six subscriptions go into one container so willResignActive can drop them together
        // and the next activation does not receive duplicate events.
        disposables.addAll(
            RootManager.onBackPressed.subscribe { manageBackpress() },
            presenter.actionListener?.subscribe {
                // The presenter's subject emits Pair<Any, Any?>. The first element is cast to the
                // action enum, and the second is passed on unchanged for each branch of
                // manageActions to type-check.
                manageActions(it.first as VisioConferenceActionManager.Actions, it.second)
            },
            ToolbarManager.toolbarButtonsListener.subscribe {
                manageToolbarActions(it)
            },
            AppLogicLifeCycleManager.appLogicLifeCycleListener.subscribe {
                manageBackground(it)
            },
            VisioConferenceManager.visioListener.subscribe {
                manageVisioListener(it)
            },
            ScreenOrientationManager.getListener().subscribe {
                manageScreenOrientationChange(it)
            }
        )

        // Init menu
        presenter.updateToolbar(VisioConferenceManager.contextOfVisio)

        // init checked
        val takePictureActionActivated =
            VisioConferenceManager.visioConferenceInput?.visioContext == VisioConferenceManager.VisioContext.VISIO_IN_DISCUSSION || CoreManager.isWoundModuleActive()
        // Icon states are read from VisioConferenceManager, so they match what was set before this
        // interactor was re-created. The picture action is enabled in the in-discussion context or
        // when the wound module is active; for example, a simple visio with the module off passes
        // false.
        presenter.initVisioActions(
            VisioConferenceManager.isMicMuted,
            VisioConferenceManager.isVisioMuted,
            takePictureActionActivated
        )

        // Keeps the visio full height. willResignActive locks portrait again when leaving.
        rootInteraction.hideAllNavBar()
        ScreenOrientationManager.instance.applyFreeOrientation(context as MainActivity)
        // Applies the margins for the orientation at activation time, instead of waiting for an
        // orientation event.
        manageScreenOrientationChange(ScreenOrientationManager.instance.getCurrentOrientation(context))

        val bundle = SaveInstanceManager.instance.getBundle(this)
        // Resume is true only after willResignActive ran for a bundle tied to this interactor,
        // which means a session was already running.
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {

            // Consumes the flag, so a later activation takes the fresh path unless
            // willResignActive sets it again.
            bundle.putBoolean(BundleKeys.Resume.name, false)

            initRib()
            // Restarts the camera source if a pause stopped it.
            this.resumeLocalVideo()

            Timber.d("Visio - BundleKeys.Resume VisioConferenceManager.savedVideoState = ${VisioConferenceManager.savedVideoState}")

            // savedVideoState holds isVisioMuted as it was at pause time. A false value means the
            // video was on, so CAMERA_ACTIVATION true is re-emitted on the presenter's subject and
            // reaches manageActions through the subscription above.
            if (!VisioConferenceManager.savedVideoState) {
                presenter.actionListener?.onNext(
                    Pair(
                        VisioConferenceActionManager.Actions.CAMERA_ACTIVATION,
                        true
                    )
                )
            }

        } else {
            // Clears the view map from an earlier session before the fresh start, so old views are
            // not reused.
            VisioConferenceManager.mapOfViewInVisio.clear()

            initRib()
        }

        updateMessageNotReadCount()
    }

    /**
     * Saves the Resume flag, drops all subscriptions, detaches the secondary stream views and
     * locks portrait.
     */
    override fun willResignActive() {
        // Save bundle
        val bundle = SaveInstanceManager.instance.getOrCreateBundle(this)

        // Set before super.willResignActive so the flag is in the bundle whatever the base class
        // does next.
        bundle.putBoolean(BundleKeys.Resume.name, true)

        super.willResignActive()

        Timber.d("Visio - willResignActive")

        disposables.clear()

        // Secondary views are detached here, and initAllView on the next activation adds them
        // again to the new view.
        presenter.removeAllSecondaryStreams()

        ScreenOrientationManager.instance.applyLockedOrientation(
            context as MainActivity,
            ScreenOrientationManager.ScreenOrientation.Portrait
        )
    }

    /**
     * Reads the router's view. It requires that view to be attached, because the !! operator
     * throws NullPointerException otherwise.
     */
    val context: Context
        get() {
            val view: VisioVideoView? = router.view
            return view!!.context
        }

    /**
     * Generates the visio token, or shows the views when the local media has already started.
     */
    private fun startVisio() {
        // VisioConferenceManager.localMediaStarted decides the path. Without started media, a
        // token is generated first; StartVisioCallback receives the outcome.
        if (!VisioConferenceManager.localMediaStarted) {
            Timber.d("Visio - startVisio localMediaStarted == null")
            generateVisioToken(StartVisioCallback(this))
        } else {
            Timber.d("Visio - startVisio localMediaStarted != null")
            // Media is already running, so only the views are rebuilt from the shared state and no
            // new token is requested.
            initAllView()
        }
    }

    /**
     * Shows a progress dialog, then fetches the online users on a new thread.
     */
    private fun getAndShowAvailableUsers() {
        UiDisplayerManager.showProgressDialog(router.view!!.context.getString(R.string.visio_get_connected_users))
        // The web service call runs off the main thread. GetAvailableUsersCallback receives the result
        // and drives the picker.
        thread {
            val callback = GetAvailableUsersCallback( this)
            VisioConferenceWebserviceManager.getOnlineUser(router.view!!.context, callback)
        }
    }

    /**
     * Builds a single-choice picker of connected users who are not yet in the visio, and invites
     * the user picked.
     */
    internal fun showAvailableUsersIntoChoicePicker(listConnectedUsers: List<ConnectedUsers>) {
        // Back and clear only detach the picker. Validation restores the visio toolbar, invites
        // the selected user and then detaches the picker.
        val choicePickerListener = object : ChoicePickerInput.ChoicePickerListener {
            override fun onBackPressed() {
                router.detachChoicePicker()
            }

            override fun onChoiceValidation(choicesIdSelected: List<String>) {
                this@VisioVideoInteractor.presenter.updateToolbar(VisioConferenceManager.contextOfVisio)

                // Invites only when exactly one login is selected and it matches a fetched user.
                // Otherwise nothing is sent, but the picker is still detached.
                if (choicesIdSelected.size == 1) {
                    listConnectedUsers.firstOrNull {
                        it.login == choicesIdSelected.first()
                    }?.let {
                        sendInvitationToOtherUser(it)
                    }
                }

                router.detachChoicePicker()
            }

            override fun onClearPressed() {
                router.detachChoicePicker()
            }

        }

        val sortedConnectedUsers = listConnectedUsers.sortedWith(FullNameComparator())

        // Get list of people already in visio
        val listUsersAlreadyInVisio: MutableList<String?> = mutableListOf()

        // Peer names are split on "-" and the part before the first dash is taken as the login.
        // For example, "user1-ab12" gives "user1", and a name without a dash is kept whole.
        VisioConferenceManager.allVisioObject?.entries?.forEach {
            val mediaName = it.value.peer.peerName

            val mediaNameValues = mediaName.split("-")

            listUsersAlreadyInVisio.add(mediaNameValues[0])
        }

        // Holds (login, display name) pairs shown in the picker.
        val choicesFiltered = mutableListOf<Pair<String, String>>()

        sortedConnectedUsers.forEach { currentUser ->
            val currentUtilisateur = StringManager.getFullNameAndBirthNameWithLastNameFirst(
                currentUser.prenom,
                currentUser.nom,
                ""
            )

            // Users are added only when the participant map exists and is not empty, and only if
            // their login is not already in it. With a null or empty map the list stays empty and
            // the no-users snackbar is shown.
            if (VisioConferenceManager.allVisioObject != null && VisioConferenceManager.allVisioObject!!.isNotEmpty() && !listUsersAlreadyInVisio.contains(
                    currentUser.login
                )
            ) {
                // Users with a null login are dropped.
                currentUser.login?.let { Pair(it, currentUtilisateur) }
                    ?.let { choicesFiltered.add(it) }
            }
        }
        if (choicesFiltered.isEmpty()) {
            UiDisplayerManager.showSimpleLongSnackBar(router.view!!.context.getString(R.string.visio_get_no_connected_users))
        } else {

            // A single choice group with a null header.
            val choicesItems = ChoiceItem(null, choicesFiltered)

            // Single choice matches the size == 1 check in onChoiceValidation.
            val type = ChoicePickerInput.ChoiceType.SingleChoice
            presenter.let {

                // Pauses the camera and saves its state before the picker covers the screen. The
                // Resume path in didBecomeActive turns the video back on if it was on.
                managePauseLocalVideoAndSaveState()

                val titleChoicePicker =
                    router.view!!.resources.getString(R.string.visio_choice_picker_toolbar_title)
                val buttonTitleChoicePicker =
                    router.view!!.resources.getString(R.string.visio_choice_picker_button_title)
                val backgroundColor = ColorManager.getColor(router.view!!.context, ColorManager.COLORS.toolbarBackgroundColor)

                val choicesPickerData =
                    ChoicePickerInput(
                        choicePickerListener,
                        type,
                        false,
                        titleChoicePicker,
                        listOf(choicesItems),
                        buttonTitleChoicePicker,
                        false,
                        null,
                        toolbarColor = backgroundColor
                    )
                router.attachChoicePicker(choicesPickerData)
            }
        }
    }

    /**
     * Initialises the manager with the view's context before startVisio, which relies on that
     * shared state.
     */
    private fun initRib() {
        VisioConferenceManager.initVisio(router.view!!.context)

        startVisio()
    }

    /**
     * Restarts the camera, then rebuilds the views if participants are already known. With MCU,
     * only the local view is handed to the LiveSwitch layout manager; otherwise the presenter lays
     * out every peer.
     */
    private fun initAllView() {
        resumeLocalVideo()

        // If visio already started
        if (VisioConferenceManager.allVisioObject?.isNotEmpty() == true) {
            // A missing input or strategy gives "", which takes the non-MCU branch.
            val strategy = VisioConferenceManager.visioConferenceInput?.strategyMode ?: ""

            if (strategy == "MCU") {
                Timber.d("Visio - initAllView MCU")
                VisioConferenceManager.localMedia?.let {
                    val currentReferenceView = it.view as View
                    App.getLayoutManager()?.setLocalView(currentReferenceView)
                }
            } else {
                // Local Media
                VisioConferenceManager.localMedia?.let {
                    presenter.initialiseLocalMedia(it)
                }
                // Current stream peer name
                if (VisioConferenceManager.allVisioObject?.containsKey(VisioConferenceManager.currentMainStreamPeerName) != true) {

                    // If only one people in the room -> current stream = local stream
                    if (VisioConferenceManager.allVisioObject?.size == 1) {
                        // A null local peer name leaves the main stream name empty, so no view
                        // will match it in the loop below.
                        VisioConferenceManager.currentMainStreamPeerName =
                            VisioConferenceManager.localPeerName ?: ""
                    } else {
                        // Else we take the first user in visio that not the current local user
                        VisioConferenceManager.allVisioObject?.let { allVisios ->
                            val remoteUserPeers = allVisios.toList().firstOrNull {
                                // Picks the first entry whose key differs from the local peer
                                // name. Its key (a peer name) becomes the main stream.
                                it.first != VisioConferenceManager.localPeerName
                            }

                            VisioConferenceManager.currentMainStreamPeerName =
                                remoteUserPeers?.first ?: ""
                        }
                    }
                }

                // Sends the main stream peer to the main area and every other peer to a secondary
                // slot with a null index. Entries whose media is neither local nor remote have no
                // view and are skipped.
                VisioConferenceManager.allVisioObject?.forEach { user ->

                    val currentReferenceView: View? = when (user.value.media) {
                        is RtcLocalMedia<*> -> (user.value.media as RtcLocalMedia<*>).view as View
                        is RtcRemoteMedia<*> -> (user.value.media as RtcRemoteMedia<*>).view as View
                        else -> null
                    }

                    if (currentReferenceView != null) {
                        if (user.value.peer.peerName == VisioConferenceManager.currentMainStreamPeerName) {
                            Timber.d("Visio - initAllView is VisioConferenceManager.currentMainStreamPeerName addMainView")
                            presenter.addMainStream(
                                currentReferenceView,
                                user.value.peer.peerName
                            )

                        } else {
                            Timber.d("Visio - initAllView addSecondaryStream")
                            presenter.addSecondaryStream(
                                currentReferenceView,
                                user.value.peer.peerName,
                                null
                            )
                        }
                    }
                }


                // Called once after all views are added.
                presenter.restartUserStream()
            }
        }
    }

    /**
     * Generates the visio token on a background thread.
     */
    private fun generateVisioToken(createVisioTokenCallbackListener: VisioTokenGenerationListener) {
        // The token is generated off the main thread. GenerateVisioTokenAction reports to the listener
        // through onGenerationDone or onGenerationFailure.
        thread(
            start = true,
            block = GenerateVisioTokenAction(
                createVisioTokenCallbackListener,
                this
            )
        )
    }

    /**
     * Creates the camera media inside a LiveSwitch promise, places its view, registers the local
     * participant in the shared map and returns the promise of it.start(). When the media is null,
     * the block returns null.
     */
    open fun startLocalMedia(): Future<fm.liveswitch.LocalMedia>? {
        return PromiseBase.wrapPromise<fm.liveswitch.LocalMedia> {
            // Stored in the manager so pause, resume, mute and camera switching all act on this
            // same instance.
            VisioConferenceManager.localMedia = CameraLocalMedia(
                router.view?.context,
                VisioConferenceManager.enableH264,
                false,
                !VisioConferenceManager.enableVideoSend,
                VisioConferenceManager.aecContext,
                false
            )
            VisioConferenceManager.localMedia?.let { it ->
                val mediaView = it.view as View
                val strategy = VisioConferenceManager.visioConferenceInput?.strategyMode ?: ""

                // Without MCU, the shared layout manager is cleared and the presenter shows the
                // local view as the main stream. With MCU, a LiveSwitch LayoutManager on the
                // presenter's main container hosts the local view.
                if (strategy != "MCU") {
                    App.setLayoutManager(null)
                    VisioConferenceManager.localPeerName?.let { peerName ->

                        presenter.addMainStream(mediaView, peerName)
                        presenter.restartUserStream()
                    }
                } else {
                    App.setLayoutManager(fm.liveswitch.android.LayoutManager(presenter.mainContainer))
                    App.getLayoutManager()?.setLocalView(mediaView)
                }

                // Tapping the local view makes it the main thumbnail, and it is also set as the
                // main thumbnail right away.
                VisioConferenceManager.localPeerName?.let { peerName ->
                    mediaView.setOnClickListener {
                        VisioConferenceManager.mainThumbnailId = peerName
                    }
                    VisioConferenceManager.mainThumbnailId = peerName
                }

                // With the back camera selected, the flag is set to true and
                // restartVideoSource(true) toggles it again. For example, false becomes true, then
                // false, and the back input is applied. If the source is missing, no toggle
                // happens and the flag stays true.
                if (!VisioConferenceManager.usingFrontVideoDevice) {
                    VisioConferenceManager.usingFrontVideoDevice =
                        !VisioConferenceManager.usingFrontVideoDevice

                    restartVideoSource(true)
                }

                // The participant type is stored as the JSON string form of the MOBILE enum name.
                val userType = JsonSerializer.serializeString(VisioConferenceManager.VideoMediaType.MOBILE.name)

                val participantParticipantObject = VisioConferenceManager.VisioParticipantObject()

                // Registers the local participant under its peer name, using the media id or
                // "LocalMediaIdNull". Nothing is registered when the local peer name is null.
                VisioConferenceManager.localPeerName?.let { peerName ->
                    participantParticipantObject.peer = PeerData(
                        VisioConferenceManager.localMedia?.id ?: "LocalMediaIdNull",
                        userType,
                        peerName
                    )
                    participantParticipantObject.media = VisioConferenceManager.localMedia

                    VisioConferenceManager.allVisioObject?.put(peerName, participantParticipantObject)
                }

                Timber.d("Visio - VisioConferenceManager allVisioObject : ${VisioConferenceManager.allVisioObject}")

                return@wrapPromise it.start()
            }
            null
        }
    }

    /**
     * Starts the source only when it is Stopped. In every other case it returns an
     * already-resolved promise, so callers can chain on the result the same way.
     */
    open fun resumeLocalVideo(): Future<Any>? {
        VisioConferenceManager.localMedia?.let {
            val videoTrack = it.videoTrack

            videoTrack?.source?.let { source ->
                if (source.state == MediaSourceState.Stopped) {
                    return source.start()
                }
            }
        }
        return PromiseBase.resolveNow<Any>()
    }

    /**
     * Mirror of resumeLocalVideo: it stops the source only when it is Started.
     */
    open fun pauseLocalVideo(): Future<Any>? {
        VisioConferenceManager.localMedia?.let {
            val videoTrack = it.videoTrack

            videoTrack?.source?.let { source ->
                if (source.state == MediaSourceState.Started) {
                    return source.stop()
                }
            }
        }
        return PromiseBase.resolveNow<Any>()
    }

    /**
     * Mutes or unmutes the local media and mirrors the value into
     * VisioConferenceManager.isMicMuted and the app. Without local media it does nothing, so the
     * flag is left unchanged.
     */
    open fun setAudioMuted(audioMuted: Boolean) {
        VisioConferenceManager.localMedia?.let { localMedia ->

            localMedia.setAudioMuted(audioMuted)

            VisioConferenceManager.isMicMuted = audioMuted
            VisioConferenceManager.app?.toggleMuteAudio(audioMuted)
        }
    }

    /**
     * With autoToggle, switches between the front and back camera. Without it, it re-applies the
     * current choice. It does nothing while the media, track or source is missing.
     */
    open fun restartVideoSource(autoToggle: Boolean) {
        if (VisioConferenceManager.localMedia != null) {
            val videoTrack = VisioConferenceManager.localMedia?.videoTrack

            if (videoTrack != null) {
                val source = videoTrack.source as Camera2Source?
                if (source != null) {
                    if (autoToggle) {
                        VisioConferenceManager.usingFrontVideoDevice =
                            !VisioConferenceManager.usingFrontVideoDevice
                    }

                    val input = if (VisioConferenceManager.usingFrontVideoDevice) {
                        source.frontInput
                    } else {
                        source.backInput
                    }
                    source.changeInput(input)
                }
            }
        }
    }

    /**
     * Sends a POSITION_MOVEMENT request with the tap position and the view size as strings. For
     * example, a tap at 120.6,45.2 on a 640x360 view gives X "121", Y "45", width "640", height
     * "360".
     */
    open fun onTapMessage(
        x: Int, y: Int,
        imageWith: String?, imageHeight: String?,
        currentSession: String?, idCamip: String?
    ) {
        val messageJson = CamIPAction(
            intendedClient = idCamip,
            ipCameraAction = VisioConferenceManager.RequestCamIpActionEnum.POSITION_MOVEMENT,
            peerId = currentSession,
            X_POSITION = x.toString(),
            Y_POSITION = y.toString(),
            IMAGE_HEIGHT = imageHeight,
            IMAGE_WIDTH = imageWith

        )
        val jsonDataString = Gson().toJson(messageJson)
        VisioConferenceManager.app?.sendMessage(jsonDataString)
    }

    /**
     * Asks the camera IP to return to its home position.
     */
    private fun sendMessageJsonResetCamIpPosition(session: String?, idCamIp: String?) {
        val messageJson = CamIPAction(
            intendedClient = idCamIp,
            ipCameraAction = VisioConferenceManager.RequestCamIpActionEnum.POSITION_HOME,
            peerId = session
        )
        val jsonDataString = Gson().toJson(messageJson)
        VisioConferenceManager.app?.sendMessage(jsonDataString)
    }

    private fun sendMessageJsonZoomMoins(currentSession: String?, idCamIP: String?) {
        // zoomIndex -1 steps the camera backward. The zoom-plus counterpart sends 1.
        val messageJson = CamIPAction(
            intendedClient = idCamIP,
            ipCameraAction = VisioConferenceManager.RequestCamIpActionEnum.ZOOM_BACKWARD,
            peerId = currentSession,
            zoomIndex = -1
        )
        val jsonDataString = Gson().toJson(messageJson)
        VisioConferenceManager.app?.sendMessage(jsonDataString)
    }

    /**
     * zoomIndex 1 steps the camera forward.
     */
    private fun sendMessageJsonZoomPlus(currentSession: String?, idCamIP: String?) {
        val messageJson = CamIPAction(
            intendedClient = idCamIP,
            ipCameraAction = VisioConferenceManager.RequestCamIpActionEnum.ZOOM_FORWARD,
            peerId = currentSession,
            zoomIndex = 1
        )
        val jsonDataString = Gson().toJson(messageJson)
        VisioConferenceManager.app?.sendMessage(jsonDataString)
    }

    /**
     * Events arrive as a Pair whose first element is cast to EnumInteraction. The type of the
     * second element depends on the event.
     */
    private fun manageVisioListener(actionEvent: Pair<*, *>) {
        when (actionEvent.first as VisioConferenceManager.EnumInteraction) {
            // The payload is a Pair of (hidden, peer id).
            VisioConferenceManager.EnumInteraction.RECEIVE_PAUSE_EVENT_VIDEO -> {
                actionEvent.second?.let {
                    it as Pair<*, *>

                    receivePauseEventVideo(it.first as Boolean, it.second as String)
                }
            }
            // The RemoteThumb is destructured into view, id and index, and the presenter call is
            // posted to the UI thread.
            VisioConferenceManager.EnumInteraction.ADD_SMALL_THUMBNAIL -> {
                if (actionEvent.second != null) {

                    val (view, remoteId, index) = actionEvent.second as RemoteThumb

                    HandlerUtils.runOnUiThread {
                        presenter.addSecondaryStream(view, remoteId, index)
                    }
                }
            }
            // Removes the secondary view by the thumb's id.
            VisioConferenceManager.EnumInteraction.REMOVE_THUMBNAIL -> {
                val remoteThumb =
                    actionEvent.second as RemoteThumb

                presenter.removeSecondaryStream(remoteThumb.id)
            }
            // Only the remote id of the RemoteThumb is used to promote that stream to the main
            // area.
            VisioConferenceManager.EnumInteraction.SWITCH_MAIN_SCREEN_WITH_SCREENSHARED -> {
                if (actionEvent.second != null) {

                    val (_, remoteId, _) = actionEvent.second as RemoteThumb

                    HandlerUtils.runOnUiThread {
                        presenter.switchToMainStream(remoteId)
                    }
                }
            }
            // Uses the first two components (view and id) of the RemoteThumb.
            VisioConferenceManager.EnumInteraction.ADD_MAIN_STREAM -> {
                if (actionEvent.second != null) {

                    val (view, remoteId) = actionEvent.second as RemoteThumb

                    HandlerUtils.runOnUiThread {
                        presenter.addMainStream(view, remoteId)
                    }
                }
            }
            // Toggles the mic through the presenter's icon rather than calling setAudioMuted
            // directly.
            VisioConferenceManager.EnumInteraction.TOGGLE_MIC_MUTE -> {
                presenter.performClickOnMicIcon()
            }
            VisioConferenceManager.EnumInteraction.MESSAGE_RECEIVED -> {
                updateMessageNotReadCount()
            }
            // Accepting the kicked dialog ends the visio without a callback.
            VisioConferenceManager.EnumInteraction.ON_KICKED -> {
                VisioConferenceManager.showKickedDialog(
                    context,
                    object : UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(index: Int) {
                            endVisio()
                        }
                    }
                )
            }
            // The payload may be null, in which case endVisio runs without a callback.
            VisioConferenceManager.EnumInteraction.END_VISIO -> {
                endVisio(actionEvent.second as VisioConferenceManager.EndVisioCallbackListener?)
            }
            else -> {}
        }
    }

    /**
     * Handles presenter actions. Each branch checks the value's type before use, except
     * CAMERA_ACTIVATION, which casts it.
     */
    private fun manageActions(actions: VisioConferenceActionManager.Actions, value: Any?) {
        when (actions) {
            VisioConferenceActionManager.Actions.QUIT -> {
                endVisio()
            }
            VisioConferenceActionManager.Actions.CAMERA_SWITCH -> {
                // The Boolean is passed as autoToggle.
                if (value is Boolean) {
                    restartVideoSource(value)
                }
            }
            // The Boolean is the muted state.
            VisioConferenceActionManager.Actions.MIC_ACTIVATION -> {
                if (value is Boolean) {
                    setAudioMuted(value)
                }
            }
            // If the main thumbnail is a pilotable camera IP, a Pair of (View, MotionEvent)
            // becomes a tap message. Otherwise the tap toggles full screen.
            VisioConferenceActionManager.Actions.TOUCH_MAIN_SCREEN -> {

                if (VisioConferenceManager.isCamIpPilotable(VisioConferenceManager.mainThumbnailId)) {
                    if (value is Pair<*, *>) {

                        val target = value.first

                        if (target is View) {
                            when (value.second) {
                                is MotionEvent -> {

                                    val ev: MotionEvent = value.second as MotionEvent

                                    onTapMessage(
                                        ev.x.roundToInt(), ev.y.roundToInt(),
                                        target.width.toString(), target.height.toString(),
                                        VisioConferenceManager.localPeerName,
                                        VisioConferenceManager.mainThumbnailId
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                    }

                } else {
                    // The presenter gets the new state before the field flips, so the first tap
                    // passes true.
                    presenter.showFullScreenMode(!isFullScreen)
                    isFullScreen = !isFullScreen
                }
            }
            // The in-discussion context always allows pictures. The simple and externalised
            // contexts allow them only with the wound module active and show a snackbar otherwise.
            VisioConferenceActionManager.Actions.TAKE_PICTURE -> {
                when (VisioConferenceManager.contextOfVisio) {
                    VisioConferenceManager.VisioContext.VISIO_SIMPLE -> {

                        // == true treats a null flag as inactive.
                        if (ConfigManager.config.features.woundModule.isActive == true) {
                            manageTakePicture()
                        } else {
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view!!.context.getString(
                                    R.string.visio_toast_take_picture
                                )
                            )
                        }
                    }
                    VisioConferenceManager.VisioContext.VISIO_IN_DISCUSSION -> {
                        manageTakePicture()
                    }
                    VisioConferenceManager.VisioContext.VISIO_EXTERNALISEE -> {
                        if (ConfigManager.config.features.woundModule.isActive == true) {
                            manageTakePicture()
                        } else {
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view!!.context.getString(
                                    R.string.visio_toast_take_picture
                                )
                            )
                        }
                    }
                }
            }
            // true sends zoom plus and false sends zoom minus.
            VisioConferenceActionManager.Actions.ZOOM -> {
                if (value is Boolean) {
                    if (value) {
                        sendMessageJsonZoomPlus(
                            VisioConferenceManager.localPeerName,
                            VisioConferenceManager.mainThumbnailId
                        )

                    } else {
                        sendMessageJsonZoomMoins(
                            VisioConferenceManager.localPeerName,
                            VisioConferenceManager.mainThumbnailId
                        )
                    }
                }
            }
            VisioConferenceActionManager.Actions.RESET_POSITION_CAM_IP -> {
                sendMessageJsonResetCamIpPosition(
                    VisioConferenceManager.localPeerName,
                    VisioConferenceManager.mainThumbnailId
                )
            }
            // true means the camera is on. The local peer is marked hidden when it is false, then
            // the manager mode and icon are updated. manageMCULocalViewVisibility reads
            // isVisioMuted, so it runs after the manager update.
            VisioConferenceActionManager.Actions.CAMERA_ACTIVATION -> {
                if (value != null) {
                    value as Boolean
                    VisioConferenceManager.localPeerName?.let {
                        receivePauseEventVideo(!value, it)
                    }

                    VisioConferenceManager.toggleMutedVideoMode(!value)
                    presenter.setCamIconMuted(!value)

                    val strategyMode =
                        VisioConferenceManager.visioConferenceInput?.strategyMode ?: ""

                    if (strategyMode == "MCU") {
                        manageMCULocalViewVisibility()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Toolbar events carry the button enum's name as a string.
     */
    private fun manageToolbarActions(action: String) {
        when (action) {
            ToolbarManager.BUTTON_ID.btnAddUser.name -> {
                getAndShowAvailableUsers()
            }
            ToolbarManager.BUTTON_ID.btnMessaging.name -> {
                listener.attachMessaging()
            }
        }
    }

    /**
     * In the simple context, leaving needs confirmation in a dialog. In other contexts the camera
     * is paused and the behaviour listener decides.
     */
    private fun manageBackpress() {
        if (VisioConferenceManager.contextOfVisio == VisioConferenceManager.VisioContext.VISIO_SIMPLE) {
            val hint = router.view!!.resources.getString(R.string.visio_hint_leave)
            val cancelLeavingLabel =
                router.view!!.resources.getString(R.string.visio_leave_cancel)
            val confirmLeavingLabel =
                router.view!!.resources.getString(R.string.visio_leave_disconnect)

            VisioConferenceManager.showDialogLeaveVisio(
                dialogQuitVisioCallback = dialogQuitVisioCallbackListener,
                context = router.view!!.context,
                dialogText = hint,
                cancelText = cancelLeavingLabel,
                acceptText = confirmLeavingLabel
            )

        } else {
            pauseLocalVideo()
            visioConferenceBehaviourListener?.onBackpress()
        }
    }

    /**
     * Requires the view's context to be an Activity. A null file shows an error snackbar instead
     * of being passed on.
     */
    fun manageTakePicture() {
        SystemInteractionManager.takePictureRequest(
            router.view!!.context as Activity,
            object : SystemInteractionManager.FileResponseListener {
                override fun OnRetrieved(localFile: File?) {
                    if (localFile != null) {
                        visioConferenceBehaviourListener?.onPictureTaken(localFile)
                    } else {
                        UiDisplayerManager.showSimpleLongSnackBar(
                            router.view!!.context.resources.getString(
                                R.string.file_fetching_error
                            )
                        )
                    }
                }
            })
    }

    /**
     * Re-enters the room after returning to the foreground.
     */
    private fun manageReInitVisio() {
        enterOrLeaveRoom(true)
    }

    /**
     * Foreground re-enters the room, restarts the camera and turns the video back on if it was on.
     * Background pauses and saves state only in the simple and in-discussion contexts. A null
     * state does nothing.
     */
    private fun manageBackground(state: AppLogicLifeCycleManager.AppLogicLifeCycleStates?) {

        when (state) {
            AppLogicLifeCycleManager.AppLogicLifeCycleStates.Foreground -> {
                manageReInitVisio()
                resumeLocalVideo()
                if (!VisioConferenceManager.savedVideoState) {
                    presenter.actionListener?.onNext(
                        Pair(
                            VisioConferenceActionManager.Actions.CAMERA_ACTIVATION,
                            true
                        )
                    )
                }
            }
            AppLogicLifeCycleManager.AppLogicLifeCycleStates.Background -> {
                if (listOf(VisioConferenceManager.VisioContext.VISIO_SIMPLE, VisioConferenceManager.VisioContext.VISIO_IN_DISCUSSION).contains(
                        VisioConferenceManager.contextOfVisio
                    )
                ) {

                    managePauseLocalVideoAndSaveState()

                }
            }

            else -> {}

        }
    }

    /**
     * Converts the dp margins to pixels for portrait or landscape. Other orientations leave the
     * margins as they are, but the streams are still restarted.
     */
    private fun manageScreenOrientationChange(orientation: ScreenOrientationManager.ScreenOrientation) {

        val mainStreamParams = when (orientation) {
            ScreenOrientationManager.ScreenOrientation.Portrait -> MainStreamParams.Portrait
            ScreenOrientationManager.ScreenOrientation.Landscape -> MainStreamParams.Landscape
            else -> null
        }

        val camIpParams = when (orientation) {
            ScreenOrientationManager.ScreenOrientation.Portrait -> CamIpControllerParams.Portrait
            ScreenOrientationManager.ScreenOrientation.Landscape -> CamIpControllerParams.Landscape
            else -> null
        }

        mainStreamParams?.let {
            presenter.setMainStreamMargins(
                UiDisplayerManager.dpToPx(context, it.bottomMarginDp),
                UiDisplayerManager.dpToPx(context, it.topMarginDp)
            )
        }

        camIpParams?.let {
            presenter.setCamIpControllerParams(
                UiDisplayerManager.dpToPx(context, it.topMarginDp),
                UiDisplayerManager.dpToPx(context, it.rightMarginDp),
                UiDisplayerManager.dpToPx(context, it.topMarginZoomPlusDp),
                UiDisplayerManager.dpToPx(context, it.topMarginZoomMinusDp)
            )
        }

        presenter.restartUserStream()
    }

    /**
     * INVISIBLE keeps the local view's space in the MCU layout while it is hidden.
     */
    private fun manageMCULocalViewVisibility() {
        val isMuted = VisioConferenceManager.isVisioMuted
        val visibility = if (isMuted) View.INVISIBLE else View.VISIBLE

        App.getLayoutManager()?.localView?.let {
            it.visibility = visibility
        }
    }

    /**
     * The simple context stops the visio here, and every other context hands the quit to the
     * behaviour listener.
     */
    fun endVisio(endVisioCallbackListener: VisioConferenceManager.EndVisioCallbackListener? = null) {
        if (VisioConferenceManager.contextOfVisio == VisioConferenceManager.VisioContext.VISIO_SIMPLE) {
            stopClassicVisio(endVisioCallbackListener)
        } else {
            visioConferenceBehaviourListener?.onQuit()
        }
    }

    /**
     * Counts conversations with unread messages, not the messages themselves. For example,
     * conversations with 3 and 0 unread give a badge of 1, and 0 removes the badge.
     */
    private fun updateMessageNotReadCount() {
        val countToUpdate: Int = VisioConferenceManager.conversationMap
            .filter { elem -> elem.value.unreadMessageNb > 0 }.size

        if (countToUpdate == 0) {
            ToolbarManager.removeBadgeToIcon(MESSAGING_ICON_REF)
        } else {
            ToolbarManager.addBadgeValueToIcon(
                router.view!!.context,
                MESSAGING_ICON_REF,
                countToUpdate
            )
        }
    }

    /**
     * Stops the manager's visio, leaves the room through the web service and detaches this RIB, in
     * that order.
     */
    private fun stopClassicVisio(endVisioCallbackListener: VisioConferenceManager.EndVisioCallbackListener? = null) {
        VisioConferenceManager.stopVisio()
        enterOrLeaveRoom(false, endVisioCallbackListener)
        listener.detachVisioVideo()
    }

    /**
     * Saves isVisioMuted before pausing. If the video was on, it emits CAMERA_ACTIVATION false, so
     * savedVideoState is false and a later resume emits true again.
     */
    private fun managePauseLocalVideoAndSaveState() {
        Timber.d("Visio - managePauseLocalVideoAndSaveState VisioConferenceManager.isVisioMuted = ${VisioConferenceManager.isVisioMuted}")
        VisioConferenceManager.savedVideoState = VisioConferenceManager.isVisioMuted
        pauseLocalVideo()
        Timber.d("Visio - managePauseLocalVideoAndSaveState 1")
        if (!VisioConferenceManager.isVisioMuted) {
            Timber.d("Visio - managePauseLocalVideoAndSaveState 2")

            presenter.actionListener?.onNext(
                Pair(
                    VisioConferenceActionManager.Actions.CAMERA_ACTIVATION,
                    false
                )
            )
        }
    }

    /**
     * Shows an enter or leave progress dialog, and on leaving resets the keep-alive room data. The
     * room id defaults to "" when there is no input.
     */
    private fun enterOrLeaveRoom(enter: Boolean, endVisioCallbackListener: VisioConferenceManager.EndVisioCallbackListener? = null) {
        // Show loaders

        if (enter) {
            UiDisplayerManager.showProgressDialog(router.view!!.resources.getString(R.string.visio_enter_visio))
        } else {
            UiDisplayerManager.showProgressDialog(router.view!!.resources.getString(R.string.visio_leave_visio))

            RootManager.resetRoomDataForKeepAlive()
        }
        VisioConferenceWebserviceManager.enterOrLeaveRoom( router.view!!.context, EnterOrLeaveRoomCallbackListener(enter, endVisioCallbackListener),
            VisioConferenceManager.visioConferenceInput?.idRoom ?: "",
            enter
        )
    }

    /**
     * Runs the invitation on a non-daemon thread, so it is not cut short when only daemon threads
     * remain.
     */
    private fun sendInvitationToOtherUser(connectedUserToInvite: ConnectedUsers) {
        thread(
            start = true,
            isDaemon = false,
            block = SendInvitationAction(connectedUserToInvite, this)
        )
    }

    /**
     * Marks the participant hidden or shown and updates its secondary view, except with MCU. It
     * does nothing when no participant matches the id.
     */
    private fun receivePauseEventVideo(hidden: Boolean, remoteId: String) {
        val visioPerson = VisioConferenceManager.getVisioPersonByPeerId(remoteId)

        if (visioPerson != null) {
            visioPerson.isHidden = hidden
            val player = visioPerson.media

            val currentView =
                if (player is RtcLocalMedia<*>) (player.view as View) else if (player is RtcRemoteMedia<*>) (player.view as View) else null

            if (VisioConferenceManager.visioConferenceInput?.strategyMode != "MCU") {
                presenter.updateSecondaryStream(hidden, currentView)
            }
        }
    }

    companion object {
        /**
         * Toolbar icon that carries the unread-message badge.
         */
        private val MESSAGING_ICON_REF: Int = R.id.toolbarIcon3
    }

    /**
     * Passed to generateVisioToken, which reports the created client and token or a failure.
     */
    interface VisioTokenGenerationListener {
        fun onGenerationDone(client: Client, visioToken: String)
        fun onGenerationFailure()
    }

    /**
     * attachMessaging has an empty default, so implementers may leave it out.
     */
    interface VisioVideoListener {
        fun attachMessaging() {}
        fun detachVisioVideo()
    }

    /**
     * View-side contract: stream layout, icons, margins and the action subject read in
     * didBecomeActive.
     */
    interface VisioVideoPresenter {
        fun switchToMainStream(idMedia: String)
        fun addMainStream(mediaView: View, peerName: String)
        fun addSecondaryStream(view: View, idMedia: String, index: Int?)
        fun removeSecondaryStream(remoteMediaId: String)
        fun restartUserStream()
        fun performClickOnMicIcon()
        fun clearAllView()
        fun removeAllSecondaryStreams()
        fun initialiseLocalMedia(localMedia: LocalMedia<*>)
        fun updateSecondaryStreamsLayouts()
        /**
         * Subject on which presenter actions are emitted and on which this interactor re-emits
         * CAMERA_ACTIVATION.
         */
        val actionListener: PublishSubject<Pair<Any, Any?>>?
        val listview: LinearLayout
        fun setCamIconMuted(muted: Boolean)
        val mainContainer: ConstraintLayout?
        fun updateToolbar(visioContext: VisioConferenceManager.VisioContext)
        fun initVisioActions(
            isMicMuted: Boolean,
            isVideoMuted: Boolean,
            isPictureActionActivated: Boolean?
        )
        fun showFullScreenMode(show: Boolean)
        fun showIhmCamIp(show: Boolean)
        fun updateSecondaryStream(hidden: Boolean, currentReferenceView: View?)
        fun setMainStreamMargins(bottom: Int, top: Int)
        fun setCamIpControllerParams(containerTop: Int, containerRight: Int, zoomPlusTop: Int, zoomMinusTop: Int)
    }
}
