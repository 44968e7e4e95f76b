/*
 * Runs the detail screen of one objective. On each activation it copies the injected objective
 * into `objectiveObject` and subscribes to back presses, view actions, bottom-sheet picks and
 * toolbar buttons. It then shows either a chart of a numeric constant's measures or an attached
 * history child. User actions lead to a survey fetch, the new-value or modify-value screens, chart
 * mode changes, or removal of the objective from its plan through the webservice. Before leaving
 * for a screen that can change the objective, the code sets an `isRefreshRequired` flag in
 * `SaveInstanceManager`; the next activation then refetches the goals of the case. Chart data
 * passes from `fetchHdataMeasures` to `prepareChartData`, and `shownMeasuresSumMap` decides
 * whether a new fetch needs a redraw.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAGoalsByParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAPlanProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAUpdatePlanResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnairesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.ChartDateView
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase
import fr.jaltetra.ideocm.objective.managers.ObjectiveDbReaderManager
import fr.jaltetra.ideocm.objective.managers.ObjectiveDbWriterManager
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.objective.managers.ObjectivesWebserviceManager
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListRouter
import fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

/**
 * Interactor of the objective detail screen. It uses the presenter for display, the router for
 * child screens and `outsideRouting` for value entry screens owned by the objective list.
 */
class ObjectiveDetailInteractor : Interactor<ObjectiveDetailInteractor.ObjectiveDetailPresenter,
        ObjectiveDetailRouter>() {

    @Inject
    lateinit var presenter: ObjectiveDetailPresenter

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var outsideRouting: ObjectiveListRouter.ObjectiveRoutingInterface

    /**
     * Working copy of the objective, reset from `input` on each `didBecomeActive`. It is read
     * before that assignment would throw, since it is lateinit. `fetchObjectivesByCase` replaces
     * it with the copy read back from the database.
     */
    lateinit var objectiveObject : ObjectiveObject_CouchBase
    /**
     * The objective this screen was opened for. It is never modified here; each activation starts
     * again from it.
     */
    @Inject
    @field:Named("input")
    lateinit var input : ObjectiveObject_CouchBase

    @Inject
    lateinit var objectiveDetailListener: ObjectiveDetailListener

    /**
     * Passed unchanged to the history child, the new-value screen and the modify-value screen.
     */
    @Inject
    @field:Named("patientIdp")
    lateinit var patientIdp: String

    val otherHdataList = mutableListOf<HealthDataObject_Couchbase>()
    /**
     * Health data whose measures are drawn on the chart. The list is a field, so it outlives a
     * resign/activate cycle, which is why `didBecomeActive` checks ids before adding. Its ids
     * drive the measure fetch in `manageChartPeriodChanged`.
     */
    val activeChartHdataList = mutableListOf<HealthDataObject_Couchbase>()
    /**
     * Sum of measure values per health data id as last drawn. It is filled only in
     * `prepareChartData` and read by `hasToUpdateChart`.
     */
    val shownMeasuresSumMap = mutableMapOf<String, Double>()

    /**
     * Holds the four subscriptions made in `didBecomeActive`. `willResignActive` calls `clear()`
     * rather than `dispose()`, so the same container takes new subscriptions on the next
     * activation without doubling the old ones.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Display side of the screen. `getActionsListener` emits pairs of an
     * `ObjectiveDetailView.ACTIONS` value and an optional payload, which `manageActions` casts and
     * dispatches.
     */
    interface ObjectiveDetailPresenter {
        fun getActionsListener(): PublishSubject<Pair<Any, Any?>>
        val chartComponent : ChartDateView
        fun showChart(newStatus : Boolean)
        fun updateLastValue(newValue: String)
        fun showNextData(newStatus: Boolean)
        fun showSurveyButton(newStatus: Boolean, surveyId: String?)
        fun showObjectiveData(currentObjective: ObjectiveObject_CouchBase)
    }

    interface ObjectiveDetailListener

    /**
     * The enum constant's name is the key of the refresh flag in the bundle that
     * `SaveInstanceManager` keeps for this interactor.
     */
    enum class BundleKeys{isRefreshRequired}

    /**
     * Given to the survey detail child. A successful save pops the survey screen; the other two
     * callbacks do nothing here.
     */
    val surveyListener = object: SurveyDetailInput.SurveyDetailListener{

        override fun successSaveSurvey(
            onActionEvent: EnumSurveyAction,
            surveyInput: SurveyDetailInput,
            iterationId: Long?
        ) {
            // Pops back to this screen. The refresh flag that `showSurvey` may have set then makes
            // `didBecomeActive` refetch the objective.
            router.screenStack.popScreen()
        }

        override fun detachOtherRib() {

        }

        override fun attachIhealthDevice(
            behaviourListener: SurveyBehaviourListener,
            typeOfDevice: EnumIhealthDevice,
            mapping: MappingDataSurvey
        ) {

        }

    }
    /*
    ********************************************
                LIFECYCLE METHODS
    ********************************************
    */

    override fun willResignActive() {
        // Stopping the subscriptions here pairs with `addAll` in `didBecomeActive`, so events
        // reach this interactor only while it is active.
        super.willResignActive()
        ToolbarManager.stopManagingSlidingByScroll()
        actionsDisposable.clear()
    }

    /**
     * Called only when the constant's health data is not in the local database. On a background
     * thread it asks the webservice for the variable, stores the reply and reads it back by id. It
     * then adds the result to the chart list and starts the chart's date setup on the UI thread. A
     * failed call leaves the chart list unchanged.
     */
    private fun fetchHdataInfo(constantId: String) {
        thread {
            val wsCb = object : WebserviceCallbackListener {
                override fun onResponse(
                        call: Call<*>, response: Response<*>
                ) {
                    thread {
                        // At runtime the cast checks only that the body is a `List`. A null or
                        // non-list body ends the thread with nothing stored.
                        val parsedHealthDatas = response.body() as? List<ConstantProxy> ?: return@thread
                        ConstantsDatabaseWriterManager.manageProxyResponseConstante(parsedHealthDatas)
                        // Reading back after the write means the chart list gets the database
                        // object rather than the proxy.
                        val healthDataObjectCoucbase = ConstantsDatabaseReaderManager.getHealthDataById(constantId)
                        if (healthDataObjectCoucbase != null){
                            // The chart list and the chart view are also used from UI-thread code,
                            // so both are touched there.
                            HandlerUtils.runOnUiThread {
                                activeChartHdataList.add(healthDataObjectCoucbase)
                                presenter.chartComponent.initDateAndPeriod()
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                }
            }

            ConstantsWebserviceManager
                    .fetchVariableInfo(wsCb, listOf(constantId),
                            (router.view.context))
        }
    }

    /**
     * Shows the chart spinner and asks `ConstantsManager` to download and store the measures of
     * the given ids for the current user's `idNat` between start and finish. Success redraws from
     * the stored data; failure only hides the spinner.
     */
    private fun fetchHdataMeasures(variablesIds: List<String>, start: OffsetDateTime,
                                   finish: OffsetDateTime, dataShowingRef: String) {

        presenter.chartComponent.showChartLoading(true)

        val handler = object : CoreInterfaces.ActionHandler {

            override fun onFailure(failObject: Any?) {
                presenter.chartComponent.showChartLoading(false)
            }

            override fun onSuccess(successObject: Any?) {
                // `dataShowingRef` is the period text captured when the request started.
                // `prepareChartData` drops the result if the chart has moved to another period
                // since, so a slow reply for an old period is not drawn.
                prepareChartData(activeChartHdataList, start, finish, dataShowingRef)
            }
        }

        val idNat = User.getInstance().idNat
        User.getInstance().isPro()
        ConstantsManager.fetchAndStoreMeasuresByConstantId((router.view.context), handler,
            variablesIds, idNat, start, finish)
    }

    /**
     * Runs on every activation, including the return from a child screen. Subscriptions come
     * first, then the progress dialog; the dialog is hidden either right away or by the callbacks
     * of `fetchObjectivesByCase`.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The casts in these lambdas assume each source emits the types shown; any other type
        // throws a `ClassCastException` inside the subscriber.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
            presenter.getActionsListener().subscribe { manageActions(it.first as ObjectiveDetailView.ACTIONS, it.second) },
            BottomSheetManager.getBottomSheetItemListener().subscribe { manageBottomSheetClick(it.first as String, it.second) },
            ToolbarManager.getToolbarButtonsListener().subscribe { manageBottomSheetActionList(it) }
        )

        rootInteraction.hideNavBar()
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))

        objectiveObject = input

        // The flag is set before leaving for a survey, new value, modify value or objective value
        // screen. It is removed once the refetch starts, so later activations show the cached
        // objective without a network call.
        val savedState = SaveInstanceManager.getInstance().getBundle(this)
        if (savedState != null && savedState.getBoolean(BundleKeys.isRefreshRequired.name,false)){
            fetchObjectivesByCase()
            SaveInstanceManager.getInstance().removeDataFromBundle(this,BundleKeys.isRefreshRequired.name)
        } else {
            UiDisplayerManager.hideProgressDialog()
            presenter.showObjectiveData(objectiveObject)
        }

        // A numeric constant gets a chart; any other constant hides the chart and attaches a
        // history child for that constant built on a new `CaseObject_Couchbase`. An objective with
        // no constant id skips both.
        objectiveObject.constantId?.let {

            if (ObjectivesManager.isConstantTypeNumber(it)){
                val healthDataObjectCoucbase = ConstantsDatabaseReaderManager.getHealthDataById(it)
                if (healthDataObjectCoucbase == null){
                    fetchHdataInfo(it)
                } else {
                    // Returning from a child screen runs this again, so the id check keeps one
                    // entry per health data.
                    if (activeChartHdataList.none { hdata -> hdata.id == healthDataObjectCoucbase.id }) {
                        activeChartHdataList.add(healthDataObjectCoucbase)
                    }
                    presenter.chartComponent.initDateAndPeriod()
                }
            } else {
                val caseObjectCouchbase = CaseObject_Couchbase()
                presenter.showChart(false)

                if (caseObjectCouchbase.getMap().size > 5) presenter.showNextData(true)

                (router).attachHistory(InputConstantsDetailData(patientIdp, caseObjectCouchbase,
                        it), "5")
            }
        }

        // The survey button appears only for `CONTENU` objectives that carry a survey id.
        if (objectiveObject.type == ObjectivesManager.ObjectiveType.CONTENU.name && objectiveObject.surveyID != null){
            presenter.showSurveyButton(true, objectiveObject.surveyID)
        }

        // For a main objective with no constant and no survey, the rules in
        // `manageBottomSheetActionList` strip the add, modify and remove actions, so the menu
        // button is hidden.
        if (objectiveObject.mainObjective == true && objectiveObject.constantId == null && objectiveObject.surveyID == null){
            ToolbarManager.hideButtonById(ToolbarManager.BUTTON_ID.btnMenu)
        }
    }


    /**
     * First step of removal, after the user confirms. With a plan id, it shows a progress dialog
     * and asks for the plan's actions for this goal, then hands the first plan returned to
     * `removeObjective`. With a null plan id nothing happens. An empty list, an unsuccessful reply
     * or a failure only hides the dialog.
     */
    fun getObjectiveLinkedPlan() {
        val planId = objectiveObject.planId
        if (planId != null) {
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.objective_delete_objective))
            val wsCallback = object : WebserviceCallbackListener {
                override fun onResponse(
                        call: Call<*>, response: Response<*>) {
                    if (response.isSuccessful && response.body() != null) {
                        val objectives = response.body() as List<DPOAPlanProxy>
                        if (objectives.isNotEmpty()){
                            val plan = objectives.first()
                            removeObjective(plan)
                        } else {
                            UiDisplayerManager.hideProgressDialog()
                        }
                    } else {
                        UiDisplayerManager.hideProgressDialog()
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    Timber.d("${t.localizedMessage} ->${call.request()}")
                }

            }

            // The goal id is the part before the first "@"; for an objective id "12@34" it is
            // "12". An id without "@" is sent whole.
            val goalId = objectiveObject.id.substringBefore("@")

            ObjectivesWebserviceManager.getActionsFromPlanConfig((router.view.context), wsCallback, planId, listOf(goalId))
        }

    }

    /**
     * `oldValue` is passed unchanged to `getSurvey`: it is true from `manageNewValueAction` and
     * false from the survey button. The refresh flag is set for every type except `CONTENU`. The
     * fetch runs only when the user has an `idNat` and a survey id was given; otherwise nothing is
     * shown.
     */
    private fun showSurvey(surveyId: String?, oldValue: Boolean = false) {

        if (objectiveObject.type != "CONTENU") {
            SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.isRefreshRequired.name, true)
        }

        thread {

            val user = User.getInstance()
            if (user.idNat != null && surveyId != null) {
                UiDisplayerManager.showProgressDialog()
                // The case id is the part of the objective's id after "@", as in the list's survey.
                val caseId = ObjectivesManager.getCaseIdFromObjectiveObject(objectiveObject)!!.toLong()
                val webserviceCallback = object : WebserviceCallbackListener {
                    override fun onResponse(
                            call: Call<*>,
                            response: Response<*>
                    ) {
                        // The hard cast requires a non-null `QuestionnairesResponse` body. Only
                        // the first questionnaire is opened.
                        val responseBody = response.body() as QuestionnairesResponse
                        val questionnairesProxies = responseBody.questionnaires
                        if (!questionnairesProxies.isNullOrEmpty()) {
                            val proxy = questionnairesProxies.firstOrNull()
                            if (proxy != null) {
                                HandlerUtils.runOnUiThread {
                                    router.attachSurveyDetail(proxy, caseId.toString())
                                }
                            }
                        } else {
                            UiDisplayerManager.showSimpleLongSnackBar((router.view.context
                            ).getString(R.string.objective_detail_survey_fetching_error))
                        }
                        // Hidden after both branches, so the dialog closes whether the survey
                        // opens or the error snackbar shows.
                        UiDisplayerManager.hideProgressDialog()
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {

                        Timber.d("DLOG - ObjectiveDetailInteractor - showSurvey - onFailure")
                        UiDisplayerManager.showSimpleLongSnackBar((router.view.context
                        ).getString(R.string.objective_detail_survey_fetching_error))
                        UiDisplayerManager.hideProgressDialog()
                    }

                }


                ObjectivesWebserviceManager.getSurvey(webserviceCallback,surveyId.toLong(),caseId,oldValue,(router.view.context))
            }
        }
    }

    /**
     * The chart period event carries a `Pair` of start and finish dates, and the survey button
     * event carries a survey id or null. Actions not listed are ignored.
     */
    private fun manageActions(actions: ObjectiveDetailView.ACTIONS, data: Any?) {
        when (actions) {
            ObjectiveDetailView.ACTIONS.nextDataHistory -> {
                manageNextDataHistory()
            }
            ObjectiveDetailView.ACTIONS.newValueClick -> {
                manageNewValueAction(true)
            }
            ObjectiveDetailView.ACTIONS.chartOptionClick -> {
                showChartOptions()
            }
            ObjectiveDetailView.ACTIONS.chartPeriodChanged -> {
                val dates = data as Pair<*, *>
                manageChartPeriodChanged(dates.first as OffsetDateTime, dates.second as OffsetDateTime)
            }
            ObjectiveDetailView.ACTIONS.surveyButtonClick ->{
                showSurvey(data as String?)
            }
            else -> {
            }
        }
    }

    private fun manageModifyObjValueAction() {
        // The flag makes the return from the modify screen refetch the objective's values.
        // `ObjectiveModifyValueListener` detaches that child.
        objectiveObject.let { objective ->
            SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.isRefreshRequired.name, true)
            router.attachObjectiveModifyValue(objective, patientIdp)
        }
    }

    /**
     * Draws at once from what is already stored, then downloads measures for the same period. The
     * second draw happens only if the downloaded sums differ from the drawn ones. Health data
     * without an id is left out of the download.
     */
    private fun manageChartPeriodChanged(start: OffsetDateTime, finish: OffsetDateTime) {
        prepareChartData(activeChartHdataList, start, finish, presenter.chartComponent.chartPeriodText)
        val hdataIdsList = ArrayList<String>()

        activeChartHdataList.forEach {
            it.id?.let {
                hdataIdsList.add(it)
            }
        }

        fetchHdataMeasures(hdataIdsList, start, finish, presenter.chartComponent.chartPeriodText)
    }

    /**
     * A survey takes precedence over a constant. Without a survey, `isDailyValue` true opens the
     * new-value screen. False opens the modify screen only when a last value exists for the
     * constant; otherwise nothing happens and no flag is set. A missing case id is passed as an
     * empty string.
     */
    private fun manageNewValueAction(isDailyValue: Boolean) {

        if (objectiveObject.surveyID != null){
            showSurvey(objectiveObject.surveyID,true)
        } else {

            val constantId = objectiveObject.constantId
            val caseId = ObjectivesManager.getCaseIdFromObjectiveObject(objectiveObject) ?: ""

            if (constantId != null) {
                if (isDailyValue) {
                    SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.isRefreshRequired.name, true)
                    outsideRouting.attachNewValue(constantId, caseId, patientIdp)
                } else {
                    val lastValue = ObjectivesManager.getLastValueByCanstantId(constantId)
                    if (lastValue != null) {
                        SaveInstanceManager.getInstance().getOrCreateBundle(this).putBoolean(BundleKeys.isRefreshRequired.name, true)
                        outsideRouting.attachModifyValue(constantId, lastValue)
                    }
                }
            }
        }
    }

    private fun manageNextDataHistory() {
        // Requires a non-null constant id. Unlike the history attached in `didBecomeActive`, this
        // one passes "20" and `true`.
        val caseObjectCouchbase = CaseObject_Couchbase()
        (router).attachRibHistory(InputConstantsDetailData(patientIdp, caseObjectCouchbase, objectiveObject.constantId!!, true), "20")
    }

    /**
     * Refreshes the objective from the server goals of its case. For an id "7@42", the list under
     * key "42" is searched for an element with id "7". A match copies the initial, target and last
     * values, end date and progression into the objective, saves it and reads it back before
     * display. Every path shows the objective and hides the progress dialog.
     */
    private fun fetchObjectivesByCase(){
        thread {
            // objectiveObject.id holds two parts around "@": the objective id, then the case id.
            // With no "@", both substring calls return the whole id.
            val caseId = objectiveObject.id.substringAfter("@")
            val webserviceFetchMissionsCallbackListener = object : WebserviceCallbackListener{

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val objectiveByParcoursIdProxy = response.body() as? DPOAGoalsByParcoursProxy
                    val objectiveId = objectiveObject.id.substringBefore("@")
                    // With a null body or an empty map, the objective is shown as it is and no
                    // error is raised.
                    if (!objectiveByParcoursIdProxy?.goalsMapByParcoursId.isNullOrEmpty()){
                        val dPOAGoalWithProgressionProxy = objectiveByParcoursIdProxy?.goalsMapByParcoursId?.get(caseId)?.find {
                            it.elementSelectionne?.element?.id==objectiveId
                        }
                        if (dPOAGoalWithProgressionProxy!= null){
                            objectiveObject.initialValue = dPOAGoalWithProgressionProxy.valeurInitiale
                            objectiveObject.endDate = dPOAGoalWithProgressionProxy.dateFinObjectif
                            objectiveObject.targetValue = dPOAGoalWithProgressionProxy.targetValue
                            objectiveObject.lastValue = dPOAGoalWithProgressionProxy.derniereValeur
                            // A null progression is stored as 0; otherwise the value is truncated
                            // by `toInt()`.
                            objectiveObject.progression= dPOAGoalWithProgressionProxy.progression?.toInt()?:0
                            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(objectiveObject.getMap())
                            // If the read-back returns null, the in-memory copy just updated is
                            // kept.
                            objectiveObject=ObjectiveDbReaderManager.getObjectiveById(objectiveObject.id) ?: objectiveObject
                            presenter.showObjectiveData(objectiveObject)
                        } else {
                            presenter.showObjectiveData(objectiveObject)
                            UiDisplayerManager.showSimpleShortSnackBar((router.view.context
                            ).getString(R.string.objective_variable_error_objective_recup))
                        }

                    } else {
                        presenter.showObjectiveData(objectiveObject)
                    }
                    UiDisplayerManager.hideProgressDialog()

                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    presenter.showObjectiveData(objectiveObject)
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            // The patient id is the second `;`-separated field of the patient's id for the IDEOCM
            // domain, so "a;b" gives "b". A value with no ";" or a patient with no federator id
            // throws on this thread.
            val patient= CoreDatabaseReader.getPatientById(User.getInstance().idNat)
            val federatorId= patient?.federatorId
            val patientId= CoreDatabaseReader.getPatientIdByDomain(federatorId!!, WebserviceDomain.IDEOCM).split(";")[1]

            ObjectivesWebserviceManager.fetchGoals((router.view.context),
                webserviceFetchMissionsCallbackListener,
                listOf(caseId),
                patientId)
        }
    }

    /**
     * Value and objective actions dispatch and return early. Chart mode ids map to a `ChartMode`,
     * and any other id keeps the current mode, so nothing changes. A new mode is applied, saved
     * for the user and followed by a new date and period setup.
     */
    private fun manageBottomSheetClick(bottomSheetActionId: String, data : Any?){
        val currentChartMode = presenter.chartComponent.currentChartMode
        val newChartPeriod =
                when (bottomSheetActionId) {

                    "optionAddValue" -> {
                        manageNewValueAction(true)
                        return
                    }

                    "optionModifyLastValue" -> {
                        manageNewValueAction(false)
                        return
                    }

                    "optionRemoveObjective" -> {
                        showRemoveObjectiveDialog()
                        return
                    }

                    "optionModifyObjectiveValue" -> {
                        manageModifyObjValueAction()
                        return
                    }

                    ActionEnum.chartByDay.name -> ChartDateView.ChartMode.chartByDay
                    ActionEnum.chartByWeek.name -> ChartDateView.ChartMode.chartByWeek
                    ActionEnum.chartByMonth.name -> ChartDateView.ChartMode.chartByMonth
                    ActionEnum.chartByYear.name -> ChartDateView.ChartMode.chartByYear

                    else -> currentChartMode
                }

        if (currentChartMode != newChartPeriod) {

            presenter.chartComponent.changeChartMode(newChartPeriod)
            ConstantsManager.saveUserChartMode(router.view.context, newChartPeriod)
            presenter.chartComponent.initDateAndPeriod()
        }
    }


    /**
     * Builds the menu only for the toolbar's menu button and only when exactly one toolbar config
     * has the id `objectiveDetail`. Its action list is copied, then reduced by the objective's
     * main flag, its constant and survey ids, and its constant type.
     */
    private fun manageBottomSheetActionList(senderActionId: String ) {
        if (senderActionId == ToolbarManager.BUTTON_ID.btnMenu.name) {
            val featureConfig =
                    ConfigManager.getConfig().features.objective.toolbars?.filter { it.id == "objectiveDetail" }
            // `type` is the part of `optionConstantType` before the first "#": "NUM#x" gives
            // "NUM", "#x" gives "", and a null option gives null.
            val type = objectiveObject.optionConstantType?.substringBefore("#")
            if (featureConfig != null && featureConfig.size == 1) {
                val arrayList: MutableList<String> = featureConfig.first().actions.toMutableList()
                if (objectiveObject.mainObjective == true) {
                    arrayList.remove("optionRemoveObjective")
                    arrayList.remove("optionModifyObjectiveValue")
                }

                if (objectiveObject.constantId == null && objectiveObject.surveyID == null){
                    arrayList.remove("optionAddValue")
                    arrayList.remove("optionModifyLastValue")
                    arrayList.remove("optionModifyObjectiveValue")
                }

                // `&&` binds tighter than `||`. Modifying the objective value therefore stays only
                // when there is a constant id and `type` is exactly "". For example,
                // `optionConstantType` "#x" with a constant keeps it, while "NUM#x" removes it.
                if (objectiveObject.constantId == null && objectiveObject.surveyID != null || objectiveObject.constantId != null && type != "" && type != null || type == null){
                    arrayList.remove("optionModifyObjectiveValue")
                }
                BottomSheetManager.showBottomSheetWithActions(router.view.context,
                        arrayList.toTypedArray())
            }
        }
    }

    /**
     * Confirmation starts the removal chain `getObjectiveLinkedPlan`, then `removeObjective`;
     * declining does nothing.
     */
    private fun showRemoveObjectiveDialog(){
        val listener = object : UiDisplayerManager.DialogAnswerListener{
            override fun OnAccept(id: Int) {
                getObjectiveLinkedPlan()
            }

            override fun OnDecline(id:Int) {
            }

        }

        val text = router.view.resources.getString(R.string.objective_dialog_remove_text)
        val cancel = router.view.resources.getString(R.string.cancel)
        val ok = router.view.resources.getString(R.string.yes)

        val dialogData = UiDisplayerManager.getTextDialog(router.view.context, text, "",
                cancel, ok, listener)

         UiDisplayerManager.showDialog(dialogData)
    }

    /**
     * Removes the element whose id matches this objective from the plan's selected elements and
     * posts the whole updated plan. Only a reply with `isSuccess` true deletes the local
     * objective, shows the confirmation and pops the screen.
     */
    fun removeObjective(plan : DPOAPlanProxy?){

        if (plan != null) {
            // The part before the first "@" is matched against each selected element's id.
            val objectiveId = objectiveObject.id.substringBefore("@")
            val elementToRemove = plan.elementsSelectionnes?.find {
                it.element?.id == objectiveId

            }
            if (elementToRemove != null){
                // The plan is changed in place before the post, so the posted plan no longer holds
                // this objective.
                plan.elementsSelectionnes?.remove(elementToRemove)

                val wsCallback = object : WebserviceCallbackListener {
                    override fun onResponse(
                            call: Call<*>, response: Response<*>) {
                        val parsed = response.body() as? DPOAUpdatePlanResponseProxy
                        if (parsed?.isSuccess == true) {
                            UiDisplayerManager.hideProgressDialog()
                            ObjectiveDbWriterManager.deleteObjective(objectiveObject.id)
                            UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.objective_remove_text))
                            router.screenStack.popScreen()
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        UiDisplayerManager.hideProgressDialog()
                        Timber.d("${t.localizedMessage} ->${call.request()}")

                    }

                }
                ObjectivesWebserviceManager.postUpdatePlan(router.view.context, wsCallback, plan)
            }
        }
        // Runs right after the post is sent, and also when the plan is null or holds no match. The
        // dialog from `getObjectiveLinkedPlan` is therefore closed without waiting for the reply.
        UiDisplayerManager.hideProgressDialog()
    }

    private fun manageToolbarActions(action:String){
    }

    /**
     * Draws only when the period is still current and the stored sums differ from the drawn ones,
     * or the chart is empty. Only numeric constants are drawn. Chart lines are read from the
     * database on a new thread and shown on the UI thread.
     */
    private fun prepareChartData(hdataList: List<HealthDataObject_Couchbase>, start: OffsetDateTime,
                                 finish: OffsetDateTime, dataShowingRef: String){

        // A period change since the request makes this data stale, so only the spinner is cleared.
        if (dataShowingRef != presenter.chartComponent.chartPeriodText){
            presenter.chartComponent.showChartLoading(false)
            return
        }

        // With data already on the chart and unchanged sums, redrawing is skipped.
        if (presenter.chartComponent.hasDataOnGraph() && !hasToUpdateChart(hdataList, start, finish)){
            presenter.chartComponent.showChartLoading(false)
            return
        }

        objectiveObject.constantId?.let {
            if (ObjectivesManager.isConstantTypeNumber(it)){

                Thread(Runnable {
                    val chartLinesData = ConstantsManager.getChartLinesFromDb((router.view.context),
                            presenter.chartComponent, hdataList, start, finish)

                    // The sums are replaced on the UI thread before the draw.
                    // hasToUpdateChart compares later fetches against these values.
                    HandlerUtils.runOnUiThread {
                        shownMeasuresSumMap.clear()
                        shownMeasuresSumMap.putAll(chartLinesData.second)
                        presenter.chartComponent.showChartData(chartLinesData.first, hdataList, start, finish)
                    }
                }).start()
            }
        }
    }

    // The chart needs a refresh when the stored measure sums differ from the ones currently shown
    private fun hasToUpdateChart(hdataList: List<HealthDataObject_Couchbase>, start: OffsetDateTime, finish: OffsetDateTime): Boolean{

        // Any size mismatch or an empty map counts as changed. Example: map {"a": 10.0} and stored
        // measures 4 and 6 for "a" give 10.0, so nothing is redrawn. A third measure of 1 gives
        // 11.0, so the chart is redrawn. Measures with a null value add nothing, and the sums are
        // compared for exact equality.
        if (shownMeasuresSumMap.size == hdataList.size && shownMeasuresSumMap.isNotEmpty()){

            hdataList.forEach { healthDataObject ->
                var newMeasuresSumForThisData = 0.0

                // Requires each health data in the list to have an id.
                val associatedMeasures = ConstantsDatabaseReaderManager.getMeasuresByConstantAndDate(healthDataObject.id!!, start, finish)

                associatedMeasures.forEach { measure ->
                    measure.value?.let {
                        newMeasuresSumForThisData += it.toDouble()
                    }
                }

                val measuresSumForThisData = shownMeasuresSumMap[healthDataObject.id!!]
                if (measuresSumForThisData != newMeasuresSumForThisData) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * The options come from the objective feature config; a missing chart detail passes null.
     */
    private fun showChartOptions() {
        BottomSheetManager.showBottomSheetWithActions(router.view.context,
                ConfigManager.getConfig().features.objective.chartDetail?.chartOptions)
    }



    /**
     * Given to the history child so that its latest value updates this screen; a null value is
     * ignored.
     */
    inner class HistoryListener : ConstantsDataHistoryInteractor.ConstantsDataHistoryListener {
        override fun getLastValue(lastValue: String?) {
            lastValue?.let { presenter.updateLastValue(it) }
        }
    }


    /**
     * Given to the modify-value child so that it can close itself and return to this screen.
     */
    inner class ObjectiveModifyValueListener : ObjectiveModifyValueInteractor.ObjectiveModifyValueListener {
        override fun getToObjectiveDetail() {
            (router).detachObjectiveModifyValue()
        }
    }
}
