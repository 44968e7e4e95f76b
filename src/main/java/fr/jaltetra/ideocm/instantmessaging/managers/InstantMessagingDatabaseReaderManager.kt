/*
 * Reads instant-messaging records from the Couchbase Lite database returned by CoreDatabaseManager
 * and turns them into the module's Couchbase object types. Single records are fetched by a
 * document id built from the table name, "@" and the record id, then converted with fromMap. Lists
 * come from CoreDatabaseQueries queries whose result maps are converted the same way. Discussions
 * store ids of their messages and recipients, so the message, unread and recipient lookups first
 * load the discussion and then resolve each id one by one. All members live in the companion
 * object and keep no state between calls; the WithCb variants run their query on a new thread and
 * hand the result to the callback there.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import com.couchbase.lite.Ordering

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PersonObject_Couchbase
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels
import fr.jaltetra.ideocm.instantmessaging.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.GroupObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject_Couchbase

import kotlin.concurrent.thread

import timber.log.Timber

/**
 * Holds no instance members; callers reach every read through the companion object by class name.
 */
class InstantMessagingDatabaseReaderManager {

    companion object {
        /**
         * Used as the prefix of the debug log written when a query could not be built.
         */
        const val CLASS_NAME = "InstantMessagingDatabaseReaderManager"
        const val MSG_NULL_QUERY = "Null query"

        /**
         * Shared query behind the patient and pro discussion lists: matches discussion documents
         * on every entry of paramMap and sorts by lastUpdateDate, newest first. limitParam goes
         * unchanged to the query builder, and a null query gives an empty list.
         */
        private fun getDiscussionByTypeList(typeDiscussion: DiscussionObject.Companion.TYPES, archivedFilter: Boolean, limitParam: Pair<Int, Int>? = null, patientIdFilter: String? = null, caseId: String? = null): MutableList<DiscussionObject_Couchbase> {
            val objects = mutableListOf<DiscussionObject_Couchbase>()

            // QUERY
            val order = Ordering.property(DiscussionObject_Couchbase.Companion.KEYS.lastUpdateDate.toString()).descending()
            // The type is matched by enum ordinal, so reordering the TYPES entries would change
            // which stored discussions match.
            val paramMap = linkedMapOf<String, Any>(
                DiscussionObject_Couchbase.Companion.KEYS.type.name to typeDiscussion.ordinal,
                DiscussionObject_Couchbase.Companion.KEYS.archived.name to archivedFilter,
            )
            // Optional filters are added only when non-null, so a null argument means no filter on
            // that field rather than matching a null value.
            if (patientIdFilter != null) paramMap[DiscussionObject_Couchbase.Companion.KEYS.patientId.name] = patientIdFilter
            if (caseId != null) paramMap[DiscussionObject_Couchbase.Companion.KEYS.idParcours.name] = caseId
            val query = CoreDatabaseQueries.getQueryMatchAllValuesByTable(InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Discussion.name, paramMap, order, limitParam)

            // A null query is only logged, and the caller gets the empty list.
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach { map -> objects.add(DiscussionObject_Couchbase().fromMap(map)) }
            } ?: let {
                Timber.d("Null query : ${CLASS_NAME} getDiscussionByTypeList")
            }

            return objects
        }

        /**
         * Lists discussions of every type, filtered only by the archived flag and sorted newest
         * first.
         */
        fun getDiscussionList(limitParam: Pair<Int, Int>? = null, archivedValue: Boolean = false): MutableList<DiscussionObject_Couchbase> {
            val objects = mutableListOf<DiscussionObject_Couchbase>()

            // QUERY
            val order = Ordering.property(DiscussionObject_Couchbase.Companion.KEYS.lastUpdateDate.toString()).descending()
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Discussion.name,
                DiscussionObject_Couchbase.Companion.KEYS.archived.toString(),
                archivedValue,
                order)

            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach { map -> objects.add(DiscussionObject_Couchbase().fromMap(map)) }
            } ?: let {
                Timber.d("Null query : ${CLASS_NAME} getDiscussionList")
            }

            return objects
        }

        fun getAttachmentById(id: Int): AttachmentObject_Couchbase? {
            // The document id is the table name's string form, "@" and the id, for example the
            // Attachment table and id 12; null comes back when the database is unavailable or the
            // document is absent.
            val doc = CoreDatabaseManager.getDatabase()?.getDocument("${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Attachment}@${id}") ?: return null
            return AttachmentObject_Couchbase().fromMap(doc.toMap())
        }

        /**
         * Professionals are tried first through CoreDatabaseReader, then patients, so a pro wins
         * when the same id exists in both.
         */
        fun getContactById(id: String): PersonObject_Couchbase? {
            val proFetched = CoreDatabaseReader.getProById(id)
            if (proFetched != null) {
                return proFetched.contactObjectCouchbase
            }

            val contactFetched = getContactPatientById(id)
            if (contactFetched != null) {
                return contactFetched.getContactObjectCouchbase()
            }

            return null
        }

        /**
         * A null id short-circuits to null without touching the database.
         */
        fun getContactPatientById(id: String?): PatientObject_Couchbase? {
            if (id == null) return null
            val doc = CoreDatabaseManager.getDatabase()?.getDocument("${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Patient}@${id}") ?: return null
            return PatientObject_Couchbase().fromMap(doc.toMap())
        }

        fun getDiscussionById(id: Long?): DiscussionObject_Couchbase? {
            val doc = CoreDatabaseManager.getDatabase()?.getDocument("${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Discussion}@${id}") ?: return null
            return DiscussionObject_Couchbase().fromMap(doc.toMap())
        }

        /**
         * Scans every patient document: for each patient with a federatorId it asks
         * InstantMessagingManager for that patient's id in the given domain, and returns the first
         * federatorId whose result equals patientKey. Cost grows with the number of patients.
         */
        fun getFederatorPatientIdByPatientKeyAndDomain(patientKey: String?, patientKeyDomain: WebserviceDomain): String? {
            // QUERY
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Patient.name, CoreDatabaseConstants.Companion.KEYS.tableName.toString(), InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Patient.name)

            val mutableList = mutableListOf<PatientObject_Couchbase>()
            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(query).forEach { map -> mutableList.add(PatientObject_Couchbase().fromMap(map)) }
                mutableList.forEach { patientObject_couchbase ->
                    val keyFetched = if (patientObject_couchbase.federatorId != null) InstantMessagingManager.getPatientIdByDomain(patientObject_couchbase.federatorId!!, patientKeyDomain) else ""
                    if (keyFetched == patientKey) {
                        // let is inline, so this return leaves the whole function with the first
                        // match, not just the lambda.
                        return patientObject_couchbase.federatorId!!
                    }
                }
            } ?: let {
                Timber.d("Null query : ${CLASS_NAME} getFederatorPatientIdByPatientKeyAndDomain")
            }

            return null
        }

        fun getMessageById(id: String): MessageObject_Couchbase? {
            val doc = CoreDatabaseManager.getDatabase()?.getDocument("${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Message}@${id}") ?: return null
            return MessageObject_Couchbase().fromMap(doc.toMap())
        }

        /**
         * Pages from the newest end. The id list is reversed so index 0 is the last stored id;
         * limitParam.first is the count and second the offset. Example: ids m0..m9 with (3, 2)
         * reverses to m9..m0, reads indices 2, 3, 4 (m7, m6, m5), and the final reverse gives [m5,
         * m6, m7]. An offset past the end yields an empty list.
         */
        fun getMessagesByDiscussionId(
            discussionId: Long,
            limitParam: Pair<Int, Int>? = null,
        ): List<MessageObject_Couchbase> {
            // Throws if the discussion or its messageIdList is missing, and the loops below also
            // throw when a message id does not resolve.
            val discussionFetched = getDiscussionById(discussionId)!!

            val messages = mutableListOf<MessageObject_Couchbase>()

            val messageIdListReversed = discussionFetched.messageIdList!!.reversed()

            if (limitParam != null) {
                // second is the start offset, first the number of items
                var start = limitParam.second
                val end = limitParam.second + limitParam.first
                // Stops at the requested count or at the oldest message, whichever comes first, so
                // a page running past the start of the discussion is just shorter.
                while (start < end && start <= (messageIdListReversed.size-1)) {
                    messages.add(getMessageById(messageIdListReversed[start])!!)
                    start += 1
                }
            } else {
                for (id in messageIdListReversed) {
                    messages.add(getMessageById(id)!!)
                }
            }

            // Reversing again returns the page in the stored order of messageIdList.
            return messages.reversed()
        }
        /**
         * Same paging as getMessagesByDiscussionId, but returns the ids without loading any
         * message document.
         */
        fun getMessagesIdByDiscussionId(
            discussionId: Long,
            limitParam: Pair<Int, Int>? = null,
        ): List<String> {
            val discussionFetched = getDiscussionById(discussionId)!!

            val messagesId = mutableListOf<String>()

            val messageIdListReversed = discussionFetched.messageIdList!!.reversed()

            if (limitParam != null) {
                // second is the start offset, first the number of items
                var start = limitParam.second
                val end = limitParam.second + limitParam.first
                while (start < end && start <= (messageIdListReversed.size-1)) {
                    messagesId.add(messageIdListReversed[start])
                    start += 1
                }
            } else {
                for (id in messageIdListReversed) {
                    messagesId.add(id)
                }
            }

            return messagesId.reversed()
        }

        /**
         * Patient discussions, optionally narrowed to one patient id and one case id.
         */
        fun getPatientDiscussionList(limitParam: Pair<Int, Int>? = null, archivedFilter: Boolean = false, patientIdFilter: String? = null, caseId: String? = null): MutableList<DiscussionObject_Couchbase> {
            return getDiscussionByTypeList(DiscussionObject.Companion.TYPES.PATIENT, archivedFilter, limitParam, patientIdFilter, caseId)
        }

        // CALLBACKS
        fun getPatientDiscussionListWithCb(
            limitParam: Pair<Int, Int>? = null,
            archivedFilter: Boolean = false,
            patientIdFilter: String? = null,
            caseId: String? = null,
            callback: (MutableList<DiscussionObject_Couchbase>) -> Unit
        ) {
            // The query runs on a freshly started thread, and the callback is invoked on that
            // thread, not on the caller's.
            thread {
                callback(getPatientDiscussionList(limitParam, archivedFilter, patientIdFilter, caseId))
            }
        }

        fun getPatientKeyById(id: String): PatientKeyObject_Couchbase? {
            val doc = CoreDatabaseManager.getDatabase()?.getDocument("${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.PatientKey}@${id}") ?: return null
            return PatientKeyObject_Couchbase().fromMap(doc.toMap())
        }

        /**
         * Pro discussions take no patient or case filter.
         */
        fun getProDiscussionList(limitParam: Pair<Int, Int>? = null, archivedFilter: Boolean = false): MutableList<DiscussionObject_Couchbase> {
            return getDiscussionByTypeList(DiscussionObject.Companion.TYPES.PRO, archivedFilter, limitParam)
        }

        // CALLBACKS
        fun getProDiscussionListWithCb(limitParam: Pair<Int, Int>? = null, archivedFilter: Boolean = false, callback: (MutableList<DiscussionObject_Couchbase>) -> Unit) {
            // As in the patient variant, the callback runs on the new background thread.
            thread {
                callback(getProDiscussionList(limitParam, archivedFilter))
            }
        }

        /**
         * Same id scheme as the other single-record reads, using the Group table name.
         */
        fun getProGroupById(id: String): GroupObject_Couchbase? {
            val doc = CoreDatabaseManager.getDatabase()?.getDocument("${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Group}@${id}") ?: return null
            return GroupObject_Couchbase().fromMap(doc.toMap())
        }

        fun getRecipientById(id: String): RecipientObject_Couchbase? {
            val doc = CoreDatabaseManager.getDatabase()?.getDocument("${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Recipient}@${id}") ?: return null
            return RecipientObject_Couchbase().fromMap(doc.toMap())
        }

        /**
         * Walks the recipient ids in stored order, loading each recipient, and returns the first
         * whose contactId matches, or null if none does. Throws if the discussion, its
         * recipientIdList or any listed recipient is missing.
         */
        fun getRecipientForDiscussionByContactId(discussionId: Long, contactId: String): RecipientObject_Couchbase? {
            val discussionFetched = getDiscussionById(discussionId)!!
            discussionFetched.recipientIdList!!.forEach { recipientId ->
                val recipient = getRecipientById(recipientId)!!
                if (recipient.contactId == contactId) return recipient
            }
            return null
        }

        /**
         * Returns the first discussion whose tlmRecordId matches; the return inside forEach leaves
         * the function at once, so later matches are ignored. Null comes back when nothing matches
         * or the query is null.
         */
        fun getTlmDiscussion(tlmRecordId: String): DiscussionObject_Couchbase? {
            // QUERY
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Discussion.name, DiscussionObject_Couchbase.Companion.KEYS.tlmRecordId.name, tlmRecordId)

            query?.let {
                CoreDatabaseQueries.getMapListFromQuery(it).forEach { map -> return DiscussionObject_Couchbase().fromMap(map) }
            }

            return null
        }

        /**
         * Loads every message of the discussion in messageIdList order and keeps those whose
         * status is anything other than READ; no paging applies, and a missing message id throws.
         */
        fun getUnreadMessageList(discussionId: Long): List<MessageObject_Couchbase> {
            val discussionFetched = getDiscussionById(discussionId)!!

            val messages = mutableListOf<MessageObject_Couchbase>()
            discussionFetched.messageIdList!!.forEach {
                val messageFetched = getMessageById(it)!!
                if (messageFetched.status != MessageObject.STATUS.READ) messages.add(messageFetched)
            }

            return messages
        }
    }
}
