/*
 * Helpers for instant messaging discussions, all held in the companion object, so callers use them
 * without an instance. They resolve recipient ids to recipient, professional, patient and person
 * records and build a sorted contact list. They pick a discussion's avatar, background color and
 * specialty icon, drive the leave-discussion and admin delegation flows, and derive patient ids
 * per webservice domain. Professional lookups share discussionProMap, a cache filled by
 * setDiscussionProMap and by searchPro on a miss. Many methods treat a recipientIdList of more
 * than two ids as a group, and otherwise work on the recipient returned by
 * getOtherRecipientForDualDiscussion.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import kotlin.jvm.internal.Ref
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.GroupeCorrespondanceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.KeyPatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.Message
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.RecipientCorresProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PersonObject
import fr.jaltetra.ideocm.core.database.objects.PersonObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager.Companion.getPatientDiscussionList
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager.Companion.getProDiscussionList
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager.Companion.getProGroupById
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager.Companion.getRecipientById
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListScreen
import java.time.OffsetDateTime
import java.util.Arrays
import java.util.LinkedHashMap
import kotlin.text.Regex

/**
 * Instances carry no state: the members are companion helpers, two callback interfaces and a
 * nested enum.
 */
class InstantMessagingManager {

    companion object {
        const val SYSTEM_APPEL_VISIO = "APPEL_VISIO"
        const val SYSTEM_MESSAGE_ID = "SYSTEM"

        /**
         * Process-wide flag, changed and read only through the getter and setter pair further
         * down; it starts false and no member here resets it.
         */
        private var selectedContextSearchEngineIsActive: Boolean = false
        /**
         * Both periods start at 0. This class only stores and returns them through their getters
         * and setters and applies no unit or range check.
         */
        private var updateMessagePeriod: Int = 0
        private var updateMessageDetailPeriod: Int = 0

        /**
         * Method that fill the pro map with the pros present into the discussion, keyed by national id.
         * @param proList List Couchbase. List of pro present into discussion
         */
        fun setDiscussionProMap(proList: List<ProfessionalObject_Couchbase>){
            // Existing entries with the same national id are replaced, not merged. A pro with a
            // null national id goes under the empty-string key, so several such pros overwrite one
            // another and only the last one stays.
            for(pro in proList){
                discussionProMap.put(pro.nationalId ?: "", pro)
            }
        }

        /**
         * Reached as Companion.ToolBarId; the separate outer ToolBarId enum declared at the end of
         * the class has one more constant and a label parameter.
         */
        enum class ToolBarId{
            instantMessagingList, instantMessagingSubject, patientInclusion, instantMessagingContext
        }

        /**
         * Both are public vars that default to PRO, and any caller can change them directly
         * without going through any logic.
         */
        var discussionType: ListType = ListType.PRO
        var discussionPreviousType: ListType = ListType.PRO
        /**
         * Cache of professionals keyed by id, filled by setDiscussionProMap and by searchPro on a
         * miss. No member here removes entries, so it grows for the life of the process unless a
         * caller replaces the map.
         */
        var discussionProMap: LinkedHashMap<String, ProfessionalObject_Couchbase> = linkedMapOf()

        /**
         * Reads only the cache, with no database fallback; searchPro is the lookup that also loads
         * missing pros.
         */
        fun getProInGlobalMap(id: String): ProfessionalObject_Couchbase?{
            return discussionProMap[id]
        }

        /**
         * Gives an icon only for discussions of at most two recipient ids. A patient on the other
         * side gets a gender icon if the patient exists, and a pro gets a profession icon if
         * professionId is set. Groups, unknown contacts and missing data give null.
         * recipientIdList must be non-null.
         */
        @JvmStatic
        fun getSpecialtyLogoByDiscussion(context: Context, discussion: DiscussionObject_Couchbase): FontIconDrawable?{
            if(discussion.recipientIdList!!.size > 2){
                return null
            }

            // Picks the first recipient, in list order, whose contact is not the current user's
            // idNat.
            val dualDiscussionRecipient = getOtherRecipientForDualDiscussion(discussion.recipientIdList!!)

            if(dualDiscussionRecipient?.type == RecipientObject.Companion.TYPES.PATIENT){
                // A patient recipient must have a contactId, and a patient found in the database
                // must have a gender.
                val contactPatient = CoreDatabaseReader.getPatientById(dualDiscussionRecipient.contactId!!)
                if(contactPatient != null){
                    return IconManager.getIconByGender(context, contactPatient.gender!!)
                }
            } else if(dualDiscussionRecipient != null){
                // Goes through the cache first, so a pro already seen in this discussion costs no
                // database read.
                val contactPro = searchPro(dualDiscussionRecipient.contactId!!)
                if (contactPro?.professionId != null) {
                    return IconManager.getIconByProfessionalCode(context, contactPro.professionId ?: "")
                }
            }
            return null
        }

        /**
         * Pre-selects a contact for the delegation search engine: the first key of the name-sorted
         * contact list, resolved again as a pro. With no contacts the ref's element stays null.
         * The ObjectRef is passed as a holder, so the behaviour sees any later change to its
         * element.
         */
        fun getSearchEngineDelegationManager(context: Context, discussion: DiscussionObject_Couchbase, delegationListener: DelegationListener): SearchEngineBehaviourListener{
            val contactFinded: Ref.ObjectRef<Any?> = Ref.ObjectRef()
            val recipientsList = generateContactList(discussion)

            // generateContactList only uses RecipientObject_Couchbase keys, including the ones it
            // builds for group members. So the type check passes whenever the map is non-empty,
            // and the first key is the first name in sort order.
            if(recipientsList.isNotEmpty() && recipientsList.entries.iterator().next().key is RecipientObject_Couchbase){
                val contactId = (recipientsList.entries.iterator().next().key as RecipientObject_Couchbase).contactId
                contactFinded.element = searchPro(contactId ?: "")
            }

            return SearchEngineDelegationBehaviour(context, discussion, contactFinded, delegationListener)
        }

        /**
         * Compares the second elements as Strings in natural String order, which is
         * case-sensitive: "Zola" sorts before "abel". Both pairs must be non-null.
         */
        private fun compareByLastName(k: Pair<*, *>?, k1: Pair<*, *>?): Int {
            return (k!!.second as String).compareTo((k1!!.second as String))
        }

        /**
         * Contacts whose getFullName(true) is non-empty come first, sorted by lastName, followed
         * by contacts with an empty full name in their original order. For example, Martin, an
         * unnamed pro and Dupont become Dupont, Martin, then the unnamed one. The input is cast
         * without a check to the recipient-to-(pro, flag) shape built by generateContactList.
         */
        private fun sortContacts(contactsList: LinkedHashMap<Any, Any>): LinkedHashMap<Any, Any> {
            val contacts = contactsList as LinkedHashMap<RecipientObject_Couchbase, Pair<ProfessionalObject_Couchbase, Boolean>>
            val listWithLastName: MutableList<Pair<Any, String>> = mutableListOf()
            val listWithoutLastName: MutableList<Pair<Any, String>> = mutableListOf()

            for(value in contacts){
                if((value.value.first as PersonObject).getFullName(true).isEmpty()){
                    listWithoutLastName.add(Pair(value.key, value.value.first.lastName!!))
                } else {
                    listWithLastName.add(Pair(value.key, value.value.first.lastName!!))
                }
            }

            val arrayWithLastName = listWithLastName.toTypedArray()
            // Arrays.sort on objects is stable, so two contacts with the same last name keep their
            // insertion order.
            Arrays.sort(arrayWithLastName) { k: Pair<*, *>?, k1: Pair<*, *>? ->
                compareByLastName(k, k1)
            }

            // LinkedHashMap keeps insertion order, so the iteration order of the result is the
            // sort order; the values are the input's own pairs.
            val sortedList: LinkedHashMap<Any, Any> = linkedMapOf()

            for (k in arrayWithLastName) {
                sortedList[k.first] = contactsList[k.first]!!
            }
            for (k in listWithoutLastName) {
                sortedList[k.first] = contactsList[k.first]!!
            }

            return sortedList
        }

        /**
         * Method that generate the contacts of a discussion.
         * Pros of the discussion groups are added, then active recipients other than the user,
         * the remaining group pros get a local recipient.
         * The result is sorted by name.
         * @param discussion DiscussionObject CouchBase. The discussion to check
         * @return list of contacts
         */
        fun generateContactList(discussion: DiscussionObject_Couchbase): LinkedHashMap<Any,Any>{
            // Collects the members of every pro group linked to the discussion; recipients are
            // merged in after this.
            val contactsList: MutableList<ProfessionalObject_Couchbase> = mutableListOf()

            if(discussion.proGroupIdList != null) {
                if(discussion.proGroupIdList!!.isNotEmpty()){
                    // Each member id is resolved through searchPro. Unknown ids are skipped, and a
                    // pro in several groups is added once, because contains relies on the class's
                    // equals.
                    for (proGroupId in discussion.proGroupIdList!!) {
                        val currentProGroupId = getProGroupById(proGroupId)
                        if (currentProGroupId?.membersId != null) {
                            if (currentProGroupId.membersId!!.isNotEmpty()) {
                                for (memberId in currentProGroupId.membersId!!) {
                                    val foudedPro: ProfessionalObject_Couchbase? = searchPro(memberId)

                                    if (foudedPro != null) {
                                        if (!contactsList.contains(foudedPro)) {
                                            contactsList.add(foudedPro)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            val orderedContactList: LinkedHashMap<Any, Any> = linkedMapOf()

            // Each recipient that has not left (no deletedDate) and is not the current user
            // becomes a key mapped to (pro, false). Recipient ids that are not found, or whose
            // contact is not a known pro, add nothing.
            for (recipient in discussion.recipientIdList!!){
                val recipientObject = getRecipientById(recipient)
                var foudedPro: ProfessionalObject_Couchbase?
                if (recipientObject?.deletedDate == null) {
                    // The user's own id depends on the user kind: idNat for a pro, otherwise the
                    // patient id derived for the IDEOCM domain, which is empty when no key of that
                    // domain exists.
                    if (recipientObject?.contactId != null && recipientObject.contactId != getUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)) {
                        foudedPro = searchPro(recipientObject.contactId!!)
                        if (foudedPro != null) {
                            // A pro who is both a recipient and a group member is taken out of the
                            // group list, so they appear once, as a real recipient flagged false.
                            if (contactsList.contains(foudedPro)) {
                                contactsList.remove(foudedPro)
                            }
                            orderedContactList[recipientObject] = Pair(foudedPro, false)
                        }
                    }
                }
            }

            // The group members left over get a new RecipientObject_Couchbase built from their
            // national id with type PRO, flagged true. Members without a national id are dropped.
            // For example, a group of A and B where B is already a recipient adds only A here.
            for(contact in contactsList){
                if(contact.nationalId != null){
                    orderedContactList[RecipientObject_Couchbase(null, null, contact.nationalId!!, RecipientObject.Companion.TYPES.PRO)] = Pair(contact, true)
                }
            }

            return sortContacts(orderedContactList)
        }

        /**
         * Returns true as soon as one recipient's contact is matched by
         * User.instance.isRecipientOfCorrespondanceUser. It returns false for a null list, an empty
         * list, or when nothing matches. Unknown recipient ids are skipped.
         */
        fun isUserIntoRecipients(recipientIdList: List<String>?): Boolean{
            if(recipientIdList != null){
                for (recipient in recipientIdList){
                    val recipientFinded = getRecipientById(recipient)
                    if (recipientFinded != null) {
                        if(User.instance.isRecipientOfCorrespondanceUser(recipientFinded.contactId)){
                            return true
                        }
                    }
                }
            }
            return false
        }

        fun getSelectedContextSearchEngineIsActive(): Boolean {
            return selectedContextSearchEngineIsActive
        }

        fun setSelectedContextSearchEngineIsActive(isActive: Boolean){
            selectedContextSearchEngineIsActive = isActive
        }

        /**
         * Maps each pro, in input order, to a proxy with the national id as id and the full name
         * as name; an empty input gives an empty list.
         */
        fun convertProsIntoRecipients(pros: List<ProfessionalObject_Couchbase>): List<RecipientCorresProxy> {
            val recipients = mutableListOf<RecipientCorresProxy>()
            pros.forEach {
                val pro = RecipientCorresProxy().apply {
                    setId(it.nationalId)
                    setName(it.getFullName(true))
                }
                recipients.add(pro)
            }
            return recipients
        }
        /**
         * Same mapping for ODS groups, using the group id and label as the proxy's id and name.
         */
        fun convertGroupsIntoRecipients(groups: List<OdsGroup>): List<RecipientCorresProxy> {
            val recipients = mutableListOf<RecipientCorresProxy>()
            groups.forEach {
                val group = RecipientCorresProxy().apply {
                    setId(it.id)
                    setName(it.label)
                }
                recipients.add(group)
            }
            return recipients
        }

        /**
         * Cache-first lookup. On a miss it reads the database and stores a hit under the requested
         * id. A database miss is not cached, so an unknown id goes back to the database on every
         * call and returns null each time.
         */
        fun searchPro(id: String): ProfessionalObject_Couchbase? {
            if(getProInGlobalMap(id) == null){
                val foudedPro = CoreDatabaseReader.getProById(id)
                if (foudedPro != null) {
                    discussionProMap[id] = foudedPro
                    return foudedPro
                }
            }

            // Reached on a cache hit, or after a database miss, in which case this second lookup
            // also returns null.
            return getProInGlobalMap(id)
        }

        /**
         * Function that check if a contact is present into a contact list
         * @param id String. The contact to search
         * @param recipientList List<RecipientObject_Couchbase>. List of contacts
         * @return Boolean depends if the contact is into the list (true) or not (false)
         */
        @JvmStatic
        fun isContactIdInRecipientList(id: String, recipientList: List<RecipientObject_Couchbase>): Boolean{
            // Compares with String equality in list order and stops at the first match; an empty
            // list gives false.
            for (contact in recipientList){
                if(contact.contactId == id){
                    return true
                }
            }
            return false
        }

        /**
         * Function that check if a discussion contains the current patient's id
         * as a recipient that has not left the discussion
         * @param discussion DiscussionObject_Couchbase. Discussion to check.
         * @return Boolean depends if the patient id is into the recipient list (true)
         * or not (false or argument null)
         */
        @JvmStatic
        fun isPatientIncludedIntoRecipient(discussion: DiscussionObject_Couchbase?): Boolean{
            if(discussion != null){
                val currentPatientId = discussion.patientId
                if(currentPatientId != null){
                    val recipientList = discussion.recipientIdList!!
                    for(recipient in recipientList){
                        val recipientObject = getRecipientById(recipient)
                        // For an id that is not found, the safe call yields a null contactId, and
                        // a null String's equals gives false, so such ids are skipped rather than
                        // failing.
                        if(recipientObject?.contactId.equals(currentPatientId) && recipientObject?.deletedDate == null){
                            return true
                        }
                    }
                }
            }

            return false
        }

        /**
         * Function that return the active recipients of a discussion
         * (recipients without deleted date)
         * @param discussion DiscussionObject_Couchbase. The discussion to check
         * @return List<RecipientObject_Couchbase>. A list of active recipient for a discussion
         */
        @JvmStatic
        fun getActiveRecipientInDiscussion(discussion: DiscussionObject_Couchbase): List<RecipientObject_Couchbase> {
            // Unknown recipient ids are skipped. The order follows recipientIdList, and the
            // current user is included when still active.
            val listActiveRecipient = mutableListOf<RecipientObject_Couchbase>()
            for (recipient in discussion.recipientIdList!!) {
                val recipientObj = getRecipientById(recipient)
                if (recipientObj != null && recipientObj.deletedDate == null) {
                    listActiveRecipient.add(recipientObj)
                }
            }
            return listActiveRecipient
        }

        @JvmStatic
        fun getContactByIdInDiscussionList(id: String): PersonObject_Couchbase? {
            val recipientObject = getRecipientById(id)
            if (recipientObject?.contactId != null) {
                return CoreDatabaseReader.getPersonById(recipientObject.contactId)
            }
            return null
        }

        /**
         * Function that return the discussion avatar.
         * A group discussion gets the group image, otherwise the photo of the last message author
         * (if it is not the user), then the photo of the other recipient, then the unknown user image.
         * @param context Context. App Context
         * @param discussion DiscussionObject_Couchbase. The current discussion to check
         * @param lastMessage Message (default value: null). The last message
         * @param lastMessageContact PersonObject_Couchbase (default value: null). The message author
         * @return Bitmap. The discussion image
         */
        @JvmStatic
        fun getDiscussionImage(context: Context, discussion: DiscussionObject_Couchbase, lastMessage: Message? = null, lastMessageContact: PersonObject_Couchbase? = null): Bitmap {
            var discussionAvatar: Bitmap? = null
            val discussionRecipients = discussion.recipientIdList

            // A group returns the shared unknown_group photo at once, before lastMessage is looked
            // at. The photo must exist, since the result is asserted non-null.
            if (discussionRecipients!!.size > 2) {
                return CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_group.name)!!
            }

            // The author's photo is used only when the last message is not from the user and a
            // photo is stored for that author id; otherwise the other recipient is tried.
            if (lastMessage != null && !User.instance.isRecipientOfCorrespondanceUser(lastMessage.authorId)) {
                val authorAvatar = CoreDatabaseReader.getProfilePhotoByContactId(lastMessage.authorId)
                if (authorAvatar != null) {
                    return authorAvatar
                }
            }

            val otherRecipient = getOtherRecipientForDualDiscussion(discussion.recipientIdList!!)
            if (otherRecipient != null) {
                // otherRecipient is already a recipient record; this reads the same record again
                // by its id to get its contactId.
                val recipientObject = getRecipientById(otherRecipient.id ?: "")
                val recipientAvatar = CoreDatabaseReader.getProfilePhotoByContactId(recipientObject?.contactId)
                if (recipientAvatar != null) {
                    discussionAvatar = recipientAvatar
                }
            }

            // Last fallback is the stored unknown_user photo, which must exist because the return
            // value is asserted non-null.
            if (discussionAvatar == null) {
                discussionAvatar = CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
            }
            return discussionAvatar!!
        }

        /**
         * Function that return the backgound color associated to a discussion
         * If the discussion is a group then it will return null
         * @param context Context. App Context
         * @param discussion DiscussionObject_Couchbase. The current discussion
         * @return String?. the color hexadecimal code (null if the discussion is a group)
         */
        @JvmStatic
        fun getBackgroundColorByDiscussion(context: Context, discussion: DiscussionObject_Couchbase): String?{
            // A patient on the other side gets a gender color, or the default color if the patient
            // is unknown. A pro gets a profession color, or the default color if professionId is
            // not set.
            if (discussion.recipientIdList!!.size > 2) {
                return null
            } else {
                val otherRrecipient = getOtherRecipientForDualDiscussion(discussion.recipientIdList!!)
                if(otherRrecipient?.type == RecipientObject.Companion.TYPES.PATIENT){
                    val contactPatient = CoreDatabaseReader.getPatientById(otherRrecipient.contactId!!)
                    return if(contactPatient != null){
                        IconManager.getBackgroundColorByGender(context, contactPatient.gender!!)
                    } else {
                        IconManager.DEFAULT_BACKGROUND_COLOR
                    }
                } else if(otherRrecipient != null) {
                    val contactPro = searchPro(otherRrecipient.contactId!!)

                    return if (contactPro?.professionId != null) {
                        IconManager.getBackgroundColorByProfessionalCode(context, contactPro.professionId ?: "")
                    } else {
                        IconManager.DEFAULT_BACKGROUND_COLOR
                    }
                }
            }
            // Reached only for a one- or two-person discussion where every recipient's contact is
            // the current user, so no other recipient was found.
            return null
        }

        /**
         * Function that attach a search engine to pick the contact
         * to whom the admin role of the discussion is delegated.
         * @param context Context. App Context
         * @param discussion DiscussionObject_Couchbase. The current discussion from which the user wants to leave
         * @param delegationListener DelegationListener. The listener to manage the searchEngine callback
         * @param searchEngine SearchEngineInteraction. The current search engine to manage
         */
        @JvmStatic
        fun manageAdminDelegation(context: Context, discussion: DiscussionObject_Couchbase, delegationListener: DelegationListener, searchEngine: SearchEngineManager.SearchEngineInteraction){
            // The pre-selected contact is computed once, at attach time, from the current contact
            // list.
            searchEngine.attachSearchEngine(getSearchEngineDelegationManager(context, discussion, delegationListener))
        }

        /**
         * Function that will start the process to leave a discussion.
         * A progress dialog is shown while the discussion admin is updated by webservice,
         * then the action handler goes on with the leaving process.
         * @param view View. The current view
         * @param discussionId Long?. current discussion id
         * @param actionId String. The current active ribs
         * @param config Config. configuration
         * @param searchEngine SearchEngineInteraction. Current SearchEngine
         */
        @JvmStatic
        fun manageLeavingDiscussionAction(view: View, discussionId: Long?, actionId: String,config: Config, searchEngine: SearchEngineManager.SearchEngineInteraction) {

            // A null id does nothing: no dialog is shown and no call is made.
            if (discussionId == null) return

            val discussionObject = InstantMessagingDatabaseReaderManager.getDiscussionById(discussionId)
            // The progress dialog is shown before the webservice call starts; nothing in this
            // method hides it.
            UiDisplayerManager.showProgressDialog(view.resources.getString(R.string.please_wait))

            // The discussion must exist in the local database, because it is asserted non-null.
            // The action handler receives the same arguments so it can continue the leaving
            // process.
            updateByWsAdminOfDiscussion(
                view.context,
                discussionObject!!,
                LeavingDiscussionActionHandler(view, discussionId, actionId, config,searchEngine)
            )
        }

        /**
         * Method that return the first recipient of the discussion that is not the given user. Only used if discussion is with 2 people
         * @param recipientIdList List String. The recipient ids of the discussion
         * @param userId String (default value: User.instance.idNat). The current user id
         * @return RecipientObject_Couchbase. a recipient item in case of two people on the discussion (can be patient or pro)
         */
        @JvmStatic
        fun getOtherRecipientForDualDiscussion(recipientIdList: List<String>, userId: String = User.instance.idNat): RecipientObject_Couchbase? {
            // Scans in list order and stops at the first recipient whose contact differs from
            // userId; every id must resolve to a recipient. If none differs, or the match has a
            // null or empty id, null is returned. For example, with [r1, r2] where r1's contact is
            // the user, r2 is read again and returned.
            var recipientId: String? = ""
            for (id in recipientIdList) {
                val recipientObject = getRecipientById(id)!!
                if (recipientObject.contactId != userId) {
                    recipientId = recipientObject.id
                    break
                }
            }
            return if (!recipientId.isNullOrEmpty()) {
                getRecipientById(recipientId)!!
            } else {
                null
            }
        }

        /**
         * Method to leave discussion. The confirmation dialog depends on admin status and recipients
         */
        internal fun leaveDiscussion(view: View, discussionId: Long?, actionId: String, config: Config, searchEngine: SearchEngineManager.SearchEngineInteraction) {
            // Chooses one of three confirmation dialogs. The admin check compares adminId with the
            // user's idNat, and the recipient count includes the user when still active. For
            // example, an admin with 3 active recipients, 2 of them pros, gets the delegation
            // dialog. An admin with exactly 2 active recipients gets the plain admin dialog even
            // if both are pros.
            if (discussionId == null) {
                return
            }
            val discussionObject = InstantMessagingDatabaseReaderManager.getDiscussionById(discussionId)!!
            val isUserAdmin = discussionObject.adminId.equals(User.instance.idNat)
            val recipientList = getActiveRecipientInDiscussion(discussionObject)

            // One action listener instance is handed to whichever dialog listener is chosen below.
            val leaveDiscussionActionListener = LeaveDiscussionActionListener()

            if (isUserAdmin) {
                if(recipientList.size != 2 && getProRecipientFromList(recipientList).size >= 2) {
                    // Admin in a discussion shared with at least 2 other professionals
                    val leaveDiscussionDialogListener =
                        LeaveDiscussionAdminDialogListener(view, discussionObject, searchEngine, leaveDiscussionActionListener, actionId)
                    UiDisplayerManager.showDialog(InstantMessagingDialogManager.getLeaveDiscussionQuestionDialogMore2MembersAsAdmin(
                        view.context,
                        leaveDiscussionDialogListener
                    ))
                } else {
                    // Otherwise the classic admin message
                    val leaveDiscussionDialogListener =
                        LeaveDiscussionDialogListener(view, discussionObject, leaveDiscussionActionListener)
                    UiDisplayerManager.showDialog(InstantMessagingDialogManager.getLeaveDiscussionQuestionDialogAsAdmin(
                        view.context,
                        leaveDiscussionDialogListener
                    ))
                }
            } else {
                // Non-admins get the standard question dialog; only the delegation branch also
                // gives its listener the search engine.
                val leaveDiscussionDialogListener = LeaveDiscussionDialogAnswerListener(view, actionId, discussionObject, leaveDiscussionActionListener)
                UiDisplayerManager.showDialog(InstantMessagingDialogManager.getLeaveDiscussionQuestionDialog(
                    view.context,
                    leaveDiscussionDialogListener
                ))
            }
        }

        /**
         * Pops the stack back to the list screen, matched by its fully qualified class name.
         */
        fun depopToMainDiscussionRib(screenStack: ScreenStack) {
            screenStack.popBackToScreenClassName(InstantMessagingListScreen::class.java.name)
        }

        /**
         * Returns a Bitmap typed as Any: either the whole byte array decoded (offset 0, full
         * length) or, with no bytes, the stored unknown_user photo, which must exist.
         */
        fun manageRECIPIENTField(photoString: ByteArray?, context: Context): Any{
            return if (photoString != null) {
                BitmapFactory.decodeByteArray(photoString, 0, photoString.size)
            } else {
                CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)!!
            }
        }

        /**
         * contact must be a ProfessionalObject_Couchbase. Different national ids, or no selection,
         * give the unselected icon in the hint color; equal ids give the checked icon in the main
         * color, both at size 50. With no selection and a contact without a national id, null
         * equals null and the checked icon is returned.
         */
        fun manageSELECTEDField(contact: Any, context: Context, recipientSelected: ProfessionalObject_Couchbase?): Drawable? {
            return if(recipientSelected?.nationalId != (contact as ProfessionalObject_Couchbase).nationalId) {
                IconManager.generateIconWithResColor(context, IconManager.IconCode.CheckedUnselected.code, ColorManager.getColor(context, ColorManager.COLORS.color_hint), 50)
            } else {
                IconManager.generateIconWithResColor(context, IconManager.IconCode.CheckInPleinCircle.code, ColorManager.getColor(context, ColorManager.COLORS.mainColor), 50)
            }
        }


        /**
         * Generate a list holding a map of the history patient ids
         */
        fun fillHistoPatientList(listCaseHisto: List<String>): MutableList<LinkedHashMap<Any, Any>> {
            // Builds one map whose keys and values are the same id strings and wraps it in a
            // one-element list. Duplicate ids collapse to one entry, and an empty input still
            // gives a list holding one empty map.
            val patientsList = mutableListOf<LinkedHashMap<Any, Any>>()

            patientsList.clear()
            val map: LinkedHashMap<Any, Any> = linkedMapOf()
            map.clear()
            if (!listCaseHisto.isNullOrEmpty()) {
                for (value in listCaseHisto) {
                    map[value] = value
                }
            }

            patientsList.add(map)

            return patientsList
        }

        /**
         * Generate a map of patients by federator id
         */
        fun fillPatientList(listPatients: List<PatientObject_Couchbase>): LinkedHashMap<Any, Any> {
            // Keys each patient by federatorId, which must be non-null. A later patient with the
            // same federatorId replaces the earlier one, and only the map is returned.
            val patientsList = mutableListOf<LinkedHashMap<Any, Any>>()

            patientsList.clear()
            val map: LinkedHashMap<Any, Any> = linkedMapOf()
            map.clear()
            if (listPatients.isNotEmpty()) {
                for (patientObject in listPatients) {
                    map[patientObject.federatorId!!] = patientObject
                }
            }
            patientsList.add(map)

            return map
        }


        @JvmStatic
        fun generateAllPatientKeysByContactId(id: String): MutableList<String> {
            val allPatientKeys: MutableList<String> = mutableListOf()

            val patient = CoreDatabaseReader.getPatientById(id)
            if(patient != null){
                for(patientKeyId in patient.patientKeyIdList!!){
                    val patKeyById = CoreDatabaseReader.getPatientKeyById(patientKeyId)
                    allPatientKeys.add(IdUtil.generatePatientIdFromPatientKeyId(patKeyById!!.id!!))
                }
            }

            return allPatientKeys
        }

        @JvmStatic
        fun generateCleIdpDomainePatient(recipientId: String): KeyPatientProxy? {
            val keyPatientList: MutableList<KeyPatientProxy> = mutableListOf()

            if(Regex("PAT;.*").matches(recipientId)){
                val cleIdpDomaineProxy = KeyPatientProxy()
                // Expected format: PAT;<domain>;<idp>
                val splittedContactId = recipientId.split(";")

                if(splittedContactId.size == 3){
                    val typeDomain = splittedContactId[1]
                    val typeValue = splittedContactId[2]
                    cleIdpDomaineProxy.idp(typeValue)
                    cleIdpDomaineProxy.domainKey(typeDomain)
                    keyPatientList.add(cleIdpDomaineProxy)
                }
                return cleIdpDomaineProxy
            }
            return null
        }

        /**
         * Pro users are identified by idNat as is; other users map their idNat patient to the id
         * for this domain, which is empty when no key of that domain exists.
         */
        fun getUserIdByDomain(user: User, domainName: WebserviceDomain): String {
            return if (user.isPro()) {
                user.idNat
            } else {
                getPatientIdByDomain(user!!.idNat, domainName)
            }
        }

        /**
         * Same choice as getUserIdByDomain, but a non-pro user gets the PAT-form id from
         * getPATPatientIdByDomain.
         */
        fun getPATUserIdByDomain(user: User, domainName: WebserviceDomain): String {
            return if (user.isPro()) {
                user.idNat
            } else {
                getPATPatientIdByDomain(user!!.idNat, domainName)
            }
        }

        @JvmStatic
        fun getPATPatientIdByDomain(patientId: String, domainName: WebserviceDomain): String {
            var finalPatientId = ""
            val patient = CoreDatabaseReader.getPatientById(patientId)
            if (patient != null) {
                for (patientKeyId in patient.patientKeyIdList!!) {
                    val patKeyById = CoreDatabaseReader.getPatientKeyById(patientKeyId)
                    if(patKeyById!!.type == domainName.name) {
                        finalPatientId = IdUtil.generatePATPatientIdFromPatientKeyId(patKeyById.id!!)
                        break
                    }
                }
            }
            return finalPatientId
        }

        @JvmStatic
        fun getPatientIdByDomain(patientId: String, domainName: WebserviceDomain): String {
            var finalPatientId = ""
            val patient = CoreDatabaseReader.getPatientById(patientId)
            if (patient != null) {
                for (patientKeyId in patient.patientKeyIdList!!) {
                    val patKeyById = CoreDatabaseReader.getPatientKeyById(patientKeyId)
                    if(patKeyById?.type == domainName.name) {
                        finalPatientId = IdUtil.generatePatientIdFromPatientKeyId(patKeyById.id ?: "")
                        break
                    }
                }
            }
            return finalPatientId
        }

        @JvmStatic
        fun getPatientDiscussionWithUnreadMessageNb(onArchiveDiscussion: Boolean): Int{
            return getDiscussionWithUnreadMessageNb(DiscussionObject.Companion.TYPES.PATIENT, onArchiveDiscussion)
        }

        @JvmStatic
        fun getProDiscussionWithUnreadMessageNb(onArchiveDiscussion: Boolean): Int{
            return getDiscussionWithUnreadMessageNb(DiscussionObject.Companion.TYPES.PRO, onArchiveDiscussion)
        }

        /**
         * Counts discussions that have unread messages, not the messages themselves. For example,
         * three discussions with 5, 0 and null unread give 1. The archive flag is passed through
         * to the list query.
         */
        private fun getDiscussionWithUnreadMessageNb(discussionType: DiscussionObject.Companion.TYPES, onArchiveDiscussion: Boolean): Int{
            var unreadMessageNumber = 0
            val discussionList = if (discussionType == DiscussionObject.Companion.TYPES.PATIENT)
                getPatientDiscussionList(null, onArchiveDiscussion)
            else
                getProDiscussionList(null, onArchiveDiscussion)

            discussionList.forEach {
                if(it.unreadMessageNumber != null && it.unreadMessageNumber != 0){
                    unreadMessageNumber++
                }
            }
            return unreadMessageNumber
        }

        fun getUpdateMessagePeriod(): Int {
            return updateMessagePeriod
        }

        fun setUpdateMessagePeriod(period: Int){
            updateMessagePeriod = period
        }

        fun getUpdateMessageDetailPeriod(): Int {
            return updateMessageDetailPeriod
        }

        fun setUpdateMessageDetailPeriod(period: Int){
            updateMessageDetailPeriod = period
        }

        @JvmStatic
        fun getUserLeavingDiscussionDate(groupeCorrespondanceProxy: GroupeCorrespondanceProxy, userId: String): OffsetDateTime? {
            val recipients = groupeCorrespondanceProxy.recipients
            if (recipients != null) {
                for(recipient in recipients) {
                    if (recipient.recipient == userId) {
                        return recipient.deletedDate
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getOtherUserLeavingDiscussionDateAndName(discussion: DiscussionObject_Couchbase, currentUserId: String): Map<OffsetDateTime, String> {
            val datesMap: LinkedHashMap<OffsetDateTime, String> = linkedMapOf()
            for(recipientId in discussion.recipientIdList!!) {
                val recipient = getRecipientById(recipientId)!!
                if (recipient.contactId != currentUserId) {
                    if (recipient.deletedDate != null) {
                        val currentUser = CoreDatabaseReader.getPersonById(recipient.contactId!!)
                        if(currentUser != null){
                            datesMap[recipient.deletedDate!!] = currentUser.getFullName(true)
                        }
                    }
                }
            }
            return datesMap
        }

        /**
         * Looks up the current user by idNat. The result is null for a null id, for a user with no
         * recipient in the discussion, or for a user who has not left.
         */
        fun getUsersDeletedDate(discussionId: Long?): OffsetDateTime? {
            var userLeavingDiscussionDate: OffsetDateTime? = null
            if (discussionId != null) {
                val recipient = InstantMessagingDatabaseReaderManager.getRecipientForDiscussionByContactId(discussionId, User.instance.idNat)
                if (recipient != null) {
                    if (recipient.deletedDate != null) {
                        userLeavingDiscussionDate = recipient.deletedDate
                    }
                }
            }
            return userLeavingDiscussionDate
        }

        /**
         * Check if another user has left the discussion
         * @param discussion
         * @param currentUserId
         * @return Boolean (true | false) - if has left
         */
        @JvmStatic
        fun hasOtherUserLeftDiscussion(discussion: DiscussionObject_Couchbase, currentUserId: String): Boolean {
            // A recipient id that is not found has a null contactId, which differs from
            // currentUserId; its null deletedDate keeps it from counting as having left.
            for(recipientId in discussion.recipientIdList!!) {
                val recipient = getRecipientById(recipientId)
                if (recipient?.contactId != currentUserId) {
                    if (recipient?.deletedDate != null) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun hasUserLeftDiscussion(discussion: DiscussionObject_Couchbase, userId: String): Boolean {
            return InstantMessagingDatabaseReaderManager.getRecipientForDiscussionByContactId(discussion.id!!, userId)?.deletedDate != null
        }

        /**
         * Method that return the pro recipients of a list
         * @param recipientList List<RecipientObject_Couchbase>. The recipient list to analyze
         * @return List<RecipientObject_Couchbase>. recipient that corresponds to pro user
         */
        @JvmStatic
        fun getProRecipientFromList(recipientList: List<RecipientObject_Couchbase>): List<RecipientObject_Couchbase> {
            // Keeps only PRO-typed recipients, in input order; leaveDiscussion uses the count of
            // this list to choose the delegation dialog.
            val proRecipient = mutableListOf<RecipientObject_Couchbase>()

            for(recipient in recipientList){
                if(recipient.type == RecipientObject.Companion.TYPES.PRO){
                    proRecipient.add(recipient)
                }
            }

            return proRecipient
        }

        /**
         * Method that fetch the discussion metadata by webservice, then notify the handler
         * @param context Context. App Context
         * @param discussion DiscussionObject_Couchbase. The current discussion
         * @param handler ActionHandler? (default value: null). Callback
         */
        @JvmStatic
        fun updateByWsAdminOfDiscussion(context: Context, discussion: DiscussionObject_Couchbase, handler: CoreInterfaces.ActionHandler? = null){
            // The callback holds both the optional handler and the discussion. The discussion id
            // must be non-null before the metadata request is sent.
            val listener = AdminUpdateWsCallback(handler, discussion)
            InstantMessagingWebserviceManager.fetchDiscussionMetadata(context, listener, null, discussion.id!!)

        }

    }

    /**
     * Called with the id of the contact chosen to become the new admin of the discussion.
     */
    interface DelegationListener {
        fun onDelegationDone(newDelegatedAdminId: String)
    }

    /**
     * Reports a pro search through one of two methods: onDone with the pros found, or onFailed
     * with a message.
     */
    interface SearchProListener {
        fun onDone(professionalList: List<ProfessionalObject_Couchbase>)
        fun onFailed(message: String)
    }

    /**
     * label is only a constructor parameter, with no val, so it cannot be read from a constant.
     * Each label repeats its constant's name with a lowercase first letter.
     */
    enum class ToolBarId(label: String) {
        InstantMessagingList("instantMessagingList"),
        InstantMessagingSubject("instantMessagingSubject"),
        PatientInclusion("patientInclusion"),
        InstantMessagingContext("instantMessagingContext"),
        InstantMessagingArchive("instantMessagingArchive")
    }
}
