/*
 * Drives the detail screen of one EMD, listing its dimension entries and opening the matching
 * survey, care team or patient relatives screen for each. View events from the presenter's
 * actionsListener are turned into EMDActionsManager actions by launchAction, and actions arriving
 * on EMDActionsManager.actionsStream are routed by manageActions to the open methods. A dimension
 * survey is fetched through SurveyDataProvider, shown through the router, and its answers come
 * back through surveyDetailListener to saveDimension. The Resume flag in the saved bundle decides
 * on activation whether the list is rebuilt from the input EMD or fetched again from the
 * webservice.
 */
package fr.jaltetra.ideocm.emd.ribs.detail

import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.DimensionValue
import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.EMD
import com.jaltetra.product.mrd.proxymobile.api.android.emd.model.SaveDimensionRequest
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionValue
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamList
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.objects.SubModule
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.emd.manager.EMDActionsManager
import fr.jaltetra.ideocm.emd.manager.EMDWebserviceManager
import fr.jaltetra.ideocm.emd.objects.DimensionEntry
import fr.jaltetra.ideocm.emd.objects.InputEMDDetail
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput
import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.survey.manager.SurveyDataProvider
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

class EMDDetailInteractor : Interactor<EMDDetailInteractor.EMDDetailPresenter, EMDDetailRouter>() {

    /**
     * Entries keyed by their id, assigned only by showDimensionsList; openDimension view actions
     * read it, so it must be assigned before any of them are handled.
     */
    private lateinit var dimensions: Map<String, DimensionEntry>
    /**
     * Created in each didBecomeActive with dataProviderListener; while null, openDimension's
     * getSurvey call is skipped by the safe call.
     */
    private var dataProvider: SurveyDataProvider? = null

    @Inject
    lateinit var presenter: EMDDetailPresenter

    @Inject
    @Named("input")
    lateinit var input: InputEMDDetail

    private fun getString(id: Int): String {
        return this.router.view.resources.getString(id)
    }

    var actionsDisposable = CompositeDisposable()

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    private val wsCallsMap = mutableMapOf<String, Call<*>>()

    /**
     * Set by openDimension before the survey is requested and read when the survey response is
     * saved, so a survey response must only arrive after openDimension has set it.
     */
    private lateinit var currentDimension : DimensionEntry

    enum class BundleKeys {
        // permet d'indiquer que le bundle a été sauvegardé mais qu'il y a un nouveau onResume() en
        // cours et donc qu'il faut forcer le rafraichissement
        Resume
    }


    //
    // Survey data provider
    //

    private val dataProviderListener: SurveyDataProvider.SurveyDataProviderListener =
        object : SurveyDataProvider.SurveyDataProviderListener {
            // Hides the dialog shown by openDimension and reports the failure; no survey screen is
            // attached.
            override fun onGetSurveyFailure(failType: SurveyDataProvider.FailType) {
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleShortSnackBar(getString(R.string.emd_detail_survey_get_fail))
            }

            override fun onGetSurveySuccess(surveyResponse: QuestionnaireProxy) {
                UiDisplayerManager.hideProgressDialog()

                // Maps the patient's federatorId to its local key for the IDEOCM domain; a null
                // federatorId or a missing key leaves keyId, and so phmPatientIdp, null.
                val keyId = input.patientWorklist.patient.federatorId?.let {
                    CoreDatabaseReader.getPatientKeyByDomain(it, WebserviceDomain.IDEOCM)
                }?.keyId
                val caseId = input.patientWorklist.case?.id

                // Generate the survey detail input
                val surveyDetailInput = SurveyDetailInput(
                    surveyDetailListener, EnumSurveyType.EXTERNAL_RESPONSE_SURVEY, surveyResponse,
                    phmPatientIdp = keyId?.toLong(), caseId = caseId
                )

                // Attach the survey detail module
                this@EMDDetailInteractor.router.attachSurveyDetail(surveyDetailInput)
            }
        }

    //
    // Survey detail listener
    //

    val surveyDetailListener: SurveyDetailInput.SurveyDetailListener = object : SurveyDetailInput.SurveyDetailListener {
        // Only EnumSurveyAction.SEND saves with validation, which also closes the survey on
        // success; any other action saves without validating.
        override fun externalResponse(
            saveAction: EnumSurveyAction,
            survey: QuestionnaireProxy,
            listData: List<QuestionValue>
        ) {
            // Save the dimension value
            saveDimension(currentDimension, listData, saveAction == EnumSurveyAction.SEND)
        }
    }

    //
    // Actions
    //

    private fun launchAction(action: EMDActionsManager.Actions, data: Any? = null) {
        // Wraps the optional payload in ActionData and hands the action, by name, to
        // EMDActionsManager; the handler passed in overrides nothing.
        val context = router.view.context
        EMDActionsManager.manageAction(
            context,
            action.name,
            EMDActionsManager.ActionData(data),
            object : CoreInterfaces.ActionHandler {

            })
    }

    private fun manageActions(action: EMDActionsManager.Actions, data: Any?) {
        // The payload must be an ActionData, and for actionShowDimensionSurvey its data must be a
        // DimensionEntry; actions not listed here, such as actionDetachEMD or actionEMDValidation,
        // are ignored by this method.
        val data = data as EMDActionsManager.ActionData

        when (action) {
            EMDActionsManager.Actions.actionShowDimensionSurvey -> openDimension(data.data as DimensionEntry)
            EMDActionsManager.Actions.actionShowCareTeam -> openCareTeam()
            EMDActionsManager.Actions.actionShowPatientRelatives -> openPatientRelatives()
            else -> {}
        }
    }

    /**
     * Announces the detach action first, then lets the root run its default back handling.
     */
    private fun manageBackPress(backPressManager: RootInteractor.BackPressManager) {
        launchAction(EMDActionsManager.Actions.actionDetachEMD)
        backPressManager.defaultBackPressManagement()
    }

    private fun manageViewActions(
        action: EMDDetailView.ACTIONS,
        data: Any?
    ) {
        when (action) {
            EMDDetailView.ACTIONS.openDimension -> {
                // The payload is the entry id; a non-string payload or an id not in dimensions
                // does nothing, and the entry's type picks which action is launched.
                val idDimension = data as? String
                if (idDimension != null) {
                    dimensions[idDimension]?.let { dim ->
                        when (dim.type) {
                            DimensionEntry.TYPE.DIMENSION -> launchAction(
                                EMDActionsManager.Actions.actionShowDimensionSurvey,
                                dim
                            )

                            DimensionEntry.TYPE.CARE_TEAM -> launchAction(
                                EMDActionsManager.Actions.actionShowCareTeam,
                                dim
                            )

                            DimensionEntry.TYPE.PATIENT_RELATIVE -> launchAction(
                                EMDActionsManager.Actions.actionShowPatientRelatives,
                                dim
                            )

                            else -> {}
                        }

                    }
                }
            }

            // Validation carries no payload; its handling is left to EMDActionsManager.
            EMDDetailView.ACTIONS.emdValidation -> launchAction(EMDActionsManager.Actions.actionEMDValidation)
            EMDDetailView.ACTIONS.pullToRefresh -> refreshEMD()
            else -> {}
        }
    }

    private fun openCareTeam() {

        // The care team opens on this patient's worklist entry with false as its flag; back press
        // detaches it, and returning to the first screen pops its own stack back to the list.
        val input = InputCareTeamList(
            this.input.patientWorklist,
            false,
            SubModule(
                object : SubModule.SubModuleListener {
                    override fun manageBackPress() {
                        this@EMDDetailInteractor.router.detachCareTeam()
                    }

                    override fun onBackToFirstRib() {
                        this@EMDDetailInteractor.router.careTeamListScreen.router?.popBackToList()
                    }
                })

        )
        this@EMDDetailInteractor.router.attachCareTeam(input)
    }

    private fun openDimension(entry: DimensionEntry?) {
        // Entries without an idVersionQuestionnaire open nothing.
        if (entry == null) return

        // Check if the entry has a questionnaire
        entry.idVersionQuestionnaire?.let { qstVersionId ->
            thread {
                // Work runs on a new thread, with the progress dialog hidden later by
                // dataProviderListener on success or failure.
                UiDisplayerManager.showProgressDialog(getString(R.string.emd_detail_survey_get_progress))

                // Save the current dimension, used when the survey response is saved
                currentDimension = entry

                val keyId = input.patientWorklist.patient?.federatorId?.let {
                    CoreDatabaseReader.getPatientKeyByDomain(it, WebserviceDomain.IDEOCM)
                }?.keyId

                val caseId = input.patientWorklist.case?.id

                // The version id is parsed with toLong, while a missing or non-numeric iteration
                // id becomes null; the survey is requested editable.
                dataProvider?.getSurvey(
                    router.view.context,
                    patientIdpPHM = keyId?.toLong(),
                    caseId = caseId,
                    versionId = qstVersionId.toLong(),
                    iterationId = entry.idIterationQuestionnaire?.toLongOrNull(),
                    readOnly = false
                )
            }
        }
    }

    private fun openPatientRelatives() {
        val patientRelativesListener =
            object : PatientRelativesInteractor.PatientRelativesListener {

                override fun detachPatientRelatives() {
                    router.detachPatientRelatives()
                }
            }

        // The second ';'-separated part of the IDEOCM patient id is used: "a;42" gives 42, while
        // "abc", "a;x" or null give 0.
        val patientIdIdeocm = ContextManager.getInstance()
            .patientIdIdeocm

        val patientId =
            if (patientIdIdeocm != null && patientIdIdeocm.split(";").size > 1)
                patientIdIdeocm.split(";")[1].toLongOrNull()
                    ?: 0L
            else
                0L

        router.attachPatientRelativesList(
            PatientRelativesListInput(
                patientId,
                true,
                listener = patientRelativesListener
            )
        )
    }

    private fun refreshEMD() {
        // Fetches the current EMD for patientKeyHl7 and rebuilds the list from the reply.
        thread {
            // afficher la roue de chargement
            UiDisplayerManager.showProgressDialog(getString(R.string.emd_get_current))

            val wsListener = object : WebserviceCallbackListener {
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleShortSnackBar(getString(R.string.emd_error_current))
                    // On failure the list is emptied rather than left with old entries.
                    presenter.initializeList(mapOf())
                }

                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    // A non-successful or empty response only hides the dialog; the displayed list
                    // is left unchanged.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            showDimensionsList(it as EMD)
                        }
                    }
                }

            }

            val context = router.view.context
            EMDWebserviceManager.getCurrentEMD(context, input.patientKeyHl7, wsListener)
        }
    }

    private fun saveDimension(entry: DimensionEntry, values: List<QuestionValue>, validate: Boolean) {
        thread {
            UiDisplayerManager.showProgressDialog()

            // validate is set twice and the last call, with the argument, is the one kept; each
            // answer becomes a DimensionValue with its field id as a string and its raw answer
            // value.
            val request = SaveDimensionRequest()
                .validate(false)
                .idModelQuestionnaire(entry.idModelQuestionnaire)
                .idVersionQuestionnaire(entry.idVersionQuestionnaire)
                .validate(validate)
                .values(values.map {
                    DimensionValue()
                        .idChamp(it.idChamp?.toString())
                        .value(it.valeurReponse)
                })

            // The request is sent only when the EMD id parses as a Long; otherwise nothing is
            // sent.
            input.emd.id?.toLongOrNull()?.let { emdId ->
                val context = router.view.context
                EMDWebserviceManager.saveDimensionEMD(context, input.patientKeyHl7, emdId, request, object :
                    WebserviceCallbackListener {
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        UiDisplayerManager.showSimpleShortSnackBar(getString(R.string.emd_error_save_dimension))
                        UiDisplayerManager.hideProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<*>,
                        response: Response<*>
                    ) {
                        UiDisplayerManager.hideProgressDialog()
                        if (response.isSuccessful) {
                            response.body()?.let {
                                UiDisplayerManager.showSimpleShortSnackBar(getString(R.string.emd_detail_survey_save_success))
                                // After a validated save the survey screen is detached; a plain
                                // save keeps it open.
                                if (validate) {
                                    router.detachSurveyDetail()
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    private fun showDimensionsList(emd: EMD) {
        thread {

            // Obtenir la liste des fiches
            val entries = ArrayList<DimensionEntry>()

            // Order is patient relatives, then care team, each only if enabled in config, then the
            // EMD's dimensions; a null dimensions list adds none.
            if (ConfigManager.getConfig().features.emd.emdDetail.showPatientRelatives)
                entries.add(DimensionEntry.from(DimensionEntry.TYPE.PATIENT_RELATIVE, getString(R.string.emd_detail_module_patient_relatives)))

            if (ConfigManager.getConfig().features.emd.emdDetail.showCareTeam)
                entries.add(DimensionEntry.from(DimensionEntry.TYPE.CARE_TEAM, getString(R.string.emd_detail_module_care_team)))

            entries += emd.dimensions?.map {
                DimensionEntry.from(it)
            }.orEmpty()

            // associateBy keeps the last entry for a repeated id, so a later EMD dimension with
            // the same id replaces an earlier entry.
            dimensions = entries.associateBy { it.id }

            // Mise à jour de la liste dans le présentateur
            presenter.initializeList(dimensions)

            // Mettre le bouton de validation
            presenter.showValidateBtn()
        }
    }


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // All three subscriptions go into actionsDisposable so that willResignActive can drop them
        // before the next activation adds them again.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress(it) },
            presenter.actionsListener.subscribe { manageViewActions(it.first as EMDDetailView.ACTIONS, it.second) },
            EMDActionsManager.actionsStream.subscribe { manageActions(it.first as EMDActionsManager.Actions, it.second) }
        )
        UiDisplayerManager.hideFloatingButton()
        presenter.updateToolbar()
        rootInteraction.showWorklistNavBar(false)

        dataProvider = SurveyDataProvider(router.view.context, dataProviderListener)

        // A bundle flagged Resume means the screen is coming back after willResignActive, so the
        // flag is reset and the EMD is fetched again; on a first activation the list is built from
        // input.emd.
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        if (bundle != null && bundle.getBoolean(BundleKeys.Resume.name)) {
            bundle.putBoolean(BundleKeys.Resume.name, false)
            refreshEMD()
        } else {
            showDimensionsList(input.emd)
        }

    }

    //
    // State save
    //

    override fun willResignActive() {
        // Marks the bundle so the next didBecomeActive refetches instead of reusing input.emd.
        SaveInstanceManager.getInstance().getOrCreateBundle(this)
            .putBoolean(BundleKeys.Resume.name, true)

        wsCallsMap.forEach {
            it.value.cancel()
        }
        wsCallsMap.clear()

        // clear, unlike dispose, leaves the container usable for the addAll in the next
        // didBecomeActive.
        actionsDisposable.clear()
        super.willResignActive()
    }

    /**
     * actionsListener emits pairs of an EMDDetailView.ACTIONS value and an optional payload, which
     * manageViewActions casts and routes.
     */
    interface EMDDetailPresenter {
        fun initializeList(dimensionMap: Map<String, DimensionEntry>)
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        fun updateToolbar()
        fun showValidateBtn()
    }

}
