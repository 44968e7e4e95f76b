/*
 * Deletes the stored discussion linked to a TLM record. It looks the discussion up by record id,
 * then removes the database document whose id is the discussion id as text.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.manager

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager

class TLMRecordMessagingWriterManager {

    companion object {

        fun deleteDiscussionByTlmRecordId(tlmRecordId: String) {
            InstantMessagingDatabaseReaderManager.getTlmDiscussion(tlmRecordId)?.let { discussion ->
                discussion.id?.let { discussionId ->
                    val document = CoreDatabaseManager.getDatabase()?.getDocument(discussionId.toString())
                    document?.let {
                        CoreDatabaseManager.getDatabase()?.delete(document)
                    }
                }
            }
        }
    }

}
