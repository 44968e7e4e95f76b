/*
 * Runs the survey flow for one patient worklist entry. On activation it creates a data provider
 * and requests both the survey history and the list of addable surveys on a background thread,
 * then attaches the survey list once both responses are present. Child screens report back through
 * three listener objects: the list listener opens details, refreshes, or opens the add and EMD
 * screens; the add listener opens details; the detail listener reacts to save and send. The fields
 * holding the current entry, save state and validator are written before each survey request and
 * read by the provider's success callback to build the detail input.
 */
package fr.jaltetra.ideocm.survey.ribs

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.GetPatientQSTHistoryResponse
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SurveyResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.EmptyPresenter

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.LetUtil.Companion.safeLet
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.emd.objects.InputEMD
import fr.jaltetra.ideocm.root.managers.RootManager.RootInteraction
import fr.jaltetra.ideocm.survey.manager.SurveyDataProvider
import fr.jaltetra.ideocm.survey.manager.SurveyDataProvider.FailType
import fr.jaltetra.ideocm.survey.manager.SurveyDataProvider.SurveyDataProviderListener
import fr.jaltetra.ideocm.survey.manager.SurveyManager
import fr.jaltetra.ideocm.survey.manager.SurveyManager.SurveyActions
import fr.jaltetra.ideocm.survey.manager.SurveyManager.SurveyState
import fr.jaltetra.ideocm.survey.manager.SurveyManager.SurveyTypes
import fr.jaltetra.ideocm.survey.objects.SurveyAddInput
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput.SurveyDetailListener
import fr.jaltetra.ideocm.survey.objects.SurveyEntry
import fr.jaltetra.ideocm.survey.objects.SurveyInput
import fr.jaltetra.ideocm.survey.objects.SurveyListInput

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

/**
 * Owns no presenter and drives all navigation through its router, using the injected input's
 * worklist entry for every request.
 */
class SurveyInteractor : Interactor<EmptyPresenter, SurveyRouter>() {

    @Inject
    @Named("input")
    lateinit var input: SurveyInput

    @Inject
    lateinit var rootInteraction: RootInteraction

    /**
     * Stays null until didBecomeActive, and every call goes through ?., so no request is made
     * before activation.
     */
    private var dataProvider: SurveyDataProvider? = null

    /**
     * Cleared on each activation and disposed when the interactor resigns.
     */
    var actionsDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * This and the history response below are cached separately, and the list is attached only
     * when both are non-null, whatever order they arrive in.
     */
    private var getSurveyResponse: SurveyResponse? = null
    private var getPatientQSTHistoryResponse: GetPatientQSTHistoryResponse? = null
    /**
     * Written in callGetSurvey before the request so that onGetSurveySuccess can pass its
     * lastIteration to the detail screen.
     */
    private var currentSurvey: SurveyEntry? = null
    /**
     * This and the validator below are set by whichever listener opens a detail, and are forwarded
     * unchanged into the SurveyDetailInput.
     */
    private var currentSurveySaveState: SurveyState? = null
    private var currentSurveyValidator: String? = null
    /**
     * Set only by pull-to-refresh, so the next complete pair of responses refreshes the existing
     * list screen instead of attaching a new one.
     */
    private var reloadSurveyList: Boolean = false

    private val dataProviderListener = object : SurveyDataProviderListener {
        override fun onGetSurveyFailure(failType: FailType) {
            UiDisplayerManager.run {
                showSimpleShortSnackBar(getString(R.string.survey_add_get_survey_fail))
                hideProgressDialog()
            }
            // Clearing these after a failed fetch stops a later detail request from reusing the
            // previous entry's state.
            currentSurveySaveState = null
            currentSurveyValidator = null
        }

        override fun onGetSurveyListFailure(failType: FailType) {
            UiDisplayerManager.run {
                hideProgressDialog()
                // Any other fail type only hides the progress dialog, with no message.
                when (failType) {
                    FailType.ErrorNoPhmId -> showSimpleShortSnackBar(getString(R.string.survey_add_error_no_phm_id))
                    FailType.ErrorNoCase -> showSimpleShortSnackBar(getString(R.string.survey_add_error_no_case))
                    FailType.WsFailure -> showSimpleShortSnackBar(getString(R.string.survey_add_error_survey))
                    else -> {
                    }
                }
            }
        }

        override fun onGetSurveyListSuccess(surveyResponse: SurveyResponse) {
            this@SurveyInteractor.getSurveyResponse = surveyResponse
            // Whichever callback arrives second finds both responses set and attaches the list;
            // for example, if history arrives first, nothing happens until the survey list
            // arrives.
            safeLet(getSurveyResponse, getPatientQSTHistoryResponse) { _, _ ->
                UiDisplayerManager.hideProgressDialog()
                attachSurveyList()
            }
        }

        override fun onGetSurveyHistoryFailure(failType: FailType) {
            UiDisplayerManager.run {
                hideProgressDialog()
                showSimpleShortSnackBar(getString(R.string.survey_list_get_survey_history_fail))
            }
        }

        override fun onGetSurveyHistorySuccess(getPatientHistoryResponse: GetPatientQSTHistoryResponse) {
            this@SurveyInteractor.getPatientQSTHistoryResponse = getPatientHistoryResponse
            safeLet(getSurveyResponse, getPatientQSTHistoryResponse) { _, _ ->
                UiDisplayerManager.hideProgressDialog()
                attachSurveyList()
            }
        }

        override fun onGetSurveySuccess(survey: QuestionnaireProxy) {
            // The case id is the key the patient has for the IDEOCM domain; it is null when the
            // worklist, patient, federatorId or key is missing.
            val caseId = input.patientWorklist?.patient?.federatorId?.let {
                CoreDatabaseReader.getPatientKeyByDomain(it, WebserviceDomain.IDEOCM)
            }?.keyId
            // The arguments are positional, so their order must match the SurveyDetailInput
            // constructor; the iteration comes from the entry stored in callGetSurvey.
            val surveyDetailInput = SurveyDetailInput(
                surveyDetailListener,
                EnumSurveyType.NORMAL_SURVEY,
                survey,
                null,
                caseId?.toLong(),
                input.patientWorklist?.case?.id,
                false,
                null,
                currentSurvey?.lastIteration,
                null,
                currentSurveySaveState,
                currentSurveyValidator
            )
            UiDisplayerManager.hideProgressDialog()
            router.attachSurveyDetail(surveyDetailInput)
        }
    }

    //Survey List Listener
    private val surveyListListener = object : SurveyListInput.SurveyListListener {
        override fun onBackpress() {
            input.surveyListener.onClose()
        }

        override fun onAttachSurveyDetail(
            survey: SurveyEntry?,
            iterationId: Long?,
            surveySaveState: SurveyManager.SurveyState?,
            idVersion: Long?,
            validator: String?
        ) {
            currentSurveySaveState = surveySaveState
            currentSurveyValidator = validator
            // A detail is opened read-only only when its saved state is COMPLETED; any other
            // state, including null, opens it editable.
            callGetSurvey(survey, iterationId, surveySaveState == SurveyState.COMPLETED, idVersion)
        }

        override fun onPullToRefresh() {
            // Nulling both responses makes attachSurveyList wait until both fresh responses have
            // arrived.
            getSurveyResponse = null
            getPatientQSTHistoryResponse = null
            reloadSurveyList = true
            getSurveysData()
        }

        override fun onAttachSurveyAdd() {
            // Passes the cached survey response, which is null while a refresh is still running.
            router.attachSurveyAdd(SurveyAddInput(surveyAddListener, input.patientWorklist, getSurveyResponse))
        }

        override fun onAttachEMD() {
            router.attachEMD(InputEMD(input.patientWorklist))
        }
    }

    //AddSurvey Listener
    private val surveyAddListener = object : SurveyAddInput.SurveyAddListener {
        override fun onAttachSurveyDetail(survey: SurveyEntry?, iterationId: Long?) {
            // Surveys opened from the add screen carry no saved state or validator.
            currentSurveySaveState = null
            currentSurveyValidator = null
            callGetSurvey(survey, iterationId)
        }

        override fun onBackpress() {
            router.detachSurveyAdd()
        }
    }

    //SurveyDetail Listener
    private val surveyDetailListener = object : SurveyDetailListener {
        override fun successSaveSurvey(
            onActionEvent: EnumSurveyAction,
            surveyInput: SurveyDetailInput,
            iterationId: Long?
        ) {
            // SAVE stays on the detail screen, while SEND returns to the list; the message then
            // depends on whether the sent survey has an evaluation. Other actions do nothing here.
            when (onActionEvent) {
                EnumSurveyAction.SAVE -> {
                    UiDisplayerManager.showSimpleLongSnackBar(getString(R.string.survey_add_save_survey_sucess))
                }
                EnumSurveyAction.SEND -> {
                    router.backToSurveyList()
                    if (surveyInput.survey.evaluation != null) {
                        UiDisplayerManager.showSimpleLongSnackBar(getString(R.string.survey_add_send_eval_sucess))
                    } else {
                        UiDisplayerManager.showSimpleLongSnackBar(getString(R.string.survey_add_send_survey_sucess))
                    }
                }
                else -> {
                }
            }
        }

        // Every back press from the detail screen returns to the survey list, and the method
        // always reports false.
        override fun hasToManageBackPressRequest(): Boolean {
            router.backToSurveyList()
            return false
        }
    }

    private fun attachSurveyList() {
        getSurveyResponse?.let { getSurveyResponse ->
            getPatientQSTHistoryResponse?.let {
                // The flag is reset before the refresh, so a later full load attaches a new list
                // screen again.
                if (reloadSurveyList) {
                    reloadSurveyList = false
                    val surveyListScreen = router.surveyListScreen
                    // Nothing is refreshed when the list screen has no router or interactor.
                    val surveyListInteractor = surveyListScreen.router?.interactor

                    surveyListInteractor?.showSurveysHistoryList(
                        getSurveyResponse.isDisplayEvaluation ?: false,
                        it
                    )
                } else {
                    val surveyListInput = SurveyListInput(
                        surveyListListener,
                        input.patientWorklist,
                        getSurveyResponse.isDisplayEvaluation ?: false,
                        it
                    )
                    router.attachSurveyList(surveyListInput)
                }
            }
        }
    }

    private fun getContext(): Context = router.parentView.context

    private fun getString(id: Int): String = router.parentView.resources.getString(id)

    private fun getSurveysData() {
        // With a case the history covers EVALUATION and PARCOURS surveys; without one it covers
        // EVALUATION and PHM_PATIENT.
        val typeList = if (input.patientWorklist?.case != null)
            listOf(SurveyTypes.EVALUATION, SurveyTypes.PARCOURS)
        else
            listOf(SurveyTypes.EVALUATION, SurveyTypes.PHM_PATIENT)
        // Both requests run one after the other on a new thread, and their results come back
        // through dataProviderListener.
        thread {
            UiDisplayerManager.showProgressDialog(getString(R.string.survey_add_get_surveys_progress))
            // History is limited to SurveyManager.SURVEY_HISTORY_COUNT entries and to UPDATE and
            // CREATE actions.
            dataProvider?.getSurveyHistory(
                input.patientWorklist,
                SurveyManager.SURVEY_HISTORY_COUNT,
                null,
                null,
                typeList,
                listOf(SurveyActions.UPDATE, SurveyActions.CREATE)
            )
            dataProvider?.getSurveyAddList(getContext(), input.patientWorklist)
        }
    }


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        actionsDisposable.clear()
        // A new provider is created on each activation, bound to the same listener object.
        dataProvider = SurveyDataProvider(getContext(), dataProviderListener)
        // The first load runs with reloadSurveyList false, so its results attach a new survey list
        // screen.
        getSurveysData()
    }

    override fun willResignActive() {
        super.willResignActive()
        actionsDisposable.dispose()
    }

    /**
     * Gives other code the same detail listener, so their detail screens share its save and back
     * handling.
     */
    fun getSurveyDetailListener() : SurveyDetailListener =  surveyDetailListener

    /**
     * The add screen uses the defaults, so surveys it opens are editable and carry no version id;
     * the list screen passes both values.
     */
    private fun callGetSurvey(
        survey: SurveyEntry?,
        iterationId: Long?,
        readOnly: Boolean = false,
        versionId: Long? = null
    ) {
        thread {
            UiDisplayerManager.showProgressDialog(getString(R.string.survey_add_get_survey_progress))
            // Derived the same way as in onGetSurveySuccess, and null when the patient has no
            // IDEOCM key.
            val caseId =
                input.patientWorklist?.patient?.federatorId?.let {
                    CoreDatabaseReader.getPatientKeyByDomain(
                        it,
                        WebserviceDomain.IDEOCM
                    )
                }?.keyId
            // Must be assigned before getSurvey so that the success callback reads this entry and
            // not the previous one.
            currentSurvey = survey
            dataProvider?.getSurvey(
                getContext(),
                caseId?.toLong(),
                input.patientWorklist?.case?.id,
                survey?.identifier,
                versionId,
                iterationId,
                readOnly = readOnly
            )
        }
    }

}
