/*
 * Runs a screen that lists a patient's relatives, here called the entourage. On activation it
 * subscribes to back presses, presenter actions and bottom-sheet selections, and sets up the
 * toolbar, floating add button and nav bar. It then either resumes from a saved bundle flag or
 * calls initRib to fetch contacts. The data provider answers through a listener: contacts are
 * sorted by full name, kept in allEntourage, and passed to the presenter split into linked and
 * unlinked groups. willResignActive sets the resume flag, cancels pending web-service calls and
 * clears subscriptions, so the next activation skips the fetch.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList

import android.content.Context

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.managers.SyncLabelManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesActionsManager
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesDataProvider
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesManager
import fr.jaltetra.ideocm.patientRelatives.managers.PatientRelativesReaderManager
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import retrofit2.Call

import io.reactivex.subjects.PublishSubject

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Named

class PatientRelativesListInteractor : Interactor<PatientRelativesListInteractor.PatientRelativesListRibPresenter, PatientRelativesListRouter>() {

	/**
	 * Called once on every activation, in didBecomeActive, before data loading starts.
	 */
	interface PatientRelativesListListener {
		fun detachCreation()
	}

	@Inject
	lateinit var presenter: PatientRelativesListRibPresenter

	@Inject
	@Named("input")
	lateinit var input: PatientRelativesListInput

	@Inject
	lateinit var listener: PatientRelativesListListener

	/**
	 * Stays null until initRib runs, so a pull-to-refresh before that does nothing because of the
	 * safe calls.
	 */
	var patientRelativesDataProvider: PatientRelativesDataProvider? = null

	/**
	 * Filled from the provider's shared call map in initRib; each call is cancelled and the map
	 * emptied in willResignActive.
	 */
	private val wsCallsMap = mutableMapOf<String, Call<*>>()
	/**
	 * Holds the last received contacts in name order, and is used to find the contact behind a
	 * single-action tap.
	 */
	val allEntourage = mutableListOf<RelativeContactObject_Couchbase>()

	init {
		// Start with a fresh subject for bottom sheet item selections
		BottomSheetManager.bottomSheetItemListener = PublishSubject.create()
	}

	//region Interaction with MainView : network, actions etc. ---------------------------------------------------------
	@Inject
	lateinit var rootInteraction: RootManager.RootInteraction

	//endregion

	private fun detachPatientRelatives(fromWorklist: Boolean, backPressManager: RootInteractor.BackPressManager) {
		// Goes back to the worklist only when the screen was opened from it; in both cases the
		// input listener is told afterwards.
		when {
			fromWorklist -> backPressManager.backToWorklist()
			else -> backPressManager.defaultBackPressManagement()
		}

		input.listener.detachPatientRelatives()
	}

	private fun initFloatingButton() {
		UiDisplayerManager.changeFloatingButtonIcon(IconManager.generateIconWithColorValue(getContext(), IconManager.IconCode.AddContact.code, ColorManager.getColor(getContext(), ColorManager.COLORS.mainButtonTextColor)))
		UiDisplayerManager.getFloatingButton()?.setOnClickListener {
			val data = PatientRelativesActionsManager.ActionData()
			PatientRelativesActionsManager.manageAction(getContext(), PatientRelativesActionsManager.Actions.optionAddRelation.name, data, object : CoreInterfaces.ActionHandler {
				override fun onFailure(error: Any?) {
				}

				override fun onSuccess(result: Any?) {
				}
			})
		}
		// When the worklist nav bar is shown, its returned height is used; when it is hidden, the
		// result is replaced by 0.
		val navBarHeight = when (input.showWorklistNavBar) {
			true -> rootInteraction.showWorklistNavBar(true)
			else -> rootInteraction.showWorklistNavBar(false).let { 0 }
		}
		UiDisplayerManager.showFloatingButton()
		// Passes the nav bar height as the last offset, so the button is placed relative to the
		// bar when it is visible.
		UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, navBarHeight)

	}

	private fun getContext(): Context = router.view.context

	private fun manageActions(action: PatientRelativesListView.ACTIONS, data: Any?) {

	}

	//region Entourage callbacks ---------------------------------------------------------------------------------------
	private val patientRelativesDataProviderListener: PatientRelativesDataProvider.PatientRelativesDataProviderListener = object : PatientRelativesDataProvider.PatientRelativesDataProviderListener {
		override fun onEntourageReceived(relativesContact: MutableList<RelativeContactObject_Couchbase>) {
			Timber.d("+++ onEntourageReceived: ${relativesContact.size}")
			UiDisplayerManager.hideProgressDialog()
			// Sorting happens before the list is stored, so allEntourage and the presenter both
			// get name order.
			manageEntourageReceived(sortPatientRelativesList(relativesContact))
		}

		override fun onFail(message: String?) {
			UiDisplayerManager.hideProgressDialog()
			Timber.e("+++ onFail: $message")
			// On failure the list is hidden, and allEntourage keeps any earlier contents.
			presenter.hideRelativeContactList(true)
		}
	}

	private fun manageEntourageReceived(relativesContact: List<RelativeContactObject_Couchbase>) {
		// Gives the presenter its value computer and action listener again before every contact
		// update.
		presenter.setComputedObjectAndListener(PatientRelativesManager.getComputedValues(getContext()), recyclerViewActionsListener)
		setEntourageList(relativesContact)
	}

	private fun setEntourageList(relativesContact: List<RelativeContactObject_Couchbase>) {
		allEntourage.clear()
		// Splits on relativePatientId; for example, three contacts with one id set give 1 linked
		// and 2 unlinked.
		val linked = relativesContact.filter { it.relativePatientId != null }
		val unlinked = relativesContact.filter { it.relativePatientId == null }
		allEntourage.addAll(relativesContact)

		// Always sends isFromCache as true and no reference date.
		presenter.setRelativesContacts(linked, unlinked, true, null)
	}

	/**
	 * Pairs each contact with its computed full name so the name is built only once per contact
	 * during sorting.
	 */
	private fun sortPatientRelativesList(relativesContact: List<RelativeContactObject_Couchbase>): List<RelativeContactObject_Couchbase> {
		val sortedActionEvent: MutableList<Pair<String?, RelativeContactObject_Couchbase>> = mutableListOf()
		for (relativesContactObject in relativesContact) {
			Pair(PatientRelativesManager.getFullNameRelativeContact(getContext(), relativesContactObject), relativesContactObject).apply {
				sortedActionEvent.add(this)
			}
		}

		// sortedBy puts null names first and keeps input order for equal names; for example,
		// "Martin", null, "Dupont" becomes null, "Dupont", "Martin".
		return sortedActionEvent.sortedBy { it.first }.map { it.second }
	}
	//endregion Entourage callbacks

	//region Rib lifecycle ---------------------------------------------------------------------------------------------
	private val recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
		override fun loadPage() {
			//nothing
		}

		override fun performPagination() {
			//No pagination for this list
		}

		override fun onEndButtonClick() {
			//nothing
		}

		// Reads connectivity again before fetching; the result comes back through the same
		// provider listener.
		override fun pullToRefresh() {
			patientRelativesDataProvider?.isNetworkAvailable = NetworkStateManager.isAppConnected()
			patientRelativesDataProvider?.getEntourage(getContext(), input)
		}

		override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
			when {
				// Several actions open a bottom sheet, whose choice comes back through the
				// bottomSheetItemListener subscription; one action runs at once; an empty array
				// does nothing.
				actions.size > 1 -> BottomSheetManager.showBottomSheetWithActions(getContext(), actions, identifiant)
				actions.size == 1 -> {
					// Compares identifiers with equality; if no contact matches, ActionData gets
					// null.
					val patientRelativeContact = allEntourage.firstOrNull { it.id == identifiant }
					val data = PatientRelativesActionsManager.ActionData(patientRelativeContact)

					PatientRelativesActionsManager.manageAction(getContext(), actions.first(), data, object : CoreInterfaces.ActionHandler {
						override fun onFailure(error: Any?) {
						}

						override fun onSuccess(result: Any?) {
						}
					})
				}
			}
		}

		override fun returnPositionList(positionOrigin: Int, position: Int) {
		}
	}

	/**
	 * Cleared rather than disposed in willResignActive, so the same container can take
	 * subscriptions again on the next activation.
	 */
	var actionsDisposable: CompositeDisposable = CompositeDisposable()

	override fun didBecomeActive(savedInstanceState: Bundle?) {
		super.didBecomeActive(savedInstanceState)
		actionsDisposable.addAll(
				RootManager.onBackPressed.subscribe { detachPatientRelatives(input.isFromWorklist, it) },
				presenter.actionsListener.subscribe { action -> manageActions(action.first as PatientRelativesListView.ACTIONS, action.second) },
				BottomSheetManager.bottomSheetItemListener.subscribe { action ->
					val data = PatientRelativesActionsManager.ActionData(PatientRelativesReaderManager.getEntourageById(action.second.toString()), false, action.second)
					PatientRelativesActionsManager.manageAction(getContext(), action.first as String, data, object : CoreInterfaces.ActionHandler {
						override fun onFailure(error: Any?) {
						}

						override fun onSuccess(result: Any?) {
						}
					})
				}
		)

		presenter.updateToolbar()
		initFloatingButton()

		rootInteraction.showWorklistNavBar(input.showWorklistNavBar)

		listener.detachCreation()
		// A saved bundle with Resume true only resets the flag and skips loading; a missing bundle
		// or a false flag runs initRib.
		SaveInstanceManager.getInstance().getBundle(this)?.takeIf { it.getBoolean(BundleKeys.Resume.name) } ?.apply {
			putBoolean(BundleKeys.Resume.name, false)
		} ?: initRib()
	}

	/**
	 * Shows a progress dialog that only the provider callbacks hide, on success or failure.
	 */
	fun initRib() {
		UiDisplayerManager.showProgressDialog()

		val context = router.view.context
		// Falls back to an empty key when the config has no link label key.
		val keyLabelLink = ConfigManager.config.features.patientRelatives.keyLabelLink ?: ""
		SyncLabelManager.getInstance().getLabelsByKeyList(context, listOf(keyLabelLink))
		patientRelativesDataProvider = PatientRelativesDataProvider(NetworkStateManager.isAppConnected(), patientRelativesDataProviderListener).also {
			it.getEntourage(context, input)
		}
		// Copies the provider's shared call map after the request starts, so willResignActive can
		// cancel those calls.
		wsCallsMap.putAll(PatientRelativesDataProvider.wsCallsMap)
	}

	override fun willResignActive() {
		// Sets the flag that makes the next didBecomeActive skip initRib.
		SaveInstanceManager.getInstance().getOrCreateBundle(this).apply {
			putBoolean(BundleKeys.Resume.name, true)
		}

		wsCallsMap.forEach {
			it.value.cancel()
		}
		wsCallsMap.clear()
		// Hides the nav bar whatever input.showWorklistNavBar asked for on activation.
		rootInteraction.showWorklistNavBar(false)
		super.willResignActive()
		// Runs after the base class handles resignation, ending the back-press, action and
		// bottom-sheet subscriptions.
		actionsDisposable.clear()
	}

	/**
	 * Keys are stored by enum name in the instance bundle.
	 */
	enum class BundleKeys {
		Resume
	}
	//endregion

	//region CoucheInterface -------------------------------------------------------------------------------------------
	interface PatientRelativesListRibPresenter {
		/**
		 * linked and unlinked come from the same list, split on whether relativePatientId is set.
		 */
		fun setRelativesContacts(linked: List<RelativeContactObject_Couchbase>, unlinked: List<RelativeContactObject_Couchbase>, isFromCache: Boolean, referenceDate: Pair<*, *>?)

		fun updateToolbar()
		fun setComputedObjectAndListener(computeClass: ValueComputer, listener: RecyclerViewActionsListener)

		fun hideRelativeContactList(hide: Boolean)

		val actionsListener: PublishSubject<Pair<Any, Any?>>
	}
	//endregion

}
