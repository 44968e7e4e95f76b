/*
 * Drives the eDocs categories screen for one patient. On activation it resolves the patient,
 * either from the input's federator id or, for a patient user without one, through an identity
 * web-service call. It then shows the patient's locally stored documents, asks the server for the
 * user's rights and, once that answer arrives, requests the document list. Web-service answers
 * come back through callback listeners that update the presenter, the shared FAB flag and the
 * router's child ribs (add, list, detail, creation, appendix list). The inner listener classes let
 * those child ribs send navigation back through this interactor's router and parent listener. Rx
 * subscriptions to network, folder taps, toolbar buttons and back presses live in one
 * CompositeDisposable, filled in didBecomeActive and cleared in willResignActive.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ReponseGetDroit
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ButtonEnum
import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineHistoManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.animatedExpandableListView.AdapterExpandableListView
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.WidgetManager
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.Enum_Action_On_Click
import fr.jaltetra.ideocm.core.ui.recentOpenedDocumentViewer.list.listeners.RecyclerViewWidgetActionsListener
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityWebServiceManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsActionManager.Actions
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseWriterManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDialogManager
import fr.jaltetra.ideocm.edocs.managers.EDocsManager
import fr.jaltetra.ideocm.edocs.managers.EDocsWebserviceManager
import fr.jaltetra.ideocm.edocs.`object`.EdocCategoriesInput
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import kotlin.jvm.JvmField

/**
 * Most view access below casts router.getView() to EDocsCategoriesView, so these methods must run
 * while a view of that type is attached, or the cast throws.
 */
@Suppress("DEPRECATION", "unused")
class EDocsCategoriesInteractor: Interactor<EDocsCategoriesInteractor.EDocsCategoriesPresenter, EDocsCategoriesRouter>() {
	
	//region Presenter
	interface EDocsCategoriesPresenter {
		/**
		 * Emits a (code, type name) pair for a tapped folder. It is subscribed in didBecomeActive
		 * and handled by onFolderListRequested, which reads the second element as the folder type.
		 */
		val publishChosenFolder: PublishSubject<Pair<String, String>>
		fun instantiateRecentDocumentWidget(widgetModel: List<WidgetManager.WidgetModel>, listener: RecyclerViewWidgetActionsListener)
		fun updateSearchEngine(patientUuid: String)
		fun setPaddingbottom(bottom: Int)
		fun messageNoDocument()
		fun initSectionnedRecyclerView(documentFolderList: List<DocumentObject_Couchbase>)
		/**
		 * initToolbar calls this with only the first three arguments for the plain case, and with
		 * photo off plus a title and subtitle for the eDoc worklist case.
		 */
		fun updateToolbar(config: Config, patientObject: PatientObject_Couchbase, patientWorklist: PatientWorklist? = null, withPhoto: Boolean? = null, title: String? = null, subtitleText: String? = null)
		fun changeHeightRecyclerView()
		fun enableWorklistToolbar(isFromWorklist: Boolean)
		fun loading()
		fun showNoRecentDocumentOpenedText()
		fun endLoading()
		fun initExpandableListView(documentFolderList: List<DocumentObject_Couchbase>)
		fun showOption(document: DocumentObject_Couchbase)
		fun showBottomSheetPatient(document: DocumentObject_Couchbase, rightAvailable: Boolean)
		fun showBottomSheetPro(document: DocumentObject_Couchbase, rightAvailable: Boolean)
		/**
		 * The add button is first hidden on activation and when the network is lost; it is shown
		 * with true only after the rights answer or a reconnection confirms the right to add
		 * documents.
		 */
		fun showAddButton(boolean: Boolean)
	}
	//endregion
	
	//region Listener
	interface EDocsCategoriesListener {
		fun attachSearchEngine(listener: SearchEngineBehaviourListener)
		fun detachSearchEngine()
		fun attachNotifications()
		fun showNavBar(): Pair<*, *>
		fun hideNavBar()
		fun refreshCategories(federatorId: String?)
	}
	/**
	 * Passes list rib events through; the search engine calls go to the parent listener,
	 * navigation goes to this router.
	 */
	inner class EDocsListListener: EDocsListInteractor.EDocsListListener {
		override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
			listener.attachSearchEngine(searchEngineBehaviourListener)
		}
		
		override fun detachSearchEngine() {
			listener.detachSearchEngine()
		}
		
		override fun goToCategories() {
			router.detachEdocsList()
		}
		
		/**
		 * Detaches the current list before attaching the new one, so only one list child is
		 * attached; patients also lose the nav bar, and adding stays enabled with
		 * EnumAjoutDocAvailable.TRUE.
		 */
		override fun goToList(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
			router.detachEdocsList()
			if (User.getInstance().isPatient()) {
				listener.hideNavBar()
			}
			router.attachEdocsList(patientObject, listIdDocuments, typeCode, contextAffichageDoc, EnumAjoutDocAvailable.TRUE)
		}
		
		override fun goToListFromSearchEngineList(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
		
		}
		
		/**
		 * Looks up the stored copy of the document passed in. The stored copy must have a
		 * non-null appendix list, patientId and typeCodeCode, or the !! calls throw.
		 */
		override fun showAppendixes(document: DocumentObject_Couchbase) {
			// The creation rib is detached before the appendix list is pushed, so the two children
			// are not attached at once.
			router.detachEDocsCreation()
			
			var mDocumentTitle: String
			val documentObject: DocumentObject_Couchbase = EDocsDatabaseReaderManager.getDocumentById(document.id!!)!!
			// The title uses the singular appendix string, switches to the plural when more than
			// one id is listed, then appends " : " and the document title; with two appendix ids
			// and title "Scan" it becomes the plural string followed by " : Scan".
			mDocumentTitle = (router.getView() as EDocsCategoriesView).resources.getString(R.string.edocs_appendix)
			if (documentObject.appendixesIdList!!.size > 1) {
				mDocumentTitle = (router.getView() as EDocsCategoriesView).resources.getString(R.string.edocs_appendixes)
			}
			mDocumentTitle += " : "
			mDocumentTitle += documentObject.title
			
			val contactObject = EDocsDatabaseReaderManager.getContactPatientById(documentObject.patientId!!)!!
			// Resets the shared list and thumbnail scroll positions so the appendix list opens at
			// the top instead of where the last list was left.
			EDocsListInteractor.positionScrollListModeEdocs = 0
			EDocsListInteractor.positionScrollVignetteModeEdocs = 0
			
			router.attachAppendixList(documentObject.appendixesIdList!!, Pair(documentObject.typeCodeCode!!, mDocumentTitle), contactObject, EnumAjoutDocAvailable.TRUE, documentObject.id as Any, EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES)
		}
	}
	
	/**
	 * Detail rib events: goToCategories returns to this screen through the router, and goToList
	 * pops one screen from the router's stack; the id and type code it gets are not used.
	 */
	inner class EDocsDetailListener: EDocsDetailInteractor.EDocsDetailListener {
		override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
			listener.attachSearchEngine(searchEngineBehaviourListener)
		}
		
		override fun detachSearchEngine() {
			listener.detachSearchEngine()
		}
		
		override fun goToCategories() {
			router.backToThisScreen()
		}
		
		override fun goToList(idToDelete: String, typeCode: Pair<String, String>) {
			router.screenStack.popScreen()
		}
		
		override fun goToListFromDetail(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
		
		}
		
		override fun backNotif() {
		
		}
		
		override fun goToDetail(document: DocumentObject_Couchbase, patientObject: PatientObject_Couchbase, notification: NotificationV3Object?, fromNotification: Boolean) {
		
		}
	}
	
	/**
	 * Every handled path starts by detaching the creation rib; goToAppendixes then shows the
	 * appendix list of the given document with the creation context it was given.
	 */
	inner class EDocsCreationListener: EDocsCreationInteractor.EDocsCreationListener {
		override fun goToAppendixes(document: DocumentObject_Couchbase, contextCreation: EnumContextCreation) {
			router.detachEDocsCreation()
			showAppendixes(document, contextCreation)
		}
		
		override fun goToAppendixesFromAppendixes(document: DocumentObject_Couchbase) {
			router.detachEDocsCreation()
		}
		
		override fun goToAppendixesFromAppendixesFromCategories(document: DocumentObject_Couchbase) {
		
		}
		
		override fun goToDetail(document: DocumentObject_Couchbase) {

		}
		
		override fun goToListEDocs(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
			router.detachEDocsCreation()
		}
		
		override fun goToListEDocsFromSearchList(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
		
		}
		
		override fun backFromCreation() {
			router.detachEDocsCreation()
		}
	}
	
	/**
	 * When the add rib asks for categories, the nav bar is hidden and a list is attached with
	 * adding enabled.
	 */
	inner class EDocsAddListener: EDocsAddInteractor.EDocsAddListener {
		override fun goToCategories(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
			listener.hideNavBar()
			router.attachEdocsList(patientObject, listIdDocuments, typeCode, contextAffichageDoc, EnumAjoutDocAvailable.TRUE)
		}
	}
	//endregion
	companion object {
		/**
		 * Set only by the optionAddDocumentAnnex branch of manageSpecificRibAction.
		 * Reading it before that branch has run throws UninitializedPropertyAccessException.
		 */
		lateinit var tempDoc: DocumentObject_Couchbase
		/**
		 * Filled from the rights answer in fetchRightActor and stays null until then;
		 * hasRightToAddDocument is called with it by the folder, selection and network handlers
		 * whatever its state.
		 */
		var userRight: ReponseGetDroit? = null
		/**
		 * Replaced by a fresh AtomicBoolean set to true on each activation and false on resign;
		 * the rights answer then sets it to match the add right.
		 */
		var showFab: AtomicBoolean = AtomicBoolean(true)
		/**
		 * Set to the patient's federator id once the patient is loaded; while it is null or empty,
		 * getDocumentFromDatabaseByPatientId returns an empty list.
		 */
		var patient_id_document: String? = ""
		@JvmStatic
		var currentSearch: String = ""
		/**
		 * Set to true by selectDocument after it opens a detail from search; the next
		 * didBecomeActive reattaches the search engine with currentSearch and resets this to
		 * false.
		 */
		var launchSearchEngine: Boolean = false
		/**
		 * Last document list loaded for the patient, kept on the companion;
		 * instantiateExpandableListView reads it directly, and the network handler first checks
		 * that it was ever assigned.
		 */
		lateinit var dataExpandableListView: List<DocumentObject_Couchbase>
		
		private fun isDataExpandableListViewInitialized(): Boolean = ::dataExpandableListView.isInitialized
	}
	
	/**
	 * Injected under the name "input" and may be null; its flags pick the nav bar, toolbar and
	 * back behaviour, and fetchUserPatientIdentity writes the built federator id back into it.
	 */
	@Inject
	@field:Named("input")
	@JvmField
	var input: EdocCategoriesInput? = null
	
	@Inject
	lateinit var listener: EDocsCategoriesListener
	@Inject
	lateinit var presenter: EDocsCategoriesPresenter
	@Inject
	lateinit var rootInteraction: RootManager.RootInteraction
	
	/**
	 * clear() is used in willResignActive rather than dispose(), so the same container accepts new
	 * subscriptions on the next activation.
	 */
	private val disposables: CompositeDisposable = CompositeDisposable()
	
	var rightAvailable = false
	var ajoutAvailable: EnumAjoutDocAvailable = EnumAjoutDocAvailable.FALSE
	/**
	 * Read once when the interactor is built; later updateToolbar calls use this copy.
	 */
	var config: Config = ConfigManager.getConfig()
	val SCREEN_KEY: String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.DOCUMENT_SEARCH.name
	
	init {
		// Gives the shared adapter a new click subject per interactor, before didBecomeActive
		// subscribes to getClickItemList.
		AdapterExpandableListView.setClickItemList(PublishSubject.create())
	}
	
	/**
	 * Each emission runs fetchRecentDocumentList through onRecentDocumentsRequested; the
	 * subscription is made in didBecomeActive and lives in disposables.
	 */
	var launchFetchRecentOpenedDoc: PublishSubject<Any> = PublishSubject.create()
	/**
	 * Set in didBecomeActive or by the identity answer; an empty value there leads to
	 * manageUserIdError. The add and modify ribs receive it.
	 */
	lateinit var patientKeyDCR: String
	/**
	 * Assigned only after a federator id is known; manageUserIdError checks isInitialized because
	 * the missing-id path reaches it before any assignment.
	 */
	lateinit var patientObject: PatientObject_Couchbase
	private lateinit var listIdDocuments: MutableList<String>
	var activity: MainActivity? = null
	/**
	 * Handed to the parent when search opens; its handleCallbackListener is used to push the saved
	 * query back into the search view.
	 */
	var searchEngineBeahviourListener: SearchEngineBehaviourListener = EDocsSearchEngineListener(this)
	
	var recyclerViewWidgetActionsListener: RecyclerViewWidgetActionsListener = object: RecyclerViewWidgetActionsListener() {
		override fun performActionOnModel(`object`: Any?, action: Enum_Action_On_Click) {
			// For openDocument the object must be a document id String; an id with no stored
			// document is ignored, otherwise a progress dialog is shown and the content is fetched
			// with no event subject.
			if (action == Enum_Action_On_Click.openDocument) {
				val document = EDocsDatabaseReaderManager.getDocumentById((`object` as String))
				if (document != null) {
					UiDisplayerManager.showProgressDialog((router.getView() as EDocsCategoriesView).context.getString(R.string.fetching_in_progress))
					fetchDocumentContent(document, null)
				}
			} else if (action == Enum_Action_On_Click.seeMoreDocument) {
				val text = (router.getView() as EDocsCategoriesView).context.getString(R.string.edocs_see_mode_document)
				UiDisplayerManager.showSimpleLongSnackBar(text)
			}
		}
	}
	
	
	/**
	 * Needs patientObject and an attached view; the answer is handled by
	 * FetchRecentDocumentListWebserviceCallbackListener.
	 */
	private fun fetchRecentDocumentList() {
		val listener = FetchRecentDocumentListWebserviceCallbackListener(this)
		val context = (router.getView() as EDocsCategoriesView).context
		EDocsWebserviceManager.fetchRecentOpenedDocumentByWs(listener, patientObject, 5, context)
	}
	
	/**
	 * The FAB is hidden first and re-shown only by later rights or network answers; data loading
	 * and nav bar setup then run in the order below.
	 */
	override fun didBecomeActive(savedInstanceState: Bundle?) {
		super.didBecomeActive(savedInstanceState)
		
		//Hide the FAB
		presenter.showAddButton(false)

		// Initialises the DCR token from the view context before any web call below is made.
		CoreWebServiceManager.initDcrToken((router.getView() as EDocsCategoriesView).context)
		presenter.enableWorklistToolbar(input != null && input!!.isFromWorklist)
		if (input != null && input!!.isFromWorklist) {
			rootInteraction.showWorklistNavBar(true)
			rootInteraction.hideNavBar()
		} else if(input != null && input!!.isFromEdocWorklist) {
			rootInteraction.showWorklistNavBar(true)
			rootInteraction.hideNavBar()
		}
		
		// The view context must be a MainActivity, or this cast throws.
		activity = (router.getView() as EDocsCategoriesView).context as MainActivity
		
		disposables.add(launchFetchRecentOpenedDoc.subscribe(this::onRecentDocumentsRequested))
		disposables.add(RootManager.onBackPressed.subscribe {this.onBackPressWithManager(it)})
		
		// A patient without a federator id goes through the identity call, whose success runs the
		// same loading steps as the else branch; any other caller without a federator id gets the
		// error path.
		if (input?.federatorId == null && User.getInstance().isPatient()) {
			//No federator ID given and the user is a patient: fetch the patient's identity
			presenter.loading()
			fetchUserPatientIdentity()
		}  else {
			//Without a federator ID there is no patient to show
			presenter.loading()
			if(input?.federatorId == null){
				manageUserIdError()
				return
			}
			
			// The contact lookup is forced with !! before the key is checked, so a federator id
			// with no stored contact throws here rather than reaching manageUserIdError.
			patientKeyDCR = EDocsManager.getPatientIdByDomain(input?.federatorId!!, WebserviceDomain.IDEODCR)
			patientObject = EDocsDatabaseReaderManager.getContactPatientById(input?.federatorId !!)!!
			if (patientKeyDCR.isEmpty()) {
				manageUserIdError()
				return
			}
			
			// Shows the locally stored documents right away; fetchRightActor then calls
			// fetchDocumentsList from its response callback.
			dataExpandableListView = EDocsDatabaseReaderManager.getDocumentListByPatientId(patientObject.federatorId!!)
			presenter.initSectionnedRecyclerView(dataExpandableListView)
			fetchRightActor()
			patient_id_document = patientObject.federatorId
			initToolbar()
		}
		
		//Initialize the rxjava listeners
		val consS = ToolbarManager.getToolbarButtonsListener()
		// The network listener is subscribed here and again at the end of this method, so each
		// change reaches both onNetworkStateChanged and onNetworkStateChangedForCategories.
		disposables.addAll(
			NetworkStateManager.networkChangedListener.subscribe(this::onNetworkStateChanged),
			presenter.publishChosenFolder.subscribe(this::onFolderListRequested),
			AdapterExpandableListView.getClickItemList().subscribe(this::onAttachListRequested),
			consS.subscribe(this::onToolbarButtonClicked))
		
		showFab = AtomicBoolean(true)
		
		//region First Nav bar management

		if (User.getInstance().isPatient()) {
			if (NetworkStateManager.isAppConnected()) {
				// For patients the nav bar is shown and the second value it returns is used as the
				// FAB bottom margin, whether or not the app is connected.
				val newMargin = rootInteraction.showNavBar().second
				UiDisplayerManager.definePositionToAddFloatingButton(0,0,0,newMargin)
			}else{
				//No network: hide the FAB
				val newMargin = rootInteraction.showNavBar().second
					presenter.showAddButton(false)
					UiDisplayerManager.definePositionToAddFloatingButton(0,0,0,newMargin)
			}
		} else {
			//We are a regular Pro, the nav bar behaviour differs from the Pro worklist entrypoint and the CareTEam/Alerts/Drawer
			if (NetworkStateManager.isAppConnected()) {
				if(input != null && input!!.isFromWorklist){
					rootInteraction.showWorklistNavBar(true)
					rootInteraction.hideNavBar()
					// Worklist entries show the worklist bar and lift the FAB by the navbar_height
					// dimension; other pros hide the nav bar and use a zero margin.
					UiDisplayerManager.definePositionToAddFloatingButton(0,0,0,(router.getView() as EDocsCategoriesView).context.resources.getDimension(R.dimen.navbar_height).toInt())
				}
				else if(input != null && input!!.isFromEdocWorklist) {
					rootInteraction.showWorklistNavBar(true)
					rootInteraction.hideNavBar()
					UiDisplayerManager.definePositionToAddFloatingButton(0,0,0,(router.getView() as EDocsCategoriesView).context.resources.getDimension(R.dimen.navbar_height).toInt())
				}else{
					rootInteraction.hideNavBar()
					UiDisplayerManager.definePositionToAddFloatingButton(0,0,0,0)
				}
			} else {
				// Offline, every pro entry path keeps the add button hidden.
				if(input != null && input!!.isFromWorklist){
					rootInteraction.showWorklistNavBar(true)
					rootInteraction.hideNavBar()
					presenter.showAddButton(false)
				}
				else if (input != null && input!!.isFromEdocWorklist){
					rootInteraction.showWorklistNavBar(true)
					rootInteraction.hideNavBar()
					presenter.showAddButton(false)
				}else{
					rootInteraction.hideNavBar()
					presenter.showAddButton(false)
				}
			}
		}
		//endregion
		
		//If the user previously launched the search engine, we launch the engine again with the currentQuery
		if(launchSearchEngine){
			listener.attachSearchEngine(searchEngineBeahviourListener)
			rootInteraction.hideNavBar()
			presenter.showAddButton(false)
			launchSearchEngine = false
			searchEngineBeahviourListener.handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, currentSearch))
		}
		disposables.addAll(NetworkStateManager.networkChangedListener.subscribe(this::onNetworkStateChangedForCategories))
		
	}
	
	/**
	 * For the eDoc worklist the toolbar is only updated when the worklist carries a patient, using
	 * the organization's patient label and the categories subtitle without a photo; any other case
	 * uses the plain update.
	 */
	private fun initToolbar() {
		if((input != null && input!!.isFromEdocWorklist)){
			input?.patientWorklist?.patient?.let { patient ->
				presenter.updateToolbar(config, patientObject, input?.patientWorklist, false, OrganizationManager.getInstance().getPatientLabel((router.getView() as EDocsCategoriesView).context, patient), (router.getView() as EDocsCategoriesView).context.resources.getString(R.string.edocs_categories_toolbar_subtitle))
			}
		}else{
			presenter.updateToolbar(config, patientObject, input?.patientWorklist)
		}
	}
	//region Check the User Patient Identity
	private fun fetchUserPatientIdentity(){
		val listener: WebserviceCallbackListener = object : WebserviceCallbackListener {
			override fun onResponse(call: Call<*>, response: Response<*>) {
				if (response.isSuccessful) {
					if(response.body() != null && response.body() is ResultatRechercheProxy){
						// A null or empty patient list shows an indefinite snackbar and stops
						// before any id is stored.
						if(((response.body()) as ResultatRechercheProxy).patients == null || ((response.body()) as ResultatRechercheProxy).patients!!.isEmpty()){
							//No patient identity was retrieved
							UiDisplayerManager.showIndefiniteSnackBarWithAction((router.getView() as EDocsCategoriesView).context.getString(R.string.edocs_fetching_identity_fail))
							return
						}
						
						//Stock the IDE_OCM ID
						(response.body() as ResultatRechercheProxy).patients?.get(0)?.patient?.cleDomaineIdeoCM?.idp?.let {
							KeychainHelper.setStringValue((router.getView() as EDocsCategoriesView).context, it, "ideocmId")
						}
						
						//Stock the IDE_Link ID
						(response.body() as ResultatRechercheProxy).patients?.get(0)?.patient?.cleDomaineDCR?.idp?.let {
							KeychainHelper.setStringValue((router.getView() as EDocsCategoriesView).context, it, "ideolinkId")
						}
						
						//We insert the patient inside the eDocs since it is now a contact
						(response.body() as ResultatRechercheProxy).patients!![0].patient?.let {
							EDocsDatabaseWriterManager.manageProxyResponse(it)
						}
						
						//Build and stock the user's federator id
						input?.federatorId = ((response.body() as ResultatRechercheProxy).patients!![0].patient?.cleFederatrice?.cleDomaine + ";" + (response.body() as ResultatRechercheProxy).patients!![0].patient?.cleFederatrice?.idp)
						KeychainHelper.setStringValue((router.getView() as EDocsCategoriesView).context, input?.federatorId!!, "fedId")
						
						//We have retrieved the patient data
						val patientObj =((EDocsDatabaseReaderManager.getContactPatientById(input?.federatorId!!) ?: return))
						
						//We create a list of patient keys associated to the user
						User.getInstance().patientIdList = EDocsManager.generateAllPatientKeysByContactId(input?.federatorId!!)
						
						//We stock the user id (federator id at the moment)
						KeychainHelper.setStringValue((router.getView() as EDocsCategoriesView).context, input?.federatorId!!, "idNat")
						User.getInstance().idNat = input?.federatorId!!
						
						//We search the IDE_DCR ID belonging to the patient in his files
						patientKeyDCR = EDocsManager.getPatientIdByDomain(input?.federatorId!!.substringAfter("@"), WebserviceDomain.IDEODCR)
						//We load the details of the patient
						patientObject = EDocsDatabaseReaderManager.getContactPatientById(input?.federatorId!!)!!
						dataExpandableListView = EDocsDatabaseReaderManager.getDocumentListByPatientId(patientObject.federatorId!!)
						presenter.initSectionnedRecyclerView(dataExpandableListView)
						fetchRightActor()
						patient_id_document = patientObject.federatorId
						initToolbar()
					}
				}
				else {
					// A non-successful status ends loading and shows the no-recent-document text,
					// like a network failure.
					Timber.d("" + response.raw())
					manageRecentDocumentListFailure()
				}
			}
			
			override fun onResponse() {
				super.onResponse()
			}
			
			override fun onFailure(call: Call<*>, t: Throwable) {
				Timber.d(" onfailure : $call")
				manageRecentDocumentListFailure()
			}
		}
		IdentityWebServiceManager.fetchUserPatientIdentityByWs((router.getView() as EDocsCategoriesView).context, listener, KeychainHelper.getStringValue((router.getView() as EDocsCategoriesView).context, "identityId")!!)
	}//endregion
	
	//region Call the web services and manage their responses
	fun fetchDocumentsList() {
		val listener: WebserviceCallbackListener = object : WebserviceCallbackListener {
			override fun onResponse() {
				super.onResponse()
			}
			
			override fun onResponse(call: Call<*>, response: Response<*>) {
				// The response is handled by FetchDocumentsListResponseAction on a new thread, not
				// on the callback thread.
				thread(start = true) {FetchDocumentsListResponseAction(response, this@EDocsCategoriesInteractor).invoke()}
            }
			
			override fun onFailure(call: Call<*>, t: Throwable) {
				UiDisplayerManager.hideProgressDialog()
				Timber.d(" onfailure : $call")
				presenter.endLoading()
				presenter.showNoRecentDocumentOpenedText()
				manageRecentDocumentListFailure()
			}
		}
		// The request is only sent when the core database holds a patient with this federator id.
		val patientObj = CoreDatabaseReader.getPatientById(patientObject.federatorId!!)
		if (patientObj != null) {
			EDocsWebserviceManager.fetchDocumentListByWs((router.getView() as EDocsCategoriesView).context, listener, patientObj)
		}
	}
	
	fun fetchRightActor() {
		// The progress dialog opened here is hidden in onFailure; on a response the chain goes on
		// to fetchDocumentsList.
		UiDisplayerManager.showProgressDialog((router.getView() as EDocsCategoriesView).context.getString(R.string.edocs_fetching_in_progress))
		val listener: WebserviceCallbackListener = object: WebserviceCallbackListener {
			override fun onResponse(call: Call<*>, response: Response<*>) {
				if (response.isSuccessful) {
					if (response.body() != null) {
						// A non-null body is cast to ReponseGetDroit, and the result becomes the
						// shared userRight read by the other handlers.
						userRight = response.body() as ReponseGetDroit
						if (!EDocsManager.hasRightToAddDocument(userRight)) {
							rightAvailable = false
							showFab.set(false)
							presenter.showAddButton(false)
						}else {
							rightAvailable = true
							showFab.set(true)
							presenter.showAddButton(EDocsManager.hasRightToAddDocument(userRight))
							
							// An answer that lands after a list was pushed over this screen attaches
							// nothing: a new add rib would swap the shared bottom-sheet subject under the
							// list, whose tile menu would then go unheard.
							if (isAttached) router.attachEdocsAdd(patientObject, patientKeyDCR, EnumContextCreation.ADD_DOCUMENT_FROM_CATEGORIES)
							// The recycler height is adjusted after the add rib is attached.
							presenter.changeHeightRecyclerView()
						}
					}
				}
				// Runs for every response, successful or not, so the document list is requested
				// even when the rights could not be read.
				fetchDocumentsList()
			}
			
			override fun onResponse() {
				super.onResponse()
			}
			
			override fun onFailure(call: Call<*>, t: Throwable) {
				UiDisplayerManager.hideProgressDialog()
				presenter.endLoading()
				presenter.showNoRecentDocumentOpenedText()
				Timber.d(" on Failure : $call")
				manageRecentDocumentListFailure()
			}
		}
		EDocsWebserviceManager.getRightUser(listener, patientObject, (router.getView() as EDocsCategoriesView).context)
	}//endregion
	
	//region Takes an specified action, and perform it on the documents passed in argument
	fun showDocumentOptions(document: DocumentObject_Couchbase?) {
		if (document != null) {
			if (User.getInstance().isPatient()) {
				presenter.showBottomSheetPatient(document, rightAvailable)
			} else {
				presenter.showBottomSheetPro(document, rightAvailable)
			}
		}
	}
	
	/**
	 * Fed by the adapter's click subject; the pair's second value must be a String folder type.
	 */
	private fun onAttachListRequested(folderCode: Pair<*, *>) {
		getListDocIdForAttachList(folderCode)
		
	}
	
	/**
	 * Sends a new PatientObject_Couchbase that carries only the identity, name, birth, gender,
	 * image and id-list fields copied from patientObject. The optional subject is passed to the
	 * callback: null from the recent widget, the search subject from selectDocument.
	 */
	fun fetchDocumentContent(document: DocumentObject_Couchbase, eventListener: PublishSubject<Pair<Any, Any?>>? = null) {
		val listener = FetchDocumentContentWebserviceCallbackListener(eventListener, this)
		val dummyPatient = PatientObject_Couchbase()
		dummyPatient.federatorId = patientObject.federatorId
		dummyPatient.documentIdList = patientObject.documentIdList
		dummyPatient.caseIdList = patientObject.caseIdList
		dummyPatient.patientKeyIdList = patientObject.patientKeyIdList
		dummyPatient.lastName = patientObject.lastName
		dummyPatient.firstName = patientObject.firstName
		dummyPatient.gender = patientObject.gender
		dummyPatient.imageId = patientObject.imageId
		dummyPatient.birthDate = patientObject.birthDate
		dummyPatient.birthName = patientObject.birthName
		CoreWebServiceManager.downloadDocument((router.getView() as EDocsCategoriesView).context, listener, User.getInstance(), dummyPatient, document.id, document.repositoryId)
	}
	//endregion
	
	//region Check patient right and category to show document list
	private fun getListDocIdForAttachList(typeCode: Pair<*, *>) {
		// Unlike onFolderListRequested, this skips null ids and accepts an empty folder; in that
		// case ajoutAvailable keeps whatever value it had before.
		val  documentList = EDocsDatabaseReaderManager.getDocumentListInFolderByPatientId(patientObject.federatorId!!, typeCode.second as String)
		// A new list is built on each call, so ids from a previously opened folder do not carry
		// over.
		listIdDocuments = ArrayList()
		for (document in documentList) {
			if (document.id != null) {
				listIdDocuments.add(document.id ?: "")
			}
		}
		
		if(documentList.isNotEmpty() && documentList[0].id != null) {
			//On affiche le type de document qui a été cliqué, mais il faut récupérer un document du type pour avoir le folder et l'affichage en titre
			EDocsDatabaseReaderManager.getDocumentById(documentList[0].id ?: "")
			// Reset to FALSE and raised to TRUE only when the current userRight allows adding.
			ajoutAvailable = EnumAjoutDocAvailable.FALSE
			if (EDocsManager.hasRightToAddDocument(userRight)) {
				ajoutAvailable = EnumAjoutDocAvailable.TRUE
			}
		}
		
		if (User.getInstance().isPatient()) {
			listener.hideNavBar()
		}
		EDocsListInteractor.positionScrollListModeEdocs = 0
		EDocsListInteractor.positionScrollVignetteModeEdocs = 0
		
		//Pop-up of the list is here
		router.attachEdocsList(patientObject, listIdDocuments, typeCode as Pair<String, String>, EnumEdocListAffichageDoc.DOSSIER, ajoutAvailable)
	}
	
	/**
	 * Folder type name comes from typeCode.second. The folder must not be empty, because documentList[0]
	 * throws on an empty list, and every id must be non-null.
	 */
	private fun onFolderListRequested(typeCode: Pair<String, String>) {
		val  documentList = EDocsDatabaseReaderManager.getDocumentListInFolderByPatientId(patientObject.federatorId!!, typeCode.second)
		listIdDocuments = ArrayList()
		for (document in documentList) {
			listIdDocuments.add(document.id!!)
		}
		
		val documentObject: DocumentObject_Couchbase? = EDocsDatabaseReaderManager.getDocumentById(documentList[0].id!!)
		// Here ajoutAvailable is always recomputed from userRight, whatever it was before.
		ajoutAvailable = EnumAjoutDocAvailable.FALSE
		if (EDocsManager.hasRightToAddDocument(userRight)) {
			ajoutAvailable = EnumAjoutDocAvailable.TRUE
		}
		
		if (User.getInstance().isPatient()) {
			listener.hideNavBar()
		}
		EDocsListInteractor.positionScrollListModeEdocs = 0
		EDocsListInteractor.positionScrollVignetteModeEdocs = 0
		
		//Pop-up of the list is here
		router.attachEdocsList(patientObject, listIdDocuments, typeCode, EnumEdocListAffichageDoc.DOSSIER, ajoutAvailable)
		
	}
	//endregion
	
	//region On ToolBar's Bell clicked
	/**
	 * On ToolBar button click: search or notifications
	 */
	private fun onToolbarButtonClicked(event: String) {
		// The search button is matched by exact name, but the bell by contains, so any event
		// string holding the bell name triggers notifications; the two checks are independent.
		if (event == ButtonEnum.btnSearch.name) {
			AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
			listener.attachSearchEngine(searchEngineBeahviourListener)
		}
		if (event.contains(ButtonEnum.btnBell.name)) {
			listener.hideNavBar()
			listener.attachNotifications()
		}
	} //endregion
	
	//region Called when we get back to this screen.
	private fun onRecentDocumentsRequested(o: Any?) {
		// The emitted value is ignored; every emission triggers a new recent-document request.
		fetchRecentDocumentList()
	}
	
	/**
	 * Checked in order: worklist, TLM worklist, eDoc worklist, then default. For the eDoc
	 * worklist, only an explicit false from the input listener consumes the back press; true, or a
	 * null listener, falls through to default handling.
	 */
	private fun onBackPressWithManager(backPressManager: RootInteractor.BackPressManager) {
		if(input != null && input!!.isFromWorklist){
			backPressManager.backToWorklist()
		}
		else if(input != null && input!!.isFromTLMWorklist){
			backPressManager.backToTLMWorklist()
		}else if (input != null && input!!.isFromEdocWorklist){
			if(input?.listener?.onBackPressRequest() == false){
				return
			}else{
				backPressManager.defaultBackPressManagement()
			}
		}else{
			backPressManager.defaultBackPressManagement()
		}
	}
	
	
	/**
	 * On connect nothing happens until a list was ever loaded; an empty list asks the parent to
	 * refresh for the federator id; otherwise nav bar and add button are restored when the right
	 * allows it. On disconnect the floating button is hidden.
	 */
	private fun onNetworkStateChangedForCategories(networkStateChangedEnum: NetworkUtil.NetworkStateChangedEnum?) {
		when (networkStateChangedEnum) {
			NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED -> {
				if (!isDataExpandableListViewInitialized()) return
				if (dataExpandableListView.isEmpty()) {
					listener.refreshCategories(input?.federatorId)
				}else {
					
					if (User.getInstance().isPatient()) {
						// The patient nav bar is shown even without the add right; its returned
						// margin only places the FAB when the right is present.
						val newMargin = rootInteraction.showNavBar().second
							if (EDocsManager.hasRightToAddDocument(userRight)) {
								presenter.showAddButton(true)
								UiDisplayerManager.definePositionToAddFloatingButton(0,0,0,newMargin)
							}
					}else{
						rootInteraction.showWorklistNavBar(true)
						if (EDocsManager.hasRightToAddDocument(userRight)) {
							presenter.showAddButton(true)
						}
					}
				}
			}
			
			NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED -> {
				UiDisplayerManager.hideFloatingButton()
			}
			else -> Unit
		}
	}
	
	private fun onNetworkStateChanged(networkStateChangedEnum: NetworkUtil.NetworkStateChangedEnum?) {
		when (networkStateChangedEnum) {
			NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED -> {
			}
			NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED -> {
			}
			else -> Unit
		}
	}
	
	/**
	 * Dispatches on the action's name. Most branches force document with !!, select and perform
	 * also force handleCallbackListener, and names that match no branch do nothing.
	 */
	internal fun manageSpecificRibAction(optionClicked: String, patientObject: PatientObject_Couchbase, document: DocumentObject_Couchbase?, handleCallbackListener: PublishSubject<Pair<Any, Any?>>?) {
		when (optionClicked) {
			Actions.optionDocumentInformations.name -> router.attachEDocsInformation(document!!)
			Actions.optionModifyDocument.name -> router.attachEdocsCreation("", patientObject, patientKeyDCR, EnumContextCreation.MODIFY_DOCUMENT, document!!)
			Actions.optionDeleteDocument.name -> deleteDocumentDialog(document!!)
			Actions.optionAddDocumentAnnex.name -> {
				// Keeps the document the appendix belongs to.
				tempDoc = document!!
				//Remember the document the appendix will be added to
				presenter.showOption(document)
			}
			Actions.optionSelectDocument.name -> selectDocument(document, handleCallbackListener!!)
			Actions.optionShowDocumentOptions.name -> showDocumentOptions(document)
			// Two action names share this branch; each pushes the document id into the search view
			// as a query.
			Actions.optionPerformAction.name,Actions.optionPerfomAction.name -> handleCallbackListener!!.onNext(Pair(EnumActionInSearchEngine.setQueryInSearchView, document!!.id))
			else -> {
			}
		}
	}
	//endregion
	
	//region Delete a specified document
	fun deleteDocument(document: DocumentObject_Couchbase) {
		// Shows a progress dialog and sends the delete request;
		// DeleteDocumentWebserviceCallbackListener receives the document and this interactor to
		// handle the result.
		val listener = DeleteDocumentWebserviceCallbackListener(document, this)
		UiDisplayerManager.showProgressDialog((router.getView() as EDocsCategoriesView).context.getString(R.string.edocs_dialog_delete_document))
		EDocsWebserviceManager.deleteDocumentWS((router.getView() as EDocsCategoriesView).context, listener, User.getInstance(), patientObject, document)
	}
	
	fun deleteDocumentDialog(document: DocumentObject_Couchbase) {
		// Only accepting deletes; declining does nothing, and the request code is ignored on both
		// sides.
		val dialogAnswerListener: UiDisplayerManager.DialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
			
			override fun OnAccept(requestCode: Int) {
				deleteDocument(document)
			}
			
			override fun OnDecline(requestCode: Int) {
			
			}
		}
		val builder = EDocsDialogManager.getDeleteDocumentDialog((router.getView() as EDocsCategoriesView).context, dialogAnswerListener, true)
		UiDisplayerManager.showDialog(builder)
	} //endregion
	
	//region On Disa/sActive
	override fun willResignActive() {
		super.willResignActive()
		
		// Worklist-based entries hide the worklist bar again on resign; the subscriptions are
		// cleared so no handler runs while inactive, and showFab is reset to false.
		if(input != null && (input!!.isFromWorklist || input!!.isFromTLMWorklist)){
			rootInteraction.showWorklistNavBar(false)
		}else if(input != null && (input!!.isFromEdocWorklist)){
			rootInteraction.showWorklistNavBar(false)
		}
		
		disposables.clear()
		showFab = AtomicBoolean(false)
		
	}//endregion
	
	//region Appendixes
	private fun showAppendixes(document: DocumentObject_Couchbase, contextCreation: EnumContextCreation) {
		
		var mDocumentTitle: String
		val documentObject: DocumentObject_Couchbase = document
		
		if (documentObject.appendixesIdList != null && documentObject.appendixesIdList!!.isNotEmpty()) {
			mDocumentTitle = (router.getView() as EDocsCategoriesView).resources.getString(R.string.edocs_appendix)
			if (documentObject.appendixesIdList!!.size > 1) {
				mDocumentTitle = (router.getView() as EDocsCategoriesView).resources.getString(R.string.edocs_appendixes)
			}
			mDocumentTitle += " : "
			mDocumentTitle += document.title
			
			val contactObject = EDocsDatabaseReaderManager.getContactPatientById(document.patientId!!)!!
			EDocsListInteractor.positionScrollListModeEdocs = 0
			EDocsListInteractor.positionScrollVignetteModeEdocs = 0
			
			router.attachAppendixList(documentObject.appendixesIdList!!, Pair(documentObject.typeCodeCode!!, mDocumentTitle), contactObject, EnumAjoutDocAvailable.TRUE, document.id as Any, contextCreation)
		} else {
			val text = (router.getView() as EDocsCategoriesView).resources.getString(R.string.edocs_no_appendix)
			UiDisplayerManager.showSimpleLongSnackBar(text)
		}
	}
	//endregion
	
	fun selectDocument(document: DocumentObject_Couchbase?, handleCallbackListener: PublishSubject<Pair<Any, Any?>>) {
		// When content is stored, the query is saved to history, search is finished and detached,
		// and the detail opens with false for a mime type that is not authorised.
		// launchSearchEngine is then set so search reopens on return.
		if (document?.content != null) {//We already have the document stocked
			SearchEngineHistoManager.insertLastHistoSearch("histo_search_patient_documents", (router.getView() as EDocsCategoriesView).context, currentSearch)
			handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.finishSearchEngine, null))
			listener.detachSearchEngine()
			// ajoutAvailable is only raised here, never lowered, so it keeps TRUE from an earlier
			// folder.
			if (EDocsManager.hasRightToAddDocument(userRight)) {
				ajoutAvailable = EnumAjoutDocAvailable.TRUE
			}
			
			if (!EDocsManager.isAuthorizedMimeType(document.mimeType!!)) {
				if (User.getInstance().isPatient()) {
					listener.hideNavBar()
				}
				router.attachEDocsDetail(document, ajoutAvailable, patientObject, false)
			} else {
				if (User.getInstance().isPatient()) {
					listener.hideNavBar()
				}
				router.attachEDocsDetail(document, ajoutAvailable, patientObject)
			}
			launchSearchEngine = true
		}else{//We don't have the document content yet, we get it from the WS. If the type is not supported we open the not supported pattern.
			// Without stored content a document with an unauthorised mime type opens its detail
			// right away; other documents are fetched first, with the search subject passed along.
			UiDisplayerManager.showProgressDialog((router.getView() as EDocsCategoriesView).context.getString(R.string.fetching_in_progress))
			
			// A null document reaches this branch and throws at the !!, as does a null mime type.
			if (!EDocsManager.isAuthorizedMimeType(document!!.mimeType!!)) {
				router.attachEDocsDetail(document, ajoutAvailable, patientObject, false)
			} else {
				fetchDocumentContent(document, handleCallbackListener)
			}
		}
		
	}
	
	/**
	 * Shared end state for the failure paths: loading stops and the no-recent-document text is
	 * shown.
	 */
	fun manageRecentDocumentListFailure() {
		presenter.endLoading()
		presenter.showNoRecentDocumentOpenedText()
	}
	
	private fun manageUserIdError() {
		// The snackbar string is picked by the user's role before the shared error ending runs.
		if(!User.getInstance().isPatient()){
			UiDisplayerManager.showSimpleLongSnackBar((router.getView() as EDocsCategoriesView).context.getString(R.string.edocs_dialog_patient_key_error))
		}else{
			UiDisplayerManager.showSimpleLongSnackBar((router.getView() as EDocsCategoriesView).context.getString(R.string.edocs_dialog_pro_key_error))
		}
		
		
		// The toolbar is only drawn if a patient was loaded; the missing-federator-id path reaches
		// here before patientObject is set.
		if(this::patientObject.isInitialized){
			initToolbar()
		}
		//Even in error case, we need to close the progress view. We also show the no recent doc view.
		presenter.endLoading()
		presenter.showNoRecentDocumentOpenedText()
	}
	
	/**
	 * Returns an empty list until patient_id_document is set; the query is passed through as is,
	 * and the search listener passes null.
	 */
	internal fun getDocumentFromDatabaseByPatientId(query: String?): MutableList<DocumentObject_Couchbase> {
		var dataList: MutableList<DocumentObject_Couchbase> = ArrayList()
		if (!patient_id_document.isNullOrEmpty()) {
			dataList = EDocsDatabaseReaderManager.getDocumentListByPatientId(patient_id_document!!,query).toMutableList()
		}
		return dataList
	}
	
	/**
	 * Reloads the patient's documents and compares their type names with the cached
	 * dataExpandableListView, which must have been assigned. Only a type name missing from the
	 * cache triggers a redraw: cached {A, B} and fresh {A, B, C} redraws, fresh {A} does not. The
	 * cache itself is not updated here.
	 */
	fun instantiateExpandableListView() {
		val documents: List<DocumentObject_Couchbase> = EDocsDatabaseReaderManager.getDocumentListByPatientId(patientObject.federatorId!!)
		val list: MutableList<String> = ArrayList()
		if (documents.isEmpty()) {
			presenter.messageNoDocument()
		}
		
		for (document in EDocsCategoriesInteractor.dataExpandableListView) {
			list.add(document.typeCodeName!!)
		}
		
		var hasDiffence = false
		for (document in documents) {
			if (!list.contains(document.typeCodeName)) {
				hasDiffence = true
			}
		}
		
		if (hasDiffence) {
			presenter.initSectionnedRecyclerView(documents)
		}
	}

	
	//region Fill the history list adapter
	fun fillHistoPatientList(listCaseHisto:List<String>): List<LinkedHashMap<Any,Any>> {
		var listCase:MutableList<LinkedHashMap<Any,Any>> = mutableListOf()
		var mapCase = linkedMapOf<Any,Any>()
		
		mapCase.clear()
		if(listCaseHisto.isNotEmpty()){
			listCaseHisto.forEach {
				mapCase[it] = it
			}
		}
		listCase.clear()
		listCase.add(mapCase)
		return listCase
	}
	
	/**
	 * Maps each document id to its document in list order; a repeated id keeps the first position
	 * but the last document, and a null id throws.
	 */
	fun filldocumentList(listDocument:List<DocumentObject_Couchbase>):LinkedHashMap<Any,Any>{
		var mapCase = linkedMapOf<Any,Any>()
		mapCase.clear()
		if(listDocument.isNotEmpty()){
			listDocument.forEach {
				mapCase[it.id!!] = it
			}
		}
		return mapCase
	}
	
	
	/**
	 * Inner class that also takes an interactor: dataList rereads the database on each access
	 * through that interactor, while context comes from the outer router's view.
	 */
	inner class EDocsCategoriesInteractorSearchListener(private val interactor: EDocsCategoriesInteractor) {
		val dataList: MutableList<DocumentObject_Couchbase>
			get() = interactor.getDocumentFromDatabaseByPatientId(null)
		
		val adapterJsonListName: String
			get() = "histo_search_patient_documents"
		
		/**
		 * A new subject is created per listener instance, separate from the search listener's own
		 * subject.
		 */
		val handleCallbackListener: PublishSubject<Pair<*, *>> = PublishSubject.create()
		
		val context: Context
			get() = (router.getView() as EDocsCategoriesView).context
	}
	//endregion
}
