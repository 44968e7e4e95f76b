/*
 * Drives a care-team member form that adds a member to a patient's care team or modifies one,
 * covering roles, establishment, notification type, contact preference and comment. On activation
 * it subscribes to presenter actions and app-wide streams and hides sections based on the input.
 * Unless it is resuming, it then calls initRib, which starts background fetches for the
 * professional, the notification and contact types, the possible roles and the establishments.
 * Webservice callbacks fill shared maps, proxy data and ready flags, and the show* methods read
 * them, so those methods can run before or after the data arrives. The user's choices collect in
 * memberFormData, which manageValidation sends to the add or modify webservice; willResignActive
 * marks the saved bundle so the next activation skips re-initialisation.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ProPossibleRoleResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.TypesResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.managers.CareTeamDataProvider
import fr.jaltetra.ideocm.care_team.managers.CareTeamDatabaseReaderManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamManager
import fr.jaltetra.ideocm.care_team.managers.CareTeamWebserviceManager
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamForm
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.CardUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class CareTeamFormInteractor:
	Interactor<CareTeamFormInteractor.CareTeamFormPresenter, CareTeamFormRouter>() {

	/**
	 * Key in the bundle held by SaveInstanceManager: willResignActive sets Resume to true, and the
	 * next didBecomeActive reads it and resets it.
	 */
	enum class BundleKeys {
		Resume
	}

	//interactions
	@Inject
	@Named("input_care_team_form")
	lateinit var input: InputCareTeamForm
	@Inject
	lateinit var rootInteraction: RootManager.RootInteraction
	@Inject
	lateinit var careTeamInteraction: CareTeamManager.CareTeamInteraction
	/**
	 * Created in didBecomeActive before initRib runs, so the establishment fetch in initData has a
	 * provider to call.
	 */
	private var dataProvider: CareTeamDataProvider? = null
	@Inject
	lateinit var presenter: CareTeamFormPresenter
	@Inject
	lateinit var listener: CareTeamFormListener

	//disposables
	private val disposables = CompositeDisposable()

	//proxy data
	var contactProxyData: TypesResponse?    = null
	/**
	 * Raw webservice responses for contact and notification types; the spinner methods read them
	 * only after the matching ready flag has been set.
	 */
	var notifTypesProxyData: TypesResponse? = null

	//rôles
	var rolesMapAvailable: MutableMap<String, String> = mutableMapOf()
	/**
	 * Every known role, id to label, loaded lazily from the local database by showRoles and used
	 * only to turn selected ids into labels; rolesMapAvailable holds only the roles returned for
	 * this professional and feeds the role picker.
	 */
	var rolesMapAll: MutableMap<String, String> = mutableMapOf()
	/**
	 * Establishment id to name, built from the search cards; a card lacking an id or a name is
	 * dropped, and a repeated id keeps the last name seen.
	 */
	var proEstablishmentMap: MutableMap<String,String> = mutableMapOf()

	//flags
	var isContactReady = false
	/**
	 * Set only when the matching webservice returned a non-empty type list; initRib skips a fetch
	 * whose flag is already set.
	 */
	var isNotifTypeReady = false

	/**
	 * Set at the end of initRib; initData copies the member's stored preferences into
	 * memberFormData only while this is false, so the copy happens once.
	 */
	var selectionDone = false
	/**
	 * Written by the ODS search callback in fetchProData.
	 */
	var pro: ProfessionalObject_Couchbase? = null

	/**
	 * Accumulates the user's choices and is passed whole to the add and modify webservice calls;
	 * role ids are kept as Long, while picker ids arrive as strings.
	 */
	class MemberFormData(
			var selectedRoleIdList: List<Long> = listOf(),
			var notifTypeChosen: String? = null,
			var contactChosen: String? = null,
			var comment: String? = null,
			var establishmentId: String? = null
	)

	val memberFormData = MemberFormData()

	/**
	 * True when the input names a parent group member; this hides the comment and establishment
	 * sections, selects modifyGroupMember and picks the screen that a successful validation
	 * returns to.
	 */
	var isFromGroup = false

	interface CareTeamFormListener {
	}

	interface CareTeamFormPresenter {

		/**
		 * User actions with an optional payload (a chosen value or the comment text), dispatched
		 * by manageActions.
		 */
		val actionsListener: PublishSubject<Pair<CareTeamFormView.ACTIONS, Any?>>

		fun initSpinnerContact(contactList: List<String>, selection: Int? = null)

		fun initNotifTypeSpinner(notifTypeList: List<String>, selection: Int? = null)

		fun showModificationButton()

		fun showComment(comment: String)

		fun hideRoleSection()
		fun hideEstablishmentSection()
		fun hideCommentSection()

		fun showNotifTypeProgressBar(show: Boolean)

		fun showRoleProgressBar(show: Boolean)
		fun showRolePicker(show: Boolean)
		fun showSelectedRole(role: String)

		fun showEstablishmentPicker(show: Boolean)
		fun showSelectedEstablishment(name: String?)
		fun showEstablishmentProgressBar(show: Boolean)
		fun showNoEstablishmentText(show: Boolean)
		fun updateToolbarByContext(formContext: InputCareTeamForm.FormContext)

		fun enableButton(enabled: Boolean)

		fun showContactProgressBar(show: Boolean)
		fun showPreferencesZones(show: Boolean)
	}

	/**
	 * Receives the result of dataProvider.fetchEstablishments, which initData starts.
	 */
	private val careTeamDataProviderListener = object : CareTeamDataProvider.CareTeamDataProviderListener {

		override fun onFetchEstablismentsFailure(failType: CareTeamDataProvider.FailType) {
			presenter.showEstablishmentProgressBar(false)
			presenter.showNoEstablishmentText(true)
			isAttached()
		}
		// Example: a card with id "1" and name "X" plus a card with no id gives the map {"1"="X"}.
		override fun onFetchEstablismentsSuccess(searchCardsResponse: SearchCardsResponse) {
			presenter.showEstablishmentProgressBar(false)
			searchCardsResponse.cards?.let { cardList ->
				for (card in cardList) {
					val idNat = CardUtils.getDataIdNat(card)
					if(idNat != null) {
						val name = CardUtils.getDataName(card)
						if (name != null) {
							proEstablishmentMap[idNat] = name
						}
					}
				}
			}
			// An empty map covers both "no cards" and "no usable card", and either way the text is
			// shown instead of the picker.
			if(proEstablishmentMap.isEmpty()){
				presenter.showNoEstablishmentText(true)
			} else {
				presenter.showEstablishmentPicker(true)
			}
			// Refreshes the displayed name, since the establishmentId set by initData may only now
			// be found in the map.
			showEstablishments()
		}
	}

	override fun didBecomeActive(savedInstanceState: Bundle?) {
		super.didBecomeActive(savedInstanceState)
		// These subscriptions are held in disposables and cleared in willResignActive, so they are
		// made again on every activation, including a resume.
		disposables.addAll(
			PushNotificationsUtils.ribCreationChecker .subscribe { (it.first as PushNotificationsUtils.CreationCheckerCallback).defaultAction(it.second as NotificationV3Object) },
			RootManager.onBackPressed                 .subscribe { it.defaultBackPressManagement() },
			presenter.actionsListener                 .subscribe { manageActions(it.first, it.second) },
			ToolbarManager.toolbarButtonsListener     .subscribe { }
		)
		dataProvider = CareTeamDataProvider(context, careTeamDataProviderListener)
		presenter.updateToolbarByContext(input.formContext)
		// Evaluated on every activation because it drives which sections are hidden.
		isFromGroup = input.parentGroupMemberId != null
		if(isFromGroup){
			presenter.hideCommentSection()
			presenter.hideEstablishmentSection()
		}
		// For a regular-doctor insert, an addition hides the role section and preselects the
		// configured referring-doctor role (the list stays empty if none is configured), while a
		// modification hides roles only when the worklist has a case.
		if(input.isFromRegularDoctorInsert == true){
			when (input.formContext){
				InputCareTeamForm.FormContext.addition -> {
					presenter.hideRoleSection()
					ConfigManager.config.features.careTeam.referringDoctor?.let {
						memberFormData.selectedRoleIdList = listOf(it.toLong())
					}
				}
				InputCareTeamForm.FormContext.modification -> {
					if(input.patientWorklist.case != null) {
						presenter.hideRoleSection()
					} else {
						showRoles()
					}
				}
				else -> {}
			}
			if(input.patientWorklist.case != null) {
				presenter.hideCommentSection()
			}
		} else {
			showRoles()
		}
		// A Resume flag of true means the interactor was resigned earlier; the flag is cleared and
		// initRib is skipped, so fetching and pre-filling are not repeated.
		val bundle = SaveInstanceManager.instance.getBundle(this)
		if(bundle?.getBoolean(BundleKeys.Resume.name) == true){
			bundle.putBoolean(BundleKeys.Resume.name, false)
			return
		}
		initRib()
	}

	override fun willResignActive() {
		// flag the saved state so that the form is not initialised again on resume
		SaveInstanceManager.instance.getOrCreateBundle(this).putBoolean(BundleKeys.Resume.name , true)
		super.willResignActive()
		// Clearing stops the presenter actions and back handling while inactive; didBecomeActive
		// subscribes again.
		disposables.clear()
	}

	/**
	 * Calls the contact-type webservice from a new thread. A non-empty list marks the data ready
	 * and fills the spinner, an empty list shows an error snackbar, and a failure shows it only
	 * while the app reports a connection; the progress bar is hidden in every case.
	 */
	fun fetchContacts(){
		presenter.showContactProgressBar(true)
		thread {
			val wsCallback = object: WebserviceCallbackListener {
				override fun onResponse(call: Call<*>, response: Response<*>) {
					contactProxyData = response.body() as TypesResponse
					if (!contactProxyData!!.contactsTypes.isNullOrEmpty()) {
						isContactReady = true
						showContactSpinner()
					} else {
						UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.care_team_form_ws_fails_contact))
						presenter.showContactProgressBar(false)
					}
				}

				override fun onFailure(call: Call<*>, t: Throwable) {
					if(NetworkStateManager.isAppConnected()) {
						UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.care_team_form_ws_fails_contact))
					}
					presenter.showContactProgressBar(false)
				}
			}
			CareTeamWebserviceManager.fetchContactType(context, wsCallback)
		}
	}

	/**
	 * Same flow as fetchContacts for notification types; the list is read from the response's
	 * contactsTypes field.
	 */
	private fun fetchNotifTypes(){
		presenter.showNotifTypeProgressBar(true)
		thread {
			val wsCallback = object: WebserviceCallbackListener {
				override fun onResponse(call: Call<*>, response: Response<*>) {
					notifTypesProxyData = response.body() as TypesResponse
					if (!notifTypesProxyData?.contactsTypes.isNullOrEmpty()) {
						isNotifTypeReady = true
						showNotifTypeSpinner()
					} else {
						UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.care_team_form_ws_fails_notif_type))
						presenter.showNotifTypeProgressBar(false)
					}
				}

				override fun onFailure(call: Call<*>, t: Throwable) {
					if(NetworkStateManager.isAppConnected()) {
						UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.care_team_form_ws_fails_notif_type))
					}
					presenter.showNotifTypeProgressBar(false)
				}
			}
			CareTeamWebserviceManager.fetchNotifType(context, wsCallback)
		}
	}

	/**
	 * Looks up the professional in the local database by the member's idPs, then asks the
	 * webservice for the roles possible for that professional in this patient's worklist. Example:
	 * a role {identifiant "12", libelle null} is stored as "12"="noLabel". The role picker is
	 * shown after success, failure, or a missing professional; on failure it stops first if the
	 * interactor is detached.
	 */
	private fun fetchPossibleRoles(){
		thread {
			val pro = CoreDatabaseReader.getProById(input.member.idPs)
			if(pro != null){
				val wsListener = object: WebserviceCallbackListener {
					override fun onResponse(call: Call<*>, response: Response<*>) {
						presenter.showRoleProgressBar(false)
						val possibleRoleResponse = response.body() as ProPossibleRoleResponse
						possibleRoleResponse.roles?.forEach {
							rolesMapAvailable[it.identifiant!!] = it.libelle ?: "noLabel"
						}
						presenter.showRolePicker(true)
					}

					override fun onFailure(call: Call<*>, t: Throwable) {
						if (!isAttached()) return
						presenter.showRoleProgressBar(false)
						presenter.showRolePicker(true)
					}
				}
				CareTeamWebserviceManager.fetchPossiblesProRoles(context, input.patientWorklist, pro, wsListener)
			} else {
				Timber.d("DLOG - CareTeamFormInteractor - fetchPossibleRoles - pro not found")
				presenter.showRoleProgressBar(false)
				presenter.showRolePicker(true)
			}
		}
	}

	/**
	 * Searches ODS by national id; on success each returned professional is assigned to pro in
	 * turn, leaving the last one, and an empty id list leaves pro unchanged.
	 */
	private fun fetchProData(idNatList: List<String>){
		thread {
			val odsListener = object : ODSManager.SearchProListener {
				override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase>>) {
					thread {
						if (idNatList.isNotEmpty())
							pros.first.forEach {
								this@CareTeamFormInteractor.pro = it
							}
					}
				}

				override fun onFailed(error: String) {
					Timber.d("DLOG - fetchProData - CareTeamListInteractor - onFailure")
				}
			}
			ODSManager.searchProsByIdNat(context, odsListener, idNatList)
		}
	}

	/**
	 * Possible roles are fetched except for a regular-doctor addition, whose role section is
	 * hidden. Establishments are fetched only when the member has an idPs. The show* calls at the
	 * end render whatever is already loaded, and async results call them again later.
	 */
	private fun initData(){
		if(input.isFromRegularDoctorInsert != true || input.formContext == InputCareTeamForm.FormContext.modification) {
			presenter.showRoleProgressBar(true)
			fetchPossibleRoles()
		}
		input.member.idPs?.let { idNat ->
			presenter.showEstablishmentProgressBar(true)
			dataProvider?.fetchEstablishments(context, idNat)
		} ?: run {
			Timber.d("DLOG - can't perform fetchEstablishments - pro idNat null")
			presenter.showNoEstablishmentText(true)
		}
		// Modification pre-fills memberFormData from the stored member only on the first initRib,
		// so the spinners and role label start from the saved values.
		if(input.formContext == InputCareTeamForm.FormContext.modification && !selectionDone) {
			memberFormData.notifTypeChosen = input.member.prefNotif
			memberFormData.contactChosen = input.member.prefContact
			input.member.roleList?.map { it.toLong() }?.let {
				memberFormData.selectedRoleIdList = it
			}
			showRoles()
			input.member.comment?.let {
				memberFormData.comment = it
				presenter.showComment(it)
			}
		}
		// The stored establishment is preselected in both addition and modification.
		input.member.establishmentId?.let {
			memberFormData.establishmentId = it
		}
		showEstablishments()
		showContactSpinner()
		showNotifTypeSpinner()
		manageValidationButton()
	}

	/**
	 * Shows or hides the preference zones according to the user's right, then stops with a
	 * snackbar if the member has no idPs; in that case nothing is fetched and initData does not
	 * run.
	 */
	private fun initRib(){
		presenter.showPreferencesZones(CareTeamManager.hasRightToUpdatePreferences(context))
		val proIds = input.member.idPs?.let { idNat ->
			arrayListOf(idNat)
		} ?: run {
			UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.care_team_form_pro_identifier_null))
			return
		}
		fetchProData(proIds)

		// Notification and contact types are fetched only with the right to update preferences,
		// and the ready flags prevent a second fetch.
		if(CareTeamManager.hasRightToUpdatePreferences(context)){
			if(!isNotifTypeReady)
				fetchNotifTypes()
			if(!isContactReady)
				fetchContacts()
		}
		initData()

		selectionDone = true
	}

	/**
	 * Renders only once isNotifTypeReady is set, so calls made before the fetch ends do nothing.
	 */
	fun showNotifTypeSpinner(){
		if(isNotifTypeReady) {
			notifTypesProxyData?.let { notifTypesProxyData ->
				(notifTypesProxyData.contactsTypes)?.let {
					// The selection is the chosen value's index plus one, else the configured
					// default's index plus one for an addition, else null. Example: list
					// ["SMS","MAIL"] with "MAIL" chosen gives 2, and a value missing from the list
					// gives -1 + 1 = 0.
					presenter.initNotifTypeSpinner(
						it, if (memberFormData.notifTypeChosen != null)
						it.indexOf(memberFormData.notifTypeChosen) + 1
					else if (input.formContext == InputCareTeamForm.FormContext.addition) {
						ConfigManager.config.features.careTeam.defaultNotificationType?.let { defaultType -> it.indexOf(defaultType) + 1 }
					} else null
					)
				}
				presenter.showNotifTypeProgressBar(false)
			}
		}
	}

	/**
	 * Same selection rule as showNotifTypeSpinner, applied to contact types and the configured
	 * default contact type.
	 */
	fun showContactSpinner(){
		if(isContactReady) {
			contactProxyData?.let { contactProxyData ->
				(contactProxyData.contactsTypes)?.let {
					presenter.initSpinnerContact(
						it, if (memberFormData.contactChosen != null)
							it.indexOf(memberFormData.contactChosen) + 1
						else if (input.formContext == InputCareTeamForm.FormContext.addition) {
							ConfigManager.config.features.careTeam.defaultContactType?.let { defaultType -> it.indexOf(defaultType) + 1 }
						} else null
					)
				}
				presenter.showContactProgressBar(false)
			}
		}
	}

	/**
	 * Offers one untitled section built from proEstablishmentMap, sorted by name, as a single
	 * choice that may be left empty and preselects the current establishment. Validation keeps the
	 * first id or null and closes the picker; clearing resets the id and refreshes the label
	 * without closing it.
	 */
	private fun showEstablishmentChoicePicker(map: Map<String, String>){
		val establishmentChoiceItems = listOf(ChoiceItem(titleSection = null, listItem = proEstablishmentMap.toList().sortedBy { (_, value) -> value }))
		val establishmentSingleChoice = ChoicePickerInput.ChoiceType.SingleChoice
		careTeamInteraction.attachChoicePicker(
			ChoicePickerInput(
				choiceListener  = object: ChoicePickerInput.ChoicePickerListener {
					override fun onChoiceValidation(choicesIdSelected: List<String>) {
						memberFormData.establishmentId = choicesIdSelected.firstOrNull()
						careTeamInteraction.detachLastRib()
						showEstablishments()
					}
					override fun onClick(choicesIdSelected: String) { }
					override fun onBackPressed()                                { careTeamInteraction.detachLastRib() }
					override fun onClearPressed() {
						memberFormData.establishmentId = null
						showEstablishments()
					}
				},
				choiceType = establishmentSingleChoice,
				authorizeNoSelection = true,
				toolbarTitle  = router.view.resources.getString(R.string.care_team_partForm_title_choice_establishment),
				choiceList = establishmentChoiceItems,
				validateButtonText = router.view.resources.getString(R.string.care_team_partForm_title_choice_establishment_text_button),
				handleClearButton = true,
				preselectedItemIdList = memberFormData.establishmentId?.let { listOf(it) }
			)
		)
	}

	/**
	 * The name is null when no establishment is selected or when its id is not yet in
	 * proEstablishmentMap, for example before the establishment search returns.
	 */
	fun showEstablishments(){
		thread {
			var establishmentName : String? = null
			memberFormData.establishmentId?.let { establishmentId ->
				establishmentName = proEstablishmentMap[establishmentId]
			}
			presenter.showSelectedEstablishment(establishmentName)
		}
	}

	private fun manageActions(actions: CareTeamFormView.ACTIONS, data: Any?){
		when(actions){
			// The role picker lists only the roles fetched for this professional, not every known
			// role.
			CareTeamFormView.ACTIONS.roleChoser       -> {
				showRoleList(rolesMapAvailable)
			}
			CareTeamFormView.ACTIONS.establishmentChoser -> {
				showEstablishmentChoicePicker(proEstablishmentMap)
			}
			// Spinner payloads are the chosen label, or null.
			CareTeamFormView.ACTIONS.notifTypeChosen  -> {
				memberFormData.notifTypeChosen = data as String?
				manageValidationButton()
			}
			CareTeamFormView.ACTIONS.contactChosen    -> {
				memberFormData.contactChosen = data as String?
				manageValidationButton()
			}
			// The validate payload is the comment text, stored before the request is sent.
			CareTeamFormView.ACTIONS.validate         -> {
				memberFormData.comment = data as String?
				manageValidation()
			}
			else -> {}
		}
	}

	/**
	 * Stops with a snackbar before showing the progress dialog if the member has no idPs. On
	 * success it returns to the group or care-team list and names the member in the snackbar: the
	 * group label for GROUPE_LOCAL, the professional's full name for PRO_ANNUAIRE, and an empty
	 * name otherwise. On failure it hides the dialog and asks the user to try later.
	 */
	private fun manageValidation(){
		val memberProId = input.member.idPs ?: run {
			UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.care_team_form_member_identifier_null))
			return
		}

		UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
		thread {
			val wsCb = object: WebserviceCallbackListener {
				override fun onResponse(call: Call<*>, response: Response<*>) {
					if(isFromGroup) {
						careTeamInteraction.popBackToGroupProList()
					} else {
						careTeamInteraction.popBackToList(true)
					}
					var name = ""
					when(input.member.modelType) {
						"GROUPE_LOCAL" -> {
							name = (input.member.groupLabel ?: "").let { it }
						}
						"PRO_ANNUAIRE" -> {
							name = CoreDatabaseReader.getProById(memberProId)?.getFullName(true).orEmpty()
						}
					}
					when (input.formContext) {
						InputCareTeamForm.FormContext.modification -> {
							UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.care_team_form_modification_done, name))
						}
						InputCareTeamForm.FormContext.addition     -> {
							// An addition that includes the configured referring-doctor role gets
							// its own confirmation message.
							if(memberFormData.selectedRoleIdList.contains(ConfigManager.config.features.careTeam.referringDoctor?.toLong())){
								UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.care_team_form_regular_doctor_addition_done, name))
							} else {
								UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.care_team_form_addition_done, name))
							}
						}
						else -> {

						}
					}
				}

				override fun onFailure(call: Call<*>, t: Throwable) {
					UiDisplayerManager.hideProgressDialog()
					UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.error_please_try_later))
				}
			}
			// A modification with a parent group member id calls modifyGroupMember and otherwise
			// calls modifyMember; an addition calls addMember. A regular-doctor insert sends no
			// case id, so the member is not tied to the worklist's case.
			when(input.formContext){
				InputCareTeamForm.FormContext.modification -> {
					input.parentGroupMemberId?.let {
						CareTeamWebserviceManager.modifyGroupMember(
							context,
							wsCb,
							it.toLong(),
							memberProId,
							memberFormData
						)
					} ?: run {
						CareTeamWebserviceManager.modifyMember(
							context,
							wsCb,
							input.patientWorklist.patient,
							if(input.isFromRegularDoctorInsert == true) null else  input.patientWorklist.case?.id,
							memberProId,
							true,
							memberFormData
						)
					}
				}
				InputCareTeamForm.FormContext.addition     -> {
					CareTeamWebserviceManager.addMember(
						context,
						wsCb,
						input.patientWorklist.patient,
						if(input.isFromRegularDoctorInsert == true) null else  input.patientWorklist.case?.id,
						memberProId,
						true,
						memberFormData
					)
				}
				else -> {}
			}
		}
	}

	/**
	 * Only a modification shows the button; other contexts leave it as it is.
	 */
	private fun manageValidationButton(){
		if(input.formContext == InputCareTeamForm.FormContext.modification) {
			presenter.showModificationButton()
		}
	}

	/**
	 * Opens an unlimited-choice picker over the given id-to-label map, sorted by label and
	 * preselecting the current role ids. Picker ids must parse as Long, because validation
	 * converts them with toLong; clearing empties the selection without closing the picker.
	 */
	fun showRoleList(idLabelMap: Map<String, String>){
		val userChoiceItems = listOf(ChoiceItem(titleSection = null, listItem = idLabelMap.map {
			Pair(it.key, it.value)
		}.sortedBy { (_, value) -> value }))
		val unlimitedChoice = ChoicePickerInput.ChoiceType.UnlimitedChoice

		careTeamInteraction.attachChoicePicker(
			ChoicePickerInput(
				choiceListener  = object: ChoicePickerInput.ChoicePickerListener {
					override fun onChoiceValidation(choicesIdSelected: List<String>) {
						memberFormData.selectedRoleIdList = choicesIdSelected.map{ it.toLong() }
						careTeamInteraction.detachLastRib()
						showRoles()
					}
					override fun onClick(choicesIdSelected: String) { }
					override fun onBackPressed()                                { careTeamInteraction.detachLastRib() }
					override fun onClearPressed(){
						memberFormData.selectedRoleIdList = emptyList()
						showRoles()
					}
				},
				choiceType = unlimitedChoice,
				authorizeNoSelection = true,
				toolbarTitle  = router.view.resources.getString(R.string.care_team_partForm_title_choice_role),
				choiceList = userChoiceItems,
				validateButtonText = router.view.resources.getString(R.string.care_team_partForm_title_choice_role_text_button),
				handleClearButton = true,
				preselectedItemIdList = memberFormData.selectedRoleIdList.map { it.toString() }
			)
		)
	}

	/**
	 * Loads every role from the database once, keeping only entries that have both an id and a
	 * label, then joins the selected labels. Example: ids [3,7] with labels "A" and "B" build ",
	 * A, B", and drop(2) gives "A, B"; an id missing from the map adds "null".
	 */
	fun showRoles(){
		if(rolesMapAll.isEmpty()){
			CareTeamDatabaseReaderManager.getAllRole().filter { it.id != null && it.label != null }.associate { it.id!! to it.label!! }.let {  rolesMap ->
				rolesMapAll.putAll(rolesMap)
			}
		}
		var rolesString = ""
		if(rolesMapAll.isNotEmpty()){
			if(memberFormData.selectedRoleIdList.isNotEmpty())
				memberFormData.selectedRoleIdList.forEach {
					rolesString += ", " + rolesMapAll[it.toString()]
				}
		}
		// remove the leading separator
		presenter.showSelectedRole(rolesString.drop(2))
	}

	/**
	 * Resolved from the router's view on each access, so it is only valid while that view exists.
	 */
	private val context: Context get() = router.view.context

}
