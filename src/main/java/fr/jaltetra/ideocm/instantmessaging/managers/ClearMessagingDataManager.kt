/*
 * Deletes all stored messaging data tied to a set of case ids when a clear request arrives through
 * ClearDataManager's listener. getInstance keeps one lazily created instance, and its constructor
 * subscribes to the listener and hands each event to manageActions. For each discussion whose
 * caseId matches, cleanup runs as a fixed chain: recipients, then the attachments of its messages,
 * then the messages, then the discussion document itself. A callback stored by an earlier
 * SET_CALLBACK_DISCUSSIONS event is told when each clear pass ends.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

import fr.jaltetra.ideocm.core.clearDataManager.ClearDataManager
import fr.jaltetra.ideocm.core.clearDataManager.objects.Interfaces
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.instantmessaging.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject_Couchbase

import kotlin.concurrent.thread

import timber.log.Timber

class ClearMessagingDataManager {

    companion object {
        @JvmStatic
        private var instance: ClearMessagingDataManager? = null

        /**
         * Builds the instance on the first call and returns that same one afterwards; building it
         * is what starts the listener subscription in init.
         */
        @JvmStatic
        fun getInstance() : ClearMessagingDataManager {
            if (instance == null) {
                instance = ClearMessagingDataManager()
            }
            return instance ?: ClearMessagingDataManager()
        }
    }

    /**
     * Set only by a SET_CALLBACK_DISCUSSIONS event; while it is null, clear passes end without
     * notifying anyone.
     */
    var callback: Interfaces.ClearDataManagerCallBack? = null
    val compositeDisposable = CompositeDisposable()

    init {
        // The executor has a single thread, so clear events run one at a time in arrival order,
        // and a long cleanup delays the next event instead of overlapping it.
        val clearDataListenerDisposable = ClearDataManager.clearDataListener
            .observeOn(AndroidSchedulers.mainThread())
        // Each clear request is handled on a background thread
        compositeDisposable.addAll(clearDataListenerDisposable
            .observeOn(Schedulers.from(Executors.newSingleThreadExecutor()))
            .subscribe { manageActions(it) })
    }

    /**
     * Collects attachment ids from each listed message and deletes each attachment found in the
     * database. It reads the messages themselves, so it must run before those messages are
     * deleted. With the default empty list it only logs that nothing was found.
     */
    fun attachementCleaning(messageToDel: List<String> = ArrayList()) {
        val attachmentIdList = ArrayList<String>()

        var attachmentDeleted = false

        for (i in messageToDel.indices) {
            val message = InstantMessagingDatabaseReaderManager.getMessageById(messageToDel[i])
            if (message?.attachmentIdList != null) {
                for (j in message.attachmentIdList!!.indices) {
                    // The id's toInt() form, as a string, is the dedupe key, so two entries with
                    // the same integer value are fetched and deleted only once.
                    if (message.attachmentIdList!![j] != null && !attachmentIdList.contains(message.attachmentIdList!![j].toInt().toString())) {
                        val attachmentId = message.attachmentIdList!![j].toInt().toString()
                        attachmentIdList.add(attachmentId)
                        val attachment = InstantMessagingDatabaseReaderManager.getAttachmentById(message.attachmentIdList!![j].toInt())
                        if (attachment?.id != null) {
                            CoreDatabaseManager.getSharedInstance()
                                .deleteDocumentById(
                                    AttachmentObject_Couchbase.getTableName(),
                                    attachment.id.toString()
                                )
                            attachmentDeleted = true
                        }
                    }
                }
            }
        }
        // The error log means ids were collected but no matching attachment existed in the
        // database.
        if (attachmentIdList.isNotEmpty()) {
            if (attachmentDeleted) {
                Timber.d("DLOG-Info-ClearMessagingDataManager : Attachement table clear")
            } else {
                Timber.d("DLOG-Error-ClearMessagingDataManager : No attachement to delete in DB found")
            }
        } else {
            Timber.d("DLOG-Info-ClearMessagingDataManager : No attachement to delete in DB found")
        }
    }


    /**
     * Deduplicates the discussion's message ids, clears their attachments, deletes the messages,
     * then ends the chain by deleting the discussion.
     */
    private fun messageCleaning(discussion: DiscussionObject_Couchbase) {
        val messageList = ArrayList<String>()
        if (discussion.messageIdList != null && discussion.messageIdList!!.isNotEmpty()) {
            for (i in discussion.messageIdList!!.indices) {
                if (!messageList.contains(discussion.messageIdList!![i])) {
                    messageList.add(discussion.messageIdList!![i])
                }
            }
        }
        if (messageList.isNotEmpty()) {
            // Runs before the message deletes below because it looks each message up by id to read
            // its attachment list.
            attachementCleaning(messageList)
            var messageDeleted = false
            for (i in messageList.indices) {
                val message = InstantMessagingDatabaseReaderManager.getMessageById(messageList[i])
                if (message != null && message.id != null) {
                    CoreDatabaseManager.getSharedInstance()
                        .deleteDocumentById(MessageObject_Couchbase.getTableName(), message.id.toString())
                    messageDeleted = true
                }
            }
            if (messageDeleted) {
                Timber.d("DLOG-Info-ClearMessagingDataManager : Message table clear")
            } else {
                Timber.d("DLOG-Error-ClearMessagingDataManager : No Message to delete in DB found")
            }
            // The discussion is deleted in both branches, so a discussion with no messages is
            // still removed.
            discussionCleaning(discussion)
        } else {
            Timber.d("DLOG-Info-ClearMessagingDataManager : No message to delete in DB found")
            discussionCleaning(discussion)
        }
    }

    /**
     * First step of the per-discussion chain: deletes each distinct recipient found by id, then
     * always continues with messageCleaning, whether or not any recipient existed.
     */
    private fun recipientCleaning(discussion: DiscussionObject_Couchbase) {
        val recipientList = ArrayList<String>()
        if (discussion.recipientIdList != null && discussion.recipientIdList!!.isNotEmpty()) {
            for (i in discussion.recipientIdList!!.indices) {
                if (!recipientList.contains(discussion.recipientIdList!![i])) {
                    recipientList.add(discussion.recipientIdList!![i])
                }
            }
        }
        if (recipientList.isNotEmpty()) {
            var recipientDeleted = false
            for (i in recipientList.indices) {
                val recipient = InstantMessagingDatabaseReaderManager.getRecipientById(recipientList[i])
                if (recipient?.id != null) {
                    CoreDatabaseManager.getSharedInstance()
                        .deleteDocumentById(
                            RecipientObject_Couchbase.getTableName(),
                            recipient.id.toString()
                        )
                    recipientDeleted = true
                }
            }
            if (!recipientDeleted) {
                Timber.d("DLOG-Error-ClearMessagingDataManager : No recipient to delete in DB found")
            } else {
                Timber.d("DLOG-Info-ClearMessagingDataManager : Recipient table has been deleted in DB")
            }
            messageCleaning(discussion)
        } else {
            Timber.d("DLOG-Info-ClearMessagingDataManager : No recipient to delete in DB found")
            messageCleaning(discussion)
        }
    }

    /**
     * Re-reads the discussion by id and deletes it only if it is still stored. The passed object
     * must have a non-null id, since the !! throws otherwise.
     */
    fun discussionCleaning(discussionsList: DiscussionObject_Couchbase) {
        val discussion = InstantMessagingDatabaseReaderManager.getDiscussionById(discussionsList.id!!)
        if (discussion?.id != null) {
            CoreDatabaseManager.getSharedInstance()
                .deleteDocumentById(DiscussionObject_Couchbase.tableName, discussion.id.toString())
        }
    }

    /**
     * The pair's first value must be a CLEARDB. SET_CALLBACK_DISCUSSIONS stores the callback from
     * the second value, and CLEAR_DISCUSSIONS treats the second value as a list of case ids; any
     * other action is ignored.
     */
    fun manageActions(it : Pair<*, *>) {
        when (it.first as ClearDataManager.CLEARDB) {
            ClearDataManager.CLEARDB.SET_CALLBACK_DISCUSSIONS -> {
                val newCallback = it.second as Interfaces.ClearDataManagerCallBack
                this.callback = newCallback
                newCallback.updateSubscribersCount()
            }
            ClearDataManager.CLEARDB.CLEAR_DISCUSSIONS -> {
            try {
                // Only the first element is checked to be a String before the list is cast to
                // List<String>. An empty list or any other payload skips cleanup.
                if (it.second is List<*> && (it.second as List<*>).isNotEmpty() && (it.second as List<*>).first() is String) {
                    val caseListToDelete = it.second as List<String>
                    manageGetDiscussions(caseListToDelete)
                }
            } catch (e: Exception) { Timber.e("DLOG-info-ClearMessagingDataManager : error while launching : ${e.message}") }
                // The done notice is sent after every CLEAR_DISCUSSIONS event, even when nothing
                // matched or the cleanup threw and was logged above.
                if (this.callback != null) {
                    this.callback?.clearDone(
                        ClearDataManager.CLEARDB.CLEAR_DISCUSSIONS_DONE
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Makes two passes over all stored discussions. The first gathers the distinct ids of
     * discussions whose caseId is in inCases, and the second runs the full cleanup chain on each
     * discussion with one of those ids. A null or empty inCases, or no stored discussions, does
     * nothing.
     */
    fun manageGetDiscussions(inCases: List<String>?) {
        val caseIdList = ArrayList<String>()
        val discussionsList = InstantMessagingDatabaseReaderManager.getDiscussionList()
        if (discussionsList != null && discussionsList.isNotEmpty() && !inCases.isNullOrEmpty()) {
            for (i in inCases.indices) {
                for (j in discussionsList.indices) {
                    // For example, with inCases ["A"] and discussions (case A, id 5) and (case B,
                    // id 6), caseIdList becomes ["5"], and only the first discussion is cleaned.
                    if (discussionsList[j].caseId == inCases[i] && !caseIdList.contains(discussionsList[j].id.toString())) {
                        caseIdList.add(discussionsList[j].id.toString())
                    }
                }
            }
            if (caseIdList.isNotEmpty()) {
                // The ids are compared as strings, so every discussion whose id renders to a
                // collected id is cleaned, once per match.
                for (i in discussionsList.indices) {
                    for (j in caseIdList.indices) {
                        if (caseIdList[j] == discussionsList[i].id.toString()) {
                            recipientCleaning(discussionsList[i])
                        }
                    }
                }
            }
        }
    }
}
