/*
 * Drives the survey list screen. On activation it subscribes to back presses and presenter
 * actions, sets the toolbar and the add button, then either renders the history from the input or,
 * when resuming, asks the listener to refresh. History entries are split by save type into
 * completed and draft maps keyed by questionnaire; the presenter renders these maps and later row
 * taps are resolved through them. User intents are forwarded to input.listener rather than handled
 * here. On resign it flags the next activation for refresh, cancels pending calls and clears
 * subscriptions.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyList

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.GetPatientQSTHistoryResponse
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.IterationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QSTHistory
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.manager.SurveyComputedListManager
import fr.jaltetra.ideocm.survey.manager.SurveyManager
import fr.jaltetra.ideocm.survey.objects.SurveyEntry
import fr.jaltetra.ideocm.survey.objects.SurveyListInput
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import io.reactivex.subjects.PublishSubject

class SurveyListInteractor : Interactor<SurveyListInteractor.SurveyListPresenter, SurveyListRouter>() {

    @Inject
    lateinit var presenter: SurveyListPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    @Named("input")
    lateinit var input: SurveyListInput
    /**
     * This container is cleared, not disposed, in willResignActive, so it can collect
     * subscriptions again on the next activation.
     */
    var actionsDisposable = CompositeDisposable()
    /**
     * Every call held here is cancelled and the map emptied in willResignActive.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    /**
     * Holds draft entries keyed by questionnaire.toString(). It is assigned only in
     * showSurveysHistoryList, so that must run before any OPEN_SURVEY_DETAIL action reads it.
     */
    private lateinit var savedSurveyMap: Map<String, QSTHistory>
    /**
     * Holds completed entries under the same key scheme as the draft map.
     */
    private lateinit var surveyHistoryMap: Map<String, QSTHistory>

    enum class BundleKeys {
        Resume
    }

    private val recyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun performActionOnModel(identifiant: Any?, actions: Array<String>) {
            // The identifier openEmd's name opens the EMD; any other identifier is treated as a
            // questionnaire key. Identifiers are expected to be non-null Strings, because of the
            // cast.
            if (identifiant == ActionEnum.openEmd.name) {
                manageActions(SurveyListView.ACTIONS.ACCESS_EMD, identifiant as String)
            } else {
                manageActions(SurveyListView.ACTIONS.OPEN_SURVEY_DETAIL, identifiant as String)
            }
        }

        // Nothing is paged; the list comes entirely from one history response.
        override fun performPagination() {}

        override fun pullToRefresh() {
            manageActions(SurveyListView.ACTIONS.PULL_TO_REFRESH, null)
        }
    }

    /**
     * Only the COMPLETED and DRAFT save types lead anywhere. Any other saveType leaves surveyState
     * null, and the tap does nothing.
     */
    private fun attachSurveyDetail(history: QSTHistory) {
        var surveyState: SurveyManager.SurveyState? = null
        if (history.saveType == SurveyManager.SurveyState.COMPLETED.value) {
            surveyState = SurveyManager.SurveyState.COMPLETED
        } else if (history.saveType == SurveyManager.SurveyState.DRAFT.value) {
            surveyState = SurveyManager.SurveyState.DRAFT
        }
        if (surveyState != null) {
            // The entry can be null when the id, label or save type is missing; it is still passed
            // along with the ids converted by getLongValue.
            input.listener.onAttachSurveyDetail(
                createSurveyEntryFromHistory(history),
                CoreDatabaseManager.getLongValue(history.questionnaireIterationId),
                surveyState,
                CoreDatabaseManager.getLongValue(history.questionnaireId),
                StringManager.capitalizeEachWordsInString(history.agentName)
            )
        }
    }

    /**
     * Builds a QST entry only when the iteration id, label and save type are all present; for
     * example, a history with no questionnaireLabel yields null.
     */
    private fun createSurveyEntryFromHistory(surveyHistory: QSTHistory): SurveyEntry? {
        val iterationId = CoreDatabaseManager.getLongValue(surveyHistory.questionnaireIterationId)
        val questionnaireLabel = surveyHistory.questionnaireLabel
        val saveType = CoreDatabaseManager.getLongValue(surveyHistory.saveType)

        return if (iterationId != null && questionnaireLabel != null && saveType != null) {
            SurveyEntry(
                SurveyEntry.TYPE.QST,
                null,
                questionnaireLabel,
                IterationResponse().apply {
                    oid = iterationId
                    dateCreat = surveyHistory.date
                    typeEnregistrement = saveType
                })
        } else {
            null
        }
    }

    private fun initFloatingButtonAction() {
        // If getFloatingButton returns null, no click handler is attached.
        UiDisplayerManager.getFloatingButton()?.setOnClickListener {
            input.listener.onAttachSurveyAdd()
        }
    }

    private fun initRib() {
        // The router must already be set, since its view provides the context for the computed
        // list values.
        val context = router.view.context

        presenter.initGenericListAndManager(
            recyclerViewActionsListener,
            SurveyComputedListManager.getSurveysListComputedValues(context)
        )
        // Renders the history that arrived with the input, without fetching it again.
        showSurveysHistoryList(input.emdActivated, input.getPatientQSTHistoryResponse)
    }

    private fun manageActions(actions: SurveyListView.ACTIONS, identifiant: Any?) {
        when (actions) {
            SurveyListView.ACTIONS.ACCESS_EMD -> {
                input.listener.onAttachEMD()
            }
            SurveyListView.ACTIONS.OPEN_SURVEY_DETAIL -> {
                if (identifiant is String) {
                    // The same key is looked up in both maps, so a questionnaire present in both
                    // attaches detail twice, completed first.
                    val history = surveyHistoryMap[identifiant]
                    if (history != null) {
                        attachSurveyDetail(history)
                    }
                    val savedSurvey = savedSurveyMap[identifiant]
                    if (savedSurvey != null) {
                        attachSurveyDetail(savedSurvey)
                    }
                }
            }
            SurveyListView.ACTIONS.PULL_TO_REFRESH -> {
                input.listener.onPullToRefresh()
            }
            else -> {}
        }
    }

    private fun manageFloatingButtonAndNavBar() {
        // The return value of this call is passed on to position the add button.
        val isWorklistBottomNavbarDisplayed = rootInteraction.showWorklistNavBar(true)
        UiDisplayerManager.initAddFloatingButton()
        UiDisplayerManager.showFloatingButton()
        UiDisplayerManager.definePositionToAddFloatingButton(0, 0, 0, isWorklistBottomNavbarDisplayed)
        initFloatingButtonAction()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Both subscriptions go into actionsDisposable so that willResignActive can drop them. The
        // presenter pair carries the action first and its identifier second, and the first element
        // is cast to ACTIONS.
        actionsDisposable.addAll(RootManager.onBackPressed.subscribe { _ ->
            input.listener.onBackpress()},
            presenter.actionsListener.subscribe { action -> manageActions(action.first as SurveyListView.ACTIONS, action.second)}
        )

        presenter.updateToolbar(input.patientWorklist)

        manageFloatingButtonAndNavBar()

        val saveInstanceBundle = SaveInstanceManager.getInstance().getBundle(this)
        // The Resume flag is set by willResignActive. On return the flag is reset and the listener
        // reloads the data, instead of the input history being rendered again.
        if (saveInstanceBundle != null && saveInstanceBundle.getBoolean(BundleKeys.Resume.name)) {
            saveInstanceBundle.putBoolean(BundleKeys.Resume.name, false)
            input.listener.onPullToRefresh()
        } else {
            // This branch covers the first activation, or any activation without the flag: the
            // list is built from the input.
            initRib()
        }
    }

    fun showSurveysHistoryList(emdActivated: Boolean, surveyHistoryList: GetPatientQSTHistoryResponse) {
        val completedSurveysList = mutableListOf<QSTHistory>()
        val savedSurveysList = mutableListOf<QSTHistory>()
        surveyHistoryList.history?.let { historyList ->
            completedSurveysList.addAll(historyList.filter { it.saveType == SurveyManager.SurveyState.COMPLETED.value })
            savedSurveysList.addAll(historyList.filter { it.saveType == SurveyManager.SurveyState.DRAFT.value })
        }

        // The list is sorted ascending by date and then reversed, giving newest first. Entries
        // with equal dates end up in the reverse of their original order.
        val completedSurveysChronologicList = completedSurveysList.sortedBy { it.date }.reversed()
        val savedSurveysChronologicList = savedSurveysList.sortedBy { it.date }.reversed()

        // associateBy keeps the last element for a duplicate key, so with newest-first order the
        // oldest entry per questionnaire is kept. For example, two completed runs of questionnaire
        // 7 dated 1 and 5 map "7" to the run dated 1.
        surveyHistoryMap = completedSurveysChronologicList.associateBy({ it.questionnaire.toString() }, { it })
        savedSurveyMap = savedSurveysChronologicList.associateBy({ it.questionnaire.toString() }, { it })

        presenter.initializeSurveyHistoryList(emdActivated, savedSurveyMap, surveyHistoryMap)
        // Hides the pull-to-refresh loader once both maps have been handed to the presenter.
        presenter.hidePtrLoader()
    }

    override fun willResignActive() {
        // Marks the list to be refreshed when the RIB becomes active again
        val bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this)
        bundle.putBoolean(BundleKeys.Resume.name, true)

        // Pending calls are cancelled before subscriptions are dropped, and the map is emptied so
        // no call is cancelled twice.
        wsCallsMap.values.forEach { it.cancel() }
        wsCallsMap.clear()
        actionsDisposable.clear()
        super.willResignActive()
    }

    interface SurveyListPresenter {
        /**
         * Emits (action, identifier) pairs. didBecomeActive casts the first element to
         * SurveyListView.ACTIONS, so other action types would fail that cast.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun initializeSurveyHistoryList(
            emdActivated: Boolean,
            savedSurveyMap: Map<String, QSTHistory>,
            surveyHistoryMap: Map<String, QSTHistory>
        )
        fun initGenericListAndManager(
            recyclerViewActionsListener: RecyclerViewActionsListener,
            valueComputer: ValueComputer
        )
        fun hidePtrLoader()
        fun updateToolbar(patientWorklist: PatientWorklist?)
    }
}
