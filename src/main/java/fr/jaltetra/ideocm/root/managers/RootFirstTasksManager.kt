/*
 * Runs the startup tasks from a GetFirstTasksResponseProxy one at a time, picking a handler for
 * each by its taskType. A handler either finishes at once or attaches a screen on the RootRouter.
 * Each handler reports through a TaskProcessListener, and manageAllTasksProcess moves to the next
 * index on both onDone and onFail. The ActionHandler's onSuccess fires once the index passes the
 * last task. Workflow tasks go through WorkflowManager.checkWorkflowSate, whose result picks
 * Enrollment, HealthProblem or ExpiredHra handling, and ExpiredHra first waits for an organization
 * id from CoreManager. Progress depends on callbacks, so a path that never calls the listener
 * leaves the chain waiting.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetFirstTasksResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.TaskProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsInput
import fr.jaltetra.ideocm.root.ribs.RootRouter
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager.WorkflowType
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessInput
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessScreen
import timber.log.Timber

/**
 * Holds no instance state; all behavior lives in companion functions that pass the context,
 * listeners and router along explicitly.
 */
class RootFirstTasksManager {

    /**
     * Callback for a single task; manageAllTasksProcess treats both methods alike and only logs
     * the msg given to onFail.
     */
    interface TaskProcessListener {
        fun onDone()
        fun onFail(msg: String = "")
    }

    /**
     * Hooks back into the root screen, used by the mandatory-steps disconnect path and by workflow
     * completion.
     */
    interface RootListener {
        fun attachConnectionRib()

        fun setBackground(clear: Boolean)

        fun updatePatientUserCases(patient: PatientObject_Couchbase, completeData: Boolean = false)

    }

    companion object {

        /**
         * Compared against TaskProxy.taskType in manageTask; any other value, including null, is
         * skipped as done.
         */
        private const val DAP_CLOSURE_TASK_ID = "DAP_CLOTURE"
        private const val MANDATORY_STEPS_TASK_ID = "REQUIRED_STEPS"
        private const val WORKFLOW_TASK_ID = "WORKFLOW"


        private fun handleDapClosureProcess(context: Context, listener: TaskProcessListener, task: TaskProxy, router: RootRouter){


            // When the user profile feature is off, the task counts as done at once so the chain
            // moves on.
            if (!ConfigManager.config.features.userProfile.active) {
                listener.onDone()
                return
            }

            // Shows the data-consent screen in the closed-account context; this method makes no
            // listener call after attaching it.
            router.attachDataConsentInformation(UserProfilManager.AccountContext.CLOSED_ACCOUNT)


        }


        /**
         * Attaches the mandatory-steps flow, passing the task's required controllers list,
         * possibly null, through unchanged.
         */
        private fun handleMandatorySteps(
            listener: TaskProcessListener,
            rootListener: RootListener,
            router: RootRouter,
            requiredStepsControllersList: MutableList<String>?
        ) {
            // When the feature is off, the task is skipped as done.
            if (!ConfigManager.config.features.mandatorySteps.active) {
                listener.onDone()
                return
            }


            val mandatoryStepsInput = MandatoryStepsInput(
                object : MandatoryStepsInput.MandatoryStepsNavigationListener {

                    // Disconnect path: revokes the FCM token, empties the screen stacks, clears
                    // the background and shows the connection screen; the task listener is not
                    // called, so the chain does not continue.
                    override fun onDisconnect() {
                        PushNotificationsUtils.revokeFCMToken()
                        router.emptyScreenStacks()
                        rootListener.setBackground(true)
                        rootListener.attachConnectionRib()
                    }

                    // Only finishing the flow advances to the next task.
                    override fun onProcessFinished() {
                        listener.onDone()
                    }
                },
                requiredStepsControllersList
            )
            router.attachMandatorySteps(mandatoryStepsInput)

        }


        /**
         * Wraps verifyWorkflowProcess with a WorkflowProcess callback that turns the workflow
         * outcome into TaskProcessListener calls on the UI thread.
         */
        private fun handleWorkflowProcess(
            context: Context, listener: TaskProcessListener,rootListener: RootListener,  task: TaskProxy, router: RootRouter
        ) {

            verifyWorkflowProcess(
                context,
                object : WorkflowManager.WorkflowProcess {

                    // allDataLoaded is true when checkWorkflowSate reported nothing to do; other
                    // calls come through the WorkflowProcessInput given to the attached workflow
                    // screen.
                    override fun onComplete(allDataLoaded: Boolean) {

                        Timber.d("DLOG - enrollmentProcessListener - onComplete")

                        // Stack cleanup and onDone run on the UI thread because onDone may attach
                        // the next task's screen.
                        HandlerUtils.runOnUiThread {

                            // Removing WorkflowProcessScreen from stack
                            router.screenStack.removeScreenByName(WorkflowProcessScreen::class.java.name)

                            listener.onDone()

                        }

                        // Runs outside the UI-thread block, so it may run before it. When not
                        // everything was loaded, the patient for User.instance.idNat is read again
                        // and passed with completeData true. If no patient is found, nothing
                        // happens.
                        if (!allDataLoaded) {
                            CoreDatabaseReader.getPatientById(User.instance.idNat)?.let { currentPatient ->
                                rootListener.updatePatientUserCases(currentPatient, true)
                            }
                        }

                    }

                    override fun onFail() {

                        Timber.d("DLOG - enrollmentProcessListener - onFail")

                        HandlerUtils.runOnUiThread {

                            // With no care cases, the user is sent to the active session with an
                            // error snackbar and the chain is not advanced. Otherwise a failed
                            // workflow is treated as done.
                            if(CareTeamListHelpers.isCasesEmpty(User)){
                                router.attachActiveSession(ConfigManager.config)
                                val errorMessage = context.getString(R.string.enrollment_init_fail)
                                UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
                                UiDisplayerManager.hideProgressDialog()
                            }else{
                                listener.onDone()
                            }

                        }
                    }
                },
                task,
                router
            )
        }

        /**
         * Dispatches by taskType. The log shows an empty string when the task carries no workflow
         * type.
         */
        private fun manageTask(context: Context, listener: TaskProcessListener,rootListener: RootListener,  router: RootRouter, task: TaskProxy){

            Timber.d("DLOG - manageTask - ${task.taskType} ${task.workflowTaskInfos?.workflowType?:""}")


            when(task.taskType){
                WORKFLOW_TASK_ID -> handleWorkflowProcess(context, listener,rootListener,  task, router)
                MANDATORY_STEPS_TASK_ID -> handleMandatorySteps(listener, rootListener, router, task.requiredStepsControllersList)
                DAP_CLOSURE_TASK_ID -> handleDapClosureProcess(context, listener,  task, router)
                else -> listener.onDone()
            }



        }

        /**
         * Asks WorkflowManager whether this task needs a workflow and routes each result. A path
         * either calls process directly or attaches a workflow screen that receives process,
         * except unsupported types, which only log.
         */
        private fun verifyWorkflowProcess(
            context: Context,
            process: WorkflowManager.WorkflowProcess,
            task: TaskProxy,
            router: RootRouter
        ) {

            val wfVerificationListener = object : WorkflowManager.WorkflowVerificationListener {

                override fun onNothingToDo() {
                    Timber.d("DLOG verifyWorkflowProcess onNothingToDo")
                    process.onComplete(true)
                }

                override fun onWorkflowToDo(workflowType: WorkflowType, workflowKey: String) {

                    Timber.d("DLOG verifyWorkflowProcess onWorkflowToDo")

                    // Falls back to an empty string when there is no current workflow data or no
                    // candidate user.
                    val candidateUser = WorkflowProcessManager.getCurrentWorkflowData()?.candidateUser?:""

                    when (workflowType) {

                        // Enrollment attaches the workflow without forcing a specific one.
                        WorkflowType.Enrollment -> {

                            WorkflowProcessInput(
                                process, candidateUser, workflowKey, null
                            ).apply {
                                router.attachWorkflow(
                                    this
                                )
                            }

                        }

                        WorkflowType.HealthProblem -> {

                            // HealthProblem needs non-empty metaData; the failure shows a snackbar
                            // and calls process.onFail.
                            if(task.workflowTaskInfos?.metaData.isNullOrEmpty()){

                                context.getString(R.string.root_error_first_task_error_into_data)
                                    .let(UiDisplayerManager::showSimpleLongSnackBar)

                                Timber.d("DLOG - Error, task.workflowTaskInfos.metaData.isNullOrEmpty(), can't process HealthProblem workflow")

                                process.onFail()

                                // Leaves onWorkflowToDo so nothing is attached after the failure.
                                return
                            }

                            // The workflow id comes from the task, while the callback's
                            // workflowKey is still passed separately as the input's key.
                            val workflowId =
                                task.workflowTaskInfos?.workflowKey

                            val caseTypeId: String? =
                                task.workflowTaskInfos?.metaData?.get("PARCOURS_TYPE_ID")




                            // Both must be non-empty. For example, metaData {"PARCOURS_TYPE_ID":
                            // ""} passes the metaData check above but fails here.
                            if (workflowId.isNullOrEmpty() || caseTypeId.isNullOrEmpty()) {

                                context.getString(R.string.root_workflowid_or_casetypeid_incorrect)
                                    .let(UiDisplayerManager::showSimpleLongSnackBar)

                                Timber.d("DLOG - Error, workflowId.isNullOrEmpty() || caseTypeId.isNullOrEmpty() " +
                                        "can't process HealthProblem workflow")

                                process.onFail()

                            } else {

                                // Forces the case type id into the selected-DAP workflow variable
                                // so the workflow starts for that case type.
                                val forcedVariables = mutableMapOf<String, String>()

                                forcedVariables[WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_DAP_ID] = caseTypeId


                                WorkflowProcessInput(
                                    process, candidateUser, workflowKey,
                                    WorkflowProcessInput.ForceSpecificWorkflow(
                                        workflowId, workflowType, forcedVariables
                                    )
                                ).apply {
                                    router.attachWorkflow(
                                        this
                                    )
                                }
                            }
                        }

                        WorkflowType.ExpiredHra -> {


                            // The task checks run only after CoreManager delivers the organization
                            // id; a failed fetch fails the process.
                            val coreIdFetcher = object : CoreManager.CoreIdFetcher {

                                override fun onDone(id: String) {

                                    if(task.workflowTaskInfos?.metaData.isNullOrEmpty()){

                                        context.getString(R.string.root_error_first_task_error_into_data)
                                            .let(UiDisplayerManager::showSimpleLongSnackBar)

                                        Timber.d("DLOG - Error, task.workflowTaskInfos.metaData.isNullOrEmpty(), can't process ExpiredHra workflow")

                                        process.onFail()

                                        return
                                    }


                                    val workflowId =
                                        task.workflowTaskInfos?.workflowKey

                                    val caseTypeId: String? =
                                        task.workflowTaskInfos?.metaData?.get("PARCOURS_TYPE_ID")

                                    val caseId: String? =
                                        task.workflowTaskInfos?.metaData?.get("PARCOURS_ID")



                                    // Unlike HealthProblem, caseTypeId and caseId are only checked
                                    // for null, so empty strings reach the forced variables.
                                    if (workflowId.isNullOrEmpty() || caseTypeId == null || caseId == null) {

                                        context.getString(R.string.root_error_first_task_error_into_data)
                                            .let(UiDisplayerManager::showSimpleLongSnackBar)

                                        Timber.d("DLOG - Error - can't process ExpiredHra workflow : " +
                                                "workflowId:$workflowId caseTypeId:$caseTypeId caseId:$caseId")

                                        process.onFail()

                                    } else {

                                        val forcedVariables = mutableMapOf<String, String>()

                                        forcedVariables[WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_DAP_ID] = caseTypeId

                                        // If the existing-case variable name is null, the map key
                                        // becomes an empty string.
                                        forcedVariables[WorkflowProcessManager.getVariableDataId().VAR_PHM_PARCOURS_EXISTANT ?: ""] = caseId


                                        WorkflowProcessInput(
                                            process, candidateUser, workflowKey,
                                            WorkflowProcessInput.ForceSpecificWorkflow(
                                                workflowId, workflowType, forcedVariables
                                            )
                                        ).apply {
                                            router.attachWorkflow(
                                                this
                                            )
                                        }
                                    }
                                }

                                // An id fetch failure goes straight to process.onFail without a
                                // snackbar.
                                override fun onFail() {
                                    Timber.d("DLOG - verifyWorkflowProcess - getOrganizationId - onFail()")
                                    process.onFail()
                                }
                            }


                            // Starts the id fetch; results arrive in coreIdFetcher.
                            CoreManager.getOrganizationIdUserPatient(context,coreIdFetcher)

                        }

                        else -> Timber.d("DLOG - error - verifyWorkflowProcess - onWorkflowToDo - workflowType - not supported !")
                    }
                }
            }

            // Starts the check; the result comes back through one of wfVerificationListener's
            // methods.
            WorkflowManager.checkWorkflowSate(
                context, wfVerificationListener, task
            )
        }



        /**
         * Walks the tasks by recursion: each finished task calls this again with taskIndex + 1.
         * For example, with 3 tasks the calls for 0, 1 and 2 dispatch tasks, and the call with 3
         * equals lastIndex + 1 and reports success. A null or empty list succeeds at once. The
         * stack grows by frames only when callbacks run synchronously.
         */
        fun manageAllTasksProcess(
            context: Context, listener: CoreInterfaces.ActionHandler,rootListener: RootListener, rootRouter: RootRouter, firstTasks: GetFirstTasksResponseProxy, taskIndex: Int = 0
        ) {

            //Tasks are all managed
            if(firstTasks.tasks.isNullOrEmpty() || taskIndex == firstTasks.tasks!!.lastIndex + 1) {
                // Reached only by passing the end of the list or having no tasks.
                listener.onSuccess()
                return
            }

            manageTask(context, object : TaskProcessListener {

                override fun onDone() {
                    // Continues with the next task on the same response object.
                    manageAllTasksProcess(context, listener, rootListener, rootRouter, firstTasks, taskIndex + 1)
                }
                // A failed task is logged and skipped, the same as a finished one.
                override fun onFail(msg: String) {
                    Timber.d("DLOG - manageTask - onFail - $msg")
                    manageAllTasksProcess(context, listener, rootListener, rootRouter, firstTasks, taskIndex + 1)
                }

            }, rootListener,rootRouter, firstTasks.tasks!![taskIndex])

        }
    }
}
