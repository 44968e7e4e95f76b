/*
 * Drives the enrollment summary screen: when it becomes active it fills the presenter from the
 * injected SummaryInput and from the current workflow's summary data. View clicks arrive as
 * (action, metadata) pairs on the presenter's subject. The case, theme and services modify actions
 * open a confirmation dialog, and accepting it calls the matching input.listener method. The
 * master button calls onValidate directly. Every subscription is kept in actionsDisposable and
 * released together in willResignActive.
 */
package fr.jaltetra.ideocm.workflow.ribs.summary

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.subjects.PublishSubject

class EnrollmentSummaryInteractor : Interactor<EnrollmentSummaryInteractor.EnrollmentSummaryPresenter, EnrollmentSummaryRouter>() {


    @Inject
    lateinit var presenter: EnrollmentSummaryPresenter

    /**
     * Carries the user's earlier selections (case, theme, sub-theme, objective, services) and the
     * listener that receives validate and modify callbacks.
     */
    @Inject
    @Named("input")
    lateinit var input: SummaryInput

    /**
     * Its masterButtonListener stream triggers validation of the whole summary.
     */
    @Inject
    lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    //region Observables management
    var actionsDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Holding all three subscriptions in one composite lets willResignActive drop them with a
        // single dispose call.
        actionsDisposable.addAll(
                RootManager.onBackPressed.subscribe { },

                presenter.getActionsListener().subscribe { manageActions(it.first, it.second) },
                masterInteraction.masterButtonListener.subscribe { input.listener.onValidate() }
        )

        // region initialisation First View

        // The case is not shown for health problem, expired HRA and subscription workflows
        val isHealthProblem = WorkflowProcessManager.getCurrentWorkflowType() == WorkflowManager.WorkflowType.HealthProblem
        // Each check queries the current workflow type again, so all three compare against
        // whatever WorkflowProcessManager reports at this moment.
        val isExpiredHra = WorkflowProcessManager.getCurrentWorkflowType() == WorkflowManager.WorkflowType.ExpiredHra
        val isSubscription = WorkflowProcessManager.getCurrentWorkflowType() == WorkflowManager.WorkflowType.Subscription

        // The case is shown only when the workflow is none of the three types and a case was
        // selected. Otherwise the case section keeps the GONE state that the view's initView gives
        // it.
        if (!(isHealthProblem || isExpiredHra || isSubscription))
            input.caseSelected?.let { presenter.showCase(it) }

        // Theme, sub-theme and objective are each appended only when non-null. The call order
        // fixes the row order in the view's programs container: theme, then sub-theme, then
        // objective.
        input.theme?.let {
            presenter.showTheme(it)
        }

        input.subTheme?.let {
            presenter.showSubTheme(it)
        }

        input.objectiveSelected?.let {
            presenter.showObjective(it)
        }

        // Always called, even with an empty list, because the view hides the services section on
        // empty input.
        presenter.showServices(input.servicesList)

        // endregion
        val workflowData = WorkflowProcessManager.getCurrentWorkflowData()
        // If there is no workflow data or no summaryData, all three flags become null, and the
        // view treats null like false, so every modify icon is hidden.
        val summaryData = workflowData?.summaryData
        presenter.showModifyButtons(
                caseSection = summaryData?.caseSectionIsEditable,
                themeSection = summaryData?.themeSectionIsEditable,
                serviceSection = summaryData?.serviceSectionIsEditable
        )
    }

    override fun willResignActive() {
        super.willResignActive()

        actionsDisposable.dispose()
    }

    //endregion

    private fun manageActions(action: EnrollmentSummaryView.ACTIONS, metaData: Any?) {
        // Only the case, theme and services actions lead anywhere. ModifySubTheme and
        // ModifyObjective fall into the empty branch.
        when (action) {
            EnrollmentSummaryView.ACTIONS.ModifyCase,
            EnrollmentSummaryView.ACTIONS.ModifyTheme,
            EnrollmentSummaryView.ACTIONS.ModifyServices -> {
                manageStepModification(action)
            }
            else -> {
            }
        }
    }

    private fun manageBottomSheetClick(action: String, metaData: Any?) {
    }


    /**
     * Asks for confirmation before going back to a step. The matching input.listener call runs
     * only from OnAccept.
     */
    private fun manageStepModification(action: EnrollmentSummaryView.ACTIONS) {

        // The router's view supplies the context used both for the dialog's strings and for
        // building the dialog itself.
        val activityContext = router.view.context

        val dialogListener: UiDisplayerManager.DialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
            // The answer value is ignored, and the action captured from the enclosing call picks
            // the listener method. Declining calls nothing here, so the summary stays as it is.
            override fun OnAccept(answer: Int) {
                when (action) {
                    EnrollmentSummaryView.ACTIONS.ModifyCase -> input.listener.onModifyCase()
                    EnrollmentSummaryView.ACTIONS.ModifyTheme -> input.listener.onModifyTheme()
                    EnrollmentSummaryView.ACTIONS.ModifyServices -> input.listener.onModifyServices()
                    else -> {
                    }
                }
            }
        }

        val title: String = activityContext.getString(R.string.workflow_summary_dialog_title)
        val contentText: String = ""
        val denyText = activityContext.getString(R.string.workflow_summary_dialog_decline)
        val acceptText: String = activityContext.getString(R.string.workflow_summary_dialog_accept)

        // The dialog is built first and then handed to showDialog, which displays it.
        val dialog = UiDisplayerManager.getTextDialog(activityContext, title, contentText, denyText, acceptText, dialogListener)
        UiDisplayerManager.showDialog(dialog)
    }

    private fun manageToolbarActions(action: String) {

    }

    /**
     * Implemented by EnrollmentSummaryView, so each call here updates that view's widgets.
     */
    interface EnrollmentSummaryPresenter {
        fun getActionsListener(): PublishSubject<Pair<EnrollmentSummaryView.ACTIONS, Any?>>
        fun showCase(case: CaseChoiceListInput.Case)
        fun showTheme(theme: ThemeListInput.Theme)
        fun showSubTheme(theme: ThemeListInput.Theme)
        fun showObjective(theme: ObjectiveListInput.Objective)
        fun showServices(servicesList: List<ServicesInput.Service>)
        /**
         * The flags are nullable so that missing summary data can be passed through unchanged.
         */
        fun showModifyButtons(caseSection: Boolean?, themeSection: Boolean?, serviceSection: Boolean?)
    }
}
