/*
 * Drives an objective detail screen: when it becomes active it loads an objective record by uid
 * off the main thread, shows its advice and message text, and branches on the objective type into
 * constant, content or survey handling. Constant objectives read their health data locally, or
 * fetch, store and re-read it; survey objectives fetch the questionnaire and a case id before
 * attaching a survey child. The master button ends the step: for constants it may post a new value
 * first, then calls input.listener.onValidation. objectiveType, constantId and currentHdata are
 * filled by the loading path and read on click, so their order matters.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_detail

import android.annotation.SuppressLint
import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentObjectiveManager
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

/**
 * Reacts to presenter actions and master button clicks, and hands results back through
 * input.listener.
 */
class EnrollmentObjectiveDetailInteractor : Interactor<EnrollmentObjectiveDetailInteractor.EnrollmentObjectiveChoiceDetailPresenter, EnrollmentObjectiveDetailRouter>(){
    // Inputs

    lateinit var context: Context

    @Inject
    lateinit var presenter: EnrollmentObjectiveChoiceDetailPresenter

    @Inject
    @Named("input")
    lateinit var input: ObjectiveDetailInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    @Inject
    lateinit var masterInteraction: WorkflowProcessManager.WorkflowMasterInteraction
    /**
     * Holds the three subscriptions made in didBecomeActive, all released together in
     * willResignActive.
     */
    var actionsDisposable : CompositeDisposable = CompositeDisposable()



    // -----------------------
    // Fields
    // -----------------------
    var objectiveType : EnrollmentObjectiveManager.ObjectiveType? = null
    /**
     * Set by manageConstantObjective, first from the local lookup (possibly null), then replaced
     * by the fetched record; its format and defaultUnitId are read when posting a new value.
     */
    var currentHdata : HealthDataObject_Couchbase? = null
    /**
     * Stays null unless a constant objective was loaded; with null, a master button click on a
     * constant objective only hides the progress dialog.
     */
    var constantId : String? = null

    // -----------------------
    // Private API
    // -----------------------

    private fun fetchObjectiveData(){
        // The fetch runs on a new thread; the listener below calls the presenter and
        // UiDisplayerManager directly on whatever thread the manager invokes it from.
        Thread {
            val objectiveFetcherListener = object : EnrollmentObjectiveManager.ObjectiveFetcherListener {
                override fun onDone(objectiveDpoa: DPOAElementProxy) {
                    val adviseMessageFromDpoa = EnrollmentObjectiveManager.getAdviseMessageFromDpoa(objectiveDpoa)
                    if (adviseMessageFromDpoa != null) {
                        presenter.showAdviseText(adviseMessageFromDpoa)
                    }
                    val messageFromDpoa = EnrollmentObjectiveManager.getMessageFromDpoa(objectiveDpoa)
                    if (messageFromDpoa != null) {
                        presenter.showObjectiveMessage(messageFromDpoa)
                    }
                    objectiveType = EnrollmentObjectiveManager.getObjectiveTypeByData(objectiveDpoa)
                    // The `!!` requires getObjectiveTypeByData to return a type; a null here
                    // throws NullPointerException before any branch runs.
                    presenter.initViewByObjectiveType(objectiveType!!)
                    // Each branch needs its own id: a Constant without identifiantExterne or a
                    // Survey without questionnaireId only hides the progress dialog shown in
                    // didBecomeActive.
                    when (objectiveType) {
                        EnrollmentObjectiveManager.ObjectiveType.Constant -> {
                            val identifiantExterne = objectiveDpoa.identifiantExterne
                            if (identifiantExterne != null) {
                                manageConstantObjective(objectiveDpoa, identifiantExterne)
                            } else {
                                UiDisplayerManager.hideProgressDialog()
                            }
                        }
                        EnrollmentObjectiveManager.ObjectiveType.Content -> {
                            manageContentObjective(objectiveDpoa)
                        }
                        EnrollmentObjectiveManager.ObjectiveType.Survey -> {
                            val questionnaireId = objectiveDpoa.questionnaireId
                            if (questionnaireId != null) {
                                manageSurveyObjective(objectiveDpoa, questionnaireId)
                            } else {
                                UiDisplayerManager.hideProgressDialog()
                            }
                        }
                        else -> {}
                    }
                }

                // objectiveType stays null after a failure, so later master button clicks reach
                // the empty else branch.
                override fun onFail() {
                    UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.enrollment_objective_fetch_error))
                    UiDisplayerManager.hideProgressDialog()
                }
            }
            val uid = input.objective.uid
            // Without a uid nothing is fetched and no listener callback fires.
            if (uid != null) {
                EnrollmentObjectiveManager.fetchObjectiveByUid(context, objectiveFetcherListener, uid)
            }
        }.start()
    }



    private fun manageToolbarActions(actionKey: String?){

    }

    /**
     * Turns view actions into master button visibility, e.g. a pair (ActivateMasterButton,
     * payload) calls showMasterButton(true); the payload is ignored and other actions do nothing.
     */
    private fun manageActions(action: EnrollmentObjectiveDetailView.ACTIONS, payload: Any?){
        when(action){
            EnrollmentObjectiveDetailView.ACTIONS.ActivateMasterButton -> {
                this.masterInteraction.showMasterButton(true)
            }
            EnrollmentObjectiveDetailView.ACTIONS.DesactivateMasterButton -> {
                this.masterInteraction.showMasterButton(false)
            }
            else -> {}
        }
    }

    private fun manageBottomSheetClick(itemKey: String?, data: Any?){

    }

    /**
     * Chooses what the master button does from the type set by fetchObjectiveData; while it is
     * still null (loading or failed) the click does nothing.
     */
    private fun manageMasterButtonClick() {
        when(this.objectiveType){
            EnrollmentObjectiveManager.ObjectiveType.Constant -> {

                // get current values
               UiDisplayerManager.showProgressDialog()
                // The presenter values are read and the post started off the main thread.
                Thread {
                    val values = presenter.getCurrentAndTargetValues()
                    val newValueCb = object : WebserviceCallbackListener {
                        // Runs only after postNewConstantValue answers; validation waits for the
                        // server's confirmation.
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            // Only a Long body counts as success; the value itself is never
                            // used.
                            if (response.body() !is Long) {
                                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.constants_new_value_posting_error))
                                UiDisplayerManager.hideProgressDialog()
                                return
                            }
                            input.listener.onValidation(values.second)
                            UiDisplayerManager.hideProgressDialog()
                        }

                        override fun onFailure(call: Call<*>, t: Throwable) {
                            UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.constants_new_value_posting_error))
                            UiDisplayerManager.hideProgressDialog()
                        }
                    }
                    // A local copy of the mutable field, so the null check holds for the whole
                    // block even if another thread changes the field.
                    val constantId = this.constantId
                    if (constantId != null) {
                        // With a constant loaded, a null first value skips posting and validates
                        // with the second value; otherwise the first value is posted. For example
                        // values ("72", "70") with a known format post "72", then call
                        // onValidation("70") once a Long body comes back.
                        if (values.first != null) {
                            // Checked here because the `!!` below would otherwise throw;
                            // currentHdata is null when the local lookup failed and the webservice
                            // refill has not finished.
                            if (currentHdata?.format == null) {
                                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.workflow_objective_error_constantformat_null))
                                UiDisplayerManager.hideProgressDialog()
                            } else {
                                EnrollmentObjectiveManager.postNewConstantValue(
                                    context,
                                    newValueCb,
                                    constantId,
                                    values.first!!,
                                    currentHdata?.format!!,
                                    currentHdata?.defaultUnitId
                                )
                            }
                        } else {
                            input.listener.onValidation(values.second)
                            UiDisplayerManager.hideProgressDialog()
                        }
                    } else {
                        UiDisplayerManager.hideProgressDialog()
                    }
                }.start()
            }
            // Content objectives have nothing to post, so they validate straight away with null
            // and show no progress dialog.
            EnrollmentObjectiveManager.ObjectiveType.Content ->{
                this.input.listener.onValidation(null)
            }
            else -> {}
        }
    }


    /**
     * The steps run in order: context is taken first because every callback uses it, the button is
     * hidden until content loading or a view action shows it, and the progress dialog is raised
     * before the fetch that hides it.
     */
    @SuppressLint("CheckResult")
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        context = router.view.context
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { },
            presenter.actionsListener.subscribe{ manageActions(it.first as EnrollmentObjectiveDetailView.ACTIONS, it.second) },
            masterInteraction.masterButtonListener.subscribe() {
                // The event is tracked on every click, before manageMasterButtonClick decides
                // whether the click does anything.
                AnalyticsManager.instance.trackEvent(
                    KeyConfigAnalitycs.Companion.KEYEVENT.OBJECTIVE_CHOICE.name,
                    WorkflowProcessManager.currentStep.name,
                    input.objective.title
                )
                manageMasterButtonClick()
            }
        )
        this.masterInteraction.applyDefaultMasterButtonStyle()
        this.masterInteraction.showMasterButton(false)
        presenter.initBasicData(input)
        UiDisplayerManager.showProgressDialog()
        this.fetchObjectiveData()
    }



    /**
     * constantId and currentHdata are assigned before the null check, so on a local miss
     * constantId is set while currentHdata is still null until the refill completes.
     */
    fun manageConstantObjective(objectiveData: DPOAElementProxy, constantId: String){
        UiDisplayerManager.showProgressDialog(context.getString(R.string.enrollment_objective_fetching_hdata))
        Thread {
            val healthDataById = ConstantsDatabaseReaderManager.getHealthDataById(constantId)
            this.constantId = constantId
            this.currentHdata = healthDataById
            if (healthDataById == null) {
                // Not stored locally yet: fetch it from the webservice, store it, then read it back
                val hDataWs = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The callback work is moved to its own thread so the database write and
                        // read-back stay off the callback thread.
                        Thread {
                            @Suppress("UNCHECKED_CAST")
                            val list = response.body() as? List<ConstantProxy>
                            if (list == null) {
                                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.enrollment_objective_fetch_error))
                                UiDisplayerManager.hideProgressDialog()
                                return@Thread
                            }
                            // After storing the returned proxies, the record is looked up again by
                            // id; if the response did not include it, the lookup stays null and an
                            // error is shown.
                            ConstantsDatabaseWriterManager.manageProxyResponseConstante(list)
                            val fetchedHdata = ConstantsDatabaseReaderManager.getHealthDataById(constantId)
                            if (fetchedHdata != null) {
                                currentHdata = fetchedHdata
                                presenter.showConstantTypeData(objectiveData, fetchedHdata)
                            } else {
                                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.enrollment_objective_fetch_error))
                                UiDisplayerManager.hideProgressDialog()
                            }
                        }.start()
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.enrollment_objective_fetch_error))
                        UiDisplayerManager.hideProgressDialog()
                    }
                }
                ConstantsWebserviceManager.fetchVariableInfo(hDataWs, listOf(constantId), context)
            } else {
                // Found locally, the data goes to the presenter at once and no webservice call is
                // made.
                presenter.showConstantTypeData(objectiveData, healthDataById)
            }
        }.start()
    }

    /**
     * Content needs no extra loading, so the dialog is hidden and the master button enabled
     * immediately.
     */
    fun manageContentObjective(objectiveData: DPOAElementProxy) {
        UiDisplayerManager.hideProgressDialog()
        this.masterInteraction.showMasterButton(true)
    }


    /**
     * Two steps run in sequence: the questionnaire is fetched, then a temporary or current case
     * id, and only with both is the survey child attached.
     */
    fun manageSurveyObjective(objectiveData: DPOAElementProxy, surveyId: String){
        UiDisplayerManager.showProgressDialog()
        Thread {
            val listener = object : EnrollmentObjectiveManager.ObjectiveSurveyFetcherListener {
                override fun onDone(survey: QuestionnaireProxy) {
                    val tempCaseIdCb = object : WorkflowProcessManager.WorkflowIdFetcher {
                        override fun onDone(id: String) {
                            router.attachSurvey(survey, id, true)
                            UiDisplayerManager.hideProgressDialog()
                            // The child view moves into the unscrollable container on the UI
                            // thread; successSaveSurvey moves it back.
                            HandlerUtils.runOnUiThread { masterInteraction.moveChildViewIntoUnScrollableContainer() }
                        }

                        override fun onFail() {
                            UiDisplayerManager.hideProgressDialog()
                            UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.workflow_objective_error_temp_case_id))
                        }
                    }
                    WorkflowProcessManager.getTempOrCurrentCaseId(context, tempCaseIdCb)
                }

                override fun onFail() {
                    UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.workflow_objective_error_fetching_survey))
                    UiDisplayerManager.hideProgressDialog()
                }
            }
            EnrollmentObjectiveManager.fetchObjectiveSurvey(context, listener, surveyId)
        }.start()
    }


    /**
     * Disposing ends the three subscriptions, but threads started earlier are not stopped and can
     * still reach the presenter and UiDisplayerManager.
     */
    override fun willResignActive() {
        super.willResignActive()

       actionsDisposable.dispose()
    }

    /**
     * The view side this interactor drives; actionsListener emits pairs of an action, expected to
     * be an EnrollmentObjectiveDetailView.ACTIONS value, and an optional payload.
     */
    interface EnrollmentObjectiveChoiceDetailPresenter{
        fun initBasicData(objectiveInput: ObjectiveDetailInput)
        val actionsListener : PublishSubject<Pair<Any, Any?>>
        fun showAdviseText(adviseText: String)
        fun showObjectiveMessage(message: String)

        fun initViewByObjectiveType(type: EnrollmentObjectiveManager.ObjectiveType)

        fun showConstantTypeData(objectiveData: DPOAElementProxy, healthDataObjectCouchbase: HealthDataObject_Couchbase)

        /**
         * The first value is what gets posted as the new constant value; the second is what is
         * passed to onValidation.
         */
        fun getCurrentAndTargetValues(): Pair<String?, String?>
    }


    // --------------------------------------
    // SURVEY INTERACTION LISTENER
    // --------------------------------------
    val surveyListener: SurveyDetailInput.SurveyDetailListener = object: SurveyDetailInput.SurveyDetailListener {
        override fun attachIhealthDevice(surveyBehaviourListener: SurveyBehaviourListener, typeOfDevice: EnumIhealthDevice, mapping: MappingDataSurvey) {
            //TODO pas prévu ici
        }

        override fun detachOtherRib() {
            //TODO à voir plus tard si utile
        }


        // A saved survey restores the scrollable container and validates with null; the action,
        // survey input and iteration id are not used here.
        override fun successSaveSurvey(onActionEvent : EnumSurveyAction, surveyInput: SurveyDetailInput, iterationId: Long?) {
            HandlerUtils.runOnUiThread { masterInteraction.moveChildViewIntoScrollableContainer() }
            input.listener.onValidation(null)
        }
    }
}
