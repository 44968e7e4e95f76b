/*
 * Gives the messaging screens entry points that each send at most one asynchronous request to the
 * correspondence, parcours, identity or visio backend. A typical call checks
 * NetworkStateManager.isAppConnected, builds an API client from ConfigManager.config and the given
 * Context, and fills a request model from User.instance and from ids resolved through
 * InstantMessagingManager or CoreDatabaseReader. It then enqueues the Retrofit call with a
 * callback class that wraps the caller's listener. No mutable state is kept between calls: every
 * method reads the current user, the configuration, the keychain or the local database again.
 * Results arrive later through those callbacks, never as return values, except for the Call that
 * fetchRecipientsByContactByWs hands back.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context
import android.view.View

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.AppelVisio
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceAddCorrespondanceProxyRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceAddGroupCorrespondanceProxyRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceAddMetadataRequestProxyRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceAddRecipientProxyRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceDeleteCorrespondanceProxyRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceDeleteRecipientProxyRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceDocumentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceReadStateGroupParamProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceReadStateParamProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSearchMetadataRequestProxyRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSearchParamProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSearchProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSearchRequestProxyRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceSujetProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CreerOuRejoindreAppelVisioRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DestinataireMetadonneeDTO
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DiscussionsRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.EventRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupCorrespondanceRecipientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceRecipientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.KeyPatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.ProfessionnalCorrespondanceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.ProfessionnelMessagerieInstantaneeDTO
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RaccrocherAppelVisioRequest
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientCorresProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.SearchAppelVisioEnCoursRequest
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.CleIdpDomainePatient
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.SearchIdentityByIdRequest
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ClePatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.LoadParcoursPatientRequest

import fr.jaltetra.ideocm.core.CaseState
import fr.jaltetra.ideocm.core.EnumContextApplicatif
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.CorrespondancesApiClient
import fr.jaltetra.ideocm.core.networking.IdentityApiClient
import fr.jaltetra.ideocm.core.networking.ParcoursApiClient
import fr.jaltetra.ideocm.core.networking.VisioApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage

import java.time.OffsetDateTime

import kotlin.jvm.JvmStatic

import timber.log.Timber

import retrofit2.Call

/**
 * Entry points for the instant messaging, parcours, identity and visio web services. Each call
 * builds a fresh API client, sends one Retrofit request and hands the result to a callback that
 * wraps the given listener. When offline, most methods send nothing and pass the listener with
 * notConnectedCall to enqueue instead.
 */
class InstantMessagingWebserviceManager {


    companion object {

        /**
         * Sent as the context argument of getSessionId in getVisioSessionId, which ties the
         * requested visio session to instant messaging rather than to another applicative context.
         */
        const val VISIO_CONTEXT_MESSAGING = "MESSAGERIE-INSTANTANEE"

        /**
         * Asks the correspondence API for recipient metadata, such as roles, in one discussion.
         * The discussion id is always sent as a one-element list. The recipient filter is sent
         * only when professionnalIdNat is non-null; otherwise recipientIds keeps whatever default
         * the request model has.
         */
        @JvmStatic
        fun fetchDiscussionMetadata(
        context: Context,
        webserviceCallbackListener: WebserviceCallbackListener,
        professionnalIdNat: String?,
        groupIdNat: Long
    ) {
        // The connectivity check comes first, so when offline no client is built and the listener
        // is only passed to notConnectedCall.
        if (NetworkStateManager.isAppConnected()) {
            val correspondanceClient = CorrespondancesApiClient(
                config = ConfigManager.config,
                context = context
            )
            // The request is named request1, but it is the only request this method builds;
            // groupIdNat becomes its single discussion id, for example 42 becomes listOf(42).
            val request1 = CorrespondanceSearchMetadataRequestProxyRequest()
            request1.discussionIds = listOf<Long>(groupIdNat)
            // A null professional id leaves recipientIds unset instead of sending a list that
            // holds null.
            if (professionnalIdNat != null) {
                request1.recipientIds = listOf(professionnalIdNat)
            }

            correspondanceClient.api
                .searchRecipientMetadata(request1).enqueue(FetchDiscussionMetadataCallback(webserviceCallbackListener))
        } else {
            // When offline, no request is built or sent; the listener is passed with
            // notConnectedCall to enqueue.
            WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
        }
    }

        /**
         * Gives one recipient the ADMIN role in a discussion by sending an insert-metadata request
         * built by generateRequestObject with admin forced to true. The current user is sent as
         * the acting professional.
         */
        @JvmStatic
        fun insertRecipientToAdmin(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            proId: String,
            discussionId: Long
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondancesClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )

                // Passing true selects RoleEnum.ADMIN inside generateRequestObject; proId becomes
                // the destinataire and discussionId the discussion of the single metadata entry.
                val request: CorrespondanceAddMetadataRequestProxyRequest = generateRequestObject(proId, discussionId, true)

                correspondancesClient.api
                    .insertRecipientMetadata(request).enqueue(InsertRecipientToAdminCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Changes the role of an existing recipient through updateRecipientMetadata instead of
         * insertRecipientMetadata. It builds the same single-entry request shape as
         * insertRecipientToAdmin, and the role flag decides which role that entry carries.
         */
        @JvmStatic
        fun updateRoleOfRecipient(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            proId: String,
            discussionId: Long,

            roleNormal: Boolean
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondancesClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )

                // Named arguments map the caller's values onto generateRequestObject, so proId
                // becomes recipientId and the boolean goes straight into the admin parameter.
                val request: CorrespondanceAddMetadataRequestProxyRequest = generateRequestObject(
                    recipientId = proId,
                    discussionId = discussionId,
                    admin = roleNormal
                )

                correspondancesClient.api
                    .updateRecipientMetadata(request).enqueue(UpdateRoleOfRecipientCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Builds the metadata request shared by insertRecipientToAdmin and updateRoleOfRecipient:
         * one DestinataireMetadonneeDTO for the given recipient and discussion, plus the current
         * user as the acting professional. For recipientId "X", discussionId 7 and admin false,
         * the result carries recipients = [role NORMAL, discussionId 7, destinataire "X"] and pro
         * = (User.instance.idNat, commonName).
         */
        private fun generateRequestObject(
            recipientId: String,
            discussionId: Long,
            admin: Boolean
        ): CorrespondanceAddMetadataRequestProxyRequest {
            // The acting professional is always the logged-in user, read from User.instance each
            // time the request is built, and never the recipient being changed.
            val currentPro = ProfessionnalCorrespondanceProxy()
            currentPro.id = User.instance.idNat
            currentPro.description = User.instance.commonName
            val destinataireMetadonneeDTO = DestinataireMetadonneeDTO()
            // The boolean maps to exactly two roles: true gives ADMIN and false gives NORMAL, with
            // no third case.
            if (admin) {
                destinataireMetadonneeDTO.role = DestinataireMetadonneeDTO.RoleEnum.ADMIN
            } else {
                destinataireMetadonneeDTO.role = DestinataireMetadonneeDTO.RoleEnum.NORMAL
            }


            // The DTO carries its own discussionId, so each metadata entry names its discussion
            // even though the request holds only one entry.
            destinataireMetadonneeDTO.discussionId = discussionId
            destinataireMetadonneeDTO.destinataire = recipientId
            val correspondanceAddMetadataRequestProxyRequest =
                CorrespondanceAddMetadataRequestProxyRequest()
            correspondanceAddMetadataRequestProxyRequest.recipients =
                listOf(destinataireMetadonneeDTO)
            correspondanceAddMetadataRequestProxyRequest.pro = currentPro


            return correspondanceAddMetadataRequestProxyRequest
        }

        /**
         * Recomputed on every read, since it is a getter with no backing field. A professional's
         * national id is used as is. For any other user, the patient id stored locally for the
         * IDEOCM domain is looked up and turned into a PAT-prefixed id by IdUtil. Only
         * fetchRecipientsByContactByWs reads it.
         */
        private val userIdnatForRecipientsWs: String
            get() = if (User.instance.isPro()) User.instance.idNat
            else IdUtil.generatePATPatientIdFromPatientKeyId(CoreDatabaseReader.getPatientIdByDomain(User.instance.idNat, WebserviceDomain.IDEOCM))


    /**
     * Start or join Visio call
     */
    fun createOrJoinVisioInDiscussion(
        webserviceCallbackListener: WebserviceCallbackListener,
        context: Context,
        discussionId: Long
    ) {

        // Starts or joins the visio call of a discussion. The applicative context is chosen from
        // the user type: patients send IDEOCM_PATIENT and everyone else sends
        // IDEOCM_PROFESSIONNEL.
        if (NetworkStateManager.isAppConnected()) {

            val contexte =
                if (User.instance.isPatient()) EnumContextApplicatif.IDEOCM_PATIENT.name else EnumContextApplicatif.IDEOCM_PROFESSIONNEL.name


            val correspondanceClient = CorrespondancesApiClient(
                config = ConfigManager.config,
                context = context
            )
            // The current user's PAT id in the IDEOCM domain fills both destinataireId and userId
            // below, so the request names the same person twice.
            val destinataireId = InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)

            // Create request
            val creerOuRejoindreAppelVisioRequest = CreerOuRejoindreAppelVisioRequest()
            creerOuRejoindreAppelVisioRequest.destinataireId = destinataireId
            creerOuRejoindreAppelVisioRequest.discussionId = discussionId
            creerOuRejoindreAppelVisioRequest.contexte = contexte
            creerOuRejoindreAppelVisioRequest.userId = destinataireId
            // commonName is sent as the display description of the caller in the visio request.
            creerOuRejoindreAppelVisioRequest.userDescription = User.instance.commonName

            correspondanceClient.api
                .visioJoinOrCreateCall(creerOuRejoindreAppelVisioRequest)
                .enqueue(
                    CreateOrJoinVisioInDiscussionCallback(webserviceCallbackListener)
                )
        } else {
            WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
        }
    }

    /**
     * Deletes one message by id through the correspondence API. Only the message id is sent; no
     * discussion or user id is added to the request.
     */
    fun deleteCorrespondanceByWs(
        context: Context,
        webserviceCallbackListener: WebserviceCallbackListener,
        messageId: Long
    ) {
        if (NetworkStateManager.isAppConnected()) {
                val correspondanceClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )
                val request = CorrespondanceDeleteCorrespondanceProxyRequest()
                request.messageId = messageId
                correspondanceClient.api
                    .deleteCorrespondance(request).enqueue(DeleteCorrespondanceByWsCallback(webserviceCallbackListener))
        }else {
            WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Removes a recipient from a discussion. The request carries the current user as the
         * acting professional and a GroupCorrespondanceRecipientProxy that identifies the leaving
         * member in three ways: its proxy id, the discussion id and its contact id.
         */
        fun deleteRecipientByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            leavingRecipient: RecipientObject,
            discussionId: Long
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondanceClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )
                val request = CorrespondanceDeleteRecipientProxyRequest()
                val currentPro = ProfessionnalCorrespondanceProxy()
                val leavingDest = GroupCorrespondanceRecipientProxy()
                currentPro.description = User.instance.commonName
                currentPro.id = User.instance.idNat
                // idForProxy is the recipient's own row id on the server side, whereas contactId,
                // set just below, is the person's identifier; both come from the same
                // RecipientObject.
                leavingDest.id = leavingRecipient.idForProxy
                leavingDest.idGpeCorr = discussionId
                leavingDest.recipient = leavingRecipient.contactId
                request.pro = currentPro
                request.recipient = leavingDest

                correspondanceClient.api
                    .deleteRecipient(request).enqueue(DeleteRecipientByWsCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Downloads one attachment of a message, addressed by discussion, message and the
         * attachment's index within that message. getContent is passed through to the API to say
         * whether the file content is wanted. The optional view goes to the callback, and not into
         * the request.
         */
        fun fetchAttachmentByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            discussionId: Long,
            messageId: Long,
            attachmentIndex: Int,
            idp: String? = null,
            getContent: Boolean,
            view: View? = null
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondancesClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )

                val patUserId = InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)

                // When idp is given, it is turned into a PAT patient id for the IDEOCM domain;
                // when it is null, patPatientId stays null and is sent as such.
                val patPatientId =
                    if (idp != null) InstantMessagingManager.getPATPatientIdByDomain(idp, WebserviceDomain.IDEOCM)
                    else idp

                // The positional arguments must keep the API's order: discussion, message,
                // attachment index, user id, patient id, then the content flag.
                correspondancesClient.api
                    .getAttachmentContent(
                        discussionId,
                        messageId,
                        attachmentIndex,
                        patUserId,
                        patPatientId,
                        getContent
                    )
                    .enqueue(FetchAttachmentByWsCallback(webserviceCallbackListener, view))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)

            }
        }

        /**
         * Asks the parcours API to create or open a record for a patient on behalf of a
         * professional. Both patient domain keys may be null and are forwarded unchanged, and the
         * last argument is always null.
         */
        fun fetchCaseFileAccess(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            patientDomainKeyFedera: String?,
            patientDomainKeyIdeo: String?,
            idPro: String
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val parcoursClient = ParcoursApiClient(
                    config = ConfigManager.config,
                    context = context
                )

                // createRecord is enqueued with FetchCaseFileAccessCallback, so the record result
                // reaches the listener only through that callback.
                parcoursClient.api
                    .createRecord(
                        patientDomainKeyFedera,
                        patientDomainKeyIdeo,
                        idPro,
                        null
                    )
                    .enqueue(FetchCaseFileAccessCallback(webserviceCallbackListener))

            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Reloads a single discussion by id through the same getDiscussions endpoint that
         * fetchDiscussionsByIdListByWs uses, wrapping the id in a one-element request list. The
         * client is built before the connectivity check, so it is created even when the device is
         * offline.
         */
        fun fetchDiscussionById(
            webserviceCallbackListener: WebserviceCallbackListener,
            discussionId: Long,
            context: Context
        ) {
            val correspondancesClient = CorrespondancesApiClient(
                config = ConfigManager.config,
                context = context
            )

            if (NetworkStateManager.isAppConnected()) {
                val patUserId =
                    InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)
                val discussionsRequest = mutableListOf<DiscussionRequest>()

                val request = DiscussionRequest()
                request.id = discussionId
                // Recipient details and photos are not requested, which keeps the response to the
                // discussion data itself.
                request.setRecipientInfo(false)
                request.setRecipientPhoto(false)
                // For a patient user, the patient id of the request is the user's own PAT id; for
                // a professional it is left unset.
                if (User.instance.isPatient()) {
                    request.patientId = patUserId
                }
                discussionsRequest.add(request)

                correspondancesClient.api
                    .getDiscussions(
                        patUserId, discussionsRequest
                    ).enqueue(FetchDiscussionByIdCallback(webserviceCallbackListener))

            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Searches the discussions visible to the current user in one applicative context. The
         * optional patient and case filters narrow the search, and the archived flag selects
         * archived discussions. The request is built before the connectivity check and is simply
         * dropped when offline.
         */
        fun fetchDiscussionListByWs(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            enumContext: EnumContextApplicatif,
            archivedOption: Boolean?=false,
            patientId: String? = null,
            caseId: Long? = null
        ) {
            val correspondancesClient = CorrespondancesApiClient(
                config = ConfigManager.config,
                context = context
            )
            // The same user is resolved in three domains, IDEOCM, PATIENT and IDEODCR, and the
            // three ids are searched together. This lets the search match discussions that name
            // the user under any of these identities.
            val patUserId =
                InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)
            val patPatientId =
                InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.PATIENT)
            val patDossierTlmId =
                InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEODCR)

            // Discussions
            val searchRecipients =
                arrayOf(patUserId, patPatientId, patDossierTlmId)
            // contextId takes enumContext.toString(), which for a Kotlin enum without an override
            // is its constant name.
            val request = DiscussionsRequest()
            request.contextId = enumContext.toString()
            request.idnat = patUserId
            // One page from index 0 to 2000 is asked for; discussions beyond that window are not
            // fetched by this call.
            request.indexMax = 2000
            request.indexMin = 0
            // archivedOption defaults to false, but it is nullable, so a caller can pass null
            // through to setArchived.
            request.setArchived(archivedOption)
            request.setRecipientInfo(false)
            request.setRecipientPhoto(false)
                request.searchRecipients = searchRecipients.toList()
            // Each filter is added only when given: caseId becomes parcoursId and patientId
            // becomes a one-element patientsId list.
            if (caseId != null) request.parcoursId = caseId
            if(patientId!= null){
                request.patientsId = listOf(patientId)
            }


            if (NetworkStateManager.isAppConnected()) {

                correspondancesClient.api.searchDiscussionList(request)
                    .enqueue(FetchDiscussionListByWsCallback(webserviceCallbackListener))

            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Loads the list of discussion subjects with fixed arguments (true, false, null). Callers
         * cannot change the filter.
         */
        fun fetchDiscussionSubjectsByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener
        ) {
            val correspondancesClient = CorrespondancesApiClient(
                config = ConfigManager.config,
                context = context
            )

            if (NetworkStateManager.isAppConnected()) {

                // searchSuject is the API's own method name and is called as it stands.
                correspondancesClient.api
                    .searchSuject(
                        true,
                        false,
                        null
                    ).enqueue(FetchDiscussionSubjectsByWsCallback(webserviceCallbackListener))

            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Reloads several known discussions in one getDiscussions call, sending one
         * DiscussionRequest for each local DiscussionObject_Couchbase in list order. An empty list
         * still sends a request with an empty body list.
         */
        fun fetchDiscussionsByIdListByWs(
            webserviceCallbackListener: WebserviceCallbackListener,
            discussionsList: List<DiscussionObject_Couchbase>,
            context: Context
        ) {
            val correspondancesClient = CorrespondancesApiClient(
                config = ConfigManager.config,
                context = context
            )

            if (NetworkStateManager.isAppConnected()) {
                val patUserId =
                    InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)
                val discussionsRequest = mutableListOf<DiscussionRequest>()

                // Every discussion contributes exactly one request, with recipient info and photos
                // turned off, as in fetchDiscussionById.
                for (discussion in discussionsList) {
                    val request = DiscussionRequest()
                    request.id = discussion.id
                    // A patient id that does not yet contain the PAT prefix name is converted into
                    // the PAT form for the IDEOCM domain. An id that already contains it, or a
                    // null id, is copied as is. This keeps the conversion from being applied
                    // twice.
                    if (discussion.patientId != null && !discussion.patientId!!.contains(IdUtil.PREFIX_TYPE.PAT.name)) {
                        request.patientId =
                            InstantMessagingManager.getPATPatientIdByDomain(
                                discussion.patientId!!,
                                WebserviceDomain.IDEOCM
                            )
                    } else {
                        request.patientId = discussion.patientId
                    }
                    request.setRecipientInfo(false)
                    request.setRecipientPhoto(false)
                    discussionsRequest.add(request)
                }
                correspondancesClient.api
                    .getDiscussions(
                        patUserId, discussionsRequest
                    ).enqueue(FetchDiscussionsByIdListByWsCallback(webserviceCallbackListener))

            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Asks for events across all of the user's discussions since the last update. The user is
         * identified by the same three-domain id set that fetchDiscussionListByWs uses.
         */
        fun fetchDiscussionsUpdateByWs(
            webserviceCallbackListener: WebserviceCallbackListener,
            previousUpdateDateTime: OffsetDateTime,
            context: Context
        ) {
            val correspondancesClient = CorrespondancesApiClient(
                config = ConfigManager.config,
                context = context
            )

            if (NetworkStateManager.isAppConnected()) {
                val patUserId =
                    InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)
                val patPatientId =
                    InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.PATIENT)
                val patDossierTlmId =
                    InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEODCR)
                val searchRecipients =
                    arrayOf(patUserId, patPatientId, patDossierTlmId)
                val request = EventRequest()
                // The server expects milliseconds, so whole epoch seconds are multiplied by 1000
                // and any fraction of a second is dropped; for example, epoch second 1700000000
                // becomes 1700000000000.
                request.date = previousUpdateDateTime.toEpochSecond() * 1000
                request.idnat = patUserId
                request.searchRecipients = searchRecipients.toList()


                correspondancesClient.api
                    .searchNewEvents(request).enqueue(FetchDiscussionsUpdateByWsCallback(webserviceCallbackListener))

            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Loads one page of messages from a discussion. The page defaults to indexes 0 to 200 and
         * archived defaults to false. The patient id, when present, is converted to its PAT form
         * before it is sent.
         */
        fun fetchMessageListByWs(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            discussionId: Long,
            patientId: String?,
            indexMin: Int = 0,
            indexMax: Int = 200,
            archived: Boolean? = false
        ) {
            val correspondancesClient = CorrespondancesApiClient(
                config = ConfigManager.config,
                context = context
            )

            if (NetworkStateManager.isAppConnected()) {
                val patUserId =
                InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)
                val patPatientId =
                    if (patientId != null) InstantMessagingManager.getPATPatientIdByDomain(patientId, WebserviceDomain.IDEOCM)
                    else patientId

                // The last argument is the date the user deleted the discussion's history, in
                // epoch milliseconds, or null when InstantMessagingManager has none; for example,
                // epoch second 1700000000 is sent as 1700000000000.
                correspondancesClient.api
                    .getMessages(
                        discussionId,
                        patUserId,
                        patPatientId,
                        true,
                        true,
                        indexMin,
                        indexMax,
                        archived,
                        null,
                        InstantMessagingManager.getUsersDeletedDate(discussionId).let { if (it!=null) it.toEpochSecond() * 1000 else null }
                        ).enqueue(FetchMessageListByWsCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Fetches specific messages of one discussion by their ids through searchCorrespondance.
         * The request has three parts: a search naming the discussion and message ids, a param
         * block turning off the heavier fields, and the acting user in the pro field.
         */
        fun fetchMessagesByIdByWs(
            webserviceCallbackListener: WebserviceCallbackListener,
            contextApp: Context,
            enumContext: EnumContextApplicatif,
            idPatient: String?,
            discussionId: Long,
            messagesIdList: List<Long>
        ) {
            val correspondanceClient = CorrespondancesApiClient(
                config = ConfigManager.config,
                context = contextApp
            )

            if (NetworkStateManager.isAppConnected()) {
                val patUserId =
                    InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)
                // When a patient id is given, it is resolved through getPatientIdByDomain for the
                // IDEOCM domain; when null, it stays null.
                val patPatientId =
                    if (idPatient != null)
                        InstantMessagingManager.getPatientIdByDomain(
                            idPatient,
                            WebserviceDomain.IDEOCM
                        )
                    else idPatient

                // The variable named page is in fact the acting user proxy, and its id is the
                // user's PAT id for IDEOCM.
                val page = ProfessionnalCorrespondanceProxy()
                page.id = patUserId
                // Recipients, documents with or without content and the entity are all turned off,
                // so the response carries only the messages.
                val corresParam = CorrespondanceSearchParamProxy()
                corresParam.recipient(false)
                corresParam.documentListWithContent(false)
                corresParam.documentListWithoutContent(false)
                corresParam.entity(false)
                val searchParam = CorrespondanceSearchProxy()

                // setting discussion ID
                searchParam.idGpeCorrespondance = listOf(discussionId)
                // messagesIdList is sent unchanged, so its order and any duplicates reach the
                // server as given.
                searchParam.idCorrespondance = messagesIdList

                // The patient key is built but not attached to the search
                if (patPatientId != null) {
                    val patientKey = KeyPatientProxy()
                    patientKey.idp = (patPatientId).split(";")[1]
                    patientKey.domainKey = (patPatientId).split(";")[0]
                }

                // The request is assembled from the three parts built above; the server sees
                // nothing else from this method.
                val fetchMessageRequest = CorrespondanceSearchRequestProxyRequest()
                fetchMessageRequest.search = searchParam
                fetchMessageRequest.param = corresParam
                fetchMessageRequest.pro = page

                correspondanceClient.api
                    .searchCorrespondance(fetchMessageRequest).enqueue(FetchMessagesByIdByWsCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Fetches new events of a single discussion since a previous update, with the patient id
         * converted to PAT form when given.
         */
        fun fetchOneDiscussionUpdateByWs(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            previousUpdateDateTime: OffsetDateTime,
            discussionId: Long,
            patientId: String?,
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondancesClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )
                val patUserId = InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)
                val patPatientId =
                    if (patientId != null)
                        InstantMessagingManager.getPATPatientIdByDomain(patientId, WebserviceDomain.IDEOCM)
                    else patientId

                // The lower bound is the previous update in epoch milliseconds plus one. For
                // example, epoch second 1700000000 becomes 1700000000001, which places the bound
                // one millisecond past the whole-second value of the previous update.
                correspondancesClient.api.getNewEventsCorres(
                    discussionId,
                    patUserId,
                    previousUpdateDateTime.toEpochSecond() * 1000 + 1,
                    patPatientId
                ).enqueue(FetchOneDiscussionUpdateByWsCallback(webserviceCallbackListener))

            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Loads the patient's care pathways (parcours) from the parcours API. The patient is
         * identified by an idp and a domain key, and only pathways in the two inclusion states are
         * requested.
         */
        fun fetchPatientCourse(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            ideoCMKey: String,
            idp: String
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val parcoursClient = ParcoursApiClient(
                    config = ConfigManager.config,
                    context = context
                )
                val patientKeyProxy = ClePatientProxy()
                patientKeyProxy.idp = idp
                patientKeyProxy.cleDomaine = ideoCMKey

                val parcoursListRequest = LoadParcoursPatientRequest()
                parcoursListRequest.patientKey = patientKeyProxy
                // The states are sent as enum names, so renaming INCLUS or PRE_INCLUS in CaseState
                // changes what the server is asked for.
                parcoursListRequest.etatsParcours = mutableListOf(CaseState.INCLUS.name, CaseState.PRE_INCLUS.name)

                parcoursClient.api
                    .loadParcoursPatient(parcoursListRequest)
                    .enqueue(FetchPatientCourseCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Loads the care team of a patient from the parcours API. patientId must have the form
         * "domainKey;idp". When the user is a professional in the CASE context, the search is also
         * narrowed to the parcours whose id ends groupId.
         */
        fun fetchProGroupMembersByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            groupId: String,
            patientId: String,
            parcoursOnly: Boolean = false
        ) {
            if (NetworkStateManager.isAppConnected()) {

                val parcoursClient = ParcoursApiClient(
                    config = ConfigManager.config,
                    context = context
                )
                // An empty id, or one without a semicolon, makes the method return without sending
                // anything or notifying the listener. The check runs after the client is built, so
                // a client is still created for such an input.
                if (patientId.isEmpty() || !patientId.contains(";")) {
                    return
                } // Parcours API
                val patUserId = InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)

                // For "DOM;123", patientIdk is "DOM" and patientIds is "123"; parts after a second
                // semicolon are ignored.
                val patientIdk = patientId.split(";")[0]
                val patientIds = patientId.split(";")[1]



                // Only a professional in the CASE context sends a parcours id: the text after the
                // last semicolon of groupId, so "g;15" gives 15. A groupId without a semicolon is
                // parsed whole, and toLong throws NumberFormatException on text that is not
                // numeric.
                val parcoursId = if (User.instance.isPro() && ContextManager.getInstance().contextState == ContextManager.States.CASE) {
                    groupId.substringAfterLast(";").toLong()
                }else{
                    null
                }

                parcoursClient.api
                    .getPecTeam(
                        patUserId,
                        patientIds,
                        patientIdk,
                        true,
                        parcoursOnly,
                        parcoursId
                    )
                    .enqueue(FetchProGroupMembersByWsCallback(webserviceCallbackListener))

            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Searches possible recipients for a contact filter and returns the Retrofit Call it
         * built. The call is created in both branches, but it is enqueued only when online; when
         * offline the listener gets notConnectedCall and the returned Call has not been executed.
         */
        fun fetchRecipientsByContactByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            contextId: String,
            filter: String,
            patientIdp: String?,
            getPhoto: Boolean,
            idParcours: String?,
            idPatientFederateur: String?
        ) : Call<*> {
            Timber.d("DLOG - fetchRecipientsByContactByWs ()")

            val correspondanceClient = CorrespondancesApiClient(
                config = ConfigManager.config,
                context = context
            )
            // Read once into a local, because the property getter may query the local database on
            // each access.
            val idnatForRecipientsWs = userIdnatForRecipientsWs

            // The two false literals are positional API flags sent unchanged; the patient,
            // parcours and federator ids may each be null.
            val finalCall = correspondanceClient.api
                .getRecipients(
                    contextId,
                    idnatForRecipientsWs,
                    filter,
                    patientIdp,
                    idParcours,
                    false,
                    false,
                    idPatientFederateur
                )
            if (NetworkStateManager.isAppConnected()) {

                finalCall.enqueue(FetchRecipientsByContactByWsCallback(webserviceCallbackListener))

            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }

            // The same Call object is returned whether or not it was enqueued.
            return finalCall
        }

        /**
         * Fetches recipient lists for a patient seen by the current professional. Both the IDEOCM
         * and the FEDERATEUR keys of the patient must exist locally, and caseId is sent as a
         * string when present.
         */
        fun fetchRecipientsByPatientWithPro(
            context: Context,
            wslistener: WebserviceCallbackListener,
            patient: PatientObject_Couchbase?,
            caseId: Long?
        ) {
            if (NetworkStateManager.isAppConnected()) {

                // A null patient ends the method after a debug log, without a request and without
                // notifying the listener.
                if (patient == null) {
                    Timber.d("DLOG - fetchRecipientsByPatientWithPro - patient is null")
                    return
                }

                // A missing federatorId is replaced by an empty string, so the lookup still runs
                // and its result decides whether the method continues.
                val phmPatientKey = CoreDatabaseReader.getPatientKeyByDomain(patient.federatorId ?: "", WebserviceDomain.IDEOCM)
                val fedePatient =
                    CoreDatabaseReader.getPatientKeyByDomain(patient.federatorId ?: "", WebserviceDomain.FEDERATEUR)
                // If either local key is missing, the method logs and returns silently, and the
                // listener gets no callback.
                if (phmPatientKey == null || fedePatient == null) {
                    Timber.d("DLOG - fetchRecipientsByPatientWithPro - phmKey == null || fedeKey == null")
                    return
                }
                val correspondanceClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )

                correspondanceClient.api
                    .getRecipientsLists(
                        User.instance.idNat,
                        phmPatientKey.keyId,
                        fedePatient.keyId,
                        caseId?.toString()
                    ).enqueue(FetchRecipientsByPatientWithProCallback(wslistener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(wslistener)
            }
        }

        /**
         * Looks up the discussion attached to a telemedicine record id in the COV_DOSSIER_TLM
         * context. It uses the user's raw national id, not a PAT id, and excludes archived
         * discussions.
         */
        fun fetchTlmRecordDiscussion(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            tlmRecordId: String
        ) {
            val correspondancesClient = CorrespondancesApiClient(
                config = ConfigManager.config,
                context = context
            )

            // The request asks for the single discussion that matches the record.
            val discussionsRequest = DiscussionsRequest()
            discussionsRequest.contextId = EnumContextApplicatif.COV_DOSSIER_TLM.name
            discussionsRequest.idnat = User.instance.idNat
            discussionsRequest.tlmRecordId = tlmRecordId
            discussionsRequest.setArchived(false)
            // With indexMin 0 and indexMax 1, at most the first matching discussion is expected in
            // the response.
            discussionsRequest.indexMax = 1
            discussionsRequest.indexMin = 0
            discussionsRequest.setRecipientInfo(false)
            discussionsRequest.setRecipientPhoto(false)
            discussionsRequest.setSecondaryTab(false)

            correspondancesClient.api
                .searchDiscussionList(
                    discussionsRequest
                ).enqueue(FetchTlmRecordDiscussionCallback(webserviceCallbackListener))
        }

        /**
         * Looks up a patient identity by its "domain;idp" key through the identity API, on behalf
         * of the current user.
         */
        fun fetchUserPatientIdentityByWsNotHL7(
            webserviceCallbackListener: WebserviceCallbackListener,
            patientIdentityId: String,
            context: Context
        ) {
            val identityClient = IdentityApiClient(
                config = ConfigManager.config,
                context = context
            )
            if (NetworkStateManager.isAppConnected()) {
                // generating identity request arguments for API call
                val request: SearchIdentityByIdRequest = SearchIdentityByIdRequest()
                request.clePatients = arrayListOf()
                // For "DOM;abc", the split gives ["DOM", "abc"]: index 0 becomes idDomaine and
                // index 1 becomes idp.
                val cleIdpDomainePatient: List<String> =
                    patientIdentityId.split(";")
                val cleIdpDomainePatientCouch = CleIdpDomainePatient()
                // Any key that does not split into exactly two parts, such as "a;b;c" or "abc",
                // makes the method return without a request or callback.
                if (cleIdpDomainePatient.size != 2) return
                cleIdpDomainePatientCouch.idDomaine = cleIdpDomainePatient[0]
                cleIdpDomainePatientCouch.idp = cleIdpDomainePatient[1]
                request.clePatients?.add(cleIdpDomainePatientCouch)
                request.setIdUser(User.instance.idNat)

                // calling API
                identityClient.api
                    .searchIdentityProxyById(
                        request
                    )
                    .enqueue(FetchUserPatientIdentityByWsNotHL7Callback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Fetches the mobile visio parameters. The call takes no argument, so the endpoint is
         * reached through a property-style getter.
         */
        fun getParamVisioMobile(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            val visioClient = VisioApiClient(
                config = ConfigManager.config,
                context = context
            )
            if (NetworkStateManager.isAppConnected()) {
                visioClient.api
                    .paramVisioMobile
                    .enqueue(GetParamVisioMobileCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Lists the visio rooms for the login read from the keychain under "user_login".
         */
        fun getRoomList(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            val visioClient = VisioApiClient(
                config = ConfigManager.config,
                context = context
            )
            if (NetworkStateManager.isAppConnected()) {
                // The user id comes from stored credentials rather than User.instance, so it
                // reflects whatever login the keychain holds at call time.
                val userId = KeychainHelper.getStringValue(context, "user_login")
                visioClient.api
                    .getRooms(userId)
                    .enqueue(GetRoomListCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Asks for the strategy of one visio room for a user, with both ids given by the caller.
         * The API takes userId before roomId, the reverse of this method's parameter order.
         */
        fun getRoomStrategy(
            context: Context,
            roomId: String,
            userId: String,
            webserviceCallbackListener: WebserviceCallbackListener
        ) {
            val visioClient = VisioApiClient(
                config = ConfigManager.config,
                context = context
            )
            if (NetworkStateManager.isAppConnected()) {
                // Arguments are positional, so their order here must match getRoomStrategy's
                // signature.
                visioClient.api
                    .getRoomStrategy(
                        userId,
                        roomId
                    )
                    .enqueue(GetRoomStrategyCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Gets the visio session id of a discussion in the instant messaging context, as the
         * current user's PAT id. The discussion id is a String here, unlike the Long used by the
         * other visio methods.
         */
        fun getVisioSessionId(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            discussionId: String
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondanceClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )
                // The user is resolved to their PAT id in the IDEOCM domain, as in the other
                // discussion calls.
                val userIdNat = InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)
                correspondanceClient.api
                    .getSessionId(
                        userIdNat,
                        VISIO_CONTEXT_MESSAGING,
                        discussionId
                    )
                    .enqueue(GetVisioSessionIdCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Hangs up the user's side of a discussion visio call. The request carries an AppelVisio
         * with both the visio id and the discussion id, and sets the context and user fields the
         * same way as createOrJoinVisioInDiscussion.
         */
        fun leaveDiscussionVisioCall(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            visioId: Long,
            discussionId: Long
        ) {
            if (NetworkStateManager.isAppConnected()) {
                // Patients send IDEOCM_PATIENT and any other user sends IDEOCM_PROFESSIONNEL, the
                // same rule as when joining.
                val contexte =
                    if (User.instance.isPatient()) EnumContextApplicatif.IDEOCM_PATIENT.name else EnumContextApplicatif.IDEOCM_PROFESSIONNEL.name

                val correspondanceClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )
                val destinataireId = InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)


                // Create request
                val raccrocherAppelVisioRequest = RaccrocherAppelVisioRequest()
                // The call is identified by visioId and its discussion together, and both are sent
                // inside the nested AppelVisio object.
                val appelVisio = AppelVisio()
                appelVisio.visioId =visioId
                appelVisio.discussionId =discussionId
                raccrocherAppelVisioRequest.appelVisio =appelVisio
                raccrocherAppelVisioRequest.destinataireId = destinataireId
                raccrocherAppelVisioRequest.contexte = contexte
                raccrocherAppelVisioRequest.userId = destinataireId
                raccrocherAppelVisioRequest.userDescription = User.instance.commonName
                // accepteAppel is always sent as true by this method.
                raccrocherAppelVisioRequest.accepteAppel = true

                correspondanceClient.api
                    .visioLeaveCall(raccrocherAppelVisioRequest)
                    .enqueue(
                        LeaveDiscussionVisioCallCallback(webserviceCallbackListener)
                    )
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Adds one recipient to an existing discussion, with the current user sent as the acting
         * professional. The recipient's internal id is sent only when the caller knows it.
         */
        fun postAddRecipientInDiscussionByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            recipientId: String,
            recipientInternalId: Long?,
            discussionId: Long
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondanceClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )
                val addRecipientRequest =
                    CorrespondanceAddRecipientProxyRequest()
                val currentPro = ProfessionnalCorrespondanceProxy()
                val newDest = GroupCorrespondanceRecipientProxy()
                currentPro.id = User.instance.idNat
                currentPro.description = User.instance.commonName
                addRecipientRequest.pro(currentPro)

                newDest.idGpeCorr = discussionId
                newDest.recipient = recipientId
                // A null recipientInternalId leaves the proxy's id unset, so only the discussion
                // id and recipient id identify the new member.
                if (recipientInternalId != null) {
                    newDest.id = recipientInternalId
                }
                addRecipientRequest.recipient(newDest)

                correspondanceClient.api
                    .addRecipientGroup(addRecipientRequest)
                    .enqueue(PostAddRecipientInDiscussionByWsCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Creates a free-text discussion subject named subjectName. It is sent as active, not
         * default and marked as a free subject.
         */
        fun postNewCustomDiscussionSubjectByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            subjectName: String
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondanceClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )
                // The fluent calls set the flags on the same proxy object; their return values are
                // ignored.
                val sujetCorrespondanceProxy = CorrespondanceSujetProxy()
                sujetCorrespondanceProxy.setLibelle(subjectName)
                sujetCorrespondanceProxy.activation(true)
                sujetCorrespondanceProxy.defaut(false)
                sujetCorrespondanceProxy.sujetLibre(true)

                correspondanceClient.api
                    .addSubject(sujetCorrespondanceProxy)
                    .enqueue(PostNewCustomDiscussionSubjectByWsCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Creates a new discussion through addDiscussion. How recipients are sent depends on
         * tlmRecordId. When patientId is non-empty it must have the form "domain;idp", and it
         * becomes the request's patient key.
         */
        fun postNewDiscussionByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            subjectId: String?,
            recipientsList: List<RecipientCorresProxy>?,
            patientId: String? = null,
            parcoursId: Long?,
            tlmRecordId: String?
        ) {
            if (NetworkStateManager.isAppConnected()) {

                val correspondanceClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )
                // The creator is the user's PAT id in the IDEOCM domain; it is used both as the
                // first recipient and as the acting professional.
                val professionnalId =
                    InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)
                val addGroupCorrespondanceRequest = CorrespondanceAddGroupCorrespondanceProxyRequest()
                val currentPro = ProfessionnalCorrespondanceProxy()
                // The list stays null when a telemedicine record id is given, so such a discussion
                // is created with null recipients.
                var groupCorrespondanceRecipientProxyList: ArrayList<GroupeCorrespondanceRecipientProxy>? =
                    null

                // recipients
                if (tlmRecordId == null) {

                    // Add self to recipients
                    groupCorrespondanceRecipientProxyList = ArrayList()
                    val destinataire = GroupeCorrespondanceRecipientProxy()
                    destinataire.recipient(professionnalId)
                    destinataire.wording(User.instance.getFullName(true))
                    groupCorrespondanceRecipientProxyList.add(destinataire)

                    // Add other recipients
                    if (recipientsList != null) for (recipientCorresProxy in recipientsList) {
                        val newDest =
                            GroupeCorrespondanceRecipientProxy()
                        newDest.recipient(recipientCorresProxy.id)
                        newDest.wording(recipientCorresProxy.name)
                        groupCorrespondanceRecipientProxyList.add(newDest)
                    }
                }


                // Group correspondence
                val groupCorrespondance = GroupeCorrespondanceProxy()
                // For a discussion with two chosen recipients, the list sent here holds three
                // entries: the creator first, then the two recipients in the caller's order.
                groupCorrespondance.subject(subjectId)
                // Every new discussion is created in the "CURRENT" message state.
                groupCorrespondance.messageState("CURRENT")
                groupCorrespondance.recipients(groupCorrespondanceRecipientProxyList)
                groupCorrespondance.setParcoursId(parcoursId)
                groupCorrespondance.setTlmRecordId(tlmRecordId)

                // For "DOM;99", cleDomaine is "DOM" and idp is "99". A non-empty id without a
                // semicolon makes index 1 throw IndexOutOfBoundsException.
                if (!patientId.isNullOrEmpty()) {
                    val patientKey = com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.ClePatientProxy()
                    patientKey.setCleDomaine(patientId.split(";")[0])
                    patientKey.setIdp(patientId.split(";")[1])
                    addGroupCorrespondanceRequest.patientKey(patientKey)
                }

                currentPro.id(professionnalId)
                currentPro.description(User.instance.getFullName(true))

                addGroupCorrespondanceRequest.group(groupCorrespondance)
                addGroupCorrespondanceRequest.pro(currentPro)

                groupCorrespondance.recipients(groupCorrespondanceRecipientProxyList)

                correspondanceClient.api
                    .addDiscussion(addGroupCorrespondanceRequest)
                    .enqueue(PostNewDiscussionByWsCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Posts one chat message to a discussion. The message text, an optional single file, the
         * quoted parent message and the author come from chatMessage. The patient id and
         * applicative context are derived from the discussion type and the user type.
         */
        fun postNewMessageByWs(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            chatMessage: ChatMessage,
            discussion: DiscussionObject_Couchbase,
            parcoursId: String? = null
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondanceClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context, 2
                )

                // The document proxy is always created but is filled, and added to the message,
                // only when fileContent is non-empty, so text-only messages carry no document.
                val documentProxy = CorrespondanceDocumentProxy()
                if (!chatMessage.fileContent.isNullOrEmpty()) {
                    documentProxy.setContent(chatMessage.fileContent)
                    documentProxy.setFileName(chatMessage.fileName)
                    documentProxy.setFileSize(chatMessage.fileSize)
                    documentProxy.setFileContentType(chatMessage.fileContentType)
                }

                val author = ProfessionnalCorrespondanceProxy()
                author.id(chatMessage.authorId)
                author.description(chatMessage.authorName)

                // Correspondance
                val correspondence = CorrespondanceProxy()
                // This check repeats the one above, so an empty or null fileContent never adds the
                // document.
                if (!chatMessage.fileContent.isNullOrEmpty()) {
                    correspondence.addDocumentListItem(
                        documentProxy
                    )
                }
                correspondence.idGpeCorr(discussion.id)
                correspondence.message(chatMessage.text)
                // Criticality is always 1 and the message is sent already marked READ for its
                // author.
                correspondence.criticality(1L)
                correspondence.readState(MessageObject.STATUS.READ.name)
                // A quoted message id is converted to Long and sent as the parent correspondence;
                // toLong throws on text that is not numeric.
                val quotingMessageId = chatMessage.quotingMessageId
                if (quotingMessageId != null) {
                    correspondence.correspondanceParente(quotingMessageId.toLong())
                }

                // Request
                val addCorrespondanceRequest =
                    CorrespondanceAddCorrespondanceProxyRequest()
                addCorrespondanceRequest.pro(author)
                addCorrespondanceRequest.message(correspondence)
                // setSearchAfter(true) is sent on every new message.
                addCorrespondanceRequest.setSearchAfter(true)

                // In a PATIENT-type list, the patient is the discussion's patient converted to PAT
                // form, with an empty string when the discussion has none. Otherwise a patient
                // user sends their own identity id from the keychain, and a professional sends no
                // patient id.
                if (InstantMessagingManager.discussionType == ListType.PATIENT) {
                    addCorrespondanceRequest.setPatientId(InstantMessagingManager.getPATPatientIdByDomain(discussion.patientId ?: "", WebserviceDomain.IDEOCM))
                }else if (User.instance.isPatient()) {
                    addCorrespondanceRequest.setPatientId(KeychainHelper.getStringValue(context, "identityId"))
                }

                when {
                    // When the discussion has no context, one is derived. A patient user gets
                    // IDEOCM_PATIENT. A professional with no patient id on the request gets
                    // IDEOCM_PROFESSIONNEL. A professional with a patient id gets IDEOCM_PATIENT.
                    // A non-empty discussion context is sent unchanged.
                    discussion.context.isNullOrEmpty() -> {
                        when {
                            User.instance.isPatient() -> addCorrespondanceRequest.setContext(EnumContextApplicatif.IDEOCM_PATIENT.name)
                            addCorrespondanceRequest.patientId.isNullOrEmpty() -> addCorrespondanceRequest.setContext(EnumContextApplicatif.IDEOCM_PROFESSIONNEL.name)
                            else -> addCorrespondanceRequest.setContext(EnumContextApplicatif.IDEOCM_PATIENT.name)
                        }
                    }
                    else -> addCorrespondanceRequest.setContext(discussion.context!!)
                }

                Timber.d("D2LOG - addCorrespondance")

                correspondanceClient.api
                    .addCorrespondance(addCorrespondanceRequest)
                    .enqueue(PostNewMessageByWsCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Asks whether a visio call is in progress in one discussion. The current user's PAT id
         * goes in the professional field, and the discussion goes in a one-element list.
         */
        fun searchVisioInDiscussion(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            discussionId: Long
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondenceClient =
                    CorrespondancesApiClient(
                        config = ConfigManager.config,
                        context = context
                    )
                val destinataireId = InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)

                // Create request
                val professionnalMessagerieInstantaneeDTO =
                    ProfessionnelMessagerieInstantaneeDTO()
                professionnalMessagerieInstantaneeDTO.description = ""
                professionnalMessagerieInstantaneeDTO.id = destinataireId
                val searchAppelVisioEnCoursRequest =
                    SearchAppelVisioEnCoursRequest()
                searchAppelVisioEnCoursRequest.professionel = professionnalMessagerieInstantaneeDTO
                // The API takes a list of discussions, but only the given one is searched here.
                searchAppelVisioEnCoursRequest.discussions = listOf(discussionId)
                correspondenceClient.api
                    .searchVisioCall(searchAppelVisioEnCoursRequest)
                    .enqueue(
                        SearchVisioInDiscussionCallback(webserviceCallbackListener)
                    )
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Changes the message state of a whole discussion to the given string. The current user's
         * PAT id is sent, along with the patient id converted to PAT form when one is given.
         */
        fun setUpdateMessageStateCorrespondanceByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            patientIdp: String?,
            discussionId: Long,
            groupeCorresMessageState: String
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondanceClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )
                val patUserId = InstantMessagingManager.getPATUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)

                // A null patientIdp stays null and is sent as such.
                val patPatientIdp =
                    if (patientIdp != null) InstantMessagingManager.getPATPatientIdByDomain(patientIdp, WebserviceDomain.IDEOCM)
                    else patientIdp

                correspondanceClient.api
                    .changeStateGroupe(
                        discussionId,
                        groupeCorresMessageState,
                        patUserId,
                        patPatientIdp
                    )
                    .enqueue(SetUpdateMessageStateCorrespondanceByWsCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Sends a read-state update for a discussion that the caller has fully prepared; this
         * method adds nothing to the request.
         */
        fun updateMessageStatusByWs(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            readUpdateRequest: CorrespondanceReadStateGroupParamProxy
        ) {
            if (NetworkStateManager.isAppConnected()) {

                val correspondanceClient = CorrespondancesApiClient(
                    config = ConfigManager.config,
                    context = context
                )

                correspondanceClient.api
                    .updateReadStateGroupCorrespondance(readUpdateRequest)
                    .enqueue(UpdateMessageStatusByWsCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /**
         * Sets the read state of one message for one recipient. The three values go straight into
         * a CorrespondanceReadStateParamProxy without conversion.
         */
        fun updateReadStateCorrespondance(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            idPro: String,
            messageId: Long,
            readState: String
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val correspondenceClient =
                    CorrespondancesApiClient(
                        config = ConfigManager.config,
                        context = context
                    )
                // idPro is sent as the destinataire whose read state changes, so it must already
                // be in the form the server expects.
                val readStateMessage = CorrespondanceReadStateParamProxy()
                readStateMessage.correspondanceId(messageId)
                readStateMessage.destinataire(idPro)
                readStateMessage.etatLecture(readState)

                correspondenceClient.api
                    .updateReadStateCorrespondance(readStateMessage)
                    .enqueue(UpdateReadStateCorrespondanceCallback(webserviceCallbackListener))
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }
    }
    }
