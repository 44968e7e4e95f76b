/*
 * Hosts the worklist screen's navigation to other screens: it pushes the patient navigation screen
 * and the case-type filter screen onto the shared ScreenStack, and attaches case file creation as
 * a child router. Before opening navigation or case file creation, it sets the RESUME_MODE flag in
 * the interactor's saved bundle, so returning to the worklist resumes its state. Opening
 * navigation also updates ContextManager with a state derived from the worklist's link type and
 * closed/rights flags. While attached, lifecycle events from both pushed screens are forwarded to
 * handleScreenEvents together with each screen's router.
 */
package fr.jaltetra.ideocm.worklist.ribs

import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.PatientCaseFileCreationBuilder
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.PatientCaseFileCreationInteractor
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.PatientCaseFileCreationRouter
import fr.jaltetra.ideocm.worklist.database.objects.WorkListFilterInput
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput
import fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterScreen
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationScreen

class WorkListRouter(
    view: WorkListView,
    interactor: WorkListInteractor,
    component: WorkListBuilder.Component,
    val screenStack : ScreenStack,
    val worklistNavigationScreen: WorklistNavigationScreen,
    val workListFilterScreen: WorkListFilterScreen,
    val caseFileCreationBuilder: PatientCaseFileCreationBuilder
) : ViewRouterExtended<WorkListView, WorkListInteractor, WorkListBuilder.Component>(view, interactor, component) {

    /**
     * Holds the lifecycle subscriptions of the navigation and filter screens added in willAttach.
     */
    private val disposables = CompositeDisposable()

    /**
     * Current case file creation child; it is null when none is attached, and it is cleared by
     * detachCaseFileCreation.
     */
    private var caseFileCreationMasterRouter: PatientCaseFileCreationRouter? = null

    /**
     * Steps run in order: resume flag, context state, dcrToken request, then navigation screen
     * setup and push; isClosedFile defaults to false.
     */
    fun attachWorklistNavigation(tlmRecordId: String?, patientCode: String?, patientWorklist: PatientWorklist?,  userRight: Boolean, isClosedFile: Boolean? = false){
        //pour la sauvegarde des données
        SaveInstanceManager.getInstance().getOrCreateBundle(interactor).putBoolean(WorkListInteractor.BundleKeys.RESUME_MODE.name, true)

        val contextState = getContextState(patientWorklist, userRight, isClosedFile)
        ContextManager.getInstance().updateState(contextState, patientWorklist)

        // obtenir un dcrToken
        CoreWebServiceManager.initDcrToken(view.context)

        val navigationInput = WorklistNavigationInput(
            tlmRecordId,
            patientCode,
            patientWorklist,
            false
        )

        worklistNavigationScreen.instantiateElement(navigationInput )
        screenStack.pushScreen(worklistNavigationScreen)
    }

    /**
     * Example: a CaseFile worklist with isClosedFile null and rights true skips the "== false"
     * branch and yields CLOSED_CASEFILE_WITH_RIGHTS; a null worklist yields NONE.
     */
    private fun getContextState(patientWorklist: PatientWorklist?, hasRightToOpenCaseFile: Boolean, isClosedFile: Boolean? = false): ContextManager.States {
        return when(patientWorklist?.type){
            PatientWorklist.PatientLink.Case -> {
                ContextManager.States.CASE
            }
            PatientWorklist.PatientLink.CaseFile -> {
                // Only an explicit false counts as opened; a null isClosedFile is handled as
                // closed.
                if (isClosedFile == false ){
                    ContextManager.States.OPENED_CASEFILE
                }else{
                    if (hasRightToOpenCaseFile){
                        ContextManager.States.CLOSED_CASEFILE_WITH_RIGHTS
                    }else{
                        ContextManager.States.CLOSED_CASEFILE_WITHOUT_RIGHTS
                    }
                }
            }
            else ->{
                ContextManager.States.NONE
            }
        }
    }

    override fun willAttach() {
        // Each screen passes its own router, so the events of the two screens are told apart.
        disposables.addAll(worklistNavigationScreen.lifecycle().subscribe { event ->
                handleScreenEvents(worklistNavigationScreen.router, event)
            },
            workListFilterScreen.lifecycle().subscribe {
                handleScreenEvents(workListFilterScreen.router, it)
            }
        )
    }

    override fun willDetach() {
        super.willDetach()
        // Clears any views that children added under this router's view.
        view.removeAllViews()
    }

    fun attachCaseFileCreation(listener: PatientCaseFileCreationInteractor.PatientCaseFileCreationListener?) {
        // A null listener does nothing, and the resume flag stays unset.
        listener?.let {
            //pour la sauvegarde des données
            SaveInstanceManager.getInstance()
                .getOrCreateBundle(interactor)
                .putBoolean(WorkListInteractor.BundleKeys.RESUME_MODE.name, true)

            // A previous child is detached first so that at most one case file creation router is
            // tracked.
            if(caseFileCreationMasterRouter != null) {
                detachCaseFileCreation()
            }
            caseFileCreationMasterRouter = caseFileCreationBuilder.build((view as ViewGroup))
            attachChild(caseFileCreationMasterRouter!!)

            // The process starts only after the child is attached.
            caseFileCreationMasterRouter?.interactor?.startCaseFileCreationProcess(it)
        }
    }

    fun detachCaseFileCreation() {
        // Teardown runs on the UI thread; the stack is popped back to WorkListScreen even when no
        // child was attached.
        HandlerUtils.runOnUiThread {
            caseFileCreationMasterRouter?.let {
                it.resetMaster()

                detachChild(it)
                caseFileCreationMasterRouter = null
            }

            screenStack.popBackToScreenClassName(WorkListScreen::class.java.name)
        }
    }


    /**
     * Pops just the top screen, which is expected to be the filter screen pushed by
     * attachWorkListFilter.
     */
    fun detachWorkListFilter() {
        screenStack.popScreen()
    }

    fun popBackThisScreen() {
        screenStack.popBackToScreenClassName(WorkListScreen::class.java.name)
    }

    fun attachWorkListFilter() {
        //get present case type available
        val allCaseType = CoreDatabaseReader.getAllCaseType()
        val caseTypeAuthorized = KeychainHelper.getStringList(view.context, "user_allowed_case_types")

        // Keeps entries whose id is in the allowed list; e.g. ids A, B and C with allowed [A, C]
        // keep A and C.
        val caseTypeToDisplay = allCaseType.filter { caseTypeAuthorized.contains(it.value.id) }

        workListFilterScreen.instantiateElement(WorkListFilterInput(caseTypeToDisplay.values.toList()))
        screenStack.pushScreen(workListFilterScreen)
    }
}
