/*
 * Turns proxy responses (search results, single documents, downloaded content, histories and
 * annexes) into records saved through the shared CoreDatabaseManager instance, and edits or
 * deletes stored document records. Each manageProxyResponse overload maps a model onto a
 * DocumentObject_Couchbase or HistoryObject_Couchbase and saves its map. Several then load the
 * patient contact through EDocsDatabaseReaderManager and rewrite its documentIdList to match what
 * was saved. Single-field edits (confidentiality, block flag, read status, annex ids) load the
 * stored record by the key "Document@<id>", change it in place and save it back. No state is kept
 * between calls.
 */
package fr.jaltetra.ideocm.edocs.managers

import android.util.Base64
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentAnnexes
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentHistories
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentReponseXDSProxy
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ResponseSearchDocument
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UploadDocumentResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy

import fr.jaltetra.ideocm.core.EnumConfidentialityLevel
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.edocs.database.EdocsDatabaseModels
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.database.objects.HistoryObject_Couchbase

import timber.log.Timber

import java.time.OffsetDateTime

import kotlin.jvm.JvmStatic

class EDocsDatabaseWriterManager
{
    // Every member lives in the companion object, so callers use them without an instance.
    companion object
    {

        // Saves every document of a search response for the patient federatorId, then syncs that
        // patient's documentIdList with the response. All records are written before the contact
        // is touched, so removeDeletedPatientDocInDb compares against the full server id list.
        // Example: stored list [A,B,C] and response [A,C,D] deletes B, and the list becomes
        // [A,C,D].
        fun manageProxyResponse(listDocument : ResponseSearchDocument, federatorId : String)
        {

            // Holds only documents that have a uniqueId. A document without one is still saved but
            // never enters the patient's list.
            var listDocumentId = mutableListOf<String>()

            listDocument.listeDocuments?.forEach {

                var creationTime: OffsetDateTime? = null
                var serviceStartTime: OffsetDateTime? = null

                it.creationTime?.let {
                    creationTime = DateUtil.getOffsetDateTimeFromString(it)
                }

                it.serviceStartTime?.let {
                    serviceStartTime = DateUtil.getOffsetDateTimeFromString(it)
                }

                // Joins the two capitalized name parts with a space, and the space is added
                // whatever the parts hold.
                val authorName = StringManager.capitalizeString(it.author?.displayName) + " " + StringManager.capitalizeString(it.author?.givenName)

                var blockPatient = false
                if (it.bloquedPatient != null )
                {
                    // The flag is true only for the exact code "T". A missing bloquedPatient or
                    // any other code leaves it false.
                    blockPatient = it.bloquedPatient!!.code == "T"
                }

                val organism = it.author?.organization?.name

                // Falls back to an empty string when the response gives no CDA mime type.
                var mimeType = ""
                it.mineTypeInCDA?.let {
                    mimeType = it
                }

                it.uniqueId?.let {
                    listDocumentId.add(it)
                }


                // Each notification id is stored as its toString text. An absent list yields an
                // empty list.
                var listNotificationId = mutableListOf<String>()

                it.notificationsID?.forEach {
                    listNotificationId.add(it.toString())
                }

                // Arguments are positional, so their order must follow the
                // DocumentObject_Couchbase constructor. The three null slots leave those fields
                // unset. The size is narrowed with toInt.
                val document = DocumentObject_Couchbase (
                    it!!.uniqueId,
                    federatorId,
                    it.documentUUID,
                    it.lid,
                    it.repositoryUniqueUID,
                    creationTime,
                    it.title,
                    mimeType,
                    it.status,
                    it.size?.toInt(),
                    it.classCode?.name,
                    it.classCode?.code,
                    it.typeCode?.name,
                    it.typeCode?.code,
                    it.formatCode?.code,
                    blockPatient,
                    null,
                    null,
                    authorName,
                    organism,
                    it.author?.idNat,
                    it.confidentiality?.code,
                    null,
                    it.isRead,
                    listNotificationId,
                    serviceStartTime
                )
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(document.getMap())

            }
            // Supprime de la base les documents du patient absents de la réponse du serveur
            val contactPatient = EDocsDatabaseReaderManager.getContactPatientById(federatorId)
            // With no contact record for federatorId, nothing is deleted and no list is updated.
            contactPatient?.let {

                // A null documentIdList counts as empty, so then nothing is deleted.
                removeDeletedPatientDocInDb(it.documentIdList ?: arrayListOf(), listDocumentId)

                // The list is replaced by the response's ids in response order, not merged with
                // the old list.
                it.documentIdList = listDocumentId
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(it.getMap())
            }

        }

        // Saves one document and adds its id to the patient's documentIdList. Unlike the search
        // overload, it never removes ids or deletes records.
        fun manageProxyResponse(document : DocumentReponseXDSProxy, federatorId : String)
        {
            var blockPatient = false
            if (document.bloquedPatient != null )
                blockPatient = document.bloquedPatient!!.code == "T"


            var creationTime: OffsetDateTime? = null
            var serviceStartTime: OffsetDateTime? = null

            document.creationTime?.let {
                creationTime = DateUtil.getOffsetDateTimeFromString(it)
            }

            document.serviceStartTime?.let {
                serviceStartTime = DateUtil.getOffsetDateTimeFromString(it)
            }

            var authorName = StringManager.capitalizeString(document.author?.displayName) + " " + StringManager.capitalizeString(document.author?.givenName)
            val mimeType = document.mineTypeInCDA ?: ""
            val organism = document.author?.organization?.name
            var listNotificationId = mutableListOf<String>()
            document.notificationsID?.forEach {
                listNotificationId.add(it.toString())
            }
            val newDocument = DocumentObject_Couchbase (
                document.uniqueId,
                federatorId,
                document.documentUUID,
                document.lid,
                document.repositoryUniqueUID,
                creationTime,
                document.title,
                mimeType,
                document.status,
                document.size?.toInt(),
                document.classCode?.name,
                document.classCode?.code,
                document.typeCode?.name,
                document.typeCode?.code,
                document.formatCode?.code,
                blockPatient,
                null,
                null,
                authorName,
                organism,
                document.author?.idNat,
                document.confidentiality?.code,
                null,
                document.isRead,
                listNotificationId,
                serviceStartTime
            )

            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(newDocument.getMap())
            val contactPatient = EDocsDatabaseReaderManager.getContactPatientById(federatorId)
            contactPatient?.let {
                val docIdList = it.documentIdList ?: arrayListOf()

                // Copies the stored list so it can grow. For example, [A,B] stays [A,B] for id B
                // and becomes [A,B,C] for id C.
                var listDocId = docIdList.toMutableList()
                // The id is added only when the list does not hold it yet.
                document.uniqueId?.let {
                    if (!listDocId.contains(it)) listDocId.add(it)
                }

                it.documentIdList = listDocId
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(it.getMap())
            }
        }

        // Hands contact handling to CoreDatabaseWriter unchanged.
        fun manageProxyResponse(contactInfo: PatientProxy)
        {
            CoreDatabaseWriter.manageProxyResponse(contactInfo)
        }

        // Attaches downloaded content to an already stored document. Nothing happens when content
        // is null.
        fun manageProxyResponse(documentContent : UploadDocumentResponse)
        {
            if (documentContent.content != null)
            {
                // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input,
                // before any record is read.
                val contentDoc = Base64.decode(documentContent.content, Base64.DEFAULT)
                val documentId = documentContent.documentUniqueId
                val documentToUpdate = documentId?.let { EDocsDatabaseReaderManager.getDocumentById(it) }

                documentToUpdate!!.let {
                    // The mime type is replaced only when the response carries one. Otherwise the
                    // stored type is kept.
                    if (documentContent.content != null && documentContent.mineType != null) {
                        it.mimeType = documentContent.mineType
                    }
                    it.content = contentDoc
                    // Generation miniature si besoin
                    if (ImageManager.isImageFileByMimeType(it.mimeType))
                        it.thumbnail = ImageManager.getB64FromBitmap(
                            ImageManager.createBitmapThumbnail(contentDoc)
                        )

                    CoreDatabaseManager.getSharedInstance().createAndSaveDocument(it.getMap())
                }
            }
        }

        // Saves one history record per detail of each action. The id joins document id, action
        // date, author name and the detail index followed by the literal "1". For document "D",
        // date "X", author "A" and detail 0 this gives "D@X@A@01".
        fun manageProxyResponse(historyResponse: DocumentHistories, document: DocumentObject_Couchbase)
        {

            for (i in 0 until historyResponse.actions?.size!!)
            {
                // Une action peut contenir plusieurs détails
                for (j in 0 until historyResponse.actions!![i].actionDetails?.size!!)
                {
                    // Stays empty when the action has no author, which leaves an empty segment in
                    // the history id.
                    var authorName = ""
                    if (historyResponse.actions!![i].author != null)
                        authorName = StringManager.capitalizeString(historyResponse.actions!![i].author?.displayName) + " " + StringManager.capitalizeString(historyResponse.actions!![i].author?.givenName)

                    // Type, new value and old value are read from the j-th detail. When that
                    // detail or its type is absent, the type is stored as the text "null", because
                    // toString is called on a null value.
                    var newHistory = HistoryObject_Couchbase (
                        document.id + "@" + historyResponse.actions!![i].date + "@" + authorName + "@" + j + "1",
                        document.id,
                        historyResponse.actions!![i].date,
                        authorName,
                        historyResponse.actions!![i].actionDetails?.get(j)?.type.toString(),
                        historyResponse.actions!![i].actionDetails?.get(j)?.newValue,
                        historyResponse.actions!![i].actionDetails?.get(j)?.oldValue
                    )
                    CoreDatabaseManager.getSharedInstance().createAndSaveDocument(newHistory.getMap())
                }

            }

        }

        // Writes the enum name of the confidentiality level and the block flag straight into the
        // stored record, keeping its other fields as stored. Returns silently when the database or
        // the record is missing.
        fun manageProxyResponse(isBlocked : Boolean, confidentiality : EnumConfidentialityLevel, document : DocumentObject_Couchbase)
        {
            val doc = CoreDatabaseManager.getDatabase()?.getDocument(
                EdocsDatabaseModels.TABLE_NAMES.Document.toString()
                        + "@"
                        + document.id
            )?.toMutable() ?: return

            doc.setValue(DocumentObject_Couchbase.KEYS.confidentiality.toString(), confidentiality.name)
            doc.setValue(DocumentObject_Couchbase.KEYS.blockPatient.toString(), isBlocked)

            CoreDatabaseManager.getSharedInstance().saveDocument(doc)
        }

        // @JvmStatic lets Java callers use this as a static method of the class. Annex UUIDs are
        // mapped to local ids, skipping unknown UUIDs, the document's own id and duplicates. The
        // parent's id is added the same way. The result replaces appendixesIdList. For example,
        // annexes resolving to [X, self, X] with parent P give [X, P].
        @JvmStatic
        fun manageProxyResponse(documentId: String, proxyResponse: DocumentAnnexes)
        {
            val document = EDocsDatabaseReaderManager.getDocumentById(documentId)
                ?: return

            var annexeIdList = mutableListOf<String>()

            proxyResponse.annexe?.forEach {
                // Only annexes already stored locally can be resolved, since the id comes from a
                // lookup by documentUUID.
                val annexeId = it.documentUUID?.let { uuid -> EDocsDatabaseReaderManager.getDocumentIdByUUID(uuid) }
                if (annexeId != null && annexeId != document.id && !annexeIdList.contains(annexeId))
                    annexeIdList.add(annexeId)
            }

            //Si le document est un annexe on ajoute son parent aux annexe du document recherché
            val parentId = proxyResponse.parent?.documentUUID?.let { EDocsDatabaseReaderManager.getDocumentIdByUUID(it) }
            if (parentId != null && !annexeIdList.contains(parentId))
                annexeIdList.add(parentId)

            document.appendixesIdList = annexeIdList
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(document.getMap())
        }

        // Deletes each locally known id that is missing from the server list. Both lists are
        // scanned with contains, so the work grows with the product of their sizes.
        private fun removeDeletedPatientDocInDb(documentsIdInDb : List<String> , documentsIdInServer : List<String>) {

            // Determiner quels sont les doc a supprimer
            val documentToDeleteIdList = mutableListOf<String>()

            documentsIdInDb.forEach {
                if (!documentsIdInServer.contains(it))
                    documentToDeleteIdList.add(it)
            }

            // Les supprimer
            for (idToDelete in documentToDeleteIdList) {
                Timber.d("DLOG - removeDeletedPatientDocFromDb - $idToDelete")
                CoreDatabaseManager.getSharedInstance().deleteDocumentById(
                    EdocsDatabaseModels.TABLE_NAMES.Document.name,
                    idToDelete
                )
            }
        }

        // Deletes the record, then in each stored document whose appendixesIdList holds the
        // deleted id, replaces that id with newId. If the id appears twice in one list,
        // manageNewAppendixeListValue runs twice for that document.
        fun manageDeleteAnnexeId(document: DocumentObject_Couchbase, newId : String)
        {
            CoreDatabaseManager.getSharedInstance().deleteDocumentById(
                DocumentObject_Couchbase.tableName,
                document.id!!
            )
            for (documentChange in EDocsDatabaseReaderManager.getAllDocument())
            {
                if (documentChange.appendixesIdList == null)
                    continue
                for (documentChangeId in documentChange.appendixesIdList!!)
                {
                    if (documentChangeId == document.id)
                    {
                        manageNewAppendixeListValue(documentChange, document.id!!, newId)
                    }
                }
            }
        }

        // Rebuilds the list with newId first, followed by the other ids in their order, with every
        // occurrence of idToDelete dropped. For example, [A,B,C] with idToDelete B and newId N
        // gives [N,A,C]. The list is read from documentToChange in memory but written to the
        // stored record. Returns when the record is missing.
        fun manageNewAppendixeListValue(documentToChange: DocumentObject_Couchbase, idToDelete: String, newId : String)
        {
            val doc = CoreDatabaseManager.getDatabase()?.getDocument(
                EdocsDatabaseModels.TABLE_NAMES.Document.toString()
                        + "@"
                        + documentToChange.id
            )?.toMutable() ?: return
            val tmpList : MutableList<String> = mutableListOf()
            tmpList.add(newId)
            for (idAppendix in documentToChange.appendixesIdList!!)
            {
                if (idAppendix != idToDelete)
                    tmpList.add(idAppendix)
            }
            doc.setValue(DocumentObject_Couchbase.KEYS.appendixesId.toString(), tmpList)
            CoreDatabaseManager.getSharedInstance().saveDocument(doc)
        }

        // Deletes the stored record. Does nothing when the document has no id.
        fun manageProxyResponseDelete(document: DocumentObject_Couchbase) {
            document.id?.let {
                CoreDatabaseManager.getSharedInstance().deleteDocumentById(
                    DocumentObject_Couchbase.tableName,
                    it
                )
            }
        }

        // Returns when the document is unknown. Otherwise its stored map is saved back unchanged.
        fun updateModificationDocument(idDocument: String, dateLastModification: OffsetDateTime, authorLastModification: String) {
            // La date et l'auteur de modification ne sont pas enregistrés

            val document = EDocsDatabaseReaderManager.getDocumentById(idDocument) ?: return

            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(document.getMap())
        }

        // Writes only the read flag into the stored record. Returns when the database or the
        // record is missing.
        fun updateStatusDocument(document: DocumentObject_Couchbase, status: Boolean) {
            val doc = CoreDatabaseManager.getDatabase()?.getDocument(
                EdocsDatabaseModels.TABLE_NAMES.Document.toString()
                        + "@"
                        + document.id
            )?.toMutable() ?: return

            doc.setValue(DocumentObject_Couchbase.KEYS.read.toString(), status)
            CoreDatabaseManager.getSharedInstance().saveDocument(doc)
        }
    }
}
