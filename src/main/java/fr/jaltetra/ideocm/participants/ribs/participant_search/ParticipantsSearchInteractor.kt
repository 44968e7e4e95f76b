/*
 * Drives the participant search screen in two ways: a search-engine listener that queries
 * professionals over the network, and a floating-button flow that opens an ODS card picker. A
 * typed query goes to `onSearch`, which derives a domain from the patient's federatorId and calls
 * the pro search web service. Results are filtered against the local participant database
 * according to `input.actionContext`. The filtered results are then handed back through
 * `handleCallbackListener` as action pairs. Picking a result fetches intervenant details and
 * attaches a participant info screen whose mode depends on the section and the participant's
 * mandate and blocked state. Subscriptions are made in `didBecomeActive` and cleared in
 * `willResignActive`, and nearly every path reads `input` with `!!`, so it must be injected before
 * activation.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search

import android.graphics.Color
import android.os.Handler
import android.view.View
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DestinataireUserInfoProxy
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetIntervenantsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SearchProResponse
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.SearchCardsFilterCondition
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.searchEngineHelper.EnumActionInSearchEngine
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase
import fr.jaltetra.ideocm.participants.managers.ParticipantsActionsManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsDatabaseReaderManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsDatabaseWriterManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsDialogManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager
import fr.jaltetra.ideocm.participants.managers.ParticipantsWebserviceManager
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListInteractor
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput
import fr.jaltetra.ideocm.participants.ribs.participant_search.objects.ParticipantsSearchInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField
import retrofit2.Call
import retrofit2.Response
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * RIB interactor for this screen; most of the search behaviour lives in `searchEngineListener`,
 * while the class itself handles lifecycle, network state and the ODS selection path.
 */
class ParticipantsSearchInteractor
	: Interactor<ParticipantsSearchInteractor.ParticipantsSearchPresenter,
	ParticipantsSearchRouter>() {

	// `actionsListener` pairs carry a `ParticipantsSearchView.LISTENER` as first element, because
	// `manageActions` casts it that way; `initViewByContext` is only called while the app is
	// connected.
	interface ParticipantsSearchPresenter {

		val actionsListener: PublishSubject<Pair<Any, Any?>>

		fun initViewByContext(section: ParticipantsListInteractor.SECTION)
	}

	// Talks to the search engine only by pushing `(EnumActionInSearchEngine, payload)` pairs into
	// `handleCallbackListener`, which is `lateinit` and must be assigned before `onFirstLoad` or
	// `onSearch` runs, or Kotlin throws `UninitializedPropertyAccessException`.
	val searchEngineListener: SearchEngineBehaviourListener = object : SearchEngineBehaviourListener {

		override lateinit var handleCallbackListener: PublishSubject<Pair<Any, Any?>>
		override var sectionList: Array<Section>? = null
		override var isSearchPerson: Boolean? = null
		// Replaced on each successful search and exposed through `listToFill`; because
		// `onResponse` assigns it before emitting `launchFillMethod`, the new rows are in place
		// when the fill action goes out.
		var dataToShow: List<LinkedHashMap<Any, Any>> = emptyList()

		// Loads the configured sections, hides the toolbar and then sends UI commands in order;
		// `launchFillMethod` is sent last, after the hint and empty-list message are set.
		override fun onFirstLoad() {
			sectionList = ConfigManager.config.features
					.participants
					.participantsSearchEngineSections
					.toTypedArray()
			ToolbarManager.hideToolbar(router.view.context)

			handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.hideLoader, null))
			handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.defineQueryHint,
					router.view.resources.getString(R.string.participants_search_engine_search_hint)))
			handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showSearchBar, null))
			handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.showValidationButton,
					false))
			handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.setEmptyListMessage,
					router.view.resources.getString(R.string.participants_search_engine_search_info)))
			handleCallbackListener.onNext(Pair(EnumActionInSearchEngine.launchFillMethod,
					false))
		}

		// Maps a computed-field name to display data for one `DestinataireUserInfoProxy`. An
		// unknown name makes `valueOf` throw, and a wrong `parsedData` type makes the cast throw;
		// both are caught and logged, and the method then returns null.
		override fun parseComputedField(value: String, parsedData: Any): Any? {
			try {
				val currentPro = parsedData as DestinataireUserInfoProxy
				// Uses only the first profession's id as text; a null or empty list gives null. A
				// first profession with a null id gives the text "null", because `toString` on a
				// null value returns that.
				val speciality = if (currentPro.professions?.isNotEmpty() == true) {
					currentPro.professions?.get(0)?.id.toString()
				} else {
					null
				}

				// The name is upper-cased with the French locale before lookup, so "mainLabel"
				// matches `MAINLABEL`.
				when (EnumComputedFields.valueOf(value.toUpperCase(Locale.FRENCH))) {
					EnumComputedFields.MAINLABEL -> {
						return StringManager.capitalizeEachWordsInString(
								currentPro.surname + " " + currentPro.name)
					}

					EnumComputedFields.SECONDARYLABEL -> {
						// Appends every profession name followed by a space, leaving a trailing
						// space; null professions give an empty string.
						var professionString = ""
						currentPro.professions?.forEach {
							professionString += it.nom + " "
						}
						return professionString
					}

					EnumComputedFields.SMALLIMAGECOLOR -> {
						return IconManager.getBackgroundColorByProfessionalCode(router.view.context,
								speciality)
					}

					EnumComputedFields.SPECIALITY -> {
						return IconManager.getIconByProfessionalCode(router.view.context,
								speciality)
					}

					// Decodes the base64 photo when present; otherwise falls back to the stored
					// photo registered under `unknown_user`.
					EnumComputedFields.MAINIMAGE -> {
						return if (currentPro.photo != null) {
							ImageManager.getBitmapFromB64(currentPro.photo!!)
						} else {
							CoreDatabaseReader.getProfilePhotoByContactId(
									CoreDatabaseReader.PHOTO_ID.unknown_user.name)
						}
					}

					EnumComputedFields.RIGHTIMAGE -> {
						return IconManager.generateIconWithColorValue(router.view.context,
								router.view.context.getString(R.string.icon_right1),
								Color.BLACK)
					}

					else -> {
						return null
					}
				}
			} catch (e: Exception) {
				Timber.e("ERROR : " + e.message)
			}
			return null
		}

		// On failure `dataToShow` is not reset, so the fill that follows still returns the last
		// successful results, shown with the "nothing found" message.
		override fun onSearch(filter: String) {
			/* Method used to make a search with a specific filter. */
			val listener = object : WebserviceCallbackListener {

				override fun onResponse(call: Call<*>, response: Response<*>) {
					handleCallbackListener.onNext(
							Pair(EnumActionInSearchEngine.hideLoader, null))
					val result = response.body() as SearchProResponse
					dataToShow = manageProWsResponse(result)
					handleCallbackListener.onNext(
							Pair(EnumActionInSearchEngine.launchFillMethod, null))
				}

				override fun onFailure(call: Call<*>, t: Throwable) {
					handleCallbackListener.onNext(
							Pair(EnumActionInSearchEngine.hideLoader, null))
					handleCallbackListener.onNext(
							Pair(EnumActionInSearchEngine.setEmptyListMessage,
									router.view.resources.getString(
											R.string.participants_search_engine_nothing_found)))

					handleCallbackListener.onNext(Pair(EnumActionInSearchEngine
							.launchFillMethod, null))
				}
			}

			// Takes the text after the first ';' of federatorId, e.g. "a;b" gives "b"; with no
			// ';', `substringAfter` returns the whole string, and a null federatorId gives "". The
			// same value is passed as three of the call's arguments.
			val domain = input!!.patientConcerned.federatorId?.let { it.substringAfter(";") } ?: ""
			ParticipantsWebserviceManager.fetchProWithFilter(router.view.context,
					listener, ParticipantsManager.SEARCH_TYPE.ALL_PRO.name, domain,
					filter, IdUtil.getIdFromIdNat(domain), true, domain)
		}

		override fun onSearchViewClosing() {
			/* Method used to know if an action is required when the searchView has been closed. */
			searchEngine.detachSearchEngine()
		}

		override fun onTextZoneEmpty() {}

		override fun handleBottomSheetAction(actionInfo: Pair<Any, Any?>, view: View) {}

		override fun resetButtonCalled(uuid: String?) {}

		// Reacts only when exactly one action is given and it is `optionOpenProDetails`;
		// `identifiant` is then the idnat key used in `manageProWsResponse`.
		override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
			if (actions.size == 1) {
				if (actions[0] == ParticipantsActionsManager.Actions.optionOpenProDetails.name) {
					manageProSelection(identifiant as String)
				}
			}
		}

		override val listSelectedToFill: MutableList<Any>? get() {
			return null
		}

		override val listToFill: List<LinkedHashMap<Any, Any>> get() {
			return dataToShow
		}

		// Builds a single `LinkedHashMap` keyed by idnat and wraps it in a one-element list, so
		// even an empty response yields one empty map. Recipients are sorted by name first, and
		// insertion order keeps that order. A repeated idnat overwrites the value but keeps its
		// first position.
		fun manageProWsResponse(response: SearchProResponse): MutableList<LinkedHashMap<Any, Any>> {
			val linkedHashResult: MutableList<LinkedHashMap<Any, Any>> = mutableListOf()
			val linkedHashMap: LinkedHashMap<Any, Any> = linkedMapOf()
			val list = response.recipients?.sortedBy { it.name }

			list?.forEach { proxyObject ->
				val proNatId = proxyObject.idnat!!
				val professionalParticipant = ParticipantsDatabaseReaderManager
						.getParticipantById(proNatId)
				// Participant section keeps only pros with no local participant record.
				// BlockedParticipant also keeps those whose record has `isBlocked == false`, so a
				// record with null `isBlocked` is excluded. Any other section adds nothing.
				when (input!!.actionContext) {
					ParticipantsListInteractor.SECTION.Participant -> {
						if (professionalParticipant == null) {
							linkedHashMap[proNatId] = proxyObject
						}
					}
					ParticipantsListInteractor.SECTION.BlockedParticipant -> {
						if (professionalParticipant == null) {
							linkedHashMap[proNatId] = proxyObject
						} else if (professionalParticipant.isBlocked == false) {
							linkedHashMap[proNatId] = proxyObject
						}
					}
					else -> {}
				}
			}

			// The "nothing found" message is sent only when the recipients list is empty, not when
			// it is null or when every recipient was filtered out.
			if (response.recipients?.isEmpty() == true) {
				handleCallbackListener.onNext(
						Pair(EnumActionInSearchEngine.setEmptyListMessage,
								router.view.resources.getString(
										R.string.participants_search_engine_nothing_found)))
			}
			linkedHashResult.add(linkedHashMap)
			return linkedHashResult
		}

		// Shows a progress dialog, resolves the patient id for the IDEODCR domain, then fetches
		// intervenant data for the chosen pro. Every exit path hides the dialog again.
		fun manageProSelection(id: String) {
			// Captures the listener object itself, because inside the nested anonymous object
			// below `this` would refer to the web-service callback instead.
			val listener = this
			UiDisplayerManager.showProgressDialog(router.view.resources.getString(
					R.string.pro_data_info_fetching))
			val wsListener = object : WebserviceCallbackListener {

				override fun onResponse(call: Call<*>, response: Response<*>) {
					UiDisplayerManager.hideProgressDialog()
					val wsResponse = response.body() as GetIntervenantsResponse
					val participant = listener.createParticipantFromWsResponse(wsResponse,
							input?.patientConcerned?.federatorId!!)
					// A null participant, meaning the first intervenant or its id is missing, ends
					// the flow with nothing attached; an empty intervenant list yields a blank
					// participant and proceeds.
					if (participant != null) {
						val pro = listener.createProFromWsResponse(wsResponse)
						val proConcerned = input!!.patientConcerned
						val participantInfoInput = ParticipantsInfoInput(proConcerned,
								participant, pro)
						participantInfoInput.customToolbarTitle = router.view.resources
								.getString(R.string.participants_toolbar_info_search_engine)

						// Participant section: an existing mandate on an unblocked participant
						// opens read-only info, otherwise the add flow. BlockedParticipant: a
						// mandate on a blocked participant opens read-only info, otherwise the
						// block flow. For example, a blocked participant with a mandate, seen from
						// the Participant section, gets `addParticipant`.
						when (input!!.actionContext) {
							ParticipantsListInteractor.SECTION.Participant -> {
								if (participant.mandateTypeCode != null &&
										participant.isBlocked == false) {
									participantInfoInput
											.actionContext = ParticipantsInfoInput
											.ACTION_CONTEXT.readInfo
								} else {
									participantInfoInput
											.actionContext = ParticipantsInfoInput
											.ACTION_CONTEXT.addParticipant
								}
							}
							ParticipantsListInteractor.SECTION.BlockedParticipant -> {
								if (participant.mandateTypeCode != null &&
										participant.isBlocked == true) {
									participantInfoInput
											.actionContext = ParticipantsInfoInput
											.ACTION_CONTEXT.readInfo
								} else {
									participantInfoInput
											.actionContext = ParticipantsInfoInput
											.ACTION_CONTEXT.blockParticipant
								}
							}
							else -> {}
						}

						router.attachParticipantInfo(participantInfoInput)
					}
				}

				// Failure only closes the progress dialog; no message is shown.
				override fun onFailure(call: Call<*>, t: Throwable) {
					UiDisplayerManager.hideProgressDialog()
				}
			}

			val patientId = input?.patientConcerned?.federatorId?.let {
				CoreDatabaseReader.getPatientIdByDomain(it, WebserviceDomain.IDEODCR)
			}

			// No patient id for the IDEODCR domain means the request cannot be built, so the user
			// gets an error snackbar instead.
			if (patientId.isNullOrEmpty()) {
				UiDisplayerManager.hideProgressDialog()
				UiDisplayerManager.showSimpleShortSnackBar(
						router.view.context.getString(R.string.participants_patient_key_error))
				return
			}

			ParticipantsWebserviceManager.fetchParticipants(router.view.context,
					wsListener, patientId, input!!.patientConcerned.lastName ?: "",
					input!!.patientConcerned.firstName ?: "", listOf("test@$id"),
					false, true)
		}

		// Only the first intervenant is used. A non-blank description already stored for the same
		// composite participant id is carried over, so refreshing from the web service keeps it.
		fun createParticipantFromWsResponse(response: GetIntervenantsResponse,
		                                    patientId: String): ParticipantObject_Couchbase? {
			if (response.intervenants?.isEmpty() == true) {
				return ParticipantObject_Couchbase()
			}

			val intervenant = response.intervenants?.get(0)
			val proId = intervenant?.intervenantInfo?.id
			if (intervenant == null || proId == null) {
				return null
			}

			val profession = intervenant.roles?.firstOrNull()?.libelle ?: ""
			val professionalParticipant = ParticipantsDatabaseReaderManager
					.getParticipantById(ParticipantsManager.getParticipantId(proId, patientId))
			val description = if (!professionalParticipant?.description.isNullOrBlank()) {
				professionalParticipant?.description ?: ""
			} else {
				""
			}

			return ParticipantObject_Couchbase(ParticipantsManager.getParticipantId(proId, patientId),
					proId, intervenant.mandat?.name, intervenant.isBlackListed, profession,
					patientId, description)
		}

		// An empty intervenant list gives a blank professional object; otherwise the first
		// intervenant is converted.
		fun createProFromWsResponse(response: GetIntervenantsResponse):
				ProfessionalObject_Couchbase {
			return if (response.intervenants?.isEmpty() == true) {
				ProfessionalObject_Couchbase()
			} else {
				ParticipantsDatabaseWriterManager.getProFromData(response.intervenants!!.first())
			}
		}
	}

	@Inject
	lateinit var rootInteraction: RootManager.RootInteraction
	@Inject
	lateinit var searchEngine: SearchEngineManager.SearchEngineInteraction
	@Inject
	lateinit var presenter: ParticipantsSearchPresenter
	// Nullable and injected under the name "input", yet dereferenced with `!!` on most paths, so
	// activation without it throws.
	@JvmField
	@Inject
	@field:Named("input")
	var input: ParticipantsSearchInput? = null

	// Holds every subscription made in `didBecomeActive`; it is cleared rather than disposed in
	// `willResignActive`, so the same container is reused on the next activation.
	var actionsDisposable = CompositeDisposable()

	// The initial connection state decides whether the floating button shows and the view is
	// initialised; later changes are handled by the network subscription below.
	override fun didBecomeActive(savedInstanceState: Bundle?) {
		super.didBecomeActive(savedInstanceState)

		if (NetworkStateManager.isAppConnected()) {
			UiDisplayerManager.showFloatingButton()
			presenter.initViewByContext(input!!.actionContext)
		} else {
			UiDisplayerManager.hideFloatingButton()
		}

		// `!= false` means a null input, a null listener or a `true` answer all fall through to
		// default back handling; only an explicit `false` keeps the back press.
		actionsDisposable.addAll(
				RootManager.onBackPressed.subscribe { manager: RootInteractor.BackPressManager ->
					if (input?.listener?.onBackPressRequest() != false) {
						// Will directly process the back press button
						manager.defaultBackPressManagement()
					}
				},
				presenter.actionsListener.subscribe { manageActions(it.first as ParticipantsSearchView.LISTENER, it.second) }
		)
		// Incoming notification checks are answered with the checker's default action on the given
		// notification object.
		actionsDisposable.addAll(
				PushNotificationsUtils.ribCreationChecker.subscribe { checkResult ->
					val notificationCreationCheckerCallback =
						checkResult.first as PushNotificationsUtils.CreationCheckerCallback
					val dbRib = checkResult.second as NotificationV3Object
					notificationCreationCheckerCallback.defaultAction(dbRib)
				},
				NetworkStateManager.networkChangedListener.subscribe { nsce ->
					if (nsce == NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED) {
						UiDisplayerManager.showFloatingButton()
						presenter.initViewByContext(input!!.actionContext)
					} else if (nsce == NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED) {
						UiDisplayerManager.hideFloatingButton()
					}
				}
		)
	}

	// Stores the new section in `input` first, so later result filtering and selection use it;
	// offline, the view is not re-initialised.
	fun updateViewWithContext(context: ParticipantsListInteractor.SECTION) {
		input!!.actionContext = context
		if (NetworkStateManager.isAppConnected()) {
			presenter.initViewByContext(context)
		} else {
			UiDisplayerManager.hideFloatingButton()
		}
	}

	override fun willResignActive() {
		super.willResignActive()
		actionsDisposable.clear()
	}

	// Only `buttonClick` is handled. Both branches verify a right first, set
	// `participantListChildAttached` and then open ODS. The blocked branch also requires the user
	// to accept an info dialog.
	private fun manageActions(action: ParticipantsSearchView.LISTENER, actionInfo: Any?) {
		when (action) {
			ParticipantsSearchView.LISTENER.buttonClick -> {
				if (input!!.actionContext == ParticipantsListInteractor.SECTION.BlockedParticipant) {
					ContextManager.instance.verifyActions(router.view.context,
							listOf(ParticipantsActionsManager.Actions
									.optionBlockParticipant.name), object : ContextManager.ActionListener {
						override fun onActionVerified(isAuthorized: Boolean) {
							if (isAuthorized) {
								val listener = object : UiDisplayerManager.DialogAnswerListener {
									override fun OnAccept(which: Int) {
										ParticipantsManager
												.participantListChildAttached = true
										attachOds()
									}

									override fun OnDecline(which: Int) {}
								}
								UiDisplayerManager
										.showDialog(ParticipantsDialogManager
												.getInfoBlockParticipantDialog(router.view.context,
														listener))
							}
						}
					})
				} else {
					ContextManager.instance.verifyActions(router.view.context,
							listOf(ParticipantsActionsManager.Actions
									.actionAddParticipant.name),
							object : ContextManager.ActionListener {
								override fun onActionVerified(isAuthorized: Boolean) {
									if (isAuthorized) {
										ParticipantsManager.participantListChildAttached = true
										attachOds()
									}
								}
							})
				}
			}
			else -> {}
		}
	}

	// Hides the nav bar and opens the ODS picker with listeners for exclusion, button labels and
	// selection, plus the optional profession filter.
	private fun attachOds() {
		rootInteraction.hideNavBar()

		val searchResultListener = object : ODSMasterInteractor.SearchResultListener {

			// Excludes cards of pros already shown in the list; a missing proId becomes "".
			override fun onCardsIdToExcludeRequest(): List<String> {
				return input?.listener?.requestCurrentParticipantsShown()
						?.map { it.proId ?: "" } ?: listOf()
			}

			override fun onGroupsRequest(mainFilter: String?): Boolean {
				// No groups for those cards
				return false
			}

			// Saves each converted pro and profile as a database document before checking the
			// result. With no pro objects an error is shown; otherwise only the first pro
			// continues.
			override fun onSelectionDone(odsContext: ODSManager.ODSContext, cards: List<Card>, groups: List<OdsGroup>) {
				val proData = ODSManager.convertProCardsIntoProObjects(cards)

				proData.first
						.forEach { proObject ->
							CoreDatabaseManager.sharedInstance.createAndSaveDocument(proObject.getMap())
						}
				proData.second
						.forEach { profileObject ->
							CoreDatabaseManager.sharedInstance.createAndSaveDocument(profileObject.getMap())
						}

				if (proData.first.isEmpty()) {
					UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(
							R.string.operation_error))
					Timber.d("DLOG - error - attachOds - proData.first.isEmpty()")
					return
				}

				// Resolves to the class's private
				// `manageProSelection(ProfessionalObject_Couchbase)`, since the search listener's
				// String overload is not in scope here.
				manageProSelection(proData.first[0])
			}
		}

		val carListener = object : ODSMasterInteractor.ODSRecordCustomListener {

			override fun onButtonTitleRequest(): Pair<String, String> {
				return Pair(router.view.context.resources.getString(R.string.select),
						router.view.context.resources.getString(R.string.selected))
			}

			override fun onActiveSelectButton(): Boolean {
				return true
			}
		}

		// Without a whitelist, an empty filter list is passed to ODS.
		val filter = getWhitelistedProfessionsFilter()
		router.attachOds(searchResultListener, ConfigManager.config.features.participants
				.odsFormId ?: "", carListener, if (filter == null) {
			listOf()
		} else {
			listOf(filter)
		})
	}

	// Builds an OR of EQUAL conditions on the PROFESSION field. A whitelist of [A, B] gives
	// OR{PROFESSION = A, PROFESSION = B}; an empty whitelist returns null.
	private fun getWhitelistedProfessionsFilter(): SearchCardsFilterCondition? {
		var mainFilter: SearchCardsFilterCondition? = null
		if (ODSManager.getProfessionWhitelist().isNotEmpty()) {
			val conditions = mutableListOf<SearchCardsFilterCondition>()
			ODSManager.getProfessionWhitelist().forEach { profession ->
				conditions.add(SearchCardsFilterCondition().apply {
					this.field = @Suppress("SpellCheckingInspection") "PROFESSION"
					this.operator = ODSManager.Operator.EQUAL.value
					this.value = profession
					this.conditions = null
				})
			}

			mainFilter = SearchCardsFilterCondition().apply {
				this.operator = ODSManager.Operator.OR.value
				this.conditions = conditions
			}
		}
		return mainFilter
	}

	private fun groupTest() {
		Handler().postDelayed({
			val groups = mutableListOf<OdsGroup>()
			repeat(4) {
				val group = OdsGroup(it.toString(), "Label n".plus(it), listOf())
				groups.add(group)
			}

			router.odsMasterRouter?.interactor?.insertGroupsIntoSearchAndResult(groups)
		}, 1000L)
	}

	// Builds a participant with no mandate, blocked flag or profession, keeping any non-blank
	// stored description for the same composite id.
	private fun createParticipantFromWsResponse(proId: String,
	                                            patientId: String): ParticipantObject_Couchbase {
		val professionalParticipant = ParticipantsDatabaseReaderManager
				.getParticipantById(ParticipantsManager.getParticipantId(proId, patientId))
		val description = if (!professionalParticipant?.description.isNullOrBlank()) {
			professionalParticipant?.description ?: ""
		} else {
			""
		}

		return ParticipantObject_Couchbase(ParticipantsManager.getParticipantId(proId, patientId),
				proId, null, null, null, patientId, description)
	}

	// Hides the floating button and builds a participant from the pro's national id, using "error"
	// when that id is missing. The section then decides the next step.
	private fun manageProSelection(proCouchbaseObject: ProfessionalObject_Couchbase) {
		UiDisplayerManager.hideFloatingButton()
		val participantObject = createParticipantFromWsResponse(
				proCouchbaseObject.nationalId ?: "error",
				input?.patientConcerned?.federatorId!!)

		when (input?.actionContext) {
			ParticipantsListInteractor.SECTION.Participant -> {
				val listener = object : CoreInterfaces.ActionHandler {
					override fun onSuccess(param: Any?) {
						router.detachOds()
					}

					override fun onFailure(param: Any?) {}
				}

				// The add form offers only the mandates authorised for the pro's professionId; on
				// success, ODS is detached.
				router.attachParticipantForm(ParticipantFormInput(listener,
						ParticipantsManager.getAuthorizedMandateList(proCouchbaseObject.professionId),
						ParticipantFormInput.CONTEXT.addition,
						participantObject.id ?: "error",
						input!!.patientConcerned).apply {
					this.participant = participantObject
					this.pro = proCouchbaseObject
				})
			}

			ParticipantsListInteractor.SECTION.BlockedParticipant -> {
				val listener = object : CoreInterfaces.ActionHandler {
					override fun onCantProcess(cantProcess: Boolean) {}

					override fun onSuccess(param: Any?) {
						router.detachOds()
						ParticipantsManager.backToList(router.screenStack)
					}

					override fun onFailure(param: Any?) {}
				}

				// Runs the block action directly; on success, ODS is detached and the screen stack
				// returns to the list.
				ParticipantsActionsManager.manageAction(router.view.context,
						ParticipantsActionsManager.Actions.optionBlockParticipant.name,
						ParticipantsActionsManager.ActionData(input!!.patientConcerned,
								participantObject.id!!, participantObject, proCouchbaseObject),
						listener)
			}
			else -> {}
		}
	}

	// Companion fields are shared by every instance of this interactor rather than held per
	// screen.
	companion object {

		var launchSearchEngine = false
		var currentSearch: String = ""
	}
	
}
