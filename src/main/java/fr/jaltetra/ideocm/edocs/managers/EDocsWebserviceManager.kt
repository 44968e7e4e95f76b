/*
 * Builds and sends the document web-service requests for one patient record: upload, list, single
 * fetch, delete, annexes, confidentiality change, rights lookup, recent-document journal and
 * document history. Every function checks NetworkStateManager.isAppConnected() before sending
 * anything; when offline, it calls the listener's onNotConnected with
 * WebserviceCallbackListener.notConnectedCall instead of onFailure. When online, it assembles an
 * actor identity and a patient identity from the User singleton, the local patient objects and a
 * patient key in the "domain;id" form, and attaches CoreWebServiceManager.dcrToken when one is
 * present. It then enqueues the Retrofit call on a DocumentsApiClient created for that call.
 * Results arrive asynchronously through the listener's onResponse or onFailure, and most functions
 * first hand the patient token in the response body to CoreWebServiceManager.insertPatientToken.
 */
package fr.jaltetra.ideocm.edocs.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.CleDI
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DeleteDocumentRequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DeleteDocumentResponse
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentAnnexes
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentHistories
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentHistory
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetAnnexeRequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetHistoryRequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetPatientDocumentRequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetPatientDocumentsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRightsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentiteActor
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentitePatient
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.JournalRequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityRequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityResponse
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.PatientXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ReponseGetDroit
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ResponseSearchDocument
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ResponseSearchOneDocument
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.SubmissionDocumentResponse
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UploadPatientDocumentCDARequest
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UserDocumentAdd

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumConfidentialityLevel
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PersonObject
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.DocumentsApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor

import java.text.Normalizer

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no instance state, and every entry point is in the companion object, so callers never
 * create an instance of this class.
 */
class EDocsWebserviceManager {

    companion object {

        /**
         * Upload Document
         * @param context Activity Context
         * @param webserviceCallbackListener Webservice Callback onResponse onFailure
         * @param infoDocument DocumentPatient Data Object
         * @param patientObject PatientObject_Couchbase Data Object
         * @param patientKeyDCR Patient DCR
         * @param document UserDocument Data Object
         * @param parentUuid parent Uuid String
         * @param contextCreation Context Creation (VIEW_RECENT, VIEW_SUB ...)
         */
        fun uploadDocumentByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            infoDocument: EDocsCreationInteractor.InfoForCreateDocument,
            patientObject: PatientObject_Couchbase,
            patientKeyDCR: String,
            document: Any,
            parentUuid: String,
            contextCreation: EnumContextCreation
        ) {
            //Check WebService Availability
            if (!NetworkStateManager.isAppConnected()) {

                //Not Connected
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
                // Offline is reported through onNotConnected with the notConnectedCall sentinel, not
                // through onFailure.
                return
            }

            //Get instance
            val userInstance: User = User.getInstance()

            //Document to upload
            val reqUploadDoc= UserDocumentAdd().apply {
                // Composes the title into Unicode NFC. A title typed with a decomposed accent (e
                // followed by a combining acute) is therefore sent as the same single precomposed
                // code point as one typed directly.
                setTitle(Normalizer.normalize(infoDocument.title, Normalizer.Form.NFC))
                // The category travels as three values joined with ';' in a fixed order: domain
                // category code, class code, class name. For example, codes "A" and "11" with the
                // name "X" give "A;11;X".
                setCategorie(
                    infoDocument.domainCategoryCode + ";" +
                            infoDocument.classCodeCode + ";" +
                            infoDocument.classCodeName
                )
                // The subcategory uses the same three-part ';' layout: domain subcategory code,
                // type code, type name.
                setSubcategorie(
                    infoDocument.domainSubCategorieCode + ";" +
                            infoDocument.typeCodeCode + ";" +
                            infoDocument.typeCodeName
                )
                // The setter spelling "Minetype" belongs to the generated model; it receives the
                // MIME type from infoDocument.
                setMinetype(infoDocument.mimeType)
                setData(infoDocument.data)
                setBloquedPatient(infoDocument.blockPatient)
                // An empty parentUuid leaves parentId unset rather than sending an empty string.
                // The modification branch below can still set parentId afterwards.
                if (parentUuid.isNotEmpty()) {
                    setParentId(parentUuid)
                }
                // This when is used as an expression and has no else branch, so it must cover
                // every EnumConfidentialityLevel value. Adding a level to that enum stops this
                // from compiling until a branch is added here.
                setConfidentiality(when(infoDocument.levelConfidentiality){
                    EnumConfidentialityLevel.N -> UserDocumentAdd.ConfidentialityEnum.N
                    EnumConfidentialityLevel.R -> UserDocumentAdd.ConfidentialityEnum.R
                    EnumConfidentialityLevel.I -> UserDocumentAdd.ConfidentialityEnum.I
                })
            }

            // Runs after the apply block, so in a modification context the edited document's uuid
            // replaces any parentUuid set above. eraseOldDocument marks the upload as a
            // replacement of that document.
            if (EDocsManager.isContextIsModification(contextCreation)) {
                // In modification contexts, document must be a DocumentObject_Couchbase, otherwise
                // the cast throws ClassCastException. In other contexts, document is not read at
                // all in this function.
                reqUploadDoc.setParentId((document as DocumentObject_Couchbase).uuid)
                reqUploadDoc.setEraseOldDocument(true)
            }

            // Actor identity for the upload. Its names come from the keychain rather than from the
            // User singleton, unlike the other requests in this file.
            val professionnalIdentite = ProfessionnalXDSProxy().apply {
                // A professional sends their own idNat. Any other user sends the part of
                // patientKeyDCR after the first ';': "D1;123" gives "123". A key without ';' makes
                // substringAfter return the whole key.
                setIdNat(if (userInstance.isPro()) userInstance.idNat else patientKeyDCR.substringAfter(";"))
                // The display name is read from the keychain entry keyed "nomFamille", and the
                // given name below from the entry keyed "prenom". Each value passes through
                // StringManager.capitalizeString.
                setDisplayName(if (userInstance.isPro()) StringManager.capitalizeString(KeychainHelper.getStringValue(
                    context,
                    "nomFamille"
                )) else
                    StringManager.capitalizeString(KeychainHelper.getStringValue(
                    context,
                    "nomFamille"))
                    )
                setGivenName(if (userInstance.isPro()) StringManager.capitalizeString(KeychainHelper.getStringValue(
                    context,
                    "prenom"
                ))
                else
                    StringManager.capitalizeString(KeychainHelper.getStringValue(
                    context,
                    "prenom"
                )))
                setActorPatient(userInstance.isPatient())
            }
            // The patient key is split at its first ';'. "D1;123" gives domain "D1" and id "123".
            // Without any ';', both substringBefore and substringAfter return the whole key, so
            // domain and id become identical.
            val patientIdentite = PatientXDSProxy().apply {
                setDomaine(patientKeyDCR.substringBefore(";"))
                setIdPatient(patientKeyDCR.substringAfter(";"))
                // Uses the birth name when lastName is null or empty.
                setDisplayName(if (!patientObject.lastName.isNullOrEmpty()) StringManager.capitalizeString(patientObject.lastName) else StringManager.capitalizeString(patientObject.birthName))
                setGivenName(StringManager.capitalizeString(patientObject.firstName))
            }

            //Data
            val requestUploadDocument = UploadPatientDocumentCDARequest().apply {
                setActor(professionnalIdentite)
                setPatient(patientIdentite)
                setDocument(reqUploadDoc)
                // The patient token is attached only when CoreWebServiceManager.dcrToken is
                // non-null; otherwise the field stays unset. The same pattern appears in most of
                // the requests below.
                CoreWebServiceManager.dcrToken?.let { setPatientToken(it) }
            }

            //Api
            val service = DocumentsApiClient(
                ConfigManager.config,
                context
            ).api.uploadDocumentCDA(requestUploadDocument)

            //Call Api
            service.enqueue(object : Callback<SubmissionDocumentResponse> {
                // Retrofit calls onFailure for transport-level problems such as no route or a
                // timeout. HTTP error statuses reach onResponse instead.
                override fun onFailure(call: Call<SubmissionDocumentResponse>, t: Throwable) {

                    //Fail
                    webserviceCallbackListener.onFailure(call, t)
                }

                // For a non-2xx status, response.body() is null, so insertPatientToken receives
                // null in that case.
                override fun onResponse(
                    call: Call<SubmissionDocumentResponse>,
                    response: Response<SubmissionDocumentResponse>
                ) {

                    //Manage Token
                    CoreWebServiceManager.insertPatientToken(
                        response.body()?.getPatientToken(),
                        context
                    )

                    // The token is stored before the listener runs, so code reacting in onResponse
                    // already sees the value returned by this response.
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /*
             * Get a list of metadata through the different categories and classes
             * This method is called by the view
             *  @param context : Activity context
             *  @param webserviceCallbackListener : Webservice Callback onResponse onFailure
             *  @param patientObject : PatientObject_Couchbase Data Object
             */
        fun fetchDocumentListByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            patientObject: PatientObject_Couchbase
        ) {
            //Check WebService Availability
            if (NetworkStateManager.isAppConnected()) {
                // Lists the patient's documents. The patient key is looked up by federatorId,
                // using "" when federatorId is null.
                val client = DocumentsApiClient(ConfigManager.config, context)

                //Get instance
                val userInstance = User.getInstance()

                //Get Patient PatientKeyObject Data Object
                val patientKey =
                    CoreDatabaseReader.getPatientKeyByDomain(patientObject.federatorId?:"", WebserviceDomain.IDEODCR )

                //Actor identity
                val booth = ProfessionnalXDSProxy().apply {
                    // Unlike the upload, actor names here come from the User singleton,
                    // capitalized.
                    setGivenName(StringManager.capitalizeString(userInstance.firstName))
                    setDisplayName(StringManager.capitalizeString(userInstance.lastName))
                    setActorPatient(userInstance.isPatient())
                    // A patient user identifies as the key's idp, and a professional uses their
                    // idNat. If no key is found, the idNat, domain and id all become empty
                    // strings.
                    setIdNat(if (userInstance.isPatient()) patientKey?.idp?:"" else userInstance.idNat)
                }
                //Patient identity
                val patient = PatientXDSProxy().apply {
                    setDomaine(patientKey?.domain?:"")
                    setIdPatient(patientKey?.idp?:"")
                    // The patient's last name is used as is, with no fallback to birthName as the
                    // upload has.
                    setDisplayName(StringManager.capitalizeString(patientObject.lastName))
                    setGivenName(StringManager.capitalizeString(patientObject.firstName))
                }

                //Data
                val requestListDocument = GetPatientDocumentsRequest().apply {
                    setActor(booth)
                    setPatient(patient)
                    CoreWebServiceManager.dcrToken?.let { setPatientToken(it) }
                }

                //Api
                val service = client.api.getDocuments(requestListDocument)

                //Call Api
                service.enqueue(object : Callback<ResponseSearchDocument> {
                    override fun onFailure(call: Call<ResponseSearchDocument>, t: Throwable) {

                        //Fail
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    // Token storage and forwarding follow the same order as in uploadDocumentByWs.
                    override fun onResponse(call: Call<ResponseSearchDocument>, response: Response<ResponseSearchDocument>
                    ) {

                        //Manage Token
                        CoreWebServiceManager.insertPatientToken(
                            response.body()?.getPatientToken(),
                            context
                        )

                        //Success
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {

                //Not Connected
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Get Document
         * This method is called by the view
         * @param context : Activity context
         * @param webserviceCallbackListener : Webservice Callback onResponse onFailure
         * @param domainePatient : DCR
         * @param patientIdp : patient Id
         * @param uuid : Document uuid
         * @param uniqueId : Document Id
         */
        fun fetchOneDocumentByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            domainePatient: String,
            patientIdp: String,
            uuid: String? = null,
            uniqueId: String? = null
        ) {
            //Check WebService Availability
            if (NetworkStateManager.isAppConnected()) {

                //Api
                val service = DocumentsApiClient(
                    ConfigManager.config,
                    context
                ).api

                //Get instance
                val userInstance = User.getInstance()

                //Actor identity
                val booth = ProfessionnalXDSProxy().apply {
                    // Fetches a single document. The actor's names come from the User singleton.
                    setGivenName(StringManager.capitalizeString(userInstance.firstName))
                    setDisplayName(StringManager.capitalizeString(userInstance.lastName))
                    setActorPatient(userInstance.isPatient())
                    // A patient user's idNat is the patientIdp argument itself, so the caller must
                    // pass the same id it passes for the patient.
                    setIdNat(if (userInstance.isPatient()) patientIdp else userInstance.idNat)
                }

                //Patient identity
                val patient = PatientXDSProxy().apply {
                    // The patient identity carries only domain and id here, with no names.
                    setDomaine(domainePatient)
                    setIdPatient(patientIdp)
                }

                val request = GetPatientDocumentRequest().apply {
                    // uuid and uniqueId both default to null, and each is set only when given. A
                    // caller may pass either one, both, or neither; with neither, the request
                    // carries no document identifier.
                    uuid?.let { setUuid(it) }
                    uniqueId?.let { setUniqueId(it) }
                    setActor(booth)
                    setPatient(patient)
                    CoreWebServiceManager.dcrToken?.let { setPatientToken(it) }
                }

                //Call Api
                service.getDocument(request).enqueue(object : Callback<ResponseSearchOneDocument> {
                    override fun onFailure(call: Call<ResponseSearchOneDocument>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<ResponseSearchOneDocument>,
                        response: Response<ResponseSearchOneDocument>
                    ) {

                        //Manage Token
                        CoreWebServiceManager.insertPatientToken(
                            response.body()?.getPatientToken(),
                            context
                        )

                        // Forwarded after the token update, as in the other document calls.
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {

                //Not Connected
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }


        /**
         * Delete Document
         * @param context Activity Context
         * @param webserviceCallbackListener Webservice Callback onResponse onFailure
         * @param user User Data Object
         * @param patientObject PatientObject_Couchbase Data Object
         * @param document DocumentObject_Couchbase Data Object
         */
        fun deleteDocumentWS(context: Context, webserviceCallbackListener: WebserviceCallbackListener,
                             user: User, patientObject: PatientObject_Couchbase?, document: DocumentObject_Couchbase,
        ) {

            //Check WebService Availability
            if (NetworkStateManager.isAppConnected()) {

                //Get instance
                val config = ConfigManager.config
                // Deletes a document. The API handle is created before the patient key check, but
                // no request is sent unless that check passes.
                val request = DocumentsApiClient(
                    config,
                    context
                ).api

                // When patientObject is null, the lookup receives "". The result is expected in
                // "domain;id" form.
                val strId: String? = EDocsManager.getPatientIdByDomainAndPatientId(patientObject?.federatorId?:"", WebserviceDomain.IDEODCR)
                // A null or empty key leads to the snackbar branch at the bottom. That branch
                // reports the problem to the user only; the listener gets no callback from it.
                if (!strId.isNullOrEmpty()){

                    //Patient identity
                    val patient: PatientXDSProxy = PatientXDSProxy()
                    patient.apply {
                        // split(";") cuts at every ';', so the key must contain at least one, or
                        // index 1 throws IndexOutOfBoundsException. "D1;123;x" gives domain "D1"
                        // and id "123", whereas substringAfter would give "123;x".
                        setDomaine(strId.split(";")[0])
                        setIdPatient(strId.split(";")[1])
                        // Patient names are sent only when the current user is a patient. For
                        // professionals, the patient's given and display names stay unset.
                        if (user.isPatient()){
                            setGivenName(patientObject?.firstName ?: "")
                            setDisplayName(patientObject?.lastName ?: "")
                        }
                    }
                    val professionnalIdentite = ProfessionnalXDSProxy().apply {
                        // Reads the id just set on patient, so the patient identity must be built
                        // before this actor. The actor's names come uncapitalized from the user
                        // object that was passed in.
                        setIdNat(if (user.isPatient()) patient.getIdPatient() else user.idNat)
                        setDisplayName(user.lastName)
                        setGivenName(user.firstName)
                        setActorPatient(user.isPatient())
                    }
                    val deleteDocumentRequest = DeleteDocumentRequest().apply {
                        // A document without an id sends no unique id.
                        document.id?.let { setDocumentUniqueId(it) }
                        setPatient(patient)
                        setActor(professionnalIdentite)
                        CoreWebServiceManager.dcrToken?.let { setPatientToken(it) }
                    }

                    //Call Api
                    request.deleteDocument(deleteDocumentRequest)
                        .enqueue(object : Callback<DeleteDocumentResponse> {
                            override fun onFailure(call: Call<DeleteDocumentResponse>, t: Throwable) {

                                //Fail
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(
                                call: Call<DeleteDocumentResponse>,
                                response: Response<DeleteDocumentResponse>
                            ) {

                                //Manage Token
                                CoreWebServiceManager.insertPatientToken(
                                    response.body()?.getPatientToken(),
                                    context
                                )

                                // Runs after the token update, as in the other document calls.
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })


                }else{
                    // Shows a long snackbar with the domain error text.
                    val message = context.getString(R.string.edocs_dialog_patient_domaine_error)
                    UiDisplayerManager.showSimpleLongSnackBar(message)
                }
            }else{
                // The offline path, which reports through onNotConnected as the other functions
                // do.
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Fetch a list of document appendixes related to the current medical acte
         * @param context : Activity context
         * @param webserviceCallbackListener : Webservice Callback onResponse onFailure
         * @param document : DocumentObject_Couchbase Data Object
         * @param patientP : PatientObject_Couchbase Data Object
         */
        @JvmStatic
        fun fetchDocumentAppendixes(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            document: DocumentObject_Couchbase,
            patientP : PatientObject_Couchbase
        ) {

            //Check WebService Availability
            if (NetworkStateManager.isAppConnected()) {

                //Get instance
                val config = ConfigManager.config
                // Fetches annexes for a document. federatorId is dereferenced with !! below, so a
                // patient without one throws NullPointerException.
                val request = DocumentsApiClient(
                    config,
                    context
                ).api //Get WebService instance

                //Get instance
                val userInstance = User.getInstance()

                val requestAppendixes = GetAnnexeRequest()
                val patient = PatientXDSProxy()
                val professionnalIdentite = ProfessionnalXDSProxy()
                // The actor's national id depends on the current user's role.
                if (userInstance.isPatient()) {
                    // For a patient user, the lookup uses the part of federatorId after '@' (the
                    // whole string when there is no '@'). Index 1 of the split result requires the
                    // returned key to contain ';'.
                    val idPatientNat = EDocsManager.getPatientIdByDomain(
                        patientP.federatorId!!.substringAfter("@"),
                        WebserviceDomain.IDEODCR
                    ).split(";")
                    professionnalIdentite.setIdNat(idPatientNat[1])
                    professionnalIdentite.setActorPatient(true)
                } else {
                    // A professional uses their own idNat and is flagged as not a patient.
                    professionnalIdentite.setIdNat(User.getInstance().idNat)
                    professionnalIdentite.setActorPatient(false)
                }
                // The actor's names are taken uncapitalized from the User singleton for both
                // roles.
                professionnalIdentite.setDisplayName(User.getInstance().lastName)
                professionnalIdentite.setGivenName(User.getInstance().firstName)

                patient.setGivenName(patientP.firstName)
                patient.setDisplayName(patientP.lastName)
                // Unlike the actor branch, domain and id are split directly from federatorId, so
                // federatorId itself must contain ';'. "D1;123" gives domain "D1" and id "123".
                patient.setDomaine(patientP.federatorId!!.split(";")[0])
                patient.setIdPatient(patientP.federatorId!!.split(";")[1])
                requestAppendixes.setPatient(patient)

                // The patient was already set on requestAppendixes just above; this block adds the
                // actor, the document id when non-null, and the token.
                requestAppendixes.apply {
                    setActor(professionnalIdentite)
                    document.id?.let { setDocumentUniqueId(it) }
                    CoreWebServiceManager.dcrToken?.let { setPatientToken(it) }

                }

                //Call Api
                request.searchAnnexes(requestAppendixes)
                    .enqueue(object : Callback<DocumentAnnexes> {
                        override fun onFailure(call: Call<DocumentAnnexes>, t: Throwable) {

                            //Fail
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(call: Call<DocumentAnnexes>, response: Response<DocumentAnnexes>) {

                            //Manage Token
                            CoreWebServiceManager.insertPatientToken(
                                response.body()?.getPatientToken(),
                                context
                            )

                            // Forwarded after the token update.
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
            } else {
                // The offline path, as elsewhere.
                webserviceCallbackListener.onNotConnected(
                    WebserviceCallbackListener.notConnectedCall
                )
            }
        }


        /**
         * Modify Document Confidentiality Level
         * @param context : Activity context
         * @param webserviceCallbackListener : Webservice Callback onResponse onFailure
         * @param user : Current User Data Object
         * @param patientObject : Current Patient Data Object
         * @param document : Document Data Object
         * @param levelConfidentiality : Selected level of Confidentiality
         * @param patientBlock : Status assigned to the patient: block or unblock
         */
        fun modifyConfidentialityWS(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            user: User,
            patientObject: PatientObject_Couchbase,
            document: DocumentObject_Couchbase,
            levelConfidentiality: String,
            patientBlock: Boolean
        ) {
            //Check WebService Availability
            if (NetworkStateManager.isAppConnected()) {
                // Changes a document's confidentiality and the patient-blocking flag.
                val client = DocumentsApiClient(
                    ConfigManager.config,
                    context
                )
                // federatorId is dereferenced with !!, so a null value throws NullPointerException
                // before the key check.
                val strId = EDocsManager.getPatientIdByDomainAndPatientId(patientObject.federatorId!!, WebserviceDomain.IDEODCR)
                // An empty key ends the function here. Neither the listener nor the user is
                // notified, unlike deleteDocumentWS, which shows a snackbar.
                if (strId.isEmpty()) return
                //Professional identity
                val professionnalIdentite = ProfessionnalXDSProxy()
                professionnalIdentite.setDisplayName(user.lastName)
                professionnalIdentite.setGivenName(user.firstName)
                professionnalIdentite.setActorPatient(user.isPatient())
                // A patient user takes the second ';' field of user.dcrId: "D1;123" gives "123". A
                // dcrId without ';' makes get(1) throw.
                professionnalIdentite.setIdNat(if (user.isPatient()) user.dcrId.split(";").get(1) else user.idNat)

                //Patient identity
                val patient = PatientXDSProxy()
                // Splits strId on every ';'; index 1 requires at least one ';'.
                patient.setDomaine(strId.split(";").get(0))
                patient.setIdPatient(strId.split(";").get(1))
                patient.setGivenName(patientObject.firstName)
                patient.setDisplayName(patientObject.lastName)

                val request: ModifyConfidentialityRequest = ModifyConfidentialityRequest()
                document.id?.let { request.setDocumentUniqueId(it) }
                // The level is sent as the raw string from the caller, without the enum mapping
                // used in uploadDocumentByWs.
                request.setConfidentiality(levelConfidentiality)
                // patientBlock sets whether the patient is blocked from the document.
                request.bloquedPatient(patientBlock)
                request.setPatient(patient)
                request.setActor(professionnalIdentite)
                CoreWebServiceManager.dcrToken?.let {
                    request.setPatientToken(
                        it
                    )
                }

                // The call and its callbacks follow the same token-then-forward order as the other
                // document calls.
                client.api.modifyConfidentiality(request)
                    .enqueue(object : Callback<ModifyConfidentialityResponse> {
                        override fun onFailure(
                            call: Call<ModifyConfidentialityResponse>,
                            t: Throwable
                        ) {
                            //Fail
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<ModifyConfidentialityResponse>,
                            response: Response<ModifyConfidentialityResponse>
                        ) {

                            //Manage Token
                            CoreWebServiceManager.insertPatientToken(
                                response.body()?.getPatientToken(),
                                context
                            )

                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
            } else
                webserviceCallbackListener.onNotConnected(
                    WebserviceCallbackListener.notConnectedCall
                )
        }

        /**
         * Get Right User
         * @param webserviceCallbackListener : Webservice Callback onResponse onFailure
         * @param patientObject: object
         * @param context Activity context
         */
        fun getRightUser(webserviceCallbackListener: WebserviceCallbackListener,
                         patientObject:PatientObject_Couchbase ,context: Context){
            val client = DocumentsApiClient(ConfigManager.config, context)

            //Check WebService Availability
            if(NetworkStateManager.isAppConnected()){
                //Get instance
                val user = User.getInstance()

                //Get request server getClasseTypeDocumentAssociatedDroit
                val request = GetRightsRequest()
                // The rights lookup uses the part of federatorId after '@'. federatorId must be
                // non-null because of !!.
                val strId = EDocsManager.getPatientIdByDomain(patientObject.federatorId!!.substringAfter("@"), WebserviceDomain.IDEODCR)
                //Professional identity
                val professionnalIdentite: ProfessionnalXDSProxy =ProfessionnalXDSProxy()
                // Names come uncapitalized from the User singleton. idNat is filled later, once
                // the patient identity exists.
                professionnalIdentite.apply {
                    setDisplayName(user.lastName)
                    setGivenName(user.firstName)
                    setActorPatient(user.isPatient())
                }
                //Patient identity
                val patient: PatientXDSProxy = PatientXDSProxy()

                patient.apply {
                    // A key without ';' gives the same whole string as both domain and id, because
                    // substringBefore and substringAfter return the input when the delimiter is
                    // missing.
                    setDomaine(strId.substringBefore(";"))
                    setIdPatient(strId.substringAfter(";"))
                    setDisplayName(StringManager.capitalizeString(patientObject.lastName))
                    setGivenName(StringManager.capitalizeString(patientObject.firstName))
                }
                // Must run after the patient block, because a patient user's idNat is read back
                // from patient.getIdPatient().
                professionnalIdentite.setIdNat(if (user.isPatient()) patient.getIdPatient() else user.idNat)

                // This request carries no patient token, and the response below is forwarded
                // without calling insertPatientToken.
                request.apply {
                    setActor(professionnalIdentite)
                    setPatient(patient)
                }

                //Call Api
                client.api.getClasseTypeDocumentAssociatedDroit(request)
                    .enqueue(object: Callback<ReponseGetDroit?> {
                        // The response goes straight to the listener with no token handling.
                        override fun onResponse(call: Call<ReponseGetDroit?>, response: Response<ReponseGetDroit?>) {
                            webserviceCallbackListener.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<ReponseGetDroit?>, t: Throwable) {
                            // Fail
                            webserviceCallbackListener.onFailure(call, t)
                        }
                    })
            }else{
                // The offline path.
                webserviceCallbackListener.onNotConnected(
                    WebserviceCallbackListener.notConnectedCall
                )
            }
        }
        /**
         * fetch recent opened document by ws
         * @param webserviceCallbackListener : Webservice Callback onResponse onFailure
         * @param patient : current patient object
         * @param limit : limit of fetch document
         * @param context : context of the current activity */

        fun fetchRecentOpenedDocumentByWs(webserviceCallbackListener: WebserviceCallbackListener,
             patient:PatientObject_Couchbase, limit: Int, context: Context) {

            //Check WebService Availability
            if(NetworkStateManager.isAppConnected()) {

                // Fetches the patient's recent document journal, using IdentiteActor,
                // IdentitePatient and CleDI models rather than the XDS proxies.
                val client = DocumentsApiClient(ConfigManager.config, context)
                //Get request server getJournal
                val request = JournalRequest()
                val acteur = IdentiteActor()
                val user =User.getInstance()
                // The actor type is codeActor unless codeActor is 0 or null, in which case it is
                // 1. For example, 3 gives 3, 0 gives 1, and null gives 1.
                acteur.type(
                    if (ConfigManager.config.codeActor != 0)
                        ConfigManager.config.codeActor ?: 1
                    else 1
                )
                request.actor(acteur) //User id acteur (idNat)

                //Patient identity
                val identitePatient = IdentitePatient()
                // The key is looked up by the part of federatorId after '@'; federatorId must be
                // non-null because of !!.
                val strId = EDocsManager.getPatientIdByDomain(patient.federatorId!!.substringAfter("@"), WebserviceDomain.IDEODCR)
                // The actor id is set before the key is validated below. A patient user gets the
                // part after ';', and a professional gets their idNat.
                if (user.isPatient()) acteur.setId(strId.substringAfter(";")) else acteur.id(User.getInstance().idNat)
                // A size of 1 or less means the key has no ';', as with "ABC". That case is
                // reported through onNotConnected even though the device is online, so the
                // listener handles it like being offline.
                if (strId.split(";").size <= 1) {
                    webserviceCallbackListener.onNotConnected(
                        WebserviceCallbackListener.notConnectedCall
                    )
                    return
                }
                // The key's domain part goes into cle, and the identifier type comes from
                // ConfigManager.config.ditType.
                val cleDI = CleDI()
                cleDI.apply {
                    cle(strId.split(";").get(0))
                    type(ConfigManager.config.ditType)
                }
                // idP is the second ';' field of the key.
                identitePatient.apply {
                    cleDI(cleDI)
                    idP(strId.split(";").get(1))
                }

                // limit is passed through unchanged.
                request.apply {
                    identitePatient(identitePatient)
                    limit(limit)
                }

                //Call Api
                client.api.getJournal(request).enqueue(object:Callback<List<DocumentHistory?>?> {
                    // The result is a list of DocumentHistory entries, passed on without any token
                    // handling.
                    override fun onResponse(call: Call<List<DocumentHistory?>?>, response: Response<List<DocumentHistory?>?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                    override fun onFailure(call: Call<List<DocumentHistory?>?>, t: Throwable) {
                        // Fail
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            } else {
                // The offline path.
                webserviceCallbackListener.onNotConnected(
                    WebserviceCallbackListener.notConnectedCall
                )
            }
        }

        /**
         * Get the history of medical acte selected from journal service
         * @param context : context of the current activity
         * @param webserviceCallbackListener : Webservice Callback onResponse onFailure
         * @param document : current document object
         */
        fun getHistoryDocument(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            document: DocumentObject_Couchbase
        ) {
            //Check WebService Availability
            if (NetworkStateManager.isAppConnected()) {
                // Fetches a document's history. The patient key and contact are loaded only when
                // the document has a patientId.
                val client = DocumentsApiClient(ConfigManager.config, context)
                val user = User.getInstance()
                //Patient data, only set when the document has a patient
                lateinit var patientKeyDCR: String
                lateinit var patientObject: PersonObject
                // The lines below that fill the patient identity read patientKeyDCR and
                // patientObject without a check, so this function expects document.patientId to be
                // set.
                if (document.patientId != null) {
                    // The !! throws NullPointerException when no contact matches the patientId.
                    patientObject = EDocsDatabaseReaderManager.getContactPatientById(document.patientId!!)!!
                    patientKeyDCR =
                        EDocsManager.getPatientIdByDomain(document.patientId!!.substringAfter("@"), WebserviceDomain.IDEODCR)
                }
                // document.id is passed to setDocumentUniqueId without a null check.
                val requestHistory = GetHistoryRequest()
                //Acteur
                requestHistory.setDocumentUniqueId(document.id)
                val professionnalIdentite = ProfessionnalXDSProxy()
                professionnalIdentite.setActorPatient(user.isPatient())
                // A professional actor sends the user's idNat. A patient actor sends the id part
                // of the patient key, which is set only when the document has a patientId.
                if (professionnalIdentite.isActorPatient() == false)
                    professionnalIdentite.setIdNat(user.idNat)
                else{
                    if (document.patientId != null)
                        professionnalIdentite.setIdNat(patientKeyDCR.substringAfter(";"))
                }

                // Actor names come from the User singleton, capitalized, whatever the role.
                professionnalIdentite.setDisplayName(StringManager.capitalizeString(user.lastName))
                professionnalIdentite.setGivenName(StringManager.capitalizeString(user.firstName))

                CoreWebServiceManager.dcrToken?.let { requestHistory.setPatientToken(it) }

                //Patient identity
                val patient = PatientXDSProxy()
                // The domain is the text before the first ';' and the id the text after it:
                // "D1;123" gives "D1" and "123". The patient's names are used uncapitalized.
                patient.setDomaine(patientKeyDCR.substringBefore(";"))
                patient.setIdPatient(patientKeyDCR.substringAfter(";"))
                patient.setDisplayName(patientObject.lastName)
                patient.setGivenName(patientObject.firstName)
                requestHistory.setActor(professionnalIdentite)
                requestHistory.setPatient(patient)

                //Call Api
                client.api.searchHistory(requestHistory)
                    .enqueue(object : Callback<DocumentHistories> {
                        override fun onFailure(call: Call<DocumentHistories>, t: Throwable) {
                            // Fail
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        // The history response goes through the same token-then-forward order as
                        // the other document calls.
                        override fun onResponse(
                            call: Call<DocumentHistories>,
                            response: Response<DocumentHistories>
                        ) {

                            //Manage Token
                            CoreWebServiceManager.insertPatientToken(
                                response.body()?.getPatientToken(),
                                context
                            )

                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
            } else {
                // The offline path.
                webserviceCallbackListener.onNotConnected(
                    WebserviceCallbackListener.notConnectedCall
                )
            }
        }
    }
}
