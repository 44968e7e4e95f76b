/*
 * Turns local user and e-demand data into request proxies, sends each one asynchronously through a
 * freshly built EDemandeApiClient, and hands the result to a WebserviceCallbackListener. Every
 * public method checks NetworkStateManager.isAppConnected() first. When offline, it reports
 * onNotConnected with the shared notConnectedCall and sends nothing. The private builders derive
 * identities from the User.instance singleton. createAskerProxy supplies the actor on most
 * requests, and createConcernedProxyById and createAssignedProxyById fill the target fields of an
 * update. Nothing is stored between calls, so the methods can be called in any order, and each
 * outcome arrives later through the listener.
 */
package fr.jaltetra.ideocm.edemande.managers

import android.content.Context
import android.util.Base64

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.AttachmentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeAddAtachmentRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeAddQuestionRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeAddResponseRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeDeleteAtachmentRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeDetailRequest
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeRefResponse
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeRequestDemandeRef
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeUpdateRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeUpdateStateRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.RessourceId
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.SearchDemandeRequestProxy

import fr.jaltetra.ideocm.core.Constant
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.EDemandeApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailInteractor

import java.io.File
import java.time.OffsetDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no instance state. All entry points live in the companion object, so callers invoke them on
 * the class name without constructing it.
 */
class EDemandeWebserviceManager {
    companion object {

        /**
         * Create a proxy to represent the actual owner of the e-demand
         *
         * @return RessourceId
         */
        private fun createAskerProxy(): RessourceId {
            // A new RessourceId is built on every call, so requests that set both actor and
            // ressourceId receive two separate objects holding the same identity.
            val ressourceId = RessourceId()

            // A patient user is sent as a federated identity split from idNat, so idNat must have
            // the form domain;id. For D;42, domaine is D and id is 42. An idNat with no semicolon
            // has no element 1, and the split then throws IndexOutOfBoundsException.
            if (User.instance.isPatient()) {
                ressourceId.domaine = User.instance.idNat.split(";")[0]
                ressourceId.id = User.instance.idNat.split(";")[1]
                ressourceId.type = "FED"
                ressourceId.typeId = "ISO"
            } else {
                // For a non-patient user, the whole idNat is sent unchanged as id, and domaine and
                // typeId stay unset.
                ressourceId.id = User.instance.idNat
                ressourceId.type = "IDN"
            }

            return ressourceId
        }

        /**
         * Create a proxy to represent the assigned person of the e-demand
         *
         * @param assignedPersonId id
         *
         * @return RessourceId
         */
        private fun createAssignedProxyById(assignedPersonId: String?): RessourceId {
            val ressourceId = RessourceId()

            // With a null id, the returned RessourceId has no field set. postUpdateRequest calls
            // this only with a non-null assignedPersonId.
            assignedPersonId?.let { id ->
                ressourceId.type = "IDN"
                ressourceId.id = id
            }

            return ressourceId
        }

        /**
         * Create a proxy to represent the concerned person of the e-demand
         *
         * @param concernedPersonId id
         *
         * @return RessourceId
         */
        private fun createConcernedProxyById(concernedPersonId: String?): RessourceId {
            val ressourceId = RessourceId()

            // A patient user is always the concerned person here. The parameter is ignored, and
            // the same federated identity as in createAskerProxy is built from idNat.
            if (User.instance.isPatient()) {
                ressourceId.domaine = User.instance.idNat.split(";")[0]
                ressourceId.id = User.instance.idNat.split(";")[1]
                ressourceId.type = "FED"
                ressourceId.typeId = "ISO"
            } else {
                // For other users, the target comes from concernedPersonId. When it is null, the
                // RessourceId is returned with no field set.
                concernedPersonId?.let { id ->
                    if (IdUtil.getTypeByContactId(id) == IdUtil.ID_TYPES.PATIENT) {
                        ressourceId.domaine = id.split(";")[0]
                        ressourceId.id = id.split(";")[1]
                        ressourceId.type = "FED"
                        ressourceId.typeId = "ISO"
                    } else {
                        ressourceId.type = "IDN"
                        ressourceId.id = id
                    }
                }
            }

            return ressourceId
        }

        /**
         * Web service call for adding an attachment file to the eDemande
         *
         * @param webserviceCallbackListener callback
         * @param idDemande id
         * @param dataFile file
         * @param context context
         */
        fun addAttachmentFile(webserviceCallbackListener: WebserviceCallbackListener, idDemande: String, dataFile: EDemandeDetailInteractor.DataFileEDemande, context: Context) {
            // When offline, no client is built and no request is sent. The listener receives
            // onNotConnected with the shared notConnectedCall instead.
            if (NetworkStateManager.isAppConnected()) {
                // A client is created per call from the config that ConfigManager returns at that
                // moment, so a config change applies to the next request.
                val apiClient = EDemandeApiClient(ConfigManager.getConfig(), context)

                val demandeAddAttachmentRequestProxy = DemandeAddAtachmentRequestProxy()
                demandeAddAttachmentRequestProxy.idDemand = idDemande
                // actor carries the structured identity from createAskerProxy, while
                // requestorIdNat carries the raw idNat string.
                demandeAddAttachmentRequestProxy.actor = createAskerProxy()
                demandeAddAttachmentRequestProxy.requestorIdNat = User.instance.idNat

                val attachmentProxy = AttachmentProxy()
                // The sender is built by hand as type FED with the whole idNat as id and no
                // domaine or typeId. This differs from the split identity used for actor on the
                // line above.
                val fromRessourceIdProxy = RessourceId()
                fromRessourceIdProxy.type = "FED"
                fromRessourceIdProxy.id = User.instance.idNat

                attachmentProxy.comment = dataFile.comment
                attachmentProxy.fileName = dataFile.fileName
                attachmentProxy.typeContent = dataFile.mimeType
                attachmentProxy.date = dataFile.date
                // content is passed on exactly as DataFileEDemande holds it, and no encoding
                // happens here. postUpdateRequest, by contrast, Base64-encodes file bytes itself.
                attachmentProxy.content = dataFile.content
                attachmentProxy.from = fromRessourceIdProxy

                demandeAddAttachmentRequestProxy.attachment = attachmentProxy

                // enqueue returns at once and sends in the background. Retrofit calls onResponse
                // for any HTTP reply, including error status codes, and calls onFailure only when
                // no usable response is obtained, such as on an I/O or conversion error.
                apiClient.api.addAttachmentFile(demandeAddAttachmentRequestProxy)
                        .enqueue(object : Callback<DemandeProxy> {
                            override fun onFailure(call: Call<DemandeProxy>, t: Throwable) {
                                // Both outcomes are forwarded unchanged, so checking isSuccessful
                                // and reading the body are the listener's job.
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(call: Call<DemandeProxy>, response: Response<DemandeProxy>) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Web service call for deleting an attachment
         *
         * @param webserviceCallbackListener callback
         * @param idAttachment id attachment to delete
         * @param idRequest id request
         * @param context context
         */
        fun deleteAttachmentFile(webserviceCallbackListener: WebserviceCallbackListener, idAttachment: String, idRequest: String, context: Context) {
            // In this method the client is built before the connectivity check, so it is created
            // even when the call then reports not connected.
            val apiClient = EDemandeApiClient(ConfigManager.getConfig(), context)

            if (NetworkStateManager.isAppConnected()) {

                // The attachment is identified by attachmentId inside idDemand, and no file data
                // is sent.
                val requestProxy = DemandeDeleteAtachmentRequestProxy()
                requestProxy.attachmentId = idAttachment
                requestProxy.idDemand = idRequest
                requestProxy.actor = createAskerProxy()

                apiClient.api.deleteAttachmentFile(requestProxy)
                        .enqueue(object : Callback<DemandeProxy> {
                            override fun onFailure(call: Call<DemandeProxy>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(call: Call<DemandeProxy>, response: Response<DemandeProxy>) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Web service call for sending a new question to an eDemande item
         *
         * @param webserviceCallbackListener callback
         * @param idDemande id eDemande item
         * @param questionText question text
         * @param context context
         */
        fun fetchAddQuestion(webserviceCallbackListener: WebserviceCallbackListener, idDemande: String, questionText: String, context: Context) {
            // The client is built before the connectivity check here as well.
            val apiClient = EDemandeApiClient(ConfigManager.getConfig(), context)

            if (NetworkStateManager.isAppConnected()) {

                // The question text is sent as given, without trimming or an emptiness check.
                val demandeAddQuestionRequestProxy = DemandeAddQuestionRequestProxy()
                demandeAddQuestionRequestProxy.idDemand = idDemande
                demandeAddQuestionRequestProxy.questionText = questionText
                demandeAddQuestionRequestProxy.requestorIdNat = User.instance.idNat
                // ressourceId and actor each receive their own createAskerProxy result with
                // identical content.
                demandeAddQuestionRequestProxy.ressourceId = createAskerProxy()
                demandeAddQuestionRequestProxy.actor = createAskerProxy()

                apiClient.api.addQuestion(demandeAddQuestionRequestProxy)
                        .enqueue(object : Callback<DemandeProxy> {
                            override fun onFailure(call: Call<DemandeProxy>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(call: Call<DemandeProxy>, response: Response<DemandeProxy>) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Web service call for sending a new response to a question to an eDemande item
         *
         * @param webserviceCallbackListener callback
         * @param idDemande id
         * @param questionId question id
         * @param responseText text of the response
         * @param context context
         */
        fun fetchAddResponse(webserviceCallbackListener: WebserviceCallbackListener, idDemande: String, questionId: String, responseText: String, context: Context) {
            // Like addAttachmentFile, this builds the client only on the connected branch.
            if (NetworkStateManager.isAppConnected()) {
                val apiClient = EDemandeApiClient(ConfigManager.getConfig(), context)

                val demandeAddResponseRequestProxy = DemandeAddResponseRequestProxy()
                demandeAddResponseRequestProxy.idDemand = idDemande
                // questionResponseId links the answer to an existing question of the same demand
                // given by idDemand.
                demandeAddResponseRequestProxy.questionResponseId = questionId
                demandeAddResponseRequestProxy.responseText = responseText
                demandeAddResponseRequestProxy.ressourceId = createAskerProxy()
                // actor and ressourceId receive two distinct RessourceId instances with the same
                // user identity.
                demandeAddResponseRequestProxy.actor = createAskerProxy()
                demandeAddResponseRequestProxy.requestorIdNat = User.instance.idNat

                apiClient.api.addResponse(demandeAddResponseRequestProxy)
                        .enqueue(object : Callback<DemandeProxy> {
                            override fun onFailure(call: Call<DemandeProxy>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(call: Call<DemandeProxy>, response: Response<DemandeProxy>) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Web service call for getting all the eDemands of a user (contactId)
         *
         * @param context context
         * @param webserviceCallbackListener callback
         * @param contactId contactId of the concerned patient, may be null
         * @param lastUpdate time of the last update of data (will fetch all data if not included)
         */
        fun fetchAllEDemande(context: Context, webserviceCallbackListener: WebserviceCallbackListener, contactId: String?, lastUpdate: Long = 631148400000L) {
            // The guard is inverted compared with the other methods but has the same effect: when
            // offline, only onNotConnected is called.
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            } else {

                val searchDemandeRequestProxy = SearchDemandeRequestProxy()
                // if for patient
                contactId?.let { id ->
                    val patTId = RessourceId()
                    // substringBefore and substringAfter do not throw on a missing semicolon. For
                    // D;42 they give domaine D and id 42. For 42 alone, both return the whole
                    // string, so domaine and id are both 42.
                    patTId.domaine = id.substringBefore(";")
                    patTId.id = id.substringAfter(";")
                    patTId.type = "FED"
                    patTId.typeId = "ISO"

                    // pourQui is set only when contactId is non-null, and otherwise it is left
                    // unset on the search proxy.
                    searchDemandeRequestProxy.pourQui = listOf(patTId)
                }

                // Attachment and question/response details are requested off for the list.
                // fetchEDemandeDetail and fetchAttachmentDetail ask for them one demand or
                // attachment at a time.
                searchDemandeRequestProxy.returnAttachmentsDetails = false
                searchDemandeRequestProxy.returnAttachmentsDetails = false
                searchDemandeRequestProxy.returnQuestionResponseDetails = false
                searchDemandeRequestProxy.actor = createAskerProxy()
                // lastUpdate is an epoch millisecond value sent as-is. When the caller omits it,
                // the constant from the signature is sent instead.
                searchDemandeRequestProxy.lastUpdate = lastUpdate

                // The client is created only after the connected check has passed.
                val apiClient = EDemandeApiClient(ConfigManager.getConfig(), context)
                apiClient.api
                        .searchDemande(searchDemandeRequestProxy).enqueue(object : Callback<DemandesResponse> {
                            override fun onFailure(call: Call<DemandesResponse>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            // The response type here is DemandesResponse, which is the list
                            // result, unlike the DemandeProxy returned by the single-demand calls.
                            override fun onResponse(call: Call<DemandesResponse>, response: Response<DemandesResponse>) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
            }
        }

        /**
         * Web service call for getting the detail of an attachment
         *
         * @param webserviceCallbackListener callback
         * @param idEdemande id request
         * @param idAttachment id attachment
         * @param context context
         */
        fun fetchAttachmentDetail(webserviceCallbackListener: WebserviceCallbackListener, idEdemande: String, idAttachment: String, context: Context) {
            // The client is built before the connectivity check.
            val apiClient = EDemandeApiClient(ConfigManager.getConfig(), context)

            if (NetworkStateManager.isAppConnected()) {
                // Both ids go straight into getAttachmentDetails, and no request proxy or actor is
                // built for this call.
                apiClient.api.getAttachmentDetails(idEdemande, idAttachment)
                        .enqueue(object : Callback<AttachmentProxy> {
                            override fun onFailure(call: Call<AttachmentProxy>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(call: Call<AttachmentProxy>, response: Response<AttachmentProxy>) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Web service call for getting the detail of one specific eDemandes
         *
         * @param webserviceCallbackListener callback
         * @param context context
         * @param requestId id of the request
         * @param lastUpdate time of the last update of data (will fetch all data if not included)
         * @param attachmentReturnContent boolean
         * @param attachmentReturnResize boolean
         */
        fun fetchEDemandeDetail(webserviceCallbackListener: WebserviceCallbackListener, context: Context, requestId: String, lastUpdate: OffsetDateTime? = null, attachmentReturnContent: Boolean = false, attachmentReturnResize: Boolean = true) {
            if (NetworkStateManager.isAppConnected()) {
                val apiClient = EDemandeApiClient(ConfigManager.getConfig(), context)

                // Milliseconds are derived from whole seconds, because toEpochSecond drops the
                // fraction: an instant at epoch second 5 plus 0.9 s becomes 5000 ms. A null
                // lastUpdate stays null through the safe calls.
                val timeInMilli: Long? = lastUpdate?.toEpochSecond()?.times(1000)

                val demandeDetailRequest = DemandeDetailRequest()
                demandeDetailRequest.idDemand = requestId
                // Unless the caller passes other values, attachment content is not requested and
                // attachmentResize is true.
                demandeDetailRequest.attachmentContent(attachmentReturnContent)
                demandeDetailRequest.attachmentResize(attachmentReturnResize)
                demandeDetailRequest.lastUpdate = timeInMilli
                // The actor is attached the same way as in the list search, through
                // createAskerProxy.
                demandeDetailRequest.actor = createAskerProxy()

                apiClient.api.getDemandeDetails(demandeDetailRequest)
                        .enqueue(object : Callback<DemandeProxy> {
                            override fun onFailure(call: Call<DemandeProxy>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(call: Call<DemandeProxy>, response: Response<DemandeProxy>) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Web service call for getting the list of the eDemand types
         *
         * @param webserviceCallbackListener callback
         * @param context context
         */
        fun fetchRequestType(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            // The client is built before the connectivity check.
            val apiClient = EDemandeApiClient(ConfigManager.getConfig(), context)

            if (NetworkStateManager.isAppConnected()) {

                // An empty DemandeRequestDemandeRef is sent, with no actor, user identity or
                // filter set for the type list.
                val demandeRequestDemandeRef = DemandeRequestDemandeRef()

                apiClient.api.getDemandeType(demandeRequestDemandeRef)
                        .enqueue(object : Callback<DemandeRefResponse> {
                            override fun onFailure(call: Call<DemandeRefResponse>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(call: Call<DemandeRefResponse>, response: Response<DemandeRefResponse>) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Web service call for putting a new state for a request
         *
         * @param webserviceCallbackListener callback
         * @param context context
         * @param requestId id of the request to update
         * @param newStatus new status of the request
         * @param response eventual response
         */
        @JvmStatic
        fun postNewStatusForRequest(webserviceCallbackListener: WebserviceCallbackListener, context: Context, requestId: String, newStatus: EDemandeManager.Status, response: String? = null) {
            if (NetworkStateManager.isAppConnected()) {
                // The client is created only when connected.
                val apiClient = EDemandeApiClient(ConfigManager.getConfig(), context)

                val demandeUpdateStateRequestProxy = DemandeUpdateStateRequestProxy()
                demandeUpdateStateRequestProxy.idDemand = requestId
                // state is the Status constant's name, so renaming a constant changes the value
                // sent to the server.
                demandeUpdateStateRequestProxy.state = newStatus.name
                demandeUpdateStateRequestProxy.actor = createAskerProxy()
                // response is assigned only when non-null. With null, the proxy field keeps
                // whatever default it has.
                response?.let { demandeUpdateStateRequestProxy.response = it }

                apiClient.api.updateState(demandeUpdateStateRequestProxy)
                        .enqueue(object : Callback<DemandeProxy> {
                            override fun onFailure(call: Call<DemandeProxy>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(call: Call<DemandeProxy>, response: Response<DemandeProxy>) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
            } else {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
            }
        }

        /**
         * Web service call for updating a request
         *
         * @param webserviceCallbackListener callback
         * @param context context
         * @param request request to update
         * @param actions list of selected motives (code + label)
         * @param files list of user files
         */
        @JvmStatic
        fun postUpdateRequest(webserviceCallbackListener: WebserviceCallbackListener, context: Context, request: RequestObject_Couchbase, actions: List<Pair<String, String>>? = null, files: List<File>? = null) {

            if (NetworkStateManager.isAppConnected()) {
                // This is the only method that reads the local database
                // (EDemandeDatabaseReaderManager) before sending.
                val apiClient = EDemandeApiClient(ConfigManager.getConfig(), context)

                // These are two parallel lists: index i in codeMotiveList and in libMotiveList
                // describe the same motive, so entries are always appended to both together.
                val codeMotiveList = ArrayList<String>()
                val libMotiveList = ArrayList<String>()

                // Explicit actions take precedence over stored motives. Actions [(A1, Blood), (B2,
                // Scan)] give codes [A1, B2] and labels [Blood, Scan]. A non-null empty list sends
                // no motives even if the request has stored ones.
                if (actions != null) {
                    for (action in actions) {
                        codeMotiveList.add(action.first)
                        libMotiveList.add(action.second)
                    }
                } else {
                    // Without actions, each stored motive id is looked up locally. Ids with no
                    // match are skipped in both lists, which keeps them aligned.
                    request.motivesIdList?.forEach { motiveId ->
                        EDemandeDatabaseReaderManager.getMotiveById(motiveId)?.let {
                            codeMotiveList.add(motiveId)
                            libMotiveList.add(it.label.toString())
                        }
                    }
                }

                // get attachments of the request
                val attachmentsToAttach = EDemandeDatabaseReaderManager.getAllAttachmentByIdRequest(request.id!!)
                // Attachments already stored for the request are referenced by attachmentId only,
                // so their content is not resent. request.id must be non-null, or the !! above
                // throws NullPointerException.
                val attachmentsProxyList = ArrayList<AttachmentProxy>()
                attachmentsToAttach.forEach { attachmentObject ->
                    val attachmentProxy = AttachmentProxy()
                    attachmentProxy.attachmentId = attachmentObject.id
                    attachmentsProxyList.add(attachmentProxy)
                }

                // get the new files attached
                files?.forEach { hashmap ->
                    val attachmentProxy = AttachmentProxy()
                    // Each new File is read fully into memory. The mime type is derived from the
                    // file name by Constant.getMimeTypeByFileName.
                    attachmentProxy.fileName = hashmap.name
                    attachmentProxy.typeContent = Constant.getMimeTypeByFileName(hashmap.name)
                    // Base64.DEFAULT wraps long output with line breaks, and the bytes are encoded
                    // whole, so a large file produces a correspondingly large request body.
                    attachmentProxy.content = Base64.encodeToString(hashmap.readBytes(), Base64.DEFAULT)
                    // New files take the structured asker identity as from, unlike
                    // addAttachmentFile, which sends the raw idNat as a FED id.
                    attachmentProxy.from = createAskerProxy()

                    // New files are appended after the references to existing attachments, so both
                    // kinds travel in one attachments list.
                    attachmentsProxyList.add(attachmentProxy)
                }

                val demandeUpdateRequestProxy = DemandeUpdateRequestProxy()
                // codeDemande is the local request id, so this is a second !! on the same field.
                demandeUpdateRequestProxy.codeDemande = request.id!!
                demandeUpdateRequestProxy.description = request.description ?: ""
                // pourQui comes from createConcernedProxyById, so for a patient user it is always
                // the user, whatever concernedPersonId holds.
                demandeUpdateRequestProxy.pourQui = createConcernedProxyById(request.concernedPersonId)
                demandeUpdateRequestProxy.codeMotif = codeMotiveList
                demandeUpdateRequestProxy.libelleMotif = libMotiveList
                demandeUpdateRequestProxy.attachments = attachmentsProxyList
                demandeUpdateRequestProxy.actor = createAskerProxy()

                // executant is set only when an assigned person exists. Otherwise it is left unset
                // rather than sent as an empty RessourceId.
                request.assignedPersonId?.let { demandeUpdateRequestProxy.executant = createAssignedProxyById(it) }

                // As in the attachment and question calls, the raw idNat is sent alongside the
                // structured actor.
                demandeUpdateRequestProxy.requestorIdNat = User.instance.idNat

                // The whole demand is sent in one update call, and the listener receives the
                // returned DemandeProxy response.
                apiClient.api.updateDemande(demandeUpdateRequestProxy)
                        .enqueue(object : Callback<DemandeProxy> {
                            override fun onFailure(call: Call<DemandeProxy>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(call: Call<DemandeProxy>, response: Response<DemandeProxy>) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
            } else {
                // When offline, nothing is read from files or sent, because the motive and
                // attachment work above happens only on the connected branch.
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)

            }
        }
    }
}
