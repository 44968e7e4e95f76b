/*
 * Drives one mandatory step screen. The injected typeOfData gives the kind of step (goal, content,
 * mission, survey, goal survey or remote monitoring questionnaire) and the injected input gives
 * its payload. On activation it asks the presenter to render the view that fits that pair and logs
 * an analytics screen. It then routes each of the three button clicks through a when on the step
 * kind. Each action either calls the listener directly or sends a request through
 * MandatoryStepsWebserviceManager, showing a progress dialog first and hiding it in the callback.
 * Outcomes reach the parent through the listener, as stepDone or one of the attach calls.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.MissionParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.missions.model.SearchMissionsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.ContentStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GoalStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.QuestionnaireIdsTelesuiviProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.QuestionnaireStepProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ConsumeContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ContentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.SearchContentResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.getFirstCaseId
import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager
import fr.jaltetra.ideocm.content_factory.views.InputContentView
import fr.jaltetra.ideocm.core.EnumTypeOfSteps
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.mandatorySteps.manager.MandatoryStepsWebserviceManager
import fr.jaltetra.ideocm.missions.manager.MissionManager
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.remote_monitoring.managers.RemoteMonitoringManager
import fr.jaltetra.ideocm.remote_monitoring.objects.RemoteMonitoringDataProvider
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The step kind and payload are read again on every click rather than captured at activation, so
 * both must stay set for as long as the interactor is active.
 */
class MandatoryStepsGenericInteractor: Interactor<MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter, MandatoryStepsGenericRouter>() {

    @Inject
    lateinit var listener : MandatoryStepsGenericListener

    @Inject
    lateinit var presenter: MandatoryStepsGenericPresenter

    /**
     * Step payload, kept untyped. Most branches check it with is or as? before casting, so a
     * payload of another type makes that branch do nothing.
     */
    @Inject
    @Named("input")
    @JvmField
    var input: Any? = null

    /**
     * Step kind. The click handlers ignore clicks while it is null, and the three actions compare
     * its name against the enum constant names.
     */
    @Inject
    @Named("typeOfData")
    @JvmField
    var typeOfData: EnumTypeOfSteps? = null

    /**
     * Analytics screen names, each taken from an enum constant's name. SCREEN_KEY_QUESTIONNAIRE is
     * used for both the survey screen and the remote monitoring screen.
     */
    val SCREEN_KEY_CONTENT = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MANDATORY_STEPS_CONTENT.name
    val SCREEN_KEY_OBJECTIV = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MANDATORY_STEPS_OBJECTIV.name
    val SCREEN_KEY_MISSION_PROP = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MANDATORY_STEPS_MISSION_PROPOSITION.name
    val SCREEN_KEY_MISSION = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MANDATORY_STEPS_MISSION.name
    val SCREEN_KEY_QUESTIONNAIRE = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.MANDATORY_STEPS_QUESTIONNAIRE.name

    private val context: Context
        get() = router.view.context

    /**
     * Called when this interactor becomes active: initializes the view and subscribes to the
     * presenter's three button click streams.
     */
    override fun didBecomeActive(e: Bundle?) {
        super.didBecomeActive(e)
        initView()

        // The view is initialised before the clicks are wired. Each subscription goes into
        // actionsDisposable so willResignActive can drop it, and each new activation subscribes
        // again.
        actionsDisposable.add(presenter.clickButton1().subscribe { if (typeOfData != null) manageAction1() })
        actionsDisposable.add(presenter.clickButton2().subscribe { if (typeOfData != null) manageAction2() })
        actionsDisposable.add(presenter.clickButton3().subscribe { if (typeOfData != null) manageAction3() })
    }

    /**
     * Holds the click subscriptions. clear() rather than dispose() keeps the container usable, so
     * the next didBecomeActive can add to it again.
     */
    var actionsDisposable = CompositeDisposable()

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.clear()
    }



    // ************************** INIT VIEW *************************** //
    fun initView() {
        // Nothing is rendered and no screen is tracked when either the kind or the payload is
        // missing.
        if (typeOfData != null && input != null) {
            when(typeOfData) {
                EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES -> {
                    val questionnaireTelesuivi = input as? QuestionnaireIdsTelesuiviProxy
                    questionnaireTelesuivi?.let {
                        presenter.initRemoteMonitoringQuestionnaireView(it)
                        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY_QUESTIONNAIRE)
                    }
                }
                EnumTypeOfSteps.MISSION -> {
                    if (input != null && input is MissionStepProxy) {
                        // A mission still at NON_EFFECTUE gets the proposition screen, and any
                        // other status gets the mission screen. The three actions split on the
                        // same status, so the buttons' meaning follows the screen that was shown.
                        if ((input as MissionStepProxy).status == MissionStepProxy.StatusEnum.NON_EFFECTUE) {
                            presenter.initPropositionMissionView(input as MissionStepProxy)
                            AnalyticsManager.getInstance().trackScreen(SCREEN_KEY_MISSION_PROP)
                        } else {
                            presenter.initMissionView(input as MissionStepProxy)
                            AnalyticsManager.getInstance().trackScreen(SCREEN_KEY_MISSION)
                        }
                    }
                }
                EnumTypeOfSteps.GOAL -> {
                    if (input != null && input is GoalStepProxy) {
                        presenter.initGoalView(input as GoalStepProxy)
                        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY_OBJECTIV)
                    }
                }
                EnumTypeOfSteps.CONTENT -> {
                    if (input != null && input is ContentStepProxy) {
                        presenter.initContentView(input as ContentStepProxy)
                        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY_CONTENT)
                    }
                }
                EnumTypeOfSteps.SURVEY -> {
                    if (input != null && input is QuestionnaireStepProxy) {
                        presenter.initSurveyView(input as QuestionnaireStepProxy)
                        AnalyticsManager.getInstance().trackScreen(SCREEN_KEY_QUESTIONNAIRE)
                    }
                }
                // Goal surveys are rendered without an analytics screen call.
                EnumTypeOfSteps.GOAL_SURVEY -> {
                    if (input != null && input is QuestionnaireStepProxy) {
                        presenter.initGoalSurveyView(input as QuestionnaireStepProxy)
                    }
                }
                else -> {
                }
            }
        }
    }

    // ************************** ACTIONS *************************** //

    fun manageAction1() {
        // Button 1 is the accept-style action. Dispatch compares typeData.name with the constant
        // names, so each branch below matches exactly one kind or one group of kinds.
        typeOfData?.let { typeData ->
            when (typeData.name) {
                EnumTypeOfSteps.GOAL.name -> {
                    //object is attach if it is accept
                    if (input != null && input is GoalStepProxy) {
                        val goal = (input as GoalStepProxy)
                        val planId = goal.goal?.elementSelectionne?.identifiantPlan
                        val liens = goal.goal?.elementSelectionne?.element?.liens
                        val isPrincipal: Boolean? = goal.goal?.elementSelectionne?.isIsPrincipal
                        // The selection is attached only when plan id, links and main-objective
                        // flag are all present. Otherwise the click has no visible effect.
                        if (planId != null && liens != null && isPrincipal != null) {
                            listener.attachObjectiveSelection(planId, liens, isPrincipal)
                        }
                    }
                }
                EnumTypeOfSteps.CONTENT.name -> {
                    //object is attach if it is consult
                    if (input != null && input is ContentStepProxy) {
                        getContentDetail(input as ContentStepProxy)
                    }
                }
                EnumTypeOfSteps.MISSION.name -> {
                    if (input != null && input is MissionStepProxy) {
                        if ((input as MissionStepProxy).status == MissionStepProxy.StatusEnum.NON_EFFECTUE) {
                            // Information missions are completed right away, the others are only accepted
                            if ((input as MissionStepProxy).mission?.type?.value == SearchMissionsRequestProxy.MissionTypeListEnum.INFO.value) {
                                postMissionState((input as MissionStepProxy), MissionParcoursProxy.EtatEnum.REALISE_SUCCES, expired = false, infoType = true)
                            } else {
                                postMissionState((input as MissionStepProxy), MissionParcoursProxy.EtatEnum.ACCEPTE, expired = false, infoType = false)
                            }
                        } else {
                            // For a mission that was already proposed (any status but
                            // NON_EFFECTUE), button 1 reports the step done without sending a
                            // request.
                            listener.stepDone(EnumTypeOfSteps.MISSION)
                        }
                    }
                }
                // Button 1 does nothing for the survey kinds, which are opened by button 3.
                EnumTypeOfSteps.SURVEY.name, EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES.name, EnumTypeOfSteps.GOAL_SURVEY.name -> {

                }
                else -> {
                }
            }
        }
    }

    /**
     * Button 2 is the defer-style action. For a proposed mission it sends REPORTE. For any other
     * mission status it sends REALISE_SANS_SUCCES with expired set, so postMissionState shows the
     * failure message through the presenter instead of calling stepDone.
     */
    fun manageAction2() {
        typeOfData?.let { typeData ->
            when (typeData.name) {
                EnumTypeOfSteps.GOAL.name -> {
                    // A goal step is reported done without any request.
                    listener.stepDone(EnumTypeOfSteps.GOAL)
                }
                EnumTypeOfSteps.CONTENT.name -> {
                    if (input != null && input is ContentStepProxy) {
                        // Button 2 (later) sends REPORT; button 3 (refuse) marks the same content
                        // as no longer offered.
                        consumePatientContent((input as ContentStepProxy), ConsumeContentProxy.ContentStatusEnum.REPORT)
                    }
                }
                EnumTypeOfSteps.MISSION.name -> {
                    if (input != null && input is MissionStepProxy) {
                        if ((input as MissionStepProxy).status == MissionStepProxy.StatusEnum.NON_EFFECTUE) {
                            postMissionState((input as MissionStepProxy), MissionParcoursProxy.EtatEnum.REPORTE, expired = false, infoType = false)
                        } else {
                            postMissionState((input as MissionStepProxy), MissionParcoursProxy.EtatEnum.REALISE_SANS_SUCCES, expired = true, infoType = false, accomplished = false)
                        }
                    }
                }
                // The survey kinds are reported done with no request, passing the current step
                // kind.
                EnumTypeOfSteps.SURVEY.name, EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES.name, EnumTypeOfSteps.GOAL_SURVEY.name -> {
                    listener.stepDone(typeOfData!!)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Button 3 is the create, refuse or open action, depending on the kind. It saves a new
     * objective, drops a content item, refuses or completes a mission, or fetches and opens a
     * questionnaire.
     */
    fun manageAction3() {
        typeOfData?.also { typeData ->
            when (typeData.name) {
                EnumTypeOfSteps.GOAL.name -> {
                    if (input != null && input is GoalStepProxy) {
                        val objectiveObjectStep = input as GoalStepProxy
                        //object is attach if it will be create
                        val localDocument: ObjectiveObject_CouchBase =
                                ObjectivesManager.concerteGoalMandatoryStepToDBObject(objectiveObjectStep)
                        // The new objective is written to the local database before
                        // attachObjectiveCreation, so the id handed over belongs to a saved
                        // document. Plan id and main flag are asserted non-null.
                        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(localDocument.getMap() as MutableMap<String, Any?>)
                        listener.attachObjectiveCreation(localDocument.id, localDocument.planId!!, localDocument.mainObjective!!)
                    }
                }
                EnumTypeOfSteps.CONTENT.name -> {
                    if (input != null && input is ContentStepProxy) {
                        consumePatientContent((input as ContentStepProxy), ConsumeContentProxy.ContentStatusEnum.NO_LONGER_OFFER)
                    }
                }
                EnumTypeOfSteps.MISSION.name -> {
                    if (input != null && input is MissionStepProxy) {
                        if ((input as MissionStepProxy).status == MissionStepProxy.StatusEnum.NON_EFFECTUE) {
                            // A proposed mission is refused with NE_PLUS_PRESENTER and, as it is
                            // not expired, ends with stepDone. Otherwise REALISE_SUCCES is sent
                            // with expired and accomplished set, which makes the presenter show
                            // the success message.
                            postMissionState((input as MissionStepProxy), MissionParcoursProxy.EtatEnum.NE_PLUS_PRESENTER, expired = false, infoType = false)
                        } else {
                            postMissionState((input as MissionStepProxy), MissionParcoursProxy.EtatEnum.REALISE_SUCCES, expired = true, infoType = false, accomplished = true)
                        }
                    }
                }
                EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES.name -> {
                    val questionnaireTelesuivi = input as? QuestionnaireIdsTelesuiviProxy
                    questionnaireTelesuivi?.let {
                        // A payload of another type is ignored and the click does nothing.
                        getRemoteMonitoringQuestionnaireAndOpenIt(it)
                    }
                }
                EnumTypeOfSteps.SURVEY.name, EnumTypeOfSteps.GOAL_SURVEY.name -> {
                    if (input != null && input is QuestionnaireStepProxy) {
                        // SURVEY and GOAL_SURVEY share one request and differ only in the step
                        // kind passed on to attachSurveyDetail or stepDone.
                        callWsGetSurvey(input as QuestionnaireStepProxy, typeOfData!!)
                    }
                }
                else -> {
                }
            }
        }
    }

    // ************************** WEB SERVICE *************************** //

    /**
     * Sends the new state of the mission. On success, an information mission opens its linked content,
     * an expired mission shows its result message, any other mission is marked as done.
     */
    fun postMissionState(mission: MissionStepProxy, state: MissionParcoursProxy.EtatEnum, expired: Boolean, infoType: Boolean, accomplished: Boolean? = null) {
        val listenerCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                // The caller sets infoType only when accepting a proposed INFO mission, and that
                // acceptance also completes it at once with REALISE_SUCCES.
                if (infoType) {
                    //Case for MissionInfo display
                    if (mission.mission?.mapMetadonnee?.containsKey("CONTENUS") == true) {
                        val mapMetaData = mission.mission?.mapMetadonnee
                        val stringWithElementsInJson = mapMetaData?.get("CONTENUS")
                        if (!stringWithElementsInJson.isNullOrEmpty()) {
                            getPatientContent(stringWithElementsInJson)
                            return
                        } else {
                            listener.stepDone(EnumTypeOfSteps.MISSION)
                        }
                    } else {
                        listener.stepDone(EnumTypeOfSteps.MISSION)
                    }
                } else if (expired) {
                    var messageSucces = ""
                    // Both expired callers pass accomplished: button 2 passes false and button 3
                    // passes true. The matching success or failure message from the mission
                    // metadata, or an empty string, goes to the presenter, and no stepDone is sent
                    // here.
                    if (accomplished!!) {
                        messageSucces = mission.mission?.mapMetadonnee?.get(MissionManager.MetadataKeys.MESSAGE_SUCCES.name) ?: ""
                    } else {
                        messageSucces = mission.mission?.mapMetadonnee?.get(MissionManager.MetadataKeys.MESSAGE_ECHEC.name) ?: ""
                    }
                    presenter.missionResultIsSuccess(accomplished!!, messageSucces)
                } else {
                    listener.stepDone(EnumTypeOfSteps.MISSION)
                }
            }

            // On failure only the error is logged and the listener is not called.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e(t)
            }
        }
        // The dialog is shown before the request is sent, and every response path above hides it
        // first.
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        // mission.id is asserted non-null and parsed with toLong. parcoursId is passed as it
        // stands.
        MandatoryStepsWebserviceManager.postNewMissionState(router.view.context, listenerCallback, mission.id!!.toLong(), mission.parcoursId, state)
    }

    /**
     * Searches the patient's content for one id, then loads its detail. It is reached from
     * postMissionState after that callback has hidden its dialog, which is why it shows a new one.
     */
    fun getPatientContent(contentId: String) {
        val listenerCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val responseData = response.body() as SearchContentResponseProxy
                // Only a result whose idContent equals the requested id is opened; the first match
                // wins. With no match, the dialog is hidden and the step is closed.
                if (responseData.contentProxy?.isEmpty() == false) {
                    val ids = contentId
                    responseData.contentProxy?.forEach {
                        if (it.idContent == ids) {
                            getContentDetailForMission(ids, it)
                            return
                        }
                    }
                }
                UiDisplayerManager.hideProgressDialog()
                listener.stepDone(EnumTypeOfSteps.MISSION)
            }

            // Failure hides the dialog without logging and without calling the listener.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
            }
        }
        // The search is sent only when the user has at least one case id, and it uses the first
        // one. Domain and id are both derived from idNat through IdUtil.
        val casesIds = User.getInstance().casesIdList
        if (casesIds != null && !casesIds.isEmpty()) {
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
            MandatoryStepsWebserviceManager.searchPatientContent(listenerCallback, router.view.context, IdUtil.getDomainFromIdNat(User.getInstance().idNat), User.getInstance().casesIdList[0].toLong(), IdUtil.getIdFromIdNat(User.getInstance().idNat), null, null, listOf(contentId), null, true, null, null, null, null, null)
        }
    }

    /**
     * Loads the detail of a content found by getPatientContent. It runs while that method's dialog
     * is still up, so it shows none itself, and both outcomes hide it.
     */
    fun getContentDetailForMission(contentID: String, contentProxy: ContentProxy) {
        val listenerCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val responseData = response.body() as ReturnContentFactoryProxy
                val contentProxyList = responseData.contents
                if (contentProxyList != null && contentProxyList.isNotEmpty()) {
                    // ContentFactoryManager merges the fetched details with the search result, and
                    // only the first resulting view is attached.
                    val content: InputContentView = ContentFactoryManager.setContentDIinContentDataView(responseData.contents!!, listOf(contentProxy), true, false).first()
                    UiDisplayerManager.hideProgressDialog()
                    listener.attachContentDetail(content.content)
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    // Empty details show an error snackbar, but stepDone is not called, so the
                    // step stays open.
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.mandatory_steps_loading_content_error))
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e(t)
            }
        }
        MandatoryStepsWebserviceManager.getAllContent(listenerCallback,
                router.view.context,
                null,
                listOf(contentID),
                ContentFactoryManager.getFields(),
                null, null, null, null,
                1,
                null,
                "1",
                1)
    }

    /**
     * Handles button 1 on a content step. There is no search result at hand, so it builds a
     * ContentProxy from the step's id, image URL and uid, letting ContentFactoryManager merge it
     * with the fetched detail the same way getContentDetailForMission does.
     */
    fun getContentDetail(content: ContentStepProxy) {
        val listenerCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val responseData = response.body() as ReturnContentFactoryProxy
                val contentProxyList = responseData.contents
                if (contentProxyList != null && contentProxyList.isNotEmpty()) {
                    val contentProxy = ContentProxy();
                    contentProxy.idContent = content.id
                    contentProxy.setImageUrl(content.imgURL)
                    contentProxy.uid = content.uid
                    // This local content shadows the method parameter from here to the end of the
                    // block.
                    val content: InputContentView = ContentFactoryManager.setContentDIinContentDataView(responseData.contents!!, listOf(contentProxy), true, false).first()
                    UiDisplayerManager.hideProgressDialog()
                    listener.attachContentDetail(content.content)
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.mandatory_steps_loading_content_error))
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e(t)
            }
        }
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        // content.id is asserted non-null, and the remaining arguments are the same as those in
        // getContentDetailForMission.
        MandatoryStepsWebserviceManager.getAllContent(
                listenerCallback,
                router.view.context,
                null,
                listOf(content.id!!),
                ContentFactoryManager.getFields(),
                null, null, null, null,
                1,
                null,
                "1",
                1
        )
    }

    /**
     * Sends the patient's choice on a content step: REPORT from button 2 or NO_LONGER_OFFER from
     * button 3. Both are always sent with DISLIKE appreciation and the CONTENT_FACTORY type, and
     * the step is reported done only after the server answers.
     */
    fun consumePatientContent(content: ContentStepProxy, status: ConsumeContentProxy.ContentStatusEnum) {
        val listenerCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                listener.stepDone(EnumTypeOfSteps.CONTENT)
            }

            // On failure the error is logged and stepDone is not called.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e(t)
            }
        }
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        MandatoryStepsWebserviceManager.consumePatientContent(
                listenerCallback,
                router.view.context, content.id!!, content.uid, status, ConsumeContentProxy.ContentAppreciationEnum.DISLIKE, ConsumeContentProxy.TypeEnum.CONTENT_FACTORY
        )
    }

    /**
     * Fetches the questionnaire for a survey or goal survey step. The first questionnaire in the
     * response, with the first case id and the step's id and uid, goes to attachSurveyDetail. An
     * empty response shows a message and reports the step done.
     */
    fun callWsGetSurvey(survey: QuestionnaireStepProxy, step: EnumTypeOfSteps) {
        val listenerCallback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val responseData = response.body() as QuestionnairesResponse
                UiDisplayerManager.hideProgressDialog()
                if (!responseData.questionnaires.isNullOrEmpty()) {
                    listener.attachSurveyDetail(step, responseData.questionnaires!![0], User.getFirstCaseId(), survey.id!!, survey.uid)
                } else {
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.mandatory_steps_no_survey))
                    listener.stepDone(step)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e(t)
            }
        }
        // Both ids are asserted non-null before parsing.
        val surveyIdText = survey.id!!
        val parcoursIdText = survey.parcoursId!!
        // Both ids fall back to 0 when the survey id is not a number
        var surveyId = 0L
        // Take the ids "12" and "34": they give 12 and 34. The ids "12" and "x" give 12 and 0. The
        // ids "x" and "34" give 0 and 0, because the survey id throws before parcoursId is parsed.
        val parcoursId = try {
            surveyId = surveyIdText.toLong()
            parcoursIdText.toLong()
        } catch (nfe: NumberFormatException) {
            0L
        }
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        MandatoryStepsWebserviceManager.getSurvey(listenerCallback, surveyId, parcoursId, false, router.view.context)
    }

    /**
     * Loads a remote monitoring questionnaire through RemoteMonitoringManager and asks the
     * listener to display it. A failure shows the message in a snackbar and reports the step done.
     */
    private fun getRemoteMonitoringQuestionnaireAndOpenIt(questionnaireTelesuivi: QuestionnaireIdsTelesuiviProxy) {
        UiDisplayerManager.showProgressDialog()
        val callBack = object : RemoteMonitoringDataProvider.RemoteMonitoringDataProviderListener {
            override fun onGetQuestionnaireFailure(message: String) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e("DLOG : onGetQuestionnaireFailure - $message")
                UiDisplayerManager.showSimpleLongSnackBar(message)
                listener.stepDone(EnumTypeOfSteps.REMOTE_MONITORING_QUESTIONNAIRES)
            }

            // Success does not call stepDone here, and display is requested before the dialog is
            // hidden.
            override fun onGetQuestionnaireReceived(questionnaire: QuestionnaireProxy) {
                listener.displayRemoteMonitoringQuestionnaire(questionnaire, questionnaireTelesuivi)
                UiDisplayerManager.hideProgressDialog()
            }
        }
        // A null questionnaire or parcours id is sent as -1, and iterationId is passed unchanged.
        RemoteMonitoringManager.getQuestionnaire(router.view.context, callBack, questionnaireTelesuivi.questionnaireId?.toLong()
                ?: -1, questionnaireTelesuivi.iterationId, false, false, questionnaireTelesuivi.parcoursId?.toLong() ?: -1)
    }

    /**
     * Callbacks through which the interactor hands a step's outcome to its parent: stepDone for a
     * finished step, and the attach and display calls for screens that follow it.
     */
    interface MandatoryStepsGenericListener {
        fun attachObjectiveSelection(planId: Long, liens: String, mainObjective: Boolean)
        fun attachObjectiveCreation(objectiveId: String, planId: Long, mainObjective: Boolean)
        fun attachMissionInformation(mission: MissionStepProxy)
        fun attachContentDetail(content: ContentFactoryManager.Companion.ContentDataView)
        fun attachSurveyDetail(step: EnumTypeOfSteps, survey: QuestionnaireProxy, patientId: String, surveyId: String, representativeUid: String?)
        fun stepDone(typeOfData: EnumTypeOfSteps)
        fun displayRemoteMonitoringQuestionnaire(questionnaire: QuestionnaireProxy, questionnaireTelesuivi: QuestionnaireIdsTelesuiviProxy)
    }

    /**
     * View side of the step. The init calls render one payload type each, the three click streams
     * are subscribed in didBecomeActive, and missionResultIsSuccess receives the outcome of an
     * expired mission.
     */
    interface MandatoryStepsGenericPresenter {
        fun initContentView(step: ContentStepProxy)
        fun initMissionView(step: MissionStepProxy)
        fun initPropositionMissionView(step: MissionStepProxy)
        fun initGoalView(step: GoalStepProxy)
        fun clickButton1(): Observable<Any>
        fun clickButton2(): Observable<Any>
        fun clickButton3(): Observable<Any>
        fun initSurveyView(step: QuestionnaireStepProxy)
        fun initGoalSurveyView(step: QuestionnaireStepProxy)
        fun initRemoteMonitoringQuestionnaireView(step: QuestionnaireIdsTelesuiviProxy)
        fun missionResultIsSuccess(sucess: Boolean, message: String)
    }
}
