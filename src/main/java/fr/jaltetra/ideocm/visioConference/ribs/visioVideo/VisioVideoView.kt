/*
 * Shows a video call screen: one stream fills the main container and the other streams sit as
 * thumbnails in a horizontal list. The bottom and camera-control buttons emit their actions
 * through a PublishSubject. addMainStream, addSecondaryStream, switchToMainStream and
 * removeSecondaryStream move stream views between the two containers. They keep in step the
 * currentMainStreamView field and the shared VisioConferenceManager state: mapOfViewInVisio (peer
 * name to view), currentMainStreamPeerName and mainThumbnailId. Most view changes are posted
 * through HandlerUtils.runOnUiThread. activateThumbnail and desactivateThumbnail swap the video
 * for a placeholder, and manageStreamVisibility reapplies that choice after a stream changes
 * container.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fm.liveswitch.android.Camera2Source
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.dpToPx
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceActionManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.LocalMedia
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Presenter side of VisioVideoInteractor. Click listeners are wired in onFinishInflate, so the
 * buttons only react once inflation is done.
 */
class VisioVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), VisioVideoInteractor.VisioVideoPresenter {

    /**
     * Local copies of the mute states. initVisioActions and setCamIconMuted overwrite them, and
     * manageActionByButton flips them before it picks the new icon.
     */
    private var isMicroMuted = false
    private var isCameraMuted = false
    /**
     * The first view ever given to addMainStream. It is set only while both this field and
     * localPeerName are still null.
     */
    private var localMediaView: View? = null
    private var localMedia: LocalMedia<*>? = null
    /**
     * Peer name of that first main stream. removeSecondaryStream moves it to another remaining key
     * when that peer leaves.
     */
    private var localPeerName: String? = null
    /**
     * Every user action goes out as Pair(action, payload). The payload is null, a Boolean, or
     * Pair(view, MotionEvent) for a tap on the main screen.
     */
    private var actionsListener: PublishSubject<Pair<Any, Any?>>? = PublishSubject.create()
    /**
     * The view now attached in cl_main_visio_view. It is compared by identity with map entries to
     * tell whether a removed or updated stream is the main one.
     */
    private var currentMainStreamView: View? = null
    /**
     * Flipped by the switch-camera button; restartUserStream reads it to choose the front or back
     * camera input.
     */
    private var isFrontVideo: Boolean = true
    /**
     * Maps a stream view to its active flag. Adding a stream sets true, and activate/desactivate
     * only replace existing keys.
     */
    private val listOfViewState: HashMap<View, Boolean> = HashMap()
    /**
     * Thumbnail width in dp, converted with dpToPx. With weight 1 on every thumbnail, leftover
     * width in the list is shared equally.
     */
    private val SECONDARY_THUMBNAIL_WIDTH = 100f
    private val SECONDARY_THUMBNAIL_WEIGHT = 1f

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lookup is typed as VisioVideoView, so cl_rib_visioconference must name this view or
        // a descendant of the same type.
        val rootView = findViewById<VisioVideoView>(R.id.cl_rib_visioconference)
        rootView.setBackgroundColor(ColorManager.getColor(context,
            ColorManager.COLORS.visioBackgroundColor))
        manageClickListener()
        managePilotageCamIP()
    }

    // Display local media & remote stream
    override fun addMainStream(view: View, peerId: String) {
        // Gives the incoming stream a fresh id so it never clashes with the ids of views already
        // in the ConstraintLayout.
        view.id = View.generateViewId()
        // MATCH_PARENT plus all four parent constraints make the stream fill the main container.
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Params are set before the posted block, so the view already carries them when it is
        // added to the container.
        view.layoutParams = lp
        Timber.d("Visio - addMainStream")
        // The main-container changes run on the UI thread; the touch listener below is set outside
        // this block.
        HandlerUtils.runOnUiThread {
            val pos = peerId

            val layout = findViewById<ConstraintLayout>(R.id.cl_main_visio_view)
            // On the very first call currentMainStreamView is still null and nothing is removed.
            layout.removeView(currentMainStreamView)


            // A view that already has a parent cannot be added elsewhere. Every child of that
            // former parent is removed here, which includes this view.
            val parent = view.parent as? ViewGroup
            parent?.removeAllViews()

            Timber.d("Visio - addMainStream removeView")
            // switchToMainStream and addSecondaryStream read this name to decide whether a peer is
            // already the main one.
            VisioConferenceManager.currentMainStreamPeerName = pos
            currentMainStreamView = view

            findViewById<ConstraintLayout>(R.id.cl_main_visio_view)
                .addView(currentMainStreamView)
            // Clears any drawable background before the plain call color is applied.
            findViewById<ConstraintLayout>(R.id.cl_main_visio_view)
                .setBackgroundResource(0)
            findViewById<ConstraintLayout>(R.id.cl_main_visio_view)
                .setBackgroundColor(ColorManager.getColor(context,
                    ColorManager.COLORS.visioBackgroundColor))
            // The camera-control overlay is shown only when the manager reports this peer's camera
            // as pilotable.
            showIhmCamIp(VisioConferenceManager.isCamIpPilotable(pos))
            Timber.d("Visio - addMainStream currentMainStreamView")

            // Make sure that at the beginning our first localMedia is the main one
            if ((localMediaView == null) && (localPeerName==null)){
                Timber.d("Visio - addMainStream localMediaView == null && localPeerName == null")
                localPeerName = pos
                localMediaView = view
                listOfViewState[view] = true
                VisioConferenceManager.mapOfViewInVisio[pos] = view
                Timber.d("Visio - addMainView initialise our LocalMedia in mapOfViewInVisio")
            }
            // Updated on every call, including the first.
            VisioConferenceManager.mainThumbnailId = pos
            Timber.d("Visio - addMainStream VisioConferenceManager.mainThumbnailId = ${VisioConferenceManager.mainThumbnailId}" )

        }
        // ACTION_UP emits TOUCH_MAIN_SCREEN with the view and event. Returning true consumes every
        // touch event, so the main view receives the whole gesture.
        view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                actionsListener?.onNext(
                    Pair(VisioConferenceActionManager.Actions.TOUCH_MAIN_SCREEN,
                        Pair(v, event)))
            }
            true
        }
    }

    /**
     * A peer that is already main is rerouted to addMainStream, which replaces the main view. Any
     * other peer becomes a thumbnail at index, or at the end of the list when index is null.
     */
    override fun addSecondaryStream(view: View, peerName: String, index:Int?) {
        HandlerUtils.runOnUiThread {
            if (peerName == VisioConferenceManager.currentMainStreamPeerName) {
                addMainStream(view, peerName)
            } else {
                view.id = View.generateViewId()
                // These params are replaced by lp below, because addView is given lp explicitly.
                view.layoutParams = LinearLayout.LayoutParams(
                    view.dpToPx(SECONDARY_THUMBNAIL_WIDTH),
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    SECONDARY_THUMBNAIL_WEIGHT
                )

                Timber.d("Visio - addSecondaryStream before applying layout")
                val lp = LinearLayout.LayoutParams(
                    this.dpToPx(SECONDARY_THUMBNAIL_WIDTH),
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    SECONDARY_THUMBNAIL_WEIGHT
                )
                listOfViewState[view] = true

                // The 30 is in raw pixels, not dp. It spaces this thumbnail from earlier ones, and
                // the index branch can override it.
                if (VisioConferenceManager.mapOfViewInVisio.size > 0) {
                    lp.leftMargin = 30
                }

                view.setBackgroundResource(0)
                val visioList = findViewById<LinearLayout>(R.id.ll_list_visio_view)

                // The view is already in the list: the view stored for this peer is taken out and
                // the new one goes into the same slot. The index is read before removal, so the
                // position is kept.
                if (visioList.indexOfChild(view) !=-1){
                    val oldView= VisioConferenceManager.mapOfViewInVisio[peerName]
                    val oldIndex = visioList.indexOfChild(oldView)
                    visioList.removeView(oldView)
                    visioList.addView(view,oldIndex,lp)
                }
                else {
                    // An explicit index gives a 30 px left gap except at position 0. For example,
                    // index 2 gets a margin of 30 and index 0 gets none.
                    if (index!=null){

                        if(index>0)
                            lp.leftMargin = 30
                        else{
                            lp.leftMargin = 0
                        }
                        Timber.d("Visio - addSecondaryStream into ll_list_visio_view index ${index}")
                        visioList.addView(view,index,lp)
                    }

                    else if (visioList.indexOfChild(view) ==-1){
                        Timber.d("Visio - addSecondaryStream into ll_list_visio_view addView to last position")
                        visioList.addView(view, lp)
                    }
                }

                // While only our own stream is known, the first received stream becomes the main one
                Timber.d("Visio - currentMainStream = local : ${VisioConferenceManager.currentMainStreamPeerName==localPeerName} mapSize = ${VisioConferenceManager.mapOfViewInVisio.size}")
                // The main stream is the local one and the map holds only that entry. Example:
                // local A is main and the map is {A}; B arrives, the map becomes {A, B}, and B is
                // swapped into the main container while A moves to the list. No tap listener is
                // set here: the swap passes A back through this method, which then takes the else
                // branch.
                if(VisioConferenceManager.currentMainStreamPeerName == localPeerName && VisioConferenceManager.mapOfViewInVisio.size==1){
                    Timber.d("Visio - addSecondaryStream case when trigger switch between localMedia and externalMedia")
                    VisioConferenceManager.mapOfViewInVisio[peerName] = view
                    switchToMainStream(peerName)
                }
                else {
                    // Registers the thumbnail. A tap (ACTION_UP) promotes this peer to the main
                    // container.
                    VisioConferenceManager.mapOfViewInVisio[peerName] = view
                    view.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            switchToMainStream(peerName)
                        }
                        true
                    }
                }
            }
        }
    }

    /**
     * Runs on the caller's thread. It empties both containers and the shared map, but leaves
     * currentMainStreamView, localPeerName, listOfViewState and currentMainStreamPeerName
     * unchanged.
     */
    override fun clearAllView() {
        Timber.d("DLOG - clearAllView")
        findViewById<ConstraintLayout>(R.id.cl_main_visio_view).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_list_visio_view).removeAllViews()
        VisioConferenceManager.mapOfViewInVisio.clear()

    }

    override val actionListener: PublishSubject<Pair<Any, Any?>>?
        get() = actionsListener

    /**
     * Looked up on every access; no reference is cached.
     */
    override val listview: LinearLayout
        get() = findViewById<LinearLayout>(R.id.ll_list_visio_view)

    override val mainContainer: ConstraintLayout?
        get() = findViewById<ConstraintLayout>(R.id.cl_main_visio_view)

    /**
     * Stores the mute flags so later button toggles start from them, then paints every control.
     * The video button keeps a green background whether muted or not.
     */
    override fun initVisioActions(isMicMuted: Boolean, isVideoMuted: Boolean, isPictureActionActivated:Boolean?) {

        isMicroMuted = isMicMuted
        isCameraMuted = isVideoMuted

        // Init your icons
        var miconIcon = IconManager.IconCode.MicOn.code
        var microColorTint = ColorManager.getColor(context, ColorManager.COLORS.blackColor)
        var micOnOffIconBackground: Int = ColorManager.getColor(context,
            ColorManager.COLORS.whiteColor)

        var cameraOnOffIcon: String = IconManager.IconCode.VideoRecorderOn.code
        var colorTint = ColorManager.getColor(context,
            ColorManager.COLORS.blackColor)
        var videoOnOffIconBackground =
            ColorManager.getColor(context, ColorManager.COLORS.greenColor)

        // Semi-transparent backdrop shared by the three camera-control buttons.
        var culculateColorTrans = ColorManager.getColor(context,
            ColorManager.COLORS.blackTransparentColor)

        //if mic off
        if (isMicMuted) {
            miconIcon = IconManager.IconCode.MicOff.code
            microColorTint = ColorManager.getColor(context, ColorManager.COLORS.red1)
        }
        //set icon to view
        findViewById<CircleImageView>(R.id.iv_microphone)
            .setImageDrawable(IconManager.generateIconWithColorValue(context,
                miconIcon,
                microColorTint,
                40))
        findViewById<CircleImageView>(R.id.iv_microphone)
            .setCircleBackgroundColor(micOnOffIconBackground)


        // if cam off
        if (isVideoMuted) {
            cameraOnOffIcon = IconManager.IconCode.VideoRecorderOff.code
            colorTint = ColorManager.getColor(context, ColorManager.COLORS.red1)
        }
        // set icon to view
        findViewById<CircleImageView>(R.id.iv_muteVideo)
            .setImageDrawable(IconManager.generateIconWithColorValue(context,
                cameraOnOffIcon,
                colorTint,
                40))
        findViewById<CircleImageView>(R.id.iv_muteVideo)
            .setCircleBackgroundColor(videoOnOffIconBackground)

        // set take photo icon
        findViewById<CircleImageView>(R.id.iv_camera)
            .setImageDrawable(IconManager.generateIconWithColorValue(context,
                IconManager.IconCode.Camera.code,
                ColorManager.getColor(context, ColorManager.COLORS.blackColor),
                40)
            )
        // The photo and switch-camera buttons reuse the mic's white background value.
        findViewById<CircleImageView>(R.id.iv_camera).setCircleBackgroundColor(micOnOffIconBackground)

        // set switch camera icon
        findViewById<CircleImageView>(R.id.iv_swipeCamera)
            .setImageDrawable(IconManager.generateIconWithColorValue(context,
                IconManager.IconCode.Update.code, ColorManager.getColor(context, ColorManager.COLORS.blackColor),
                40)
            )
        findViewById<CircleImageView>(R.id.iv_swipeCamera).setCircleBackgroundColor(micOnOffIconBackground)


        // set icon hang up on bottom
        findViewById<CircleImageView>(R.id.iv_hangup)
            .setImageDrawable(IconManager.generateIconWithColorValue(context,
                IconManager.IconCode.PhoneOff.code,
                ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
                40)
            )
        findViewById<CircleImageView>(R.id.iv_hangup)
            .setCircleBackgroundColor(ColorManager.getColor(context,
                ColorManager.COLORS.red1))

        findViewById<ImageView>(R.id.iv_pilot_cam)
            .setImageDrawable(IconManager.generateIconWithColorValue(context,
                IconManager.IconCode.VideoRotation.code,
                ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
                40)
            )
        findViewById<ImageView>(R.id.iv_pilot_cam).setBackgroundColor(culculateColorTrans)

        findViewById<ImageView>(R.id.iv_zoom_moins)
            .setImageDrawable(
                IconManager.generateIconWithColorValue(context,
                    IconManager.IconCode.ZoomOut.code,
                    ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
                    40)
            )
        findViewById<ImageView>(R.id.iv_zoom_moins).setBackgroundColor(culculateColorTrans)

        findViewById<ImageView>(R.id.iv_zoom_plus)
            .setImageDrawable(
                IconManager.generateIconWithColorValue(context,
                    IconManager.IconCode.ZoomIn.code,
                    ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
                    40)
            )
        findViewById<ImageView>(R.id.iv_zoom_plus).setBackgroundColor(culculateColorTrans)

        // The picture button is only shown when activated; the hang up button then moves to the middle
        if (isPictureActionActivated != null) {
            showOrHide(findViewById<CircleImageView>(R.id.iv_camera), isPictureActionActivated)

            if(isPictureActionActivated){
                val container = findViewById<LinearLayout>(R.id.ll_bottomButtonsContainer)
                val hangup = findViewById<CircleImageView>(R.id.iv_hangup)
                val middle = container.childCount / 2
                container.removeView(hangup)
                container.addView(hangup,
                    middle)
            }

        }
        else {
            showOrHide(findViewById<CircleImageView>(R.id.iv_camera), false)
        }
    }

    /**
     * Keeps the reference in this view's field. restartUserStream reads
     * VisioConferenceManager.localMedia, not this field.
     */
    override fun initialiseLocalMedia(localMedia: LocalMedia<*>) {
        this.localMedia = localMedia
    }

    /**
     * The mic and video buttons go through manageActionByButton, which toggles state and icon
     * before emitting. Hang up and photo emit directly. Switch camera flips isFrontVideo, then
     * emits CAMERA_SWITCH with true.
     */
    private fun manageClickListener() {
        findViewById<CircleImageView>(R.id.iv_microphone)
            .setOnClickListener {
                manageActionByButton(ActionEnum.optionVisioMicSwitch.name,
                    findViewById<CircleImageView>(R.id.iv_microphone))
            }
        findViewById<CircleImageView>(R.id.iv_muteVideo)
            .setOnClickListener {
                manageActionByButton(ActionEnum.optionVisioVideoSwitch.name,
                    findViewById<CircleImageView>(R.id.iv_muteVideo))
            }
        findViewById<CircleImageView>(R.id.iv_hangup)
            .setOnClickListener {
                actionsListener?.onNext(Pair(VisioConferenceActionManager.Actions.QUIT, null))
            }
        findViewById<CircleImageView>(R.id.iv_camera)
            .setOnClickListener {
                actionsListener?.onNext(Pair(VisioConferenceActionManager.Actions.TAKE_PICTURE, null))
            }
        findViewById<CircleImageView>(R.id.iv_swipeCamera)
            .setOnClickListener {
                isFrontVideo = !isFrontVideo
                actionsListener?.onNext(Pair(VisioConferenceActionManager.Actions.CAMERA_SWITCH, true))
            }

    }

    /**
     * Controls for a pilotable remote camera. RESET_POSITION_CAM_IP has no payload, and ZOOM
     * carries true for zoom in and false for zoom out.
     */
    private fun managePilotageCamIP(){
        findViewById<ImageView>(R.id.iv_pilot_cam)
            .setOnClickListener {
                actionsListener?.onNext(Pair(VisioConferenceActionManager.Actions.RESET_POSITION_CAM_IP, null))
            }
        findViewById<ImageView>(R.id.iv_zoom_plus)
            .setOnClickListener {
                actionsListener?.onNext(Pair(VisioConferenceActionManager.Actions.ZOOM, true))
            }
        findViewById<ImageView>(R.id.iv_zoom_moins)
            .setOnClickListener {
                actionsListener?.onNext(Pair(VisioConferenceActionManager.Actions.ZOOM, false))
            }
    }

    /**
     * Runs the mic listener, so the mute state toggles and MIC_ACTIVATION is emitted just as for a
     * user tap.
     */
    override fun performClickOnMicIcon() {
        HandlerUtils.runOnUiThread {
            findViewById<CircleImageView>(R.id.iv_microphone).performClick()
        }
    }

    /**
     * Only the thumbnail list is emptied; mapOfViewInVisio keeps its entries.
     */
    override fun removeAllSecondaryStreams() {
        HandlerUtils.runOnUiThread {
            findViewById<LinearLayout>(R.id.ll_list_visio_view).removeAllViews()
        }
    }

    /**
     * The peer is dropped from the map first, so the size checked below excludes it. A stream that
     * was not main is simply removed from the list. If the main stream leaves, another stream is
     * promoted.
     */
    override fun removeSecondaryStream(peerName: String) {
        HandlerUtils.runOnUiThread {
            val viewSuppr = VisioConferenceManager.mapOfViewInVisio[peerName]
            if (viewSuppr != null) {
                VisioConferenceManager.mapOfViewInVisio.remove(peerName)
                Timber.d("Visio - removeSecondaryStream ${peerName} removed from mapOfViewInVisio")

                // If the media that quits the visio is the main one, we must select another peer
                if (viewSuppr == currentMainStreamView) {

                    // Example: the map is {A local, B, C} and main B leaves, so the map becomes
                    // {A, C}, size 2, and C is promoted. With {A, B}, size 1 remains and A is
                    // promoted.
                    val mapSize = VisioConferenceManager.mapOfViewInVisio.size
                    if (mapSize > 1) {


                        // select new media and add it to main view
                        val entry =
                            VisioConferenceManager.mapOfViewInVisio.toList().firstOrNull { it.second != VisioConferenceManager.mapOfViewInVisio[localPeerName] }
                        val newView = entry?.second
                        val newViewName = entry?.first

                        if (newView != null && newViewName != null) {
                            Timber.d("Visio - removeSecondaryStream another media will be MainView")


                            // delete view from list
                            findViewById<LinearLayout>(R.id.ll_list_visio_view).removeView(newView)

                            // declare one media to main view
                            addMainStream(newView, newViewName)
                            // The local camera input is selected again after the views have moved.
                            restartUserStream()
                        }
                    } else {
                        // we select our media as main view
                        if (peerName == localPeerName) {
                            localPeerName = VisioConferenceManager.mapOfViewInVisio.keys.firstOrNull()
                        }
                        val newView = VisioConferenceManager.mapOfViewInVisio[localPeerName]
                        val newPeerName = localPeerName

                        if (newView != null && newPeerName != null) {
                            Timber.d("Visio - removeSecondaryStream our LocalMedia will be MainView")
                            findViewById<LinearLayout>(R.id.ll_list_visio_view)
                                .removeView(newView)
                            addMainStream(newView, newPeerName)
                            restartUserStream()
                            // Reapplies the peer's hidden state, so a hidden stream shows the main
                            // placeholder instead of video.
                            manageStreamVisibility(VisioConferenceManager.allVisioObject?.get(newPeerName),newView)
                        }
                    }
                } else {
                    Timber.d("Visio - removeSecondaryStream just remove a secondary Thumbnail")
                    findViewById<LinearLayout>(R.id.ll_list_visio_view).removeView(viewSuppr)
                }
            }
        }
    }

    /**
     * The cast gives null when there is no local media, track or source, and then nothing changes.
     * A non-null source of another type makes the cast throw.
     */
    override fun restartUserStream() {
        try{
            HandlerUtils.runOnUiThread {
                val source = VisioConferenceManager.localMedia?.videoTrack?.source as Camera2Source?
                source?.changeInput(
                    if (isFrontVideo) source.frontInput
                    else source.backInput
                )
            }
        }
        catch (e:Exception){
            Timber.e(e.message.toString())
        }

    }

    /**
     * Updates the flag and glyph only. Nothing is emitted and the circle background is left as is.
     */
    override fun setCamIconMuted(isCameraMuted: Boolean) {
        this.isCameraMuted = isCameraMuted

        val cameraOnOffIcon : String
        val colorTint: Int

        // if cam off
        if (isCameraMuted) {
            cameraOnOffIcon = IconManager.IconCode.VideoRecorderOff.code
            colorTint = ColorManager.getColor(context, ColorManager.COLORS.red1)
        } else {
            cameraOnOffIcon = IconManager.IconCode.VideoRecorderOn.code
            colorTint = ColorManager.getColor(context, ColorManager.COLORS.blackColor)
        }
        // set icon to view
        findViewById<CircleImageView>(R.id.iv_muteVideo)
            .setImageDrawable(IconManager.generateIconWithColorValue(context,
                cameraOnOffIcon,
                colorTint,
                40))
    }

    /**
     * Posted so the layout params exist when they are read. Values are used as pixels: only the
     * top/right margins of the control block and the top margins of the zoom buttons change, and
     * the other margins keep their current values.
     */
    override fun setCamIpControllerParams(camControlTop: Int, camControlRight: Int, zoomInTop: Int, zoomOutTop: Int) {
        findViewById<ConstraintLayout>(R.id.cl_cam_control).post {
            val camControl = findViewById<ConstraintLayout>(R.id.cl_cam_control)
            val camControlLp = camControl.layoutParams as ConstraintLayout.LayoutParams
            camControlLp.setMargins(camControlLp.leftMargin, camControlTop, camControlRight, camControlLp.bottomMargin)

            val zoomIn = findViewById<ImageView>(R.id.iv_zoom_plus)
            val zoomInLp = zoomIn.layoutParams as ConstraintLayout.LayoutParams
            zoomInLp.setMargins(zoomInLp.leftMargin, zoomInTop, zoomInLp.rightMargin, zoomInLp.bottomMargin)

            val zoomOut = findViewById<ImageView>(R.id.iv_zoom_moins)
            val zoomOutLp = zoomOut.layoutParams as ConstraintLayout.LayoutParams
            zoomOutLp.setMargins(zoomOutLp.leftMargin, zoomOutTop, zoomOutLp.rightMargin, zoomOutLp.bottomMargin)

            camControl.requestLayout()
            zoomIn.requestLayout()
            zoomOut.requestLayout()
        }

    }

    /**
     * Only the top and bottom margins of the main container change. The change is posted and
     * followed by requestLayout so it takes effect.
     */
    override fun setMainStreamMargins(marginTop: Int, marginBottom: Int) {

        // Reminder : MarginLayoutParams = (left, top, right, bottom)
        findViewById<ConstraintLayout>(R.id.cl_main_visio_view).post {
            val mainContainer = getMainVisioContainer()
            val lp = mainContainer.layoutParams as ConstraintLayout.LayoutParams
            lp.setMargins(lp.leftMargin, marginTop, lp.rightMargin, marginBottom)
            mainContainer.requestLayout()
        }
    }

    /**
     * Full screen hides the toolbar and the bottom buttons, and false shows them again.
     */
    override fun showFullScreenMode(isFullScreen: Boolean) {
        showOrHide(ToolbarManager.toolbar, !isFullScreen)
        showOrHide(findViewById<LinearLayout>(R.id.ll_bottomButtonsContainer), !isFullScreen)
    }

    override fun showIhmCamIp(isVisible: Boolean) {
        Timber.d("Visio show camIP interface ${isVisible}")
        showOrHide(findViewById<ConstraintLayout>(R.id.cl_cam_control), isVisible)
    }

    /**
     * Swaps the tapped thumbnail with the current main stream. Here oldView is the thumbnail being
     * promoted and newView is the view now in the main container. The demoted view goes into the
     * slot the promoted one left, so list order holds. Example: list [A, C] with B main; tapping C
     * (index 1) makes C main and the list [A, B].
     */
    override fun switchToMainStream(peerName: String) {
        HandlerUtils.runOnUiThread {
            if (peerName != VisioConferenceManager.currentMainStreamPeerName) {
                val oldView = VisioConferenceManager.mapOfViewInVisio[peerName]
                val newView = currentMainStreamView
                val currentMainStreamId = VisioConferenceManager.currentMainStreamPeerName
                if(oldView != null && newView != null && currentMainStreamId!= null){
                    Timber.d("Visio - switchToMainStream if oldView != newView")
                    // clean mainView container
                    findViewById<ConstraintLayout>(R.id.cl_main_visio_view)
                        .removeAllViewsInLayout()
                    Timber.d("Visio - switchToMainStream cl_main_visio_view.removeAllViewsInLayout()")


                    // select new media and add it to main view
                    val index =findViewById<LinearLayout>(R.id.ll_list_visio_view).indexOfChild(oldView)

                    (oldView.parent as ViewGroup).removeViewAt(index)
                    Timber.d("Visio - switchToMainStream removeViewAt(${index}) ")

                    // addMainStream sets the main peer name only inside its posted block, so it is
                    // also set right away below.
                    addMainStream(oldView, peerName)

                    // update currentMainStreamId
                    VisioConferenceManager.currentMainStreamPeerName = peerName
                    Timber.d("Visio - switchToMainStream update currentMainStreamPeerName = ${peerName}")


                    // Hidden states are reapplied to both views because activate/desactivate
                    // choose main or thumbnail handling by comparing with currentMainStreamView.
                    manageStreamVisibility(VisioConferenceManager.allVisioObject?.get(peerName),oldView)

                    // add from mainView to list
                    addSecondaryStream(newView, currentMainStreamId, index)
                    manageStreamVisibility(VisioConferenceManager.allVisioObject?.get(currentMainStreamId),newView)

                    // If it's local media we must make sure that it will be displayed
                    if ((VisioConferenceManager.currentMainStreamPeerName == VisioConferenceManager.localPeerName) ||
                        (currentMainStreamId == VisioConferenceManager.localPeerName)
                    ) {
                        if (VisioConferenceManager.localMedia != null){
                            restartUserStream()
                        }

                    }
                }
            }
        }
    }

    override fun updateSecondaryStream(isDesactivated: Boolean, view: View?) {
        if (isDesactivated) {
            desactivateThumbnail(view)
        } else {
            activateThumbnail(view)
        }
    }

    override fun updateSecondaryStreamsLayouts() {
        val lay = findViewById<LinearLayout>(R.id.ll_list_visio_view)
        val childCount = lay.childCount
        for (i in 0 until childCount) {
            lay.getChildAt(i)
        }
    }

    /**
     * The in-discussion context selects its own toolbar; any other context uses the visioVideo
     * toolbar.
     */
    override fun updateToolbar(visioContext: VisioConferenceManager.VisioContext) {
        var toolBarId = VisioConferenceManager.ToolbarsId.visioVideo.name
        if (visioContext == VisioConferenceManager.VisioContext.VISIO_IN_DISCUSSION)
            toolBarId = VisioConferenceManager.ToolbarsId.visioConferenceInDiscussion.name
        ToolbarManager.updateToolbarByRibModule(context, ConfigManager.config.features.visio.toolbars,  toolBarId,"")
    }

    /**
     * A null object or a null isHidden leaves the view unchanged.
     */
    private fun manageStreamVisibility( visioObject: VisioConferenceManager.VisioParticipantObject?, view: View){
        if(visioObject?.isHidden== true ) desactivateThumbnail(view)
        else if(visioObject?.isHidden==false) activateThumbnail(view)
    }

    /**
     * Maps an action name to a glyph, tint, payload flag and action. The mic and video cases flip
     * their state before choosing. Muting the mic emits (MIC_ACTIVATION, true) and unmuting emits
     * false. Muting video emits (CAMERA_ACTIVATION, false) and unmuting emits true. An unknown
     * name shows QuestionMark and emits nothing because actionName stays null.
     */
    private fun manageActionByButton(action: String, button: ImageView) {

        var buttonIcon = ""
        var colorTint = ColorManager.getColor(context, ColorManager.COLORS.blackColor)
        var reduceIcon: Boolean? = null
        var actionName: VisioConferenceActionManager.Actions? = null

        if (action == ActionEnum.optionVisioSwitchCamera.name ) {
            buttonIcon= IconManager.IconCode.Update.code
            actionName = VisioConferenceActionManager.Actions.CAMERA_SWITCH
            reduceIcon = true
        }
        else if (action == ActionEnum.optionVisioTakePicture.name ) {
            buttonIcon= IconManager.IconCode.Camera.code
            actionName = VisioConferenceActionManager.Actions.TAKE_PICTURE
        }
        else if (action == ActionEnum.optionVisioMicSwitch.name) {
            isMicroMuted = !isMicroMuted
            if (isMicroMuted)
            {
                buttonIcon = IconManager.IconCode.MicOff.code
                colorTint = ColorManager.getColor(context, ColorManager.COLORS.red1)
                reduceIcon = true
            }
            else
            {
                buttonIcon = IconManager.IconCode.MicOn.code
                reduceIcon = false
            }
            actionName = VisioConferenceActionManager.Actions.MIC_ACTIVATION

        }
        else if (action == ActionEnum.optionVisioVideoSwitch.name ) {
            Timber.d("Visio - VisioVideoView optionVisioVideoSwitch, isCameraMuted ${isCameraMuted}")
            isCameraMuted = !isCameraMuted

            if (isCameraMuted)
            {
                buttonIcon = IconManager.IconCode.VideoRecorderOff.code
                colorTint = ColorManager.getColor(context, ColorManager.COLORS.red1)
                reduceIcon = false
            }
            else
            {
                buttonIcon = IconManager.IconCode.VideoRecorderOn.code
                reduceIcon = true
            }
            actionName = VisioConferenceActionManager.Actions.CAMERA_ACTIVATION
        }
        else{
            buttonIcon = IconManager.IconCode.QuestionMark.code

        }
        // The icon is redrawn before the action goes out, so the button reflects the new state
        // immediately.
        button.setImageDrawable(IconManager.generateIconWithColorValue(context,buttonIcon,colorTint, 40))
        actionName?.let { Pair(it,reduceIcon) }?.let {
            actionsListener?.onNext(
                it
            )
        }
    }

    /**
     * Also used by setMainStreamMargins to reach the main container.
     */
    fun getMainVisioContainer(): ConstraintLayout {
        return findViewById<ConstraintLayout>(R.id.cl_main_visio_view)
    }

    /**
     * Stream views are cast to FrameLayout whose child 0 is the video. A second child, when
     * present, is the placeholder added by desactivateThumbnail.
     */
    private fun activateThumbnail(view: View?) {
        if (view != null) {
            // The state is recorded only for views still in the shared map. replace leaves
            // listOfViewState untouched for unknown keys.
            if (VisioConferenceManager.mapOfViewInVisio.containsValue(view))
                listOfViewState.replace(view, true)
            HandlerUtils.runOnUiThread {
                if (view == currentMainStreamView) {
                    val mainView = view as FrameLayout
                    mainView.getChildAt(0).visibility = View.VISIBLE

                    // remove backgroundPlaceholder
                    if (mainView.childCount >= 2) mainView.removeViewAt(1)

                    // The main stream's placeholder is a fixed ImageView in the layout, so it is
                    // hidden rather than removed.
                    findViewById<ImageView>(R.id.iv_main_placeholder).visibility = View.GONE
                } else {

                    val mainView = view as FrameLayout
                    mainView.getChildAt(0).visibility = View.VISIBLE
                    mainView.setBackgroundResource(0)

                    // remove backgroundPlaceholder
                    if (mainView.childCount >= 2) mainView.removeViewAt(1)
                }
            }
        }
    }

    /**
     * The main stream hides its video and shows the layout's fixed placeholder. A thumbnail hides
     * its video, gets a backdrop and gains a centred 50 dp profile image.
     */
    private fun desactivateThumbnail(view: View?) {
        if ((view != null)&& VisioConferenceManager.mapOfViewInVisio.containsValue(view)) {
            listOfViewState.replace(view, false)
        }
        HandlerUtils.runOnUiThread {
            if (view == currentMainStreamView) {
                val mainView = view as FrameLayout
                // INVISIBLE keeps the video's size, so the container does not collapse while the
                // placeholder shows.
                mainView.getChildAt(0).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_main_placeholder).visibility = View.VISIBLE
            } else {

                val mainView = view as FrameLayout
                mainView.getChildAt(0).visibility = View.INVISIBLE


                // set background placeholder
                val visioList = findViewById<LinearLayout>(R.id.ll_list_visio_view)
                val indexInList = visioList.indexOfChild(view)
                visioList.getChildAt(indexInList)
                    .background = ContextCompat.getDrawable(context, R.drawable.ic_user_profil)

                mainView.setBackgroundColor(ColorManager.getColor(context,
                    ColorManager.COLORS.visioBackgroundColor))
                val container = RelativeLayout(context)

                val containerLp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )

                val placeholderLp = RelativeLayout.LayoutParams(
                    this.dpToPx(50f), this.dpToPx(50f
                    )
                )

                // A placeholder is added only while the frame holds just its video. Deactivating
                // the same view twice therefore never stacks two placeholders.
                if (mainView.childCount <= 1) {
                    val placeholderImage = ImageView(context)
                    placeholderImage.setImageResource(R.drawable.ic_user_profil)
                    container.addView(placeholderImage, placeholderLp)

                    container.gravity = Gravity.CENTER

                    // add rl container to mainview
                    mainView.addView(container, containerLp)
                }
            }
        }
    }

}
