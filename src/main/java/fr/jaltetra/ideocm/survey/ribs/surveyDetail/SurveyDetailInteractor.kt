/*
 * Drives a survey shown as an HTML page in a web view, for one patient, case and questionnaire
 * version taken from the injected input. The page calls back through the JavascriptInterface
 * methods: saveQuest and sendQuest parse its JSON answers into MappingDataSurvey, turn them into
 * QuestionValue lists and hand them to saveSurvey, which runs on a new thread and either passes
 * them to the listener or posts them to a webservice. connectObject attaches a measuring device
 * whose readings come back through surveyBehaviourListener and are merged into the page. Answers
 * are kept in the companion's mappingSurvey, keyed by patient, case and version, so they are
 * replayed after reactivation and dropped once a save succeeds. didBecomeActive subscribes to
 * shared streams and switches the keyboard to resize, and willResignActive undoes both.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyDetail

import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.widget.Toast

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionValue
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.SendValueResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.core.ButtonEnum
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.ui.ScrollableWebView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.manager.SurveyActionsManager
import fr.jaltetra.ideocm.survey.manager.SurveyDataProvider
import fr.jaltetra.ideocm.survey.manager.SurveyManager
import fr.jaltetra.ideocm.survey.manager.SurveyWebserviceManager
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput

import com.google.gson.Gson

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class SurveyDetailInteractor : Interactor<SurveyDetailInteractor.SurveyDetailPresenter, SurveyDetailRouter>() {

    @Inject
    lateinit var presenter: SurveyDetailPresenter

    @Inject
    @Named("input")
    lateinit var input: SurveyDetailInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Assigned by saveDatas, saveQuest, sendQuest and connectObject before it is read; reading it
     * before any of them has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mappingDataSurvey: MappingDataSurvey

    /**
     * Created in didBecomeActive; until then the safe call in openLastIteration skips the request.
     */
    private var dataProvider: SurveyDataProvider? = null

    /**
     * Cleared, not disposed, in willResignActive, so the same container can take new subscriptions
     * on the next activation.
     */
    private val disposables = CompositeDisposable()

    var config: Config = ConfigManager.getConfig()

    /**
     * Listener de l'objet connecté
     */
    private var surveyBehaviourListener = object : SurveyBehaviourListener {
        // Merges the device readings into the retained values: for each incoming value, every
        // stored entry with the same idVariableCM is removed and the new one appended. Example:
        // stored [A(id 1)=5, B(id 2)=3] plus incoming [A(id 1)=7] gives [B=3, A=7]. Only stored
        // entries are searched, so two incoming values with the same id are both kept. With
        // nothing stored, the incoming data becomes the stored mapping as it is; either way the
        // result is pushed into the page.
        override fun sendData(data: MappingDataSurvey) {
            //prévenir le rib ihealth
            input.listener.detachOtherRib()

            mappingSurvey?.let { mapping ->
                val existingValues = mapping.values.toMutableList()
                data.values.forEach { value ->
                    mapping.values.forEach {
                        if (it.idVariableCM == value.idVariableCM) {
                            existingValues.remove(it)
                        }
                    }
                    existingValues.add(value)
                }
                mapping.values = existingValues.toList()
            } ?: run {
                mappingSurvey = data
            }

            mappingSurvey?.let {
                presenter.inputValue(it)
            }


        }
    }

    /**
     * Provides subtitle of toolbar
     */
    private fun getToolbarSubtitle(draftDate: OffsetDateTime? = null): String? {
        // Priority: an explicit draftDate (passed after a save) wins, then a last iteration that
        // is a draft, then a completed survey showing validator and creation date; otherwise there
        // is no subtitle.
        return when {
            draftDate != null -> SurveyManager.getDraftText(router.view.context, draftDate)
            SurveyManager.isDraft(input.lastIteration) -> SurveyManager.getDraftText(router.view.context, input.lastIteration)
            input.state == SurveyManager.SurveyState.COMPLETED ->
                router.view.context.getString(
                    R.string.survey_detail_validated_date_of,
                    input.validator,
                    DateUtil.getDateWithHour(input.lastIteration?.dateCreat)
                )
            else -> null
        }
    }


    /**
     * Called when all the views were created
     * Use it to inflate views for example
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // All four subscriptions go into one container so willResignActive ends them together.
        disposables.addAll(
            PushNotificationsUtils.ribCreationChecker.subscribe {
                (it.first as PushNotificationsUtils.CreationCheckerCallback).defaultAction(it.second as fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object)
            },
            RootManager.onBackPressed.subscribe {
                // The default back handling runs only when the listener asks for it; otherwise the
                // event is ignored here.
                if (input.listener.hasToManageBackPressRequest()){
                    it.defaultBackPressManagement()
                }
            },
            ToolbarManager.toolbarButtonsListener.subscribe {
                // Only the last-iteration button is handled; the dialog opens for the input's last
                // iteration id, and the same action is also passed to SurveyActionsManager.
                if (it == ButtonEnum.btnOpenLastIteration.name) {
                    openLastIteration(input.lastIteration?.oid)
                    SurveyActionsManager.manageAction(router.view.context,SurveyActionsManager.Actions.actionShowLastIteration.name,SurveyActionsManager.ActionData(input.lastIteration?.oid), object : CoreInterfaces.ActionHandler {})
                }
            },
            SurveyActionsManager.actionsStream.subscribe { manageActions(it.first,it.second) }
        )

        rootInteraction.hideNavBar()
        rootInteraction.showWorklistNavBar(false)
        UiDisplayerManager.hideFloatingButton()
        updateToolbar()

        // Survey fetch results are delivered to dataProviderListener.
        dataProvider = SurveyDataProvider(router.view.context, dataProviderListener)

        // Retained values belong to one patient, case and questionnaire version. When any of the
        // three differs from the stored key, e.g. same patient and case but another
        // idVersionQuestionnaire, they are dropped so another survey's answers are not injected.
        val surveyKey = listOf<Any?>(input.phmPatientIdp, input.caseId, input.survey.idVersionQuestionnaire)
        if (mappingSurveyKey != surveyKey) {
            mappingSurvey = null
            mappingSurveyKey = surveyKey
        }
        // Stored values are replayed only after the content is loaded, and only when there is
        // content to load.
        if (!input.survey.content.isNullOrEmpty()) {
            input.survey.content?.let { presenter.loadSurvey(it, this@SurveyDetailInteractor) }
            mappingSurvey?.let { presenter.inputValue(it) }
        }

        (router.view.context as MainActivity).window.apply {
            // Lets the keyboard resize the window while the survey is shown; willResignActive sets
            // it back to ADJUST_PAN.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun manageActions(actions: SurveyActionsManager.Actions, data: Any?) {
        // Each emission's data must be an ActionData, otherwise the cast throws; only
        // actionShowLastIteration is acted on, with its data read as a Long? iteration id.
        val actionData = data as SurveyActionsManager.ActionData
        when(actions){
            SurveyActionsManager.Actions.actionShowLastIteration -> {
                openLastIteration(actionData.data as Long?)
            }
            else -> {
            }
        }
    }

    private fun openLastIteration(lastIterationId: Long?){
        // Posted to the UI thread because it builds and shows a dialog; a null id shows nothing.
        HandlerUtils.runOnUiThread {
            lastIterationId?.let { iteration ->
                // asks for confirmation before loading the survey of the last iteration
                val noRightDialog = SurveyManager.getLastItrationConfirmationDialog(router.view.context, object : UiDisplayerManager.DialogAnswerListener {
                    // The progress dialog shown here is hidden by dataProviderListener when the
                    // fetch ends, on success or failure.
                    override fun OnAccept(which: Int) {
                        UiDisplayerManager.showProgressDialog()
                        dataProvider?.getSurvey(
                            router.view.context,
                            input.phmPatientIdp,
                            input.caseId,
                            versionId = input.survey.idVersionQuestionnaire,
                            iterationId = iteration
                        )
                    }
                })
                UiDisplayerManager.showDialog(noRightDialog)
            }
        }
    }

    fun getValues() {

        // Runs the page's getValues(); the result arrives asynchronously in the callback, and a
        // null result is ignored.
        router.view.findViewById<ScrollableWebView>(R.id.web_survey_viewer).evaluateJavascript(
            "javascript:getValues();",
            object : ValueCallback<String> {
                override fun onReceiveValue(data: String?) {
                    data?.let { saveDatas(it) }

                }
            })
    }

    /**
     * Stores the page's current values in the retained mappingSurvey. Any failure while parsing is
     * swallowed and leaves both fields unchanged.
     */
    fun saveDatas(data: String) {
        try {
            // evaluateJavascript hands back the script result JSON-encoded, so a returned string
            // arrives quoted and escaped. It is decoded as a JSON string first:
            // "{\"values\":[]}" becomes {"values":[]}.
            val realJson: String = Gson().fromJson(data, String::class.java)
            mappingDataSurvey = Gson().fromJson(realJson, MappingDataSurvey::class.java)
            mappingSurvey = mappingDataSurvey
        } catch (t: Throwable) {
        }
    }

    /**
     * Enregistrer le questionnaire
     */
    @JavascriptInterface
    fun saveQuest(datas: String) {
        // The page calls this through the JavaScript bridge, off the UI thread, hence the snackbar
        // is posted with runOnUiThread. Each value's idchamp is converted to Long, and any failure
        // in parsing or conversion is logged and reported without saving.
        try {
            mappingDataSurvey = Gson().fromJson(datas, MappingDataSurvey::class.java)
            val questions = ArrayList<QuestionValue>()

            mappingDataSurvey.values.forEach {
                val question = QuestionValue()
                question.idChamp = it.idchamp.toLong()
                question.uniteReponse = it.unit
                question.valeurReponse = it.value
                questions.add(question)
            }
            // Saving and sending differ only in the action passed here.
            saveSurvey(questions, EnumSurveyAction.SAVE)
        } catch (t: Throwable) {
            Timber.e(t)
            HandlerUtils.runOnUiThread {
                UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.survey_detail_erreur_send))
            }
        }
    }

    /**
     * Envoyer le questionnaire
     */
    @JavascriptInterface
    fun sendQuest(datas: String) {
        // Same conversion as saveQuest, but submitted with the SEND action.
        try {
            mappingDataSurvey = Gson().fromJson(datas, MappingDataSurvey::class.java)
            val questions = ArrayList<QuestionValue>()

            mappingDataSurvey.values.forEach {
                val question = QuestionValue()
                question.idChamp = it.idchamp.toLong()
                question.uniteReponse = it.unit
                question.valeurReponse = it.value
                questions.add(question)
            }
            saveSurvey(questions, EnumSurveyAction.SEND)
        } catch (t: Throwable) {
            Timber.e(t)
            HandlerUtils.runOnUiThread {
                UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.survey_detail_erreur_send))
            }
        }
    }

    /**
     * Se connecter à l'objet
     */
    @JavascriptInterface
    fun connectObject(oc: String, mapping: String) {
        try {
            // The mapping arrives as a bare JSON array and is wrapped to fit MappingDataSurvey:
            // [{...}] becomes {"values":[{...}]}.
            val json = "{\"values\":" + mapping + "}"
            mappingDataSurvey = Gson().fromJson(json, MappingDataSurvey::class.java)
            // Only these two device names are handled; any other value of oc does nothing.
            // getValues is started before the device is attached, and its result is stored
            // asynchronously in mappingSurvey, which sendData later merges into.
            if (oc == EnumIhealthDevice.TENSIOMETRE_NEO.name) {
                (router.view.context as MainActivity).runOnUiThread {
                    getValues()
                    input.listener.attachIhealthDevice(surveyBehaviourListener, EnumIhealthDevice.TENSIOMETRE_NEO, mappingDataSurvey)
                }

            } else if (oc == EnumIhealthDevice.BALANCE_LINA.name) {
                (router.view.context as MainActivity).runOnUiThread {
                    getValues()
                    input.listener.attachIhealthDevice(surveyBehaviourListener, EnumIhealthDevice.BALANCE_LINA, mappingDataSurvey)
                }
            }
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    @JavascriptInterface
    fun showToast(toast: String) {
        Toast.makeText(router.view.context, toast, Toast.LENGTH_SHORT).show()
    }

    private fun saveSurvey(questionValueList: List<QuestionValue>, enumAction: EnumSurveyAction) {
        // Every call starts its own thread, so two quick saves run concurrently.
        thread {

            val callback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // Success needs a 2xx status and a body, which is read as SendValueResponse;
                    // the retained values are cleared so they are not replayed over the saved
                    // survey.
                    if (response.isSuccessful && response.body() != null) {
                        val responseGetSend = response.body() as SendValueResponse
                        mappingSurvey = null
                        if (input.type == EnumSurveyType.CONSUME_CONTENT_FACTORY_SURVEY) {
                            // With a model id, the progress dialog and the success notification are
                            // left to consumPatientContent, and the toolbar is not refreshed.
                            input.modelId?.let {
                                consumPatientContent(it,enumAction,responseGetSend.idSave)
                                return
                            }
                        }
                        UiDisplayerManager.hideProgressDialog()
                        updateToolbar(OffsetDateTime.now())
                        input.listener.successSaveSurvey(enumAction, input, responseGetSend.idSave)
                    } else {
                        UiDisplayerManager.hideProgressDialog()
                        Timber.d("" + response.errorBody())
                        UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.survey_detail_erreur_send))
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.survey_detail_erreur_send))
                }
            }

            // External-response surveys show no progress dialog and call no webservice: the
            // answers go to the listener, which is told of success with a null save id, and the
            // callback is unused.
            if (input.type != EnumSurveyType.EXTERNAL_RESPONSE_SURVEY) {
                UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.survey_detail_progress))
            }
            if (input.type == EnumSurveyType.EXTERNAL_RESPONSE_SURVEY) {
                input.listener.externalResponse(enumAction, input.survey, questionValueList)
                input.listener.successSaveSurvey(enumAction, input, null)
            } else if (input.survey.isSocle == true) {
                SurveyWebserviceManager.saveSurveySocle(
                    router.view.context,
                    callback,
                    input.survey,
                    questionValueList,
                    input.phmPatientIdp,
                    input.caseId,
                    enumAction == EnumSurveyAction.SAVE
                )
            } else {
                SurveyWebserviceManager.saveSurveyPHM(
                    router.view.context,
                    callback,
                    input.caseId,
                    User.getInstance().idNat,
                    input.survey,
                    questionValueList,
                    input.isTempCaseId
                )
            }
        }
    }

    /**
     * Update the toolbar and can show color if the questionnaire can open it or not
     */
    internal fun updateToolbar(draftDate: OffsetDateTime? = null) {
        // The toolbar is left untouched when a subModule is set. Texts supplied by the listener
        // replace both title and subtitle; otherwise the title falls back to a fixed string when
        // libelle is null or empty.
        if (input.subModule == null) {
            // Example: a survey in progress with a known last iteration gets a coloured button; a
            // completed one, or one without a last iteration, does not.
            val plusButtonHasColor =
                input.state != SurveyManager.SurveyState.COMPLETED && input.lastIteration != null

            //met à jour le texte de l'action bar
            input.listener.getToolbarTexts()?.let {
                presenter.updateToolbar(it.first, it.second, plusButtonHasColor)
                return@updateToolbar
            }
            var title = router.view.context.getString(R.string.survey_detail_title_toolbar)
            if (!input.survey.libelle.isNullOrEmpty()) {
                input.survey.libelle?.let {
                    title = it.toString()
                }
            }

            presenter.updateToolbar(title, getToolbarSubtitle(draftDate), plusButtonHasColor)
        }
    }

    private val dataProviderListener = object : SurveyDataProvider.SurveyDataProviderListener {
        override fun onGetSurveyFailure(failType: SurveyDataProvider.FailType) {
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.survey_add_get_survey_fail))

        }

        // A fetched survey with null content only hides the progress dialog. Otherwise it replaces
        // the input survey, and lastIteration is cleared so the subtitle and button colour no
        // longer refer to that iteration.
        override fun onGetSurveySuccess(survey: QuestionnaireProxy) {
            UiDisplayerManager.hideProgressDialog()
            survey.content?.let {
                input.survey = survey
                input.lastIteration = null
                // it here is still the fetched content string, since the inner lambda names its
                // parameter input.
                input.let { input -> presenter.loadSurvey(it, this@SurveyDetailInteractor) }
                UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.survey_detail_last_iteration_success))
                updateToolbar()
            }
        }
    }

    /**
     * Reached from saveSurvey only for CONSUME_CONTENT_FACTORY_SURVEY inputs with a modelId, after
     * the save succeeded; it owns hiding the progress dialog and reporting success from then on.
     */
    fun consumPatientContent(idModel: String,saveAction: EnumSurveyAction, iterationId: Long?) {

        // A failed response shows the error snackbar, while a transport failure only hides the
        // dialog and logs; in neither case is success reported.
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    UiDisplayerManager.hideProgressDialog()
                    input.listener.successSaveSurvey(saveAction, input, iterationId)
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    Timber.d("" + response.errorBody())
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.survey_detail_erreur_send))
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d("onfailure : $call")
            }
        }

        // The content is only consumed when uidQuestionnaire is set and idModel parses as a Long.
        // Otherwise the save is reported as succeeded without consuming.
        if (!input.uidQuestionnaire.isNullOrEmpty()) {
            val idVersionQuestionnaire = idModel.toLongOrNull()
            input.uidQuestionnaire?.let { idQuestionnairePhm ->
                idVersionQuestionnaire?.let {
                    SurveyWebserviceManager.consommerContenu(router.view.context, callback, it, idQuestionnairePhm)
                    // Returning here leaves the success report to the callback, so it is not sent
                    // twice.
                    return
                }
            }
        }
        UiDisplayerManager.hideProgressDialog()
        input.listener.successSaveSurvey(saveAction, input, iterationId)
    }

    /**
     * Called when view is about to be removed
     */
    override fun willResignActive() {
        super.willResignActive()
        // Ends the stream subscriptions so a resigned interactor no longer reacts to back presses,
        // toolbar buttons or actions.
        disposables.clear()

        (router.view.context as MainActivity).window.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    /**
     * Force interactor to expose methods to his presenter
     */
    interface SurveyDetailPresenter {
        fun updateToolbar(title: String, subtitle: String?, plusButtonHasColor: Boolean = false)
        fun loadSurvey(survey: String, interactor: Any)
        /**
         * Pushes stored values into the loaded page; called after loadSurvey and after each device
         * reading.
         */
        fun inputValue(data: MappingDataSurvey)
    }

    companion object {
        /**
         * Kept in the companion object, so entered values outlive this interactor and are pushed
         * back into the page on the next didBecomeActive of the same survey.
         */
        var mappingSurvey: MappingDataSurvey? = null

        /**
         * Key of the survey whose values mappingSurvey holds; it starts null, so the first
         * activation always clears mappingSurvey.
         */
        private var mappingSurveyKey: List<Any?>? = null
    }
}
