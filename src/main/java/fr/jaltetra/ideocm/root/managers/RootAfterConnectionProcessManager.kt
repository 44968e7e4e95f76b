package fr.jaltetra.ideocm.root.managers

import android.content.Context
import com.couchbase.lite.Document
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.AuthorizedFilesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.DataProxyModeleFormulaire
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheProxy
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.InformationCreationDossier
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.LastOfferResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RequestTypeProxy
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.WorkflowsAndIcons
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.conciliation.ConciliationInteractor
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.CoreInteractor
import fr.jaltetra.ideocm.core.toResourceString
import fr.jaltetra.ideocm.core.database.objects.Patient_Couchbase
import fr.jaltetra.ideocm.tlm_core.managers.TLMRecordCreationValidationManager
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.database.objects.OrganizationObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityWebServiceManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSWebserviceManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.tlmCollaborationspace.database.objects.TreeObject_Couchbase
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseReaderManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceDatabaseWriterManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceWebserviceManager
import com.google.gson.Gson
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Has no instance state: every member lives in the companion object. The state it reads and writes
 * is shared through the User singleton, the keychain and the local database.
 */
class RootAfterConnectionProcessManager {

    /**
     * Events the loading flow raises toward its host. Each has an empty default body, so an
     * implementation overrides only the events it reacts to, and any event it does not override is
     * dropped.
     */
    interface RootAfterConnectionProcessListener {
        fun onCheckHealthCaseStatusIsPreApplicationOrRequestForOpening(){}
        fun onCheckHealthCaseStatusIsDisable() {}
        /**
         * Receives the listener that resumes the flow after conciliation;
         * getUserRequiredDataAndAppData goes on only once that listener is answered.
         */
        fun onCheckConciliation(checkConciliationListener: ConciliationInteractor.CheckConciliationListener) {}
        fun onContinueProcess() {}
        /**
         * Raised by fetchUserPatientIdentityAndSaveInDbSync when the identity web service gives no
         * response, an unsuccessful response, an empty body or no patients.
         */
        fun onIdentityWSTrouble() {}
        /**
         * Raised once, as the last step of launchGetAllDataCoroutinesProcess, on that method's
         * worker thread.
         */
        fun onGetAllDataDone() {}
    }

    companion object {
        /**
         * Starts the health-case status web service. CheckHealthCaseStatusListener receives the
         * answer and is handed both the Boolean callback and the listener, so the decision to
         * continue comes back through callback.
         */
        private fun checkHealthCaseStatus(context: Context, listener: RootAfterConnectionProcessListener, callback: (Boolean) -> Unit) {
            Timber.d("DLOG - 7. checkHealthCaseStatus - ${Thread.currentThread()}")
            val webserviceCallbackListener = CheckHealthCaseStatusListener(context, callback, listener)
            CoreWebServiceManager.caseHealthStatusWS(webserviceCallbackListener, context)
        }

        /**
         * Looks up the identity stored under identityId through a blocking call on the calling
         * thread. It copies keys and names of the first returned patient into the keychain and
         * User, and writes every returned patient to the database. callback then receives either
         * the patient read back from the database or false.
         */
        private fun fetchUserPatientIdentityAndSaveInDbSync(context: Context, listener: RootAfterConnectionProcessListener, callback: (Any) -> Unit) {
            Timber.d("DLOG - 7 fetchUserPatientIdentityAndSaveInDbSync - ${Thread.currentThread()}")
            val patientIdentityId = KeychainHelper.getStringValue(context, "identityId")
            if (patientIdentityId != null) {
                Timber.d("DLOG - 7.1 fetchUserPatientIdentityByWsSync : $patientIdentityId - ${Thread.currentThread()}")
                val patientResponse = IdentityWebServiceManager.fetchUserPatientIdentityByWsSync(context, patientIdentityId)
                // A null response alerts the listener and returns without invoking callback,
                // whereas the other failure branches below call both the listener and callback.
                if (patientResponse == null) {
                    Timber.e("DLOG - 7.2 fetchUserPatientIdentityByWsSync : response is null - ${Thread.currentThread()}")
                    listener.onIdentityWSTrouble()
                    return
                } else if (patientResponse.isSuccessful) {
                    if (patientResponse.body() != null) {
                        val patientResponseBody = patientResponse.body() as ResultatRechercheProxy
                        //Get ideocm id
                        if(patientResponseBody.patients.isNullOrEmpty().not()){
                            if(patientResponseBody.patients != null) {
                                patientResponseBody.patients!!.firstOrNull()
                                    ?.patient
                                    ?.cleDomaineIdeoCM?.let {
                                        it.idp?.let { ideocmId ->
                                            KeychainHelper.setStringValue(context, ideocmId, "ideocmId")
                                        }
                                    }
                            }
                            if(patientResponseBody.patients != null) {
                                patientResponseBody.patients!!.firstOrNull()
                                    ?.patient
                                    ?.cleDomaineDCR
                                    ?.let {
                                        it.idp?.let { ideolinkId ->
                                            KeychainHelper.setStringValue(context, ideolinkId, "ideolinkId")
                                        }
                                    }
                            }
                            if(patientResponseBody.patients != null) {
                                patientResponseBody.patients!!.firstOrNull()
                                    ?.patient
                                    ?.traitsStrict
                                    ?.let {
                                        it.prenomPrincipal?.let { prenom ->
                                            KeychainHelper.setStringValue(context, prenom, "prenom")
                                            // User.firstName is set together with the keychain
                                            // entry, so the in-memory and stored names match;
                                            // lastName below follows the same rule.
                                            User.getInstance().firstName = prenom
                                        }
                                    }
                            }
                            if(patientResponseBody.patients != null) {
                                patientResponseBody.patients!!.firstOrNull()
                                    ?.patient
                                    ?.traitsStrict
                                    ?.let {
                                        it.nomPrincipal?.let{ name ->
                                            KeychainHelper.setStringValue(context, name, "nomFamille")
                                            User.getInstance().lastName = name
                                        }
                                    }
                            }
                            // Every returned patient is written, not only the first, so one lookup
                            // may leave several identities in the database.
                            patientResponseBody.patients?.forEach {
                                it.patient?.let { patient ->
                                    CoreDatabaseWriter.manageProxyResponse(patient)
                                }
                            }
                            // Key built from the first patient as domain;id. For example,
                            // cleDomaine D and idp 123 give D;123. If cleFederatrice is null, the
                            // template produces the text null;null.
                            val patientId = "${patientResponseBody.patients!![0].patient?.cleFederatrice?.cleDomaine};" +
                                    "${patientResponseBody.patients!![0].patient?.cleFederatrice?.idp}"

                            // callback receives the patient only when the record just written can
                            // be read back under that key. Otherwise callback receives false.
                            CoreDatabaseReader.getPatientById(patientId)?.let {
                                // These User and keychain updates happen only when the read-back
                                // succeeds, so a false result leaves idNat and patientIdList as
                                // they were.
                                User.getInstance().patientIdList = RootManager.generateAllPatientKeysByContactId(patientId)
                                KeychainHelper.setStringValue(context, patientId, "idNat")
                                User.getInstance().idNat = patientId
                                Timber.d("DLOG - 7.1 fetchUserPatientIdentityByWsSync : callback true - ${Thread.currentThread()}")
                                callback(it)
                            } ?: callback(false)

                        } else {
                            Timber.e("DLOG - 7.1 . fetchUserPatientIdentityByWsSync : response body patient is null or empty - ${Thread.currentThread()}")
                            listener.onIdentityWSTrouble()
                            callback(false)
                        }
                    } else {
                        Timber.e("DLOG - 7.1 fetchUserPatientIdentityByWsSync : response body is null - ${Thread.currentThread()}")
                        listener.onIdentityWSTrouble()
                        callback(false)
                    }
                } else {
                    Timber.e("DLOG - 7.1 fetchUserPatientIdentityByWsSync : response is not successful - ${Thread.currentThread()}")
                    listener.onIdentityWSTrouble()
                    Timber.e("%s", patientResponse.code())
                    callback(false)
                }
            } else {
                // Without a stored identityId, a snackbar is shown and callback receives false.
                // The listener is not called.
                Timber.e("DLOG - 7 fetchUserPatientIdentityAndSaveInDbSync : patientIdentityId is null - ${Thread.currentThread()}")
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
                callback(false)
            }
        }

        /**
         * Refreshes the stored identity without reporting back. It repeats the identity lookup,
         * rewrites every returned patient to the database, and updates idNat, the patient key
         * list, ideocmId, ideolinkId and the names from the first patient. A missing identityId
         * does nothing and a failed call is only logged, so the earlier values stay in use.
         */
        private fun updatePatientUserIdentityDataSync(context: Context) {
            Timber.d("DLOG - 10. updatePatientUserIdentityDataSync - ${Thread.currentThread()}")
            val patientIdentityId = KeychainHelper.getStringValue(context, "identityId")
            if (patientIdentityId != null) {
                val patientResponse = IdentityWebServiceManager.fetchUserPatientIdentityByWsSync(context, patientIdentityId)
                // A null response and an unsuccessful one share the log line below, while a null
                // body or an empty patient list passes without any log.
                if (patientResponse != null && patientResponse.isSuccessful) {
                    if (patientResponse.body() != null) {
                        Timber.d("DLOG - 10.1 updatePatientUserIdentityDataSync : Success - ${Thread.currentThread()}")
                        val patientResponseBody = patientResponse.body() as ResultatRechercheProxy
                        //Get ideocm id
                        if(patientResponseBody.patients.isNullOrEmpty().not()){
                            val patientIdentity = patientResponseBody.patients!![0].patient
                            patientResponseBody.patients?.forEach {
                                it.patient?.let { patient ->
                                    CoreDatabaseWriter.manageProxyResponse(patient)
                                }
                            }
                            // Unlike the first lookup, idNat is set only when cleFederatrice
                            // exists, and it is set without reading the record back from the
                            // database.
                            patientIdentity?.cleFederatrice?.let {
                                "${it.cleDomaine};${it.idp}"
                            }?.let {
                                KeychainHelper.setStringValue(context, it, "idNat")
                                User.getInstance().patientIdList = RootManager.generateAllPatientKeysByContactId(
                                    it
                                )
                                User.getInstance().idNat = it
                            }
                            patientIdentity?.cleDomaineIdeoCM?.let {
                                it.idp?.let { ideocmId ->
                                    KeychainHelper.setStringValue(context, ideocmId, "ideocmId")
                                }
                            }
                            patientIdentity?.cleDomaineDCR
                                ?.let {
                                    it.idp?.let { ideolinkId ->
                                        KeychainHelper.setStringValue(context, ideolinkId, "ideolinkId")
                                    }
                                }
                            patientIdentity?.traitsStrict?.let {
                                it.prenomPrincipal?.let { prenom ->
                                    KeychainHelper.setStringValue(context, prenom, "prenom")
                                    User.getInstance().firstName = prenom
                                }
                            }
                            patientIdentity?.traitsStrict?.let {
                                it.nomPrincipal?.let{ name ->
                                    KeychainHelper.setStringValue(context, name, "nomFamille")
                                    User.getInstance().lastName = name
                                }
                            }
                        }
                    }
                }else {
                    Timber.e("DLOG - 10.1 updatePatientUserIdentityDataSync : response is null or not successful - ${Thread.currentThread()}")
                }
            }
        }

        /**
         * Runs on a new thread. It fetches the patient's cases, deletes stored case types, stores
         * the cases, derives the case id list, starts the theme download and updates patient
         * status and care team. callback receives false only when the cases fetch returns null;
         * the other callback paths all pass true, including a failed personalised-contact call.
         */
        fun getPatientCasesAndThemesByWsAndStoreThem(context: Context, patientObject: PatientObject_Couchbase, callback: (Boolean) -> Unit) {
            thread {
                val responseBody = CoreWebServiceManager.fetchPatientCasesSynch(context)
                if (responseBody != null) {
                    // Deletes each stored CaseType document, keyed as CaseType@id; with no open
                    // database nothing is deleted. The case types are not rewritten in this
                    // method, while fetchAllCaseTypes stores them.
                    val allCases = CoreDatabaseReader.getAllCaseType().values
                    allCases.forEach { caseType ->
                        val database = CoreDatabaseManager.getDatabase()
                        var doc: Document? = null
                        if (database != null) {
                            doc = database.getDocument(CoreDatabaseModels.TABLE_NAMES.CaseType.name + "@" + caseType.id)
                        }
                        if (doc != null) {
                            CoreDatabaseManager.getSharedInstance().deleteDocument(doc)
                        }
                    }
                    // By this point the CaseType documents have already been deleted. On an empty
                    // case list the thread ends here, and callback receives true, as a patient
                    // without cases may still use the app.
                    if (responseBody.casePatient.isNullOrEmpty()) {
                        callback(true)
                        return@thread
                    }
                    var allCasesId = ""
                    CoreDatabaseWriter.manageCases(responseBody.casePatient!!)
                    // For each case, collects its own oid plus every oid linked to it, and appends
                    // them to allCasesId as one comma-joined group. contentToString gives [A, C],
                    // and the brackets and the space_char text are stripped from it. For example,
                    // cases A and B with one link A to C give the groups A,C and B, so allCasesId
                    // becomes A,C,B when space_char is that space. Duplicates are kept.
                    responseBody.casePatient!!.forEachIndexed { index, case ->
                        val casesList = mutableListOf(case.caseOid)
                        if (responseBody.linkedCase.isNullOrEmpty().not()) {
                            responseBody.linkedCase!!.forEach {
                                // A link is matched from both ends, so a link stored as C to A
                                // also adds C to A's group.
                                if (it.caseOid == case.caseOid) {
                                    casesList.add(it.relatedCaseOid)
                                }
                                if (it.relatedCaseOid == case.caseOid) {
                                    casesList.add(it.caseOid)
                                }
                            }
                        }
                        // Only the first group is appended without a leading comma, so the string
                        // never starts with one; with one case and no links it is just that case's
                        // oid.
                        if (index == 0) {
                            allCasesId += casesList.toTypedArray().contentToString()
                                .replace(R.string.space_char.toResourceString(), "").replace("[", "").replace("]", "")
                        } else {
                            allCasesId += ",${casesList.toTypedArray().contentToString()
                                .replace(R.string.space_char.toResourceString(), "").replace("[", "").replace("]", "")}"
                        }
                    }
                    // The same comma-split list is saved in the keychain, where
                    // initRequiredPatientIdentityData reads it back into User.casesIdList on a
                    // later run, and is also set on User now.
                    KeychainHelper.setStringList(context, allCasesId.split(R.string.comma_char.toResourceString()), "patient_cases_id_list")
                    User.getInstance().casesIdList = ArrayList(allCasesId.split(R.string.comma_char.toResourceString()))
                    // Themes are requested for the new case list; the empty lambda means their
                    // outcome has no effect on callback.
                    CoreManager.getPatientThemesByWsAndStoreThem(context, User.instance.idFromIdNat, User.instance.casesIdList, true) {}
                    // The conciliation requests of the given patient object reach CoreInteractor
                    // only when that list is non-empty.
                    if (patientObject.caseConciliationRequestList!!.isNullOrEmpty().not()) {
                        val patientDB = Patient_Couchbase(patientObject)
                        CoreInteractor.setCaseConciliationRequestList(patientDB)
                    }
                    // Patient status and care team are both derived from the same freshly fetched
                    // case list.
                    TLMRecordCreationValidationManager().updatePatientStatusByCases(responseBody.casePatient!!, patientObject)
                    CoreDatabaseWriter.manageCareTeam(responseBody.casePatient!!)
                    // When the care-team list feature is available, callback waits until the
                    // personalised-contact call finishes. On success it also waits until the
                    // contacts are written; both failure paths still pass true.
                    if (CareTeamListHelpers.isCareTeamListFeatureAvailable(context)) {
                        CoreWebServiceManager.getPersonalizeContactWS(object: WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                if(response.isSuccessful){
                                    // The body is cast to a map from string keys to string lists,
                                    // and createPersonalizeContactByListPersonalizeContact reports
                                    // completion through its response lambda, which then passes
                                    // true.
                                    val body = response.body() as MutableMap<String, MutableList<String>>
                                    CoreDatabaseWriter.createPersonalizeContactByListPersonalizeContact(body, response = {
                                        callback(true)
                                    })
                                } else {
                                    callback(true)
                                }
                            }

                            override fun onFailure(call: Call<*>, t: Throwable) {
                                callback(true)
                            }
                        }, User.getInstance().contactId, context)
                    }else {
                        callback(true)
                    }

                }
                else {
                    // On this path the CaseType documents were not deleted, since the deletion
                    // happens only after a non-null cases response.
                    callback(false)
                    return@thread
                }
            }
        }

        /**
         * Blocking call that fetches all case types and, on a successful response, replaces the
         * stored ones: every CaseType document is deleted before the returned types are written.
         * An unsuccessful response keeps the old types, and any exception is logged and swallowed.
         */
        fun fetchAllCaseTypes(context: Context) {
            try {
                /* Get patient case types */
                val responseBody = CoreWebServiceManager.fetchCasesTypeInfo(context)
                if (responseBody.isSuccessful) {
                    val allCases = CoreDatabaseReader.getAllCaseType().values
                    allCases.forEach { caseType ->
                        val database = CoreDatabaseManager.getDatabase()
                        var doc: Document? = null
                        if (database != null) {
                            doc = database.getDocument(CoreDatabaseModels.TABLE_NAMES.CaseType.name + "@" + caseType.id)
                        }
                        if (doc != null) {
                            CoreDatabaseManager.getSharedInstance().deleteDocument(doc)
                        }
                    }
                    // Receives null when the successful response has no body or no types list.
                    CoreDatabaseWriter.manageProxyResponseCaseType(responseBody.body()?.types)
                }
            } catch (exception: Exception) {
                Timber.e("fetchAllCaseTypes - fails - " + exception.stackTraceToString())
            }
        }

        /**
         * Blocking call that asks the identity field-values service for the allowed values of the
         * SEXE field and stores them. An error body or a null response is only logged, and nothing
         * stored before is removed.
         */
        fun downloadGenderSupportedSync(context: Context) {
            val response = CoreWebServiceManager.searchIdentityFieldPossibleValueSync(context,"SEXE")
            if(response != null){
                if(response.isSuccessful && response.body()!=null){
                    response.body()?.let {
                        CoreDatabaseWriter.storePossibleGenders(it)
                    } ?: Timber.e("DLOG: downloadGenderSupported wrong object received")
                } else {
                    Timber.e("DLOG - RootAfterConnectionProcessManager - downloadGenderSupportedSync - error : ${response.errorBody()?.string()}")
                }
            } else {
                Timber.e("DLOG - RootAfterConnectionProcessManager - downloadGenderSupportedSync - response - null")
            }
        }

        /**
         * Asks TLMCollaborationspaceManager which form models are missing. Any exception yields an
         * empty list, which launchGetAllDataCoroutinesProcess reads as nothing to download.
         */
        fun getTLMMissingModels(context: Context): List<DataProxyModeleFormulaire> {
            try {
                return TLMCollaborationspaceManager.getMissingTLMModels(context)
            } catch (exception: Exception) {
                Timber.e("downloadMissingTLMModels - fails - " + exception.stackTraceToString())
            }
            return listOf()
        }

        /**
         * Fetches the trees, drops null entries and returns what getMissingTrees selects from
         * them; a null body or any exception yields an empty list.
         */
        fun getTLMMissingArbos(context: Context): List<TreeObject_Couchbase> {
            try {
                /* Get Tree */
                val response = TLMCollaborationspaceWebserviceManager.getTrees(context).body()
                if (response != null) {
                    return TLMCollaborationspaceDatabaseWriterManager.getMissingTrees(response.filterNotNull())
                }
            } catch (exception: Exception) {
                Timber.e("getTLMMissingArbos - fails - " + exception.stackTraceToString())
            }
            return listOf()
        }

        /**
         * Blocking call that stores the workflows-and-icons body. A null response, an unsuccessful
         * response or an empty body is logged, and the stored workflows are left untouched.
         */
        fun downloadTLMWorkflowsSync(context: Context) {
            val responseBody = TLMCollaborationspaceWebserviceManager.getWorkflowsSync(context)
            if (responseBody != null) {
                if (responseBody.isSuccessful && responseBody.body() != null) {
                    TLMCollaborationspaceDatabaseWriterManager.saveWorkflows(responseBody.body() as WorkflowsAndIcons)
                } else {
                    Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMWorkflowsSync - error : ${responseBody.errorBody()?.string()}")
                }
            } else {
                Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMWorkflowsSync - response - null")
            }
        }

        /**
         * Blocking call that serialises the authorized-files body to JSON with Gson. It saves that
         * JSON on the collaboration space whose id is the server parameter profilApplicatif, then
         * writes that object's map back as a document. No matching space, an unsuccessful response
         * or a null response is only logged.
         */
        fun downloadTLMAuthorizedFilesSync(context: Context) {
            val responseBody = TLMCollaborationspaceWebserviceManager.getAuthorizedFilesSync(context)
            if (responseBody != null) {
                if (responseBody.isSuccessful && responseBody.body() != null) {
                    val authorizedFiles = responseBody.body() as AuthorizedFilesResponse
                    TLMCollaborationspaceDatabaseReaderManager.getCollaborationspaceById(ConfigManager.getServerParameters().profilApplicatif)?.apply {
                        this.authorizedMimeTypes = Gson().toJson(authorizedFiles)
                        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(getMap())
                    } ?: Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMAuthorizedFilesSync - response - null")
                } else {
                    Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMAuthorizedFilesSync - error : ${responseBody.errorBody()?.string()}")
                }
            } else {
                Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMAuthorizedFilesSync - response - null")
            }
        }

        /**
         * Blocking call that stores the record-creation information body; an unsuccessful response
         * or a null response is only logged.
         */
        fun downloadTLMRecordCreationInfosSynch(context: Context) {
            val responseBody = TLMCollaborationspaceWebserviceManager.getInformationCreationDossierSynch(context)
            if (responseBody != null) {
                if (responseBody.isSuccessful && responseBody.body() != null) {
                    TLMCollaborationspaceDatabaseWriterManager.saveRecordCreationInfos(responseBody.body() as InformationCreationDossier)
                } else {
                    Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMRecordCreationInfosSynch - error : ${responseBody.errorBody()?.string()}")
                }
            } else {
                Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMRecordCreationInfosSynch - response - null")
            }
        }

        /**
         * Blocking call that keeps only the RequestTypeProxy elements of the list body and saves
         * them, so a list of three with one element of another type saves two. A body that is not
         * a List is logged instead.
         */
        fun downloadTLMRequestsTypesSync(context: Context) {
            val responseBody = TLMCollaborationspaceWebserviceManager.getRequestsTypesSync(context)
            if (responseBody != null) {
                if (responseBody.isSuccessful && responseBody.body() != null) {
                    (responseBody.body() as? List<*>)?.let {
                        TLMCollaborationspaceDatabaseWriterManager.saveRequestTypes(
                            it.filterIsInstance<RequestTypeProxy>()
                        )
                    } ?: Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMRequestsTypesSync - response - null")
                } else {
                    Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMRequestsTypesSync - error : ${responseBody.errorBody()?.string()}")
                }
            } else {
                Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMRequestsTypesSync - response - null")
            }
        }

        /**
         * Blocking call that replaces the offers rather than merging them: all stored last offers
         * are removed before the new ones are saved. On an unsuccessful or null response the old
         * offers stay.
         */
        fun downloadTLMLastOffersSync(context: Context) {
            val responseBody = TLMCollaborationspaceWebserviceManager.getLastOffersSync(context)
            if (responseBody != null) {
                if (responseBody.isSuccessful && responseBody.body() != null) {
                    val lastOffers = responseBody.body() as LastOfferResponse
                    TLMCollaborationspaceDatabaseWriterManager.apply {
                        removeAllProfilLastOffers()
                        saveLastOffers(lastOffers)
                    }
                } else {
                    Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMLastOffersSync - error : ${responseBody.errorBody()?.string()}")
                }
            } else {
                Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMLastOffersSync - response - null")
            }
        }

        /**
         * Blocking read-modify-write: loads the current TLM profile, sets its userRights to the
         * body and writes the profile back, so the other fields of the profile are kept.
         */
        fun downloadTLMRightsSync(context: Context) {
            val responseBody = TLMCollaborationspaceWebserviceManager.getRecordsRightsSync(context)
            if (responseBody != null) {
                if (responseBody.isSuccessful && responseBody.body() != null) {
                    responseBody.body()?.let { rights ->
                        val tlmProfile = CoreManager.getTLMCurrentProfile(context)
                        tlmProfile.userRights = rights
                        CoreManager.updateTLMCurrentProfile(context, tlmProfile)
                    } ?: Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMRightsSync - response - null")
                } else {
                    Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMRightsSync - error : ${responseBody.errorBody()?.string()}")
                }
            } else {
                Timber.e("DLOG - RootAfterConnectionProcessManager - downloadTLMRightsSync - response - null")
            }
        }

        /**
         * If starting the call throws, the exception is only logged and the listener receives
         * neither onResponse nor onFailure.
         */
        fun creationTLMAccount(context: Context, listener: WebserviceCallbackListener) {
            try {
                TLMCollaborationspaceWebserviceManager.accountCreationCovotem(context, listener)
            } catch (exception: Exception) {
                Timber.e("creationTLMAccount - fails - " + exception.stackTraceToString())
            }
        }

        /**
         * Blocking call that looks up the structures of the current idNat and stores the ID_NAT
         * value of each returned card in the keychain and in User.organizations. A card without
         * that value makes the non-null assertion throw, the catch logs it, and nothing is stored.
         * An unsuccessful response or a null body changes nothing.
         */
        fun getUserOrganisations(context: Context) {
            try {
                val proxyResponse = ODSWebserviceManager.getProStructuresSynch(context, User.getInstance().idNat)
                if (proxyResponse.isSuccessful) {
                    val searchCardsResponse = proxyResponse.body()
                    if (searchCardsResponse != null) {
                        val structuresIds = searchCardsResponse.getCards()?.map { it.data?.get(PersonCoordinate.Companion.MapKeys.ID_NAT.name)?.value!! }
                        structuresIds?.let {
                            KeychainHelper.setStringList(context, ArrayList(it), "userOrganizationIds")
                            User.getInstance().organizations = ArrayList(it)
                        }
                    }
                }
            } catch (exception: Exception) {
                Timber.e("getUserOrganisations - fails - " + exception.stackTraceToString())
            }
        }

        /**
         * Blocking call that requests the organisation parameters only when some config rubric has
         * the openMentionsLegales or openCGU action. Each return@forEach ends only the current
         * lambda call, so the loops still visit every rubric, and the flag stays true once set. A
         * null rubricElement or section list throws, and the exception is logged.
         */
        fun getPatientOrganisationParamsSync(context: Context) {
            try {
                var needUserOrganisations = false
                ConfigManager.getConfig().rubricElement!!.listRubricSection!!.forEach { section ->
                    section.listeRubric.forEach { rubric ->
                        if(rubric.actions.contains(ActionEnum.openMentionsLegales.name) || rubric.actions.contains(ActionEnum.openCGU.name)) {
                            needUserOrganisations = true
                            return@forEach
                        }
                    }
                    if(needUserOrganisations) {
                        return@forEach
                    }
                }
                if(needUserOrganisations) {
                    CoreManager.getOrganizationUserPatientParametersSync(context)
                }
            } catch (exception: Exception) {
                Timber.e("getUserOrganisationsSync - fails - " + exception.stackTraceToString())
            }
        }

        /**
         * Blocking call that stores the configuration fields carried by the identity form's
         * required-fields response; an unsuccessful or null response is only logged.
         */
        fun downloadFormRequiredFieldsSync(context: Context) {
            val response = CoreWebServiceManager.searchIdentityFormRequiredFieldsSync(context)
            if(response != null){
                if(response.isSuccessful && response.body() != null){
                    response.body()?.let {
                        CoreDatabaseWriter.storeTLMRecordCreationConfigurationFields(it.getListConfigurationProxy())
                    } ?: Timber.e("DLOG: downloadFormRequiredFieldsSync wrong object received")
                } else {
                    Timber.e("DLOG - RootAfterConnectionProcessManager - downloadFormRequiredFieldsSync - error : ${response.errorBody()?.string()}")
                }
            } else {
                Timber.e("DLOG - RootAfterConnectionProcessManager - downloadFormRequiredFieldsSync - response - null")
            }
        }

        /**
         * Blocking call that, on a successful response, deletes every stored Organization document
         * and then writes one per returned organisation. A successful response with no body or no
         * organisation list therefore leaves none stored, and an unsuccessful response keeps the
         * old ones.
         */
        fun updateOrganizationsByWs(context: Context){
            try {
                val responseBody =  CoreWebServiceManager.synchFetchOrganization(context)
                if(responseBody.isSuccessful){
                    val allOrganizationObject = CoreDatabaseReader.getAllOrganizations()
                    allOrganizationObject.forEach { organization ->
                        val database = CoreDatabaseManager.getDatabase()
                        var doc: Document? = null
                        if (database != null) {
                            doc = database.getDocument(CoreDatabaseModels.TABLE_NAMES.Organization.name + "@" + organization.id)
                        }
                        if (doc != null) {
                            CoreDatabaseManager.getSharedInstance().deleteDocument(doc)
                        }
                    }
                    val response = responseBody.body()
                    response?.organisation?.forEach {
                        // Metadata become a code-to-value map in which a null value becomes an
                        // empty string. When a code repeats, the last entry wins: (a, null) then
                        // (a, x) give {a=x}. A null code throws, which ends the loop after the
                        // deletions already made.
                        val organizationObject = OrganizationObject_Couchbase(
                            id = it.organisationId,
                            label = it.libelle,
                            description = it.description,
                            parent = it.organisationParent,
                            variablesModelId = it.variableModel,
                            egUid = it.organisationEgUid,
                            ejUid = it.organisationEjUid,
                            recordConsentsId = it.consentementRecordPHM,
                            metadatas = it.metadonneeList?.associate { metadonnee -> Pair(metadonnee.code!!, metadonnee.valeur ?: "") }?.toMutableMap(),
                        )
                        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(organizationObject.getMap())
                    }
                }
            } catch (exception: Exception) {
                Timber.e("loadOrganizations - fails - " + exception.stackTraceToString())
            }
        }

        /**
         * Runs on a new thread and blocks that thread through each step in turn. The listener, if
         * given, gets onGetAllDataDone on that thread after the last step.
         */
        fun launchGetAllDataCoroutinesProcess(context: Context,listener: RootAfterConnectionProcessListener?  ){
            thread {
                Timber.d("DLOG - 2. launchGetAllDataCoroutinesProcess - ${Thread.currentThread()}")

                // getDepWs runs only when depCall has not yet been executed. runBlocking waits for
                // the launched call to finish before the TLM downloads start.
                if(!CoreWebServiceManager.depCall.isExecuted) {
                    runBlocking {
                        launch {
                            Timber.d("DLOG - 2.1 first run getDepWs()")
                            CoreWebServiceManager.getDepWs(context)
                        }
                    }
                }
                // The telemedicine data of the chosen collaboration space, on each choice.
                if (ConfigManager.isTlmAppConfig() && User.getInstance().isPro()) {
                    // Rights come first, then record-creation info, workflows, request types,
                    // offers and authorized files. The missing-model and tree checks run last and
                    // download only when their list is non-empty.
                    downloadTLMRightsSync(context)
                    downloadTLMRecordCreationInfosSynch(context)
                    downloadTLMWorkflowsSync(context)
                    downloadTLMRequestsTypesSync(context)
                    downloadTLMLastOffersSync(context)
                    downloadTLMAuthorizedFilesSync(context)
                    FormRequiredFieldsBlock(context).run()
                    getTLMMissingModels(context).takeIf { it.isNotEmpty() }?.let { TLMCollaborationspaceManager.downloadMissingTLMModelsSync(context, it) }
                    getTLMMissingArbos(context).takeIf { it.isNotEmpty() }?.let { TLMCollaborationspaceManager.downloadMissingTrees(context, it) }
                }
                Timber.d("DLOG - 3. client ?: CoreWebServiceManager.depCall.isGetDep.await() : ${(CoreWebServiceManager.depCall.isExecuted)} -  ${Thread.currentThread()}")
                // The user's organisations, which the first tasks are asked for.
                updateOrganizationsByWs(context)
                // The professional's rights and the case types, outside the telemedicine app.
                if (!ConfigManager.isTlmAppConfig()) {
                    if (User.getInstance().isPro()) UserRightsBlock(context).run()
                    fetchAllCaseTypes(context)
                }
                listener?.onGetAllDataDone()
            }
        }

        /**
         * Invokes AllUsefulAppDataLambda with callback on a new thread and returns at once.
         */
        fun getAllUsefulAppData(context: Context, callback: (Boolean) -> Unit) {
            thread {
                AllUsefulAppDataLambda(context, callback)()
            }
        }

        /**
         * Shows the progress dialog, then routes the user. Professionals load app data at once.
         * Patients first load organisation parameters, then either initialise identity data when
         * their identity is complete or go through the conciliation check. callback is passed down
         * each branch, and the conciliation branch reaches it through ConciliationListenerImpl.
         */
        fun getUserRequiredDataAndAppData(context: Context, rootAfterConnectionProcessListener: RootAfterConnectionProcessListener, callback: (Boolean) -> Unit) {
            Timber.d("DLOG - 3. getUserRequiredDataAndAppData - ${Thread.currentThread()}")
            UiDisplayerManager.showProgressDialog()
            val isPro = User.getInstance().isPro()

            Timber.d("DLOG - 5. isPro : $isPro && isCompleteIdentity : ${User.getInstance().isCompleteIdentity()} - ${Thread.currentThread()}")
            if (isPro) getAllUsefulAppData(context, callback)
            else {
                // getPatientOrganisationParamsSync is an ordinary blocking function, so it runs
                // here on the calling thread and runBlocking only waits for it.
                runBlocking {
                    getPatientOrganisationParamsSync(context)
                }
                Timber.d("DLOG - mode complete identity : ${User.getInstance().isCompleteIdentity()}")
                if (User.getInstance().isCompleteIdentity()) initRequiredPatientIdentityData(context, rootAfterConnectionProcessListener) { succeed ->
                    if (succeed) getAllUsefulAppData(context, callback)
                    else callback(false)
                }
                else {
                    // Time of the last conciliation request, compared below against
                    // System.currentTimeMillis, so it is in milliseconds.
                    val lastConciliationDemandDate = KeychainHelper.getLongValue(context, "last_conciliation_demand_date")
                    val timeBetweenConciliationRequestInHour = ConfigManager.getConfig().features.evenue.timeMinBetweenConciliationRequestInHour
                    Timber.d("DLOG - 5.1 lastConciliationDemandDate : $lastConciliationDemandDate < ${System.currentTimeMillis()} - ${Thread.currentThread()}")
                    // Conciliation is offered only when the last request is older than the
                    // configured gap. For example, a gap of 24 hours is 24 x 60 x 60 x 1000 =
                    // 86,400,000 ms, so a request made 23 hours ago goes straight to app data.
                    if (lastConciliationDemandDate < System.currentTimeMillis() - (timeBetweenConciliationRequestInHour * 60 * 60 * 1000)) {
                        Timber.d("DLOG - 5.2 Conciliation - ${Thread.currentThread()}")
                        val conciliationListener = ConciliationListenerImpl(context, callback, rootAfterConnectionProcessListener)
                        // The flow goes on only once the conciliation answers the listener. The
                        // default onCheckConciliation does nothing, so an implementation must
                        // override it for the flow to continue.
                        rootAfterConnectionProcessListener.onCheckConciliation(conciliationListener)
                    }
                    else getAllUsefulAppData(context, callback)
                }
            }
        }

        /**
         * Loads the cached case ids into User, then branches on whether a local patient matches
         * idNat. With no local patient it fetches the identity and then the cases. With a local
         * patient it optionally checks the health-case status first, then fetches the cases and,
         * on success, refreshes the identity before passing the result to callback.
         */
        fun initRequiredPatientIdentityData(context: Context, listener: RootAfterConnectionProcessListener, callback: (Boolean) -> Unit) {
            Timber.d("DLOG - 6. initRequiredPatientIdentityData - ${Thread.currentThread()}")
            val localCasesId = KeychainHelper.getStringList(context, "patient_cases_id_list")
            User.getInstance().casesIdList = localCasesId
            // let is called without ?. so the block always runs, and it is null when no local
            // patient matches idNat.
            CoreDatabaseReader.getPatientById(User.getInstance().idNat).let {
                Timber.d("DLOG - 6.1 initRequiredPatientIdentityData - ${it == null} - ${Thread.currentThread()}")
                if (it == null)
                    // The result is the patient object on success and false otherwise; only a
                    // patient object leads on to the cases download.
                    fetchUserPatientIdentityAndSaveInDbSync(context, listener) { result ->
                        if (result is PatientObject_Couchbase) getPatientCasesAndThemesByWsAndStoreThem(context, result, callback)
                        else callback(false)
                    }
                else {
                    // Wrapped so the health-check and no-check paths run the same sequence.
                    // updatePatientUserIdentityDataSync runs inside the cases callback, before
                    // this callback, so callback sees the refreshed User fields.
                    val getPatientCasesAndThemesRunable = Runnable {
                        getPatientCasesAndThemesByWsAndStoreThem(context, it) { succeed ->
                            if (succeed) {
                                updatePatientUserIdentityDataSync(context)
                            }
                            callback(succeed)
                        }
                    }
                    // Controlled by the connection feature flag checkHealthCaseStatus. When the
                    // check says not to continue, callback receives false and no cases are
                    // fetched.
                    if (ConfigManager.getConfig().features.connection.checkHealthCaseStatus) checkHealthCaseStatus(context, listener) { isContinue ->
                        Timber.d("DLOG - 9 CheckHealthCase : $isContinue - ${Thread.currentThread()}")
                        if (isContinue) getPatientCasesAndThemesRunable.run()
                        else callback(isContinue)
                    } else getPatientCasesAndThemesRunable.run()
                }
            }
        }
    }

}
