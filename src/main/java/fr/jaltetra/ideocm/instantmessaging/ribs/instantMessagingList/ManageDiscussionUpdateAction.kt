package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.EventGroup
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.EventsResponse
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseWriterManager
import java.time.OffsetDateTime

/**
 * Manage Discussion Update Action
 */
class ManageDiscussionUpdateAction(private val eventsResponse: EventsResponse, private val interactor: InstantMessagingListInteractor, private val discussionRequestDateTime: OffsetDateTime) :
        () -> Unit {
    /**
     * Sorts events into discussions to refetch and ids to archive. With nothing to refetch, the
     * request time is saved at once; otherwise it is saved after the fetch. A null event list
     * returns before anything is saved.
     */
    override fun invoke() {
        // List of discussions to update
        val discussionList = ArrayList<DiscussionObject_Couchbase>()
        // List of discussions id to archive
        val archiveList = ArrayList<Long>()
        // Get events response proxy
        val events = eventsResponse.events ?: return
        for (event in events) {
            // Add event to list if corres is new or if message is new
            if (event.isNewCorres == true || event.isNewMessage == true) {
                val discussion = DiscussionObject_Couchbase().apply {
                    id = event.groupId
                    patientId = event.patientId
                }
                // The duplicate check relies on DiscussionObject_Couchbase equality. Entries added
                // by the recipient check below use the same test.
                if (!discussionList.contains(element = discussion)) { discussionList.add(element = discussion) }
            }
            // Add event to list if corres is archive
            if (event.state == EventGroup.StateEnum.ARCHIVE) { event.groupId?.let { archiveList.add(element = it) } }
            // Get current discussion
            if(event.isNewCorres == false) { InstantMessagingDatabaseReaderManager.getDiscussionById(id = event.groupId)?.let { currentDiscussion ->
                event.recipients?.let { recipients ->
                    for (recipient in recipients) {
                        // Check if recipient is already in recipients list of discussion
                        val recipientId = "${currentDiscussion.id}@$recipient"
                        // Recipient ids are built as "<discussionId>@<recipient>", so discussion
                        // 12 and recipient 7 give "12@7". recipientIdList must be non-null here.
                        if (!currentDiscussion.recipientIdList!!.contains(element = recipientId)) {
                            // Add discussion to update list if recipient is new
                            DiscussionObject_Couchbase().apply { id = event.groupId; patientId = event.patientId }.let { if (!discussionList.contains(element = it)) discussionList.add(element = it) }
                            // One unknown recipient is enough to refetch the discussion, so the
                            // loop stops at the first one.
                            break } } } } } }
        // Archive all discussions in list
        for (discussionId in archiveList) { InstantMessagingDatabaseWriterManager.archiveDiscussion(id = discussionId) }
        // Fetch discussions in list
        if(discussionList.size != 0) { interactor.fetchDiscussionsByIdList(discussionListIds = discussionList, wantedFirstUpdate = discussionRequestDateTime) }
        else { // Set the discussion request date update
            // With no fetch pending, the request time becomes the last update date straight away.
            KeychainHelper.setStringValue(interactor.router.view.context, discussionRequestDateTime.toString(), "lastDiscussionUpdateDate") }
    }
}
