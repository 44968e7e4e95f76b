/*
 * Copies e-demand data from server proxy objects into the local database through
 * CoreDatabaseManager, and first reads existing records through EDemandeDatabaseReaderManager to
 * decide what to create, skip or delete. manageProxyResponseSearch takes a batch of DemandeProxy
 * and writes each request. It then passes the request's attachments to manageAttachmentForRequest,
 * which prunes stale local attachments and inserts new ones through
 * manageSingleAttachmentForRequest, and its discussions to manageRequestQuestionResponse. Other
 * functions add or delete a single attachment and move the parent request's attachmentsNb by one,
 * or set its isWaitingResponse flag. Request documents are addressed as the Request table name,
 * "@" and the request id.
 */
package fr.jaltetra.ideocm.edemande.managers

import android.util.Base64

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.AttachmentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.QuestionResponseDiscussionProxy

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.edemande.database.objects.AttachmentObject
import fr.jaltetra.ideocm.edemande.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.QuestionObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.ResponseObject_Couchbase
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailInteractor
import fr.jaltetra.ideocm.edocs.database.objects.EDemandeDatabaseModels

import java.time.OffsetDateTime

import kotlin.jvm.JvmStatic

/**
 * Writer Manager
 */
class EDemandeDatabaseWriterManager {
    /**
     * All functions live in the companion object and hold no state, so every call works only
     * through the shared database objects.
     */
    companion object {
        /**
         * Manage adding the [AttachmentProxy] associated with the specified [requestId]
         *
         * @param listAttachment List of [AttachmentProxy] to insert or update.
         * @param requestId Associated parent [RequestObject] ID
         */
        fun manageAttachmentForRequest(
            listAttachment: List<AttachmentProxy>,
            requestId: String)
        {
            // Attachments already stored for this request; each one is a candidate for deletion if
            // the server no longer lists it.
            val presentAttachment = EDemandeDatabaseReaderManager.getAllAttachmentByIdRequest(requestId)

            // Collects the server's attachment IDs, skipping null IDs, so an attachment without an
            // ID neither protects a local record nor gets inserted.
            val listIdFromServer = ArrayList<String>()
            // Example: local {a, b, c} and server {b, d} removes a and c, inserts d and leaves b
            // as it is if it already has content. An empty server list would remove every local
            // attachment.
            listAttachment.forEach { currentAttachment ->
                currentAttachment.attachmentId?.let {
                    listIdFromServer.add(it)
                }
            }

            // To delete or not in the database
            presentAttachment.forEach { currentPresentAttachment ->
                if (!listIdFromServer.contains(currentPresentAttachment.id)) {
                    // If the database is null, the removal is silently skipped.
                    CoreDatabaseManager.database?.let { currentPresentAttachment.removeFromDatabase(it) }
                }
            }


            // To insert or update in the database
            listAttachment.forEach { currentAttachment ->
                if (currentAttachment.attachmentId != null) {
                    // Runs after the deletion pass, so newly inserted attachments are never
                    // compared against the server list in the same call.
                    manageSingleAttachmentForRequest(currentAttachment, requestId)
                }
            }
        }

        /**
         * Manage adding or updating the [AttachmentProxy] associated with the
         * specified [requestId]
         *
         * @param attachmentProxy [AttachmentProxy] to insert or update.
         * @param requestId Associated parent [RequestObject] ID
         */
        @JvmStatic
        fun manageSingleAttachmentForRequest(
            attachmentProxy: AttachmentProxy,
            requestId: String,
        ) {
            // Stays null when the server sent no content, which also leaves size null.
            var contentArray: ByteArray? = null
            if (!attachmentProxy.content.isNullOrEmpty()) {
                // Flag 0 is Base64.DEFAULT. Android's decoder throws IllegalArgumentException on
                // malformed input, and nothing here catches it.
                contentArray = Base64.decode(attachmentProxy.content, 0)
            }

            val size = contentArray?.size?.toLong()
            // A null attachmentId skips the lookup, so the attachment counts as absent and is
            // created.
            val currentAttachment = attachmentProxy.attachmentId?.let { EDemandeDatabaseReaderManager.getAttachmentById(it) }
            // Needs stored content and not just a record, so a record saved without content counts
            // as missing and is written again on a later call.
            val exists = currentAttachment?.content != null

            // Attachments that already exist with content are left untouched, so server-side
            // changes to title, type or date are not applied.
            if (!exists) {
                // On crée une nouvelle pièce jointe
                val model = AttachmentObject_Couchbase(
                    id = attachmentProxy.attachmentId,
                    content = contentArray,
                    title = attachmentProxy.fileName,
                    mimeType = attachmentProxy.typeContent,
                    size = size,
                    date = attachmentProxy.date,
                    requestId = requestId
                )
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(model.getMap())
            }
        }

        /**
         * Delete the specified [AttachmentId]
         *
         * @param idDemande ID of the [RequestObject] parent
         * @param idAttachment ID of the [AttachmentObject] to delete
          */
        fun manageDeleteAttachment(
            idDemande: String,
            idAttachment: String
        ) {
            // The attachment document is deleted before the request counter is touched, so the
            // deletion happens even when the request document cannot be loaded.
            val manager = CoreDatabaseManager.sharedInstance

            manager.deleteDocumentById(
                AttachmentObject_Couchbase.getTableName(),
                idAttachment
            )

            // modifier le nombre d'attachments dans la request
            val request = EDemandeDatabaseReaderManager.getRequestById(idDemande)

            // Loads the parent request document by its composite key and makes it mutable so the
            // counter can be edited. A null database or a missing document gives null.
            val requestDocument = CoreDatabaseManager.database
                ?.getDocument(EDemandeDatabaseModels.TABLE_NAMES.Request.toString() + "@" + idDemande)
                ?.toMutable()

            if (requestDocument != null) {
                // The new count comes from the request read through the reader, not from the
                // loaded document. For example, 3 becomes 2. Nothing stops 0 from becoming -1, and
                // a missing request or count writes null.
                requestDocument.setValue(
                    RequestObject_Couchbase.KEYS.attachmentsNb.toString(),
                    request?.attachmentsNb?.minus(1))
                // Saved only when the request document exists; otherwise the counter stays as it
                // was.
                manager.saveDocument(requestDocument)
            }
        }

        /**
         * Insert a new [AttachmentObject] with the specified [RequestObject] ID in the database
         *
         * @param idDemande [AttachmentObject] parent [RequestObject] ID
         * @param idAttachment [AttachmentObject] ID
         * @param dateNewAttachment Date of [AttachmentObject]
         * @param infoFile File content
         */
        fun manageAddAttachmentWithContent(
            idDemande: String,
            idAttachment: String,
            dateNewAttachment: OffsetDateTime,
            infoFile: EDemandeDetailInteractor.DataFileEDemande)
        {
            // On récupère la file en byte array
            val dataFile = Base64.decode(infoFile.content, 0)

            // On crée une nouvelle pièce jointe
            val model = AttachmentObject_Couchbase(
                id = idAttachment,
                content = dataFile,
                title = infoFile.fileName,
                mimeType = infoFile.mimeType,
                size = dataFile.size.toLong(),
                date = dateNewAttachment,
                requestId = idDemande
            )
            // Always creates the attachment without checking for an existing one with the same ID,
            // and only then updates the parent's counter.
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(model.getMap())

            // modifier le nombre d'attachments dans la request
            val request = EDemandeDatabaseReaderManager.getRequestById(idDemande)

            // model.requestId is idDemande, so this is the same parent key that
            // manageDeleteAttachment uses.
            val requestDocument = CoreDatabaseManager.database
                ?.getDocument(EDemandeDatabaseModels.TABLE_NAMES.Request.toString() + "@" + model.requestId)
                ?.toMutable()

            if (requestDocument != null) {
                // Increments the count read from the stored request, so 2 becomes 3. A missing
                // request or count writes null instead.
                requestDocument.setValue(
                    RequestObject_Couchbase.KEYS.attachmentsNb.toString(),
                    request?.attachmentsNb?.plus(1))
                // Skipped when the request document is absent, which leaves the new attachment
                // saved but uncounted.
                CoreDatabaseManager.sharedInstance.saveDocument(requestDocument)
            }
        }

        /**
         * Manage adding or Updating a [RequestObject] or [List]<[RequestObject]>
         *
         * @param listDemande [List]<[DemandeProxy]> to insert or update
         */
        fun manageProxyResponseSearch(listDemande: List<DemandeProxy>)
        {
            // A demand without codeDemande is skipped entirely, including its attachments and
            // discussions, because every child record needs that ID.
            listDemande.forEach { currentDemande ->
                if (currentDemande.codeDemande != null)
                {
                    // Fresh list of motive codes; a null codeMotif leaves it empty.
                    val listSujet = ArrayList<String>()

                    // On recrée la liste des sujets
                    currentDemande.codeMotif?.forEach { currentSubject ->
                        listSujet.add(currentSubject)
                    }

                    // Concerned-person ID; it stays empty when pourQui is null.
                    var pourQuiConcaténé = ""

                    // On récrée la ressource
                    currentDemande.pourQui?.let { pourQui ->
                        pourQuiConcaténé = if (pourQui.type == "FED") {
                            "${pourQui.domaine};${pourQui.id}"
                        }
                        else {
                            // "FED" persons are stored as "domaine;id", so domaine "D" with id "7"
                            // gives "D;7". Any other type keeps only the id as text.
                            pourQui.id.toString()
                        }
                    }

                    // On crée la request
                    val model = RequestObject_Couchbase(
                        id = currentDemande.codeDemande,
                        creationDate = currentDemande.dateDebut,
                        updateDate = currentDemande.dateMaj,
                        state = currentDemande.etat,
                        typeLabel = currentDemande.demandeRef?.libelle,
                        typeId = currentDemande.type,
                        isWaitingResponse = currentDemande.isIsQuestionReponseNotification,
                        description = currentDemande.description,
                        attachmentsNb = currentDemande.attachmentsNumber,
                        questionsWithResponseNb = currentDemande.questionsWithResponse,
                        questionsWithoutResponseNb = currentDemande.questionsWithoutResponse,
                        finalResponse = currentDemande.response,
                        assignedPersonId = currentDemande.executant?.id,
                        concernedPersonId = pourQuiConcaténé,
                        motivesIdList = listSujet,
                        creatorPersonId = currentDemande.demandeur?.id
                    )
                    // The request is written before its attachments and discussions, which refer
                    // to it by codeDemande.
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(model.getMap(), true)

                    // Attachment sync runs only on a non-empty list, so a null or empty server
                    // list keeps every local attachment instead of pruning them.
                    if (!currentDemande.attachments.isNullOrEmpty()) {
                        // Both !! assertions hold because the list and codeDemande were checked
                        // just above.
                        manageAttachmentForRequest(currentDemande.attachments!!,
                            currentDemande.codeDemande!!)
                    }

                    // Discussions are handled the same way: a null or empty list leaves stored
                    // questions and responses as they are.
                    if (!currentDemande.questionResponseDiscussionListProxy.isNullOrEmpty()) {
                        manageRequestQuestionResponse(currentDemande.questionResponseDiscussionListProxy!!,
                            currentDemande.codeDemande!!)
                    }
                }
            }
        }

        /**
         * Mettre à jour les questions/réponses liées à la demande [idRequest]
         *
         * @param listQuestionResponse Liste des questions/réponses à ajouter ou modifier
         * @param idRequest [RequestObject] ID
         */
        fun manageRequestQuestionResponse(
            listQuestionResponse: List<QuestionResponseDiscussionProxy>,
            idRequest: String
        ) {
            // Entries without a question are skipped, including any responses they carry.
            listQuestionResponse.forEach { currentQuestionResponse ->
                if (currentQuestionResponse.question != null) {
                    // On recherche la question dans la DB
                    val currentQuestion = currentQuestionResponse.question?.questionResponseId?.let {
                        // Looks up the question by its questionResponseId. A null ID skips the
                        // lookup, so the question is treated as new.
                        EDemandeDatabaseReaderManager.getQuestionById(it)
                    }

                    // Questions are inserted once and never updated afterwards.
                    if (currentQuestion == null) {
                        // On construit l'ID de qui
                        val idWho = if (currentQuestionResponse.question?.qui?.type == "FED") {
                            // For "FED" authors the domaine is prefixed only when the id has no
                            // ";" yet, so "7" becomes "D;7" while "D;7" is kept as is.
                            if (currentQuestionResponse.question?.qui?.id?.contains(";") == true) {
                                currentQuestionResponse.question?.qui?.id
                            }
                            else {
                                "${currentQuestionResponse.question?.qui?.domaine};" +
                                        currentQuestionResponse.question?.qui?.id
                            }
                        }
                        else {
                            // Non-FED authors keep their raw id.
                            currentQuestionResponse.question?.qui?.id
                        }

                        // On crée la question
                        val model = QuestionObject_Couchbase(
                            id = currentQuestionResponse.question?.questionResponseId,
                            requestId = idRequest,
                            authorId = idWho,
                            authorType = currentQuestionResponse.question?.qui?.type,
                            content = currentQuestionResponse.question?.message,
                            date = currentQuestionResponse.question?.date
                        )
                        // The question is saved before the response lookup, but the response
                        // branch does not depend on it.
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(model.getMap())
                    }

                    // On recherche la réponse dans la DB
                    val currentResponse = currentQuestionResponse.question?.questionResponseId?.let {
                        // A response is stored under the question's ID, so there is at most one
                        // stored response per question.
                        EDemandeDatabaseReaderManager.getResponseById(it)
                    }

                    // Only the first element of reponse is stored, and only when no response
                    // exists yet, so later elements are never saved.
                    if (currentResponse == null && !currentQuestionResponse.reponse.isNullOrEmpty()) {
                        // On construit l'ID de qui
                        val currentResponseCarac = currentQuestionResponse.reponse[0]
                        // Unlike the question branch, "FED" response authors always get the
                        // domaine prefix, even when the id already contains ";".
                        val idWhoCarac = if (currentResponseCarac.qui?.type == "FED") {
                            "${currentResponseCarac.qui?.domaine};" +
                                    "${currentResponseCarac.qui?.id}"
                        }
                        else {
                            // Non-FED response authors keep their raw id.
                            currentResponseCarac.qui?.id
                        }

                        // On crée la réponse
                        val modelResponse = ResponseObject_Couchbase(
                            id = currentQuestionResponse.question?.questionResponseId,
                            questionId = currentQuestionResponse.question?.questionResponseId,
                            authorId = idWhoCarac,
                            authorType = currentResponseCarac.qui?.type,
                            content = currentResponseCarac.message,
                            date = currentResponseCarac.date
                        )
                        // The response's id and questionId are both the question's ID, which links
                        // the two records.
                        CoreDatabaseManager.sharedInstance.createAndSaveDocument(modelResponse.getMap())
                    }
                }
            }
        }

        /**
         * set the state of the [RequestObject] answer notification
         *
         * @param answerNotification New boolean state
         * @param requestId [RequestObject] ID of change
         */
        fun setAnswerNotification(answerNotification: Boolean?, requestId: String) {
            // Loads the request document by its composite key. A null database or a missing
            // request means nothing is written.
            val requestDocument = CoreDatabaseManager.database
                ?.getDocument(EDemandeDatabaseModels.TABLE_NAMES.Request.toString() + "@" + requestId)
                ?.toMutable()

            if (requestDocument != null) {
               // A null argument is stored as false, so the flag always ends up as a definite
               // boolean.
               if (answerNotification == null)
               {
                   requestDocument.setValue(
                       RequestObject_Couchbase.KEYS.isWaitingResponse.toString(),
                       false)
                   CoreDatabaseManager.sharedInstance.saveDocument(requestDocument)
               }
                else {
                   // A non-null argument is written as given.
                   requestDocument.setValue(
                       RequestObject_Couchbase.KEYS.isWaitingResponse.toString(),
                       answerNotification)
                    // Each branch saves separately. The two branches differ only in the value
                    // written.
                    CoreDatabaseManager.sharedInstance.saveDocument(requestDocument)
                }
            }
        }
    }
}
