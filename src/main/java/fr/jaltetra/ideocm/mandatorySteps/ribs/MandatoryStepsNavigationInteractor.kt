/*
 * Runs a step-by-step wizard as a RIB interactor, walking through the pending items of the
 * following categories in a fixed order: content, missions, surveys, remote monitoring
 * questionnaires, goal surveys and goals. For each category it fetches the details over a
 * webservice and attaches one generic step at a time through the router. Child RIBs report back
 * through the inner listener classes. These detach their screen and call prepareNextStep, which
 * advances currentStep until it passes stepsSize or no ids remain, and then
 * input.listener.onProcessFinished is called. The id lists and both counters are written out in
 * willResignActive and read back in didBecomeActive, so a restored interactor resumes through
 * initRibLogicWithBundle instead of requesting the step list again. Back presses and toolbar
 * events arrive as Rx subscriptions held in one CompositeDisposable.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.ContentIdsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.ContentStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetContentStepsResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetGoalStepsResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetMissionStepsResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetQuestionnaireStepsResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GoalIdsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GoalStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionIdsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.QuestionnaireIdsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.QuestionnaireIdsTelesuiviProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.QuestionnaireStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDedicated
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryDetail
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryFilterSelector
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryList
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactorySearch
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryThemeSelector
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.EnumTypeOfSteps
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.mandatorySteps.manager.MandatoryStepsWebserviceManager
import fr.jaltetra.ideocm.mandatorySteps.objects.ContentIdProxySerialised
import fr.jaltetra.ideocm.mandatorySteps.objects.GoalIdProxySerialised
import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsInput
import fr.jaltetra.ideocm.mandatorySteps.objects.MissionIdProxySerialized
import fr.jaltetra.ideocm.mandatorySteps.objects.SurveyIdProxySerialized
import fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationView.StepsToolbar
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericInteractor
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionInteractor
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationInteractor
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor
import fr.jaltetra.ideocm.remote_monitoring.managers.RemoteMonitoringActionsManager
import fr.jaltetra.ideocm.remote_monitoring.managers.RemoteMonitoringManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import retrofit2.Response

/**
 * Two kinds of list are kept per category. The id lists (contentList, missionsList, and so on)
 * hold the items still to show, while the object lists (contentObjectList, and so on) hold the
 * fetched details of the category currently being shown. Each displayed step removes one entry
 * from both.
 */
@SuppressLint("CheckResult")
class MandatoryStepsNavigationInteractor : Interactor<MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter, MandatoryStepsNavigationRouter>(){

    @Inject
    lateinit var presenter: MandatoryStepsNavigationPresenter

    @Inject
    @Named("input")
    lateinit var input: MandatoryStepsInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Saved state for this interactor from SaveInstanceManager; null on a first start, which is
     * what makes didBecomeActive call the webservice instead of restoring.
     */
    var bundle: Bundle? = null

    /**
     * currentStep is the wizard position most recently selected and stepsSize the total shown in
     * the wizard; prepareNextStep ends the whole flow once currentStep becomes greater than
     * stepsSize.
     */
    var currentStep: Int = 0
    var stepsSize: Int = 0

    /**
     * Keys for saved state. The list keys go through SaveInstanceManager keyed by this interactor,
     * while CurrentStep and StepSize are plain ints written to and read from bundle.
     */
    enum class BundleKeys{
        ContentList,
        GoalList,
        MissionList,
        SurveyList,
        GoalSurveyList,
        CurrentStep,
        StepSize,
        RemoteMonitoringQuestionnaires
    }

    /**
     * Ids of the items still pending per category; initRibLogic picks the next category from
     * whichever of these is non-empty.
     */
    var contentList = mutableListOf<ContentIdsProxy>()
    var goalList = mutableListOf<GoalIdsProxy>()
    var missionsList = mutableListOf<MissionIdsProxy>()
    var surveysList = mutableListOf<QuestionnaireIdsProxy>()
    var goalSurveyList = mutableListOf<QuestionnaireIdsProxy>()
    var remoteMonitoringQuestionnaires = mutableListOf<QuestionnaireIdsTelesuiviProxy>()
    /**
     * Accumulators filled by setContentInBundle before being handed to SaveInstanceManager;
     * entries with a null id never reach them.
     */
    private val listContentSerialized: MutableList<Serializable> = mutableListOf()
    private val listGoalSerialized: MutableList<Serializable> = mutableListOf()
    private val listMissionSerialized: MutableList<Serializable> = mutableListOf()
    private val listSurveySerialized: MutableList<Serializable> = mutableListOf()
    private val listGoalSurveySerialized: MutableList<Serializable> = mutableListOf()

    /**
     * Step details returned by the per-category requests; attachNextItem consumes them from the
     * head, and an empty list makes it fall back to initRibLogic.
     */
    var contentObjectList = mutableListOf<ContentStepProxy>()
    var goalObjectList = mutableListOf<GoalStepProxy>()
    var missionsObjectList = mutableListOf<MissionStepProxy>()
    var surveysObjectList = mutableListOf<QuestionnaireStepProxy>()
    var goalsSurveysObjectList = mutableListOf<QuestionnaireStepProxy>()

    /**
     * The category of the screen attached most recently; manageBackPress branches on it, and the
     * attach methods of the listeners overwrite it.
     */
    var stepType : EnumTypeOfSteps = EnumTypeOfSteps.CONTENT

    /**
     * Set only while a content detail is attached from the generic step, so a back press in the
     * CONTENT category does nothing otherwise.
     */
    private var contentDetailShown = false

    val toolbarListener = ToolbarManager.getToolbarButtonsListener()

    /**
     * Holds the back-press and toolbar subscriptions made in didBecomeActive; willResignActive
     * disposes of them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Order matters here: bundle must be assigned before loadBundle, which reads the two counters
     * from it, and ideoCmKey must be set before callGetSteps splits it into credentials.
     */
    override fun didBecomeActive(savedInstanceState: com.uber.rib.core.Bundle?){
        super.didBecomeActive(savedInstanceState)
        // Back presses come from the shared RootManager stream and toolbar clicks from
        // ToolbarManager, both as button-name strings or events handled below.
        disposables.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress() },
            toolbarListener.subscribe { manageToolbarButtons(it) },
        )
        // The wizard stays hidden until a category has loaded; the fetch callbacks or
        // initRibLogicWithBundle show it again.
        presenter.showWizard(false)
        bundle = SaveInstanceManager.getInstance().getBundle(this)
        loadBundle()
        ideoCmKey =
            CoreDatabaseReader.getPatientIdByDomain(User.getInstance().idNat, WebserviceDomain.IDEOCM)

        // A non-null bundle means saved state exists, so the lists already restored by loadBundle
        // are resumed; otherwise the full step list is requested.
        if(bundle!= null){
            initRibLogicWithBundle()
        }else{
            callGetSteps()
        }
    }

    /**
     * Reacts only to the disconnect button; every other toolbar event falls through the when
     * without effect.
     */
    private fun manageToolbarButtons(toolbarEvent: String) {
        when (toolbarEvent) {
            ToolbarManager.BUTTON_ID.btnDisconnect.name -> {
                // Accepting the dialog asks the root to disconnect the user; declining just closes
                // it.
                val listener = object: UiDisplayerManager.DialogAnswerListener{
                    override fun OnAccept(code: Int) {
                        rootInteraction.disconnectUser()
                    }
                    override fun OnDecline(code: Int) {
                    }
                }
                // The message body is an empty string; the dialog carries only the title plus
                // cancel and validate labels, and the final true is passed straight to
                // getTextDialog.
                UiDisplayerManager.showDialog(
                    UiDisplayerManager.getTextDialog(
                        context,
                        context.getString(R.string.disconnect_dialog_title),
                        "",
                        context.resources.getString(R.string.disconnect_answer_cancel),
                        context.resources.getString(R.string.disconnect_answer_valid),
                        listener, true
                    )
                )
            }
        }
    }

    /**
     * Restores the wizard after a child screen is closed with back. Only CONTENT moves the flow
     * forward; GOAL and SURVEY return to the generic step still in place, and other categories
     * ignore the press.
     */
    fun manageBackPress(){
        when(this.stepType){
            // The content detail replaced the generic view (attachContentDetail detached it), so
            // after removing the detail a new generic step has to be attached through
            // prepareNextStep.
            EnumTypeOfSteps.CONTENT -> {
                if(!contentDetailShown) return
                contentDetailShown = false
                router.detachContentFactoryDetail()
                presenter.showWizard(true)
                prepareNextStep(stepType)
            }
            // Either objective screen may be on top, so both are detached; no step is advanced and
            // the generic step that opened them is shown again.
            EnumTypeOfSteps.GOAL -> {
                router.detachObjectiveSelection()
                router.detachObjectiveCreation()
                presenter.showWizard(true)
                router.view.layoutViewManagement(true)
                presenter.manageToolbar(StepsToolbar.Generic)
            }
            // attachSurveyDetail does not detach the generic view, so removing the survey detail
            // and restoring the wizard and toolbar is enough to return to it.
            EnumTypeOfSteps.SURVEY,
            EnumTypeOfSteps.GOAL_SURVEY ->{
                router.detachSurveyDetail()
                presenter.showWizard(true)
                router.view.layoutViewManagement(true)
                presenter.manageToolbar(StepsToolbar.Generic)
            }
            else -> {}
        }
    }

    /**
     * Advances one position; when the counter passes stepsSize the wizard is hidden and the owner
     * is told the process is finished, otherwise the wizard highlights the new position and the
     * next item of the given type is attached. For example, with stepsSize 4 and currentStep 4,
     * the call makes it 5 and ends the flow.
     */
    fun prepareNextStep(type: EnumTypeOfSteps){
        currentStep++

        if(currentStep > stepsSize) {
            presenter.showWizard(false)
            input.listener.onProcessFinished()
        }
        else{
            presenter.setStepsWizardSelected(currentStep)
            attachNextItem(type)
        }
    }

    /**
     * Drops a whole category, usually after its fetch failed or returned nothing. It jumps the
     * counter past that category's remaining ids and continues with the next category in the chain
     * CONTENT, MISSION, SURVEY, REMOTE_MONITORING_QUESTIONNAIRES, GOAL_SURVEY, GOAL.
     */
    fun skipToTheNextStep(currentStepType: EnumTypeOfSteps){
        when(currentStepType){
            EnumTypeOfSteps.CONTENT ->{
                // Adding size minus one, then adding one in prepareNextStep, moves the counter by
                // the category size. For example, currentStep 2 with 3 content ids gives 4, then
                // 5. An empty list adds -1 then +1, so the counter is unchanged.
                currentStep += (contentList.size - 1)
                contentList.clear()
                prepareNextStep(EnumTypeOfSteps.MISSION)
            }
            // GOAL is the last category, so skipping it ends the flow directly without touching
            // the counter.
            EnumTypeOfSteps.GOAL ->{
                goalList.clear()
                input.listener.onProcessFinished()
            }
            EnumTypeOfSteps.MISSION->{
                currentStep += (missionsList.size - 1)
                missionsList.clear()
                prepareNextStep(EnumTypeOfSteps.SURVEY)
            }
            EnumTypeOfSteps.SURVEY->{
                currentStep += (surveysList.size - 1)
                surveysList.clear()
                prepareNextStep(EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES)
            }
            EnumTypeOfSteps.GOAL_SURVEY->{
                currentStep += (goalSurveyList.size - 1)
                goalSurveyList.clear()
                prepareNextStep(EnumTypeOfSteps.GOAL)
            }
            EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES->{
                currentStep += (remoteMonitoringQuestionnaires.size - 1)
                remoteMonitoringQuestionnaires.clear()
                prepareNextStep(EnumTypeOfSteps.GOAL_SURVEY)
            }
            else -> {}
        }
    }

    /**
     * Receives the callbacks of the generic step RIB. Each attach method hides the wizard, asks
     * the router for the detail screen, records the category in stepType and sets the matching
     * toolbar.
     */
    inner class MandatoryStepsGenericListener: MandatoryStepsGenericInteractor.MandatoryStepsGenericListener{
        /**
         * The survey detail is attached over the generic step, which stays attached; step can be
         * SURVEY or GOAL_SURVEY, and manageBackPress treats both the same.
         */
        override fun attachSurveyDetail(step: EnumTypeOfSteps, input: QuestionnaireProxy, caseId: String,
                                        idModel: String, ihealthType: String?) {

            presenter.showWizard(false)
            router.attachSurveyDetail(input, caseId, idModel, ihealthType)
            this@MandatoryStepsNavigationInteractor.stepType = step
            presenter.manageToolbar(StepsToolbar.SurveyDetail, input.libelle)

        }

        /**
         * Unlike the survey detail, the generic view is detached first, and contentDetailShown is
         * set so a later back press advances to the next content step.
         */
        override fun attachContentDetail(content: ContentFactoryManager.Companion.ContentDataView) {
            router.detachGenericView()
            presenter.showWizard(false)
            val callback = MandatoryStepsNavigationInteractorMandatoryStepsGenericListenerAttachContentDetailFavouritesChangedCallBack1()
            val inputDetail =
                InputContentFactoryDetail(content, callback, null)
            router.attachContentFactoryDetail(inputDetail)
            this@MandatoryStepsNavigationInteractor.stepType = EnumTypeOfSteps.CONTENT
            contentDetailShown = true
            // The toolbar title is the content description; the false goes to the favor argument
            // of manageToolbar.
            presenter.manageToolbar(StepsToolbar.ContentDetail, inputDetail.contentObject.description, false)
        }

        /**
         * Both objective screens set stepType to GOAL so manageBackPress detaches them, and their
         * listeners below advance the flow.
         */
        override fun attachObjectiveSelection(idParcours: Long, themeId: String, fromMandatorySteps: Boolean) {
            presenter.showWizard(false)
            router.attachObjectiveSelection(idParcours, themeId, fromMandatorySteps)
            this@MandatoryStepsNavigationInteractor.stepType = EnumTypeOfSteps.GOAL
            presenter.manageToolbar(StepsToolbar.ObjectivesList, router.view.context.getString(R.string.mandatory_steps_toolbar_objective_selection),)
        }

        override fun attachObjectiveCreation(goalId: String, idParcours: Long, fromMandatorySteps: Boolean) {
            presenter.showWizard(false)
            router.attachObjectiveCreation(goalId, idParcours, fromMandatorySteps)
            this@MandatoryStepsNavigationInteractor.stepType = EnumTypeOfSteps.GOAL
            presenter.manageToolbar(StepsToolbar.ObjectiveDetail, router.view.context.getString(R.string.mandatory_steps_toolbar_objective_creation),)
        }

        /**
         * The generic view is detached here; MandatoryStepsMissionInformation.stepDone later
         * attaches the next step through prepareNextStep.
         */
        override fun attachMissionInformation(input: MissionStepProxy) {
            router.detachGenericView()
            presenter.showWizard(false)
            router.attachMissionInformation(input)
            this@MandatoryStepsNavigationInteractor.stepType = EnumTypeOfSteps.MISSION
            presenter.manageToolbar(StepsToolbar.MissionDetail)
        }

        /**
         * The generic step reports its item handled. The generic view is removed and the next item
         * of the same category is attached.
         */
        override fun stepDone(type: EnumTypeOfSteps) {
            // Remote monitoring questionnaires have no branch in removeElementFromList and stay at
            // the head of their list while shown, so the shown one is removed here; the list must
            // not be empty when this runs.
            if(type == EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES) remoteMonitoringQuestionnaires.removeAt(0)
            router.detachGenericView()
            prepareNextStep(type)
        }

        /**
         * Shows a remote monitoring questionnaire in the survey detail. Its save result consumes the
         * questionnaire, and the consume callback moves on to the next step.
         */
        override fun displayRemoteMonitoringQuestionnaire(questionnaireProxy: QuestionnaireProxy,
                                                          questionnaireData: QuestionnaireIdsTelesuiviProxy) {
            presenter.showWizard(false)
            // stepType here is the outer interactor's property, since this inner class has none of
            // its own.
            stepType = EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES
            // The listener receives the questionnaire data, this generic listener and the outer
            // interactor, so it can call consumeRemoteMonitoringQuestionnaire once the survey is
            // saved.
            val listener = MandatoryStepsNavigationInteractorMandatoryStepsGenericListenerDisplayRemoteMonitoringQuestionnaireSurveyDetailListener1(
                questionnaireData, this, this@MandatoryStepsNavigationInteractor)

            val surveyInput = RemoteMonitoringManager.getSurveyDetailInputFromQuestionnaireProxy(
                surveyDetailListener = listener,
                questionnaireProxy = questionnaireProxy,
                caseId = questionnaireData.parcoursId?.toLong(),
                questionnaireUid = questionnaireData.uid ?: ""
            )

            router.attachSurveyDetail(
                input = surveyInput
            )
        }

        /**
         * Sends the consumeQuestionnaire action for the saved survey, built from the survey
         * input's model id and uid (null becomes an empty string) and the iteration id from the
         * save.
         */
        internal fun consumeRemoteMonitoringQuestionnaire(surveyInput: SurveyDetailInput,
                                                         iterationId: Long?) {
            RemoteMonitoringActionsManager.manageAction(
                context = context,
                actionId = RemoteMonitoringActionsManager.Actions.consumeQuestionnaire.name,
                actionData = RemoteMonitoringActionsManager.ActionData(
                    questionnaireModelId = surveyInput.modelId ?: "",
                    questionnaireUid = surveyInput.uidQuestionnaire ?: "",
                    questionnaireIteration = iterationId
                ),
                listener = MandatoryStepsNavigationInteractorMandatoryStepsGenericListenerConsumeRemoteMonitoringQuestionnaire1(this@MandatoryStepsNavigationInteractor)

            )
        }

    }

    /**
     * The introduction's start only removes the introduction screen; disconnect also forwards the
     * request to the owner through input.listener.
     */
    inner class MandatoryStepsIntroductionListener: MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener{
        override fun start() {
            router.detachIntroduction()
        }

        override fun disconnect() {
            router.detachIntroduction()
            input.listener.onDisconnect()
        }
    }

    /**
     * When the mission information screen finishes, the wizard is shown again and the next mission
     * is attached, or the next category once missionsObjectList is empty.
     */
    inner class MandatoryStepsMissionInformation: MandatoryStepsMissionInformationInteractor
    .MandatoryStepsMissionInformationListener{
        override fun stepDone() {
            router.detachMissionInformation()
            presenter.showWizard(true)
            prepareNextStep(EnumTypeOfSteps.MISSION)
        }
    }

    inner class ContentFactoryDetailListener: ContentFactoryDetailInteractor.ContentFactoryDetailListener

    inner class ContentFactoryInteraction: ContentFactoryManager.ContentFactoryInteraction{
        override fun attachContentFactoryList(input: InputContentFactoryList?) {
        }

        override fun attachContentFactoryDetail(input: InputContentFactoryDetail?) {
        }

        override fun attachContentFactorySearch(input: InputContentFactorySearch?) {
        }

        override fun detachContentFactorySearch() {
        }

        override fun attachContentFactoryDedicated(input: InputContentFactoryDedicated?) {
        }

        override fun attachContentFactoryThemeSelector(input: InputContentFactoryThemeSelector?) {
        }

        override fun attachContentFactoryFilterSelector(input: InputContentFactoryFilterSelector?) {
        }

        override fun detachContentFactoryThemeSelector() {
        }


    }

    /**
     * Leaving objective selection removes both the selection and the generic view, then attaches
     * the next goal through prepareNextStep.
     */
    inner class ObjectiveSelectionListener: ObjectiveSelectionInteractor.ObjectiveSelectionListener{
        override fun goToObjectiveList() {
            router.detachObjectiveSelection()
            router.detachGenericView()
            presenter.showWizard(true)
            prepareNextStep(EnumTypeOfSteps.GOAL)
        }
    }

    /**
     * Finishing objective creation advances exactly like objective selection does.
     */
    inner class ObjectiveCreationListener: ObjectiveCreationInteractor.ObjectiveCreationListener{
        override fun goToObjectiveList() {
            router.detachObjectiveCreation()
            router.detachGenericView()
            presenter.showWizard(true)
            prepareNextStep(EnumTypeOfSteps.GOAL)
        }

        /**
         * Only the creation screen is removed here; wizard visibility and the toolbar are left as
         * they are.
         */
        override fun onBackpress() {
            router.detachObjectiveCreation()
        }
    }

    /**
     * Attaches the head of the fetched object list for the given category and removes it from both
     * lists. When the object list is empty, initRibLogic chooses the next category with ids left
     * and fetches it. For example, after three contents were fetched, the fourth call with CONTENT
     * finds the list empty and moves on to missions if any ids remain.
     */
    private fun attachNextItem(steps: EnumTypeOfSteps){
        presenter.manageToolbar(StepsToolbar.Generic)
        when(steps){
            // The remote monitoring head is only shown here; it leaves the list in stepDone.
            EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES ->{
                if(remoteMonitoringQuestionnaires.isEmpty()) initRibLogic()
                else showNextRemoteMonitoringQuestionnaire()
            }
            EnumTypeOfSteps.CONTENT ->{
                if(contentObjectList.isEmpty()) initRibLogic()
                else {
                    // The head is read before removeElementFromList, because that call drops index
                    // 0 of the object list. The id must be non-null here, or the !! throws.
                    val newObject = contentObjectList.first()
                    removeElementFromList(steps, contentObjectList.first().id!!)
                    router.attachGenericStep(steps, newObject)
                }
            }
            EnumTypeOfSteps.MISSION ->{
                if(missionsObjectList.isEmpty()) initRibLogic()
                else {
                    val newObject = missionsObjectList.first()
                    removeElementFromList(steps, missionsObjectList.first().id!!)
                    router.attachGenericStep(steps, newObject)
                }
            }
            EnumTypeOfSteps.GOAL ->{
                if(goalObjectList.isEmpty()) initRibLogic()
                else {
                    val newObject = goalObjectList.first()
                    removeElementFromList(steps, goalObjectList.first().id!!)
                    router.attachGenericStep(steps, newObject)
                }
            }
            EnumTypeOfSteps.SURVEY->{
                if(surveysObjectList.isEmpty()) initRibLogic()
                else {
                    val newObject = surveysObjectList.first()
                    removeElementFromList(steps, surveysObjectList.first().id!!)
                    router.attachGenericStep(steps, newObject)
                }
            }
            EnumTypeOfSteps.GOAL_SURVEY ->{
                if(goalsSurveysObjectList.isEmpty()) initRibLogic()
                else {
                    val newObject = goalsSurveysObjectList.first()
                    removeElementFromList(steps, goalsSurveysObjectList.first().id!!)
                    router.attachGenericStep(steps, newObject)
                }
            }
            else -> {}
        }
    }

    /**
     * Listener object for a survey detail. Only a successful save has an effect: both screens are
     * removed and the next survey is attached through the SURVEY category.
     */
    val surveyDetailListener = object : SurveyDetailInput.SurveyDetailListener {
        override fun attachIhealthDevice(
            surveyBehaviourListener: SurveyBehaviourListener,
            typeOfDevice: EnumIhealthDevice,
            mapping: MappingDataSurvey
        ) {
        }

        override fun detachOtherRib() {
        }

        override fun successSaveSurvey(
            saveAction: EnumSurveyAction,
            surveyInput: SurveyDetailInput,
            iterationId: Long?
        ) {
            router.detachSurveyDetail()
            router.detachGenericView()
            presenter.showWizard(true)
            prepareNextStep(EnumTypeOfSteps.SURVEY)
        }
    }

    /**
     * Requests the step list. MandatoryStepsNavigationInteractorCallGetStepsWsCb1 handles the result, so the progress dialog shown here
     * is not hidden in this method.
     */
    private fun callGetSteps(){
        // The progress dialog is left open; it is hidden by whichever step fetch or the
        // REMOTE_MONITORING branch of launchNavigation runs next.
        val callback = MandatoryStepsNavigationInteractorCallGetStepsWsCb1(this@MandatoryStepsNavigationInteractor)
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        // The user's list of case ids goes to the webservice as is.
        val idSth = User.getInstance().casesIdList
        var login = ""
        var pwd = ""
        // ideoCmKey holds two parts separated by ';': the first is the login and the second the
        // password. Without a ';' both stay empty, and parts after the second are ignored, so
        // "a;b;c" gives login "a" and password "b".
        if(ideoCmKey.contains(";")){
            login = ideoCmKey.split(";")[0]
            pwd = ideoCmKey.split(";")[1]
        }

        val contextPatient = context
        MandatoryStepsWebserviceManager.getSteps(callback, contextPatient, idSth, login, pwd, input.stepsParams)

    }

    /**
     * Saves every pending id list. Entries with a null id are skipped, remote monitoring entries
     * are saved as Gson JSON strings, and both counters go into bundle. bundle must already exist,
     * because the ?. calls write nothing when it is null.
     */
    private fun setContentInBundle(){
        contentList.forEach{
            if(it.contentId != null){
                val content = ContentIdProxySerialised(
                    contentId = it.contentId!!,
                    uid = it.uid,
                    parcoursId = it.parcoursId
                )
                listContentSerialized.add(content)
            }

        }
        SaveInstanceManager.getInstance()
            .putSerializableListInBundle(this, BundleKeys.ContentList.name, listContentSerialized.toList())
        goalList.forEach{
            if(it.goalId != null){
                val goal = GoalIdProxySerialised(
                    goalId = it.goalId!!,
                    parcoursId = it.parcoursId
                )
                listGoalSerialized.add(goal)
            }
        }
        SaveInstanceManager.getInstance()
            .putSerializableListInBundle(this, BundleKeys.GoalList.name, listGoalSerialized.toList())
        missionsList.forEach{
            if(it.missionId != null){
                val mission = MissionIdProxySerialized(
                    missionId = it.missionId!!,
                    parcoursId = it.parcoursId)
                listMissionSerialized.add(mission)
            }
        }
        SaveInstanceManager.getInstance()
            .putSerializableListInBundle(this, BundleKeys.MissionList.name, listMissionSerialized.toList())

        // QuestionnaireIdsTelesuiviProxy has no serializable wrapper here, so each entry is stored
        // as a JSON string and parsed back in loadBundle.
        val jsonRemoteMonitoringQuestionnaires = mutableListOf<String>()
        remoteMonitoringQuestionnaires.forEach {
            val jsonMonitoring = Gson().toJson(it)
            jsonRemoteMonitoringQuestionnaires.add(jsonMonitoring)
        }
        SaveInstanceManager.getInstance()
            .putSerializableListInBundle(
                ribKey = this,
                listId = BundleKeys.RemoteMonitoringQuestionnaires.name,
                serializableList = jsonRemoteMonitoringQuestionnaires
            )


        surveysList.forEach{
            if(it.questionnaireId != null){
                val survey = SurveyIdProxySerialized(
                    questionnaireId =it.questionnaireId!!,
                    uid = it.uid,
                    parcoursId = it.parcoursId,
                    context = it.context
                )
                listSurveySerialized.add(survey)
            }

        }

        SaveInstanceManager.getInstance()
            .putSerializableListInBundle(this, BundleKeys.SurveyList.name, listSurveySerialized.toList())

        goalSurveyList.forEach{
            if(it.questionnaireId != null){
                val survey = SurveyIdProxySerialized(
                    questionnaireId = it.questionnaireId!!,
                    uid = it.uid,
                    parcoursId = it.parcoursId,
                    context = it.context
                )
                listGoalSurveySerialized.add(survey)
            }

        }

        SaveInstanceManager.getInstance()
            .putSerializableListInBundle(this, BundleKeys.GoalSurveyList.name, listGoalSurveySerialized.toList())

        // These two ints are what loadBundle reads back; a null bundle would leave both counters
        // to restore as 0.
        bundle?.putInt(BundleKeys.CurrentStep.name, this.currentStep)
        bundle?.putInt(BundleKeys.StepSize.name, this.stepsSize)


    }

    /**
     * The wizard is rebuilt at the saved position before the saved lists are resumed, because this
     * path makes no step-list request.
     */
    private fun initRibLogicWithBundle(){
        presenter.manageToolbar(StepsToolbar.Generic)
        presenter.initWizard(stepsSize, currentStep)
        initRibLogic()
    }

    /**
     * Restores the id lists from SaveInstanceManager, replacing a list only when a stored one
     * exists. The casts are unchecked and assume the element types written by setContentInBundle;
     * a mismatch throws ClassCastException when an element is read during the conversion.
     */
    private fun loadBundle() {
        SaveInstanceManager.getInstance()
            .getSerializableListFromBundle(this, BundleKeys.ContentList.name)?.let {
                contentList = listContentSerialisedToContentIdProxy(it as List<ContentIdProxySerialised>).toMutableList()
            }
        SaveInstanceManager.getInstance()
            .getSerializableListFromBundle(this, BundleKeys.GoalList.name)?.let {
                goalList = listGoalSerialisedToContentIdProxy(it as List<GoalIdProxySerialised>).toMutableList()
            }
        SaveInstanceManager.getInstance()
            .getSerializableListFromBundle(this, BundleKeys.MissionList.name)?.let {
                missionsList = listMissionSerialisedToContentIdProxy(it as List<MissionIdProxySerialized>).toMutableList()
            }

        // Remote monitoring entries are appended to the current list rather than replacing it,
        // each parsed from its JSON string.
        SaveInstanceManager.getInstance()
            .getSerializableListFromBundle(
                ribKey = this,
                listId = BundleKeys.RemoteMonitoringQuestionnaires.name
            )?.let {
                @Suppress("UNCHECKED_CAST")
                it as List<String>
                it.forEach { jsonString ->
                    val monitoring = Gson().fromJson(
                        jsonString,
                        QuestionnaireIdsTelesuiviProxy::class.java
                    )
                    remoteMonitoringQuestionnaires.add(monitoring)
                }

            }

        SaveInstanceManager.getInstance()
            .getSerializableListFromBundle(this, BundleKeys.SurveyList.name)?.let {
                surveysList = listSurveySerialisedToContentIdProxy(it as List<SurveyIdProxySerialized>).toMutableList()
            }
        SaveInstanceManager.getInstance()
            .getSerializableListFromBundle(this, BundleKeys.GoalSurveyList.name)?.let {
                goalSurveyList = listSurveySerialisedToContentIdProxy(it as List<SurveyIdProxySerialized>).toMutableList()
            }


        // Android's Bundle.getInt returns 0 for a missing key, and a null bundle also gives 0, so
        // a first start begins at position 0 of 0 steps.
        currentStep = bundle?.getInt(BundleKeys.CurrentStep.name) ?: 0
        stepsSize = bundle?.getInt(BundleKeys.StepSize.name) ?: 0

    }

    /**
     * getOrCreateBundle must run before setContentInBundle so the counters have a bundle to go
     * into; the subscriptions are then disposed so back presses no longer reach this interactor.
     */
    override fun willResignActive() {
        super.willResignActive()
        bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this)
        setContentInBundle()
        disposables.dispose()
    }

    /**
     * Chooses the next category. When every id list is empty the flow ends; otherwise the first
     * non-empty category in the order content, mission, survey, remote monitoring, goal survey,
     * goal is fetched or shown.
     */
    private fun initRibLogic() {
        if(contentList.isEmpty() && goalList.isEmpty() && missionsList.isEmpty()
            && surveysList.isEmpty() && goalSurveyList.isEmpty()
            && remoteMonitoringQuestionnaires.isEmpty()) {

            // No step left to display
            input.listener.onProcessFinished()
        }
        else{
            // Goal is the fallback branch, reached only when all earlier lists are empty and
            // goalList is not, since the all-empty case ended above.
            if(contentList.isNotEmpty()) launchNavigation(EnumTypeOfSteps.CONTENT, contentList)
            else if(missionsList.isNotEmpty()) launchNavigation(EnumTypeOfSteps.MISSION, missionsList)
            else if(surveysList.isNotEmpty()) launchNavigation(EnumTypeOfSteps.SURVEY, surveysList)
            else if(remoteMonitoringQuestionnaires.isNotEmpty())
                // launchNavigation does not read the list for this type; it shows the head of
                // remoteMonitoringQuestionnaires.
                launchNavigation(EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES, surveysList)
            else if(goalSurveyList.isNotEmpty()) launchNavigation(EnumTypeOfSteps.GOAL_SURVEY, goalSurveyList)
            else launchNavigation(EnumTypeOfSteps.GOAL, goalList)
        }
    }

    /**
     * Dispatches on the category; each branch casts the untyped list to the id type its fetch
     * method expects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launchNavigation(steps: EnumTypeOfSteps, list: List<*>){
        when(steps){
            // Remote monitoring needs no request, so a progress dialog left open by an earlier
            // step is closed before the questionnaire is shown.
            EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES -> {
                UiDisplayerManager.hideProgressDialog()
                showNextRemoteMonitoringQuestionnaire()
            }
            EnumTypeOfSteps.CONTENT -> getAllContent(list as List<ContentIdsProxy>)
            EnumTypeOfSteps.MISSION -> getAllMission(list as List<MissionIdsProxy>)
            EnumTypeOfSteps.SURVEY -> getAllSurvey(list as List<QuestionnaireIdsProxy>, EnumTypeOfSteps.SURVEY)
            EnumTypeOfSteps.GOAL_SURVEY -> getAllSurvey(list as List<QuestionnaireIdsProxy>, EnumTypeOfSteps.GOAL_SURVEY)
            EnumTypeOfSteps.GOAL -> getAllGoal(list as List<GoalIdsProxy>)
            else -> {}
        }
    }

    /**
     * Callers check that the list is not empty, because first() throws on an empty list; the entry
     * stays in the list until stepDone removes it.
     */
    private fun showNextRemoteMonitoringQuestionnaire() {
        val model = remoteMonitoringQuestionnaires.first()
        router.attachGenericStep(
            EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES, model
        )
    }

    /**
     * The webservice key for the patient in the IDEOCM domain, read in didBecomeActive;
     * callGetSteps, getAllGoal and getAllMission split it on ';'.
     */
    private var ideoCmKey: String = ""

    /**
     * Fetches the details of the given content ids. On success it trims the content ids to the
     * ones returned, rebuilds the wizard with the adjusted total and attaches the first content. A
     * failure, an error response or an empty result skips the whole content category.
     */
    private fun getAllContent(list: List<ContentIdsProxy>){

        val webserviceCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    val stepProxy = (response.body() as GetContentStepsResponseProxy)
                    if(!stepProxy.contents.isNullOrEmpty()) {
                        contentObjectList = stepProxy.contents!!

                        // Ids without a returned content are dropped by checkContentId, and
                        // stepsSize shrinks by the same amount. For example, 5 ids with 3 returned
                        // reduce stepsSize by 2 before the wizard is rebuilt.
                        val tempListSize = contentList.size

                        checkContentId()

                        stepsSize -= (tempListSize - contentList.size)

                        // Only the content fetch rebuilds the wizard; the other categories just
                        // make it visible again.
                        presenter.initWizard(stepsNumber = stepsSize, positionSelected = currentStep)
                        presenter.showWizard(true)

                        val newObject = contentObjectList.first()
                        // Here id is passed as nullable, so a null id leaves both lists unchanged.
                        removeElementFromList(EnumTypeOfSteps.CONTENT, contentObjectList.first().id)

                        UiDisplayerManager.hideProgressDialog()
                        router.attachGenericStep(EnumTypeOfSteps.CONTENT, newObject)
                    }
                    else{
                        UiDisplayerManager.hideProgressDialog()
                        skipToTheNextStep(EnumTypeOfSteps.CONTENT)
                    }
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    skipToTheNextStep(EnumTypeOfSteps.CONTENT)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                skipToTheNextStep(EnumTypeOfSteps.CONTENT)
            }
        }

        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.mandatory_steps_loading_content))
        val context = context
        MandatoryStepsWebserviceManager.getContentSteps(webserviceCallback, context, list)
    }

    /**
     * Resolved through the router's view on every read, so it is valid only while that view
     * exists.
     */
    val context: Context get() = router.view.context

    /**
     * Rebuilds contentList in the order of the fetched contents, keeping only ids that came back.
     * For example, ids [A, B, C] with returned contents [C, A] give [C, A]. A returned id matching
     * several entries keeps all of them.
     */
    fun checkContentId(){
        val tempContentList = mutableListOf<ContentIdsProxy>()
        contentObjectList.forEach { contentStep->
            contentList.forEach { content->
                if(contentStep.id == content.contentId)
                    tempContentList += content
            }
        }
        contentList = tempContentList
    }

    /**
     * Fetches the details of the given goal ids, attaching the first goal on success. Any failure
     * or an empty result skips GOAL, which finishes the process.
     */
    private fun getAllGoal(list: List<GoalIdsProxy>){
        val webserviceCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    val steps = (response.body() as GetGoalStepsResponseProxy)
                    if(!steps.goals.isNullOrEmpty()) {

                        goalObjectList = steps.goals!!

                        presenter.showWizard(true)

                        val newObject = goalObjectList.first()
                        removeElementFromList(EnumTypeOfSteps.GOAL, goalObjectList.first().id)

                        UiDisplayerManager.hideProgressDialog()
                        router.attachGenericStep(EnumTypeOfSteps.GOAL, newObject)
                    }
                    else{
                        UiDisplayerManager.hideProgressDialog()
                        skipToTheNextStep(EnumTypeOfSteps.GOAL)
                    }
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    skipToTheNextStep(EnumTypeOfSteps.GOAL)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                skipToTheNextStep(EnumTypeOfSteps.GOAL)
            }
        }

        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.mandatory_steps_loading_goal))
        // Only the second ';'-separated part of ideoCmKey is sent, as the mail argument; without a
        // ';' an empty string is sent.
        var mail = ""
        if(ideoCmKey.contains(";"))
            mail = ideoCmKey.split(";")[1]
        val context = context
        MandatoryStepsWebserviceManager.getGoalSteps(webserviceCallback, context, list, mail)
    }

    /**
     * Shared by SURVEY and GOAL_SURVEY. The stepType parameter shadows the class property, so the
     * callback stores the result in the object list of the requested category and skips that same
     * category on failure.
     */
    private fun getAllSurvey(list: List<QuestionnaireIdsProxy>, stepType: EnumTypeOfSteps){
        val webserviceCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    val steps = (response.body() as GetQuestionnaireStepsResponseProxy)
                    if(!steps.questionnaires.isNullOrEmpty()) {
                        if(stepType == EnumTypeOfSteps.SURVEY)
                            surveysObjectList = steps.questionnaires!!
                        else
                            goalsSurveysObjectList = steps.questionnaires!!

                        if(!steps.questionnaires.isNullOrEmpty()){
                            presenter.showWizard(true)

                            // The attached object is the head of the response list that was just
                            // stored, so removeElementFromList drops that same entry from the
                            // object list of stepType.
                            val newObject = steps.questionnaires!!.first()
                            removeElementFromList(stepType, newObject.id)

                            UiDisplayerManager.hideProgressDialog()
                            router.attachGenericStep(stepType, newObject)
                        }
                    }
                    else{
                        UiDisplayerManager.hideProgressDialog()
                        skipToTheNextStep(stepType)
                    }
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    skipToTheNextStep(stepType)
                }
            }
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                skipToTheNextStep(stepType)
            }
        }

        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.mandatory_steps_loading_survey))
        val context = context
        MandatoryStepsWebserviceManager.getQuestionnaireSteps(webserviceCallback, context, list)
    }

    /**
     * Mission counterpart of getAllGoal, sending the same second part of ideoCmKey. Failure or an
     * empty result skips to SURVEY.
     */
    private fun getAllMission(list: List<MissionIdsProxy>){
        val webserviceCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    val stepProxy = (response.body() as GetMissionStepsResponseProxy)

                    if(!stepProxy.missions.isNullOrEmpty()) {
                        missionsObjectList = stepProxy.missions!!

                        presenter.showWizard(true)

                        val newObject = missionsObjectList.first()
                        removeElementFromList(EnumTypeOfSteps.MISSION, missionsObjectList.first().id)

                        UiDisplayerManager.hideProgressDialog()
                        router.attachGenericStep(EnumTypeOfSteps.MISSION, newObject)
                    }
                    else{
                        UiDisplayerManager.hideProgressDialog()
                        skipToTheNextStep(EnumTypeOfSteps.MISSION)
                    }
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    skipToTheNextStep(EnumTypeOfSteps.MISSION)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                skipToTheNextStep(EnumTypeOfSteps.MISSION)
            }
        }

        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.mandatory_steps_loading_mission))
        var mail = ""
        if(ideoCmKey.contains(";"))
            mail = ideoCmKey.split(";")[1]
        val context = context
        MandatoryStepsWebserviceManager.getMissionSteps(webserviceCallback, context, list, mail)
    }


    /**
     * Consumes the displayed item: index 0 of the category's object list is removed whatever its
     * id, and the first id-list entry with a matching id is removed when one exists. A null id
     * removes nothing, and categories without a branch are ignored.
     */
    fun removeElementFromList(type: EnumTypeOfSteps, id: String?){
        id?.let{
            when(type.name) {
                EnumTypeOfSteps.CONTENT.name -> {
                    contentObjectList.removeAt(0)
                    contentList.firstOrNull { it.contentId == id }?.let { contentList.remove(it) }
                }
                EnumTypeOfSteps.GOAL.name -> {
                    goalObjectList.removeAt(0)
                    goalList.firstOrNull { it.goalId == id }?.let { goalList.remove(it) }
                }
                EnumTypeOfSteps.MISSION.name -> {
                    missionsObjectList.removeAt(0)
                    missionsList.firstOrNull { it.missionId == id }?.let { missionsList.remove(it) }
                }
                EnumTypeOfSteps.SURVEY.name -> {
                    surveysObjectList.removeAt(0)
                    surveysList.firstOrNull { it.questionnaireId == id }?.let { surveysList.remove(it) }
                }
                EnumTypeOfSteps.GOAL_SURVEY.name -> {
                    goalsSurveysObjectList.removeAt(0)
                    goalSurveyList.firstOrNull { it.questionnaireId == id }?.let { goalSurveyList.remove(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * The four converters below rebuild webservice id objects from the serializable copies written
     * by setContentInBundle, keeping the list order.
     */
    private fun listContentSerialisedToContentIdProxy(
        listSerialised: List<ContentIdProxySerialised>
    ): List<ContentIdsProxy> {
        val newList = mutableListOf<ContentIdsProxy>()
        listSerialised.forEach {
            val contentId = ContentIdsProxy()
            contentId.contentId = it.contentId
            contentId.uid = it.uid
            contentId.parcoursId = it.parcoursId
            newList += contentId
        }

        return newList
    }

    private fun listGoalSerialisedToContentIdProxy(
        listSerialised: List<GoalIdProxySerialised>
    ): List<GoalIdsProxy> {
        val newList = mutableListOf<GoalIdsProxy>()
        listSerialised.forEach {
            val goalId = GoalIdsProxy()
            goalId.goalId = it.goalId
            goalId.parcoursId = it.parcoursId
            newList += goalId
        }

        return newList
    }

    private fun listMissionSerialisedToContentIdProxy(
        listSerialised: List<MissionIdProxySerialized>
    ): List<MissionIdsProxy> {
        val newList = mutableListOf<MissionIdsProxy>()
        listSerialised.forEach {
            val missionId = MissionIdsProxy()
            missionId.missionId = it.missionId
            missionId.parcoursId = it.parcoursId
            newList += missionId
        }

        return newList
    }

    private fun listSurveySerialisedToContentIdProxy(
        listSerialised: List<SurveyIdProxySerialized>
    ): List<QuestionnaireIdsProxy> {
        val newList = mutableListOf<QuestionnaireIdsProxy>()

        listSerialised.forEach {
            val surveyId = QuestionnaireIdsProxy()
            surveyId.questionnaireId = it.questionnaireId
            surveyId.uid = it.uid
            surveyId.parcoursId = it.parcoursId
            surveyId.context = it.context
            newList += surveyId
        }

        return newList
    }

    /**
     * Implemented by the view side. initWizard sets the wizard's total and selected position,
     * setStepsWizardSelected moves the selection, and showWizard toggles the wizard's visibility.
     */
    interface MandatoryStepsNavigationPresenter{
        fun setStepsWizardSelected(position: Int)
        /**
         * title and favor default to null; attachContentDetail passes false for favor, and the
         * other call sites leave it out.
         */
        fun manageToolbar(toolabr: StepsToolbar, title: String? = null, favor: Boolean? = null)
        fun initWizard(stepsNumber: Int, positionSelected: Int)
        fun showWizard(isVisible: Boolean)
        fun setWizardNumber(stepsNumber: Int)
    }

}
