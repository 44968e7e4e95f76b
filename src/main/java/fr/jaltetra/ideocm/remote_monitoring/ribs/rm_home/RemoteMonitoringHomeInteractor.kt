/*
 * Runs the remote monitoring home screen by keeping two section items, one for questionnaires to
 * do and one for previous questionnaires, and redrawing them as the data provider reports results.
 * On activation it subscribes to back presses, presenter actions and toolbar buttons. It then
 * either builds the sections and starts both fetches, or, when the saved bundle carries the resume
 * flag, keeps the sections it already holds. Provider callbacks and pull-to-refresh change section
 * items in place and ask the presenter to redraw each one by its index. Resigning sets the resume
 * flag, cancels pending requests and drops the subscriptions.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home

import android.content.Context
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.remote_monitoring.objects.PreviousQuestionnaireModel
import fr.jaltetra.ideocm.remote_monitoring.objects.QuestionnaireToDoModel
import fr.jaltetra.ideocm.remote_monitoring.objects.RemoteMonitoringDataProvider
import fr.jaltetra.ideocm.remote_monitoring.objects.RmHomeInput
import fr.jaltetra.ideocm.remote_monitoring.objects.RmQuestionnaireModel
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeView.ACTIONS
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.utils.RmHomeRecyclerViewItems
import fr.jaltetra.ideocm.remote_monitoring.views.QuestionnairesSectionListener
import fr.jaltetra.ideocm.root.managers.RootManager
import retrofit2.Call
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

class RemoteMonitoringHomeInteractor : Interactor<RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter, RemoteMonitoringHomeRouter>() {

    /**
     * Read from the router's view on every access, so it can only be used while the router is set.
     */
    private val context: Context get() = router.getView().context

    /**
     * Created in initRib and set to null by clearLocalData; every call goes through ?. and is
     * skipped while it is null.
     */
    private var dataProvider: RemoteMonitoringDataProvider? = null

    interface RemoteMonitoringHomePresenter {
        val actionsListener: PublishSubject<Pair<RemoteMonitoringHomeView.ACTIONS, Any?>>
        fun initRecyclerView(questionnaireListener: QuestionnairesSectionListener,sections:List<RmHomeRecyclerViewItems>)
        fun updateQuestionnaireSection(index: Int)
        fun showPtrLoader(show: Boolean)
        fun setNavbarHeight(height:Int)
        fun updateToolbar()
    }

    @Inject
    lateinit var presenter:RemoteMonitoringHomePresenter

    @Inject @Named("input") lateinit var input: RmHomeInput

    @Inject lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Every call held here is cancelled, and the map is emptied, in willResignActive.
     */
    private val wsCallsMap: MutableMap<String,Call<*>> = mutableMapOf()

    /**
     * Passed as the first argument of every getPreviousQuestionnaires request made here, with 0 as
     * the second.
     */
    val MAX_PREVIOUS_QUESTIONNAIRES = 3

    /**
     * Only cleared on resign, not disposed, so didBecomeActive can add subscriptions to it again.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Returns null when no item has the expired id or the item is of another type; callbacks then
     * change nothing.
     */
    private fun getCurrentExpiredSection(): RmHomeRecyclerViewItems.SectionPrevious? {
        return sectionList.find { it.id == RmHomeRecyclerViewItems.SectionId.SectionExpired } as? RmHomeRecyclerViewItems.SectionPrevious
    }

    private fun getCurrentToDoSection(): RmHomeRecyclerViewItems.SectionToDo? {
        return sectionList.find { it.id == RmHomeRecyclerViewItems.SectionId.SectionToDo } as? RmHomeRecyclerViewItems.SectionToDo
    }

    /**
     * Matches by id rather than by identity and returns -1 when no item matches; the value goes
     * straight to the presenter.
     */
    private fun getIndexOfSection(section: RmHomeRecyclerViewItems): Int {
        return sectionList.indexOfFirst { it.id == section.id }
    }

    /**
     * Builds new items with empty questionnaire lists. Appended to an empty list, the to-do
     * section lands at index 0 and the previous one at index 1.
     */
    private fun getSectionsToShow():List<RmHomeRecyclerViewItems>{
        return listOf(RmHomeRecyclerViewItems.SectionToDo(
                RmHomeRecyclerViewItems.SectionId.SectionToDo,
                context.resources.getString(R.string.remote_monitoring_my_questionnaires_to_do),
                true,
                context.resources.getString(R.string.remote_monitoring_fetching_in_progress),
                emptyList()),
                RmHomeRecyclerViewItems.SectionPrevious(
                        RmHomeRecyclerViewItems.SectionId.SectionExpired,
                        context.resources.getString(R.string.remote_monitoring_my_previous_questionnaires),
                        true,
                        true,
                        emptyList())
               )
    }

    /**
     * This same list is handed to the presenter in initRib, and the presenter is then told only
     * which index changed.
     */
    private val sectionList: MutableList<RmHomeRecyclerViewItems> = mutableListOf<RmHomeRecyclerViewItems>()

    private val dataProviderListener = object : RemoteMonitoringDataProvider.RemoteMonitoringDataProviderListener {

        override fun onPreviousQuestionnaires(questionnaires: List<PreviousQuestionnaireModel>) {
            // An empty result hides the section without clearing its loading flag.
            if (questionnaires.isEmpty()) {
                getCurrentExpiredSection()?.apply {
                    isVisible = false
                    presenter.updateQuestionnaireSection(getIndexOfSection(this))
                }
            } else {
                getCurrentExpiredSection()?.apply {
                    isLoading = false
                    isVisible = true
                    this.questionnaires = questionnaires
                    presenter.updateQuestionnaireSection(getIndexOfSection(this))
                }
            }
        }

        // Every fail type hides the section in the same way.
        override fun onPreviousQuestionnairesFail(failType: RemoteMonitoringDataProvider.FailType) {
            getCurrentExpiredSection()?.apply {
                isVisible = false
                presenter.updateQuestionnaireSection(getIndexOfSection(this))
            }
        }

        // Setting the placeholder text to null replaces an error left by an earlier failed fetch.
        override fun onQuestionnairesToDo(questionnaires: List<QuestionnaireToDoModel>) {
            getCurrentToDoSection()?.apply {
                isLoading = false
                this.questionnaires = questionnaires
                showPlaceHolderAndText = null
                presenter.updateQuestionnaireSection(getIndexOfSection(this))
            }
        }

        override fun onQuestionnairesToDoFail(failType: RemoteMonitoringDataProvider.FailType) {
            when (failType) {
                RemoteMonitoringDataProvider.FailType.WsFailure -> {
                    getCurrentToDoSection()?.apply {
                        showPlaceHolderAndText = context.resources.getString(R.string.error_please_try_later)
                        isLoading = false
                        presenter.updateQuestionnaireSection(getIndexOfSection(this))
                    }
                }
                RemoteMonitoringDataProvider.FailType.NoNetwork -> {
                    getCurrentToDoSection()?.apply {
                        showPlaceHolderAndText = context.resources.getString(R.string.remote_monitoring_no_connection)
                        isLoading = false
                        presenter.updateQuestionnaireSection(getIndexOfSection(this))
                    }
                }
                // Shows a snackbar, then reruns this method with WsFailure, so the section gets
                // the same try-later placeholder.
                RemoteMonitoringDataProvider.FailType.UserCasesIsEmpty -> {
                    val userCaseIsEmpty = context.resources.getString(R.string.user_cases_is_empty)
                    UiDisplayerManager.showSimpleLongSnackBar(userCaseIsEmpty)
                    onQuestionnairesToDoFail(RemoteMonitoringDataProvider.FailType.WsFailure)
                }
                else -> { }
            }
        }
    }

    private val sectionsListener = object : QuestionnairesSectionListener {
        override fun onQuestionnaireClick(sectionId: String, questionnaireUid: String) {
            // Section ids arrive as strings, so they are compared with the enum constant's name.
            if (sectionId == RmHomeRecyclerViewItems.SectionId.SectionExpired.name) {
                // An expired questionnaire that was never filled cannot be opened
                getCurrentExpiredSection()?.run {
                    questionnaires?.let { el ->
                        if (el.firstOrNull { it.uid == questionnaireUid }?.run { !hasBeenFilled } == true) {
                            return
                        }
                    }
                }
            }
            // Gives up when the section id is unknown or no questionnaire has this uid; the flag
            // passed on is true only for the expired section.
            val questionnaireModel = getQuestionnaireModel(sectionId, questionnaireUid) ?: return
            input.listener.onOpenQuestionnaireRequest(questionnaireModel, sectionId == RmHomeRecyclerViewItems.SectionId.SectionExpired.name)
        }


        // Only the expired section opens the full list; any other id is ignored.
        override fun onShowMoreRequest(sectionId: String) {
            if (sectionId == RmHomeRecyclerViewItems.SectionId.SectionExpired.name) {
                input.listener.onOpenAllPreviousQuestionnairesRequest()
            }
        }

        // Returns the first questionnaire whose uid matches, or null when the section or its list
        // is missing.
        fun getQuestionnaireModel(sectionId: String, questionnaireUid: String): RmQuestionnaireModel? =
                when (sectionId) {
                    RmHomeRecyclerViewItems.SectionId.SectionExpired.name -> {
                        getCurrentExpiredSection()?.run {
                            questionnaires?.run {
                                firstOrNull { it.uid == questionnaireUid }
                            }
                        }
                    }

                    RmHomeRecyclerViewItems.SectionId.SectionToDo.name -> {
                        getCurrentToDoSection()?.run {
                            questionnaires?.run {
                                firstOrNull { it.uid == questionnaireUid }
                            }
                        }
                    }

                    else -> { null }
                }
    }

    /**
     * Sections are added before the presenter receives the list and before the fetches start, so
     * callbacks can find them. A second call on a list that is not empty would append a second
     * pair, and lookups by id would match only the first pair.
     */
    private fun initRib() {
        sectionList.addAll(getSectionsToShow())

        dataProvider = RemoteMonitoringDataProvider(context, dataProviderListener)

        presenter.initRecyclerView(sectionsListener, sectionList)

        dataProvider?.getQuestionnairesToDo()

        dataProvider?.getPreviousQuestionnaires(MAX_PREVIOUS_QUESTIONNAIRES, 0)
    }

    /**
     * Only pull-to-refresh is handled. The pull-to-refresh loader is hidden as soon as the
     * requests start; section loading flags then show progress until the callbacks come back.
     */
    private fun manageActions(actions: ACTIONS, payload: Any?) {
        when (actions) {
            ACTIONS.PtrRequest -> {
                setSectionsIntoLoadingMode()
                dataProvider?.getQuestionnairesToDo()
                dataProvider?.getPreviousQuestionnaires(MAX_PREVIOUS_QUESTIONNAIRES, 0)
                presenter.showPtrLoader(false)
            }
            else -> { }
        }
    }

    /**
     * Redraws each index one at a time after setting its loading flag.
     */
    private fun setSectionsIntoLoadingMode(){
        sectionList.forEachIndexed { index, item ->
            item.isLoading = true
            presenter.updateQuestionnaireSection(index)
        }
    }

    /**
     * Button ids arrive as strings; only the bell button does anything.
     */
    private fun manageToolbarActions(s:String){
        if (s == ToolbarManager.BUTTON_ID.btnBell.name) {
            rootInteraction.attachNotifications()
        }
    }

    private fun manageBottomSheetClick(action: String, payload: Any?) {

    }

    /**
     * After this, with no resume flag in the bundle, the next activation runs initRib on an empty
     * list.
     */
    fun clearLocalData(){
        sectionList.clear()
        dataProvider = null
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        actionsDisposable.addAll(

            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.actionsListener.subscribe { manageActions(it.first, it.second) },
            ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) })

        presenter.updateToolbar()

        // Only the second value of the pair returned by showNavBar is used, as the height.
        val height = rootInteraction.showNavBar().second
        presenter.setNavbarHeight(height)

        UiDisplayerManager.hideFloatingButton()

        // On first activation there is no bundle, so initRib runs. willResignActive then sets
        // Resume to true, so the next activation resets the flag and skips initRib, keeping the
        // existing sections and provider.
        val bundle = SaveInstanceManager.instance.getBundle(this)

        if (bundle?.getBoolean(BundleKeys.Resume.name) == true) {
            bundle.putBoolean(BundleKeys.Resume.name,false)
        } else {
            initRib()
        }
    }

    override fun willResignActive() {
        // The flag is written before requests are cancelled, so a later activation skips
        // rebuilding the sections.
        with(SaveInstanceManager.instance.getOrCreateBundle(this)) { putBoolean(BundleKeys.Resume.name,true) }

        wsCallsMap.forEach {
            entry -> entry.value.cancel()
        }

        wsCallsMap.clear()
        dataProvider?.cancelAllRequests()
        actionsDisposable.clear()
        // The parent's willResignActive runs last, after all local cleanup.
        super.willResignActive()
    }

    /**
     * Constant names are used as bundle keys.
     */
    enum class BundleKeys {
        Resume
    }

}
