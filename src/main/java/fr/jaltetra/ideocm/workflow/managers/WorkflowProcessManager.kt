/*
 * Drives a multi-step workflow whose next task comes from a remote process, and keeps its state in
 * one shared companion object. That state is the current step, the user's choices (case, theme,
 * sub-theme, objective, services), a cached case id and a WorkflowManager instance that holds the
 * process variable map. initWorkflow must succeed first, because it creates that instance, which
 * most reads and writes of the map go through. getStep fetches the next task, maps its key to a
 * Steps value through the configured page ids and clears the choices from that step onward.
 * initWorkflowData then rebuilds the in-memory choices from stored ids, one key at a time. Case
 * ids come either from the patient's fetched cases, filtered by state, or from a temporary-id web
 * service, depending on the workflow type.
 */
package fr.jaltetra.ideocm.workflow.managers

import android.content.Context
import android.view.View

import com.jaltetra.product.mrd.admin.model.config.imf.features.workflow.WorkflowData
import com.jaltetra.product.mrd.admin.model.config.imf.features.workflow.WorkflowVariableIds
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchServicesFromTypeParcoursRequest
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.ServiceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.Utilisateur
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.TaskAction

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.isCasesEmpty
import fr.jaltetra.ideocm.consent.views.ConsentCardView
import fr.jaltetra.ideocm.core.CaseState
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.CareTeamApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.managers.RootWebserviceManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentCasesManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentObjectiveManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentServicesManager
import fr.jaltetra.ideocm.workflow.managers_steps.EnrollmentThemeManager
import fr.jaltetra.ideocm.workflow.managers_steps.WorkflowSurveyManager
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput

import io.reactivex.subjects.PublishSubject

import timber.log.Timber

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.UUID

//todo à refacto
class WorkflowProcessManager {
    /**
     * Every member lives here, so all callers share one workflow state at a time, and a new
     * initWorkflow overwrites it for everyone.
     */
    companion object {
        /**
         * Separates ids inside stored lists such as VAR_PHM_SERVICES_ID_LIST and
         * VAR_PHM_ORDERED_DAP_ID_LIST, and splits the stored IDEOCM patient id string into the two
         * parts passed to fetchPatientCases.
         */
        const val DELIMITER = ";"
        const val TOOLBAR_WITH_BACK = "enrollmentWithBack"
        const val TOOLBAR_WITHOUT_BACK_ID = "enrollmentWithoutBack"
        var WORKFLOW_PROCESS_KEY = "WORKFLOW_ENROLEMENT_ID_ASSOCIE"
        /**
         * Set only by a successful initWorkflow, which rejects an empty value, and sent with every
         * getStep request.
         */
        private var WORKFLOW_CANDIDATE_USER = ""
        /**
         * Cleared by initWorkflow and sent by getStep, so a stale id from a previous run is not
         * reused.
         */
        var WORKFLOW_ID = ""

        /**
         * Built on each read from the current workflow config, whose variableIds must be loaded by
         * then or getVariableDataId throws. The order
         * matters. The DAP comes first because the theme and services lookups read the selected
         * case type id. The theme comes before the sub-theme because the sub-theme lookup reads
         * themeSelected.
         */
        private val DATA_KEYS_TO_VERIFY get() = listOf(
            getVariableDataId().VAR_PHM_SELECTED_DAP_ID,
            getVariableDataId().VAR_PHM_SELECTED_THEME_ID,
            getVariableDataId().VAR_PHM_SELECTED_SUB_THEME_ID,
            getVariableDataId().VAR_PHM_SELECTED_GOAL_ID,
            getVariableDataId().VAR_PHM_SERVICES_ID_LIST,
        )

        /**
         * Looks up the patient's IDEOCM key for the current user's idNat. It returns the id built
         * by IdUtil from keyId and domainValue as first and the raw keyId as second, or null when
         * there is no key. fetchServices uses first as the user id and parses second to Long, so
         * second must be numeric there.
         */
        fun getUserIdeoCmIds(): Pair<String?, String?>? {
            val ideocmPatientKey = CoreDatabaseReader.getPatientKeyByDomain(User.instance.idNat,
                WebserviceDomain.IDEOCM)
            return if(ideocmPatientKey != null){
                Pair(
                    IdUtil.getHl7IdFromPatientIdSecond(ideocmPatientKey.keyId, ideocmPatientKey.domainValue),
                    ideocmPatientKey.keyId
                )
            }else{
                null
            }
        }

        /**
         * The step, WORKFLOW_ID and all choices are reset before any check, so even a failed call
         * leaves the state cleared. It returns false when the config lacks candidateUser,
         * variableIds or pageIds, or when the argument is empty. In those cases workflowManager
         * keeps its previous value, or stays uninitialized on a first call.
         */
        fun initWorkflow(context: Context, candidateUser: String): Boolean {
            currentStep = Steps.Init
            WORKFLOW_ID = ""
            resetAllSelection()
            val workflowConfigData = getCurrentWorkflowData()
            // The config's candidateUser is only checked for presence. The argument, not this
            // value, is what gets stored and sent.
            if(workflowConfigData?.candidateUser == null ||
                WorkflowManager.getWorkflowConfigData()?.variableIds == null ||
                WorkflowManager.getWorkflowConfigData()?.pageIds == null){
                return false
            }

            if(candidateUser.isEmpty()) {
                return false
            }
            WORKFLOW_CANDIDATE_USER = candidateUser
            // Replaces any previous instance, so the calls below that read or write the map then
            // use this one.
            workflowManager = WorkflowManager(context)
            return true
        }

        /**
         * Builds the initial process variables for the current workflow type and hands them to
         * listener. The wizard type and VAR_PHM_BACK_TO_PROFILING are added whenever their
         * variable ids are configured. Enrollment finishes asynchronously through
         * InitWorkflowMetadataByTypeServiceIdFetcher. HealthProblem, ExpiredHra and Subscription
         * copy values from dataToInit only where the map has no value yet. Any other type never
         * calls the listener.
         */
        fun initWorkflowMetadataByType(context: Context, listener: WorkflowDataInitListener, dataToInit:  Map<String, Any?>?){
            val workflowType = getCurrentWorkflowType()
            val mapToInit = mutableMapOf<String, ProcessContextValueProxy>()

            if(getVariableDataId().VAR_WIZARD_TYPE.isNullOrEmpty()) {
                Timber.d("DLOG - Error - initWorkflowMetadataByType - getVariableDataId().VAR_WIZARD_TYPE.isNullOrEmpty()")
            }
            // run on the nullable id skips the entry when the id is missing. The log line above
            // only records that gap.
            getVariableDataId().VAR_WIZARD_TYPE?.run {
                val wizardType = ProcessContextValueProxy()
                wizardType.value = WorkflowManager.getWorkflowConfigIdByCurrentType()
                mapToInit[this] = wizardType
            }
            if(getVariableDataId().VAR_PHM_BACK_TO_PROFILING.isNullOrEmpty()) {
                Timber.d("DLOG - Error - initWorkflowMetadataByType - getVariableDataId().VAR_PHM_BACK_TO_PROFILING.isNullOrEmpty()")
            }
            getVariableDataId().VAR_PHM_BACK_TO_PROFILING?.run {
                val backToProfiling = ProcessContextValueProxy()
                // Process values are strings, so the flag is stored as the text "false".
                backToProfiling.value = false.toString()
                mapToInit[this] = backToProfiling
            }

            // Only the three branches below reply. For a type not listed, the caller's listener is
            // never called.
            when (workflowType){
                WorkflowManager.WorkflowType.Enrollment -> {
                    val serviceIdFetcher = InitWorkflowMetadataByTypeServiceIdFetcher(context, mapToInit, listener)

                    WorkflowSurveyManager.getPreProfilingServiceId(context,
                        serviceIdFetcher
                    )
                }
                WorkflowManager.WorkflowType.HealthProblem, WorkflowManager.WorkflowType.ExpiredHra -> {
                    // The map wins over dataToInit. If the map holds "" and dataToInit holds 42,
                    // getDataByMapKey reports null, so "42" is queued. If the map already holds
                    // "17", nothing is queued.
                    dataToInit?.get(getVariableDataId().VAR_PHM_SELECTED_DAP_ID)?.let {
                        if( getDataByMapKey(getVariableDataId().VAR_PHM_SELECTED_DAP_ID)?.value.isNullOrEmpty()){
                            val foundValue = ProcessContextValueProxy()
                            foundValue.value = it.toString()
                            mapToInit[getVariableDataId().VAR_PHM_SELECTED_DAP_ID] = foundValue
                        }
                    }

                    dataToInit?.get(getVariableDataId().VAR_PHM_PARCOURS_EXISTANT)?.let {
                        // The cache is overwritten whenever dataToInit carries this key, even when
                        // the map already has a value and nothing is queued.
                        tempOrCurrentCaseId = it.toString()
                        // A missing variable id falls back to the key "", so the lookup and the
                        // write both use that key.
                        if(getDataByMapKey(getVariableDataId().VAR_PHM_PARCOURS_EXISTANT ?: "")?.value.isNullOrEmpty()){
                            val foundValue = ProcessContextValueProxy()
                            foundValue.value = it.toString()
                            mapToInit[getVariableDataId().VAR_PHM_PARCOURS_EXISTANT ?: ""] = foundValue
                        }
                    }

                    listener.onDone(mapToInit)
                }
                WorkflowManager.WorkflowType.Subscription -> {
                    dataToInit?.get(getVariableDataId().VAR_PHM_SELECTED_DAP_ID)?.let {
                        if(getDataByMapKey(getVariableDataId().VAR_PHM_SELECTED_DAP_ID)?.value.isNullOrEmpty()){
                            val foundValue = ProcessContextValueProxy()
                            foundValue.value = it.toString()
                            mapToInit[getVariableDataId().VAR_PHM_SELECTED_DAP_ID] = foundValue
                        }
                    }
                    // Unlike the DAP branch, the map is checked before dataToInit is read. The
                    // outcome is the same: only an empty or missing map value is filled.
                    if( getDataByMapKey(getVariableDataId().VAR_PHM_TMP_PARCOURS_ID)?.value.isNullOrEmpty()){
                        dataToInit?.get(getVariableDataId().VAR_PHM_TMP_PARCOURS_ID)?.let {
                            val foundValue = ProcessContextValueProxy()
                            foundValue.value = it.toString()
                            mapToInit[getVariableDataId().VAR_PHM_TMP_PARCOURS_ID] = foundValue
                        }
                    }
                    listener.onDone(mapToInit)
                }
                else -> { }
            }
        }

        /**
         * Fetches the patient's cases and takes the first one in PRE_INCLUS state. It fills the
         * DAP type id and the existing case id where the map has none, then continues with
         * runProfilingLocIdProcess. With no such case, the map is passed on unchanged. If the
         * patient, the federatorId or a delimited IDEOCM id is missing, no request is sent and
         * listener is never called.
         */
        internal fun runDapIdFetcherProcess(listener: WorkflowDataInitListener, mapToInit: MutableMap<String, ProcessContextValueProxy>, context: Context) {
            Timber.d("DLOG - runDapIdFetcherProcess")
            val callbackListener = object : WebserviceCallbackListener {
                @Suppress("UNCHECKED_CAST")
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // The response body is read as the list of cases that fetchPatientCases
                    // returns.
                    val cases = response.body() as List<ParcoursProxy>
                    cases.filter {
                        it.etat == CaseState.PRE_INCLUS.name
                    }.apply {
                        if(isEmpty()){
                            Timber.d("DLOG - initWorkflowMetadataByType - ENROLEMENT - no case pre-included !")
                            listener.onDone(mapToInit)
                            // apply is inline, so this returns from onResponse and skips the
                            // profiling step.
                            return
                        }
                        // The first PRE_INCLUS case in the order the server returned them is used.
                        val firstCase = first()
                        if( getDataByMapKey(getVariableDataId().VAR_PHM_SELECTED_DAP_ID)?.value.isNullOrEmpty()){
                            val dapTypeId = ProcessContextValueProxy()
                            dapTypeId.value = firstCase.typeId
                            mapToInit[getVariableDataId().VAR_PHM_SELECTED_DAP_ID] = dapTypeId
                        }

                        if( getDataByMapKey(getVariableDataId().VAR_PHM_PARCOURS_EXISTANT ?: "")?.value.isNullOrEmpty()){
                            val fetchedCaseId = ProcessContextValueProxy()
                            fetchedCaseId.value = firstCase.id.toString()
                            mapToInit[getVariableDataId().VAR_PHM_PARCOURS_EXISTANT ?: ""] = fetchedCaseId
                        }
                        Timber.d("DLOG - runDapIdFetcherProcess - done")
                        runProfilingLocIdProcess(context, listener, mapToInit, firstCase)
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    listener.onFail("Erreur dans la récupération des daps")
                }
            }
            // Chain of lookups: patient by national id, then federatorId, then the IDEOCM id
            // string. A string such as "12;34" is sent as "12" and "34". A string without the
            // delimiter sends nothing.
            CoreDatabaseReader.getPatientById(User.instance.idNat)?.run {
                federatorId?.run {
                    CoreDatabaseReader.getPatientIdByDomain(this, WebserviceDomain.IDEOCM).run {
                        if(contains(Companion.DELIMITER)){
                            RootWebserviceManager.fetchPatientCases(context, callbackListener, split(Companion.DELIMITER)[0], split(Companion.DELIMITER)[1])
                        }
                    }
                }
            }
        }

        /**
         * Gets the organization id, then the eligible case types for it. It finds the type whose
         * id equals firstCase.typeId and, if VAR_QST_ID_LOC_PROFILING is empty, stores the
         * profiling survey localisation id derived from that type's profilingServiceId. Every
         * failure along the chain ends in listener.onFail.
         */
        private fun runProfilingLocIdProcess(context: Context, listener: WorkflowDataInitListener, mapToInit: MutableMap<String, ProcessContextValueProxy>, firstCase: ParcoursProxy){
            Timber.d("DLOG - runProfilingLocIdProcess")
            val listenerGetCases = object : EnrollmentCasesManager.CasesFetcherListener {
                override fun onDone(casesTypesList: MutableList<CaseChoiceListInput.Case>) {
                    casesTypesList.firstOrNull { it.id == firstCase.typeId }?.apply {
                        if(getDataByMapKey(getVariableDataId().VAR_QST_ID_LOC_PROFILING ?: "")?.value.isNullOrEmpty()){
                            val profilingServiceIdProxy = ProcessContextValueProxy()
                            // A null profilingServiceId is passed as "" to the localisation
                            // lookup.
                            profilingServiceIdProxy.value = WorkflowSurveyManager.getProfilingSurveyLocalisationId(context, this.profilingServiceId ?: "")
                            mapToInit[getVariableDataId().VAR_QST_ID_LOC_PROFILING ?: ""] = profilingServiceIdProxy
                        }
                    } ?: run {
                        Timber.d("DLOG - getEligibleCases - no matching casetypeId !!")
                        listener.onFail("getEligibleCases - no matching casetypeId")
                        // Returns from onDone so that the onDone call below is not also made after
                        // the failure.
                        return
                    }
                    Timber.d("DLOG - runProfilingLocIdProcess - done")
                    listener.onDone(mapToInit)
                }
                override fun onFail(errorMsg: String) {
                    Timber.d("DLOG - handleCaseStep - CasesFetcherListener - onFail - $errorMsg")
                    listener.onFail("handleCaseStep - CasesFetcherListener - onFail - $errorMsg")
                }
            }
            val organizationIdFetcher = object : CoreManager.CoreIdFetcher {
                override fun onDone(id: String) {
                    EnrollmentCasesManager.getEligibleCases(context, listenerGetCases, id)
                }
                override fun onFail() {
                    listener.onFail("getOrganizationId error !")
                }
            }
            getOrganizationId(context, organizationIdFetcher)
        }

        /**
         * Returns null when dataByWorkflow is null or has no entry for the current type's config
         * id.
         */
        fun getCurrentWorkflowData(): WorkflowData? {
            return ConfigManager.getConfig().features.workflows.dataByWorkflow?.get(WorkflowManager.getWorkflowConfigIdByCurrentType())
        }

        /**
         * Dispatches on which variable id is being checked. A missing or empty stored value
         * succeeds at once. Otherwise the matching lookup restores the in-memory choice and
         * reports to listener. The sub-theme is resolved synchronously from themeSelected; if
         * themeSelected, its uid or a match is missing, subThemeSelected keeps its value and
         * success is still reported. An id that matches no branch gets no reply, but every entry
         * of DATA_KEYS_TO_VERIFY has a branch.
         */
        private fun verifyDataToFetch(context: Context, listener: CoreInterfaces.ActionHandler, dataIdToCheck: String) {
            if (dataIdToCheck == getVariableDataId().VAR_PHM_SELECTED_DAP_ID) {
                val dapTypeId = getCaseTypeIdFromMap()
                if (dapTypeId == null) {
                    listener.onSuccess()
                } else {
                    fetchCaseByCaseTypeId(context, listener, dapTypeId)
                }
            }else if(dataIdToCheck == getVariableDataId().VAR_PHM_SELECTED_THEME_ID){
                val selectedTheme = getDataByMapKey(getVariableDataId().VAR_PHM_SELECTED_THEME_ID)?.value
                if(selectedTheme == null) {
                    listener.onSuccess()
                }else{
                    fetchThemeDataByUid(context, listener, selectedTheme)
                }
            }else if(dataIdToCheck == getVariableDataId().VAR_PHM_SELECTED_SUB_THEME_ID){

                val selectedSubtheme = getDataByMapKey(getVariableDataId().VAR_PHM_SELECTED_SUB_THEME_ID)?.value
                if(selectedSubtheme == null) {
                    listener.onSuccess()
                }else{
                    themeSelected?.run {
                        uid?.run {
                            val filterTheme = EnrollmentThemeManager.getSubThemeListByThemeUid(context, this).filter {
                                    it.uid == selectedSubtheme
                            }
                            if(filterTheme.isNotEmpty()){
                                subThemeSelected = filterTheme.first()
                            }
                        }
                    }
                    listener.onSuccess()
                }

            }else if(dataIdToCheck == getVariableDataId().VAR_PHM_SELECTED_GOAL_ID){
                val dapSelectedObjective = getDataByMapKey(getVariableDataId().VAR_PHM_SELECTED_GOAL_ID)?.value
                if(dapSelectedObjective == null) {
                    listener.onSuccess()
                }else{
                    fetchObjectiveByUid(context, listener, dapSelectedObjective)
                }
            }else if(dataIdToCheck == getVariableDataId().VAR_PHM_SERVICES_ID_LIST){
                val serviceIdList = getDataByMapKey(getVariableDataId().VAR_PHM_SERVICES_ID_LIST)?.value
                if(serviceIdList == null) {
                    listener.onSuccess()
                }else{
                    // The trailing delimiter is dropped so the split does not yield an empty id:
                    // "a;b;" becomes "a;b", then [a, b].
                    fetchServicesById(context, listener, serviceIdList.removeSuffix(DELIMITER))
                }
            }
        }

        /**
         * When the user had no cases stored, the fetched case whose type is the selected DAP is
         * reported. Otherwise, the first stored case is reported.
         */
        fun getNewCreatedCaseId(context: Context, listener: WorkflowIdFetcher) {
            // The check runs before the fetch, so it reflects the cases stored before this
            // refresh. Both branches make the same request and differ only in the callback.
            if(User.isCasesEmpty()){
                val callback = WorkflowProcessManagerGetNewCreatedCaseIdCallback(listener)
                RootManager.getAndStorePatientCasesIdByWs(context, callback, User.instance.idNat)
            }else{
                val callback = NewCaseIdCallback(listener)
                RootManager.getAndStorePatientCasesIdByWs(context, callback, User.instance.idNat)
            }
        }

        /**
         * The process key is read from the organisation metadata. WORKFLOW_ID is set before
         * onDone so that the next getStep sends it.
         */
        fun getAndSaveWorkflowId(context: Context, listener: WorkflowIdFetcher) {
            val orgaFetcher = OrganisationFetcherCallback(listener, context)
            getOrganisation(context, orgaFetcher)
        }

        fun getOrganisation(context: Context, listener: CoreManager.CoreOrganisationFetcher) {
            WorkflowManager.getOrganisation(context, listener)
        }

        fun getOrganizationId(context: Context, listener: CoreManager.CoreIdFetcher) {
            CoreManager.getOrganizationIdUserPatient(context, listener)
        }

        /**
         * Only accepted and refused consents are sent to the case. Errors are only shown as a
         * snackbar on view.
         */
        fun addConsents(consentStateMap: Map<String, ConsentCardView.State>, view: View){
            // The case id is resolved first, through the cache or a fetch, using the view's
            // context.
            val tempCaseIdCb = AddConsentsWorkflowIdFetcher(consentStateMap, view)
            getTempOrCurrentCaseId(view.context, tempCaseIdCb)
        }

        /**
         * Returns the cached id without a request when one exists. Otherwise it fetches the
         * patient's cases and picks an id by workflow type. As in runDapIdFetcherProcess, a
         * missing patient, federatorId or delimited id means no request and no reply.
         */
        fun getTempOrCurrentCaseId(context: Context, listener: WorkflowIdFetcher) {
            tempOrCurrentCaseId?.run {
                listener.onDone(this)
            } ?: run {

                val wsCb = object : WebserviceCallbackListener {
                    @Suppress("UNCHECKED_CAST")
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        val cases = response.body() as List<ParcoursProxy>
                        // When an existing case is found, getCaseIdByWorkflowType caches its id,
                        // so later calls return it without fetching.
                        getCaseIdByWorkflowType(context, listener, getCurrentWorkflowType(), cases)
                    }
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG - getOrganizationId onFail createCase PROFILAGE !")
                        listener.onFail()
                    }
                }

                CoreDatabaseReader.getPatientById(User.instance.idNat)?.run {
                    federatorId?.run {
                        CoreDatabaseReader.getPatientIdByDomain(this, WebserviceDomain.IDEOCM).run {
                            if(contains(Companion.DELIMITER)){
                                RootWebserviceManager.fetchPatientCases(context, wsCb, split(Companion.DELIMITER)[0], split(Companion.DELIMITER)[1])
                            }
                        }
                    }
                }
            }
        }

        /**
         * Reads the raw value through workflowManager, so an empty string reaches toInt, throws
         * and yields null. "75" gives 75, while "75.5" or a missing value gives null.
         */
        fun getCompletionPercentage(): Int? {
            val value = workflowManager.getDataFromWorkflowMap(getVariableDataId().VAR_WIZ_COMPLETION)?.value
            return try{
                value?.toInt()
            }catch (e: Exception){
                null
            }
        }

        /**
         * True when at least one available view action has type CANCEL. A null action list gives
         * false.
         */
        fun isPossibleToGoBack(): Boolean {
            var backAction : TaskAction? = null
            workflowManager.viewActionsAvailable?.forEach {
                if(it.type == TaskAction.TypeEnum.CANCEL){
                    backAction = it
                    return@forEach
                }
            }
            return backAction != null
        }

        /**
         * True only for Enrollment, HealthProblem and ExpiredHra when the first step is not
         * Welcome. Every other type, or a Welcome start, gives false.
         */
        fun hasToShowRestartDialog(firstTep: Steps): Boolean {
            when (WorkflowManager.currentWorkflowType) {
                WorkflowManager.WorkflowType.Enrollment,
                WorkflowManager.WorkflowType.HealthProblem,
                WorkflowManager.WorkflowType.ExpiredHra -> {
                    if (firstTep != Steps.Welcome) {
                        return true
                    }
                }
                else -> { }
            }
            return false
        }

        /**
         * Posts the current step through workflowManager. WorkflowStepPosterListener relays the
         * outcome to listener.
         */
        fun finalizeStep(listener: WorkflowStepFinalizer, stepFinalizer: WorkflowManager.StepFinalizer) {
            val workflowStepPoster = WorkflowStepPosterListener(listener)
            workflowManager.setStepByWs(workflowStepPoster, stepFinalizer)
        }

        fun getCurrentWorkflowType(): WorkflowManager.WorkflowType {
            return WorkflowManager.currentWorkflowType
        }

        /**
         * Each step clears what it owns and what later steps depend on, following the order case,
         * theme, sub-theme, objective, objective detail, services. Every listed branch clears
         * VAR_PHM_SERVICES_ID_LIST. Clearing writes "" through removeDataInWorkflowMap rather than
         * deleting the key. Steps that are not listed change nothing.
         */
        fun checkDataToRemoveByStep(step: Steps) {
            when (step) {
                Steps.CaseChoiceList -> {
                    caseSelected = null
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SELECTED_DAP_ID)
                    // Only landing on the case list clears VAR_PHM_SELECTED_DAP_HAS_SERVICES.
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SELECTED_DAP_HAS_SERVICES)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SELECTED_THEME_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SELECTED_SUB_THEME_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_HAS_SUBTHEME)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_GOAL_TARGET_VALUE_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SELECTED_GOAL_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SERVICES_ID_LIST)
                }
                Steps.ThemeList -> {
                    themeSelected = null
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SELECTED_THEME_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SELECTED_SUB_THEME_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_HAS_SUBTHEME)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_GOAL_TARGET_VALUE_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SELECTED_GOAL_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SERVICES_ID_LIST)
                }
                Steps.SubThemeList -> {
                    subThemeSelected = null
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SELECTED_SUB_THEME_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_GOAL_TARGET_VALUE_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SELECTED_GOAL_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SERVICES_ID_LIST)
                }
                Steps.ObjectiveList -> {
                    objectiveSelected = null
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SELECTED_GOAL_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_GOAL_TARGET_VALUE_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SERVICES_ID_LIST)
                }
                Steps.ObjectiveDetail -> {
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_GOAL_TARGET_VALUE_ID)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SERVICES_ID_LIST)
                }
                // Profiling and PreProfiling clear only their own localisation id and the service
                // list, and leave the in-memory choices untouched.
                Steps.Profiling -> {
                    removeDataInWorkflowMap(getVariableDataId().VAR_QST_ID_LOC_PROFILING)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SERVICES_ID_LIST)
                }
                Steps.PreProfiling -> {
                    removeDataInWorkflowMap(getVariableDataId().VAR_QST_ID_LOC_PRE_PROFILING)
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SERVICES_ID_LIST)
                }
                Steps.Services -> {
                    // Only this branch empties servicesSelected. Earlier steps clear just the
                    // stored id list.
                    servicesSelected.clear()
                    removeDataInWorkflowMap(getVariableDataId().VAR_PHM_SERVICES_ID_LIST)
                }
                else -> {

                }
            }
        }

        /**
         * Writes "" instead of removing the entry, and getDataByMapKey then reports the key as
         * missing. A key that is already missing or empty is not written.
         */
        private fun removeDataInWorkflowMap(id: String) {
            getDataByMapKey(id)?.run {
                value = ""
                setDataByMapKey(id, this)
            }
        }

        /**
         * Walks DATA_KEYS_TO_VERIFY by index and hands each key to verifyDataToFetch with a
         * listener that also holds the index. With five keys, index 5 reaches the size and reports
         * success. The list is rebuilt on each read, so the variable ids must stay loaded for the
         * whole walk.
         */
        fun initWorkflowData(context: Context, listener: CoreInterfaces.ActionHandler, indexKey :  Int = 0){
            if(indexKey >= DATA_KEYS_TO_VERIFY.size){
                listener.onSuccess()
            }else{
                val dataFetcherListener = InitWorkflowDataDataFetcherListener(listener, context, indexKey)
                verifyDataToFetch(context, dataFetcherListener, DATA_KEYS_TO_VERIFY[indexKey])
            }
        }

        /**
         * Requests the next task with the stored candidate user and WORKFLOW_ID, plus optional
         * initial data and a copied, mutable filter map. It returns whatever Call getStepByWs
         * gives back. On a new task it clears stale choices, refreshes the case-id cache from
         * VAR_PHM_PARCOURS_EXISTANT, logs some variables and forwards the mapped step.
         */
        fun getStep(context: Context, listener: WorkflowStepGetter, dataToInit:  Map<String, ProcessContextValueProxy>? = null, processFilter:  Map<String, String>? = null): Call<*>? {
            val workflowStepFetcher = object : WorkflowManager.WorkflowStepFetcher {
                override fun onNewStep(taskKey: String) {
                    // Landing on the new step drops its selection and the later ones.
                    checkDataToRemoveByStep(getStepByTaskKey(context, taskKey))
                    getDataByMapKey(getVariableDataId().VAR_PHM_PARCOURS_EXISTANT ?: "")?.run {
                        Timber.d("DLOG - VAR_PHM_PARCOURS_EXISTANT : $value")
                        // getDataByMapKey returns null for an empty value, so the cache only
                        // changes when the process holds a non-empty case id.
                        tempOrCurrentCaseId = value
                    }
                    getDataByMapKey(getVariableDataId().VAR_QST_ID_LOC_PROFILING ?: "")?.run {
                        Timber.d("DLOG - VAR_QST_ID_LOC_PROFILING : $value")
                    }
                    getDataByMapKey(getVariableDataId().VAR_PHM_REDIRECT_PAGE_ID)?.run {
                        Timber.d("DLOG - VAR_PHM_REDIRECT_PAGE_ID : $value")
                    }
                    getDataByMapKey(getVariableDataId().VAR_PHM_BACK_TO_PROFILING ?: "")?.run {
                        Timber.d("DLOG - VAR_PHM_BACK_TO_PROFILING : $value")
                    }

                    listener.onNewStep(getStepByTaskKey(context, taskKey))
                }
                override fun onFailure(message: String?) {
                    listener.onFailure(message)
                }
            }
            return workflowManager.getStepByWs(workflowStepFetcher, Companion.WORKFLOW_CANDIDATE_USER, Companion.WORKFLOW_ID, dataToInit, processFilter?.toMutableMap())
        }

        /**
         * Compares taskKey against the configured page ids in this order, and the first match
         * wins. An unknown key gives NoStepToDo. Null pageIds shows a snackbar and also gives
         * NoStepToDo. Values such as ThemeDetail or CaseConsent are never produced here.
         */
        internal fun getStepByTaskKey(context: Context, taskKey: String): Steps {
            WorkflowManager.getWorkflowConfigData()?.pageIds?.run {
                when(taskKey) {
                    welcome -> return Steps.Welcome
                    preProfiling -> return Steps.PreProfiling
                    caseChoiceList -> return Steps.CaseChoiceList
                    profiling -> return Steps.Profiling
                    riskLevelSummary -> return Steps.RiskLevelSummary
                    riskLevelChange -> return Steps.RiskLevelChange
                    themeList -> return Steps.ThemeList
                    subThemeList -> return Steps.SubThemeList
                    objectiveList -> return Steps.ObjectiveList
                    objectiveDetail -> return Steps.ObjectiveDetail
                    services -> return Steps.Services
                    summary -> return Steps.Summary
                    appointment -> return Steps.Appointment
                    notificationPreferences -> return Steps.NotificationPreferences
                    end -> return Steps.End
                    else -> { }
                }
            }?: run {
                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.workflow_pageids_null))
            }
            return Steps.NoStepToDo
        }

        /**
         * ******************************************************************
         * WORKFLOW STEPS MANAGEMENT
         * *******************************************************************
         */

        val masterButtonListener = PublishSubject.create<Unit>()
        /**
         * initWorkflow resets this to Init.
         */
        var currentStep : Steps = Steps.Init
        /**
         * The in-memory choices below are restored by initWorkflowData, partly cleared by
         * checkDataToRemoveByStep and fully cleared by resetAllSelection.
         */
        var themeSelected : ThemeListInput.Theme? = null
        var subThemeSelected : ThemeListInput.Theme? = null
        var servicesSelected : MutableList<ServicesInput.Service> = mutableListOf()
        var caseSelected : CaseChoiceListInput.Case? = null
        var objectiveSelected : ObjectiveListInput.Objective? = null
        /**
         * Reading this before a successful initWorkflow throws
         * UninitializedPropertyAccessException. That includes getDataByMapKey and getStep.
         */
        private lateinit var workflowManager: WorkflowManager
        /**
         * Cached case id, either found or temporary. resetAllSelection clears it, and getStep and
         * initWorkflowMetadataByType refresh it.
         */
        internal var tempOrCurrentCaseId : String? = null

        /**
         * Clears only the in-memory choices and the cached case id. Values already written to the
         * process map stay.
         */
        fun resetAllSelection() {
            themeSelected = null
            subThemeSelected = null
            servicesSelected.clear()
            caseSelected = null
            objectiveSelected = null
            tempOrCurrentCaseId = null
        }

        /**
         * ******************************************************************
         * WORKFLOW listeners
         * *******************************************************************
         */

        private fun fetchCaseByCaseTypeId(context: Context, listener: CoreInterfaces.ActionHandler, dapTypeId: String){
            // The case type id must be numeric. The first returned case becomes caseSelected.
            val callBackGetCaseDetails = CaseDetailsCallback(listener)
            EnrollmentCasesManager.getCaseDetails(context, callBackGetCaseDetails, dapTypeId.toLong())
        }

        private fun fetchObjectiveByUid(context: Context, listener: CoreInterfaces.ActionHandler, dapSelectedObjective: String){
            val objectiveFetcherListener = ObjectiveFetcherCallback(listener)
            EnrollmentObjectiveManager.fetchObjectiveByUid(context, objectiveFetcherListener, dapSelectedObjective)

        }

        /**
         * Matches are appended to servicesSelected, which is not cleared here. Clearing happens in
         * resetAllSelection and when landing on the Services step.
         */
        private fun fetchServicesById(context: Context, listener: CoreInterfaces.ActionHandler, serviceIdList: String){
            // The stored ids are split and passed to the listener, which matches them against the
            // services returned for the selected case type.
            val servicesIdSplitted = serviceIdList.split(DELIMITER)
            val listenerGetServices = ServicesByIdFetcherListener(listener, servicesIdSplitted)
            // The selected case type id must be numeric, since toLong throws otherwise. With no
            // selected type, listener fails at once.
            Companion.getCaseTypeIdFromMap()?.toLong()?.run {
                EnrollmentServicesManager.getServicesByCaseType(context, listenerGetServices, listOf(this), false)
            } ?: run {
                listener.onFailure()
            }
        }

        /**
         * Gets the organization id first. ThemeOrganizationListener then looks up the theme using
         * the selected case type id, which is null when no type is stored.
         */
        private fun fetchThemeDataByUid(context: Context, listener: CoreInterfaces.ActionHandler, selectedTheme: String){
            val themeFetcherListener = ThemeFetcherCallback(listener, selectedTheme)
            val dapTypeId = Companion.getCaseTypeIdFromMap()?.toLong()
            val organizationListener = ThemeOrganizationListener(context, themeFetcherListener, selectedTheme, dapTypeId)
            getOrganizationId(context, organizationListener)
        }

        /**
         * Offline, it fails at once with a not-connected call and sends no request. Online, it
         * asks for the services of the given case types and organizations, limited to those
         * available to the patient. The user is set only when the IDEOCM ids are found; otherwise
         * both user and patientId stay null.
         */
        @JvmStatic
        fun fetchServices(context: Context, wsListener: WebserviceCallbackListener, listCasesTypes: List<Long>, autoSubscription: Boolean, organizationIdList: List<String>) {
            if (NetworkStateManager.isAppConnected()) {
                CareTeamApiClient(ConfigManager.getConfig(), context).run {
                    api.searchServicesFromTypeParcours(
                        SearchServicesFromTypeParcoursRequest()
                            .apply {
                                val userIdeoCmIds = getUserIdeoCmIds()
                                userIdeoCmIds?.also {
                                    user = Utilisateur()
                                    user!!.id = it.first
                                }
                                typeParcoursIds = listCasesTypes
                                // The second part of the IDEOCM ids must parse as Long, or toLong
                                // throws here.
                                patientId = userIdeoCmIds?.second?.toLong()
                                isSouscriptionAuto = autoSubscription
                                isReturnOnlyServiceDispoPatient = true
                                organisationIds = organizationIdList
                            }
                    ).enqueue(ServicesWebserviceCallback(wsListener))
                }
            } else {
                wsListener.onFailure(WebserviceCallbackListener.getNotConnectedCall(), Throwable())
            }
        }

        /**
         * Only CaseChoiceList, ThemeList and Services map to a page id. Any other step writes
         * nothing. Null pageIds shows a snackbar, also without a write.
         */
        fun prepareBackToStep(context: Context, step:  Steps) {
            var redirectPageId : String? = null
            WorkflowManager.getWorkflowConfigData()?.pageIds?.run {
                when(step){
                    Steps.CaseChoiceList -> {
                        redirectPageId = caseChoiceList
                    }
                    Steps.ThemeList -> {
                        redirectPageId = themeList
                    }
                    Steps.Services -> {
                        redirectPageId = services
                    }
                    else -> { }
                }
            }?: run {
                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.workflow_pageids_null))
            }
            redirectPageId?.run {
                val redirection = ProcessContextValueProxy()
                redirection.value = this
                // The page id is stored as VAR_PHM_REDIRECT_PAGE_ID in the process map.
                setDataByMapKey(getVariableDataId().VAR_PHM_REDIRECT_PAGE_ID, redirection)
            }
        }

        /**
         * Writes straight into the current workflowManager's map, so initWorkflow must have
         * succeeded.
         */
        fun setDataByMapKey(mapKey: String, data: ProcessContextValueProxy) { workflowManager.setDataIntoWorkflowMap(mapKey, data) }

        /**
         * Also returns null when the key is absent. Since callers go through this method, a key
         * cleared to "" counts as never set.
         */
        fun getDataByMapKey(mapKey: String): ProcessContextValueProxy? {
            val data = workflowManager.getDataFromWorkflowMap(mapKey)
            // An empty value is treated as missing data
            if (data?.value?.isEmpty() == true) {
                return null
            }
            return data
        }

        fun getCamundaCaseTypeIdListFromMap(): String? { return getDataByMapKey(getVariableDataId().VAR_PHM_ORDERED_DAP_ID_LIST)?.value }

        /**
         * Parses the ordered list, skipping empty pieces: "3;5;" gives [3, 5], and a missing or
         * empty value gives an empty list. A non-numeric piece throws NumberFormatException. The
         * return inside run exits the whole function.
         */
        fun getCamundaCaseTypeIDListAsListFromMap(): List<Long> {
            return getCamundaCaseTypeIdListFromMap()?.split(DELIMITER).run {
                val value = mutableListOf<Long>()
                if(!isNullOrEmpty()){
                    forEach {
                        if(it.isNotEmpty()){
                            value.add(it.toLong())
                        }
                    }
                }
                return value
            }
        }

        /**
         * Many lookups here depend on this value, which is null when no case type has been chosen
         * or it was cleared.
         */
        fun getCaseTypeIdFromMap(): String? { return getDataByMapKey(getVariableDataId().VAR_PHM_SELECTED_DAP_ID)?.value }

        /**
         * Throws NullPointerException when the workflow config or its variableIds is missing,
         * which initWorkflow rejects up front.
         */
        fun getVariableDataId(): WorkflowVariableIds = WorkflowManager.getWorkflowConfigData()?.variableIds!!

        /**
         * Enrollment reuses the first PRE_INCLUS case, or else asks for a temporary case id.
         * Subscription always asks for a temporary id. HealthProblem and ExpiredHra need an INCLUS
         * case and fail without one. A found case id is cached in tempOrCurrentCaseId and written
         * to VAR_PHM_PARCOURS_EXISTANT; a temporary id is cached only.
         */
        internal fun getCaseIdByWorkflowType(context: Context, listener: WorkflowIdFetcher, currentType: WorkflowManager.WorkflowType, parcoursProxies: List<ParcoursProxy>){
            when(currentType){
                WorkflowManager.WorkflowType.Enrollment -> {
                    val matchingCase = parcoursProxies.filter {
                        it.etat == CaseState.PRE_INCLUS.name
                    }
                    if(matchingCase.isEmpty()){
                        val dataByMapKey = getDataByMapKey(getVariableDataId().VAR_PHM_TMP_PARCOURS_ID)
                        // apply returns the new UUID string itself, so a fresh id is both saved as
                        // VAR_PHM_TMP_PARCOURS_ID and sent. A stored temporary id is reused
                        // instead, so repeated calls send the same id.
                        val existingCaseId  = dataByMapKey?.value ?: UUID.randomUUID().toString().apply {
                            val setCaseId = ProcessContextValueProxy()
                            setCaseId.value = this
                            setDataByMapKey(getVariableDataId().VAR_PHM_TMP_PARCOURS_ID, setCaseId)
                        }

                        val wsCb = CaseIdWsCallback(listener)
                        CoreWebServiceManager.fetchTempCaseId(context, wsCb, existingCaseId)
                    }else{
                        val caseId = matchingCase.first().id.toString()
                        tempOrCurrentCaseId = caseId
                        val existingCaseId = ProcessContextValueProxy()
                        existingCaseId.value = caseId
                        getVariableDataId().VAR_PHM_PARCOURS_EXISTANT?.run {
                            setDataByMapKey(this, existingCaseId)
                        }
                        Timber.d("DLOG - VAR_PHM_PARCOURS_EXISTANT : $caseId")
                        listener.onDone(caseId)
                    }
                }
                WorkflowManager.WorkflowType.Subscription -> {
                    val dataByMapKey = getDataByMapKey(getVariableDataId().VAR_PHM_TMP_PARCOURS_ID)
                    val existingCaseId  = dataByMapKey?.value ?: UUID.randomUUID().toString().apply {
                        val setCaseId = ProcessContextValueProxy()
                        setCaseId.value = this
                        setDataByMapKey(getVariableDataId().VAR_PHM_TMP_PARCOURS_ID, setCaseId)
                    }
                    val wsCb = CaseIdWsCallbackWithLog(listener)
                    CoreWebServiceManager.fetchTempCaseId(context, wsCb, existingCaseId)
                }
                WorkflowManager.WorkflowType.HealthProblem, WorkflowManager.WorkflowType.ExpiredHra -> {
                    // Unlike Enrollment, these types have no temporary-id fallback.
                    val matchingCase = parcoursProxies.filter {
                        it.etat == CaseState.INCLUS.name
                    }
                    if(matchingCase.isEmpty()){
                        Timber.d("DLOG - error - getCaseIdByWorkflowType - matchingCase INCLUS isEmpty")
                        listener.onFail()
                    }else{
                        val caseId = matchingCase.first().id.toString()
                        tempOrCurrentCaseId = caseId
                        val existingCaseId = ProcessContextValueProxy()
                        existingCaseId.value = caseId
                        getVariableDataId().VAR_PHM_PARCOURS_EXISTANT?.run {
                            setDataByMapKey(this, existingCaseId)
                        }
                        Timber.d("DLOG - VAR_PHM_PARCOURS_EXISTANT : $caseId")
                        listener.onDone(caseId)
                    }
                }
                else -> {
                }
            }
        }
    }


    /**
     * ******************************************************************
     * INTERFACES
     * *******************************************************************
     */

    interface WorkflowIdFetcher { fun onDone(id: String) ; fun onFail() }
    /**
     * onNewStep receives the step already mapped by getStepByTaskKey, after
     * checkDataToRemoveByStep has run for it.
     */
    interface WorkflowStepGetter { fun onNewStep(step: Steps) ; fun onFailure(message: String?) }
    interface WorkflowStepFinalizer { fun onDone() ; fun onFailure() }
    /**
     * onDone gets the variables keyed by variable id, ready to seed the process.
     */
    interface WorkflowDataInitListener { fun onDone(data : Map<String, ProcessContextValueProxy>) ; fun onFail(message: String) }

    /**
     * getStepByTaskKey maps page ids onto a subset of these. Init is the reset value, and
     * NoStepToDo covers unknown keys or missing pageIds.
     */
    enum class Steps {
                NoStepToDo,
                Init,
                Welcome,
                ThemeList,
                ThemeDetail,
                SubThemeList,
                SubThemeDetail,
                Appointment,
                Services,
                Summary,
                CaseChoiceList,
                CaseChoiceDetail,
                ObjectiveList,
                ObjectiveDetail,
                RiskLevelSummary,
                PreProfiling,
                Profiling,
                NotificationPreferences,
                End,
                CaseConsent,
                ServiceConsent,
                RiskLevelChange
    }

    /**
     * Contract for the host view of the workflow. It exposes the master button click stream and
     * controls for scrolling, button style and visibility, the progress bar and per-step layout.
     */
    interface WorkflowMasterInteraction {
        val masterButtonListener : PublishSubject<Unit>
        fun moveChildViewIntoScrollableContainer()
        fun moveChildViewIntoUnScrollableContainer()
        fun applyDisableMasterButtonStyle()
        fun applyDefaultMasterButtonStyle()
        fun showMasterButton(isVisible: Boolean, text: String? = null)
        fun showProgressionBar(isVisible: Boolean)
        fun manageViewByStep(step: Steps, workflowTitle: String? = null)
        val stepRibContainerHeight: Int
        fun resetScroll()
        fun getScrollviewPosition(): Int
        fun scrollToPosition(position: Int)
    }
}
