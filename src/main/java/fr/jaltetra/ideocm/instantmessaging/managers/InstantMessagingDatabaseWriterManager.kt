/*
 * Turns web-service proxy responses (patient worklist entries, discussions, messages, attachments,
 * professional groups and their members) into Couchbase documents, and edits a few stored
 * discussion, recipient and message documents in place. Every function sits in the companion
 * object and keeps no state of its own: the shared state is the database reached through
 * CoreDatabaseManager, and InstantMessagingDatabaseReaderManager reads back what earlier calls
 * stored. Documents point to each other through composite ids such as "discussionId@internalId"
 * for recipients and "discussionId@identifiant" for messages, so the same formats must be built
 * everywhere. Child documents (cases, pathologies, patient keys, recipients, messages) are saved
 * before the parent that lists their ids, and re-sorting a discussion's messages comes after the
 * new id has been saved, because the sort reads the discussion back from the database.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.util.Base64
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.ClePatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.Entry
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.Pathology
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceDocumentProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.Discussion
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DocumentContentResponse
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceRecipientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.Patient
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.Recipient
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.Member
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PathologyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.instantmessaging.database.InstantMessagingDatabaseModels
import fr.jaltetra.ideocm.instantmessaging.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.GroupObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.GroupObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject_Couchbase
import java.time.OffsetDateTime
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class InstantMessagingDatabaseWriterManager {

    /**
     * Contexts and helpers used while mapping proxy objects to stored documents.
     */
    companion object {
        /**
         * Proxy context value that getDiscussionTypeFromProxyContext maps to the PATIENT
         * discussion type.
         */
        private const val PATIENT_DISCUSSION_CONTEXT = "IDEOCM_PATIENT"
        /**
         * Proxy context value that getDiscussionTypeFromProxyContext maps to the PRO discussion
         * type.
         */
        private const val PRO_DISCUSSION_CONTEXT = "IDEOCM_PROFESSIONNEL"
        /**
         * Saves the link between a patient's federator key and its domain key, both written as
         * "domain@idp", and returns the ids that CoreDatabaseWriter.savePatientKey gives back. A
         * patient without a federator key stores nothing and yields an empty list.
         */
        private fun managePatientKey(patient: Patient, patientId: String): List<String> {
            return if (patient.federatorKey ==  null){
                listOf()
            } else {
                CoreDatabaseWriter.savePatientKey(
                    "${patient.federatorKey?.cleDomaine}@${patient.federatorKey?.idp}",
                    "${patient.domaine}@${patient.idp}",
                    patientId
                )
            }
        }

        /**
         * Same as the Patient overload but reads the parts from ';'-separated strings: the
         * federator key from parts 0 and 1 of federatorId, the domain key from parts 1 and 2 of
         * id. For example, an id of the form "PAT;D;42" gives "D@42". It expects at least two
         * parts in federatorId and three in id.
         */
        private fun managePatientKey(recipient: Recipient, patientId: String): List<String> {
            return CoreDatabaseWriter.savePatientKey(
                "${recipient.federatorId?.split(";")?.get(0)}@${recipient.federatorId?.split(";")?.get(1)}",
                "${recipient.id?.split(";")?.get(1)}@${recipient.id?.split(";")?.get(2)}",
                patientId
            )
        }

        /**
         * Stores one discussion member under the id "discussionId@internalId", the same string
         * manageDiscussion puts in the discussion's recipientIdList. The contact is the federator
         * id when there is one, otherwise the raw proxy id. The type is always worked out from the
         * raw id.
         */
        private fun manageRecipient(recipient: Recipient, discussionId: String) {
            val recipientObject =
                RecipientObject_Couchbase(
                    id = "${discussionId}@${recipient.internalId}",
                    deletedDate= recipient.deleteddate,
                    contactId = "${when {
                        recipient.federatorId.isNullOrEmpty() -> recipient.id
                        else -> recipient.federatorId
                    }}",
                    type = RecipientObject.Companion.getTypeByContactId(recipient.id)
                )
            CoreDatabaseManager
                .sharedInstance?.createAndSaveDocument(recipientObject.getMap())
        }

        /**
         * Group-correspondence variant: a patient contact has its "PAT;" prefix stripped and is
         * looked up as a federator id across all domains. If no domain matches, it falls back to
         * the raw recipient string. Nothing is stored when the proxy has no recipient.
         */
        private fun manageRecipient(recipient: GroupeCorrespondanceRecipientProxy, discussionId: String) {
            recipient.recipient?.let {
                val recipientCleaned = if (RecipientObject.Companion.getTypeByContactId(it) == RecipientObject.Companion.TYPES.PATIENT){
                    getAuthorIdByAllDomain(it.replace("PAT;", ""))
                } else it
                val recipientObject =
                    RecipientObject_Couchbase(
                        id = "${discussionId}@${recipient.recipientId}",
                        deletedDate= recipient.deletedDate,
                        contactId = recipientCleaned ?: recipient.recipient.toString(),
                        type = RecipientObject.Companion.getTypeByContactId(recipient.recipient)
                    )
                CoreDatabaseManager
                    .sharedInstance?.createAndSaveDocument(recipientObject.getMap())
            }
        }

        /**
         * Stores every worklist entry and returns one patient object per entry, in input order.
         */
        fun manageProxyResponse(patientsEntries: List<Entry>): List<PatientObject_Couchbase> {
            val couchbasePatients = ArrayList<PatientObject_Couchbase>()
            patientsEntries.forEach { patientsEntry ->
                couchbasePatients.add(
                    insertPatientEntryIntoDb(patientsEntry)
                )
            }
            return couchbasePatients
        }

        /**
         * Any context that is neither known value, null included, is treated as a patient
         * discussion.
         */
        private fun getDiscussionTypeFromProxyContext(context: String?): DiscussionObject.Companion.TYPES {
            return when {
                context == PATIENT_DISCUSSION_CONTEXT -> DiscussionObject.Companion.TYPES.PATIENT
                context == PRO_DISCUSSION_CONTEXT -> DiscussionObject.Companion.TYPES.PRO
                else -> DiscussionObject.Companion.TYPES.PATIENT
            }
        }

        /**
         * Finds the key whose typeProxy is the FEDERATEUR domain and builds the federator id
         * "cleDomaine;idp" from it, which is null when no such key exists. Cases and keys are
         * saved first so the patient document can list their ids.
         */
        private fun insertPatientEntryIntoDb(patientEntry: Entry): PatientObject_Couchbase {
            val patientFederatorKey = patientEntry.keys?.find { it?.typeProxy == WebserviceDomain.FEDERATEUR.name }
            val federatorId = patientFederatorKey?.let { "${it.cleDomaine};${it.idp}" }
            val caseListId = manageCases(federatorId, patientEntry)
            val patientKeyIdList = managePatientKeys(patientKeys = patientEntry.keys?.toList())

            return managePatient(patientEntry, federatorId, patientKeyIdList, caseListId)
        }

        /**
         * Saves each case of the entry, tagged with the patient's federator id, and returns the
         * case ids in entry order. An entry without cases gives an empty list.
         */
        private fun manageCases(
            federatorId: String?,
            patientEntry: Entry
        ): List<Long> {
            val caseList = arrayListOf<Long>()

            patientEntry.cases?.forEach { case ->
                val pathologyIdList = managePathologies(case.pathologies?.toList())
                val caseObject =
                    CaseObject_Couchbase()
                        .apply {
                            this.id = case.id
                            this.federatorId = federatorId
                            this.typeId = case.type
                            this.stateId = case.state
                            this.stateLabel = case.stateLabel
                            this.pathologyIdList = pathologyIdList
                            this.stateDate = case.openingDate
                        }

                CoreDatabaseManager
                    .sharedInstance?.createAndSaveDocument(caseObject.getMap())

                case.id.let { caseList.add(it) }
            }

            return caseList
        }

        /**
         * Saves each pathology as its own document and returns the ids that are not null. A null
         * list gives an empty result.
         */
        private fun managePathologies(pathologies: List<Pathology>?): List<String> {
            val pathologyList = arrayListOf<String>()

            pathologies?.forEach { pathology ->
                val pathologyObject =
                    PathologyObject_Couchbase(
                        id = pathology.id, label = pathology.label
                    )

                CoreDatabaseManager
                    .sharedInstance
                    ?.createAndSaveDocument(pathologyObject.getMap())

                pathologyObject.id?.let {
                    pathologyList.add(it)
                }
            }

            return pathologyList
        }

        /**
         * Saves one document per patient key, the federator key included, and collects the ids of
         * the stored objects, skipping null ones.
         */
        private fun managePatientKeys(patientKeys: List<ClePatientProxy>?): List<String> {
            val patientKeyIdList = arrayListOf<String>()

            patientKeys?.forEach { patientKey ->
                val patientKeyObject =
                    PatientKeyObject_Couchbase(
                        domain = patientKey.cleDomaine, idp = patientKey.idp, type = patientKey.typeProxy
                    )

                CoreDatabaseManager
                    .sharedInstance
                    ?.createAndSaveDocument(patientKeyObject.getMap())

                patientKeyObject.id?.let { patientKeyIdList.add(it) }
            }

            return patientKeyIdList
        }

        /**
         * Builds and saves the worklist patient from the entry, linking it to the keys and cases
         * already stored.
         */
        private fun managePatient(
            patientEntry: Entry,
            federatorId: String?,
            patientKeyIdList: List<String>?,
            caseList: List<Long>
        ): PatientObject_Couchbase {
            val patientObject =
                PatientObject_Couchbase().apply {
                    this.federatorId = federatorId
                    this.firstName = StringManager.capitalizeString(patientEntry.firstName)
                    // The last name is only set when a usual name is present; otherwise it keeps
                    // the object's default.
                    patientEntry.usualName?.let { this.lastName = StringManager.capitalizeString(it) }
                    this.birthName = StringManager.capitalizeString(patientEntry.birthName)
                    this.birthDate = FixedDateManager.getOffsetDateTimeFromFixedDate(patientEntry.birthDate)
                    this.gender = patientEntry.gender
                    this.patientKeyIdList = patientKeyIdList?.toMutableList()
                    this.caseIdList = caseList.toMutableList()
                    // Patients stored through this path are flagged as worklist patients. The
                    // patients built in manageDiscussion and manageContact leave this field at its
                    // constructor default.
                    this.isWorklist = true
                    this.usedName = patientEntry.usualName
                    this.usedFirstName = patientEntry.officialFirstname
                }

            CoreDatabaseManager
                .sharedInstance?.createAndSaveDocument(patientObject.getMap())

            return patientObject
        }

        /**
         * Stores a discussion summary and everything it refers to: the recipients, the patient
         * contacts, the professional groups, the discussion's own patient and the last message. It
         * returns the saved discussion object. The full message list is not filled here, because
         * messageIdList is passed as null.
         */
        fun manageDiscussion(discussionProxy: Discussion, archivedDiscussion: Boolean = false): DiscussionObject_Couchbase {
            val recipientIdList = arrayListOf<String>()
            var discussionPatientId: String? = null
            val discussionProGroupIdList = mutableListOf<String>()

            // For each recipient, the composite id is recorded, the recipient document is saved, a
            // patient contact is stored if it is one, and a professional group id is collected if
            // it is one.
            discussionProxy.recipients?.forEach { recipientProxy ->
                recipientIdList.add("${discussionProxy.id}@${recipientProxy.internalId}")
                manageRecipient(recipientProxy, discussionProxy.id.toString())
                manageContact(recipientProxy)
                manageProGroup(recipientProxy)?.let { discussionProGroupIdList.add(it) }
            }

            discussionProxy.parcoursId

            if (discussionProxy.patient != null) {
                // The discussion is only linked to a patient that has a federator key; otherwise
                // discussionPatientId stays null.
                if (discussionProxy.patient?.federatorKey != null) {
                    val federatorId = "${discussionProxy.patient?.federatorKey?.cleDomaine};${discussionProxy.patient?.federatorKey?.idp}"
                    // Key ids are kept only when the patient is not the current user; for the
                    // current user the patient document gets a null key list.
                    val patientKeyIdList = managePatientKey(discussionProxy.patient!!, federatorId).let{
                        if (User.isUser(patientId = federatorId).not()) it else null
                    }

                    val patientObject =
                        PatientObject_Couchbase(
                            firstName  = StringManager.capitalizeString(discussionProxy.patient?.name),
                            lastName = StringManager.capitalizeString(discussionProxy.patient?.surname),
                            birthName = StringManager.capitalizeString(discussionProxy.patient?.birthName),
                            birthDate= FixedDateManager.getOffsetDateTimeFromFixedDate(discussionProxy.patient?.fixedBirthDate),
                            gender = discussionProxy.patient?.sexe,
                            federatorId = "${discussionProxy.patient?.federatorKey?.cleDomaine};${discussionProxy.patient?.federatorKey?.idp}",
                            patientKeyIdList = patientKeyIdList,
                            usedName = discussionProxy.patient?.surname,
                            usedFirstName = discussionProxy.patient?.officialFirstname,
                        )

                    CoreDatabaseManager
                        .sharedInstance?.createAndSaveDocument(patientObject.getMap())

                    discussionPatientId = federatorId
                }
            }

            // The last message's date is used, falling back to the discussion creation date when
            // that date is null. With no last message at all, the update date is null.
            val lastUpdateDate = discussionProxy.lastMessage?.let { it.date ?: discussionProxy.creationDate }
            // Uses the same "discussionId@messageId" format as manageMessage, so it points at the
            // message document saved below.
            val lastMessageId = discussionProxy.lastMessage?.let {
                it.id?.let {
                    "${discussionProxy.id}@$it" }
            }

            // A patient creator is stored by federator id, resolved the same way as message
            // authors.
            val creatorId = discussionProxy.creatorId.let { creator ->
                if (creator != null && RecipientObject.Companion.getTypeByContactId(creator) == RecipientObject.Companion.TYPES.PATIENT){
                    getAuthorIdByAllDomain(creator.replace("PAT;", ""))
                } else creator
            }

            val tlmRecordId =  discussionProxy.tlmRecordId
            val parcoursId = discussionProxy.parcoursId?.let { "$it" }

            // A negative unread count is clamped to 0, and any other value passes through
            // unchanged. For example, -2 becomes 0, while 5 gives null from the let and then falls
            // back to 5.
            val wasAdded = discussionProxy.notification ?.let {
                if (it < 0 )
                    0
                else null
            }?:discussionProxy.notification
            val discussionObject =
                DiscussionObject_Couchbase(
                    id = discussionProxy.id,
                    label=discussionProxy.title,
                    messageIdList = null,
                    unreadMessageNumber = wasAdded,
                    recipientIdList = recipientIdList,
                    archived= archivedDiscussion,
                    lastMessageId= lastMessageId,
                    lastUpdateDate = lastUpdateDate,
                    type = getDiscussionTypeFromProxyContext(discussionProxy.context),
                    adminId = discussionProxy.adminId,
                    creatorId = creatorId,
                    creationDate = discussionProxy.creationDate,
                    patientId = discussionPatientId,
                    proGroupIdList = discussionProGroupIdList,
                    tlmRecordId = tlmRecordId ,
                    idParcours = parcoursId,
                    libelleCase = discussionProxy.libelleParcours,
                    context = discussionProxy.context
                )
            CoreDatabaseManager
                .sharedInstance?.createAndSaveDocument(discussionObject.getMap())

            // The last message is stored only when it exists and has an id, and only with its id,
            // content, date and author; its status and attachments are not written here.
            discussionProxy.lastMessage?.let {
                lastMessageId?.let {
                    var lastMessageAuthorId = discussionProxy.lastMessage?.authorId
                    if (lastMessageAuthorId != null
                        && RecipientObject.Companion.getTypeByContactId(discussionProxy.lastMessage?.authorId) == RecipientObject.Companion.TYPES.PATIENT){
                        lastMessageAuthorId = getAuthorIdByAllDomain(lastMessageAuthorId.replace("PAT;", ""))
                    }
                    val lastMessageObject = MessageObject_Couchbase(
                        id = lastMessageId,
                        content = discussionProxy.lastMessage?.content,
                        creationDate = discussionProxy.lastMessage?.date,
                        authorId = lastMessageAuthorId
                    )

                    CoreDatabaseManager
                        .sharedInstance?.createAndSaveDocument(lastMessageObject.getMap())
                }
            }

            return discussionObject
        }

        /**
         * Stores a patient recipient as a patient document, keyed by the first two ';'-separated
         * parts of its federator id. Recipients that are not patients, or have no federator id,
         * are ignored.
         */
        private fun manageContact(recipient: Recipient) {
            if (RecipientObject.Companion.getTypeByContactId(recipient.id) == RecipientObject.Companion.TYPES.PATIENT){
                if (recipient.federatorId.isNullOrEmpty() == false){
                    val federatorId = "${recipient.federatorId!!.split(";")[0]};${recipient.federatorId!!.split(";")[1]}"
                    // This is the inverse of the check in manageDiscussion: the key ids are
                    // dropped only when the contact is the current user.
                    val patientKeyIdList = managePatientKey(recipient, federatorId).let{
                        if (User.isUser(patientId = federatorId)) null else it
                    }
                    val patient =
                        PatientObject_Couchbase(
                            firstName  = recipient.name,
                            lastName = recipient.surname,
                            gender = recipient.sexe,
                            federatorId = federatorId,
                            patientKeyIdList = patientKeyIdList )
                    CoreDatabaseManager
                        .sharedInstance?.createAndSaveDocument(patient.getMap())
                }
            }
        }
        /**
         * For a professional-group recipient with an id, saves a group document (label from the
         * recipient name, members left null) and returns the group id. It returns null for every
         * other recipient.
         */
        private fun manageProGroup(recipient: Recipient): String? {
            if (RecipientObject.Companion.getTypeByContactId(recipient.id) == RecipientObject.Companion.TYPES.PROGROUP){
                val proGroupId = recipient.id
                if (proGroupId != null) {
                    val proGroupType = GroupObject.Companion.getProGroupTypeByProxyId(proGroupId)
                    val proGroupObject =
                        GroupObject_Couchbase(
                            id= proGroupId,
                            label = recipient.name,
                            proIdList = null,
                            type = proGroupType?.name
                        )
                    CoreDatabaseManager
                        .sharedInstance?.createAndSaveDocument(proGroupObject.getMap())

                    return proGroupId
                }
            }
            return null
        }

        /**
         * Stores one message and, if its discussion is already in the database and does not yet
         * list it, appends the id, saves the discussion and re-sorts its messages by date. A
         * message whose discussion is not stored yet is saved, but nothing links to it.
         */
        fun manageProxyResponse(messageProxy: CorrespondanceProxy, status: MessageObject.STATUS? = null){
            manageMessage(messageProxy, messageProxy.idGpeCorr.toString() ,status)

            InstantMessagingDatabaseReaderManager
                .getDiscussionById(messageProxy.idGpeCorr)
                .let {discussion ->
                    discussion?.let {
                        val messageIdToAdd = "${discussion.id}@${messageProxy.identifiant}"
                        if (discussion.messageIdList?.contains(messageIdToAdd) != true){
                            // The stored discussion must already have a non-null message list at
                            // this point.
                            val messageIdList = discussion.messageIdList?.toMutableList()!!.apply {
                                add(messageIdToAdd)
                            }
                            discussion.messageIdList = messageIdList
                            CoreDatabaseManager
                                .sharedInstance?.createAndSaveDocument(discussion.getMap())

                           // Sorting comes after the save because sortMessageByCreationDate reads
                           // the discussion back from the database.
                           sortMessageByCreationDate(discussion.id ?: -1)
                        }
                    }
                }
        }

        /**
         * Fills in the quoted parent content and author on replies, once the parent messages have
         * been fetched. Every message in the list is assumed to belong to the discussion of the
         * first one, whose id is used to rebuild parent ids.
         */
        fun manageProxyResponse(messagesToUpdateList: List<MessageObject_Couchbase>, parentMessagesProxy: List<CorrespondanceProxy>) {
            if (messagesToUpdateList.isEmpty()){
                return
            }
            val discussionId = messagesToUpdateList[0].discussionId
            parentMessagesProxy.forEach { messageProxy ->
                val messageId = "${discussionId}@${messageProxy.identifiant}"
                // Each parent is matched against every reply, so the cost is parents times
                // replies. A reply can match at most one parent, since ids differ.
                messagesToUpdateList.forEach { messageObject ->
                    if (messageObject.parentMessageId == messageId){
                        var parentMessageAuthorId = messageProxy.histoInfoDTO?.traceInfo?.authorCreat
                        if (parentMessageAuthorId != null){
                            if (RecipientObject.Companion.getTypeByContactId(parentMessageAuthorId) == RecipientObject.Companion.TYPES.PATIENT){
                                parentMessageAuthorId = getAuthorIdByAllDomain(parentMessageAuthorId.replace("PAT;", ""))
                            }
                        }
                        messageObject.parentMessageContent = messageProxy.message
                        messageObject.parentMessageAuthorId = parentMessageAuthorId
                    }
                }
            }
            // All messages in the list are saved again, including those that matched no parent.
            messagesToUpdateList.forEach { couchbase ->
                CoreDatabaseManager
                    .sharedInstance?.createAndSaveDocument(couchbase.getMap())
            }
        }

        /**
         * Patient identity responses are handled by the core writer.
         */
        fun manageProxyResponse(contactInfo: PatientProxy){
            CoreDatabaseWriter.manageProxyResponse(contactInfo = contactInfo)
        }

        /**
         * Replaces a stored professional group's member list with the member ids. An empty list
         * returns early and leaves the stored members unchanged.
         */
        fun manageProxyResponse(groupId:String, membersList: List<Member>){
            if (membersList.isEmpty()){
                return
            }
            val filledMembers: List<String> =  membersList.filter {
                // Groups whose id contains "EQUIPE_PEC_MED" keep only members with isMedPec true.
                // Other groups keep everyone. Members with a null id are dropped in both cases.
                if (groupId.contains("EQUIPE_PEC_MED")){
                    it.isMedPec == true
                } else{
                    true
                }
            }.mapNotNull {
                it.id
            }
            // Nothing is written when the group is not already stored.
            val proGroup = InstantMessagingDatabaseReaderManager.getProGroupById(groupId)
            proGroup?.apply {
                this.membersId = filledMembers
                CoreDatabaseManager
                    .sharedInstance
                    ?.createAndSaveDocument(this.getMap())
            }
        }

        /**
         * Merges a full discussion response into the stored discussion: it saves the recipients
         * and the visible messages, appends new message ids, and updates the creation date.
         */
        fun manageProxyResponse(discussionProxy: GroupeCorrespondanceProxy) {
            val recipientIdList = arrayListOf<String>()
            discussionProxy.recipients?.forEach { recipientProxy ->
                recipientIdList.add("${recipientProxy.recipientId}")
                manageRecipient(recipientProxy, discussionProxy.id.toString())
            }

            val messageIdList = arrayListOf<String>()
            discussionProxy.messages?.forEach { messageProxy ->
                val histoInfoProxy = messageProxy.histoInfoDTO
                // A message is kept when the user has no deleted date, or left at or after the
                // message's creation time. For example, a deleted time of 10:00 keeps a message
                // from 09:00 (isBefore is false) and skips one from 11:00.
                val deletedDate = InstantMessagingManager.getUsersDeletedDate(discussionProxy.id)
                if (deletedDate == null || deletedDate.isBefore(histoInfoProxy?.traceInfo?.dateCreat) == false){
                    messageIdList.add("${discussionProxy.id}@${messageProxy.identifiant}")
                    manageMessage(messageProxy,discussionProxy.id.toString())
                }
            }

            var wasModified = false
            // The raw document is edited rather than rebuilt, so stored fields this response does
            // not carry are kept. A discussion that was never stored is not created here.
            val doc = CoreDatabaseManager
                .database?.getDocument("${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Discussion}@${discussionProxy.id}")
                ?.toMutable()
            doc?.let {
                val discussionOld = InstantMessagingDatabaseReaderManager.getDiscussionById(discussionProxy.id)
                // The reader's copy supplies the current id list, which must be non-null. New ids
                // go at the end and are put in order later by the sort.
                val oldMessageIdListMutable =  discussionOld?.messageIdList!!.toMutableList()
                messageIdList.forEach { messageId ->
                    if (oldMessageIdListMutable.contains(messageId) == false) {
                        oldMessageIdListMutable.add(messageId)
                        wasModified = true
                    }
                }

                //if there were new messages update in couchbase
                if (wasModified) {
                    it.setValue(
                        "${DiscussionObject_Couchbase.Companion.KEYS.messagesId}",
                        oldMessageIdListMutable
                    )
                }

                discussionProxy.histoInfo?.traceInfo?.dateCreat?.let { date ->
                    it.setValue(
                        "${DiscussionObject_Couchbase.Companion.KEYS.creationDate}",
                        date.toString()
                    )
                }
                // The document is saved even when no message was added, since the creation date
                // may have changed.
                CoreDatabaseManager
                    .sharedInstance.saveDocument(it)

                // Sorting runs only when ids were added, and after the save, because it rereads
                // the discussion.
                if (wasModified) {
                    discussionProxy.id?.let { discussionId -> sortMessageByCreationDate(discussionId) }
                }
            }
        }

        /**
         * Attachments fetched with their content store the decoded bytes as the attachment
         * content.
         */
        fun manageProxyResponse(documentProxy: DocumentContentResponse) {
            documentProxy.attachments?.let { attachment ->
                manageAttachment(attachment = attachment, containsContent = true)
            }
        }

        /**
         * Saves one message document together with its attachments. It copies the quoted parent's
         * content and author from the local parent message when that parent is already stored. A
         * status passed in overrides the read state given by the proxy.
         */
        private fun manageMessage(messageProxy: CorrespondanceProxy, discussionId: String, status: MessageObject.STATUS? = null) {
            val attachmentIdList = arrayListOf<Int>()
            // Documents without an id are skipped entirely, both from the id list and from
            // storage.
            messageProxy.documentList?.forEach { documentProxy ->
                if (documentProxy.id != null) {
                    attachmentIdList.add(documentProxy.id!!)
                    manageAttachment(attachment = documentProxy,false)
                }
            }
            var messageParentId: String? = null
            var parentMessageContent: String? = null
            var parentMessageAuthorId: String? = null
            // Both null and 0 mean the message has no parent. When the parent is not stored
            // locally, only the parent id is set, and the list overload of manageProxyResponse can
            // fill the rest later.
            if (messageProxy.correspondanceParente != null && messageProxy.correspondanceParente != 0L) {
                val parentMessageId = "${discussionId}@${messageProxy.correspondanceParente}"
                messageParentId = parentMessageId
                InstantMessagingDatabaseReaderManager
                    .getMessageById(parentMessageId)
                    ?.let { parentMessage ->
                        parentMessageContent = parentMessage.content
                        parentMessageAuthorId = parentMessage.authorId
                    }
            }
            val readStatus = MessageObject.getStatusByStringValue( messageProxy.readState)
            val messageObject =
                MessageObject_Couchbase(
                    id= "${discussionId}@${messageProxy.identifiant}",
                    content = messageProxy.message,
                    attachmentIdList = attachmentIdList,
                    creationDate = messageProxy.histoInfoDTO?.traceInfo?.dateCreat,
                    status = status ?: readStatus,
                    criticalityLevel = messageProxy.criticality,
                    authorId = messageProxy.histoInfoDTO?.traceInfo?.authorHisto?.let {
                        if (RecipientObject.Companion.getTypeByContactId(it) == RecipientObject.Companion.TYPES.PATIENT){
                            getAuthorIdByAllDomain(it.replace("PAT;", ""))
                        } else it
                    },
                    parentMessageId = messageParentId,
                    parentMessageContent = parentMessageContent,
                    parentMessageAuthorId = parentMessageAuthorId
                )

            CoreDatabaseManager
                .sharedInstance?.createAndSaveDocument(messageObject.getMap())
        }

        /**
         * Decodes the Base64 content, if any, into one of two fields. With containsContent it goes
         * to content; otherwise it goes to thumbnail. The other field stays null either way. The
         * file size must be present.
         */
        private fun manageAttachment(attachment: CorrespondanceDocumentProxy, containsContent: Boolean = false){
            var fileContent: ByteArray? = null
            var fullFileContent: ByteArray? = null

            if (containsContent && attachment.content != null) {
                fileContent = Base64.decode(
                    attachment.content,
                    Base64.DEFAULT
                )
            } else {
                if (attachment.content != null) {
                    fullFileContent = Base64.decode(
                        attachment.content,
                        Base64.DEFAULT
                    )
                }
            }

            val attachmentObject =
                AttachmentObject_Couchbase(
                    id = attachment.id,
                    content = fileContent,
                    title = attachment.fileName,
                    mimeType= attachment.fileContentType,
                    size= attachment.fileSize!!.toInt().toLong(),
                    date= attachment.dateInsertion,
                    thumbnail= fullFileContent
                )

            CoreDatabaseManager
                .sharedInstance?.createAndSaveDocument(attachmentObject.getMap())
        }

        /**
         * Records a message the user just sent, marked READ, then appends its id to the given
         * discussion object, makes it the last message and saves that object. It returns the
         * composite message id.
         */
        @JvmStatic
        fun manageMessageSendingResponse(discussion: DiscussionObject_Couchbase, responseProxy: CorrespondanceProxy): String {
            // This call may already add the id to the stored discussion and re-sort it; the
            // discussion passed in is then saved over that document.
            manageProxyResponse(messageProxy = responseProxy, status = MessageObject.STATUS.READ)

            val messageId =  "${discussion.id}@${responseProxy.identifiant}"

            val messageIdList = discussion.messageIdList!!.toMutableList().apply { add(
                messageId) }
            discussion.messageIdList = messageIdList

            discussion.lastMessageId = messageId

            CoreDatabaseManager
                .sharedInstance?.createAndSaveDocument(discussion.getMap())
            return messageId
        }

        @JvmStatic
        fun unarchiveDiscussion(discussionId: Long) {
            archiveDiscussion(discussionId, false)
        }

        /**
         * Rewrites the archived flag on the stored document only when it differs from the
         * requested value. A discussion that is not stored is left alone.
         */
        @JvmStatic
        fun archiveDiscussion(id: Long, archiveValue: Boolean? = true) {
            CoreDatabaseManager
                .database?.getDocument("${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Discussion}@${id}")
                ?.toMutable()?.let {
                    if (it.getBoolean("${DiscussionObject_Couchbase.Companion.KEYS.archived}") != archiveValue){
                        it.setValue(
                            "${DiscussionObject_Couchbase.Companion.KEYS.archived}",
                            archiveValue
                        )
                        CoreDatabaseManager
                            .sharedInstance.saveDocument(it)
                    }
                }
        }

        /**
         * Tries every WebserviceDomain in declaration order and returns the first federator
         * patient id linked to this key, or null if no domain has one. Callers pass the contact id
         * with its "PAT;" prefix removed.
         */
        private fun getAuthorIdByAllDomain(messageAuthorId: String?): String? {
            var returnedAuthorId: String? = null
            WebserviceDomain.values().forEach { domain ->
                val federatorId = InstantMessagingDatabaseReaderManager
                    .getFederatorPatientIdByPatientKeyAndDomain(messageAuthorId, domain)
                if (federatorId != null){
                    returnedAuthorId = federatorId
                    return returnedAuthorId
                }
            }

            return returnedAuthorId
        }

        /**
         * Marks a recipient as having left by setting its deleted date to the current time, as ISO
         * text. The argument is the recipient document's composite "discussionId@internalId" id. A
         * recipient that is not stored is left alone.
         */
        @JvmStatic
        fun leaveDiscussion(recipientId: String) {
            CoreDatabaseManager
                .database?.getDocument("${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Recipient}@${recipientId}")
                ?.toMutable()?.let {
                    it.setValue(
                        "${RecipientObject_Couchbase.Companion.KEYS.deletedDate}",
                        OffsetDateTime.now().toString()
                    )
                    CoreDatabaseManager
                        .sharedInstance.saveDocument(it)
                }
        }

        /**
         * Reorders a discussion's message ids by creation date and makes the last one in the new
         * order the last message and update date. The discussion, every listed message and every
         * creation date must exist, and the list must not be empty.
         */
        private fun sortMessageByCreationDate(discussionId: Long, reverseOrder: Boolean = false) {
            val sortedMessageIdList = mutableMapOf<String, String>()
            val discussion = InstantMessagingDatabaseReaderManager
                .getDiscussionById(discussionId)!!
            discussion.messageIdList!!.forEach { messageId ->
                val message = InstantMessagingDatabaseReaderManager
                    .getMessageById(messageId)!!
                // The key is the date text followed by the message id, so two messages with the
                // same date text do not overwrite each other; ties are ordered by id text. The
                // order is the string order of the date text.
                sortedMessageIdList["${message.creationDate!!}$messageId"] = messageId
            }
            var sortedMessageIdList2 = sortedMessageIdList.toSortedMap().values.toMutableList()

            // In reverse order the last element is the oldest message, and that is what becomes
            // lastMessageId.
            if (reverseOrder) {
                sortedMessageIdList2 = sortedMessageIdList2.reversed().toMutableList()
            }

            discussion.messageIdList = sortedMessageIdList2
            discussion.lastMessageId = sortedMessageIdList2.last()
            discussion.lastUpdateDate = InstantMessagingDatabaseReaderManager
                .getMessageById(sortedMessageIdList2.last())?.creationDate

            CoreDatabaseManager
                .sharedInstance?.createAndSaveDocument(discussion.getMap())
        }

        /**
         * Removes the message id from its discussion's list and saves the discussion, then deletes
         * the message document itself. When the discussion is not stored, the message document is
         * still deleted. The discussion's last-message fields are not touched.
         */
        fun deleteMessage(discussionId: Long, messageIDToDelete: Long){
            //Remove message id from discussion list
            InstantMessagingDatabaseReaderManager
                .getDiscussionById(discussionId).let {
                    val messageIdList = it?.messageIdList?.toMutableList()

                    messageIdList?.remove("${discussionId}@${messageIDToDelete}")

                    it?.messageIdList = messageIdList
                    if (it != null) {
                        CoreDatabaseManager
                            .sharedInstance?.createAndSaveDocument(it.getMap())
                    }
                }
            //delete the message
            CoreDatabaseManager
                .database?.getDocument("${InstantMessagingDatabaseModels.Companion.TABLE_NAMES.Message}@${discussionId}@${messageIDToDelete}")
                ?.let { doc ->
                    CoreDatabaseManager
                        .database?.delete(doc)
                }
        }
    }
}
