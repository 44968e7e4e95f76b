/*
 * Drives the screen where the user picks a collaboration space. On activation it shows the spaces
 * already stored in the local database, asks the web service for a fresh list, saves that list and
 * redraws only when the set of ids differs. A toolbar button toggles between a sectioned generic
 * list and a vignette grid, each built on first use, and stores the chosen mode in the keychain.
 * Choosing a space (from either view, or automatically when the server returns exactly one) runs
 * selectEC on a background thread, which applies that space's profile, from stored config offline
 * or through a profile switch online, then notifies the listener.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper
import android.app.Activity
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.EspacesCollaborationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.ProfilApplicatifJson
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.EnumContextCollaborationspaceList
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ProxyTicketManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.CollaborationspaceObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseWriterManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceWebserviceManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.configInjector.TLMConfigInjector
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject
import java.util.LinkedHashMap
import java.util.Locale

class TLMCollaborationspaceListInteractor : Interactor<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter, TLMCollaborationspaceListRouter>() {

    /**
     * These flags make fillVignetteList and generateGenericList run at most once for this
     * instance; nothing resets them, so later toggles reuse the view built the first time.
     */
    private var genericListInstanciated: Boolean = false
    private var vignetteListInstanciated: Boolean = false
    /**
     * Holds the id of a space whose online switch has started. While it is non-null the
     * web-service callbacks ignore their result, so a late list response cannot redraw or reselect
     * during the switch; didBecomeActive clears it.
     */
    var selectedEc: String? = null
    private lateinit var typeOfView: EnumContextCollaborationspaceList

    /**
     * Maps each space id to its object for the generic list; performActionOnModel resolves a
     * tapped row's key through it, and generateGenericList replaces it whole.
     */
    var mapCollaborationspace: LinkedHashMap<Any, Any> = linkedMapOf()
    /**
     * Holds exactly one entry, the id map, passed as the only rubric to
     * instantiateCollaborationspaceList.
     */
    private val listOfCollaborationspace: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
    /**
     * Assigned in didBecomeActive before any read; the network refresh clears and refills this
     * same list instead of replacing it.
     */
    lateinit var listData: MutableList<CollaborationspaceObject_Couchbase>

    /**
     * Read once when the interactor is created; generateGenericList takes its sections from here,
     * while the toolbar gets a freshly fetched config.
     */
    var config: Config = ConfigManager.getConfig()
    @Inject
    lateinit var listener: TLMCollaborationspaceListListener
    @Inject
    lateinit var presenter: TLMCollaborationspaceListPresenter
    /**
     * Collects the presenter and toolbar subscriptions made on activation; willResignActive
     * disposes them all together.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        listener.onDidBecomeActive()
        // Offline task auto-run is paused while the list is shown; only a successful online
        // selection turns it back on.
        GlobalOfflineManager.instance.enableAutoRun(false)
        presenter.updateToolbar(ConfigManager.getConfig())
        // Cached spaces are displayed at once, so the screen has content while the web call runs.
        listData = TLMCollaborationspaceDatabaseReaderManager.getAllCollaborationspace().toMutableList()
        selectedEc = null

        (router.view.context as Activity).runOnUiThread {
            UiDisplayerManager.hideProgressDialog()
        }

        // Only an empty value or exactly LIST_MODE's name gives list mode; any other stored text,
        // for example VIGNETTE_MODE, gives vignette mode.
        val stringValue = KeychainHelper.getStringValue(router.view.context, "collaborationspace_list_view_mode").toString()
        typeOfView = if (stringValue.isNullOrEmpty())
            EnumContextCollaborationspaceList.LIST_MODE
        else {
            if (stringValue == EnumContextCollaborationspaceList.LIST_MODE.name)
                EnumContextCollaborationspaceList.LIST_MODE
            else
                EnumContextCollaborationspaceList.VIGNETTE_MODE
        }

        val toolbarButtonsListener = ToolbarManager.getToolbarButtonsListener()
        listener.hideNavbar()
        presenter.initList(listData)
        getCollaborationspace()
        actionsDisposable.addAll(
            presenter.clickBackToConnexion().subscribe { listener.backToNotConnected() },
            presenter.loadPublishCollaborationspace().subscribe { ec: CollaborationspaceObject_Couchbase? ->
                selectEC(ec!!.id)
            },
            toolbarButtonsListener.subscribe {
                // Both button ids toggle the same way: the mode flips from its current value, and
                // the id passed to manageToolbarButtonsDisplay is the button for the mode just
                // left.
                when(it) {
                    "btnList", "btnGrid" -> {
                        if (typeOfView == EnumContextCollaborationspaceList.LIST_MODE) {
                            if (!vignetteListInstanciated) {
                                presenter.fillVignetteList(listData)
                                vignetteListInstanciated = true
                            }
                            typeOfView = EnumContextCollaborationspaceList.VIGNETTE_MODE
                            ToolbarManager.manageToolbarButtonsDisplay(router.view.context, "btnList")
                        } else {
                            if (!genericListInstanciated) {
                                generateGenericList()
                                genericListInstanciated = true
                            }
                            typeOfView = EnumContextCollaborationspaceList.LIST_MODE
                            ToolbarManager.manageToolbarButtonsDisplay(router.view.context, "btnGrid")
                        }
                        // Stores the enum name under the key read above, so the next activation
                        // restores this mode; the value comes before the key in this call.
                        KeychainHelper.setStringValue(router.view.context, typeOfView.toString(), "collaborationspace_list_view_mode")
                        // true shows the generic list, false shows the vignettes.
                        presenter.showGenericList(typeOfView == EnumContextCollaborationspaceList.LIST_MODE)
                    }
                }
            }
        )
    }

    /**
     * Compares by id only, ignoring order and every other field. Example: [a, b] vs [b, a] gives
     * true, [a, b] vs [a, c] gives false. With duplicates, [a, a] vs [a, b] gives true, because
     * each id of the first list is looked for in the second but not the reverse.
     */
    fun ecListAreEquals(list1: List<CollaborationspaceObject_Couchbase>, list2: List<CollaborationspaceObject_Couchbase>): Boolean {
        if(list1.size != list2.size)
            return false

        list1.forEach {
            if (list2.isNotEmpty() && !list2.any { secondEc -> secondEc.id == it.id }) {
                return false
            }
        }
        return true
    }

    /**
     * Rebuilds from listData without a network call. Entries with a null id are skipped, and a
     * repeated id keeps the last object at the first one's position, as LinkedHashMap does.
     */
    fun generateGenericList() {
        val latestEcList = listData
        mapCollaborationspace = linkedMapOf()
        latestEcList.forEach {
            if(it.id != null)
                mapCollaborationspace[it.id!!] = it
        }
        listOfCollaborationspace.clear()
        listOfCollaborationspace.add(mapCollaborationspace)
        // Sections come from the config captured at creation. The action listener and the value
        // computer are handed over here so row taps and computed fields route back to this
        // interactor.
        presenter.instantiateCollaborationspaceList(this.config, config.features.collaborationspaces.listCollaborationspaceSections.toTypedArray(), listOfCollaborationspace.toTypedArray(), recyclerViewActionsListenerActionsList, valueComputerActionsList)
    }

    /**
     * Rows report their map key; only String keys are looked up and selected. Pagination does
     * nothing, and pull to refresh just redraws from listData.
     */
    private val recyclerViewActionsListenerActionsList = object : RecyclerViewActionsListener{
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            if (identifiant is String)
                selectEC((mapCollaborationspace[identifiant] as CollaborationspaceObject_Couchbase).id)
        }
        override fun performPagination() {}
        override fun pullToRefresh() {
            generateGenericList()
        }
    }

    /**
     * Resolves computed fields for rows. The field name is uppercased with the French locale and
     * matched to EnumComputedFields. Any exception, including an unknown name rejected by valueOf,
     * ends in null, as do IMAGE without an icon and SECONDARYLABEL without pending offline tasks.
     */
    private val returnComputedValueContactList = object : ValueComputer.ReturnComputedValue{
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            try {
                when (EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))) {
                    EnumComputedFields.IMAGE -> {
                        // The icon is stored as base64 and decoded to a bitmap on each request.
                        if (parsedData is CollaborationspaceObject_Couchbase && parsedData.icon != null) {
                            return ImageManager.getBitmapFromB64(parsedData.icon!!)
                        }
                    }
                    EnumComputedFields.RIGHTIMAGE -> return IconManager.generateIconWithColorValue(
                        router.view.context,
                        IconManager.IconCode.RightArrowSelection.code,
                        ColorManager.getColor(
                            router.view.context,
                            ColorManager.COLORS.blackColor
                        )
                    )
                    EnumComputedFields.SECONDARYLABEL -> {
                        if (parsedData is CollaborationspaceObject_Couchbase &&
                                GlobalOfflineManager.instance.hasOfflineTasks(parsedData.id))
                            return router.view.context.getString(R.string.collaborationspace_list_data_to_upload)
                    }
                    EnumComputedFields.SECONDARYLABELCOLOR -> {
                        return ColorManager.getColor(router.view.context, ColorManager.COLORS.collaborationSpaceSecondaryLabelColor)
                    }
                    else -> {

                    }
                }
            } catch (ignored : Exception) {

            }
            return null
        }
    }

    private val valueComputerActionsList = ValueComputer(returnComputedValueContactList)

    /**
     * The progress dialog is shown only when there is nothing cached to display.
     */
    private fun getCollaborationspace() {
        if(listData.isEmpty())
            UiDisplayerManager.showProgressDialog()
        val webServiceCallback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onFailure(call: Call<*>, t: Throwable) {
                if(selectedEc == null) {
                    Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder("onfailure : ")))
                    UiDisplayerManager.hideProgressDialog()
                }
            }
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if(selectedEc == null) {
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // After saving, the list is read back from the database, so the screen
                            // shows what was stored rather than the raw response.
                            TLMCollaborationspaceDatabaseWriterManager.saveCollaborationSpaces(responseBody as EspacesCollaborationResponse)
                            val ecListResponse = TLMCollaborationspaceDatabaseReaderManager.getAllCollaborationspace()
                            // With a single space there is nothing to choose, so it is selected
                            // automatically. The comparison below still runs in this callback,
                            // because selectEC does its work on another thread.
                            if(ecListResponse.size == 1)
                                selectEC(ecListResponse.first().id)

                            // listData keeps its identity; only its contents are swapped before
                            // initList is called again.
                            if(!ecListAreEquals(listData, ecListResponse)) {
                                listData.clear()
                                listData.addAll(ecListResponse)
                                presenter.initList(listData)
                            }
                        }
                    }
                    // Runs for unsuccessful responses and empty bodies too, so the dialog never
                    // stays up after an answer that arrives while no selection is in progress.
                    UiDisplayerManager.hideProgressDialog()
                }
            }
        }
        TLMCollaborationspaceWebserviceManager.getEc(webServiceCallback, router.view.context, 1)
    }

    /**
     * Runs on a new thread, and a null or empty id does nothing. Offline, it needs config stored
     * for that space and shows a dialog when there is none. Online, it records selectedEc, shows
     * progress and switches profile; success re-enables offline auto-run before notifying the
     * listener.
     */
    private fun selectEC(ecProfile: String?) {
        thread {
            if (!ecProfile.isNullOrEmpty()) {
                if(!NetworkStateManager.isAppConnected()) {
                    val response = TLMCollaborationspaceDatabaseReaderManager.getCollaborationspaceConfigById(ecProfile)
                    if(response != null) {
                        // Localized attributes are replaced first; the callback then injects the
                        // translated profile, so the injection always sees translated values.
                        ConfigManager.replaceLocalizedAttributesInAppProfile(router.view.context, response, object: ConfigManager.TranslationListener {
                            override fun onFinishTLMActionsTranslation(applicationProfile: ProfilApplicatifJson) {
                                TLMConfigInjector.injectConfig(router.view.context, applicationProfile)
                                // Before the listener is told, the server parameters get the new
                                // profile id, the root is flagged to validate the long-term token,
                                // and the proxy ticket is reset.
                                ConfigManager.getServerParameters().profilApplicatif = ecProfile
                                RootInteractor.launchLongTermTokenValidation = true
                                ProxyTicketManager.setProxyTicket("")
                                listener.selectionDone()
                            }
                        })
                    } else {
                        UiDisplayerManager.hideProgressDialog()
                        // The dialog must be built on the UI thread because this code runs on the
                        // worker thread.
                        HandlerUtils.runOnUiThread {
                            UiDisplayerManager.showDialog(UiDisplayerManager.getTextDialog(
                                router.view.context,
                                router.view.context.getString(R.string.tlm_select_ec_impossible_offline_popup_title),
                                router.view.context.getString(R.string.tlm_select_ec_impossible_offline_popup_description),
                                null,
                                router.view.context.getString(R.string.tlm_select_ec_impossible_offline_popup_btn_confirm)
                            ))
                        }
                    }
                } else {
                    try {
                        UiDisplayerManager.showProgressDialog()
                        // Set before the switch starts, so pending list callbacks stop acting from
                        // here on.
                        selectedEc = ecProfile
                        TLMCollaborationspaceManager.switchApplicationProfile(router.view.context, ecProfile, true) { success ->
                            if (success) {
                                GlobalOfflineManager.instance.enableAutoRun(true)
                                listener.selectionDone()
                            } else {
                                UiDisplayerManager.hideProgressDialog()
                            }
                        }
                    } catch (e: Exception) {
                        // Only logged: selectedEc keeps its value and no listener call happens.
                        Timber.e(ModelStringHelper.buildWithException(e, StringBuilder("getTLMConfig - fails - ")))
                    }
                }
            }
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // After this, presenter and toolbar events no longer reach the interactor.
        actionsDisposable.dispose()
    }

    /**
     * Callbacks this interactor makes toward its parent for activation, selection, leaving the
     * screen and navbar control.
     */
    interface TLMCollaborationspaceListListener {
        fun onDidBecomeActive()
        fun callKeepAlive(profile: String)
        fun selectionDone()
        fun backToNotConnected()
        fun hideNavbar()
    }

    /**
     * View operations the interactor needs, plus the event streams it subscribes to on activation.
     */
    interface TLMCollaborationspaceListPresenter {
        fun initList(ecList: List<CollaborationspaceObject_Couchbase>)
        fun fillVignetteList(ecList: List<CollaborationspaceObject_Couchbase>)
        fun clickBackToConnexion(): Observable<Any>
        fun loadPublishCollaborationspace(): PublishSubject<CollaborationspaceObject_Couchbase>
        fun updateToolbar(ecConfig: Config)
        fun instantiateCollaborationspaceList(config: Config, sections: Array<Section>, listRubric: Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer)
        fun showGenericList(show: Boolean)
    }
}
