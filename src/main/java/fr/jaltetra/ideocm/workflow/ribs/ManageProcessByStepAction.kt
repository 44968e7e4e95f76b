/*
 * A no-argument action that shows one workflow step. It clears stored data for the step, detaches
 * every child screen, prepares the view, then dispatches to the interactor's handler for that
 * step. Because it is a () -> Unit, it can be passed wherever a plain callback is expected.
 */
package fr.jaltetra.ideocm.workflow.ribs

import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager

internal class ManageProcessByStepAction(
    private val step: WorkflowProcessManager.Steps,
    private val interactor: WorkflowProcessInteractor
) : () -> Unit {

    override fun invoke() {
        // Cleanup and detaching come first, so the step handler attaches its screen to a router
        // with no children.
        WorkflowProcessManager.checkDataToRemoveByStep(step)
        interactor.router.detachAllChild()
        interactor.prepareViewByStep(step, null)
        // Context and resources are read from the router's current view, so the router must
        // already have built its view.
        val context = interactor.router.view.context
        val resources = context.resources

        // Each listed step maps to exactly one handler. A step not listed falls into the empty
        // else branch, and nothing is shown after the child screens were detached.
        when (step) {
            WorkflowProcessManager.Steps.Welcome -> interactor.handleWelcomeStep(context)
            WorkflowProcessManager.Steps.ThemeList -> interactor.handleThemeListStep(context, resources)
            WorkflowProcessManager.Steps.SubThemeList -> interactor.handleSubThemeStep()
            WorkflowProcessManager.Steps.Appointment -> interactor.handleAppointmentStep()
            WorkflowProcessManager.Steps.Services -> interactor.handleServicesStep(context)
            WorkflowProcessManager.Steps.Summary -> interactor.handleSummaryStep()
            WorkflowProcessManager.Steps.CaseChoiceList -> interactor.handleCaseStep(context, resources)
            WorkflowProcessManager.Steps.ObjectiveList -> interactor.handleObjectiveListStep(context, resources)
            WorkflowProcessManager.Steps.ObjectiveDetail -> interactor.handleObjectiveDetailStep(context)
            WorkflowProcessManager.Steps.RiskLevelSummary -> interactor.handleRiskLevelStep(context)
            WorkflowProcessManager.Steps.PreProfiling -> interactor.handlePreProfilingStep(context, resources)
            WorkflowProcessManager.Steps.Profiling -> interactor.handleProfilingStep(context, resources)
            WorkflowProcessManager.Steps.NotificationPreferences -> interactor.handleNotificationPreferencesStep()
            WorkflowProcessManager.Steps.RiskLevelChange -> interactor.handleRiskLevelChangeStep(context)
            WorkflowProcessManager.Steps.End -> interactor.handleEndStep()
            else -> {}
        }
    }
}
