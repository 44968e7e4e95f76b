/*
 * Drives a screen of connected objects shown as two lists: those already connected to the user's
 * profile and those from the config that can still be connected. On activation a background thread
 * shows a progress dialog and asks OCWebserviceManager for the user's data sources. It then
 * rewrites the local database, reads it back and splits the rows into a connected map and an
 * available map. Each map sits alone in a one-element list that the presenter renders through a
 * single Section and a ValueComputer, which turns template field names into labels, colors and
 * icons. UI calls are posted to MainActivity with runOnUiThread, and row taps go through
 * ConstantsActionsManager before the router attaches the detail screen.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.OCObject
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UserDatasourceID
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.ProviderObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantIotManager
import fr.jaltetra.ideocm.constants.managers.ConstantsActionsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.OCWebserviceManager
import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail.ConstantsOCDetailInteractor
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class ConstantsOCListInteractor :
    Interactor<ConstantsOCListInteractor.ConstantsOCListPresenter, ConstantsOCListRouter>() {

    /**
     * True while this list is showing; the first back press sets it to false, so later back events
     * do not call goToConstantsHealth again.
     */
    private var onOCList = true

    /**
     * Holds the back-press and toolbar subscriptions made in didBecomeActive, which
     * willResignActive disposes together.
     */
    var actionsDisposable = CompositeDisposable()

    @Inject
    lateinit var presenter: ConstantsOCListPresenter

    @Inject
    lateinit var listener: ConstantsOCListListener

    @Inject
    lateinit var navBar: RootManager.RootInteraction

    /**
     * Catalog of objects the config offers for Android, read once when the interactor is built;
     * every connected or available decision compares its ids with provider labelId or data source
     * libelle.
     */
    val iotAvailableFromConfig: List<OCObject> = ConstantIotManager.getIotAvailableForAndroid()

    /**
     * Keyed by OCObject.id with the OCObject as value; replaced on each refresh.
     */
    var mapOCAvailable = LinkedHashMap<Any, Any>()
    /**
     * Keyed by provider id with the ProviderObject_Couchbase row as value.
     */
    var mapOCConnected = LinkedHashMap<Any, Any>()
    /**
     * After each refresh it holds exactly one map, matching the single Section handed to the
     * presenter.
     */
    private var listOCAvailable = mutableListOf<LinkedHashMap<Any, Any>>()
    private var listOCConnected = mutableListOf<LinkedHashMap<Any, Any>>()
    /**
     * Body of the last successful data-source response; stays empty until one arrives.
     */
    var listDataSource = listOf<UserDatasourceID>()
    /**
     * Rows read back from the local database after each web call, whether it succeeded or failed.
     */
    var listProvider = listOf<ProviderObject_Couchbase>()

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        val toolbarButtonsListener =
            ToolbarManager.toolbarButtonsListener

        // A plain thread keeps the web call and database work off the main thread; getDataSource
        // posts its own UI updates.
        Thread { getDataSource() }.start()

        actionsDisposable.addAll(
            RootManager.onBackPressed
                .subscribe {
                    if (onOCList) {
                        onOCList = false
                        listener.goToConstantsHealth()
                    }
                },
            toolbarButtonsListener.subscribe {
                // Matches the button id case-insensitively; urlInfoOC is force-unwrapped, so a
                // config without it throws here.
                if (it.equals("btnInformation", ignoreCase = true)) {
                    navBar.hideNavBar()
                    listener.goToWebContentViewer(
                        ConfigManager.config.features.constantes.OCInfo.urlInfoOC!!,
                        (router.view.context).getString(R.string.constant_oc_toolbar_information_title)
                    )
                }
            }
        )

    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /**
     * Expects listAllData to hold at least one map, since only index 0 is read; an empty map shows
     * the empty state and builds no list view.
     */
    private fun generateListOCAvailable(listAllData: MutableList<LinkedHashMap<Any, Any>>) {

        // Example: 3 config objects with 1 actively connected leave 2 entries, so the empty state
        // is hidden and the list is built.
        if (listAllData[0].size == 0) {
            (router.view.context as MainActivity).runOnUiThread {
                presenter.emptylistOcAvailable(true)
            }
        } else {
            (router.view.context as MainActivity).runOnUiThread {
                presenter.emptylistOcAvailable(false)
            }

            // The template id comes from config and is force-unwrapped, so a missing templateId
            // throws before anything is posted.
            val section = Section()
            section.templateId = ConfigManager.config.features.constantes.OCInfo.templateId!!
            (router.view.context as MainActivity).runOnUiThread {
                // Rows come from listOCAvailable, one map for the one section, with
                // valueComputerAvailable resolving each row's fields.
                presenter.instantiateListViewOCAvailable(
                    ConfigManager.config,
                    arrayOf(section),
                    listOCAvailable.toTypedArray(),
                    recyclerViewActionsListenerOCAvailable,
                    valueComputerAvailable,
                    0
                )
            }
        }
    }

    /**
     * Same flow as the available list, but the empty-state call also receives the map size, e.g. 2
     * connected providers give emptylistOcConnected(false, 2).
     */
    private fun generateListOCConnected(listAllData: MutableList<LinkedHashMap<Any, Any>>) {

        if (listAllData[0].size == 0) {
            (router.view.context as MainActivity).runOnUiThread {
                presenter.emptylistOcConnected(true, 0)
            }
        } else {
            (router.view.context as MainActivity).runOnUiThread {
                presenter.emptylistOcConnected(false, listAllData[0].size)
            }

            val section = Section()
            section.templateId = ConfigManager.config.features.constantes.OCInfo.templateId!!
            (router.view.context as MainActivity).runOnUiThread {
                presenter.instantiateListViewOCConnected(
                    ConfigManager.config,
                    arrayOf(section),
                    listOCConnected.toTypedArray(),
                    recyclerViewActionsListenerOCConnected,
                    valueComputerConnected,
                    0
                )
            }
        }
    }

    // Récupère la liste des data source de l'utilisateur
    private fun getDataSource() {
        // Both branches finish by reading the database, rebuilding the two lists and hiding the
        // progress dialog shown below.
        val dataSourceCallBack: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The old rows are cleared before the response is saved, and the database is read
                // only after saving, so the lists reflect exactly what manageResponseListOC stored
                // for this profile.
                listDataSource = (response.body()) as List<UserDatasourceID>
                //On efface les anciens OC de la base
                ConstantsDatabaseWriterManager.clearOCList()
                // On sauvegarde en base les informations sur les OC connectés à ce profil
                ConstantsDatabaseWriterManager.manageResponseListOC(
                    listDataSource,
                    (router.view.context)
                )

                //On va chercher la liste des OC en base
                listProvider = ConstantsDatabaseReaderManager.getAllDataSource()

                // On propose la liste des appareils déjà connectés et une liste à connecter
                manageListConnectedAvailable(listProvider)
                (router.view.context as MainActivity).runOnUiThread {
                    // Hidden only after manageListConnectedAvailable has posted the list updates.
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            // Without a response, the available map is built from config minus any object whose id
            // equals a libelle in listDataSource, which still holds the previous successful body
            // or is empty.
            override fun onFailure(call: Call<*>, t: Throwable) {
                // On propose une liste à connecter
                mapOCAvailable = LinkedHashMap()
                // Example: config ids A, B, C and one data source with libelle B leave A and C in
                // the map.
                for (iot: OCObject in iotAvailableFromConfig.iterator()) {
                    var iCanAdd = false
                    for (providerObject: UserDatasourceID in listDataSource.iterator()) {
                        if (iot.id == providerObject.datasource?.libelle) {
                            iCanAdd = true
                        }
                    }
                    // On l'ajoute dans la liste uniquement s'il ne correspond à aucune data source
                    if (!iCanAdd) {
                        mapOCAvailable.put(iot.id, iot)
                    }
                }
                // On ajoute l'élément dans la liste
                listOCAvailable.clear()
                // manageListConnectedAvailable, called just after, replaces both maps and both
                // lists with ones built from the stored database rows.
                listOCAvailable.add(mapOCAvailable)

                //On va chercher la liste des OC en base
                listProvider = ConstantsDatabaseReaderManager.getAllDataSource()

                // On propose la liste des appareils déjà connectés
                manageListConnectedAvailable(listProvider)
                (router.view.context as MainActivity).runOnUiThread {
                    UiDisplayerManager.hideProgressDialog()
                }
            }
        }
        (router.view.context as MainActivity).runOnUiThread {
            // Posted before the web call so the dialog is up while waiting; either callback branch
            // hides it.
            UiDisplayerManager.showProgressDialog(
                (router.view.context).getString(R.string.constante_oc_list_searching_oc)
            )
        }
        // The outcome is delivered to dataSourceCallBack, through onResponse or onFailure.
        OCWebserviceManager.getDataSource(dataSourceCallBack, (router.view.context))
    }

    /**
     * Connected means a row whose labelId matches a config id and whose disconnectionDate is null;
     * available means a config object with no such active row. Example: config A, B, C; rows p1
     * (A, active) and p2 (B, disconnected) give connected {p1.id: p1} and available {B, C}.
     */
    private fun manageListConnectedAvailable(listProviderObject: List<ProviderObject_Couchbase>) {

        // On réinitialise les listes
        mapOCConnected = LinkedHashMap()
        // New maps are created rather than cleared, so the maps already passed to the presenter
        // keep their contents.
        mapOCAvailable = LinkedHashMap()

        for (providerObject in listProviderObject) {
            var iCanAdd = false
            // One matching config id is enough, so the scan stops at the first match.
            loop@ for (iot in iotAvailableFromConfig.iterator()) {
                if (iot.id == providerObject.labelId && providerObject.disconnectionDate == null) {
                    iCanAdd = true
                    break@loop
                }
            }
            if (iCanAdd) {
                // Keyed by provider id, force-unwrapped; two rows with the same id leave only the
                // later one.
                mapOCConnected.put(providerObject.id!!, providerObject)
            }
        }

        listOCConnected.clear()
        listOCConnected.add(mapOCConnected)

        for (elt in iotAvailableFromConfig.iterator()) {
            ProviderObject_Couchbase()
            // Starts true, and any active row with the same label turns it false; the scan does
            // not stop early, but one veto is final.
            var iCanAdd = true
            // On vérifie s'il correspond à un élément connecté encore actif
            for (connected in listProviderObject.iterator()) {
                if (elt.id == connected.labelId && connected.disconnectionDate == null) {
                    iCanAdd = false
                }
            }

            // On l'ajoute dans la liste uniquement si non déjà existant en base
            if (iCanAdd) {
                mapOCAvailable.put(elt.id, elt)
            }
        }

        // On ajoute l'élément dans la liste
        listOCAvailable.clear()
        listOCAvailable.add(mapOCAvailable)

        // Both generate methods post their own UI work, so this can run on the background thread.
        generateListOCAvailable(listOCAvailable)
        generateListOCConnected(listOCConnected)

    }

    /**
     * Resolves template fields for an available OCObject row. A field name that is not an
     * EnumComputedFields constant makes valueOf throw IllegalArgumentException, which is caught so
     * the field yields null; other exceptions propagate.
     */
    val ocAvailableComputedValue: ValueComputer.ReturnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            try {
                parsedData as OCObject
                // Upper-casing lets template names such as mainLabel match MAINLABEL.
                val parsingField = EnumComputedFields.valueOf(value.uppercase())

                when (parsingField) {
                    EnumComputedFields.MAINLABEL -> {
                        return parsedData.name
                    }
                    EnumComputedFields.MAINLABELCOLOR -> {
                        // Returns the flag 1 for this list, while the connected list returns 0 for
                        // the same field.
                        return 1
                    }
                    EnumComputedFields.MAINIMAGECOLOR -> {
                        // La couleur par défaut est renvoyée
                        return IconManager.DEFAULT_BACKGROUND_COLOR
                    }
                    EnumComputedFields.RIGHTIMAGE -> {
                        // The icon code is a hexadecimal string resource parsed with radix 16,
                        // tinted with the main color and drawn at size 45.
                        return IconManager.generateIconWithResColor(
                            (router.view.context),
                            (router.view.context)
                                .getString(R.string.icon_right1).toInt(16),
                            ColorManager.getColor(
                                (router.view.context),
                                ColorManager.COLORS.mainColor
                            ),
                            45
                        )
                    }
                    EnumComputedFields.SECONDARYLABEL -> {
                        return parsedData.description
                    }
                    EnumComputedFields.LABELCOLOR -> {
                        return ColorManager.getConfigColor(ColorManager.COLORS.textSecondaryColor.name)
                    }
                    EnumComputedFields.OCPICTURE -> {
                        // getIdentifier looks up a drawable named by parsedData.image and returns
                        // 0 when no such resource exists, in which case the field falls through to
                        // null.
                        val imageId: Int = (router.view.context).resources.getIdentifier(
                            parsedData.image, "drawable",
                            (router.view.context).packageName
                        )
                        if (imageId != 0) {
                            val drawable: Drawable? =
                                ContextCompat.getDrawable((router.view.context), imageId)
                            if (drawable != null) {
                                return drawable
                            }
                        }
                    }
                    else -> {
                    }
                }
            } catch (e: IllegalArgumentException) {
            }
            // Reached for fields without a case, caught name errors, or a missing image.
            return null
        }
    }

    /**
     * Handed to instantiateListViewOCAvailable so each available row's fields resolve through
     * ocAvailableComputedValue.
     */
    val valueComputerAvailable = ValueComputer(ocAvailableComputedValue)
    var recyclerViewActionsListenerOCAvailable: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun loadData() {
        }

        // Clears the presenter and restarts loading on the UI thread, starts a fresh getDataSource
        // on its own thread, then posts endLoadData without waiting for that thread; the progress
        // dialog covers the fetch itself.
        override fun pullToRefresh() {
            (router.view.context as MainActivity).runOnUiThread {
                presenter.clearAllElements()
                presenter.loadData()
            }
            // On re-récupère les nouvelles data source
            Thread { getDataSource() }.start()
            (router.view.context as MainActivity).runOnUiThread {
                presenter.endLoadData()
            }
        }

        override fun loadPage() {
        }

        override fun returnPositionList(
            listPosition: Int,
            listSize: Int
        ) {
        }

        // Only actions[0] is used, with empty ActionData; the detail screen opens only when the
        // manager reports it cannot process the action and hasNoError is true.
        override fun performActionOnModel(
            identifiant: Any?,
            actions: Array<String>
        ) {
            if (actions.isNotEmpty()) {
                val actionsListener = object : CoreInterfaces.ActionHandler {
                    override fun onSuccess(value: Any?) {
                    }

                    override fun onFailure(reason: Any?) {
                    }

                    override fun onCantProcess(hasNoError: Boolean) {
                        if (hasNoError) {
                            manageSpecificRibAction(
                                actions[0],
                                Pair(identifiant, null)
                            )
                        }
                    }
                }
                ConstantsActionsManager.manageAction(
                    (router.view.context),
                    actions[0],
                    ConstantsActionsManager.ActionData(),
                    actionsListener
                )
            }
        }

        override fun performPagination() {
        }

    }

    /**
     * Handles only optionSelectOc. The value must be a Pair whose first is a String id; a null
     * second attaches the detail in not-connected mode by that id, otherwise in connected mode
     * with the provider's labelId and the provider.
     */
    private fun manageSpecificRibAction(actionName: String, value: Any) {
        if (actionName == ConstantsActionsManager.Actions.optionSelectOc.name) {
            val buttonValue = value as Pair<String, ProviderObject_Couchbase?>
            if (buttonValue.second == null) {
                router.attachConstantsOCDetail(false, buttonValue.first)
            } else {
                val provider = buttonValue.second
                // labelId is force-unwrapped; the connected list only calls this after checking
                // labelId is non-null.
                router.attachConstantsOCDetail(true, provider?.labelId!!, provider)
            }
        }
    }

    /**
     * Resolves template fields for a connected provider row, with the same null fallback for
     * unknown field names as the available computer.
     */
    val ocConnectedComputedValue: ValueComputer.ReturnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? {
            try {
                parsedData as ProviderObject_Couchbase
                val parsingField = EnumComputedFields.valueOf(value.uppercase())

                when (parsingField) {
                    EnumComputedFields.MAINLABEL -> {
                        // The label is looked up from the provider's labelId rather than stored on
                        // the row.
                        return ConstantIotManager.getIotLabelById(parsedData.labelId)
                    }
                    EnumComputedFields.MAINLABELCOLOR -> {
                        return 0
                    }
                    EnumComputedFields.MAINIMAGECOLOR -> {
                        // La couleur par défaut est renvoyée
                        return IconManager.DEFAULT_BACKGROUND_COLOR
                    }
                    EnumComputedFields.SECONDARYLABEL -> {
                        // Builds "Ajoutée le : " followed by date, " à " and time from
                        // firstConnectionDate, or an empty string when no first connection date is
                        // stored.
                        return if (parsedData.firstConnectionDate != null) {
                            "Ajoutée le : " + DateUtil.getSimpleStringDate(parsedData.firstConnectionDate) +
                                    " à " + DateUtil.getStringTimeFromOffsetDateTime(parsedData.firstConnectionDate)
                        } else {
                            ""
                        }
                    }
                    EnumComputedFields.LABELCOLOR -> {
                        return ColorManager.getConfigColor(ColorManager.COLORS.textMainColor.name)
                    }
                    EnumComputedFields.RIGHTIMAGE -> {
                        return IconManager.generateIconWithResColor(
                                (router.view.context),
                            (router.view.context)
                                .getString(R.string.icon_right1).toInt(16),
                            ColorManager.getColor(
                                    (router.view.context),
                                ColorManager.COLORS.mainColor
                            ),
                            45
                        )
                    }
                    EnumComputedFields.OCPICTURE -> {
                        // The image comes from the config entry whose id equals the row's labelId;
                        // with no match or no drawable of that name the field returns null.
                        for (iot: OCObject in iotAvailableFromConfig) {
                            if (parsedData.labelId == iot.id) {
                                val imageId: Int = (router.view.context).resources.getIdentifier(
                                    iot.image, "drawable",
                                    (router.view.context).packageName
                                )
                                if (imageId != 0) {
                                    val drawable: Drawable? =
                                        ContextCompat.getDrawable((router.view.context), imageId)
                                    if (drawable != null) {
                                        return drawable
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            } catch (e: IllegalArgumentException) {
            }
            return null
        }
    }

    /**
     * Handed to instantiateListViewOCConnected so connected rows resolve through
     * ocConnectedComputedValue.
     */
    val valueComputerConnected = ValueComputer(ocConnectedComputedValue)
    var recyclerViewActionsListenerOCConnected: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun loadData() {
        }

        // Same refresh sequence as the available list: both list listeners reload both lists
        // through one shared getDataSource.
        override fun pullToRefresh() {
            (router.view.context as MainActivity).runOnUiThread {
                presenter.clearAllElements()
                presenter.loadData()
            }
            // On re-récupère les nouvelles data source
            Thread { getDataSource() }.start()
            (router.view.context as MainActivity).runOnUiThread {
                presenter.endLoadData()
            }
        }

        override fun loadPage() {
        }

        override fun returnPositionList(
            listPosition: Int,
            listSize: Int
        ) {
        }

        override fun performActionOnModel(
            identifiant: Any?,
            actions: Array<String>
        ) {

            // identifiant must be a String provider id; taps on rows with no stored provider or no
            // labelId are ignored.
            val ocObject = ConstantsDatabaseReaderManager.getDataSourceById(identifiant as String)
            if (ocObject?.labelId != null) {
                if (actions.isNotEmpty()) {
                    val actionsListener = object : CoreInterfaces.ActionHandler {
                        override fun onSuccess(value: Any?) {
                        }

                        override fun onFailure(reason: Any?) {
                        }

                        override fun onCantProcess(hasNoError: Boolean) {
                            if (hasNoError) {
                                // Passing the stored provider makes manageSpecificRibAction open
                                // the detail in connected mode.
                                manageSpecificRibAction(actions[0], Pair(identifiant, ocObject))
                            }
                        }
                    }
                    ConstantsActionsManager.manageAction(
                        (router.view.context),
                        actions[0],
                        ConstantsActionsManager.ActionData(),
                        actionsListener
                    )
                }
            }

        }

        override fun performPagination() {
        }

    }

    /**
     * Every call from this interactor is posted with runOnUiThread, since the lists are rebuilt on
     * a background thread.
     */
    interface ConstantsOCListPresenter {

        fun instantiateListViewOCConnected(
            config: Config,
            sections: Array<Section>,
            listRubric: Array<LinkedHashMap<Any, Any>>,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer,
            positionListAllData: Int
        )

        fun instantiateListViewOCAvailable(
            config: Config,
            sections: Array<Section>,
            listRubric: Array<LinkedHashMap<Any, Any>>,
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer,
            positionListAllData: Int
        )

        fun loadData()
        fun scrollToTop()
        fun endLoadData()
        /**
         * maxPosition receives the number of connected providers, or 0 when the list is empty.
         */
        fun emptylistOcConnected(emptyList: Boolean, maxPosition: Int)
        fun emptylistOcAvailable(emptyList: Boolean)
        fun clearAllElements()

    }

    /**
     * Implemented by the parent to leave this screen, either back to the health screen or to the
     * web viewer for the information page.
     */
    interface ConstantsOCListListener {
        fun goToConstantsHealth()
        fun goToWebContentViewer(url: String, title: String)
    }

    /**
     * Given to the attached detail screen; goToOCList pops it off the router's screen stack,
     * returning to this list.
     */
    inner class ConstantsOCDetailListener : ConstantsOCDetailInteractor.ConstantsOCDetailListener {
        override fun goToOCList() {
            router.screenStack.popScreen()
        }
    }

}
