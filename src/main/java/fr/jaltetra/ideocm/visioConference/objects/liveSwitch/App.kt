package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

import android.content.Context
import android.os.Handler
import com.google.gson.Gson
import fm.liveswitch.AudioStream
import fm.liveswitch.Channel
import fm.liveswitch.Client
import fm.liveswitch.ClientInfo
import fm.liveswitch.ClientState
import fm.liveswitch.ConnectionConfig
import fm.liveswitch.ConnectionInfo
import fm.liveswitch.ConnectionState
import fm.liveswitch.DataChannel
import fm.liveswitch.DataChannelReceiveArgs
import fm.liveswitch.DataChannelState
import fm.liveswitch.DataStream
import fm.liveswitch.Future
import fm.liveswitch.IAction0
import fm.liveswitch.Layout
import fm.liveswitch.LayoutUtility
import fm.liveswitch.License
import fm.liveswitch.Log
import fm.liveswitch.LogLevel
import fm.liveswitch.ManagedConnection
import fm.liveswitch.ManagedThread
import fm.liveswitch.ManagedTimer
import fm.liveswitch.McuConnection
import fm.liveswitch.PeerConnection
import fm.liveswitch.PeerConnectionOffer
import fm.liveswitch.Promise
import fm.liveswitch.SfuDownstreamConnection
import fm.liveswitch.SfuUpstreamConnection
import fm.liveswitch.SimulcastMode
import fm.liveswitch.StreamDirection
import fm.liveswitch.VideoLayout
import fm.liveswitch.VideoStream
import fm.liveswitch.android.LayoutManager
import fm.liveswitch.android.LogProvider
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.webRtc.PeerData
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoView
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the state of one session around a caller-built Client: the constructor only stores values,
 * and init derives mode from strategyMode. localMedia is the only constructor value that changes
 * later, because stopLocalMediaNow destroys it and sets it to null. joinAsync registers the Client
 * with visioToken and sets its alias from userName.
 */
class App(
    private val context: Context,
    private var localMedia: LocalMedia<*>?,
    private val applicationId: String,
    private val gatewayUrl: String,
    strategyMode: String,
    private val userName: String,
    private val visioToken: String,
    private val channelId: String,
    private val client: Client,
    private val listener: OnReceivedTextListener
) {

    /**
     * Data channels of the open upstream and MCU connections. Every add, remove and copy goes
     * through dataChannelLock, because connection callbacks and the data-channel timer reach this
     * list from different threads. Entries are removed by the Closing or Failing branches of the
     * upstream and MCU state handlers.
     */
    private var dataChannels = ArrayList<DataChannel>()
    private val dataChannelLock: Any = Any()
    /**
     * Bound to the main looper, so the add, remove and layout helpers run their LayoutManager
     * calls on the UI thread even when a LiveSwitch callback triggers them.
     */
    private val handler = Handler(context.mainLooper)
    /**
     * These switches are read when streams and RemoteMedia are created and in the MCU layout
     * callbacks. Changing them therefore affects only connections opened afterwards. audioOnly
     * drops or deactivates video, receiveOnly skips the SFU upstream and makes the MCU local
     * directions receive-only, and enableSimulcast puts RtpStreamId simulcast on local video.
     */
    var audioOnly: Boolean = false
    var receiveOnly: Boolean = false
    var enableSimulcast: Boolean = false
    /**
     * Set by the first message received on any data channel, so only that message is reported to
     * the listener. leaveAsync resets it once unregistering succeeds.
     */
    private var dataChannelConnected = false
    private var sfuUpstreamConnection: SfuUpstreamConnection? = null
    /**
     * Keyed by the RemoteMedia id of each downstream, for both camera and screen share. An entry
     * is removed when its downstream reaches Closing or Failing.
     */
    private val sfuDownstreamConnections = HashMap<String, SfuDownstreamConnection>()
    /**
     * Keyed by the PeerConnection id, not the media id. The mute toggles iterate its values to
     * update the config of each peer connection.
     */
    private val peerConnections = ConcurrentHashMap<String, PeerConnection>()
    private var mcuConnection: McuConnection? = null
    /**
     * Id of the RemoteMedia created for the current MCU connection. It is passed to
     * floatLocalPreview, which places the local preview relative to the mixed view.
     */
    private var mcuViewId: String? = null
    var mode: Modes? = null

    /**
     * Doubling of reRegisterBackoff stops once it is at or above this 60000 value.
     */
    private val maxRegisterBackoff = 60 * 1000 * 1 //1 minutes
    /**
     * Delay slept before the visio ends after an unrequested Unregistered state. It doubles after
     * each use and is never reset within an instance. The sequence is 300, 600, 1200, and so on up
     * to 38400. That value is still below 60000, so it doubles to 76800 and then stays there.
     */
    private var reRegisterBackoff = 300 //0.3 seconds
    /**
     * True from leaveAsync until the next joinAsync. While it is true, the Unregistered handler
     * treats the unregister as requested, so no sleep and no endVisio happen.
     */
    private var unRegistering: Boolean = false
    /**
     * Registration returns two channels. The one whose id ends in "-screen" becomes screenChannel
     * and carries screen-share upstreams; the other becomes channel and carries everything else.
     */
    private var screenChannel: Channel? = null
    private var channel: Channel? = null
    /**
     * Passed to every RemoteMedia constructor in this class, together with enableH264 below.
     */
    private var aecContext:AecContext? = null
    private var enableH264:Boolean =false


    /**
     * Modes de connexion
     */
    enum class Modes(val value: Int) {
        /**
         * value is what joinAsync writes, as text, into the client tag: Mcu gives "1", Sfu gives
         * "2" and Peer gives "3".
         */
        Mcu(1),
        Sfu(2),
        Peer(3)
    }

    /**
     * Interface de gestion d'evenement pour les listeners
     */
    interface OnReceivedTextListener {
        /**
         * onReceivedText carries four kinds of text: chat and user messages with the sender as
         * messageType, "System" connection-log lines, status JSON from other clients, and the
         * locally built kick JSON with an empty messageType. onClientMuted receives a user alias
         * and that connection's remote video mute flag.
         */
        fun onPeerJoined(peerId: String?, userId: String?)
        fun onClientRegistered()
        fun onReceivedText(messageType: String?, peerId: String?, text: String?, context: Context?)
        fun onClientUnregistered()
        fun onClientMuted(pear: String, muted: Boolean)
        fun onPeerLeft(peerId: String?, userId: String?)
    }

    /**
     * The first name that occurs in strategyMode wins, checked as case-insensitive substrings in the
     * order Mcu, Sfu, Peer (the server names them MCU, SFU, PEER). With no match, mode stays null.
     */
    init {
        Timber.d("+++++ INFO SERVER->" + gatewayUrl + "->" + channelId + "->" + strategyMode + "->" + userName)
        if (strategyMode.contains(Modes.Mcu.name, true)) {
            mode = Modes.Mcu
        } else if (strategyMode.contains(Modes.Sfu.name, true)) {
            mode = Modes.Sfu
        } else if (strategyMode.contains(Modes.Peer.name, true)) {
            mode = Modes.Peer
        }
    }

    /**
     * Ajoute la vue Mcu principale
     */
    private fun addMainMcuViewOnUiThread(remoteMedia: RemoteMedia) {
        // Adds the mixed MCU view without registering a thumbnail, unlike addRemoteViewOnUiThread.
        // The null check only avoids posting. layoutManager is static and stopLocalMediaNow can
        // clear it before the posted block runs, so the block repeats the check with ?.
        Timber.d("Visio - addRemoteViewOnUiThread isLayoutManager null : " + (layoutManager == null))
        if (layoutManager == null) {
            return
        }
        handler.post {

            if (remoteMedia.view != null) {
                remoteMedia.view?.contentDescription = "remoteView_${remoteMedia.id}"
            }
            Timber.d("Visio - addRemoteViewOnUiThread layoutManager!= null")
            layoutManager?.addRemoteView(remoteMedia.id, remoteMedia.view)
        }
    }

    /**
     * Ajoute une vue sur le layout principal
     */
    private fun addRemoteViewOnUiThread(
        remoteMedia: RemoteMedia,
        visioParticipantObject: VisioConferenceManager.VisioParticipantObject
    ) {
        // Works like addMainMcuViewOnUiThread, but after the view is added on the UI thread it
        // also registers the media as a main thumbnail with VisioConferenceManager.
        Timber.d("Visio - addRemoteViewOnUiThread isLayoutManager null : " + (layoutManager == null))
        if (layoutManager == null) {
            return
        }
        handler.post {

            if (remoteMedia.view != null) {
                remoteMedia.view?.contentDescription = "remoteView_${remoteMedia.id}"
            }
            Timber.d("Visio - addRemoteViewOnUiThread layoutManager!= null")
            layoutManager?.addRemoteView(remoteMedia.id, remoteMedia.view)

            // Runs after addRemoteView inside the same posted block, so the thumbnail is
            // registered only once the view is in the layout.
            VisioConferenceManager.addMainThumbnailID(remoteMedia, visioParticipantObject)

        }


    }

    private var videoChatFragmentLayout: VisioVideoView? = null

    /**
     * Latest MCU video layout from the channel's addOnMcuVideoLayout event, stored only when the
     * client is not receive-only. floatLocalPreview reads it to position the local view.
     */
    private var videoLayout: VideoLayout? = null

    /**
     * Boolean entries by key. toggleMuteAudio and toggleMuteVideo write "MuteAudio" and
     * "MuteVideo", and clearContextMenuItemFlag drops the entry for a media id or for "localView".
     */
    private var contextMenuItemFlag: HashMap<String, Boolean> = HashMap()

    /**
     * Removes the entry whose key equals mediaId. A null id or a missing key leaves the map
     * unchanged, and any exception is logged instead of thrown.
     */
    private fun clearContextMenuItemFlag(mediaId: String?) {
        if (mediaId != null) {
            try {
                contextMenuItemFlag.keys.removeAll { it == mediaId }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Gère l'expulsion du client du canal
     */
    private fun kickManagement() {
        // Builds a LiveSwitchMessage that carries only the ACTION_KICK tag and hands its JSON
        // straight to the listener, so the UI reacts as if a kick message had arrived. Nothing is
        // sent on the channel. If serialization throws, the error is logged and the listener is
        // not called.
        val liveSwitchMessage = LiveSwitchMessage()
        liveSwitchMessage.tag = LiveSwitchTags.ACTION_KICK
        try {
            val jsonMessage = Gson().toJson(liveSwitchMessage)
            listener.onReceivedText("", null, jsonMessage, context)
        } catch (e: Exception) {
            Timber.d("DLOG : Visio ActionKick jsonMessage parsing error")
        }

    }

    /**
     * Affiche la vue
     */
    private fun layoutOnUiThread() {

        // Asks the LayoutManager to lay out its views again on the UI thread after an MCU video
        // layout arrives. It does nothing when no layout manager is set.
        Timber.d("Visio - LayoutOnUiThread isLayoutManager null : " + (layoutManager == null))
        if (layoutManager == null) {
            return
        }
        Timber.d("Visio - LayoutManager?.layout")
        handler.post {
            layoutManager?.layout()
        }
    }

    /**
     * Permet de logger le state de la connexion
     */
    private fun logConnectionState(connection: ManagedConnection, type: String) {
        // build the state text
        val states = ArrayList<String>()
        if (connection.audioStream != null) {
            states.add("audio")
        }
        if (connection.dataStream != null) {
            states.add("data")
        }
        if (connection.videoStream != null) {
            states.add("video")
        }
        // Joins the stream kinds that are present. Audio and video give "audio/video streams.",
        // data alone gives "data stream.", and no streams at all gives " stream.".
        var stateText = states.joinToString("/")
        if (states.size > 1) {
            stateText += " streams."
        } else {
            stateText += " stream."
        }

        // log the new state
        when (connection.state) {
            // Only Closing, Closed, Failing, Failed and Connected produce a "System" message to
            // the listener; every other state is ignored. type is the label the caller passes,
            // such as "SFU Upstream", "MCU" or "Peer".
            ConnectionState.Closing -> {
                listener.onReceivedText("System", null, "$type connection closing for $stateText", context)
            }
            ConnectionState.Closed -> {
                listener.onReceivedText("System", null, "$type connection closed for $stateText", context)
            }
            ConnectionState.Failing -> {
                var message = "$type connection failing for $stateText"
                if (connection.error != null) {
                    // The error description is appended directly after the stream text.
                    message += connection.error.description
                }
                listener.onReceivedText("System", null, message, context)
            }
            ConnectionState.Failed -> {
                listener.onReceivedText("System", null, "$type connection failed for $stateText", context)
            }
            ConnectionState.Connected -> {
                listener.onReceivedText("System", null, "$type connection connected with $stateText", context)
            }
            else -> {
            }
        }
    }

    /**
     * Se mettre à jour lors d'un changement de layout Mcu
     */
    private fun onMcuLayoutChanged(layout: Layout) {
        // Called by the LayoutManager layout listener registered in openMcuConnection. It forwards
        // to the preview placement.
        openMcuConnection_layoutChanged(layout)
    }

    /**
     * Positionne l'aperçu local sur le layout Mcu
     */
    private fun openMcuConnection_layoutChanged(layout: Layout) {
        Timber.d("Visio - addOnLayout layout " + layout)
        mcuConnection?.let {
            // The local preview is floated over the MCU layout only while this client sends video.
            // Nothing is placed when there is no MCU connection or the client is receive-only or
            // audio-only.
            if (!receiveOnly && !audioOnly)
                LayoutUtility.floatLocalPreview(layout, videoLayout, it.id, mcuViewId, localMedia?.viewSink)


        }


    }


    /**
     * Runs in the register promise continuation once registration succeeds. It assigns the two
     * channels, attaches all channel event handlers, opens the connections the mode calls for,
     * then broadcasts the status and enter-room messages and notifies the listener. The handlers
     * are attached before any connection is opened.
     */
    private fun onClientRegistered(channels: Array<Channel>) {
        // get the channel
        if (channels.isNotEmpty()) {
            // The order of the returned array is not relied on. If the first id ends in "-screen",
            // that channel is the screen channel and the second is the main one; otherwise it is
            // the reverse. Both branches read index 1, so two channels are expected.
            if (channels[0].id.endsWith("-screen")) {
                screenChannel = channels[0]
                this.channel = channels[1]
            } else {
                this.channel = channels[0]
                screenChannel = channels[1]
            }
        }
        Timber.d("Visio -  registration OK channelId=> ${channel?.id}")

        // watch for remote client events
        channel?.addOnRemoteClientJoin { remoteClientInfo -> onRemoteClientJoin(remoteClientInfo) }
        channel?.addOnRemoteClientLeave { remoteClientInfo -> onRemoteClientLeave(remoteClientInfo) }
        // A remote upstream opening on channel leads to a camera downstream, and one opening on
        // screenChannel leads to a screen-share downstream, both only in Sfu mode. The close
        // handlers only log, because each downstream is torn down by its own state change.
        channel?.addOnRemoteUpstreamConnectionOpen { remoteConnectionInfo -> logRemoteUpstreamOpened(remoteConnectionInfo) }
        screenChannel?.addOnRemoteUpstreamConnectionOpen { remoteConnectionInfo -> logRemoteScreenShareOpened(remoteConnectionInfo) }
        // A remote upstream update reports the remote video mute flag under the sender's alias.
        channel?.addOnRemoteUpstreamConnectionUpdate { _, connectionInfo ->
            listener.onClientMuted(connectionInfo.userAlias, connectionInfo.remoteVideoMuted)
        }
        channel?.addOnRemoteUpstreamConnectionClose { remoteConnectionInfo -> logRemoteUpstreamClosed(remoteConnectionInfo) }
        screenChannel?.addOnRemoteUpstreamConnectionClose { remoteConnectionInfo -> logRemoteScreenShareClosed(remoteConnectionInfo) }
        // Incoming peer offers are answered whatever the mode, because this handler is attached
        // unconditionally.
        channel?.addOnPeerConnectionOffer { peerOffer -> openPeerAnswerConnection(peerOffer) }
        // the sender is shown by its alias, or by its user id when it has none
        channel?.addOnMessage { clientInfo, message ->
            val sender = if (clientInfo.userAlias != null) clientInfo.userAlias else clientInfo.userId
            listener.onReceivedText(sender, clientInfo.userId, message, context)
        }

        // User messages go through the same path as broadcast messages, so the listener receives
        // both with identical arguments.
        channel?.addOnUserMessage { clientInfo, message ->
            val sender = if (clientInfo.userAlias != null) clientInfo.userAlias else clientInfo.userId
            listener.onReceivedText(sender, clientInfo.userId, message, context)
        }
        // A kick from the server becomes a local kick message; see kickManagement.
        channel?.addOnKick { kickManagement() }

        Timber.d("Visio - mode : ${mode?.name}")
        // With no recognised mode, no media connection is opened, but the status and enter-room
        // messages are still sent.
        when (mode) {
            Modes.Sfu -> {
                Timber.d("Visio - Modes.SFU before openUpStream")
                // The upstream is skipped in receive-only mode. Downstreams are opened for every
                // upstream already present on both channels; later upstreams arrive through the
                // upstream-open handlers.
                if (!receiveOnly)
                    openSfuUpstreamConnection(null)


                channel?.remoteUpstreamConnectionInfos?.forEach { openSfuDownstreamConnection(it, null) }
                screenChannel?.remoteUpstreamConnectionInfos?.forEach { openSfuDownstreamScreenShareConnection(it, null) }
            }
            Modes.Mcu -> {
                Timber.d("Visio - Modes.MCU before addOnMcuVideoLayout")

                // Each MCU layout update is stored and triggers a new layout unless the client is
                // receive-only. This listener is registered before the MCU connection is opened.
                channel?.addOnMcuVideoLayout { videoLayout ->
                    if (!receiveOnly) {
                        this.videoLayout = videoLayout
                        layoutOnUiThread()
                    }
                }
                // The ICE link identifier from the conference server configuration is passed as
                // tag. openMcuConnection only carries it into the state handler, so a reopen on
                // Failed gets the same value.
                openMcuConnection(VisioConferenceManager.visioconferenceServer?.identifiantIceLink)
            }
            Modes.Peer -> {
                // This client offers to every client already in the channel. onRemoteClientJoin
                // opens nothing, so a later joiner is connected only if an offer from it arrives
                // at openPeerAnswerConnection.
                channel?.remoteClientInfos?.forEach { openPeerOfferConnection(it, null) }
            }
            else -> {

            }
        }
        // The status message is sent before the enter-room notification. The listener is told
        // last, after open has been called on every connection.
        sendVisioStatusLiveSwitchMessage()
        sendEnterRoomNotificationLiveSwitchMessage()
        listener.onClientRegistered()
    }

    /**
     * Permet de se connecter et demarre la connexion avec le serveur
     */
    fun joinAsync (): Future<Array<Channel>>? {

        // Cleared so that an Unregistered state after this join counts as unrequested.
        unRegistering = false
        // The tag is the mode's number as text, or "null" when no mode was parsed.
        client.tag = mode?.value.toString()
        client.setUserAlias(userName)
        // Every state except Unregistered is only logged.
        client.addOnStateChange { multiClient ->
            when (multiClient.state) {
                ClientState.Unregistered -> {
                    Timber.d("Visio - client is unregistered");
                    if (!unRegistering) {
                        // The sleep blocks the thread delivering this state event for
                        // reRegisterBackoff before endVisio runs. The value then doubles; see
                        // reRegisterBackoff for the sequence.
                        ManagedThread.sleep(reRegisterBackoff)
                        if (reRegisterBackoff < maxRegisterBackoff) run {
                            reRegisterBackoff += reRegisterBackoff
                        }
                        // An unrequested unregistration ends the whole conference through
                        // VisioConferenceManager; it does not register again.
                        VisioConferenceManager.endVisio()
                    }
                }
                ClientState.Registered -> {
                    Timber.d("Visio - client is registered")
                }
                ClientState.Registering -> {
                    Timber.d("Visio - client is registering")
                }
                ClientState.Unregistering -> {
                    Timber.d("Visio - client is unregistering")
                }
                else -> {
                }
            }
        }
        // register the client
        val promise = client.register(visioToken)
        // The returned future completes after onClientRegistered has run. A registration failure
        // is only logged.
        return promise.then({ channels ->
            onClientRegistered(channels)
        }, { ex -> Timber.e("Visio - Failed to register with Gateway.$ex") }
        )
    }

    fun leaveAsync(): Future<Any>? {
        // Set before unregistering, so the state handler added in joinAsync treats the coming
        // Unregistered state as requested.
        unRegistering = true
        // The data-channel timer is stopped and cleared, so a later data channel connection can
        // start a new one.
        dataChannelsMessageTimer?.stop()
        dataChannelsMessageTimer = null
        val unRegister = client.unregister()
        // On success the listener is notified and dataChannelConnected is reset, so the next
        // session reports its first data message again. A failure is only logged.
        val jobDone = unRegister?.then {
            listener.onClientUnregistered()
            dataChannelConnected = false
        }

        return jobDone?.fail { e -> Timber.d("+++++Failed to Unregister Client$e") }
    }

    /**
     * Arrete la Transmission
     */
    fun stopLocalMedia(): Future<fm.liveswitch.LocalMedia> {
        // Tears down local media in two steps: it stops capture, and on success it clears the
        // layout manager views and destroys the media. The returned promise resolves with null on
        // success or when there is no local media. It is rejected with the stop error if stopping
        // fails.
        val promise = Promise<fm.liveswitch.LocalMedia>()
        videoChatFragmentLayout = null
        // Drops the context-menu entry keyed "localView".
        clearContextMenuItemFlag("localView")

        if (localMedia == null) {
            promise.resolve(null)
        } else {
            // The lambda's localMedia is the stopped media from the future. stopLocalMediaNow
            // destroys the field this.localMedia, not that argument.
            localMedia?.stop()?.then({ localMedia ->
                stopLocalMediaNow(promise, localMedia)
            }, { ex ->
                promise.reject(ex)
            })
        }

        return promise
    }

    /**
     * Removes every view from the static layout manager and detaches the local view, then sets
     * layoutManager to null for all instances before destroying the local media. After this the
     * add, remove and layout helpers return early until setLayoutManager is called again.
     */
    private fun stopLocalMediaNow(promise: Promise<fm.liveswitch.LocalMedia>, localMedia: fm.liveswitch.LocalMedia?) {
        if (layoutManager != null) {
            layoutManager?.removeRemoteViews()
            layoutManager?.unsetLocalView()
            layoutManager = null
        }
        if (this.localMedia != null) {
            this.localMedia?.destroy()
            this.localMedia = null
        }

        promise.resolve(null)
    }

    /**
     * Envoie un message au serveur pour notifier un message de chat
     */
    fun sendMessage(message: String, channelId: String? = null) {
        // Does nothing until registration assigns channel. The channelId parameter, not the
        // constructor property of the same name, chooses the route. When it is given, the message
        // goes to that target through sendUserMessage and the method returns. When it is null, the
        // message is broadcast with sendMessage.
        if (channel != null) {
            Timber.d("+++++ message =>$message")
            channelId?.let {
                channel?.sendUserMessage(channelId, message)
                return
            }

            channel?.sendMessage(message)
        }
    }

    /**
     * Envoie un message au serveur pour notifier un etat de microphone
     */
    private fun sendMicroStatusLiveSwitchMessage()
    {
        // Broadcasts the local microphone state to "all". peerId and userId both carry the local
        // peer name.
        val liveSwitchMessage = LiveSwitchMessage()
        liveSwitchMessage.tag = LiveSwitchTags.ACTION_MICRO
        liveSwitchMessage.peerId = VisioConferenceManager.localPeerName
        liveSwitchMessage.userId = VisioConferenceManager.localPeerName
        liveSwitchMessage.intendedClient = "all"
        // Reads VisioConferenceManager.isMicMuted, not the mute argument given to toggleMuteAudio.
        liveSwitchMessage.audioMuted = VisioConferenceManager.isMicMuted
        val jsonMessage = Gson().toJson(liveSwitchMessage)
        sendMessage(jsonMessage)
    }

    /**
     * Desactiver le microphone
     */
    fun toggleMuteAudio(mute:Boolean)
    {
        // Applies the mute to whichever connections exist: the SFU upstream, the MCU connection
        // and each peer connection, each updated through its own config. config ends as the last
        // one updated, with peers last, and its value is stored under "MuteAudio". With no
        // connection nothing is stored, but the microphone status message is sent in every case.
        var config: ConnectionConfig? = null
        if (sfuUpstreamConnection != null) {
            config = sfuUpstreamConnection?.config
            config?.localAudioMuted = mute
            sfuUpstreamConnection?.update(config)
        }

        if (mcuConnection != null) {
            config = mcuConnection?.config
            config?.localAudioMuted = mute
            mcuConnection?.update(config)
        }
         // peerConnections is a ConcurrentHashMap, so this loop does not throw if a state handler
         // removes a peer during iteration.
         for (connection in peerConnections.values)
         {
             val peerConfig = connection.config
             peerConfig.localAudioMuted = mute
             connection.update(peerConfig)
             config = peerConfig
         }
        if (config != null) {
            contextMenuItemFlag["MuteAudio"] = config.localAudioMuted
        }

        sendMicroStatusLiveSwitchMessage()
    }

    /**
     * Desactiver  la camera
     */
    fun toggleMuteVideo(mute:Boolean)
    {
        Timber.d("Visio - App toggleMuteVideo muting $mute")
        // Follows the same pattern as toggleMuteAudio for video and stores the result under
        // "MuteVideo". No status message is sent here.
        var config: ConnectionConfig? = null
        if (sfuUpstreamConnection != null) {
            config = sfuUpstreamConnection?.config
            config?.localVideoMuted = mute
            sfuUpstreamConnection?.update(config)
        }
        if (mcuConnection != null) {
            Timber.d("Visio - mcuConnection != null")
            config = mcuConnection?.config
            config?.localVideoMuted = mute
            mcuConnection?.update(config)
        }
        for (connection in peerConnections.values)
        {
            val peerConfig = connection.config
            peerConfig.localVideoMuted = mute
            connection.update(peerConfig)
            config = peerConfig
        }
        if (config != null) {
            contextMenuItemFlag["MuteVideo"] = config.localVideoMuted
        }

    }

    /**
     * Envoie une message de changement dans le Visio
     */
    private fun sendVisioStatusLiveSwitchMessage()
    {

        // Sent after registration and again whenever a remote client joins, so newcomers also
        // receive it. It combines the family name and first name read from the keychain with the
        // login, a spectator role and the current microphone and video mute flags, addressed to
        // "all".
        val nom = KeychainHelper.getStringValue(context,"nomFamille")
        val prenom = KeychainHelper.getStringValue(context,"prenom")
        val liveSwitchMessage = LiveSwitchMessage(LiveSwitchVideoInputType.WEBCAM,VisioConferenceManager.localPeerName , nom, prenom, VisioConferenceManager.login, LiveSwitchRoles.SPECTATEUR,"","all", VisioConferenceManager.isMicMuted,VisioConferenceManager.isVisioMuted,false)
        val jsonMessage = Gson().toJson(liveSwitchMessage)
        sendMessage(jsonMessage)
    }

    /**
     * Envoie une notification d'entrée dans la visioconference
     */
    private fun sendEnterRoomNotificationLiveSwitchMessage()
    {

        // Only the notification and the tag are set. Every other field keeps its LiveSwitchMessage
        // default before serialization.
        val liveSwitchMessage = LiveSwitchMessage()
        liveSwitchMessage.notification = LiveSwitchNotification.NOTIFICATION_CONNEXION
        liveSwitchMessage.tag = LiveSwitchTags.NOTIFICATION

        val jsonMessage = Gson().toJson(liveSwitchMessage)
        sendMessage(jsonMessage)
    }

    /**
     * Permet de gerer un message envoyé
     */
    private fun sendMessageInDataChannels() = IAction0 {

        // Wraps the send in an IAction0 so ManagedTimer can call it. Each call creates a new
        // action, and onDataChannelState asks for one per timer it creates.
        sendMessageInDataChannelsNow()
    }

    private fun sendMessageInDataChannelsNow() {
        val dcs: Array<DataChannel>;
        // The list is copied under the lock and sent to outside it, so sending never holds
        // dataChannelLock while connection callbacks add or remove channels. Each channel receives
        // the same fixed text.
        synchronized(dataChannelLock) {
            dcs = dataChannels.toTypedArray() // need to copy because it's being written to on another thread
        }
        dcs.forEach { dc ->
            dc.sendDataString("send message")
        }
    }

    /**
     * Permet d'envoyer les streams
     */
    private fun openSfuUpstreamConnection(connectionType: String?) {
        // create the data stream, if possible
        var dataStream: DataStream? = null
        // The data channel is added to dataChannels before the connection exists. The upstream
        // state handler removes it again on Closing or Failing.
        var dataChannel: DataChannel = this.prepareDataChannel()
        if (dataChannel != null) {
            dataStream = DataStream(dataChannel)

            // keep track of the data channels we're using
            synchronized(dataChannelLock) {
                dataChannels.add(dataChannel)
            }
        }

        // create the audio stream, if possible
        var audioStream: AudioStream? = null
        // Audio and video streams are created only when the local media has the matching track. A
        // local media without video therefore still opens an upstream with audio and data.
        if (localMedia?.getAudioTrack() != null) {
            audioStream = AudioStream(localMedia)
        }

        // create the video stream, if possible
        var videoStream: VideoStream? = null
        if (localMedia?.getVideoTrack() != null) {
            videoStream = VideoStream(localMedia)
            // Simulcast is set on the local stream before the connection is created from it.
            if (enableSimulcast) {
                videoStream.setSimulcastMode(SimulcastMode.RtpStreamId)
            }
        }


        // create the connection
        val connection = channel?.createSfuUpstreamConnection(audioStream, videoStream, dataStream)

        // set the preferred encoding
        val encodings = connection?.info?.videoStream?.sendEncodings
        // Prefers the first send encoding reported for this upstream. When the list is empty or
        // there is no video stream, the remote encoding is left unset.
        if (encodings != null && encodings.isNotEmpty() && videoStream != null) {
            videoStream.remoteEncoding = encodings[0]
        }

        // Stored before open so the mute toggles can reach it right away. The state handler clears
        // it on Closing or Failing.
        sfuUpstreamConnection = connection

        // set the connection type, if given
        if (connectionType != null && connection != null) {
            // onClientRegistered passes null here, and a Failed reopen passes the same value back
            // in.
            connection.tag = connectionType
        }

        // watch for state updates
        connection?.addOnStateChange { managedConnection -> openSfuUpstreamConnectionState(connectionType, dataChannel, managedConnection) }

        // open the connection
        connection?.open()
    }



    /**
     * Opens a receive connection for a screen share published on screenChannel. It follows
     * openSfuDownstreamConnection, with three differences: it shows the media through
     * setSharingIntoMainScreen instead of a thumbnail, it requests video whenever the client is
     * not audio-only, and it reopens itself on Failed.
     */
    private fun openSfuDownstreamScreenShareConnection(remoteConnectionInfo: ConnectionInfo, connectionType: String?)
    {

        // create a new remote media
        val remoteMedia = RemoteMedia(context, enableH264, false, audioOnly, aecContext)
        remoteMedia.view?.contentDescription = "remoteView_${remoteMedia.id}"

        // create the data stream, if possible
        var dataStream: DataStream? = null

        // A data stream is attached only if the remote upstream carries data.
        if (remoteConnectionInfo.hasData) {
            val dataChannel = this.prepareDataChannel()
            if (dataChannel != null) {
                dataStream = DataStream(dataChannel)
            }
        }

        // create the audio stream, if possible
        var audioStream: AudioStream? = null
        if (remoteConnectionInfo.hasAudio) {
            // The stream has no local media, only the RemoteMedia that plays what is received.
            audioStream = AudioStream(null, remoteMedia)
        }

        // create the video stream, if possible
        var videoStream: VideoStream? = null
        if (!audioOnly) {
            videoStream = VideoStream(null, remoteMedia)

            // set the preferred encoding
            val encodings = remoteConnectionInfo.videoStream.sendEncodings
            // A preferred encoding is picked only when the sender offers more than one. For
            // example, with three simulcast encodings, index 0 is used; with one or none, nothing
            // is set.
            if (encodings != null && encodings.size > 1) {
                videoStream.remoteEncoding = encodings[0]
            }
        }

        // create the connection
        val connection =
            screenChannel?.createSfuDownstreamConnection(remoteConnectionInfo, audioStream, videoStream, dataStream)

        // add to downstream mappings
        if (connection != null) {
            // Three maps share the RemoteMedia id as key: the alias used as display name, the
            // downstream connection and the generic managed connection. The state handler removes
            // the last two on Closing or Failing.
            VisioConferenceManager.remoteMediaPeerName[remoteMedia.id] = connection.remoteConnectionInfo.userAlias
            sfuDownstreamConnections[remoteMedia.id] = connection
            remoteMediaMaps[remoteMedia.id] = connection as ManagedConnection
        }
        // Records the media id of the newest downstream, set even when no connection was created.
        mainThumbnailId=remoteMedia.id

        val visioParticipantObject = VisioConferenceManager.VisioParticipantObject()
        visioParticipantObject.peer = PeerData(remoteMedia.id, "videoInputType", remoteConnectionInfo.userAlias)
        visioParticipantObject.media = remoteMedia
        visioParticipantObject.isHidden = remoteConnectionInfo.localVideoMuted
        // The screen share is placed on the main screen rather than added as a thumbnail. isHidden
        // follows the sharer's video mute state at open time.
        VisioConferenceManager.setSharingIntoMainScreen(remoteMedia, visioParticipantObject)

        // set the connection type, if given
        if (connectionType != null && connection != null) {
            connection.tag = connectionType
        }

        // watch for state updates
        connection?.addOnRemoteUpdate { downstreamConnectionInfo, connectionInfo ->
            onScreenShareMuteChanged(downstreamConnectionInfo, connectionInfo)
        }
        // Failed is handled here so that the reopen targets screenChannel. Passing it to
        // openSfuDownstreamConnectionState would reopen on the main channel through
        // openSfuDownstreamConnection. Every other state goes through the shared cleanup.
        connection?.addOnStateChange { managedConnection ->
            if (managedConnection.state == ConnectionState.Failed) {
                // re-open the screen share on the screen channel
                openSfuDownstreamScreenShareConnection(remoteConnectionInfo, connectionType)
                logConnectionState(managedConnection, "SFU Downstream")
            } else {
                openSfuDownstreamConnectionState(
                    remoteMedia,
                    visioParticipantObject,
                    remoteConnectionInfo,
                    connectionType,
                    managedConnection
                )
            }
        }

        // open the connection
        connection?.open()
    }

    private fun onScreenShareMuteChanged(downstreamConnectionInfo: ConnectionInfo, connectionInfo: ConnectionInfo) {
        Timber.d("Visio - openSfuDownstreamConnection " + connectionInfo.userAlias + " now " + connectionInfo.remoteVideoMuted)
        listener.onClientMuted(connectionInfo.userAlias, connectionInfo.remoteVideoMuted)
    }

    /**
     * Opens a receive connection for one remote upstream on the main channel. Each call creates a
     * new RemoteMedia, including each reopen after a failure, so the replacement gets a new id,
     * new map entries and a new thumbnail.
     */
    private fun openSfuDownstreamConnection(remoteConnectionInfo: ConnectionInfo, connectionType: String?) {

        // create a new remote media
        val remoteMedia = RemoteMedia(context, enableH264, false, audioOnly, aecContext)
        remoteMedia.view?.contentDescription = "remoteView_${remoteMedia.id}"

        // create the data stream, if possible
        var dataStream: DataStream? = null

        if (remoteConnectionInfo.hasData) {
            val dataChannel = this.prepareDataChannel()
            if (dataChannel != null) {
                dataStream = DataStream(dataChannel)
            }
        }

        // create the audio stream, if possible
        var audioStream: AudioStream? = null
        if (remoteConnectionInfo.hasAudio) {
            audioStream = AudioStream(null, remoteMedia)
        }

        // create the video stream, if possible
        var videoStream: VideoStream? = null
        // Video is requested only when the remote upstream has it and this client is not
        // audio-only.
        if (remoteConnectionInfo.hasVideo && !audioOnly) {
            videoStream = VideoStream(null, remoteMedia)

            // set the preferred encoding
            val encodings = remoteConnectionInfo.videoStream.sendEncodings
            if (encodings != null && encodings.size > 1) {
                videoStream.remoteEncoding = encodings[0]
            }
        }

        // create the connection
        val connection =
            channel?.createSfuDownstreamConnection(remoteConnectionInfo, audioStream, videoStream, dataStream)

        // add to downstream mappings
        if (connection != null) {
            VisioConferenceManager.remoteMediaPeerName[remoteMedia.id] = connection.remoteConnectionInfo.userAlias
            sfuDownstreamConnections[remoteMedia.id] = connection
            remoteMediaMaps[remoteMedia.id] = connection as ManagedConnection
        }
        mainThumbnailId=remoteMedia.id

        val visioParticipantObject = VisioConferenceManager.VisioParticipantObject()
        visioParticipantObject.peer = PeerData(remoteMedia.id, "videoInputType", remoteConnectionInfo.userAlias)
        visioParticipantObject.media = remoteMedia
        visioParticipantObject.isHidden = remoteConnectionInfo.localVideoMuted
        // isHidden starts from the remote's video mute state at open time. Later changes arrive
        // through addOnRemoteUpdate and reach the listener as onClientMuted.
        VisioConferenceManager.addMainThumbnailID(remoteMedia, visioParticipantObject)

        // set the connection type, if given
        if (connectionType != null && connection != null) {
            connection.tag = connectionType
        }

        // watch for state updates
        connection?.addOnRemoteUpdate { remoteConnectionInfo: ConnectionInfo, connectionInfo: ConnectionInfo ->
            onSfuDownstreamMuteChanged(
                remoteConnectionInfo,
                connectionInfo
            )
        }
        connection?.addOnStateChange { managedConnection ->
            openSfuDownstreamConnectionState(
                remoteMedia,
                visioParticipantObject,
                remoteConnectionInfo,
                connectionType,
                managedConnection
            )
        }

        // open the connection
        connection?.open()
    }
    private fun onSfuDownstreamMuteChanged(remoteConnectionInfo: ConnectionInfo, connectionInfo: ConnectionInfo) {
        Timber.d("Visio - openSfuDownstreamConnection " + connectionInfo.userAlias + " now " + connectionInfo.remoteVideoMuted)
        listener.onClientMuted(connectionInfo.userAlias, connectionInfo.remoteVideoMuted)
    }

    /**
     * Permet de recevoir les streams
     */
    private fun openSfuDownstreamConnectionState(remoteMedia: RemoteMedia,visioParticipantObject: VisioConferenceManager.VisioParticipantObject, remoteConnectionInfo: ConnectionInfo, connectionType: String?, managedConnection: ManagedConnection) {
        // log state
        Timber.d("+++++" + managedConnection.id + ": SFU downstream connection state is " + managedConnection.state + ".")

        // check for closed/failed
        when (managedConnection.state) {
            // Cleanup runs on Closing or Failing, not on Closed or Failed. It removes and destroys
            // the view, drops both map entries keyed by the media id, and unregisters the
            // thumbnail before logging.
            ConnectionState.Closing, ConnectionState.Failing -> {
                // check if closed remotely
                if (managedConnection.remoteClosed) {
                    Timber.d("+++++" + managedConnection.id + ": Media server closed the connection.")
                }

                // remove the remote media
                removeRemoteViewOnUiThread(remoteMedia)

                // clean up
                sfuDownstreamConnections.remove(remoteMedia.id)
                remoteMediaMaps.remove(remoteMedia.id)
                VisioConferenceManager.removeMainThumbnailID(remoteMedia, visioParticipantObject)

                // log the final state
                logConnectionState(managedConnection, "SFU Downstream")
            }
            // Reopens with the original ConnectionInfo and connectionType. The new call builds its
            // own media, streams and handlers.
            ConnectionState.Failed -> {
                // re-open the connection
                openSfuDownstreamConnection(remoteConnectionInfo, connectionType)

                // log the final state
                logConnectionState(managedConnection, "SFU Downstream")
            }
            ConnectionState.Connected -> {
                // log the new state
                logConnectionState(managedConnection, "SFU Downstream")
            }
            else -> {
            }
        }
    }
    /**
     * Upstream counterpart of the downstream handler. Cleanup clears sfuUpstreamConnection and
     * stops tracking the data channel created with it. Failed opens a new upstream with fresh
     * streams and a new data channel.
     */
    private fun openSfuUpstreamConnectionState(connectionType: String?, dataChannel: DataChannel?, managedConnection: ManagedConnection) {
        // log state
        Timber.d("+++++" + managedConnection.id + ": SFU upstream connection state is " + managedConnection.state + ".")

        // check for closed/failed
        when (managedConnection.state) {
            ConnectionState.Closing, ConnectionState.Failing -> {
                // check if closed remotely
                if (managedConnection.remoteClosed) {
                    Timber.d("+++++" + managedConnection.id + ": Media server closed the connection.")
                }

                // clean up
                sfuUpstreamConnection = null
                synchronized(dataChannelLock) {
                    if (dataChannel != null)
                        dataChannels.remove(dataChannel)
                }

                // log the final state
                logConnectionState(managedConnection, "SFU Upstream")
            }
            ConnectionState.Failed -> {
                // re-open the connection
                openSfuUpstreamConnection(connectionType)

                // log the final state
                logConnectionState(managedConnection, "SFU Upstream")
            }
            ConnectionState.Connected -> {
                // log the new state
                logConnectionState(managedConnection, "SFU Upstream")
            }
            else -> {
            }
        }
    }
    /**
     * Only the first message received in the session is reported, as a "System" line; later
     * messages are not passed on.
     */
    private fun onDataChannelReceive(args: DataChannelReceiveArgs) {
        if (!dataChannelConnected) {
            // show message
            if (args.dataString != null) {
                listener.onReceivedText("System", null, "Data channel connection established. Received test message from" +
                    "server: ${args.dataString}", context)
            }
            // Set even when dataString is null, in which case nothing is reported and later text
            // is not reported either.
            dataChannelConnected = true
        }
    }
    /**
     * The first data channel to reach Connected starts one shared timer, with an interval of 1000,
     * that sends the fixed text on every tracked channel. Later channels reuse that timer until
     * leaveAsync stops it.
     */
    private fun onDataChannelState(dataChannel: DataChannel) {
        // send data on connected
        if (dataChannel.state == DataChannelState.Connected) {
            if (dataChannelsMessageTimer == null) {
                dataChannelsMessageTimer = ManagedTimer(1000, sendMessageInDataChannels())
                dataChannelsMessageTimer?.start()
            }
        }
    }

    /**
     * Maps a RemoteMedia id to the SFU downstream or peer connection that feeds it. The matching
     * state handlers remove entries on Closing or Failing.
     */
    private var remoteMediaMaps = HashMap<String, ManagedConnection>()

    /**
     * Created once by onDataChannelState, then stopped and set to null by leaveAsync.
     */
    private var dataChannelsMessageTimer: ManagedTimer? = null

    /**
     * Holds the media id of the most recently opened SFU downstream, whether camera or screen
     * share.
     */
    private var mainThumbnailId: String = ""
    /**
     * Opens the single MCU connection, which both sends local media and receives the server's
     * mixed stream into one RemoteMedia view. The view is added first. Then the data, audio and
     * optional video streams are built, the connection is created and stored in mcuConnection, and
     * a layout listener is attached before open.
     */
    private fun openMcuConnection(tag: String?) {
        // create a new remote media
        val remoteMedia = RemoteMedia(context, enableH264, false, audioOnly, aecContext)
        // add the first remote view
        mcuViewId = remoteMedia.id
        Timber.d("Visio - openMcuConnection $mcuViewId")
        addMainMcuViewOnUiThread(remoteMedia)

        // create the data stream, if possible
        val dataChannel = this.prepareDataChannel()
        // Unlike the SFU paths, the MCU connection always carries a data stream.
        val dataStream = DataStream(dataChannel)

        // keep track of the data channels we're using
        synchronized(dataChannelLock) {
            dataChannels.add(dataChannel)
        }

        // create the audio stream
        val audioStream = AudioStream(localMedia, remoteMedia)
        // In receive-only mode the local direction is ReceiveOnly, so the same streams still
        // deliver the mix but send nothing.
        if (receiveOnly) {
            audioStream.localDirection = StreamDirection.ReceiveOnly
        }

        // create the connection based on whether video is enabled
        val connection: McuConnection?
        if (audioOnly) {
            // Audio-only mode creates the connection without a video stream. That path has no
            // encoding choice and adds no remoteMediaPeerName entry for this view.
            connection = channel?.createMcuConnection(audioStream, dataStream)
        } else {
            // create the video stream
            val videoStream = VideoStream(localMedia, remoteMedia)
            // Simulcast is set only when the client is not receive-only.
            if (receiveOnly) {
                videoStream.localDirection = StreamDirection.ReceiveOnly
            } else if (enableSimulcast && !audioOnly) {
                videoStream.simulcastMode = SimulcastMode.RtpStreamId
            }

            // create the connection
            connection = channel?.createMcuConnection(audioStream, videoStream, dataStream)

            // set the preferred encoding
            val icons = connection?.info?.videoStream?.sendEncodings
            // Takes the first send encoding reported for the connection, if any.
            if (icons != null && icons.isNotEmpty()) {
                videoStream.remoteEncoding = icons[0]
            }

            // add to downstream mappings
            if (connection != null) {
                // The display-name entry for the mixed view is the connection id rather than a
                // user alias.
                VisioConferenceManager.remoteMediaPeerName[remoteMedia.id] = connection.id
            }
        }

        mcuConnection = connection
        // The "mcu" tag is set after creation; the tag argument is kept only for the reopen.
        connection?.tag = "mcu"

        // watch for state updates
        connection?.addOnStateChange { managedConnection ->
            openMcuConnectionState(
                remoteMedia,
                tag,
                dataChannel, managedConnection
            )
        }
        // Each layout pass of the LayoutManager calls onMcuLayoutChanged to float the local
        // preview. Nothing is registered when no layout manager is set.
        layoutManager?.addOnLayout { layout -> onMcuLayoutChanged(layout) }

        // open the connection
        connection?.open()
    }

    /**
     * viewId is the RemoteMedia that shows the mix. Cleanup on Closing or Failing removes and
     * destroys that view, stops tracking the data channel and clears mcuConnection. Failed opens a
     * complete new MCU connection with a new view and data channel.
     */
    private fun openMcuConnectionState(viewId: RemoteMedia, tag: String?, dataChannel: DataChannel, managedConnection: ManagedConnection) {
        // log state
        Timber.d("Visio - " + managedConnection.id + ": MCU connection state is " + managedConnection.state + ".")

        // check for closed/failed
        when (managedConnection.state) {
            ConnectionState.Closing, ConnectionState.Failing -> {
                // check if closed remotely
                if (managedConnection.remoteClosed) {
                    Timber.d("Visio - " + managedConnection.id + ": Media server closed the connection.")
                }

                // remove the remote media
                removeRemoteViewOnUiThread(viewId)

                // clean up
                synchronized(dataChannelLock) {
                    dataChannels.remove(dataChannel)
                }

                // log the final state
                logConnectionState(managedConnection, "MCU")

                mcuConnection = null

                Timber.d("Visio - " + managedConnection.id + ": Media closed the connection.")
            }
            ConnectionState.Failed -> {
                // re-open the connection
                openMcuConnection(tag)

                // log the final state
                logConnectionState(managedConnection, "MCU")
            }
            ConnectionState.Connected -> {
                Timber.d("Visio - " + managedConnection.id + ": Media Connected")
                // log the new state
                logConnectionState(managedConnection, "MCU")
            }
            else -> {
            }
        }
    }


    private fun onPeerAnswerMuteChanged(remoteConnectionInfo: ConnectionInfo, connectionInfo: ConnectionInfo) {
        Timber.d("Visio - openPeerAnswerConnection " + connectionInfo.userAlias + " now " + connectionInfo.remoteVideoMuted)
        listener.onClientMuted(connectionInfo.userAlias, connectionInfo.remoteVideoMuted)
    }

    /**
     * Answers an incoming peer offer and creates streams only for the kinds the offer contains.
     * The remote media is built with video whenever the offer has video, even in audio-only mode.
     * In that case the local video direction is set to Inactive, so no video flows in either
     * direction.
     */
    private fun openPeerAnswerConnection(peerOffer: PeerConnectionOffer) {
        // replace video with inactive if only doing audio
        val remoteMedia = RemoteMedia(
            context,
            enableH264,
            false,
            if (peerOffer.hasVideo) false else audioOnly,
            aecContext
        )
        remoteMedia.view?.contentDescription = "remoteView_${remoteMedia.id}"

        val visioParticipantObject = VisioConferenceManager.VisioParticipantObject()
        visioParticipantObject.peer = PeerData(
                remoteMedia.id,
                "videoInputType",
                peerOffer.remoteClientInfo.userAlias
        )
        visioParticipantObject.media = remoteMedia
        // create the audio stream, if possible
        var audioStream: AudioStream? = null
        if (peerOffer.hasAudio) {
            audioStream = AudioStream(localMedia, remoteMedia)
        }

        // create the video stream, if possible
        var videoStream: VideoStream? = null
        if (peerOffer.hasVideo) {
            videoStream = VideoStream(localMedia, remoteMedia)
            if (audioOnly) {
                videoStream.localDirection = StreamDirection.Inactive
            }
        }

        // create the connection
        val connection = channel?.createPeerConnection(peerOffer, audioStream, videoStream)

        // add to downstream mappings
        if (connection != null) {
            // Stored under the connection id in peerConnections so the mute toggles reach it, and
            // under the media id in remoteMediaMaps.
            peerConnections[connection.id] = connection
            remoteMediaMaps[remoteMedia.id] = connection
        }
        VisioConferenceManager.addMainThumbnailID(remoteMedia, visioParticipantObject)

        // watch for state updates
        connection?.addOnRemoteUpdate { remoteConnectionInfo, connectionInfo ->
            onPeerAnswerMuteChanged(
                remoteConnectionInfo,
                connectionInfo
            )
        }
        connection?.addOnStateChange { managedConnection ->
            openPeerAnswerConnectionState(
                remoteMedia,
                visioParticipantObject,
                managedConnection
            )
        }

        // open the connection
        connection?.open()
    }

    /**
     * Cleanup matches the offer side, but Failed only logs: the answering side opens no
     * replacement connection.
     */
    private fun openPeerAnswerConnectionState(remoteMedia: RemoteMedia,visioParticipantObject: VisioConferenceManager.VisioParticipantObject, managedConnection: ManagedConnection) {
        // log state
        Timber.d("Visio - " + managedConnection.id + ": Peer connection state is " + managedConnection.state + ".")

        // check for closed/failed
        when (managedConnection.state) {
            ConnectionState.Closing, ConnectionState.Failing -> {
                // check if closed remotely
                if (managedConnection.remoteClosed) {
                    Timber.d("+++++" + managedConnection.id + ": Remote peer closed the connection.")
                }

                // remove the remote media
                removeRemoteViewOnUiThread(remoteMedia)

                // clean up
                peerConnections.remove(managedConnection.id)
                remoteMediaMaps.remove(remoteMedia.id)
                VisioConferenceManager.removeMainThumbnailID(remoteMedia, visioParticipantObject)

                // log the final state
                logConnectionState(managedConnection, "Peer")
            }
            ConnectionState.Failed -> {
                logConnectionState(managedConnection, "Peer")
            }
            ConnectionState.Connected -> {
                // log the new state
                logConnectionState(managedConnection, "Peer")
            }
            else -> {
            }
        }
    }

    /**
     * Offers a connection to one remote client, always with audio and with video unless the client
     * is audio-only. remoteClientInfo is nullable as typed, and a null value gives a null alias in
     * PeerData.
     */
    private fun openPeerOfferConnection(remoteClientInfo: ClientInfo?, connectionType: String?) {
        // create a new remote media
        val remoteMedia = RemoteMedia(context, enableH264, false, audioOnly, aecContext)
        val visioParticipantObject = VisioConferenceManager.VisioParticipantObject()
        visioParticipantObject.peer = PeerData(
                remoteMedia.id,
                "videoInputType",
                remoteClientInfo?.userAlias
        )
        visioParticipantObject.media = remoteMedia
        remoteMedia.view?.contentDescription = "remoteView_${remoteMedia.id}"

        // create the audio stream
        val audioStream = AudioStream(localMedia, remoteMedia)
        // create the video stream
        var videoStream: VideoStream? = null
        // In audio-only mode no video stream exists at all, unlike the answer side, which keeps an
        // Inactive one.
        if (!audioOnly) {
            videoStream = VideoStream(localMedia, remoteMedia)
        }

        // create the connection
        val connection = channel?.createPeerConnection(remoteClientInfo, audioStream, videoStream)

        // add to downstream mappings
        if (connection != null) {
            Timber.d("Visio - PeerJoin mediaId = " + remoteMedia.id + " userAlias = " + connection.remoteClientInfo.userAlias)
            VisioConferenceManager.remoteMediaPeerName[remoteMedia.id] = connection.remoteClientInfo.userAlias
            // peerConnections and remoteMediaMaps use different keys: the connection id and the
            // media id.
            peerConnections[connection.id] = connection
            remoteMediaMaps[remoteMedia.id] = connection
        }
        VisioConferenceManager.addMainThumbnailID(remoteMedia, visioParticipantObject)

        // set the connection type, if given
        if (connectionType != null && connection != null) {
            connection.tag = connectionType
        }

        // watch for state updates
        connection?.addOnRemoteUpdate { remoteConnectionInfo, connectionInfo ->
            onPeerOfferMuteChanged(
                remoteConnectionInfo,
                connectionInfo
            )
        }
        connection?.addOnStateChange { managedConnection ->
            openPeerOfferConnectionState(
                remoteMedia,
                visioParticipantObject,
                remoteClientInfo,
                connectionType,
                managedConnection
            )
        }

        // open the connection
        connection?.open()
    }

    private fun onPeerOfferMuteChanged(remoteConnectionInfo: ConnectionInfo, connectionInfo: ConnectionInfo) {
        Timber.d("Visio - openPeerOfferConnection " + connectionInfo.userAlias + " now " + connectionInfo.remoteVideoMuted)
        listener.onClientMuted(connectionInfo.userAlias, connectionInfo.remoteVideoMuted)
    }

    /**
     * Works like the answer handler, but the log tells a rejected offer apart from a remote close.
     * On Failed it offers again to the same client with a new RemoteMedia.
     */
    private fun openPeerOfferConnectionState(remoteMedia: RemoteMedia,visioParticipantObject: VisioConferenceManager.VisioParticipantObject, remoteClientInfo: ClientInfo?, connectionType: String?, managedConnection: ManagedConnection) {
        // log state
        Timber.d("+++++" + managedConnection.id + ": Peer connection state is " + managedConnection.state + ".")

        // check for closed/failed
        when (managedConnection.state) {
            ConnectionState.Closing, ConnectionState.Failing -> {
                // check if closed remotely
                if (managedConnection.remoteRejected) {
                    Timber.d("+++++" + managedConnection.id + ": Remote peer rejected the offer.")
                } else if (managedConnection.remoteClosed) {
                    Timber.d("+++++" + managedConnection.id + ": Remote peer closed the connection.")
                }

                // remove the remote media
                removeRemoteViewOnUiThread(remoteMedia)

                // clean up
                peerConnections.remove(managedConnection.id)
                remoteMediaMaps.remove(remoteMedia.id)
                VisioConferenceManager.removeMainThumbnailID(remoteMedia, visioParticipantObject)

                // log the final state
                logConnectionState(managedConnection, "Peer")
            }
            ConnectionState.Failed -> {
                // re-open the connection
                openPeerOfferConnection(remoteClientInfo, connectionType)

                // log the final state
                logConnectionState(managedConnection, "Peer")
            }
            ConnectionState.Connected -> {
                // log the new state
                logConnectionState(managedConnection, "Peer")
            }
            else -> {
            }
        }
    }

    /**
     * Gestion d'entrée sortie d'un peer
     */
    private fun onRemoteClientJoin(remoteClientInfo: ClientInfo) {
        // log notification

        Timber.d("Visio - Remote client joined the channel (client ID: " + remoteClientInfo.id + ", device ID: " + remoteClientInfo.deviceId + ", user ID: " + remoteClientInfo.userId + ", tag: " + remoteClientInfo.tag + ").")
        // Notifies the listener with the alias first and the user id second, then broadcasts the
        // local status again so the newcomer receives it. No media connection is opened here in
        // any mode.
        listener.onPeerJoined(remoteClientInfo.userAlias, remoteClientInfo.userId)
        sendVisioStatusLiveSwitchMessage()

    }

    /**
     * Gestion d'entrée sortie d'un peer
     */
    private fun onRemoteClientLeave(remoteClientInfo: ClientInfo) {
        // Only notifies the listener. The leaving client's connections are cleaned up by their own
        // state handlers.
        Timber.d("Visio - PeerLeave : id = " + remoteClientInfo.id + " userId = " + remoteClientInfo.userId +
                " userAlias = " + remoteClientInfo.userAlias)
        listener.onPeerLeft(remoteClientInfo.userAlias, remoteClientInfo.userId)
    }

    private fun logRemoteUpstreamOpened(remoteConnectionInfo: ConnectionInfo) {
        Timber.d("Visio - Remote client opened upstream connection (connection ID: " + remoteConnectionInfo.id + ", client ID: " + remoteConnectionInfo.clientId + ", device ID: " + remoteConnectionInfo.deviceId + ", user ID: " + remoteConnectionInfo.userId + ", tag: " + remoteConnectionInfo.tag + ").")

        Timber.d("Visio - Mode de connexion " + mode?.name)
        // In Sfu mode, a new remote upstream on the main channel immediately gets its own
        // downstream; other modes only log.
        if (mode == Modes.Sfu) openSfuDownstreamConnection(remoteConnectionInfo, null)
    }

    private fun logRemoteScreenShareOpened(remoteConnectionInfo: ConnectionInfo) {
        Timber.d("Visio - Remote client opened ScreenShare upstream connection (connection ID: " + remoteConnectionInfo.id + ", client ID: " + remoteConnectionInfo.clientId + ", device ID: " + remoteConnectionInfo.deviceId + ", user ID: " + remoteConnectionInfo.userId + ", tag: " + remoteConnectionInfo.tag + ").")

        // Screen-share upstreams get a dedicated downstream on screenChannel, again only in Sfu
        // mode.
        if (mode == Modes.Sfu) openSfuDownstreamScreenShareConnection(remoteConnectionInfo, null)
    }

    /**
     * Only logs. The downstream for this upstream closes through its own state change.
     */
    private fun logRemoteUpstreamClosed(remoteConnectionInfo: ConnectionInfo) {
        Timber.d("Visio - Remote client closed upstream connection (connection ID: " + remoteConnectionInfo.id + ", client ID: " + remoteConnectionInfo.clientId + ", device ID: " + remoteConnectionInfo.deviceId + ", user ID: " + remoteConnectionInfo.userId + ", tag: " + remoteConnectionInfo.tag + ").")
    }


    private fun logRemoteScreenShareClosed(remoteConnectionInfo: ConnectionInfo) {
        Timber.d("Visio - Remote client closed screenShare upstream connection (connection ID: " + remoteConnectionInfo.id + ", client ID: " + remoteConnectionInfo.clientId + ", device ID: " + remoteConnectionInfo.deviceId + ", user ID: " + remoteConnectionInfo.userId + ", tag: " + remoteConnectionInfo.tag + ").")
    }

    /**
     * Enleve le view
     */
    private fun removeRemoteViewOnUiThread(remoteMedia: RemoteMedia) {
        // When no layout manager is set, it returns before clearing the context-menu flag and
        // without destroying the media. Otherwise the view is removed and the media destroyed
        // together on the UI thread, in that order, so the layout drops the view before the media
        // is released.
        if (layoutManager == null) {
            return
        }
        clearContextMenuItemFlag(remoteMedia.id)
        handler.post {
            layoutManager?.removeRemoteView(remoteMedia.id)
            remoteMedia.destroy()
        }
    }

    /**
     * Each connection gets its own channel labelled "data". The receive and state callbacks are
     * attached before the channel is handed to a DataStream.
     */
    private fun prepareDataChannel(): DataChannel {
        val channel = DataChannel("data")
        channel.setOnReceive { args -> onDataChannelReceive(args) }
        channel.addOnStateChange { dataChannel: DataChannel -> onDataChannelState(dataChannel) }
        return channel
    }

    /**
     * Shared by all instances: the singleton slot, the layout manager, and the one-time LiveSwitch
     * logging and license setup.
     */
    companion object {

        private var appInstance: App? = null

        /**
         * Runs when the companion is first loaded, before any App exists. It sets debug-level
         * logging through the Android log provider, then fetches the current license.
         */
        init {
            val level = LogLevel.Debug
            Log.setDefaultLogLevel(level)
            Log.setProvider(LogProvider(level))
            // Startup configuration.
            License.getCurrent()
        }

        /**
         * Creates the instance on the first call only. Later calls return the existing one and
         * ignore every argument, including a different client or listener, until removeInstance
         * clears the slot.
         */
        @Synchronized
        fun getInstance(
            context: Context,
            localMedia: LocalMedia<*>,
            applicationId: String,
            gatewayUrl: String,
            strategyMode: String,
            userName: String,
            visioToken: String,
            channelId: String,
            client: Client,
            listener: OnReceivedTextListener
        ): App? {
            if (appInstance == null) {
                appInstance = App(
                    context, localMedia, applicationId, gatewayUrl, strategyMode,
                    userName, visioToken, channelId, client, listener
                )
            }
            return appInstance
        }

        /**
         * Only drops the reference. Unregistering, stopping media and clearing the layout manager
         * are the separate calls leaveAsync and stopLocalMedia.
         */
        fun removeInstance() {
            appInstance = null
        }

        /**
         * Static, so every instance shares it and it survives removeInstance. The UI sets it
         * through setLayoutManager, and stopLocalMediaNow clears it.
         */
        private var layoutManager: LayoutManager? = null

        fun getLayoutManager(): LayoutManager? {
            return layoutManager
        }

        fun setLayoutManager(layoutManager: LayoutManager?) {
            this.layoutManager = layoutManager
        }
    }
}
