/*
 * Runs a multi-step enrollment workflow screen as a RIB interactor. On activation it subscribes to
 * back presses, view actions and toolbar buttons, checks the workflow configuration, resolves the
 * workflow id, and then asks WorkflowProcessManager for the current step, whose handler attaches a
 * child RIB or starts a fetch callback. Child listeners call finalizeCurrentStep, which either
 * reports completion when the step is End or fetches the next step through getNewStep. State
 * shared between steps lives in WorkflowProcessManager's singleton fields (selections,
 * currentStep, the metadata map) and in wsCallsMap, which holds in-flight step requests so they
 * can be cancelled on resign. Many fetches run on plain background threads, while
 * prepareViewByStep posts its view changes to the UI thread.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.content.Context
import android.content.res.Resources
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.EnrollmentDialogsManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager.CloseState
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager.WorkflowType
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowWebserviceManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentAgendaManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentObjectiveManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentRiskLevelManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentServicesManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentThemeManager
import fr.jaltetra.ideocm.workflow.managers_steps.RiskLevelChangeManager
import fr.jaltetra.ideocm.workflow.managers_steps.WorkflowSurveyManager
import fr.jaltetra.ideocm.workflow.managers_steps.WorkflowSurveyManager.SurveyFetcherListener
import fr.jaltetra.ideocm.workflow.ribs.appointment.AppointmentInput
import fr.jaltetra.ideocm.workflow.ribs.appointment.AppointmentInput.AppointmentListener
import fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.NotifPreferencesInput
import fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.NotifPreferencesInput.NotifPreferencesListener
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.ObjectiveDetailInput
import fr.jaltetra.ideocm.workflow.ribs.summary.SummaryInput
import fr.jaltetra.ideocm.workflow.ribs.summary.SummaryInput.SummaryListener
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.SurveyInput
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput.Theme
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput.ThemeChoiceListListener
import fr.jaltetra.ideocm.workflow.ribs.welcome.WelcomeInput
import fr.jaltetra.ideocm.workflow.ribs.welcome.WelcomeInput.WelcomeListener
import kotlin.concurrent.thread
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * Interactor that steps through the workflow; the presenter renders chrome such as the master
 * button, progress bar and toolbar, and the router attaches one child RIB per step.
 */
class WorkflowProcessInteractor :
    Interactor<WorkflowProcessInteractor.EnrollmentPresenter, WorkflowProcessRouter>() {


    companion object {

        /**
         * Steps on which manageBackPress returns at once, so a back press is ignored there even
         * when WorkflowProcessManager would allow going back.
         */
        private val NO_BACK_MANAGEMENT_STEP = listOf(
            WorkflowProcessManager.Steps.ThemeDetail,
            WorkflowProcessManager.Steps.CaseChoiceDetail,
            WorkflowProcessManager.Steps.SubThemeDetail,
            WorkflowProcessManager.Steps.CaseConsent,
            WorkflowProcessManager.Steps.ServiceConsent,
            WorkflowProcessManager.Steps.NotificationPreferences
        )

    }

    /**
     * View-side contract; calls from worker threads are expected to reach it through
     * prepareViewByStep, which switches to the UI thread first.
     */
    interface EnrollmentPresenter {
        /**
         * Emits an action and an optional payload; manageActions only reacts to MasterButtonClick
         * and ignores the payload.
         */
        val actionsListener: PublishSubject<Pair<WorkflowProcessView.ACTIONS, Any?>>
        fun showMasterButton(isVisible: Boolean, text: String? = null)

        fun showProgression(progressValue: Int? = null)
        fun hideProgressionBar()
        fun showProgressBar(isVisible: Boolean)

        /**
         * isSubscriptionWorkflow is computed by prepareViewByStep from
         * WorkflowManager.currentWorkflowType.
         */
        fun updateToolbarByStep(
            step: WorkflowProcessManager.Steps,
            newTitle: String? = null,
            isSubscriptionWorkflow: Boolean
        )

        fun setBackgroundColor(color: ColorManager.COLORS)
        fun getScrollviewPosition(): Int
        fun getStepRibContainerHeight(): Int
        fun scrollToPosition(position: Int)
        fun showMasterButtonWithDefaultStyle()
        fun showMasterButtonWithDisableStyle()

    }

    /**
     * Implements WorkflowProcessManager.WorkflowMasterInteraction by forwarding each call to this
     * interactor's presenter, router or view; being an inner class gives it access to those
     * lateinit members, so it is only usable once injection and attachment are done.
     */
    inner class MasterInteraction : WorkflowProcessManager.WorkflowMasterInteraction {

        /**
         * Returns the same shared subject that manageActions feeds on a master button click, so
         * anything subscribed here receives those clicks.
         */
        override val masterButtonListener: PublishSubject<Unit> get() {
            return WorkflowProcessManager.masterButtonListener
        }

        override fun showMasterButton(visible: Boolean, text: String?) {
            presenter.showMasterButton(visible, text)
        }

        override fun showProgressionBar(visible: Boolean) {
            presenter.showProgressBar(visible)
        }

        /**
         * Goes through prepareViewByStep, which posts to the UI thread, so this may be called from
         * a worker thread.
         */
        override fun manageViewByStep(step: WorkflowProcessManager.Steps, newTitle: String?) {
            prepareViewByStep(step, newTitle)
        }

        override fun moveChildViewIntoScrollableContainer() {
            router.moveChildViewIntoScrollableContainer()
        }

        override fun moveChildViewIntoUnScrollableContainer() {
            router.moveChildViewIntoUnScrollableContainer()
        }

        override fun getScrollviewPosition(): Int {
            return presenter.getScrollviewPosition()
        }

        /**
         * Uses the router's view directly rather than the presenter interface.
         */
        override fun resetScroll() {
            router.view.resetScroll()
        }

        /**
         * Read fresh from the presenter on every access, not cached.
         */
        override val stepRibContainerHeight: Int get() {
            return presenter.getStepRibContainerHeight()
        }

        override fun scrollToPosition(position: Int) {
            presenter.scrollToPosition(position)
        }

        override fun applyDefaultMasterButtonStyle() {
            presenter.showMasterButtonWithDefaultStyle()
        }

        override fun applyDisableMasterButtonStyle() {
            presenter.showMasterButtonWithDisableStyle()
        }

    }


    @Inject
    lateinit var presenter: EnrollmentPresenter

    @Inject
    @field:Named("input")
    lateinit var input: WorkflowProcessInput

    /**
     * In-flight webservice calls keyed by WsKeys name; a new request under the same key replaces
     * the stored entry without cancelling the older call. All access is synchronized on the map
     * because getNewStep writes to it from a worker thread and willResignActive clears it.
     */
    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    /**
     * Holds the three subscriptions made in didBecomeActive; disposed in willResignActive.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Resolved through the router's view on each read, so it is only valid while the router is
     * attached.
     */
    internal val context: Context
        get() {
            return router.view.context
        }

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Get the filter to get the steps questionnaire
     * For now, only Subscription has this questionnaire to fill
     */
    internal fun getProcessFilterMap(): MutableMap<String, String>? {
        // Stays null for every workflow type except Subscription, so only Subscription gets a
        // filter. For Subscription with metadata holding 42 under the selected-DAP key, the result
        // is that key mapped to "42". Without that entry the result is an empty map, not null.
        var processFilter: MutableMap<String, String>? = null

        if (WorkflowManager.currentWorkflowType == WorkflowType.Subscription) {
            // Only for Subscription
            val variableId = WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_DAP_ID

            processFilter = mutableMapOf()

            input.specificWorkflow?.metadata?.get(variableId)?.let { metadataValue ->
                processFilter[variableId] = metadataValue.toString()
            }
        }

        return processFilter
    }


    /**
     * Order matters: the listeners are subscribed first, the previous run's selections are cleared
     * next, and initWorkflow then starts the asynchronous chain that leads to the first step.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)


        // Back presses, presenter actions and toolbar buttons all come from shared subjects, so
        // the subscriptions must be disposed on resign or they would outlive this interactor.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress() },
            presenter.actionsListener.subscribe { manageActions(it.first, it.second) },
            ToolbarManager.toolbarButtonsListener.subscribe { manageToolbarActions(it) }
        )

        rootInteraction.hideNavBar()

        ToolbarManager.hideToolbar(context)

        // Clears selections left in the singleton manager by an earlier workflow before this one
        // reads or fills them.
        WorkflowProcessManager.resetAllSelection()

        initWorkflow(input)

    }

    /**
     * Starts a new thread on every call and runs ManageProcessByStepAction with this interactor on
     * it.
     */
    fun manageProcessByStep(step: WorkflowProcessManager.Steps) {
        thread {
            ManageProcessByStepAction(step, this).invoke()
        }
    }

    /**
     * Tears down in the opposite direction to didBecomeActive: UI subscriptions go first, then
     * every pending webservice call is cancelled and forgotten.
     */
    override fun willResignActive() {
        super.willResignActive()

        actionsDisposable.dispose()

        // Holding the lock stops getNewStep from adding a call while the map is iterated and
        // cleared.
        synchronized(wsCallsMap) {
            // Cancel all WS Call
            wsCallsMap.forEach { (_, call) -> call.cancel() }
            wsCallsMap.clear()
        }
    }

    /**
     * Shows a blocking progress dialog and hands WorkflowProcessManager.finalizeStep a callback.
     * Next is the default; back presses and the summary's modify actions pass Cancel. On success
     * the callback checks WorkflowProcessManager.currentStep: End completes the workflow through
     * input.listener, and any other step triggers getNewStep. On failure the dialog is hidden and
     * a snackbar is shown, leaving the user on the current screen.
     */
    internal fun finalizeCurrentStep(
        action: WorkflowManager.StepFinalizer = WorkflowManager.StepFinalizer.Next
    ) {
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.enrollment_step_finisher_dialog))

        val stepFinalizer = object : WorkflowProcessManager.WorkflowStepFinalizer {
            override fun onDone() {
                // Stop progress dialog
                UiDisplayerManager.hideProgressDialog()

                // Get the new current step
                if (WorkflowProcessManager.currentStep == WorkflowProcessManager.Steps.End) {
                    input.listener.onComplete()
                } else {
                    // Trigger the new step
                    getNewStep()
                }
            }

            // The current step stays attached, so the user can try the same action again.
            override fun onFailure() {
                // Stop progress dialog
                UiDisplayerManager.hideProgressDialog()

                // Manage error
                val errorMessage =
                    context.getString(R.string.workflow_finalizecurrentstep_error)
                UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            }

        }
        WorkflowProcessManager.finalizeStep(stepFinalizer, action)

    }

    /**
     * Runs on its own thread; WorkflowIdFetcherCallback receives the result from
     * getAndSaveWorkflowId.
     */
    private fun fetchWorkflowIdFromOrgaData() {
        /**
         * Get workflow ID from the orga data
         */
        thread {
            val workflowIdListener = WorkflowIdFetcherCallback(this)
            WorkflowProcessManager.getAndSaveWorkflowId(context, workflowIdListener)
        }
    }

    /**
     * Shows the wait dialog on the calling thread and then requests the step on a worker thread,
     * passing the Subscription filter from getProcessFilterMap. When getStep returns a Call it is
     * stored under the GetStep key so willResignActive can cancel it; a null return registers
     * nothing.
     */
    internal fun getNewStep() {
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        thread {
            val stepListener = WorkflowStepGetterCallback(this)
            WorkflowProcessManager.getStep(context, stepListener, null, getProcessFilterMap())
                ?.let {
                    // Register the call in the map
                    synchronized(wsCallsMap) {
                        wsCallsMap[WorkflowWebserviceManager.WsKeys.GetStep.name] = it
                    }
                }
        }
    }

    /**
     * For HealthProblem and ExpiredHra this looks for the user's case whose type id, as text,
     * equals the selected-DAP metadata value, and the first match wins. With cases c1 (type 3) and
     * c2 (type 7) and a stored value of "7", selectedCaseId becomes c2. Other workflow types, or
     * no match, pass a null case id to the appointment child.
     */
    internal fun handleAppointmentStep() {
        var selectedCaseId: String? = null

        when (WorkflowProcessManager.getCurrentWorkflowType()) {
            WorkflowType.HealthProblem, WorkflowType.ExpiredHra -> {
                for (caseId in User.instance.casesIdList) {
                    val selectedCase = CoreDatabaseReader.getCaseById(caseId)
                    val selectedDapId = selectedCase?.typeId.toString()
                    val variable = WorkflowProcessManager.getDataByMapKey(
                        WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_DAP_ID
                    )

                    if (selectedDapId == variable?.value) {
                        selectedCaseId = caseId
                        break
                    }
                }
            }
            else -> {}
        }

        // Choosing an appointment finalizes the step with the default Next action.
        val listener = object : AppointmentListener {
            override fun appointmentChosen() {
                Timber.d("DLOG - RDV. chosen")
                finalizeCurrentStep()
            }
        }

        val appointmentInput = AppointmentInput(
            listener,
            EnrollmentAgendaManager.getAgendaHomeTitle(context),
            EnrollmentAgendaManager.getAgendaHomeInformation(context),
            selectedCaseId
        )
        // The progress dialog is hidden only after the child is attached, so the screen is never
        // left without either the dialog or content.
        router.attachAppointment(appointmentInput)

        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * The dialog is shown on the calling thread. CaseChoiceListener is wrapped in
     * CasesFetcherCallback, and HandleCaseStepAction is run on a worker thread with that callback.
     */
    internal fun handleCaseStep(context: Context, resources: Resources) {
        UiDisplayerManager.showProgressDialog()

        val caseGetterListener =
            CasesFetcherCallback(CaseChoiceListener(this, context), this)
        thread {
            HandleCaseStepAction(context, resources, caseGetterListener).invoke()
        }
    }

    /**
     * Selections are reset before finalizing, so when onDone sees End and reports completion the
     * singleton manager already holds no per-run choices.
     */
    internal fun handleEndStep() {
        // Workflow is complete

        // Reset all WorkflowProcessManager field / objects
        WorkflowProcessManager.resetAllSelection()

        this.finalizeCurrentStep()
    }

    /**
     * The notification preferences child reports onDone, which finalizes with Next; this step is
     * also listed in NO_BACK_MANAGEMENT_STEP.
     */
    internal fun handleNotificationPreferencesStep() {
        val listener = object : NotifPreferencesListener {
            override fun onDone() {
                finalizeCurrentStep()
            }
        }
        val rib = NotifPreferencesInput(listener)
        router.attachNotifPrefs(rib)

        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Requires WorkflowProcessManager.objectiveSelected and themeSelected to be set by earlier
     * steps. If either is missing, a snackbar names which one and the method returns without
     * attaching anything.
     */
    internal fun handleObjectiveDetailStep(context: Context) {
        val listener = ObjectiveDetailValidationListener(this)

        if (WorkflowProcessManager.objectiveSelected == null) {
            Timber.d("DLOG - error - handleObjectiveDetailStep - objectiveSelected == null - can't process")
            val errorMessage =
                context.getString(R.string.workflow_objective_error_no_selected_objective)
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            return
        }

        if (WorkflowProcessManager.themeSelected == null) {
            Timber.d("DLOG - error - handleObjectiveDetailStep - themeSelected == null - can't process")
            val errorMessage = context.getString(R.string.workflow_objective_error_no_selected_theme)
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            return
        }

        // The not-null assertions rely on the two checks just above.
        val objectiveInput = ObjectiveDetailInput(
            listener,
            WorkflowProcessManager.objectiveSelected!!,
            WorkflowProcessManager.themeSelected!!
        )
        router.attachObjectiveDetail(objectiveInput)
        UiDisplayerManager.hideProgressDialog()

    }

    /**
     * The child view is moved into the scrollable container on the UI thread before fetching.
     * Objectives are fetched only when the metadata map yields a case type id; the selected
     * theme's plan oid and version are passed along, or null when no theme is selected.
     */
    internal fun handleObjectiveListStep(context: Context, resources: Resources) {
        HandlerUtils.runOnUiThread { router.moveChildViewIntoScrollableContainer() }

        val objectiveListener = ObjectiveChoiceListener(this)
        val getObjectivesListener = ObjectiveFetcherCallback(context, objectiveListener, this)

        val caseTypeId = WorkflowProcessManager.getCaseTypeIdFromMap()

        if (caseTypeId != null) {
            UiDisplayerManager.showProgressDialog(resources.getString(R.string.please_wait))

            EnrollmentObjectiveManager.fetchObjectivesByCaseTypeId(
                context,
                getObjectivesListener,
                caseTypeId,
                WorkflowProcessManager.themeSelected?.planOid,
                WorkflowProcessManager.themeSelected?.planVersion
            )
        }
    }

    /**
     * PreProfilingSurveyListener is wrapped in PreProfilingSurveyFetcherCallback; the wait dialog
     * is shown before the fetch starts.
     */
    internal fun handlePreProfilingStep(context: Context, resources: Resources) {
        val surveyListener = PreProfilingSurveyListener(this)
        val getPreProfilingListener = PreProfilingSurveyFetcherCallback(surveyListener, this)

        UiDisplayerManager.showProgressDialog(resources.getString(R.string.please_wait))
        WorkflowSurveyManager.getPreProfilingSurvey(context, getPreProfilingListener)
    }

    /**
     * Inline fetch callback: a fetched questionnaire is wrapped with ProfilingSurveyListener and
     * attached as a survey child, and a failure hides the dialog and shows a snackbar.
     */
    internal fun handleProfilingStep(context: Context, resources: Resources) {

        val listener = ProfilingSurveyListener(context, this)
        val getProfilingListener = object : SurveyFetcherListener {
            override fun onDone(survey: QuestionnaireProxy) {
                val surveyInput = SurveyInput(listener, survey)
                router.attachSurvey(surveyInput)
            }

            // Uses the interactor's qualified context because the method parameter named context
            // would otherwise be captured. The message reuses the pre-profiling fetch error
            // string, with failCause as its format argument.
            override fun onFail(failCause: String) {
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager
                    .showSimpleLongSnackBar(
                        this@WorkflowProcessInteractor.context.getString(
                            R.string.workflow_fetchpreprofiling_error,
                            failCause
                        )
                    )
            }

        }

        UiDisplayerManager.showProgressDialog(resources.getString(R.string.please_wait))
        WorkflowSurveyManager.getProfilingSurvey(context, getProfilingListener)
    }

    /**
     * Runs on a worker thread. The selected-DAP metadata value is used as the case type, and a
     * null or empty value shows an error, hides the dialog and ends the thread. Otherwise
     * ConstantIdFetcherImpl receives the constant id looked up for that case type.
     */
    internal fun handleRiskLevelChangeStep(context: Context) {
        UiDisplayerManager.showProgressDialog()

        thread {
            val selectedDapIdData =
                WorkflowProcessManager.getDataByMapKey(WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_DAP_ID)

            val caseType = selectedDapIdData?.value

            if (caseType == null || caseType.isEmpty()) {
                val errorMessage =
                    this.context.getString(R.string.workflow_risklevelchangestep_casetype_error)
                UiDisplayerManager.showSimpleLongSnackBar(errorMessage)

                UiDisplayerManager.hideProgressDialog()

                Timber.d("Error - handleRiskLevelChangeStep - caseType.isNullOrEmpty()")
                return@thread
            }

            // Get constant ID by case type
            val constantIdGetterListener = ConstantIdFetcherImpl(context, this)
            RiskLevelChangeManager.getConstantIdByCaseType(
                context,
                constantIdGetterListener,
                caseType.toString()
            )
        }

    }

    /**
     * A selected case with a constantId triggers an asynchronous risk-level fetch, and
     * RiskLevelFetcherListenerImpl handles the result. Without a constantId the summary input is
     * built locally with a null value and attached at once; a null summary input means a
     * configuration error and shows a snackbar instead.
     */
    internal fun handleRiskLevelStep(context: Context) {

        val riskLevelListener = RiskLevelSummaryListenerImpl(this, context)

        val riskLevelGetter = RiskLevelFetcherListenerImpl(context, riskLevelListener, this)
        val constantId = WorkflowProcessManager.caseSelected?.constantId

        if (constantId != null) {
            EnrollmentRiskLevelManager.getRiskLevel(
                context,
                riskLevelGetter,
                constantId
            )
        } else {
            Timber.d("DLOG - caseSelected?.constantId == null")
            val summaryInput =
                EnrollmentRiskLevelManager.createRiskLevelInputData(
                    context,
                    riskLevelListener,
                    null
                )

            if (summaryInput != null) {
                router.attachRiskLevelSummary(summaryInput)
            } else {
                val errorMessage =
                    this.context.getString(R.string.workflow_risklevel_config_error)
                UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            }
            // Only this synchronous branch hides the dialog here; the fetch branch leaves that to
            // its callback.
            UiDisplayerManager.hideProgressDialog()
        }

    }

    /**
     * Services are requested for a single-element list holding the case type id, with false as the
     * last argument; when no case type id is in the metadata map, no request is made.
     */
    internal fun handleServicesStep(context: Context) {
        val servicesListener = ServicesListenerImpl(this)
        val servicesGetterListener =
            ServicesFetcherListenerImpl(servicesListener, this)

        val caseTypeId = WorkflowProcessManager.getCaseTypeIdFromMap()?.toLong()

        if (caseTypeId != null) {
            EnrollmentServicesManager.getServicesByCaseType(
                context,
                servicesGetterListener,
                listOf(caseTypeId),
                false
            )
        }

    }

    /**
     * Sub-themes are listed from the theme uid stored under VAR_PHM_SELECTED_THEME_ID. Choosing
     * one stores it as subThemeSelected, writes its uid into the metadata map under the sub-theme
     * key, and then finalizes. With no stored theme uid nothing is attached, but the dialog is
     * still hidden.
     */
    internal fun handleSubThemeStep() {

        val subThemeInteractionListener = object : ThemeChoiceListListener {
            override fun onThemeChoice(subTheme: Theme) {
                Timber.d("DLOG - subtheme selected ${subTheme.uid}")
                // A theme has been selected
                WorkflowProcessManager.subThemeSelected = subTheme

                // Save the value to the process metadata HashMap
                val themeData = ProcessContextValueProxy()
                themeData.value = subTheme.uid
                WorkflowProcessManager.setDataByMapKey(
                    WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_SUB_THEME_ID,
                    themeData
                )

                // Finalize the step
                finalizeCurrentStep()
            }
        }

        val dataByMapKey = WorkflowProcessManager.getDataByMapKey(
            WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_THEME_ID
        )

        // The smart cast on dataByMapKey.value after the null check allows isNotEmpty and the
        // lookup without assertions.
        if (dataByMapKey?.value != null && dataByMapKey.value.isNotEmpty()) {
            val subThemeList = EnrollmentThemeManager.getSubThemeListByThemeUid(
                context,
                dataByMapKey.value
            )
            val themeInput = ThemeListInput(
                subThemeInteractionListener, subThemeList, WorkflowProcessManager.Steps.SubThemeList
            )
            this.router.attachThemeList(themeInput)
        }

        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Validate moves forward with Next. Each modify action first calls prepareBackToStep with its
     * target step (case list, services or theme list) and then finalizes with Cancel, so the
     * target is set before the cancel is processed.
     */
    internal fun handleSummaryStep() {

        val listener = object : SummaryListener {
            override fun onValidate() {
                finalizeCurrentStep()
            }

            override fun onModifyCase() {
                WorkflowProcessManager.prepareBackToStep(
                    context,
                    WorkflowProcessManager.Steps.CaseChoiceList
                )
                finalizeCurrentStep(WorkflowManager.StepFinalizer.Cancel)
            }

            override fun onModifyServices() {
                WorkflowProcessManager.prepareBackToStep(
                    context,
                    WorkflowProcessManager.Steps.Services
                )
                finalizeCurrentStep(WorkflowManager.StepFinalizer.Cancel)
            }

            override fun onModifyTheme() {
                WorkflowProcessManager.prepareBackToStep(
                    context,
                    WorkflowProcessManager.Steps.ThemeList
                )
                finalizeCurrentStep(WorkflowManager.StepFinalizer.Cancel)
            }

        }

        // Passes the current selections from the singleton manager, any of which may be null if
        // the matching step was skipped.
        val summaryInput = SummaryInput(
            listener,
            WorkflowProcessManager.themeSelected,
            WorkflowProcessManager.subThemeSelected,
            WorkflowProcessManager.servicesSelected, // List of services
            WorkflowProcessManager.caseSelected,
            WorkflowProcessManager.objectiveSelected
        )

        router.attachSummary(summaryInput)

        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Reads the semicolon-separated theme uid list from metadata and returns with no dialog when
     * it is absent or empty. One trailing semicolon is dropped before splitting: "a;b;" gives
     * "a;b" and then [a, b], while "a;;" gives [a, ""] and "a;;b" gives [a, "", b]. The uids and
     * case type id are handed to ThemeListOrganizationListener, which is called once
     * getOrganizationId resolves.
     */
    internal fun handleThemeListStep(context: Context, resources: Resources) {

        val themeListListener = ThemeChoiceListListenerImpl(context, this)
        val themeFetcherListener = ThemeListThemeFetcherListener(themeListListener, this)

        var list = WorkflowProcessManager.getDataByMapKey(
            WorkflowProcessManager.getVariableDataId().VAR_PHM_THEME_ID_LIST
        )?.value

        // Check mandatory data to control
        if (list == null || list.isEmpty()) {
            return
        }

        // Readapt the list if it ends by ";"
        if (list.last().toString() == ";") {
            list = list.substring(0, (list.length - 1))
        }

        // Get list of UID
        val themeUidList = list.split(";")

        UiDisplayerManager.showProgressDialog(resources.getString(R.string.please_wait))

        val caseTypeId = WorkflowProcessManager.getCaseTypeIdFromMap()?.toLong()
        val organizationListener =
            ThemeListOrganizationListener(context, themeFetcherListener, themeUidList, caseTypeId)
        WorkflowProcessManager.getOrganizationId(context, organizationListener)

    }

    /**
     * For Subscription, HealthProblem and ExpiredHra with a selected case, the case's
     * profilingServiceId is copied into WorkflowSurveyManager and the profiling survey id computed
     * from it is stored in metadata under VAR_QST_ID_LOC_PROFILING before the welcome child is
     * built.
     */
    internal fun handleWelcomeStep(context: Context) {

        when (WorkflowProcessManager.getCurrentWorkflowType()) {
            WorkflowType.Subscription,
            WorkflowType.HealthProblem,
            WorkflowType.ExpiredHra -> {
                if (WorkflowProcessManager.caseSelected != null) {
                    val case = WorkflowProcessManager.caseSelected

                    WorkflowSurveyManager.profilingServiceId = case?.profilingServiceId

                    // Update the variable Data
                    val data = ProcessContextValueProxy()
                    data.value = WorkflowSurveyManager.getProfilingSurveyFinalId(this.context)
                    WorkflowProcessManager.setDataByMapKey(
                        WorkflowProcessManager.getVariableDataId().VAR_QST_ID_LOC_PROFILING,
                        data
                    )
                }
            }
            else -> {}
        }

        // Subscription gets an Exit close button and no main title; the other workflow types get
        // Disconnection and the standard welcome title.
        val welcomeInteractionListener = object : WelcomeListener {
            override fun onStart() {
                // Complete the welcome step
                finalizeCurrentStep()
            }

            override fun onCloseButtonStateRequest(): CloseState {
                return if (WorkflowProcessManager.getCurrentWorkflowType() == WorkflowType.Subscription) {
                    CloseState.Exit
                } else {
                    CloseState.Disconnection
                }
            }

            override fun onExit() {
                // Exit
                input.listener.onAbort()
            }

            override fun onDisconnectionClick() {
                manageDisconnection()
            }

            override fun onMainTitleRequest(): Pair<Boolean, String?> {
                if (WorkflowProcessManager.getCurrentWorkflowType() == WorkflowType.Subscription) {
                    return Pair(false, null)
                }

                return Pair(
                    true,
                    context.getString(R.string.enrollment_welcome_title)
                )
            }
        }

        // Welcome data comes from the current workflow's configuration; without it the step stops
        // with a config error and nothing is attached.
        val wsWelcomeData = WorkflowProcessManager.getCurrentWorkflowData()?.welcomeData

        if (wsWelcomeData == null) {
            val errorMessage = this.context.getString(R.string.workflow_welcomedata_config_error)
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            UiDisplayerManager.hideProgressDialog()
            return
        }

        // Each missing text is replaced by its own fallback error string, so the welcome screen
        // still opens with partial data.
        val title = wsWelcomeData.title ?: run {
            this.context.getString(R.string.workflow_welcomedata_title_error)
        }

        val subtitle = wsWelcomeData.subtitle ?: run {
            this.context.getString(R.string.workflow_welcomedata_subtitle_error)
        }

        val description = wsWelcomeData.description ?: run {
            this.context.getString(R.string.workflow_welcomedata_description_error)
        }

        val welcomeInput = WelcomeInput(
            welcomeInteractionListener,
            title,
            subtitle,
            description
        )

        router.attachWelcome(welcomeInput)
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Runs on a worker thread and passes the specific workflow's metadata, or null without one, to
     * initWorkflowMetadataByType; InitStepMetadataListener continues the chain from there.
     */
    internal fun initFirstStep() {
        thread {
            // Init the workflow metadata
            val metadataListener = InitStepMetadataListener(this)
            WorkflowProcessManager.initWorkflowMetadataByType(
                context,
                metadataListener,
                input.specificWorkflow?.metadata
            )
        }
    }

    /**
     * Init workflow:
     *  - Update WorkflowManager.currentWorkflowType
     *  - Check the workflow config data
     *  - Update WorkflowProcessManager.WORKFLOW_ID or WorkflowProcessManager.WORKFLOW_PROCESS_KEY
     */
    private fun initWorkflow(input: WorkflowProcessInput) {
        // When no specific workflow type is given, WorkflowManager.currentWorkflowType keeps
        // whatever value it already had.
        this.input.specificWorkflow?.workflowType?.let { workflowTypeCur ->
            WorkflowManager.currentWorkflowType = workflowTypeCur
        }


        val checkConfigOk = WorkflowProcessManager.initWorkflow(
            context = this.context,
            candidateUser = input.workflowCandidateUser
        )

        // On a failed config check only a snackbar is shown; no progress dialog has been opened
        // yet and no step is requested.
        if (!checkConfigOk) {
            // Error in the config of this workflow
            val errorMessage = context.getString(R.string.workflow_config_data_error)
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
            Timber.d(
                "DLOG - ${WorkflowProcessManager.getCurrentWorkflowType()} Error in Workflow config data. Data are missing in config (null or empty)"
            )
            return
        }

        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.enrollment_init_workflow_loading))

        // A specific workflow takes precedence: its id is stored and metadata is initialised
        // directly. Otherwise a process key is stored and the id is fetched from organisation
        // data. With neither, only an error snackbar is shown.
        if (input.specificWorkflow != null) {
            // This workflow has a specific process, so we save its id
            WorkflowProcessManager.WORKFLOW_ID = input.specificWorkflow!!.workflowId

            this.initFirstStep()

        } else if (input.workflowProcessKey != null && !input.workflowProcessKey.isNullOrEmpty()) {
            // This is the classical case where we get a workflow id from orga config
            WorkflowProcessManager.WORKFLOW_PROCESS_KEY = input.workflowProcessKey

            fetchWorkflowIdFromOrgaData()
        } else {
            // There is a configuration error for this workflow
            val errorMessage = context.getString(R.string.workflow_init_workflow_error)

            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
        }

    }

    /**
     * Turns a view click into an emission on the shared master button subject that
     * MasterInteraction exposes; all other actions are dropped.
     */
    private fun manageActions(actions: WorkflowProcessView.ACTIONS, data: Any?) {
        when (actions) {
            WorkflowProcessView.ACTIONS.MasterButtonClick -> {
                WorkflowProcessManager.masterButtonListener.onNext(Unit)
            }
            else -> {
            }
        }
    }

    /**
     * A back press is ignored on steps in NO_BACK_MANAGEMENT_STEP. Otherwise it cancels the
     * current step only when WorkflowProcessManager allows going back.
     */
    private fun manageBackPress() {
        if (WorkflowProcessManager.currentStep in NO_BACK_MANAGEMENT_STEP) {
            return
        }

        if (WorkflowProcessManager.isPossibleToGoBack()) {
            finalizeCurrentStep(WorkflowManager.StepFinalizer.Cancel)
        }
    }

    private fun manageBottomSheetClick(title: String?, subtitle: Any?) {
    }

    /**
     * Asks for confirmation first; any accepted answer index disconnects the user through
     * rootInteraction.
     */
    private fun manageDisconnection() {
        val aListener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(answerIndex: Int) {
                rootInteraction.disconnectUser()
            }
        }

        val dialog = EnrollmentDialogsManager.getDisconnectionDialog(context, aListener)
        UiDisplayerManager.showDialog(dialog)
    }

    /**
     * Matches the button id against BUTTON_ID enum names; disconnect opens the confirmation
     * dialog, close aborts the workflow at once, and any other id is ignored.
     */
    private fun manageToolbarActions(buttonId: String) {
        if (buttonId == ToolbarManager.BUTTON_ID.btnDisconnect.name) {
            manageDisconnection()
        } else if (buttonId == ToolbarManager.BUTTON_ID.btnClose.name) {
            // Exit
            input.listener.onAbort()
        }
    }

    /**
     * All of the work, including the write to WorkflowProcessManager.currentStep, happens in a
     * local function posted to the UI thread. currentStep therefore changes only when that
     * runnable runs, and a back press handled before then still sees the previous step.
     */
    internal fun prepareViewByStep(step: WorkflowProcessManager.Steps, newTitle: String? = null) {
        fun updateViewForStep() {
            val resources = router.view.resources

            presenter.updateToolbarByStep(
                step,
                newTitle,
                WorkflowManager.currentWorkflowType == WorkflowType.Subscription
            )

            // Set after the toolbar update and before the per-step styling, inside the UI-thread
            // block.
            WorkflowProcessManager.currentStep = step

            // Steps that are not listed, End for example, only get the toolbar update and the
            // currentStep write. RiskLevelChange updates progress and background but leaves the
            // master button as it was.
            when (step) {

                WorkflowProcessManager.Steps.Welcome -> {
                    presenter.hideProgressionBar()
                    presenter.showMasterButton(true, resources.getString(R.string.enrollment_welcome_button))
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                // List steps hide the master button because selecting an item in the child
                // finalizes the step directly.
                WorkflowProcessManager.Steps.ThemeList,
                WorkflowProcessManager.Steps.SubThemeList -> {
                    // Update the progression bar
                    presenter.showProgression(
                        WorkflowProcessManager.getCompletionPercentage()
                    )
                    presenter.showMasterButton(false)
                    presenter.setBackgroundColor(ColorManager.COLORS.greyBackgroundColor)
                }

                WorkflowProcessManager.Steps.ThemeDetail -> {
                    presenter.showMasterButton(
                        true, resources.getString(R.string.enrollment_theme_validate_button)
                    )
                    presenter.hideProgressionBar()
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                WorkflowProcessManager.Steps.SubThemeDetail -> {
                    presenter.showMasterButton(
                        true, resources.getString(R.string.enrollment_subtheme_validate_button)
                    )
                    presenter.hideProgressionBar()
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                WorkflowProcessManager.Steps.Appointment -> {
                    // Update the progression bar
                    presenter.showProgression(
                        WorkflowProcessManager.getCompletionPercentage()
                    )
                    presenter.showMasterButton(
                        true, StringManager.capitalizeEachWordsInString(
                            resources.getString(R.string.next)
                        )
                    )
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)

                }

                WorkflowProcessManager.Steps.Services -> {
                    // Update the progression bar
                    presenter.showProgression(
                        WorkflowProcessManager.getCompletionPercentage()
                    )
                    presenter.showMasterButton(
                        true, StringManager.capitalizeEachWordsInString(
                            resources.getString(R.string.next)
                        )
                    )
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)


                }

                WorkflowProcessManager.Steps.Summary -> {
                    // Update the progression bar
                    presenter.showProgression(
                        WorkflowProcessManager.getCompletionPercentage()
                    )
                    presenter.showMasterButton(
                        true, StringManager.capitalizeEachWordsInString(
                            resources.getString(R.string.next)
                        )
                    )
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                WorkflowProcessManager.Steps.CaseChoiceList -> {
                    presenter.hideProgressionBar()
                    presenter.showMasterButton(false)
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                WorkflowProcessManager.Steps.CaseChoiceDetail -> {
                    presenter.showMasterButton(
                        true, resources.getString(R.string.enrollment_case_choice_button)
                    )
                    presenter.hideProgressionBar()
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                WorkflowProcessManager.Steps.ObjectiveList -> {
                    // Update the progression bar
                    presenter.showProgression(
                        WorkflowProcessManager.getCompletionPercentage()
                    )
                    presenter.showMasterButton(false)

                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                WorkflowProcessManager.Steps.ObjectiveDetail -> {
                    // Update the progression bar
                    presenter.showProgression(
                        WorkflowProcessManager.getCompletionPercentage()
                    )
                    // The button is hidden here even though a validate label is passed.
                    presenter.showMasterButton(false, resources.getString(R.string.validate))
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                WorkflowProcessManager.Steps.RiskLevelSummary -> {
                    // Update the progression bar
                    presenter.showProgression(
                        WorkflowProcessManager.getCompletionPercentage()
                    )

                    presenter.showMasterButton(
                        true, resources.getString(R.string.enrollment_risk_level_sum_button)
                    )
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                WorkflowProcessManager.Steps.RiskLevelChange -> {
                    // Update the progression bar
                    presenter.showProgression(
                        WorkflowProcessManager.getCompletionPercentage()
                    )
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)

                }

                WorkflowProcessManager.Steps.PreProfiling -> {
                    // Update the progression bar
                    presenter.showProgression(
                        WorkflowProcessManager.getCompletionPercentage()
                    )
                    presenter.showMasterButton(false)
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                WorkflowProcessManager.Steps.Profiling -> {
                    // Update the progression bar
                    presenter.showProgression(
                        WorkflowProcessManager.getCompletionPercentage()
                    )
                    presenter.showMasterButton(false)
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                WorkflowProcessManager.Steps.NotificationPreferences -> {
                    // Update the progression bar
                    presenter.showProgression(
                        WorkflowProcessManager.getCompletionPercentage()
                    )
                    presenter.showMasterButton(
                        true, resources.getString(R.string.enrollment_notif_prefs_validate_button)
                    )
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                // Consent steps hide progression, show a confirm button and ignore back presses
                // through NO_BACK_MANAGEMENT_STEP.
                WorkflowProcessManager.Steps.CaseConsent,
                WorkflowProcessManager.Steps.ServiceConsent -> {
                    presenter.hideProgressionBar()
                    presenter.showMasterButton(
                        true, resources.getString(R.string.enrollment_confirm)
                    )
                    presenter.setBackgroundColor(ColorManager.COLORS.whiteColor)
                }

                else -> {
                }
            }
        }

        HandlerUtils.runOnUiThread { updateViewForStep() }
    }

    /**
     * Builds the restart dialog with no answer listener, passing true as the last argument, and
     * shows it.
     */
    internal fun showRestartProcessPopup() {
        val listener = null

        val dialog = EnrollmentDialogsManager.getRestartDialog(context, listener, true)
        UiDisplayerManager.showDialog(dialog)
    }

    /**
     * The snackbar stays until its action is tapped, and tapping it runs the given runnable.
     */
    internal fun showRetryGetStepSnack(runnable: Runnable) {
        // Show snack bar
        val context = router.view.context

        // Both texts come from the router view's context, which the local value shadows.
        val errorMessage = context.getString(R.string.workflow_error_snack_get_steps_failure)
        val actionText = context.getString(R.string.workflow_error_snack_get_steps_failure_action)

        UiDisplayerManager.showIndefiniteSnackBarWithAction(
            errorMessage, actionText, { runnable.run() }
        )
    }
}
