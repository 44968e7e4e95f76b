/*
 * Shows the user's video-conference rooms as a list and lets them open a room's participant list
 * or join the room's visio. didBecomeActive starts the room-list call, and its response flows
 * through getRoomStrategies, which fetches missing room strategies and sorts the rooms, then
 * through fillRoomList, which keeps rooms whose strategy is active and hands them to the presenter
 * on the UI thread. Taps come back through recyclerViewActionsListenerActionsList, which checks
 * permissions and calls launchVisioWithSelectedRoom and then manageLaunchVisio. That last step
 * enters the room through the web service and asks the listener to attach the visio. The fields
 * mapDocument, listItems and serveurEnvoiVisio carry state from the list response to these tap
 * handlers.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.EnterRoomResponse
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.GetRoomsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomInfo
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.ServeurEnvoiVisioJson
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.utils.LetUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmRoomList.manager.TLMRoomListWebserviceManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener

import java.io.File
import java.util.LinkedHashMap
import java.util.Locale

import javax.inject.Inject

import kotlin.Pair
import kotlin.concurrent.thread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 * RIB interactor: the listener and presenter are injected, and router.view.context supplies the
 * Android context for strings, icons, permission checks and web-service calls.
 */
class TLMRoomListInteractor :
    Interactor<TLMRoomListInteractor.TLMRoomListPresenter, TLMRoomListRouter>() {

    @Inject
    lateinit var listener: TLMRoomListListener

    @Inject
    lateinit var presenter: TLMRoomListPresenter

    /**
     * Holds the back-press subscription made in didBecomeActive; it is disposed in
     * willResignActive.
     */
    val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set from the latest room-list response; a room is launched only while this is non-null, and
     * launchVisioWithSelectedRoom copies it into VisioConferenceManager.
     */
    var serveurEnvoiVisio: ServeurEnvoiVisioJson? = null
    /**
     * Mobile rooms from the last room-list response; it is cleared and refilled on each response,
     * including pull-to-refresh.
     */
    var listItems: MutableList<RoomInfo> = mutableListOf()
    /**
     * Always holds exactly one map (mapDocument) after fillRoomList, so the presenter receives an
     * array with one element.
     */
    var listData: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
    /**
     * Room name to RoomInfo, in display order; tap handlers look rooms up here by the identifier
     * the list returns.
     */
    private var mapDocument = LinkedHashMap<Any, Any>()

    /**
     * No-op handlers passed to attachVisio, so back press, picture taken and quit events from the
     * visio need no action here.
     */
    var visioConferenceBehaviourListener: VisioConferenceBehaviourListener =
        object : VisioConferenceBehaviourListener {
            override fun onBackpress() {}

            override fun onPictureTaken(file: File) {}

            override fun onQuit() {}
        }

    interface TLMRoomListListener {
        fun showNavBar(): Pair<*, *>

        fun attachVisio(
            visioConferenceBehaviourListener: VisioConferenceBehaviourListener,
            input: VisioConferenceManager.VisioConferenceInput
        )

        fun hideNavBar()
    }

    /**
     * UI side of the interactor; fillRoomList calls instantiateRoomList and showLoader from inside
     * runOnUiThread.
     */
    interface TLMRoomListPresenter {
        fun instantiateRoomList(
            listRubric: Array<LinkedHashMap<Any, Any>>,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer,
        )

        fun showLoader(showLoader: Boolean)

        fun showInfoMessage(message: String)

        fun updateToolbar(config: Config)
    }

    /**
     * Resolves the computed fields of each list row from a RoomInfo. The field name is upper-cased
     * with the French locale and matched against EnumComputedFields, so "mainLabel" becomes
     * MAINLABEL. An unknown name makes valueOf throw, which is logged, and the method then returns
     * null, as it also does for non-RoomInfo data and unhandled enum values.
     */
    private val returnComputedValueContactList: ValueComputer.ReturnComputedValue =
        object : ValueComputer.ReturnComputedValue {
            override fun parseComputedField(value: String, parsedData: Any): Any? {
                try {
                    if (parsedData is RoomInfo) {
                        when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                            EnumComputedFields.MAINLABEL -> {
                                return parsedData.nom
                            }
                            EnumComputedFields.SECONDARYLABEL -> {
                                // Counts functional groups as participants. Null or 0 gives the
                                // no-participants text, 1 gives "1 " plus the singular text, and 3
                                // gives "3 " plus the plural text.
                                val countFonc = parsedData.listeGroupeFonctionnel?.size
                                return when {
                                    (countFonc == null || countFonc == 0) ->
                                        router.view.context.getString(R.string.tlm_room_list_no_participants)

                                    (countFonc != null && countFonc == 1) ->
                                        "$countFonc ${router.view.context.getString(R.string.tlm_room_list_single_participant)}"

                                    else -> "$countFonc ${router.view.context.getString(R.string.tlm_room_list_multiple_participants)}"
                                }
                            }
                            EnumComputedFields.IMAGE -> {
                                // The members icon uses the participant colour when the room has
                                // at least one functional group; otherwise, when the list is null
                                // or empty, it falls back to iconeActionColor.
                                return IconManager.generateIconWithColorValue(
                                    router.view.context,
                                    IconManager.IconCode.MembersInVisioRoom.code,
                                    ColorManager.getColor(
                                        router.view.context,
                                        ColorManager.COLORS.visioRoomWithParticipantColor
                                            .takeUnless { parsedData.listeGroupeFonctionnel.isNullOrEmpty() }
                                            ?: ColorManager.COLORS.iconeActionColor))
                            }
                            EnumComputedFields.RIGHTIMAGE -> {
                                return IconManager.generateIconWithColorValue(
                                    router.view.context,
                                    IconManager.IconCode.RightArrowSelection.code,
                                    ColorManager.getColor(router.view.context, ColorManager.COLORS.iconeActionColor))
                            }
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("ERROR : ${e.message}")
                }
                return null
            }
        }

    /**
     * Wraps the computed-field resolver and is passed to the presenter with each list
     * instantiation.
     */
    private val valueComputerActionsList = ValueComputer(returnComputedValueContactList)

    private var recyclerViewActionsListenerActionsList: RecyclerViewActionsListener =
        object : RecyclerViewActionsListener {
            override fun performPagination() = Unit
            // Refreshing reruns the whole fetch, strategy, sort and fill flow from the web
            // service.
            override fun pullToRefresh() {
                manageGetRoomList()
            }

            override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
                // Only single-action arrays are handled.
                when (actions.size) {
                    1 -> {
                        when (actions.first()) {
                            // The identifier is used as a key into mapDocument, which is keyed by
                            // room name; a name not present gives null, and nothing is attached.
                            ActionEnum.optionOpenParticipantList.name -> {
                                (mapDocument[identifiant] as RoomInfo?)?.let { router.attachRoomParticipantList(it) }
                            }
                            ActionEnum.optionPerformActionOnModel.name -> {
                                try {
                                    if (identifiant is String) {
                                        val selectedRoom = mapDocument[identifiant] as RoomInfo?

                                        // Vérification de la salle, de son nom et du serveur de visio
                                        if (selectedRoom != null && !selectedRoom.nom.isNullOrEmpty() && serveurEnvoiVisio != null) {
                                            VisioConferenceManager.checkVisioPermissions(
                                                router.view.context,
                                                object :
                                                    VisioConferenceManager.VisioPermissionCallback {
                                                    override fun onGranted() {
                                                        // The room's strategy must already be cached by
                                                        // getRoomStrategies; when it is absent, the grant
                                                        // leads to no launch and no message.
                                                        val idRoomStrategy =
                                                            VisioConferenceManager.roomStrategyMap[selectedRoom.idSessionWebRTC]
                                                        if (idRoomStrategy != null) {
                                                            launchVisioWithSelectedRoom(
                                                                selectedRoom,
                                                                idRoomStrategy
                                                            )
                                                        }
                                                    }

                                                    override fun onDecline() {
                                                        // A declined permission only shows a snackbar; no
                                                        // room call is made.
                                                        UiDisplayerManager.showSimpleLongSnackBar(
                                                            router.view.context.resources.getString(
                                                                R.string.visio_permission_decline
                                                            )
                                                        )
                                                    }
                                                }
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Builds mapDocument from the sorted rooms, keeping only named rooms whose cached strategy is
     * in the configured active list. If that configured list is null, no room is kept and an empty
     * list is shown. A room with no cached strategy fails the contains check.
     */
    private fun fillRoomList(roomList: List<RoomInfo>) {
        val listStrategie: Array<String>? =
            ConfigManager.config.features.tlmRoomList.listActiveStrategies
        // A new map replaces the old one, so rooms dropped since the last refresh can no longer be
        // tapped.
        mapDocument = LinkedHashMap()
        if (listStrategie != null) {
            roomList.forEach { room ->
                val roomName = room.nom
                if (!roomName.isNullOrEmpty()) {
                    val idStrategie = VisioConferenceManager.roomStrategyMap[room.idSessionWebRTC]
                    if (listStrategie.contains(idStrategie)) {
                        // Rooms with the same name share one key: the later room replaces the
                        // earlier value, while LinkedHashMap keeps the position of the first
                        // insertion.
                        mapDocument[room.nom!!] = room
                    }
                }
            }
        }
        listData.clear()
        listData.add(mapDocument)
        UiDisplayerManager.hideProgressDialog()

        (router.view.context as MainActivity).runOnUiThread {
            presenter.instantiateRoomList(
                listData.toTypedArray(),
                recyclerViewActionsListenerActionsList,
                valueComputerActionsList
            )
            presenter.showLoader(false)
        }
    }

    /**
     * Runs in two phases. First it fetches strategies only for rooms whose session id is not yet
     * in roomStrategyMap, and second it orders listItems. withContext waits for every child
     * launch, and runBlocking blocks the caller until then, so sorting and filtering see every
     * strategy that was fetched.
     */
    private fun getRoomStrategies(roomList: List<RoomInfo>) {
        // Récupération des stratégies manquantes, en attendant la fin de tous les appels
        runBlocking {
            withContext(Dispatchers.IO) {
                roomList.forEach { roomInfo ->
                    if (VisioConferenceManager.roomStrategyMap[roomInfo.idSessionWebRTC] == null) {
                        launch {
                            getRoomStrategy(roomInfo)
                        }
                    }
                }
            }
        }

        // Listes intermédiaires
        val roomListWithParticipants: MutableList<RoomInfo> = mutableListOf()
        val roomListWithoutParticipants: MutableList<RoomInfo> = mutableListOf()

        // On remplit nos listes en fonction des participants
        listItems.forEach { roomInfo: RoomInfo ->
            if ((roomInfo.listeGroupeFonctionnel?.size ?: 0) == 0) {
                roomListWithoutParticipants.add(roomInfo)
            } else {
                roomListWithParticipants.add(roomInfo)
            }
        }

        val tmpList = mutableListOf<RoomInfo>()
        // Rooms with participants come first, then empty rooms. Each group is sorted by the
        // lower-cased name passed through StringManager.removeAccents, and a null name sorts as an
        // empty string.
        tmpList.addAll(roomListWithParticipants.sortedBy { StringManager.removeAccents(it.nom?.lowercase().orEmpty()) })
        tmpList.addAll(roomListWithoutParticipants.sortedBy { StringManager.removeAccents(it.nom?.lowercase().orEmpty()) })

        fillRoomList(tmpList)
    }

    /**
     * Fetches one room's strategy and caches it in VisioConferenceManager.roomStrategyMap under
     * the session id. A room with a null session id is skipped.
     */
    private fun getRoomStrategy(roomInfo: RoomInfo) {
        // The callback handlers do nothing; the strategy is read from the Response that
        // getRoomStrategy returns.
        val roomStrategyCallback = object : WebserviceCallbackListener {
            override fun onFailure(call: Call<*>, t: Throwable) {
            }

            override fun onResponse(call: Call<*>, response: Response<*>) {
            }
        }

        roomInfo.idSessionWebRTC?.let { id ->
            // La stratégie est lue dans la réponse retournée par l'appel
            val roomStrategyResponse = TLMRoomListWebserviceManager.getRoomStrategy(
                context = router.view.context,
                webserviceCallbackListener = roomStrategyCallback,
                roomId = id,
                userId = "user_login"
            )
            // A strategy is stored, as its mode's name, only when the body, its strategyMode and
            // the session id are all present; otherwise the map is unchanged.
            roomStrategyResponse?.body()?.let { strategy ->
                LetUtil.safeLet(strategy.strategyMode, roomInfo.idSessionWebRTC) { strategyMode, idSession ->
                    VisioConferenceManager.roomStrategyMap.put(idSession, strategyMode.name)
                }
            }
        }
    }

    /**
     * Builds the input for a simple visio. Both the session id and the room id come from
     * idSessionWebRTC, and null becomes an empty string. The call always enters the room, since
     * enterVisio is true.
     */
    private fun launchVisioWithSelectedRoom(selectedRoom: RoomInfo, roomStrategy: String) {
        VisioConferenceManager.visioconferenceServer = serveurEnvoiVisio
        // The gateway URL and application id stay null when the server has no liveSwitch data.
        val visioLiveSwitch = VisioConferenceManager.VisioLiveSwitch(
            gatewayUrl = serveurEnvoiVisio?.liveSwitch?.getawayURL,
            applicationId = serveurEnvoiVisio?.liveSwitch?.applicationID
        )
        val visioConferenceManager = VisioConferenceManager.VisioConferenceInput(
            visioContext = VisioConferenceManager.VisioContext.VISIO_SIMPLE,
            idSession = selectedRoom.idSessionWebRTC.orEmpty(),
            idRoom = selectedRoom.idSessionWebRTC.orEmpty(),
            strategyMode = roomStrategy,
            visioLiveSwitch = visioLiveSwitch
        )
        manageLaunchVisio(visioConferenceManager, true)
    }

    /**
     * Requests the room list. The callback either starts the strategy and sort flow or shows an
     * offline message or a generic error, depending on NetworkStateManager.
     */
    private fun manageGetRoomList() {
        val context = router.view.context
        val getRoomListCallback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The body is cast straight to GetRoomsResponse, and the server is saved before
                // the rooms are processed so that later taps can launch a visio.
                val roomsResponse = response.body() as GetRoomsResponse
                listItems.clear()
                serveurEnvoiVisio = roomsResponse.serveurVisio
                // Only rooms whose isMobile is exactly true are kept; false and null are dropped.
                roomsResponse.rooms
                    ?.filter { room -> room.isMobile == true }
                    ?.toList()
                    ?.let { listItems.addAll(it) }

                getRoomStrategies(listItems)
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
                presenter.showLoader(showLoader = false)
                if (!NetworkStateManager.isAppConnected()) {
                    presenter.showInfoMessage(context.getString(R.string.visio_roomlist_not_available_offline))
                } else {
                    presenter.showInfoMessage(context.getString(R.string.error_please_try_later))
                }
            }

        }
        TLMRoomListWebserviceManager.getRoomList(
            webserviceCallbackListener = getRoomListCallback,
            context = router.view.context
        )
    }

    /**
     * Entrée (ou sortie) de la salle auprès du WS, puis attachement de la visio en cas de succès
     * @param visioConferenceInput objet comportant les données pour le lancement de la VISIO (dont le ROOM ID)
     * @param enterVisio si true on entre dans la salle
     */
    private fun manageLaunchVisio(
        visioConferenceInput: VisioConferenceManager.VisioConferenceInput,
        enterVisio: Boolean,
    ) {
        // The progress dialog stays up until one of the two callbacks hides it.
        UiDisplayerManager.showProgressDialog(
            message = router.view.resources.getString(R.string.visio_enter_visio)
        )

        // Appel du WS hors du thread principal
        thread {
            // Calls the enter/exit web service with the room id and the enterVisio flag; the visio
            // is attached only when the response is SUCCES.
            TLMRoomListWebserviceManager.entreeSortieSalle(object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val responseEnterRoom = response.body() as EnterRoomResponse
                    UiDisplayerManager.hideProgressDialog()
                    if (responseEnterRoom.response == EnterRoomResponse.ResponseEnum.SUCCES) {
                        listener.attachVisio(
                            visioConferenceBehaviourListener = visioConferenceBehaviourListener,
                            input = visioConferenceInput
                        )
                    } else {
                        // Any other response shows the generic operation error followed by the
                        // response name in a long snackbar.
                        UiDisplayerManager.showSimpleLongSnackBar("${router.view.context.getString(R.string.operation_error)} ${responseEnterRoom.response?.name}")
                        Timber.e("DLOG - ${responseEnterRoom.response?.name}")
                    }
                }

                // On failure the loader and dialog are hidden and no message is shown.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    presenter.showLoader(showLoader = false)
                    UiDisplayerManager.hideProgressDialog()
                }
            }, router.view.context, visioConferenceInput.idRoom, enterVisio)
        }
    }

    /**
     * Each activation wires back press to default handling, updates the toolbar, shows the loader
     * and the nav bar, hides the floating button, and then loads the rooms; the loader is hidden
     * in fillRoomList or on failure.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        disposable.add(RootManager.onBackPressed.subscribe { backPressManager ->
            backPressManager.defaultBackPressManagement()
        })

        presenter.updateToolbar(ConfigManager.config)
        presenter.showLoader(showLoader = true)
        UiDisplayerManager.hideFloatingButton()
        listener.showNavBar()
        manageGetRoomList()
    }

    override fun willResignActive() {
        super.willResignActive()
        // Stops back-press handling while this RIB is inactive.
        disposable.dispose()
    }
}
