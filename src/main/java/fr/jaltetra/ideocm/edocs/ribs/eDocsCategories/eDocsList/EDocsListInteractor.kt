/*
 * Drives a patient's document list screen. It loads documents by id from the local database, sorts
 * them by date and shows them either as a generic list or as a thumbnail grid, and it saves the
 * chosen mode in KeychainHelper under "edocs_list_view_mode". didBecomeActive puts its back-press,
 * toolbar, bottom-sheet, thumbnail and network subscriptions into one CompositeDisposable, and
 * willResignActive clears it. Selecting a document marks its notifications read through a web
 * service, then opens the detail rib at once or downloads the missing content first. Child ribs
 * report back through the inner listener classes, which detach the child and ask the parent
 * listener to reopen the list. Companion fields keep scroll positions and search state shared
 * across instances.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UploadDocumentResponse
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.ChangeNotificationStatusReq
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.EnumContextBottomSheet
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.EnumContextEdocList
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviour
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineHistoManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsActionManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseWriterManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDialogManager
import fr.jaltetra.ideocm.edocs.managers.EDocsManager
import fr.jaltetra.ideocm.edocs.managers.EDocsWebserviceManager
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor
import fr.jaltetra.ideocm.notifications.managers.NotificationsWebserviceManager
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 * Every injected lateinit field below must be set before didBecomeActive runs, because that method
 * reads all of them; reading an unset lateinit throws UninitializedPropertyAccessException.
 */
class EDocsListInteractor : Interactor<EDocsListInteractor.EDocsListPresenter, EDocsListRouter>() {

    @Inject
    lateinit var presenter: EDocsListPresenter

    @Inject
    lateinit var listener: EDocsListListener

    /**
     * first is the key that refreshDocumentsList re-queries ids by. second is the toolbar title
     * and, outside annex mode, the only entry put into EDocsAddInteractor.availableRepository.
     */
    @Inject
    @Named("type_code")
    lateinit var typeCode: Pair<String, String>

    /**
     * Ids of the documents this screen shows. deleteDocumentFromList replaces the list, and the
     * reduced list is what goes back to listener.goToList.
     */
    @Inject
    @Named("list_id_docs")
    lateinit var listIdDocument: List<String>

    @Inject
    @Named("patient_object")
    lateinit var patientObject: PatientObject_Couchbase

    @Inject
    @Named("ajout_available")
    lateinit var ajoutAvailable: EnumAjoutDocAvailable

    /**
     * Compared against the empty string in the bottom-sheet handler to choose the modify context
     * when the display is not DOSSIER.
     */
    @Inject
    @Named("context_creation")
    lateinit var contextCreation: Any

    /**
     * ANNEXES and DOSSIER pick different add contexts and a different availableRepository content
     * in didBecomeActive.
     */
    @Inject
    @Named("list_affichage_doc")
    lateinit var contextAffichageDoc: EnumEdocListAffichageDoc

    /**
     * Cast with `as String` in every annex path, so it must hold a String there. didBecomeActive
     * also compares it with "" to choose between refreshing and loading the injected ids.
     */
    @Inject
    @Named("parent_doc_id")
    lateinit var parentDocId: Any

    /**
     * Shared by getDocumentOrFetchIt and updateNotificationToReadStatus. Each call overwrites it,
     * so the field holds only the most recent callback.
     */
    lateinit var webserviceCallbackListener: WebserviceCallbackListener
    /**
     * clear() disposes the subscriptions but leaves the container usable, so the next activation
     * can add new ones to it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Read once when the interactor is built. Later config changes are not seen by this instance.
     */
    var config: Config = ConfigManager.getConfig()
    private var initDoc = true

    /**
     * Each view is built at most once per instance. A later mode switch only toggles visibility
     * unless that view has never been filled.
     */
    private var genericListInstanciated = false
    private var  vignetteListInstanciated = false

    /**
     * Passed to AnalyticsManager when the search button is tapped.
     */
    val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.DOCUMENT_SEARCH.name
    /**
     * Computed from the part of federatorId before '@'; for example, "p1@d" gives the lookup key
     * "p1". patientIdDCR in didBecomeActive uses the whole federatorId instead.
     */
    lateinit var patientKeyDCR: String
    /**
     * Restored from the keychain in didBecomeActive and flipped by the grid/list toolbar buttons.
     */
    private lateinit var typeOfView : EnumContextEdocList

    /**
     * Always holds just mapDocument as its single element, because instantiateDocsList takes an
     * array of maps.
     */
    private var listDocument: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
    /**
     * Documents resolved from listIdDocument. They are re-sorted by date before each display.
     */
    private var listDocumentFromBDD : MutableList<DocumentObject_Couchbase> = mutableListOf()
    /**
     * Maps id to document. performActionOnModel looks up tapped ids here, so
     * generateGenericListDocument must have rebuilt it before list actions arrive.
     */
    var mapDocument : LinkedHashMap<Any, Any> = LinkedHashMap()

    /**
     * Static state shared by every instance, so it survives detaching and reattaching the rib.
     * showAppendixes resets both scroll positions to 0.
     */
    companion object {
        var positionScrollListModeEdocs = 0
        var positionScrollVignetteModeEdocs = 0
        // Set by selectDocument after it opens a detail from search. The next didBecomeActive
        // reattaches the search engine, replays currentSearch and clears the flag.
        var launchSearchEngine = false

        // The last search text. selectDocument saves it to history, and didBecomeActive replays it
        // into the search view.
        @JvmStatic
        var currentSearch = ""
    }


    /**
     * Receives navigation requests from the document detail child.
     */
    inner class EDocsDetailListener : EDocsDetailInteractor.EDocsDetailListener{
        override fun goToCategories() {
            router.backToCategories()
        }

        /**
         * Replaces the open detail with a new one for the given document and always allows adding,
         * whatever ajoutAvailable holds. The flag makes a later list activation with an empty
         * parentDocId refresh from the database. The notification arguments are not used.
         */
        override fun goToDetail(document: DocumentObject_Couchbase, patientObject: PatientObject_Couchbase, notification: NotificationV3Object?, fromNotification: Boolean) {
            router.detachEDocsDetail()
            EDocsCreationInteractor.listIdDocumentChange = true
            router.detachEdocsAdd()
            router.attachEDocsDetail(document, EnumAjoutDocAvailable.TRUE, patientObject)
        }

        /**
         * The id is removed before goToList runs, so the parent reopens the list without the
         * deleted document.
         */
        override fun goToList(idToDelete: String, typeCode: Pair<String, String>) {
            router.detachEDocsDetail()
            deleteDocumentFromList(idToDelete)
            listener.goToList(patientObject, listIdDocument, typeCode, contextAffichageDoc)

        }

        override fun detachSearchEngine() {
            listener.detachSearchEngine()
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            listener.attachSearchEngine(searchEngineBehaviourListener)
        }

        /**
         * Detaches the creation child, not the detail, and then relays the given ids to the
         * parent.
         */
        override fun goToListFromDetail(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
            router.detachEDocsCreation()
            listener.goToList(patientObject, listIdDocuments, typeCode, contextAffichageDoc)
        }

        override fun backNotif() {
        }

    }

    /**
     * Receives results from the document creation child.
     */
    inner class EDocsCreationListener : EDocsCreationInteractor.EDocsCreationListener {
        override fun goToDetail(document: DocumentObject_Couchbase) {
        }

        override fun backFromCreation() {
            router.detachEDocsCreation()
        }

        override fun goToListEDocs(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
            router.detachEDocsCreation()
            listener.goToList(patientObject,listIdDocuments, typeCode, contextAffichageDoc  )
        }

        /**
         * Only sets the flag and detaches. The list is not reopened here; the flag makes the next
         * activation call refreshDocumentsList when parentDocId is "".
         */
        override fun goToListEDocsFromSearchList(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
            EDocsCreationInteractor.listIdDocumentChange = true
            router.detachEDocsCreation()
        }


        /**
         * refreshDocumentsList runs first, so the parent reopens the list. Then the document's
         * appendix list is attached, or a snackbar says there are none.
         */
        override fun goToAppendixes(document: DocumentObject_Couchbase, contextCreation: EnumContextCreation) {
            router.detachEDocsCreation()
            refreshDocumentsList()
            showAppendixes(document)
        }

        /**
         * If the parent document is missing from the database, nothing is shown after the creation
         * child is detached.
         */
        override fun goToAppendixesFromAppendixesFromCategories(document: DocumentObject_Couchbase) {
            router.detachEDocsCreation()
            // document is the modified appendix; the appendixes of its parent are shown again.
            EDocsDatabaseReaderManager.getDocumentById(parentDocId as String)?.let { listener.showAppendixes(it) }
        }

        /**
         * Unlike the two handlers above, this one leaves the creation child attached and only
         * relays to the parent.
         */
        override fun goToAppendixesFromAppendixes(document: DocumentObject_Couchbase) {
            listener.showAppendixes(document)
        }

    }

    inner class EDocsAddListener : EDocsAddInteractor.EDocsAddListener{
        /**
         * Despite its name, it reopens a document list through listener.goToList after detaching
         * the add child.
         */
        override fun goToCategories(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
            router.detachEdocsAdd()
            listener.goToList(patientObject,listIdDocuments, typeCode, contextAffichageDoc  )
        }

    }

    /**
     * Implemented by the view side. Its two subjects carry taps and option requests from the
     * thumbnail grid, and didBecomeActive subscribes to both.
     */
    interface EDocsListPresenter {
        fun adjustHeight(hasFab: EnumAjoutDocAvailable)
        fun endLoadData()
        fun loadData()
        fun updateToolbar(config: Config, typeCode: String)
        /**
         * listRubric is listDocument, a single map from id to document. positionScrollListEdocs is
         * the first visible index to restore.
         */
        fun instantiateDocsList(config: Config, sections: Array<Section>, listRubric: Array<LinkedHashMap<Any, Any>>, recyclerViewActionsListener: RecyclerViewActionsListener, valueComputer: ValueComputer, positionScrollListEdocs: Int)
        fun showOption(document: DocumentObject_Couchbase)
        fun showButtonAdd(hasFab: EnumAjoutDocAvailable)
        fun fillVignetteList(listVignette: List<DocumentObject_Couchbase>)
        fun showGenericList(show: Boolean)
        fun showBottomSheetOptions(itemDocument: DocumentObject_Couchbase, isDCR: Boolean, hasAppendix: Boolean, isPro: Boolean)
        val publishDocumentVignette: PublishSubject<DocumentObject_Couchbase>
        val bottomSheetVignette: PublishSubject<DocumentObject_Couchbase>
    }

    /**
     * Implemented by the parent rib, which owns search-engine attachment and re-creates the list
     * through goToList.
     */
    interface EDocsListListener {

        fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener)
        fun detachSearchEngine()
        fun showAppendixes(document: DocumentObject_Couchbase)
        fun goToCategories()
        fun goToList(
            patientObject: PatientObject_Couchbase,
            listIdDocuments: List<String>,
            typeCode: Pair<String, String>,
            contextAffichageDoc: EnumEdocListAffichageDoc
        )
        fun goToListFromSearchEngineList(
            patientObject: PatientObject_Couchbase,
            listIdDocuments: List<String>,
            typeCode: Pair<String, String>,
            contextAffichageDoc: EnumEdocListAffichageDoc
        )
    }

    init {
        // Runs at construction, so the bottom-sheet subscription in didBecomeActive attaches to
        // the subject created here.
        BottomSheetManager.bottomSheetItemListener = PublishSubject.create()
    }

    /**
     * Only returnPositionList and performActionOnModel do any work. Pagination, refresh and load
     * callbacks are no-ops for this list.
     */
    private var recyclerViewActionsListenerActionsList = object : RecyclerViewActionsListener {

        override fun performPagination() {
        }

        override fun pullToRefresh() {
        }

        override fun loadData() {
        }

        override fun loadPage() {
        }

        override fun returnPositionList(index: Int, top: Int) {
            // Keeps the first visible row so the next build of the generic list starts at the same
            // place. The top offset is dropped.
            positionScrollListModeEdocs = index
        }

        // identifiant must be an id present in mapDocument, since a missing key yields null and
        // the cast to DocumentObject_Couchbase throws. Each action name is checked on its own, so
        // one array can both open options and select.
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            if(identifiant is String){
                val document = mapDocument[identifiant] as DocumentObject_Couchbase

                if (actions.contains("optionShowDocumentOptions")) {
                    displayBottomSheet(document)
                }
                if (actions.contains("optionSelectDocument")) {
                    // read must be non-null here. An unread document starts the notification
                    // status update, and navigation continues without waiting for its answer.
                    if (document.read!! == false) {
                        updateDocumentStatut(document)
                    }
                    // DICOM is checked before the authorized-type test, so a DICOM document always
                    // opens in detail without downloading its content.
                    if (document.mimeType == "application/dicom") {
                        router.attachEDocsDetail(
                            document,
                            ajoutAvailable,
                            patientObject,
                            null,
                            false
                        )
                    } else if (!EDocsManager.isAuthorizedMimeType(document.mimeType!!)) {
                        // The extra trailing false is the only difference from the DICOM call
                        // above.
                        router.attachEDocsDetail(
                            document,
                            ajoutAvailable,
                            patientObject,
                            null,
                            false,
                            false
                        )
                    } else {
                        // An authorized type opens only after its content is present locally,
                        // downloading it first if needed.
                        getDocumentOrFetchIt(document)
                    }
                }
                // Handled exactly like optionSelectDocument.
                if (actions.contains("optionSelectOc")) {
                    if (document.read!! == false) {
                        updateDocumentStatut(document)
                    }
                    if (document.mimeType == "application/dicom") {
                        router.attachEDocsDetail(
                            document,
                            ajoutAvailable,
                            patientObject,
                            null,
                            false
                        )
                    } else if (!EDocsManager.isAuthorizedMimeType(document.mimeType!!)) {
                        router.attachEDocsDetail(
                            document,
                            ajoutAvailable,
                            patientObject,
                            null,
                            false,
                            false
                        )
                    } else {
                        getDocumentOrFetchIt(document)
                    }
                }

            }
        }

    }

    /**
     * Resolves template fields for list rows. value is upper-cased with the French locale and
     * matched against EnumComputedFields, so "mainLabel" becomes MAINLABEL. An unknown name makes
     * valueOf throw IllegalArgumentException, which is caught, and the method returns null.
     * parsedData must be a document; a failed cast is not caught.
     */
    private val returnComputedValueContactList = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(value: String, parsedData: Any): Any? {

            try {
                parsedData as DocumentObject_Couchbase
                val enumKey = EnumComputedFields.valueOf(value.uppercase(Locale.FRENCH))

                when (enumKey) {
                    EnumComputedFields.DOCUMENTS -> {
                        // Image documents show their base64 thumbnail when there is one. Any other
                        // case gets a mime-type icon tinted with mainButtonBackgroundColor.
                        return if (parsedData.mimeType!!.contains("image")) {
                            if (parsedData.thumbnail != null) {
                                ImageManager.getBitmapFromB64(parsedData.thumbnail!!)
                            } else {
                                IconManager.generateIconWithResColor(
                                    router.view.context,
                                    IconManager.getIconValueFromMimeType(router.view.context, parsedData.mimeType),
                                    ColorManager.getColor(router.view.context, ColorManager.COLORS.mainButtonBackgroundColor)
                                )
                            }
                        } else {
                            IconManager.generateIconWithResColor(
                                router.view.context,
                                IconManager.getIconValueFromMimeType(router.view.context, parsedData.mimeType),
                                ColorManager.getColor(router.view.context, ColorManager.COLORS.mainButtonBackgroundColor)
                            )
                        }

                    }

                    EnumComputedFields.MAINLABEL -> {
                        // A title "A^B" is shown as "A B".
                        return parsedData.title?.replace("^", " ")
                    }
                    EnumComputedFields.SECONDARYLABEL -> {
                        // creationDate must be non-null. It is formatted by DateUtil with the "fr"
                        // argument.
                        return "Créé le : " + DateUtil.getSimpleStringDate(parsedData.creationDate!!, "fr")
                    }
                    EnumComputedFields.MENU -> {
                        return IconManager.getIconFromConfigById(router.view.context, "btnMenu")
                    }
                    EnumComputedFields.MAINIMAGECOLOR -> {
                        return IconManager.DEFAULT_BACKGROUND_COLOR
                    }
                    EnumComputedFields.SMALLIMAGECOLOR -> {
                        return ColorManager.getConfigColor(ColorManager.COLORS.whiteColor.name)
                    }
                    EnumComputedFields.LABELCOLOR -> {
                        return ColorManager.getConfigColor(ColorManager.COLORS.blackColor.name)
                    }
                    EnumComputedFields.NOTIFICATION -> {
                        // True only when notifications are configured, active and read is false. A
                        // null read flag gives false.
                        return if (config.features.notifications != null) {
                            if (config.features.notifications.active) {
                                if (parsedData.read != null) {
                                   !parsedData.read!!
                                } else
                                    false
                            } else
                                false
                        } else
                            false
                    }

                    else -> {
                    }
                }
            } catch (exception: IllegalArgumentException) {
                // Unknown computed field: no value
            }
            // Reached for an unmatched enum key, for a caught unknown name and for any case branch
            // that does not return.
            return null
        }
    }
    /**
     * Built once per interactor and passed to every generic list build.
     */
    private val valueComputerActionsList = ValueComputer(returnComputedValueContactList)

    /**
     * Built with this interactor, which it can call back into, for example through
     * manageSpecificRibAction.
     */
    var searchEngineBeahviourListener: SearchEngineBehaviourListener = EDocsListSearchEngineListener(this)

    /**
     * The order matters. patientKeyDCR and typeOfView must be set before the subscriptions and the
     * list load use them, and an annex screen whose parent document is missing returns before any
     * subscription is made.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        patientKeyDCR = EDocsManager.getPatientIdByDomain(patientObject.federatorId!!.substringBefore("@"), WebserviceDomain.IDEODCR)


        val viewMode = KeychainHelper.getStringValue(router.view.context, "edocs_list_view_mode").toString()
        // An empty value gives LIST_MODE, the stored LIST_MODE name gives LIST_MODE, and any other
        // non-empty value gives VIGNETTE_MODE.
        typeOfView = if(viewMode.isNotEmpty()){
           if(viewMode == EnumContextEdocList.LIST_MODE.name)  EnumContextEdocList.LIST_MODE else EnumContextEdocList.VIGNETTE_MODE
        }else EnumContextEdocList.LIST_MODE

        // Offline always hides the add button. Online shows it from ajoutAvailable, then the next
        // block may override that from the user's rights.
        if(NetworkStateManager.isAppConnected()){
            presenter.showButtonAdd(ajoutAvailable)
        } else {
            UiDisplayerManager.hideFloatingButton()
        }
        if(EDocsCategoriesInteractor.userRight != null){
            manageEdocAdditionAvailability()
        }


        val toolbar = ToolbarManager.toolbarButtonsListener


        // In annex mode the add rib may target only the parent document's type. The early return
        // skips toolbar, add rib, subscriptions and list loading when the parent is not in the
        // database.
        if(contextAffichageDoc == EnumEdocListAffichageDoc.ANNEXES){
            EDocsAddInteractor.availableRepository.clear()
            val parentDocument = EDocsDatabaseReaderManager.getDocumentById(parentDocId as String) ?: return
            EDocsAddInteractor.availableRepository.add(parentDocument.typeCodeName!!)
        } else{
            EDocsAddInteractor.availableRepository.clear()
            EDocsAddInteractor.availableRepository.add(typeCode.second)
        }

        presenter.updateToolbar(config, typeCode.second)
        // Uses the whole federatorId, unlike patientKeyDCR above, and is passed only to the add
        // rib.
        val patientIdDCR = EDocsManager.getPatientIdByDomain(patientObject.federatorId!!, WebserviceDomain.IDEODCR)

        // Adding is wired only when ajoutAvailable is TRUE. DOSSIER gets a plain add context, and
        // any other display adds appendixes under parentDocId. Detaching first keeps a single add
        // child.
        if(contextAffichageDoc == EnumEdocListAffichageDoc.DOSSIER && ajoutAvailable == EnumAjoutDocAvailable.TRUE){
            router.detachEdocsAdd()
            router.attachEdocsAdd(
                patientObject = patientObject,
                patientKeyDCR = patientIdDCR,
                contextCreation = EnumContextCreation.ADD_DOCUMENT_FROM_LIST
            )
        }
        else if(ajoutAvailable == EnumAjoutDocAvailable.TRUE){
            router.detachEdocsAdd()
            router.attachEdocsAdd(
                patientObject = patientObject,
                patientKeyDCR = patientIdDCR,
                contextCreation = EnumContextCreation.ADD_APPENDIXE_FROM_APPENDIXE,
                typeCode = parentDocId as String
            )
        }

        // Every subscription goes into disposables, so willResignActive stops them all at once.
        disposables.addAll(
            RootManager.onBackPressed.subscribe {
                it.defaultBackPressManagement()
            },
            toolbar.subscribe { buttonName ->
                when (buttonName) {
                    "btnSearch" -> {
                        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
                        listener.attachSearchEngine(searchEngineBeahviourListener)
                    }
                    // Switches between the list and the thumbnail display
                    "btnGrid", "btnList" -> {
                        // Sorts again before filling, then builds the target view only if it was
                        // never built. For example, starting in LIST_MODE, the first tap fills the
                        // grid and switches to VIGNETTE_MODE with a "btnList" toolbar button, and
                        // tapping back only toggles visibility if the list was built at load.
                        listDocumentFromBDD = EDocsManager.sortListDocumentByDate(listDocumentFromBDD)
                        if (typeOfView == EnumContextEdocList.LIST_MODE) {
                            if (!vignetteListInstanciated) {
                                presenter.fillVignetteList(listDocumentFromBDD)
                                vignetteListInstanciated = true
                            }
                            typeOfView = EnumContextEdocList.VIGNETTE_MODE
                            ToolbarManager.manageToolbarButtonsDisplay(router.view.context, "btnList")
                        } else {
                            if (!genericListInstanciated) {
                                generateGenericListDocument(listDocumentFromBDD)
                                genericListInstanciated = true
                            }
                            typeOfView = EnumContextEdocList.LIST_MODE
                            ToolbarManager.manageToolbarButtonsDisplay(router.view.context, "btnGrid")
                        }
                        // Saving the new mode makes the next activation, of any instance, open in
                        // the same display.
                        KeychainHelper.setStringValue(router.view.context, typeOfView.toString(), "edocs_list_view_mode")
                        presenter.showGenericList(typeOfView == EnumContextEdocList.LIST_MODE)
                    }
                }
            },
            BottomSheetManager.bottomSheetItemListener.subscribe { action ->
                if (action.second != EnumContextBottomSheet.ADD_DOCUMENT) {
                    // Items tagged ADD_DOCUMENT are ignored here. The defaults below apply unless
                    // a branch changes them. actionListener reads selectedDocument and
                    // contextCreationModify only when called, so it sees the values assigned
                    // further down.
                    val actionPatient = patientObject
                    var selectedDocument: DocumentObject_Couchbase? = null
                    var contextCreationAction = EnumContextCreation.ADD_APPENDIXES_FROM_LIST
                    var contextCreationModify = EnumContextCreation.MODIFY_DOCUMENT
                    var contextActionEdocs = EnumContextActionEdocs.EDOCS_LIST_SEARCH
                    // Runs the actions that this rib handles itself, with the document and context resolved below
                    val actionListener = object : fr.jaltetra.ideocm.core.utils.CoreInterfaces.ActionHandler {
                        override fun onCantProcess(retryable: Boolean) {
                            // Retryable refusals are handled locally with no search callback, so
                            // actions that need that callback cannot run this way.
                            if (retryable) manageSpecificRibAction(
                            action.first as String,
                            actionPatient,
                            selectedDocument,
                            contextCreationModify,
                            null
                        )
                        }
                    }
                    val actionData = action.second
                    // The three add options carry a Pair whose second element is the target
                    // document.
                    if ((action.first == EDocsActionManager.Actions.optionAddDocument.name
                                || action.first == EDocsActionManager.Actions.optionAddPictureGallery.name
                                || action.first == EDocsActionManager.Actions.optionAddDocumentPicture.name)
                        && actionData is Pair<*, *>
                    ) {
                        contextActionEdocs = EnumContextActionEdocs.EDOCS_LIST
                        selectedDocument = (actionData as Pair<EnumContextBottomSheet, DocumentObject_Couchbase>).second
                    } else if (actionData == EnumContextBottomSheet.ADD_ANNEXE) {
                        contextCreationAction = EnumContextCreation.ADD_APPENDIXE_FROM_APPENDIXE
                        contextActionEdocs = EnumContextActionEdocs.EDOCS_LIST
                        selectedDocument = EDocsDatabaseReaderManager.getDocumentById(parentDocId as String)
                    } else {
                        if ((action.first as String) == EDocsActionManager.Actions.optionDownloadDocument.name) {
                            contextActionEdocs = EnumContextActionEdocs.EDOCS_LIST
                        }
                        if (actionData is DocumentObject_Couchbase) {
                            selectedDocument = actionData
                        }
                        // Outside DOSSIER, modification is treated as an annex edit. Any
                        // contextCreation other than the empty string selects the categories
                        // variant.
                        if (contextAffichageDoc != EnumEdocListAffichageDoc.DOSSIER) {
                            contextCreationModify = if (contextCreation != "")
                                EnumContextCreation.MODIFY_DOCUMENT_ANNEXE_FROM_CATEGORIES
                            else
                                EnumContextCreation.MODIFY_DOCUMENT_ANNEXE
                        }
                    }
                    // The manager gets this interactor inside ActionData along with the resolved
                    // context, document and creation context.
                    EDocsActionManager.manageAction(
                        router.view.context,
                        action.first as String,
                        EDocsActionManager.ActionData(
                            router,
                            router.view,
                            contextActionEdocs,
                            this,
                            patientObject,
                            patientKeyDCR,
                            selectedDocument,
                            contextCreationAction
                        ),
                        actionListener
                    )
                }
            },
            presenter.publishDocumentVignette.subscribe { document ->
                if (document != null) {
                    // Same selection path as optionSelectDocument in the list.
                    if (document.read!! == false) {
                        updateDocumentStatut(document)
                    }
                    if (document.mimeType == "application/dicom") {
                        router.attachEDocsDetail(
                            document,
                            ajoutAvailable,
                            patientObject,
                            null,
                            false
                        )
                    } else if (!EDocsManager.isAuthorizedMimeType(document.mimeType!!)) {
                        router.attachEDocsDetail(
                            document,
                            ajoutAvailable,
                            patientObject,
                            null,
                            false,
                            false
                        )
                    } else {
                        getDocumentOrFetchIt(document)
                    }
                }
            },
            presenter.bottomSheetVignette.subscribe {
                // ajoutAvailable == TRUE fills the isDCR slot, and the add-document right fills
                // the hasAppendix slot.
                presenter.showBottomSheetOptions(
                    it,
                    ajoutAvailable == EnumAjoutDocAvailable.TRUE,
                    EDocsManager.hasRightToAddDocument(EDocsCategoriesInteractor.userRight),
                    User.getInstance().isPro()
                )
            }
        )

        // A pending change with an empty parentDocId makes the parent rebuild the list from the
        // database. Otherwise the injected ids are shown as they are.
        if(EDocsCreationInteractor.listIdDocumentChange && parentDocId == ""){
            refreshDocumentsList()
        }else{
            initListDocument(listIdDocument)
        }


        // Runs after the other subscriptions so the search view is back before the saved query is
        // replayed into it.
        if(launchSearchEngine){
            listener.attachSearchEngine(searchEngineBeahviourListener)
            launchSearchEngine = false
            searchEngineBeahviourListener.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, currentSearch))
        }

        disposables.addAll(
            NetworkStateManager.networkChangedListener.subscribe {
                if (it == NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED) {
                    if (EDocsCategoriesInteractor.userRight != null) {
                        manageEdocAdditionAvailability()
                    }
                } else if (it == NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED) {
                    UiDisplayerManager.hideFloatingButton()
                }
            }
        )

    }

    /**
     * Subscriptions are cleared but not disposed for good, so a later didBecomeActive can
     * subscribe again.
     */
    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
        if(addButtonWSinProgress){
            initDoc = false
        }
    }

    private var compteur = 0
    /**
     * numberNotificationToUpdate holds the count of ids sent by the last read-status update, and
     * updateDocumentStatut resets compteur to 0.
     */
    private var addButtonWSinProgress = false
    private var numberNotificationToUpdate = 0


    /**
     * Ids missing from the database are skipped, so ids [a, b, c] with b missing show two
     * documents. If none resolve, no view is built and endLoadData is not called.
     */
    fun initListDocument(listIdDocument: List<String>){
        listDocumentFromBDD.clear()
        if(listIdDocument.isNotEmpty()){
            listIdDocument.forEach {
                EDocsDatabaseReaderManager.getDocumentById(it)?.let {document->
                    listDocumentFromBDD.add(document)
                }
            }
        }



        if(listDocumentFromBDD.isNotEmpty()){
            listDocumentFromBDD = EDocsManager.sortListDocumentByDate(listDocumentFromBDD)

            if(typeOfView == EnumContextEdocList.LIST_MODE){
                ToolbarManager.manageToolbarButtonsDisplay(router.view.context, "btnGrid")
                generateGenericListDocument(listDocumentFromBDD)
                genericListInstanciated = true
            } else{
                ToolbarManager.manageToolbarButtonsDisplay(router.view.context, "btnList")
                presenter.fillVignetteList(listDocumentFromBDD)
                vignetteListInstanciated = true
            }
            presenter.showGenericList((typeOfView == EnumContextEdocList.LIST_MODE))
            presenter.endLoadData()
            presenter.adjustHeight(ajoutAvailable)
        }


    }

    /**
     * Puts every history entry into one map as its own key and value, wrapped in a one-element
     * list. ["x", "x", "y"] gives [{x=x, y=y}], keeping first-seen order.
     */
    fun fillHistoPatientList(listCaseHisto: List<String>): MutableList<LinkedHashMap<Any, Any>> {
        val listCaseHistoLinkedHashList: LinkedHashMap<Any, Any> = LinkedHashMap()
        listCaseHistoLinkedHashList.clear()
        if(listCaseHisto.isNotEmpty()){
            listCaseHisto.forEach { cachHisto ->
                listCaseHistoLinkedHashList[cachHisto] = cachHisto
            }
        }
        val listOfLinkedHashMap = mutableListOf<LinkedHashMap<Any, Any>>()
        listOfLinkedHashMap.clear()
        listOfLinkedHashMap.add(listCaseHistoLinkedHashList)

        return listOfLinkedHashMap
    }

    /**
     * Maps id to document. With a duplicate id the later document wins but keeps the first one's
     * position, since re-putting a key does not change LinkedHashMap order.
     */
    fun filldocumentList(listDocument: MutableList<DocumentObject_Couchbase>):LinkedHashMap<Any, Any> {
        val listDocumentLinkedHashList: LinkedHashMap<Any, Any> = LinkedHashMap()
        listDocumentLinkedHashList.clear()
        if(listDocument.isNotEmpty()){
            listDocument.forEach {
                listDocumentLinkedHashList[it.id!!] = it
            }
        }
        return listDocumentLinkedHashList
    }

    /**
     * Uses the patient id held by EDocsCategoriesInteractor. A null or empty id gives an empty
     * list without a database query.
     */
    internal fun getDocumentFromDatabaseByPatientId(filter: String): MutableList<DocumentObject_Couchbase> {
        val documentList: MutableList<DocumentObject_Couchbase> =
            if (!EDocsCategoriesInteractor.patient_id_document.isNullOrEmpty()) {
                EDocsDatabaseReaderManager.getDocumentListByPatientId(
                    EDocsCategoriesInteractor.patient_id_document!!,
                    filter
                ).toMutableList()
            } else mutableListOf()
        return documentList
    }

    /**
     * Replaces mapDocument with a fresh map, so row lookups match exactly this build. Every
     * document needs a non-null id.
     */
    private fun generateGenericListDocument(documentList: MutableList<DocumentObject_Couchbase>) {

        mapDocument = LinkedHashMap()
        for (itemDecsDoc: DocumentObject_Couchbase in documentList) {
            mapDocument.put(itemDecsDoc.id!!, itemDecsDoc)
        }
        listDocument.clear()
        listDocument.add(mapDocument)

        presenter.instantiateDocsList(
            config,
            config.features.eDoc.documentsListSections.toTypedArray(),
            listDocument.toTypedArray(),
            recyclerViewActionsListenerActionsList,
            valueComputerActionsList,
            positionScrollListModeEdocs
        )
    }


    /**
     * Accepting starts deleteDocument. Declining does nothing.
     */
    private fun deleteDocumentDialog(document: DocumentObject_Couchbase) {

        val callback = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(id: Int) {
                deleteDocument(document)
            }

            override fun OnDecline(id: Int) {
            }
        }

        UiDisplayerManager.showDialog(EDocsDialogManager.getDeleteDocumentDialog(router.view.context, callback, true))

    }

    internal fun deleteDocumentFromList(documentId: String) {
        // Builds a new list without every occurrence of the id, and leaves the other ids in order.
        listIdDocument = listIdDocument.filter { it != documentId }
    }

    /**
     * The delete request is issued from a background thread. On success the id is removed locally
     * and the list is reopened with the remaining ids. A failure hides the progress dialog and shows the error snackbar.
     */
    fun deleteDocument(document: DocumentObject_Couchbase): Unit {
        thread {
            UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.edocs_dialog_delete_document))
            val deleteDocWsCb = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    // A response that arrives but is not successful only hides the progress
                    // dialog, with no snackbar and no navigation.
                    if (response.isSuccessful) {
                        deleteDocumentFromList(document.id!!)
                        listener.goToList(patientObject, listIdDocument, typeCode, contextAffichageDoc)
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.error_please_try_later))
                }
            }
            EDocsWebserviceManager.deleteDocumentWS(
                router.view.context,
                deleteDocWsCb,
                User.getInstance(),
                patientObject,
                document
            )
        }
    }

    /**
     * Decides from the user's rights alone, ignoring the injected ajoutAvailable.
     */
    private fun manageEdocAdditionAvailability() {
        if (EDocsManager.hasRightToAddDocument(EDocsCategoriesInteractor.userRight)) {
            presenter.showButtonAdd(EnumAjoutDocAvailable.TRUE)
        } else {
            presenter.showButtonAdd(EnumAjoutDocAvailable.FALSE)
        }
    }

    /**
     * Download path used from search selection. On success the proxy response is stored, the
     * document is read back by documentUniqueId and passed again to selectDocument. A failure, an
     * unsuccessful response or an unknown id only hides the progress dialog.
     */
    fun fetchDocumentContent(document: DocumentObject_Couchbase, handleCallbackListener: PublishSubject<Pair<Any, Any?>>) {
        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                val body = response.body()
                if (response.isSuccessful && body is UploadDocumentResponse) {
                    EDocsDatabaseWriterManager.manageProxyResponse(body)
                    val fetchedDocument = body.documentUniqueId?.let { EDocsDatabaseReaderManager.getDocumentById(it) }
                    if (fetchedDocument != null) {
                        selectDocument(fetchedDocument, handleCallbackListener)
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
            }
        }
        // The patient sent with the request is a new object carrying the fields copied below from
        // patientObject, not a database lookup.
        val localPatient = PatientObject_Couchbase()
        localPatient.federatorId = patientObject.federatorId
        localPatient.documentIdList = patientObject.documentIdList
        localPatient.caseIdList = patientObject.caseIdList
        localPatient.patientKeyIdList = patientObject.patientKeyIdList
        localPatient.lastName = patientObject.lastName
        localPatient.firstName = patientObject.firstName
        localPatient.gender = patientObject.gender
        localPatient.imageId = patientObject.imageId
        localPatient.birthDate = patientObject.birthDate
        localPatient.birthName = patientObject.birthName

        CoreWebServiceManager.downloadDocument(
            router.view.context,
            webserviceCallbackListener,
            User.getInstance(),
            localPatient,
            document.id,
            document.repositoryId
        )
    }

    /**
     * Local content opens the detail at once. Missing content shows progress and downloads with
     * the patient read from CoreDatabaseReader; if that patient is not found, progress is hidden
     * and nothing opens.
     */
    fun getDocumentOrFetchIt(documentobjectCouchbase: DocumentObject_Couchbase) {

        if (documentobjectCouchbase.content == null) {

            UiDisplayerManager.showProgressDialog((router as EDocsListRouter).view.context.resources.getString(R.string.fetching_in_progress))

            webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    // An unsuccessful response or an empty body only hides the progress dialog. A
                    // stored document that cannot be read back makes showDocument do nothing.
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            EDocsDatabaseWriterManager.manageProxyResponse(body as UploadDocumentResponse)
                            val documentUniqueId = body.documentUniqueId
                            val document = if (documentUniqueId != null) EDocsDatabaseReaderManager.getDocumentById(documentUniqueId) else null
                            showDocument(document)
                        }
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    Timber.d("$t ->$call")
                }
            }

            val patient = CoreDatabaseReader.getPatientById(patientObject.federatorId)
            if(patient != null){

                CoreWebServiceManager.downloadDocument(
                    router.view.context,
                    webserviceCallbackListener,
                    User.getInstance(),
                    patient,
                    documentobjectCouchbase.id,
                    documentobjectCouchbase.repositoryId
                )
            } else {
                UiDisplayerManager.hideProgressDialog()
            }


        } else {
            showDocument(documentobjectCouchbase)
        }
    }

    /**
     * A null document does nothing. Otherwise the detail opens with the five-argument form, the
     * same as for DICOM.
     */
    fun showDocument(document: DocumentObject_Couchbase?) {
        if(document == null) return
        router.attachEDocsDetail(
            document,
            ajoutAvailable,
            patientObject,
            null,
            false
        )

    }


    /**
     * Entry point for a search result. document must be non-null whenever its content is missing,
     * since it goes to fetchDocumentContent. With content, it saves the query to history, closes
     * search and opens the detail, then sets launchSearchEngine so returning here restores the
     * search.
     */
    fun selectDocument(document: DocumentObject_Couchbase?, handleCallbackListener: PublishSubject<Pair<Any, Any?>>) {
        if(document?.content == null) {
            UiDisplayerManager.showProgressDialog(
                router.view.context.getString(R.string.fetching_in_progress)
            )
            fetchDocumentContent(document!!, handleCallbackListener)
        } else  {
            SearchEngineHistoManager.insertLastHistoSearch(
                "histo_search_patient_documents",
                router.view.context,
                currentSearch
            )

            handleCallbackListener.onNext(
                Pair(
                    EnumActionInSearchEngine.finishSearchEngine,
                    null
                )
            )
            listener.detachSearchEngine()
            // Unauthorized types get the extra trailing false, as in the list selection path.
            if (!EDocsManager.isAuthorizedMimeType(document.mimeType!!)) {
                router.attachEDocsDetail(
                    document,
                    ajoutAvailable,
                    patientObject,
                    null,
                    false,
                    false
                )
            } else {
                router.attachEDocsDetail(
                    document,
                    ajoutAvailable,
                    patientObject,
                    null,
                    false
                )
            }
            launchSearchEngine = true

        }
    }

    /**
     * One appendix uses the edocs_appendix label, and two or more use edocs_appendixes; the title
     * reads "label : document title". The contact patient must exist. Scroll positions are reset
     * so the appendix list starts at the top, and the document id becomes that list's parentDocId.
     */
    private fun showAppendixes(documentObject: DocumentObject_Couchbase) {
        if (documentObject.appendixesIdList != null && documentObject.appendixesIdList!!.isNotEmpty()) {
            var appendixeLabel: String = router.view.resources.getString(R.string.edocs_appendix)
            if (documentObject.appendixesIdList!!.size > 1) {
                appendixeLabel = router.view.resources.getString(R.string.edocs_appendixes)
            }
            val appendixeTitle: String = appendixeLabel + " : " + documentObject.title
            val contactPatient: PatientObject_Couchbase? =
                EDocsDatabaseReaderManager.getContactPatientById(documentObject.patientId!!)

            positionScrollListModeEdocs = 0
            positionScrollVignetteModeEdocs = 0
            router.attachAppendixList(
                documentObject.appendixesIdList!!,
                Pair(documentObject.typeCodeCode!!, appendixeTitle),
                contactPatient!!,
                EnumAjoutDocAvailable.TRUE,
                documentObject.id as Any
            )
        } else {
            UiDisplayerManager.showSimpleLongSnackBar(
                router.view.resources.getString(R.string.edocs_no_appendix)
            )
        }
    }

    /**
     * A null document shows nothing. The flags are computed as in displayBottomSheet.
     */
    private fun showDocumentOptions(itemDocument: DocumentObject_Couchbase?) {
        itemDocument?.let {
            presenter.showBottomSheetOptions(
                it,
                ajoutAvailable == EnumAjoutDocAvailable.TRUE,
                EDocsManager.hasRightToAddDocument(EDocsCategoriesInteractor.userRight),
                User.getInstance().isPro()
            )
        }

    }

    fun displayBottomSheet(documentObject: DocumentObject_Couchbase) {
        presenter.showBottomSheetOptions(
            documentObject,
            ajoutAvailable == EnumAjoutDocAvailable.TRUE,
            EDocsManager.hasRightToAddDocument(EDocsCategoriesInteractor.userRight),
            User.getInstance().isPro()
        )
    }

    /**
     * notificationsID must be non-null. An empty list sends no request. The document becomes read
     * only when the server answers successfully.
     */
    fun updateDocumentStatut(documentObject: DocumentObject_Couchbase) {
        compteur = 0
        if(documentObject.notificationsID!!.isNotEmpty()){
            numberNotificationToUpdate =  documentObject.notificationsID!!.size
            updateNotificationToReadStatus(documentObject.notificationsID ?: emptyList(), documentObject)
        }
    }

    /**
     * Marks the whole id list READ in one request. Success updates the document through
     * editRead(true), and failures are ignored.
     */
    fun updateNotificationToReadStatus(notificationIdList:  List<String>, documentObject: DocumentObject_Couchbase) {
        webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful) {
                    documentObject.editRead(true)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
            }
        }
        NotificationsWebserviceManager.postChangeStatus(
            router.view.context,
            webserviceCallbackListener,
            notificationIdList,
             ChangeNotificationStatusReq.StatusEnum.READ
            )
    }

    /**
     * Re-reads the ids for typeCode.first, clears the change flag so the next activation loads
     * normally, and lets the parent reopen the list with them.
     */
    fun refreshDocumentsList() {
        val listIdDocumentFormUpdate = EDocsDatabaseReaderManager.getListIdDocumentByTypeCode(
            typeCode.first
        )
        EDocsCreationInteractor.listIdDocumentChange = false
        listener.goToList(patientObject,  listIdDocumentFormUpdate, typeCode, contextAffichageDoc)
        presenter.adjustHeight(ajoutAvailable)
    }

    /**
     * Runs the actions that the shared action manager leaves to this rib. Callers that pass no
     * handleCallbackListener must not send select or perform actions, since those use it with !!.
     * Both spellings of the perform action are accepted, and unknown names do nothing.
     */
    internal fun manageSpecificRibAction(action: String?, patientObject: PatientObject_Couchbase, document: DocumentObject_Couchbase?, contextCreation: EnumContextCreation?, handleCallbackListener: PublishSubject<Pair<Any, Any?>>?) {

        if(action == EDocsActionManager.Actions.optionDocumentInformations.name){
            router.attachEDocsInformation(document!!)
        }
        else if (action == EDocsActionManager.Actions.optionAddDocumentAnnex.name) {
            presenter.showOption(document!!)
        }
        else if (action == EDocsActionManager.Actions.optionDeleteDocument.name) {
            deleteDocumentDialog(document!!)
        }
        else if (action == EDocsActionManager.Actions.optionModifyDocument.name) {
            router.attachEdocsCreation(
                "",
                patientObject,
                patientKeyDCR,
                contextCreation!!,
                document!!
            )
        } else if (action == EDocsActionManager.Actions.optionSelectDocument.name) {
            selectDocument(document, handleCallbackListener!!)
        }
        else if (action == EDocsActionManager.Actions.optionShowDocumentOptions.name) {
            showDocumentOptions(document)
        } else if (action == EDocsActionManager.Actions.optionPerformAction.name ||action == EDocsActionManager.Actions.optionPerfomAction.name ) {
            // Puts the document id into the search view as the query.
            handleCallbackListener!!.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, document!!.id))
        }

    }

}
