/*
 * Holds the process-wide state of a LiveSwitch video conference in a companion object and turns
 * SDK callbacks into events for the screens. initVisio prepares the maps and local peer name, and
 * joinAsync then builds the shared App from the VisioConferenceInput and local media. After that,
 * App calls the listener, which updates the conversation, media and view maps and publishes
 * Pair(EnumInteraction, payload) values on visioListener for the UI. stopVisio leaves the session,
 * stops local media, resets the maps and flags, and drops the App instance. The nested types are
 * the input, callback and enum types that these methods pass around.
 */
package fr.jaltetra.ideocm.visioConference.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import com.google.gson.Gson
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.ServeurEnvoiVisioJson
import io.reactivex.subjects.PublishSubject
import fm.liveswitch.Channel
import fm.liveswitch.Client
import fm.liveswitch.Future
import fm.liveswitch.Media
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.PermissionsManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.AecContext
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.App
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.LiveSwitchDiscussionCode
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.LiveSwitchMessage
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.LiveSwitchTags
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.LiveSwitchVideoInputType
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.LocalMedia
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.RemoteMedia
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.RemoteThumb
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.VisioConversation
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.VisioMessage
import fr.jaltetra.ideocm.visioConference.objects.webRtc.PeerData
import java.util.Date
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Has no instance state; every member that the rest of the app uses lives in the companion object.
 */
class VisioConferenceManager {

    /**
     * All state here is static and outlives any single screen, so stopVisio must run before a new
     * conference can start from a clean state.
     */
    companion object {
        private const val TAG = "tag"
        private const val CONV_TAG = "MSG_CHAT"

        private const val CONV_FIELD_MESSAGE = "messageChat"
        private const val CONV_FIELD_AUTHOR = "auteur"
        private const val CONV_FIELD_RECIPIENT = "destinataire"
        private const val CONV_FIELD_DISCUSSION_CODE = "codeDiscussion"
        private const val CONV_READ_STATE = "messageLu"

        private const val CONV_TYPE_ALL = "TOUS"
        private const val CONV_TYPE_PARTICIPANT = "PARTICIPANT"
        const val CONV_ALL = "all"
        /**
         * The conference send and codec options are fixed here; only isMicMuted, isVisioMuted and
         * the other vars below change at runtime.
         */
        val enableVideoSend: Boolean = true
        const val enableAudioSend: Boolean = true
        val enableH264: Boolean = false
        var conferenceStarted: Boolean = false
        var localMediaStarted: Boolean = false
        var isMicMuted: Boolean = false
        var isVisioMuted: Boolean = false
        /**
         * Set by initVisio as the stored login, a dash and the server's application profile. It is
         * compared with message authors and peer ids to tell local traffic from remote traffic.
         */
        var localPeerName: String? = null
        var visioconferenceServer: ServeurEnvoiVisioJson? = null
        var app: App? = null
        /**
         * Created by initVisio and replaced with a new map by resetAllData; nothing in this file
         * reads it.
         */
        var tablePeerNameId: HashMap<String, PeerData>? = null
        /**
         * Maps each displayed view to the media rendered in it. Entries are added and removed only
         * inside runOnUiThread blocks.
         */
        var mediaTable: HashMap<View, Media<*, *>>? = null

        var visioConferenceInput: VisioConferenceInput? = null
        var localMedia: LocalMedia<*>? = null
        var aecContext: AecContext? = null
        /**
         * Keys are mixed: the thumbnail and sharing methods use the peer name, while
         * putAllVisioObject and onPeerLeft use the remote media id.
         */
        var allVisioObject: HashMap<String, VisioParticipantObject>? = null
        val roomStrategyMap: MutableMap<String, String> = mutableMapOf()
        /**
         * Keyed by peer id, plus the CONV_ALL entry for group chat. Entries are created by
         * initVisio and onReceivedText, and saveConversation only appends to conversations that
         * already exist.
         */
        val conversationMap: MutableMap<String, VisioConversation> = mutableMapOf()
        /**
         * Keyed by media id, so removeViewByMedia can drop a departed peer's view.
         */
        val mapOfViewInVisio: HashMap<String, View> = HashMap()
        var savedVideoState: Boolean = false
        var contextOfVisio: VisioContext = VisioContext.VISIO_SIMPLE
        /**
         * The single event bus to the UI. Each item pairs an EnumInteraction with a payload whose
         * type depends on the interaction, such as a RemoteThumb, a VisioMessage, a peer id or a
         * listener.
         */
        var visioListener: PublishSubject<Pair<*, *>> = PublishSubject.create()
        var currentMainStreamPeerName = ""
        /**
         * Maps a peer id to the name of its LiveSwitchVideoInputType, filled from incoming
         * messages and read by isCamIpPilotable.
         */
        var peerIdInputType: HashMap<String, String> = hashMapOf()
        var remoteMediaPeerName: HashMap<String, String> = hashMapOf() // String Id media remote as the key
        var mainThumbnailId: String = "" // Represent the id peer of the current Thumb on the broadcasting screen
        var usingFrontVideoDevice = true
        var login: String? = null

        /**
         * Without an argument it flips the current state, so false becomes true. With an argument
         * it sets that state as given. The result is forwarded to App only when one exists.
         */
        @JvmStatic
        fun toggleMutedVideoMode(isVideoMuted: Boolean? = null) {
            if(isVideoMuted != null){
                isVisioMuted = isVideoMuted
            }else{
                isVisioMuted = !isVisioMuted
            }
            app?.toggleMuteVideo(isVisioMuted)
        }

        /**
         * Records the participant under its peer name and its view in mediaTable on the UI thread,
         * then announces ADD_SMALL_THUMBNAIL. The event is published outside the queued block, and
         * its thumbnail is null when the media has no view.
         */
        @JvmStatic
        fun addMainThumbnailID(remoteMedia: RemoteMedia, visioParticipant: VisioParticipantObject) {
            HandlerUtils.runOnUiThread {
                remoteMedia.view?.let { mediaTable?.put(it, remoteMedia) }

                Timber.d("Visio - allVisioObject addMainThumbnailID put participant ${visioParticipant.peer.peerName}")
                allVisioObject?.put(visioParticipant.peer.peerName, visioParticipant)
            }
            visioListener.onNext(
                    Pair(
                            EnumInteraction.ADD_SMALL_THUMBNAIL,
                            remoteMedia.view?.let { RemoteThumb(it, visioParticipant.peer.peerName, null) }
                    )
            )
        }

        /**
         * Runs only while conferenceStarted is false, so a call during a conference keeps the
         * existing maps. If no login is stored, the string template writes the text null before
         * the dash.
         */
        @JvmStatic
        fun initVisio(context: Context) {
            if (!conferenceStarted) {
                login = KeychainHelper.getStringValue(context, "user_login")
                localPeerName = "$login-${ConfigManager.getServerParameters().profilApplicatif}"

                tablePeerNameId = HashMap()
                mediaTable = HashMap()

                allVisioObject = HashMap()

                //a default entry to handle group messaging i.e. receivers is "everybody in the visio"
                conversationMap[CONV_ALL] = VisioConversation(null, CONV_ALL)
            }
        }

        /**
         * When allVisioObject is null or empty, the id is also recorded as mainThumbnailId. The
         * check is true only when the stored type name is CAM_IP_CONTROLLABLE; an unknown id gives
         * null, which compares as false.
         */
        fun isCamIpPilotable(id: String): Boolean {
            if (allVisioObject.isNullOrEmpty()) mainThumbnailId = id
            return peerIdInputType[id] == LiveSwitchVideoInputType.CAM_IP_CONTROLLABLE.name == true
        }

        /**
         * True only when the main stream peer name equals the local one. The empty default never
         * matches a non-null localPeerName.
         */
        fun isUserIntoMainStreamContainer(): Boolean = currentMainStreamPeerName == localPeerName

        /**
         * Handed to App.getInstance in joinAsync. The SDK calls it for mute, membership and text
         * events, and most branches only republish on visioListener.
         */
        var listener: App.OnReceivedTextListener = object : App.OnReceivedTextListener {
            // The payload is Pair(muted, peerId), with the flag first.
            override fun onClientMuted(peerId: String, muted: Boolean) {
                visioListener.onNext(
                        Pair(
                                EnumInteraction.RECEIVE_PAUSE_EVENT_VIDEO,
                                Pair(muted, peerId)
                        )
                )
            }

            override fun onClientRegistered() {
                Timber.d("Visio -  onClientRegistered")
            }

            override fun onClientUnregistered() {}

            // Only updates a conversation that already exists. A peer with no conversation yet
            // still produces ON_RECIPIENT_JOINED.
            override fun onPeerJoined(peerId: String?, recipientUserId: String?) {
                Timber.d("DLOG onPeerJoined $peerId")
                conversationMap[peerId]?.userConnected = true
                conversationMap[peerId]?.recipientUserId = recipientUserId
                visioListener.onNext(Pair(EnumInteraction.ON_RECIPIENT_JOINED, peerId))
            }

            // Finds the media id whose peer name matches, then removes that id from the name map,
            // the participant map and the view map. The conversation is only marked disconnected,
            // so its messages stay available.
            override fun onPeerLeft(peerId: String?, userId: String?) {
                Timber.d("Visio -  onPeerLeft mapOfViewInVisio size = ${mapOfViewInVisio.size}")
                val entry = remoteMediaPeerName.entries.firstOrNull { it.value == peerId }
                if (entry != null) {
                    val idMedia = entry.key
                    Timber.d("Visio -  onPeerLeft idMedia = $idMedia")
                    remoteMediaPeerName.remove(idMedia)
                    allVisioObject?.remove(idMedia)
                    removeViewByMedia(idMedia)
                }
                Timber.d("Visio -  onPeerLeft $peerId")
                conversationMap[peerId]?.userConnected = false
                visioListener.onNext(Pair(EnumInteraction.ON_RECIPIENT_LEFT, peerId))
            }

            // Input with a null json does nothing, and a json that fails to parse is dropped
            // before any state changes. A parsed message first registers its sender, then is
            // handled by its tag.
            override fun onReceivedText(sender: String?, conversationName: String?, json: String?, context: Context?) {
                Timber.d("Visio -  onReceivedText $sender, $json")
                if (json != null) {
                    // A message that can't be parsed is ignored
                    val message: LiveSwitchMessage = runCatching {
                        Gson().fromJson(json, LiveSwitchMessage::class.java)
                    }.getOrNull() ?: return
                    val peerId = message.peerId
                    // A sender is registered only when the message carries both a peer id and a
                    // video input type. A remote peer seen for the first time gets a conversation
                    // named from its first and last names, with each word capitalized.
                    peerId?.let {
                        message.videoInputType?.let { inputType ->
                            peerIdInputType[it] = inputType.name
                            if (it != localPeerName && !conversationMap.contains(it)) {
                                val fullName = StringManager.capitalizeEachWordsInString("${message.firstName} ${message.name}")
                                conversationMap[it] = VisioConversation(conversationName, it, displayName = fullName)
                            }
                            conversationMap[it]?.userConnected = true
                        }
                    }
                    when (message.tag) {
                        LiveSwitchTags.MSG_CHAT -> {
                            Timber.d("TAG++++++ MSG_CHAT: ")
                            saveConversation(message)
                        }
                        LiveSwitchTags.ACTION_KICK -> visioListener.onNext(Pair(EnumInteraction.ON_KICKED, null))
                        LiveSwitchTags.ACTION_MAIN -> {}
                        LiveSwitchTags.ACTION_LEAVE -> Timber.d("TAGACTION_LEAVE onReceivedText: ")
                        // Applies only to a request addressed to this user, where userId is the
                        // local peer name, from another peer. A mute request publishes
                        // TOGGLE_MIC_MUTE at once. An unmute request first asks for confirmation,
                        // and that dialog is shown only when a context was given.
                        LiveSwitchTags.ACTION_MICRO -> {
                            Timber.d("Visio - ++++++ ACTION_MICRO onReceivedText: ")
                            if (localPeerName == message.userId && localPeerName != message.peerId) {
                                if (message.audioMuted) visioListener.onNext(Pair(EnumInteraction.TOGGLE_MIC_MUTE, true))
                                else {
                                    val dialogText = context?.getString(R.string.visio_distant_mic_activation_title) ?: ""
                                    val acceptText = context?.getString(R.string.visio_distant_mic_activation_accept) ?: ""
                                    val cancelText = context?.getString(R.string.visio_distant_mic_activation_cancel) ?: ""
                                    // Each missing context falls back to an empty string. Since
                                    // the dialog itself needs the context, these fallbacks are
                                    // never displayed.
                                    val dialogContent = context?.getString(R.string.visio_distant_mic_activation_description)
                                            ?: ""
                                    // Show dialog to ask if user really wants to activate his microphone
                                    val dialogCb = object : UiDisplayerManager.DialogAnswerListener {
                                        override fun OnAccept(pos: Int) {
                                            visioListener.onNext(Pair(EnumInteraction.TOGGLE_MIC_MUTE, true))
                                        }

                                        override fun OnDecline(pos: Int) {}
                                    }
                                    context?.let {
                                        HandlerUtils.runOnUiThread {
                                            UiDisplayerManager.showTextDialog(it, dialogText, dialogContent, cancelText, acceptText, dialogCb)
                                        }
                                    }
                                }
                            }
                        }
                        else -> Timber.d("TAGonReceivedText: ")
                    }
                }
            }
        }

        /**
         * Scans the participants linearly and returns the first whose peer name matches, or null.
         * It needs initVisio to have created allVisioObject; otherwise the non-null assertion
         * throws.
         */
        @JvmStatic
        fun getVisioPersonByPeerId(peerName: String): VisioParticipantObject? {
            var res: VisioParticipantObject? = null
            val set: MutableSet<MutableMap.MutableEntry<String, VisioParticipantObject>>? = allVisioObject?.entries
            val it = set!!.iterator()
            while (it.hasNext()) {
                val visioParticipantObject: MutableMap.MutableEntry<String, VisioParticipantObject> = it.next()
                if (visioParticipantObject.value.peer.peerName == peerName) {
                    res = visioParticipantObject.value
                    break
                }
            }
            return res
        }

        /**
         * Builds App only when local media, application id, gateway URL, strategy mode, local peer
         * name and session id are all present. Otherwise app is set to null and the method returns
         * null without joining. The options below are set before joinAsync so the join uses them.
         */
        @JvmStatic
        fun joinAsync(context: Context, visioClient: Client, visioToken: String): Future<Array<Channel>>? {
            Timber.d("+++++ url : %s", visioConferenceInput?.visioLiveSwitch?.gatewayUrl)
            Timber.d("+++++ strategyMode %s", visioConferenceInput?.strategyMode)
            Timber.d("+++++ peerId %s", localPeerName)
            Timber.d("+++++ appID %s", visioConferenceInput?.visioLiveSwitch?.applicationId)
            Timber.d("+++++%s", visioConferenceInput?.idSession)
            val currentLocalMedia = localMedia
            val applicationId = visioConferenceInput?.visioLiveSwitch?.applicationId
            val gatewayUrl = visioConferenceInput?.visioLiveSwitch?.gatewayUrl
            val strategyMode = visioConferenceInput?.strategyMode
            val peerName = localPeerName
            val idSession = visioConferenceInput?.idSession
            app = if (currentLocalMedia != null &&
                    applicationId != null &&
                    gatewayUrl != null &&
                    strategyMode != null &&
                    peerName != null && idSession != null) {
                App.getInstance(
                        context,
                        currentLocalMedia,
                        applicationId,
                        gatewayUrl,
                        strategyMode,
                        peerName,
                        visioToken,
                        idSession,
                        visioClient,
                        listener
                )
            } else null
            app?.enableSimulcast = false
            app?.audioOnly = false
            app?.receiveOnly = false
            return app?.joinAsync()
        }

        @JvmStatic
        fun leaveAsync() {
            app?.leaveAsync()
        }

        /**
         * Keys the participant by the remote media id, the same key that onPeerLeft later removes.
         */
        @JvmStatic
        fun putAllVisioObject(
                remoteMedia: RemoteMedia,
                visioParticipantObject: VisioParticipantObject
        ) {
            allVisioObject?.put(remoteMedia.getId(), visioParticipantObject)
        }

        /**
         * Drops the view from mediaTable and the participant from allVisioObject by peer name, in
         * nested UI-thread posts. REMOVE_THUMBNAIL is published from the calling thread.
         */
        @JvmStatic
        fun removeMainThumbnailID(
                remoteMedia: RemoteMedia,
                visioParticipant: VisioParticipantObject
        ) {
            val visioParticipantObject = VisioParticipantObject()
            HandlerUtils.runOnUiThread {
                visioParticipantObject.media = remoteMedia
                remoteMedia.view?.let { mediaTable?.remove(it) }
                HandlerUtils.runOnUiThread {
                    allVisioObject?.remove(visioParticipant.peer.peerName)
                }
            }
            visioListener.onNext(
                    Pair(
                            EnumInteraction.REMOVE_THUMBNAIL,
                            remoteMedia.view?.let { RemoteThumb(it, visioParticipant.peer.peerName, null) }
                    )
            )
        }

        /**
         * Unlike addMainThumbnailID, it publishes its event inside the UI-thread block, so
         * subscribers see it after the maps are updated.
         */
        @JvmStatic
        fun setSharingIntoMainScreen(remoteMedia: RemoteMedia, visioParticipant: VisioParticipantObject) {
            HandlerUtils.runOnUiThread {
                remoteMedia.view?.let { mediaTable?.put(it, remoteMedia) }
                Timber.d("Visio - allVisioObject addMainThumbnailID put participant ${visioParticipant.peer.peerName}")
                allVisioObject?.put(visioParticipant.peer.peerName, visioParticipant)
                visioListener.onNext(
                        Pair(
                                EnumInteraction.SWITCH_MAIN_SCREEN_WITH_SCREENSHARED,
                                remoteMedia.view?.let { RemoteThumb(it, visioParticipant.peer.peerName, null) }
                        )
                )
            }
        }

        /**
         * Shows a dialog with an empty title and maps its two answers to the callback, ignoring
         * the position argument.
         */
        @JvmStatic
        fun showDialogLeaveVisio(
                dialogQuitVisioCallback: DialogQuitVisioCallbackListener,
                context: Context,
                dialogText: String,
                cancelText: String,
                acceptText: String
        ) {
            val dialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(pos: Int) {
                    dialogQuitVisioCallback.onAccept()
                }

                override fun OnDecline(pos: Int) {
                    dialogQuitVisioCallback.onDecline()
                }
            }
            UiDisplayerManager.showTextDialog(context, "", dialogText, cancelText, acceptText, dialogAnswerListener)
        }

        /**
         * Clears localMediaStarted even when there is no App to stop.
         */
        @JvmStatic
        fun stopLocalMedia() {
            app?.stopLocalMedia()
            localMediaStarted = false
        }

        /**
         * The order matters: leaving and stopping media go through the current app before
         * resetAllData clears the state and the shared App instance is removed.
         */
        @JvmStatic
        fun stopVisio() {
            leaveAsync()
            stopLocalMedia()
            resetAllData()
            App.removeInstance()
        }

        /**
         * Strings are loaded and the dialog is built inside the UI-thread block. An empty string
         * is passed as the cancel label next to the single validate label.
         */
        fun showKickedDialog(context: Context, dialogAnswerListener: UiDisplayerManager.DialogAnswerListener? = null) {
            HandlerUtils.runOnUiThread {
                val title = context.getString(R.string.visio_kick_title)
                val description = context.getString(R.string.visio_kick_description)
                val button = context.getString(R.string.visio_kick_button_validate)

                val dialog = UiDisplayerManager.getTextDialog(context, title, description, "", button, dialogAnswerListener)
                UiDisplayerManager.showDialog(dialog)
            }
        }

        /**
         * The context must be an Activity, because it is cast before being passed to
         * PermissionsManager. Camera and microphone are always requested, and BLUETOOTH_CONNECT is
         * added on Android 12 (API 31) and above, where it is a runtime permission.
         */
        fun checkVisioPermissions(
                context: Context,
                callback: VisioPermissionCallback
        ) {
            val permissionsListener = object : PermissionsManager.PermissionsAnswerListener {
                override fun OnGranted() {
                    callback.onGranted()
                }

                override fun OnDecline() {
                    callback.onDecline()
                }
            }
            val permissions = mutableListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            PermissionsManager.checkPermissions(context as Activity, permissions, permissionsListener)
        }

        /**
         * Only publishes END_VISIO with the optional listener as payload; subscribers carry out
         * the shutdown and report through onEnded or onFailure.
         */
        fun endVisio(listener: EndVisioCallbackListener? = null) {
            visioListener.onNext(Pair(EnumInteraction.END_VISIO, listener))
        }

        /**
         * Messages without a discussion code or author are ignored. For a remote author, the
         * target is the recipient under TOUS and the author under PARTICIPANT. For example, a
         * private message from peer p1 goes into conversation p1 and raises its unread count. For
         * a local author, the target is always the recipient.
         */
        fun saveConversation(message: LiveSwitchMessage) {
            val discussionCode = message.codeDiscussion
            val auteur = message.auteur

            if (discussionCode != null && auteur != null) {
                val content = message.messageChat ?: ""
                val destinataire = (message.destinataire ?: "")
                var mDest = ""
                var mAuteur = ""
                var displayName = ""
                val isReceived: Boolean

                when (discussionCode) {
                    LiveSwitchDiscussionCode.TOUS -> mDest = destinataire
                    LiveSwitchDiscussionCode.PARTICIPANT -> mDest = auteur
                }

                if (auteur != localPeerName) {
                    mAuteur = auteur
                    isReceived = true
                    // The unread count is raised only for received messages, and only when the
                    // target conversation exists.
                    conversationMap[mDest]?.incUnreadMsg()
                    conversationMap[mAuteur]?.displayName?.let { displayName = it }
                } else {
                    mAuteur = auteur
                    mDest = destinataire
                    isReceived = false
                    displayName = User.getInstance().getFullName(false, false)
                }

                val visioMessage = VisioMessage(mDest, mAuteur, content, Date(), isReceived, displayName)
                // When no conversation matches the target, the message is not stored but
                // MESSAGE_RECEIVED is still published.
                conversationMap[mDest]?.receivedMessages?.add(visioMessage)
                visioListener.onNext(Pair(EnumInteraction.MESSAGE_RECEIVED, visioMessage))
            }
        }

        /**
         * Can be used to send new Chat messages
         */
        fun sendNewChatMessage(text: String, destinataire: String?, userId: String? = null) {
            // Any recipient other than CONV_ALL, including null, is sent with the PARTICIPANT
            // code. The message is marked unread and tagged MSG_CHAT so receivers route it to
            // saveConversation.
            val liveSwitchMessage = LiveSwitchMessage().apply {
                codeDiscussion = if (destinataire != CONV_ALL) {
                    LiveSwitchDiscussionCode.PARTICIPANT
                } else {
                    LiveSwitchDiscussionCode.TOUS
                }
                this.destinataire = destinataire
                auteur = localPeerName
                messageChat = text
                messageLu = false
                tag = LiveSwitchTags.MSG_CHAT
            }
            // The message is serialized and sent only when App exists. userId is passed through to
            // App.sendMessage unchanged.
            app?.let {
                val jsonMessage = Gson().toJson(liveSwitchMessage)
                it.sendMessage(jsonMessage, userId)
            }

            // Local purpose, put the message in the conversation list
            if (userId != null && destinataire != null) {
                val fullName = User.getInstance().getFullName(false, false)
                val visioMessage = VisioMessage(destinataire, localPeerName ?: "", text, Date(), false, fullName)
                conversationMap[destinataire]?.receivedMessages?.add(visioMessage)
                visioListener.onNext(Pair(EnumInteraction.MESSAGE_RECEIVED, visioMessage))
            }
        }

        internal fun removeViewByMedia(idMedia: String) {
            mapOfViewInVisio.remove(idMedia)
            Timber.d("Visio -  onPeerLeft removeViewByMedia mapOfViewInVisio size = ${mapOfViewInVisio.size}")
        }

        /**
         * Restores every flag to its starting value and empties the maps, so initVisio will
         * rebuild state on the next conference. allVisioObject is cleared but not set to null, so
         * it stays usable afterward.
         */
        private fun resetAllData() {
            tablePeerNameId = HashMap()
            mediaTable = HashMap()
            localMediaStarted = false
            conferenceStarted = false
            isMicMuted = false
            isVisioMuted = false
            usingFrontVideoDevice = true
            peerIdInputType.clear()
            remoteMediaPeerName.clear()
            conversationMap.clear()
            mediaTable?.clear()
            allVisioObject?.clear()
        }
    }

    enum class RequestCamIpActionEnum {
        POSITION_HOME,
        ZOOM_FORWARD,
        ZOOM_BACKWARD,
        POSITION_MOVEMENT
    }

    /**
     * Defaults to a PeerData with empty fields and no media until the caller fills them in.
     */
    class VisioParticipantObject {
        var isHidden = false
        var peer: PeerData = PeerData("", "", "")
        var media: Media<*, *>? = null
    }

    interface VisioPermissionCallback {
        fun onGranted()
        fun onDecline()
    }

    interface DialogQuitVisioCallbackListener {
        fun onAccept()
        fun onDecline()
    }

    enum class VisioContext {
        VISIO_EXTERNALISEE,
        VISIO_IN_DISCUSSION,
        VISIO_SIMPLE
    }

    /**
     * joinAsync reads idSession, strategyMode and the nested visioLiveSwitch values, and it builds
     * no App if any of them is null.
     */
    open class VisioConferenceInput(
            val visioContext: VisioContext,
            val idRoom: String,
            val idSession: String,
            val strategyMode: String,
            /**
             * An object which will setup the context of the visio
             */
            val visioLiveSwitch: VisioLiveSwitch?
    )

    /**
     * Each value fixes the payload type sent on visioListener, for example Pair(Boolean, String)
     * for RECEIVE_PAUSE_EVENT_VIDEO and a VisioMessage for MESSAGE_RECEIVED.
     */
    enum class EnumInteraction {
        RECEIVE_PAUSE_EVENT_VIDEO,
        ADD_SMALL_THUMBNAIL,
        SWITCH_MAIN_SCREEN_WITH_SCREENSHARED,
        ADD_MAIN_STREAM,
        REMOVE_THUMBNAIL,
        TOGGLE_MIC_MUTE,
        MESSAGE_RECEIVED,
        ON_RECIPIENT_JOINED,
        ON_RECIPIENT_LEFT,
        ON_KICKED,
        END_VISIO,
    }

    /**
     * Both fields may be null, and joinAsync treats a null in either one as a reason not to join.
     */
    class VisioLiveSwitch(val gatewayUrl: String?, val applicationId: String?)

    /**
     * onFailure has an empty default, so implementers must supply only onEnded.
     */
    interface EndVisioCallbackListener {
        fun onEnded()
        fun onFailure() {}
    }

    enum class ToolbarsId {
        visioVideo,
        visioConferenceInDiscussion,
        visioChat,
        visioChatDetail
    }

    /**
     * Enum class used to track a video frame type
     */
    enum class VideoMediaType {
        MOBILE
    }
}
