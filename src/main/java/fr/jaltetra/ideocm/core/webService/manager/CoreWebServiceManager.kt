/*
 * Builds and sends the app's back-end web service requests, all exposed as companion functions.
 * Asynchronous methods build a request from the signed-in User, keychain values or local database
 * keys, then enqueue it with a per-operation callback class. That callback passes the outcome to
 * the caller's WebserviceCallbackListener. The "Sync" variants call execute() on the calling
 * thread and return the Response, or null when offline or when the call throws. The companion also
 * holds the shared patient token dcrToken, mirrored in the keychain, and the depCall flag. Many
 * methods first check NetworkStateManager and report being offline as onFailure with
 * notConnectedCall, but several skip that check.
 */
package fr.jaltetra.ideocm.core.webService.manager

import android.content.Context
import android.os.Build
import android.util.Base64

import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.DeviceBeanProxy
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.DeletedEntriesRequest
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.PatientListResponse
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetProfessionWhitelisteResponse
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.RetrievePatientDocumentRequest
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAThemeSearchRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAThemesByParcoursProxy
import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.ListParcoursIdProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.AttachmentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeCreateRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeGetMotifAutorizedProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.RessourceId
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ClePatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.CreateFormMissingFieldsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.DomaineProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PossibleValue
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ChangeRecordStatusRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.GetRecordStatusRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.PatientXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.ProfessionnalXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchOrganisation
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchOrganisationParams
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchOrganisationRequest
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.SearchOrganisationResponse
import com.jaltetra.product.mrd.proxymobile.api.android.pec.model.Utilisateur
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.GetFirstTasksRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.ParamOrganisationProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.AccountUserRequest
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.FindProfessionnelsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PersonneFilterProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.SearchUserRequest
import com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.SearchDeletedEntriesRequest

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Constant
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ProxyTicketManager
import fr.jaltetra.ideocm.core.networking.CareTeamApiClient
import fr.jaltetra.ideocm.core.networking.ConnexionApiClient
import fr.jaltetra.ideocm.core.networking.CoordinationApiClient
import fr.jaltetra.ideocm.core.networking.DocumentsApiClient
import fr.jaltetra.ideocm.core.networking.EDemandeApiClient
import fr.jaltetra.ideocm.core.networking.IdentityApiClient
import fr.jaltetra.ideocm.core.networking.ObjectivesApiClient
import fr.jaltetra.ideocm.core.networking.ParcoursApiClient
import fr.jaltetra.ideocm.core.networking.ParticipantsApiClient
import fr.jaltetra.ideocm.core.networking.PpatStartupApiClient
import fr.jaltetra.ideocm.core.networking.SocleApiClient
import fr.jaltetra.ideocm.core.networking.UserAccountApiClient
import fr.jaltetra.ideocm.core.networking.UserInfoApiClient
import fr.jaltetra.ideocm.core.networking.WorkListApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.edocs.managers.EDocsManager

import java.io.File
import java.io.IOException
import java.util.ArrayList

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class CoreWebServiceManager {

    /**
     * State here lives for the whole process: dcrToken and depCall are shared by every caller,
     * with no synchronisation shown.
     */
    companion object {

        // TOKEN pour le portail Patient.
        var dcrToken: String? = null

        /** Whether getDepWs already ran in this process. */
        val depCall = DepCall()

        /** No 'dep' endpoint exists in the API: this only marks the after-sign-in step as done for the session. */
        fun getDepWs(context: Context) {
            // Only the flag changes; the context argument is not used.
            depCall.isExecuted = true
        }

        /**
         * The signed-in patient's cases (parcours/patientCases through RootWebserviceManager.fetchPatientCasesSync, with the
         * patient's IDEOCM key), or null when the patient has no such key or the request fails. No case links are sent.
         */
        fun fetchPatientCasesSynch(context: Context): PatientCasesResponse? {
            // This federator id is copied onto every case built below, whatever the key lookup
            // returns.
            val federatorId = User.getInstance().idFromIdNat
            // The IDEOCM key is read from the local database by the user's idNat; the next line
            // requires it in the form "domain;id".
            val ideoCmId = CoreDatabaseReader.getPatientIdByDomain(User.getInstance().idNat, fr.jaltetra.ideocm.core.webService.WebserviceDomain.IDEOCM)
            // A value with no ";" ends the method with null before any request is made.
            if (!ideoCmId.contains(";")) return null
            // Example: a stored key "D;42" is sent as domain "D" and id "42".
            val response = fr.jaltetra.ideocm.root.managers.RootWebserviceManager.fetchPatientCasesSync(context, ideoCmId.split(";")[0], ideoCmId.split(";")[1])
            // A null response and any non-2xx status both give null, the same result as a missing
            // key, so callers cannot tell the cases apart.
            if (response == null || !response.isSuccessful) return null
            // A missing body becomes an empty list; each case keeps its id as a string (null when
            // the id is null), the federator id and the original item.
            val cases = response.body().orEmpty().map { PatientCasesResponse.CasePatient(it.id?.toString(), federatorId, it) }
            // The second constructor argument is always null here.
            return PatientCasesResponse(cases, null)
        }

        /** The personalised contacts of the contact (pec/personalizeContact), as a map of lists. */
        fun getPersonalizeContactWS(webserviceCallbackListener: WebserviceCallbackListener, contactId: String, context: Context) {
            // A new client is built from the current ConfigManager.config on each call, as in
            // every method here. There is no connectivity check, so network errors reach the
            // listener through Retrofit's onFailure.
            val call = CareTeamApiClient(ConfigManager.config, context).api.getPersonalizeContact(contactId)
            // Both outcomes are forwarded unchanged, so the listener also receives error statuses
            // through onResponse.
            call.enqueue(object : retrofit2.Callback<Map<String, List<String>>> {
                override fun onResponse(call: Call<Map<String, List<String>>>, response: Response<Map<String, List<String>>>) {
                    webserviceCallbackListener.onResponse(call, response)
                }

                override fun onFailure(call: Call<Map<String, List<String>>>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }
            })
        }


        /**
         * Asks for label, activation, description, owning organisation and personalisation of the
         * given case types, without logos. The result goes to CasesTypeInfoCallback; there is no
         * connectivity check.
         */
        @JvmStatic
        fun fetchCasesTypeInfo(context: Context, wsCbListener: WebserviceCallbackListener, caseTypeIdList: List<Long>) {
            val parcoursApiClient = ParcoursApiClient(ConfigManager.config, context)
            val body = SearchTypeParcoursRequest()
            body.idsTypeParcours = caseTypeIdList
            body.returnLibelle(true)
            body.returnActivation(true)
            body.returnDescription(true)
            // Logos are left out here, while the synchronous overload asks for them resized.
            body.returnLogo(false)
            body.returnOrgaResponsable(true)
            body.returnPersonnalisation(true)
            parcoursApiClient.api.searchTypesParcours(body).enqueue(CasesTypeInfoCallback(wsCbListener))
        }

        /**
         * Blocks the calling thread on execute(). No connectivity check or try block, so an
         * IOException from the transport reaches the caller; a non-2xx status is returned as a
         * normal Response.
         */
        @JvmStatic
        fun fetchCasesTypeInfo(context: Context): Response<SearchTypeParcoursResponse> {
            val body = SearchTypeParcoursRequest()
            // An empty id list is sent, not null, unlike the asynchronous overload where the
            // caller supplies the ids.
            body.idsTypeParcours = listOf()
            body.returnLibelle(true)
            body.returnActivation(true)
            body.returnDescription(true)
            body.returnLogo(true)
            // The resize size applies only because returnLogo is true in this overload.
            body.resizeLogoSize(80)
            body.returnOrgaResponsable(true)
            body.returnPersonnalisation(true)

            val call = ParcoursApiClient(ConfigManager.config, context).api
                .searchTypesParcours(body)

            return call.execute()
        }


        /**
         * Builds the requester identity. For a patient, idNat must be "domain;id": "D;42" gives
         * domaine D, id 42, type FED and typeId ISO, and a value without ";" makes index [1]
         * throw. For anyone else the whole idNat is sent as an IDN id with no domain.
         */
        private fun createAskerProxy(): RessourceId{
            return RessourceId().apply {
                if (User.getInstance().isPatient()) {
                    domaine = User.getInstance().idNat.split(";")[0]
                    id = User.getInstance().idNat.split(";")[1]
                    type = "FED"
                    typeId = "ISO"
                } else {
                    id = User.getInstance().idNat
                    type = "IDN"
                }
            }
        }


        /**
         * For a patient, the assigned person is always the patient themself, whatever
         * assignedPersonId holds.
         */
        private fun createAssignedProxyById(assignedPersonId: String?): RessourceId{
            return RessourceId().apply {
                if (User.getInstance().isPatient()) {
                    domaine = User.getInstance().idNat.split(";")[0]
                    id = User.getInstance().idNat.split(";")[1]
                    type = "FED"
                    typeId = "ISO"
                } else {
                    // A null id for a non-patient leaves every field unset; postNewRequest then
                    // leaves this object out of the request.
                    if (assignedPersonId != null) {
                        type = "IDN"
                        id = assignedPersonId
                    }
                }
            }
        }



        /**
         * The patient case matches createAskerProxy. For other users a null id leaves an empty
         * RessourceId, which postNewRequest still sends as pourQui.
         */
        private fun createConcernedProxyById(concernedPersonId: String?): RessourceId{
            return RessourceId().apply {
                if (User.getInstance().isPatient()) {
                    domaine = User.getInstance().idNat.split(";")[0]
                    id = User.getInstance().idNat.split(";")[1]
                    type = "FED"
                    typeId = "ISO"
                } else {
                    if (concernedPersonId != null) {
                        // A patient id is sent as a federated id (domain;id), any other id as a national id.
                        if (IdUtil.getTypeByContactId(concernedPersonId) === IdUtil.ID_TYPES.PATIENT) {
                            // Example: a patient contact id "D;7" gives domaine D and id 7; a
                            // patient id without ";" throws at index [1].
                            domaine = concernedPersonId.split(";")[0]
                            id = concernedPersonId.split(";")[1]
                            type = "FED"
                            typeId = "ISO"
                        } else {
                            // Other contact ids are sent whole, with no domain or typeId.
                            type = "IDN"
                            id = concernedPersonId
                        }
                    }
                }
            }
        }

        /**
         * Asks for the record status of the patient whose id is stored under the keychain key
         * "idNat". The !! operators throw a NullPointerException when that value, the patient, its
         * key list or one of its keys is missing.
         */
        fun caseHealthStatusWS(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }

            // Set the proxy patient Object.
            val patientId = KeychainHelper.getStringValue(context, "idNat")!!
            val patientObject = CoreDatabaseReader.getPatientById(patientId)!!
            var ideodcr : String = ""

            // Get the patient ID "IDEODCR" for the same patient in different instances.
            val otherInstanceIdIdeoDCR = patientObject.patientKeyIdList!!
            // When more than one key has type IDEODCR, the last one in the list wins.
            for (key in otherInstanceIdIdeoDCR) {
                val patientKeyObject: PatientKeyObject = CoreDatabaseReader.getPatientKeyById(key)!!
                if (patientKeyObject.type == WebserviceDomain.IDEODCR.name) {
                    ideodcr = patientKeyObject.id!!
                }
            }

            // Being offline and having no IDEODCR key are both reported as notConnectedCall, so
            // the listener cannot tell them apart.
            if (ideodcr == "") {
                // if the patient who make the request hasn't a ideodcr --> don't make the request
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }
            val body = GetRecordStatusRequest()
            val patientXDSProxy = PatientXDSProxy()

            // The key is split at "@": "123@dom" gives idPatient 123 and domaine dom. Without an
            // "@", both substringBefore and substringAfter return the whole string, so the id and
            // the domain get the same value.
            patientXDSProxy.idPatient = ideodcr.substringBefore("@")
            patientXDSProxy.displayName = patientObject.lastName
            patientXDSProxy.givenName = patientObject.firstName
            patientXDSProxy.domaine = ideodcr.substringAfter("@")

            // Set the proxy actor Object.
            val confessionnalXDSProxy = ProfessionnalXDSProxy()
            // The actor is the patient: it uses the same id and names and is flagged
            // isActorPatient.
            confessionnalXDSProxy.idNat = ideodcr.substringBefore("@")
            confessionnalXDSProxy.displayName = patientObject.lastName
            confessionnalXDSProxy.givenName = patientObject.firstName
            confessionnalXDSProxy.isActorPatient = true
            body.patient = patientXDSProxy
            body.actor = confessionnalXDSProxy

            // The result goes to CaseHealthStatusCallback, which passes it to the listener.
            val patientApiClient = ParticipantsApiClient(ConfigManager.config, context)
            patientApiClient.api.getRecordStatus(body).enqueue(CaseHealthStatusCallback(webserviceCallbackListener))
        }

        /**
         * Sets the patient's record status using the same keychain, database and IDEODCR key
         * lookup as caseHealthStatusWS, with the same !! failure cases. This method has no
         * connectivity check, and it builds the client before the lookup.
         */
        fun changeStatusHealthCaseWS(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            val patientApiClient = ParticipantsApiClient(ConfigManager.config, context)

            // set the proxy patient Object.
            val patientId = KeychainHelper.getStringValue(context, "idNat")!!
            val patientObject = CoreDatabaseReader.getPatientById(patientId)!!
            var ideodcr : String = ""

            // Get the patient ID "IDEODCR" for the same patient in different instances.
            val otherInstanceIdIdeoDCR = patientObject.patientKeyIdList!!
            for (key in otherInstanceIdIdeoDCR) {
                val patientKeyObject: PatientKeyObject = CoreDatabaseReader.getPatientKeyById(key)!!
                if (patientKeyObject.type == WebserviceDomain.IDEODCR.name) {
                    ideodcr = patientKeyObject.id!!
                }
            }
            // Here the method returns without calling the listener, so no callback arrives when
            // the patient has no IDEODCR key.
            if (ideodcr == "") {
                // if the patient who make the request hasn't a ideodcr --> don't make the request
                return
            }

            // Loading body
            val body = ChangeRecordStatusRequest()
            // The status "A" and PresencePasswordEnum.NONE are fixed, so callers cannot choose
            // other values.
            body.status = "A"
            body.presencePassword = ChangeRecordStatusRequest.PresencePasswordEnum.NONE
            val patientXDSProxy = PatientXDSProxy()
            // Same "@" split as in caseHealthStatusWS: "123@dom" gives id 123 and domain dom.
            patientXDSProxy.idPatient = ideodcr.substringBefore("@")
            patientXDSProxy.displayName = patientObject.lastName
            patientXDSProxy.givenName = patientObject.firstName
            patientXDSProxy.domaine = ideodcr.substringAfter("@")

            // Set the proxy actor Object.
            val confessionnalXDSProxy = ProfessionnalXDSProxy()
            confessionnalXDSProxy.idNat = ideodcr.substringBefore("@")
            confessionnalXDSProxy.displayName = patientObject.lastName
            confessionnalXDSProxy.givenName = patientObject.firstName
            confessionnalXDSProxy.isActorPatient = true
            body.patient = patientXDSProxy
            body.actor = confessionnalXDSProxy

            // ChangeStatusHealthCaseCallback passes the outcome to the listener.
            patientApiClient.api.setRecordStatus(body).enqueue(ChangeStatusHealthCaseCallback( webserviceCallbackListener))
        }


        /**
         * The proxy ticket is read from ProxyTicketManager at call time and is the only argument
         * of the request. There is no connectivity check.
         */
        @JvmStatic
        fun checkPatientEligible(context: Context, wsListener: WebserviceCallbackListener) {
            val parcoursApiClient = ParcoursApiClient(ConfigManager.config, context)
            parcoursApiClient.api.eligibilitePatient(ProxyTicketManager.getProxyTicket())
                .enqueue(PatientEligibleCallback(wsListener))
        }

        /**
         * Downloads one document for the given patient, acting as the given user, and hands the
         * response and the context to DownloadDocumentCallback.
         */
        fun downloadDocument(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            user: User,
            patientObject: PatientObject_Couchbase,
            documentUniqueId: String?,
            repositoryUniqueId: String?
        ) {
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }
            // The client is built after the connectivity check, so an offline call returns before
            // any client exists.
            val documentsApiClient = DocumentsApiClient(ConfigManager.config, context)

            val retrievePatientDocumentRequest = RetrievePatientDocumentRequest()
            // Set the proxy actor Object.
            val professionnalXDSProxy = com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy().apply {
                displayName = user.lastName
                givenName = user.firstName
                isActorPatient = user.isPatient()
            }
            // Set the proxy patient Object.
            val patientXDSProxy = com.jaltetra.product.mrd.proxymobile.api.android.documents.model.PatientXDSProxy().apply {
                givenName = patientObject.firstName
                displayName = patientObject.lastName
            }
            // ID National value
            val idNatValue = EDocsManager.getPatientIdByDomainAndPatientId(patientObject.federatorId!!, WebserviceDomain.IDEODCR)
            // federatorId!! throws when the patient has no federator id. When there is no IDEODCR
            // id, the empty result is reported as notConnectedCall, the same as being offline.
            if (idNatValue.isEmpty()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }
            // The id is expected as "domain;id": "D;42" gives domaine D and idPatient 42, and a
            // non-empty value without ";" throws at index [1].
            patientXDSProxy.domaine = idNatValue.split(";")[0]
            patientXDSProxy.idPatient = idNatValue.split(";")[1]
            // A patient acts under their own IDEODCR patient id; a professional acts under their
            // idNat.
            professionnalXDSProxy.idNat = if (user.isPatient()) patientXDSProxy.idPatient else user.idNat
            // A null document or repository id leaves that field unset.
            documentUniqueId?.let { retrievePatientDocumentRequest.idDocumentUnique = documentUniqueId }
            repositoryUniqueId?.let { retrievePatientDocumentRequest.idRepositoryUnique = repositoryUniqueId }
            retrievePatientDocumentRequest.patient = patientXDSProxy
            retrievePatientDocumentRequest.actor = professionnalXDSProxy

            // Add the patient token (Portail Patient).
            val token = this.dcrToken
            // dcrToken is first copied into a local val because a mutable companion property
            // cannot be smart-cast after the null check.
            if (token != null) {
                retrievePatientDocumentRequest.patientToken = token
            }

            documentsApiClient.api.downloadDocument(retrievePatientDocumentRequest).enqueue(DownloadDocumentCallback(webserviceCallbackListener, context))
        }

        /**
         * Parses each case id and patientIdp with toLong(), so a non-numeric value throws
         * NumberFormatException before any request. Example: cases ["3","5"] and patient "9" give
         * parcoursIds [3,5] with patientId 9.
         */
        fun fetchAllThemesByCases(
            context: Context,
            wsListener: WebserviceCallbackListener,
            patientIdp: String,
            casesIdList: List<String>?,
            uidsList: List<String>?,
            getImages: Boolean? = false
        ) {
            val dpoAsApiClient = ObjectivesApiClient(ConfigManager.config, context)
            val parcoursIds = ListParcoursIdProxy()
            val parcoursIdsList: MutableList<Long> = ArrayList()
            casesIdList?.forEach {
                parcoursIdsList.add(it.toLong())
            }
            parcoursIds.parcoursIds = parcoursIdsList
            parcoursIds.patientId = patientIdp.toLong()
            val body = DPOAThemeSearchRequestProxy()

            // With a null casesIdList the whole parcours block, including the patient id, is left
            // off the body; patientIdp is still parsed above.
            casesIdList?.let {
                body.parcoursIds = parcoursIds
            }

            body.uids = uidsList
            // getImages defaults to false; an explicit null is sent as null.
            body.returnImages = getImages
            dpoAsApiClient.api.getThemes(body).enqueue(ThemesByCasesCallback(wsListener))

        }

        /**
         * Builds the same body as fetchAllThemesByCases but never sets returnImages. Only
         * execute() is inside the try, so any exception there gives null, while toLong failures
         * still reach the caller. There is no connectivity check, so offline use also ends in null
         * through the catch.
         */
        fun fetchAllThemesByCasesSync(
            context: Context,
            patientIdp: String,
            casesIdList: List<String>?,
            uidsList: List<String>?
        ): Response<DPOAThemesByParcoursProxy>? {
            val dpoAsApiClient = ObjectivesApiClient(ConfigManager.config, context)
            val parcoursIds = ListParcoursIdProxy()
            val parcoursIdsList: MutableList<Long> = ArrayList()
            casesIdList?.forEach {
                parcoursIdsList.add(it.toLong())
            }
            parcoursIds.parcoursIds = parcoursIdsList
            parcoursIds.patientId = patientIdp.toLong()
            val body = DPOAThemeSearchRequestProxy()

            casesIdList?.let {
                body.parcoursIds = parcoursIds
            }
            body.uids = uidsList
            return try {
                dpoAsApiClient.api.getThemes(body).execute()
            }catch (e: Exception) {
                null
            }

        }


        /**
         * Calls createRecord with the case, patient and professional ids and a fixed null fourth
         * argument. The outcome goes to CaseFileAccessCallback.
         */
        fun fetchCaseFileAccess(webserviceCallbackListener: WebserviceCallbackListener, context: Context, caseId: String?, idPatient: String?, idPro: String) {
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable());
                return
            }
            val parcoursApiClient = ParcoursApiClient(ConfigManager.config, context)

            parcoursApiClient.api.createRecord(caseId, idPatient, idPro, null).enqueue(CaseFileAccessCallback(webserviceCallbackListener))
        }

        /**
         * Sends the DCR ids to the coordination service's searchDeletedEntries, with no
         * connectivity check. fetchInformationToDelete queries the worklist service instead.
         */
        fun fetchEdocWorklistPatientsToDelete(webserviceCallbackListener: WebserviceCallbackListener, context: Context, dcrIdList: List<String>) {
            val coordinationApiClient = CoordinationApiClient(ConfigManager.config, context)
            val searchDeletedEntriesRequest = DeletedEntriesRequest()
            searchDeletedEntriesRequest.dcrIdList = dcrIdList

            coordinationApiClient.api.searchDeletedEntries(searchDeletedEntriesRequest).enqueue(EdocWorklistDeleteCallback(webserviceCallbackListener))
        }

        /**
         * Needs both the PATIENT and the IDEOCM key of the signed-in user.
         */
        @JvmStatic
        fun fetchFirstTasks(context: Context, wsListener: WebserviceCallbackListener, organisationId: String) {
            if (!NetworkStateManager.isAppConnected()) {
                wsListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }
            val patientKeyObject = CoreDatabaseReader.getPatientKeyByDomain(User.getInstance().idNat, WebserviceDomain.PATIENT)
            val ideocmKeyObject = CoreDatabaseReader.getPatientKeyByDomain(User.getInstance().idNat, WebserviceDomain.IDEOCM)

            // A missing key shows a long snackbar and a debug log, then returns without calling
            // wsListener, so the caller gets no callback in this case.
            if (patientKeyObject == null) {
                val errorMsg = context.getString(R.string.ws_fetchFirstTasks_patientkey_null)
                UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
                Timber.d("DLOG - Erreur - fetchFirstTasks - patientKey is null")
                return
            }
            if(ideocmKeyObject == null) {
                val errorMsg = context.getString(R.string.ws_fetchFirstTasks_ideocm_key_null)
                UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
                Timber.d("DLOG - Erreur - fetchFirstTasks- cmKey is null")
                return
            }
            // Each key's id and domain value are turned into an HL7 id by IdUtil; both ids and the
            // organisation id form the request.
            val patientKeyHl7Id: String = IdUtil.getHl7IdFromPatientIdSecond(patientKeyObject.keyId, patientKeyObject.domainValue)
            val ideocmHl7Id: String = IdUtil.getHl7IdFromPatientIdSecond(ideocmKeyObject.keyId, ideocmKeyObject.domainValue)
            Timber.d("DLOG - fetchFirstStep - patientKeyId:$patientKeyHl7Id - cmKeyId:$ideocmHl7Id")
            val request = GetFirstTasksRequestProxy()
            request.idNatPatient = patientKeyHl7Id
            request.idNatIdeocm = ideocmHl7Id

            request.idOrganisation = organisationId

            val coordinationApiClient = PpatStartupApiClient(ConfigManager.config, context)

            coordinationApiClient.api.getFirstTasks(request).enqueue(FirstTasksCallback(wsListener))
        }

        /**
         * Asks the worklist service which of the given case and patient ids are deleted entries,
         * with no connectivity check.
         */
        fun fetchInformationToDelete(webserviceCallbackListener: WebserviceCallbackListener,
                                     context: Context, idParcoursList: List<String>, idPatientList: List<String>) {
            val workListApiClient = WorkListApiClient(ConfigManager.config, context)

            val searchDeletedEntriesRequest = SearchDeletedEntriesRequest()
            searchDeletedEntriesRequest.idParcoursList(idParcoursList)
            searchDeletedEntriesRequest.idPatientList(idPatientList)

            workListApiClient.api.searchDeletedEntries(searchDeletedEntriesRequest).enqueue(InformationToDeleteCallback(webserviceCallbackListener))
        }

        /**
         * Defaults: locale "fr_FR", and null repos and tags; each is passed to getLabels exactly
         * as given, nulls included.
         */
        @JvmStatic
        fun fetchLabels(context: Context, webserviceCallbackListener: WebserviceCallbackListener, local: String? = "fr_FR", repos: List<String?>? = null, tags: List<String?>? = null) {
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }
            val socleApiClient = SocleApiClient(ConfigManager.config, context)
            socleApiClient.api.getLabels(local, repos, tags).enqueue(LabelsCallback(webserviceCallbackListener))
        }

        /**
         * Fetches the allowed request motives. A null requestTypeId leaves demandeType unset, so
         * the request carries no type.
         */
        fun fetchMotivesByRequestTypeId(webserviceCallbackListener: WebserviceCallbackListener, context: Context, requestTypeId: String? = null) {
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }
            val eDemandeApiClient = EDemandeApiClient(ConfigManager.config, context)

            val demandeGetMotifAutorizedProxy = DemandeGetMotifAutorizedProxy()
            // Set the request type if it's not null.
            requestTypeId?.let { demandeGetMotifAutorizedProxy.demandeType = requestTypeId }

            eDemandeApiClient.api.getDemandeMotifAutorized(demandeGetMotifAutorizedProxy).enqueue(MotivesCallback(webserviceCallbackListener))
        }

        /**
         * No connectivity check here, unlike the synchronous variant.
         */
        @JvmStatic
        fun fetchOrganizationsConfiguration(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            val ppatApiService = PpatStartupApiClient(ConfigManager.config, context)

            ppatApiService.api.getOrganizations().enqueue(OrganizationsConfigurationCallback(webserviceCallbackListener))
        }

        /**
         * Returns null when offline or when building or executing the call throws, and the
         * exception is logged. A non-2xx Response is still returned as is.
         */
        @JvmStatic
        fun fetchOrganizationsConfigurationSync(context: Context): Response<List<ParamOrganisationProxy>>? {
            var response : Response<List<ParamOrganisationProxy>>? = null
            if (NetworkStateManager.isAppConnected()) {
                try {
                    val ppatApiService = PpatStartupApiClient(ConfigManager.config, context)
                    response = ppatApiService.api.getOrganizations().execute()
                } catch (e: Exception) {
                    Timber.e("DLOG - CoreWebServiceManager - fetchOrganizationsConfigurationSync - fails - $e")
                }
            }
            return response
        }


        /**
         * Every filter defaults to null and is passed positionally to getPatients. There is no
         * connectivity check.
         */
        @JvmStatic
        fun fetchPatientByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            offset: Int? = null,
            limit: Int? = null,
            xdsRecord: Boolean? = null,
            idPatient: String? = null,
            cases: Boolean? = null,
            nameFilter: String? = null,
            organizationIdFilter: String? = null,
            caseTypeList: List<Long?>? = null,
            allowedCaseTypeList: List<Long?>? = null
        ): Call<*> {
            val coordinationApiClient = CoordinationApiClient(ConfigManager.config, context)

            val patientListResponseCall: Call<PatientListResponse> = coordinationApiClient.api.getPatients(
                    offset,
                    limit,
                    xdsRecord,
                    cases,
                    idPatient,
                    nameFilter,
                    organizationIdFilter,
                    caseTypeList,
                    allowedCaseTypeList
            )
            patientListResponseCall.enqueue(PatientByWsCallback(webserviceCallbackListener))
            // Returning the enqueued call lets the caller keep a handle on it, for example to
            // cancel it.
            return patientListResponseCall
        }

        /**
         * Looks up the signed-in user's own account by the login stored under "user_login", with
         * the account type UID.
         */
        fun fetchPersonnalInfoUser(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }
            val userInfoApiService = UserInfoApiClient(ConfigManager.config, context)
            var loginUser = KeychainHelper.getStringValue(context, "user_login")
            // A missing login is sent as an empty idUser rather than stopping the request.
            if (loginUser == null) loginUser = ""

            val accountUserRequest = AccountUserRequest()
            accountUserRequest.idUser = loginUser
            accountUserRequest.accountTypeID = AccountUserRequest.AccountTypeIDEnum.UID

            userInfoApiService.api.getUser(accountUserRequest).enqueue(PersonnalInfoUserCallback(webserviceCallbackListener))
        }

        /**
         * Returns null when offline or on any exception, and the exception is logged. A missing
         * login is sent as an empty idUser.
         */
        fun fetchPersonnalInfoUserSync(context: Context): Response<InformationsPersonneProxy>?{
            if (NetworkStateManager.isAppConnected()) {
                var response : Response<InformationsPersonneProxy>? = null
                val userInfoApiService = UserInfoApiClient(ConfigManager.config, context)
                var loginUser = KeychainHelper.getStringValue(context, "user_login")
                if (loginUser == null) loginUser = ""

                val accountUserRequest = AccountUserRequest()
                accountUserRequest.idUser = loginUser
                accountUserRequest.accountTypeID = AccountUserRequest.AccountTypeIDEnum.UID

                try{
                    response = userInfoApiService.api.getUser(accountUserRequest).execute()
                    }
                catch(e:Exception){
                    Timber.e("DLOG - CoreWebServiceManager - fetchPersonnalInfoUserSync - fails - $e")
                }
                return response
            }
            return null
        }


        /**
         * Searches professionals by national ids and an optional name. NOM, PRENOM and PROFESSION
         * are always requested, then the caller's extra attributes, then PHOTO when getPhoto is
         * true. Example: extras [SPECIALITES] with getPhoto true give NOM, PRENOM, PROFESSION,
         * SPECIALITES, PHOTO, and the specialite flag is set. Extras that repeat a base attribute
         * appear twice in the list.
         */
        @JvmStatic
        fun fetchProDataByWs(context: Context,
                             webserviceCallbackListener: WebserviceCallbackListener, proNatIdList: List<String>, search: String? = null, getPhoto: Boolean = false, complementaryAttributes: List<FindProfessionnelsRequestProxy.PersonneReturnAttrsEnumEnum> = listOf(),) {

            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }
            val userAccountApiClient = UserAccountApiClient(ConfigManager.config, context)

            val attrs = mutableListOf(
                FindProfessionnelsRequestProxy.PersonneReturnAttrsEnumEnum.NOM,
                FindProfessionnelsRequestProxy.PersonneReturnAttrsEnumEnum.PRENOM,
                FindProfessionnelsRequestProxy.PersonneReturnAttrsEnumEnum.PROFESSION
            )
            attrs.addAll(complementaryAttributes)

            if (getPhoto) {
                attrs.add(FindProfessionnelsRequestProxy.PersonneReturnAttrsEnumEnum.PHOTO)
            }
            val prosFilter = FindProfessionnelsRequestProxy()
            prosFilter.personneFilter = PersonneFilterProxy().idNat(proNatIdList)

            // A non-null search adds a name filter on top of the id filter.
            search?.let {
                prosFilter.personneFilter.nom = search
            }
            prosFilter.personneReturnAttrsEnum = attrs
            val searchUserRequest = SearchUserRequest()
            searchUserRequest.findProfessionnelsRequestProxy = prosFilter
            // The account id "PRO" and a photo resize to 150 are always sent, whether or not PHOTO
            // was requested.
            searchUserRequest.compteApplicatifId = "PRO"
            searchUserRequest.resizePhoto(true)
            searchUserRequest.resizePhotoSize = 150

            // SPECIALITES can only come from complementaryAttributes, because the base list never
            // contains it.
            if(attrs.contains(FindProfessionnelsRequestProxy.PersonneReturnAttrsEnumEnum.SPECIALITES)){
                searchUserRequest.specialite(true)
            }
            userAccountApiClient.api.searchUsers(searchUserRequest).enqueue(ProDataByWsCallback(webserviceCallbackListener))
        }

        /**
         * Fetches the security policy for the given login, passed unchanged.
         */
        fun fetchSecurityPolicy(context: Context, webserviceCallbackListener: WebserviceCallbackListener, login: String) {
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }
            val userAccountApiClient = UserAccountApiClient(ConfigManager.config, context)
            userAccountApiClient.api.getSecurityPolicy(login).enqueue(SecurityPolicyCallback(webserviceCallbackListener))
        }

        /**
         * Asks the server for the temporary id of a case, by its UUID, with no connectivity check.
         */
        fun fetchTempCaseId(context: Context, wsCb: WebserviceCallbackListener, caseUuid: String) {
            val api = ParcoursApiClient(ConfigManager.config, context)
            api.api.getOrCreateTmpId(caseUuid).enqueue(TempCaseIdCallback(wsCb))
        }

        /**
         * The result goes to UserRightsCallback.
         */
        @JvmStatic
        fun fetchUserRights(context: Context, webserviceCallbackListener: WebserviceCallbackListener) {
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }
            val socleApiClient = SocleApiClient(ConfigManager.config, context)

            socleApiClient.api.getRights().enqueue(UserRightsCallback(webserviceCallbackListener))
        }

        /**
         * Returns null when offline or when execute() throws, and the exception is logged;
         * otherwise the Response, which may be non-successful.
         */
        @JvmStatic
        fun fetchUserRightsSync(context: Context): Response<List<String>>? {
            var response: Response<List<String>>? = null
            if (NetworkStateManager.isAppConnected()) {
                val socleApiClient = SocleApiClient(ConfigManager.config, context)
                try {
                    response = socleApiClient.api.getRights().execute()
                } catch (e: Exception) {
                    Timber.e("DLOG - CoreWebserviceManager - fetchUserRightsSync - fails - $e")
                }
            }
            return response
        }

        /**
         * Same null rules as fetchUserRightsSync: null when offline or on an exception, the
         * Response otherwise.
         */
        @JvmStatic
        fun getProfessionWhitelistSynch(context: Context): Response<GetProfessionWhitelisteResponse>? {
            var response: Response<GetProfessionWhitelisteResponse>? = null
            if (NetworkStateManager.isAppConnected()) {
                val docApiClient = DocumentsApiClient(ConfigManager.config, context)
                try {
                    response = docApiClient.api.getProfessionWhiteliste().execute()
                } catch (e: Exception) {
                    Timber.e("DLOG - CoreWebserviceManager - getProfessionWhitelist - fails - $e")
                }
            }
            return response
        }

        /**
         * Depends on the user type at call time: a patient reloads the token from the keychain
         * (null if none is stored), and any other user has it deleted from both the keychain and
         * memory, so a token left by an earlier patient session is dropped.
         */
        @JvmStatic
        fun initDcrToken(context: Context){
            Timber.i("DLOG - initDcrToken if patient get it from keychain - if pro clear keychain + ram")
            if (User.getInstance().isPatient()) {
                this.dcrToken =  KeychainHelper.getStringValue(context, "patient_token")
            } else  {
                KeychainHelper.removeValue(context, "patient_token")
                this.dcrToken = null
            }
        }

        @JvmStatic
        fun insertPatientToken(dcrToken: String?, context: Context?) {
            // A null token, a token equal to the one in memory, or a missing context is ignored,
            // so this method cannot clear the token; only initDcrToken does that.
            if ((dcrToken == this.dcrToken) || dcrToken == null || context == null) {
                return
            }
            Timber.i("DLOG - insertPatientToken upd dcr token on ram + keychain")

            // The keychain is written before memory, so the two hold the same value once the
            // method returns.
            KeychainHelper.setStringValue(context, dcrToken, "patient_token")
            this.dcrToken = dcrToken
        }

        /**
         * Creates a request through the e-demand service from the signed-in user, the concerned
         * and assigned persons, the motives, a description and files. Offline, it reports
         * notConnectedCall and sends nothing.
         */
        @JvmStatic
        fun postNewRequest(webserviceCallbackListener: WebserviceCallbackListener,
                           context: Context,
                           concernedPersonId: String?,
                           requestTypeId: String,
                           motivesList: List<Pair<String, String>>,
                           description: String,
                           attachmentsList: List<File>,
                           assignedPersonId: String?) {

            if (NetworkStateManager.isAppConnected()) {
                val eDemandeApiClient = EDemandeApiClient(ConfigManager.config, context)

                // Set the proxy asker Object.
                val askerProxy = createAskerProxy();

                // Set the proxy concerned Object.
                val concernedProxy = createConcernedProxyById(concernedPersonId);

                // Set the proxy assigned Object.
                val assignedProxy = createAssignedProxyById(assignedPersonId);

                // The motive pairs are split into two lists with the same order:
                // [("C1","L1"),("C2","L2")] gives codes [C1,C2] and labels [L1,L2].
                val codeMotifList: MutableList<String?> = ArrayList()
                val labelMotifList: MutableList<String?> = ArrayList()
                motivesList.forEach {
                    codeMotifList.add(it.first)
                    labelMotifList.add(it.second)
                }
                val httpAttachments: MutableList<AttachmentProxy> = ArrayList()

                // Each file is read whole into memory and Base64-encoded with DEFAULT flags. An
                // IOException from readBytes is not caught and leaves the method before any
                // request is sent.
                attachmentsList.forEach() { file ->
                    val attachment = AttachmentProxy()
                    attachment.fileName = file.name
                    // The MIME type comes from the file name through Constant, not from the file
                    // content.
                    attachment.typeContent = Constant.getMimeTypeByFileName(file.name)
                    attachment.content = Base64.encodeToString(
                        file.readBytes(),
                        Base64.DEFAULT
                    )
                    // One asker object is shared as the attachment sender, the demandeur and the
                    // actor.
                    attachment.from = askerProxy
                    httpAttachments.add(attachment)
                }
                val demandCreateRequest = DemandeCreateRequestProxy()
                demandCreateRequest.demandeur = askerProxy
                demandCreateRequest.pourQui = concernedProxy
                // executant is set only when an id was given, even for a patient, whose assigned
                // proxy ignores that id.
                if (assignedPersonId != null) {
                    demandCreateRequest.executant = assignedProxy
                }
                demandCreateRequest.type = requestTypeId
                demandCreateRequest.codeMotif = codeMotifList
                demandCreateRequest.description = description
                demandCreateRequest.libelleMotif = labelMotifList
                demandCreateRequest.attachments = httpAttachments
                demandCreateRequest.actor = askerProxy
                // requestorIdNat carries the raw idNat, not split even when it is in "domain;id"
                // form.
                demandCreateRequest.requestorIdNat = User.getInstance().idNat

                eDemandeApiClient.api.createDemande(demandCreateRequest).enqueue(PostNewRequestCallback(webserviceCallbackListener))
            } else {
                val throwable = Throwable()
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, throwable)
                return
            }
        }

        /**
         * Registers the device's push token; the stored "notifs_push_id" is sent as identifier
         * only when the keychain has one.
         */
        fun registerDeviceWs(context: Context, webserviceCallbackListener: WebserviceCallbackListener, token: String) {
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
                return
            }

            val connexionApiClient = ConnexionApiClient(ConfigManager.config, context)

            val deviceBeanProxy = DeviceBeanProxy()
            deviceBeanProxy.pushToken = token
            val notifsPushId =  KeychainHelper.getStringValue(context, "notifs_push_id")
            if (notifsPushId != null) {
                deviceBeanProxy.identifier = notifsPushId
            }
            // Example: manufacturer "X" and model "Y" give the display name "X Y".
            deviceBeanProxy.displayName = Build.MANUFACTURER + " " + Build.MODEL
            connexionApiClient.api.registerDevice(deviceBeanProxy).enqueue(RegisterDeviceCallback(webserviceCallbackListener))
        }










        /**
         * Requests the allowed values of one identity form field, with no connectivity check.
         */
        fun searchIdentityFieldPossibleValue(
            context: Context,
            wsCb: WebserviceCallbackListener,
            fieldId: String
        ) {
            val api = IdentityApiClient(ConfigManager.config, context)
            api.api.getPossibleValues(fieldId).enqueue(PossibleValueCallback(wsCb))
        }

        /**
         * Returns null when offline or when execute() throws, and the exception is logged; a
         * non-2xx Response is returned as is.
         */
        fun searchIdentityFieldPossibleValueSync(
            context: Context,
            fieldId: String
        ): Response<PossibleValue>? {
            if (NetworkStateManager.isAppConnected()) {
                val identityApiClient = IdentityApiClient(ConfigManager.config, context)
                try {
                    return identityApiClient.api.getPossibleValues(fieldId).execute()
                } catch (e: Exception) {
                    Timber.e("DLOG - searchIdentityFieldPossibleValueSynch - fails - $e")
                }
            }
            return null
        }

        /**
         * Same null rules as searchIdentityFieldPossibleValueSync, for the required fields of the
         * identity form.
         */
        fun searchIdentityFormRequiredFieldsSync(context: Context): Response<ConfigurationResponse>? {
            if (NetworkStateManager.isAppConnected()) {
                val identityApiClient = IdentityApiClient(ConfigManager.config, context)
                try {
                    return identityApiClient.api.createFormRequiredFields().execute()
                } catch (e: Exception) {
                    Timber.e("DLOG - searchIdentityFormRequiredFieldsSync - fails - $e")
                }
            }
            return null
        }


        /**
         * A null cle still sends the request, with a null patientId and a domain whose key is
         * null.
         */
        fun searchPatientInformationMissingFields(context: Context, webserviceCallbackListener: WebserviceCallbackListener, cle: ClePatientProxy?) {
            if (NetworkStateManager.isAppConnected()) {
                val identityApiClient = IdentityApiClient(ConfigManager.config, context)
                val request = CreateFormMissingFieldsRequest()
                request.patientId = cle?.idp
                val domaineProxy = DomaineProxy()
                domaineProxy.cle = cle?.cleDomaine
                request.domaine = domaineProxy
                identityApiClient.api.createFormMissingFields(request).enqueue(MissingFieldsCallback(webserviceCallbackListener))
            } else {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.notConnectedCall, Throwable())
            }
        }


        // Synch CAREteam.
        @JvmStatic
        @Throws(IOException::class)
        fun synchFetchOrganization(context: Context): Response<SearchOrganisationResponse> {
            // Blocks on execute() and declares IOException for Java callers; there is no
            // connectivity check. Of the search options, only metadata is requested, and
            // deactivated organisations are excluded.
            val orgaParams = SearchOrganisationParams()
            orgaParams.setServices(false)
            orgaParams.setServiceWithSouscriptionAuto(false)
            orgaParams.setContrats(false)
            orgaParams.setMetadonnees(true)
            orgaParams.setDesactives(false)
            orgaParams.setModelesRecompenses(false)
            val orgaMetas: SearchOrganisation = SearchOrganisation()
            // An empty metadata list is sent, not null.
            orgaMetas.setMetadonnees(emptyList())
            orgaMetas.setParams(orgaParams)
            val searchOrganisationRequest = SearchOrganisationRequest()
            var utilisateur: Utilisateur? = Utilisateur()
            searchOrganisationRequest.setUtilisateur(utilisateur)
            // The user is read back from the request, so the id is set on the object the request
            // holds; the null check covers a getter that returns null.
            utilisateur = searchOrganisationRequest.getUtilisateur()
            if (utilisateur != null) {
                utilisateur.setId(User.getInstance().idNat)
            }
            searchOrganisationRequest.setSearchOrganisation(orgaMetas)

            // Call
            val keysList = CoreDatabaseReader.getAllPatientKeysByPatientId(User.getInstance().idNat)
            val domainsList: MutableList<String?> = ArrayList()
            for (patientKeyObject in keysList) {
                domainsList.add(patientKeyObject.domainValue)
            }

            searchOrganisationRequest.setDomains(domainsList)

            return CareTeamApiClient(ConfigManager.config, context).api.searchOrganisations(searchOrganisationRequest).execute()
            }

    }
}
