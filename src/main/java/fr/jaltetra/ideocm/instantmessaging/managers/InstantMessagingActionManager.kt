/*
 * Runs instant-messaging actions chosen by string keys, such as read state, delete, archive,
 * leave, close, open and info, and reports their results on two Rx subjects. manageAction decides
 * first whether to run the action at all, then asks ContextManager to verify it. Only after that
 * does executeAction match the key against the Actions names and start the matching webservice
 * call. Results arrive later in WebserviceCallbackListener callbacks. Discussion-level results go
 * to actionOnNavigation and message-level results go to actionOnLongClickListenerBis. Closing a
 * discussion posts a system message first, then deletes every recipient on its own thread, with an
 * AtomicInteger countdown that fires one completion.
 */
package fr.jaltetra.ideocm.instantmessaging.managers

import android.content.Context
import android.view.View
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CorrespondanceProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.Enum_identifier_key
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.enum_Archive_Option
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.ActionHandler
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.RecipientObject
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

/**
 * Discussions and recipient actions
 */
class InstantMessagingActionManager {
    /**
     * Keys are compared by name with the actionId string. Any name without a branch in
     * executeAction ends in listener.onCantProcess(true).
     */
    enum class Actions {
        actionCreateDiscussion, actionSendMessage, optionDiscussionRetire, optionAddRecipient, optionMarkAsReadMessage, optionMessagingArchiveTextOnly, optionMessagingArchiveWithIcon, optionDiscussionArchive, optionArchiveToReadDiscussion, optionAnswerMessage, optionDeleteMessage, optionMarkAsUnread, optionEditCriticityMessage, optionShowUserSummary, optionDiscussionInfo, optionOpenDiscussion, optionUpdateMessage, optionSendPicture, optionSendDocument, optionTakePicture, optionOpenRecipientDetails, optionRemoveRecipientFromDiscussion, optionCloseDiscussion
    }

    /**
     * specific == true refuses every action. The type that identifiant must hold depends on the
     * action: CorrespondanceProxy to mark as read, Long for the archive branches,
     * DiscussionObject_Couchbase to retire or close, MessageObject_Couchbase to delete or mark
     * unread. A non-null value of another type throws ClassCastException at the `as T?` cast.
     */
    class ActionData(
        var specific: Boolean?,
        var identifiant: Any?,
        var view: View?,
        var actionHandler: ActionHandler?
    )

    /**
     * Manage discussion and recipient actions
     */
    companion object {
        /**
         * Carries Pair(payload, key) for navigation and for discussion results: open, info,
         * retire, close, archive and unarchive. A PublishSubject delivers only to observers
         * subscribed at the time of emission, and it gives them no replay.
         */
        var actionOnNavigation = PublishSubject.create<Pair<Any?, Enum_identifier_key>>()

        /**
         * Carries Pair(messageId, key) for message results: delete success and read-state success.
         * The same key is emitted whether the status sent was READ or UNREAD.
         */
        var actionOnLongClickListenerBis = PublishSubject.create<Pair<Any?, Enum_identifier_key>>()

        /**
         * execution state of action
         */
        fun manageAction(context: Context, actionId: String, actionData: ActionData, listener: ActionHandler) {
            Timber.d("ActionInstantMessaging: $actionId")
            // A true result from hasToExecuteAction ends here with onSuccess, and the action is
            // not run. Only a false result goes on to ContextManager verification.
            if (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                listener.onSuccess()
                return
            }
            // A refused verification calls onCantProcess(false). The refusals inside executeAction
            // pass true instead, so the argument shows which stage refused.
            val contextManagerListener = object : ContextManager.ActionListener {
                override fun onActionVerified(verified: Boolean) {
                    if (!verified) {
                        listener.onCantProcess(verified)
                    } else {
                        executeAction(context, actionId, actionData, listener)
                    }
                }
            }
            // Verification runs for this single action id. Execution waits for the asynchronous
            // answer.
            ContextManager.getInstance().verifyActions(context, listOf(actionId), contextManagerListener)
        }

        /**
         * execution the action
         */
        private fun executeAction(context: Context, key: String, actionData: ActionData, listener: ActionHandler) {
            // A null or false specific lets the action go ahead. Only true refuses it.
            if (actionData.specific == true) {
                listener.onCantProcess(true)
                return
            }
            when {
                key == Actions.optionEditCriticityMessage.name -> {
                }
                key == Actions.optionShowUserSummary.name -> {
                }
                // Branches that match never call listener. Their outcomes come through the
                // subjects or, for retire and close, through actionData.actionHandler. A null
                // identifiant, or one without an id, does nothing and calls no callback.
                key == Actions.optionMarkAsReadMessage.name -> {
                    val messageDetail = actionData.identifiant as CorrespondanceProxy?
                    val idMessage = messageDetail?.identifiant
                    if (idMessage != null) {
                        // The current user's idNat is sent along with the READ status, so the read
                        // state is set for that user.
                        setUpdateReadStateCorrespondance(
                            context,
                            User.getInstance().idNat,
                            idMessage,
                            MessageObject.STATUS.READ.toString(),
                            actionData.view
                        )
                    }
                }
                // Both archive variants take the same path, which asks for confirmation in a
                // dialog before any call is made.
                key == Actions.optionMessagingArchiveTextOnly.name || key == Actions.optionMessagingArchiveWithIcon.name -> {
                    val discussionId = actionData.identifiant as Long?
                    if (discussionId != null) {
                        manageArchiveDiscussionAction(context, discussionId)
                    }
                }
                // Sends CURRENT, which takes the discussion out of the archive. If no local copy
                // of the discussion exists, patientId is null and the call is still made.
                key == Actions.optionArchiveToReadDiscussion.name -> {
                    val discussionId = actionData.identifiant as Long?
                    if (discussionId != null) {
                        val discussionObjectCouchbase =
                            InstantMessagingDatabaseReaderManager.getDiscussionById(discussionId)
                        val patientId = discussionObjectCouchbase?.patientId
                        // setUpdateMessageStateCorrespondance compares this string with
                        // enum_Archive_Option.CURRENT.name to choose the unarchive event.
                        setUpdateMessageStateCorrespondance(
                            context,
                            patientId,
                            discussionId,
                            enum_Archive_Option.CURRENT.toString(),
                            actionData.view
                        )
                    }
                }
                // Removes only the current user from the discussion. actionData.view is
                // dereferenced with !!, so a null view throws here.
                key == Actions.optionDiscussionRetire.name -> {
                    val discussionObjectCouchbase = actionData.identifiant as DiscussionObject_Couchbase?
                    if (discussionObjectCouchbase != null) {
                        deleteUserRecipientFromDiscussion(
                            context,
                            discussionObjectCouchbase,
                            actionData.view!!,
                            actionData.actionHandler
                        )
                    }
                }
                key == Actions.optionDeleteMessage.name -> {
                    val messageObjectCoucbase = actionData.identifiant as MessageObject_Couchbase?
                    if (messageObjectCoucbase != null) {
                        // A message whose idForProxy is null throws at this !!.
                        val idMessage = messageObjectCoucbase.idForProxy!!
                        setDeleteCorrespondance(context, idMessage, actionData.view)
                    }
                }
                key == Actions.optionMarkAsUnread.name -> {
                    val messageObjectCoucbase = actionData.identifiant as MessageObject_Couchbase?
                    if (messageObjectCoucbase != null) {
                        // Same path as marking as read, but sends UNREAD. An idForProxy that is
                        // null throws.
                        setUpdateReadStateCorrespondance(
                            context,
                            User.getInstance().idNat,
                            messageObjectCoucbase.idForProxy!!,
                            MessageObject.STATUS.UNREAD.toString(),
                            actionData.view
                        )
                    }
                }
                // Navigates with identifiant passed on unchanged, and without checking the
                // network.
                key == Actions.optionOpenDiscussion.name -> {
                    actionOnNavigation.onNext(
                        Pair(
                            actionData.identifiant,
                            Enum_identifier_key.attachInstantMessagingDetail
                        )
                    )
                }
                key == Actions.optionDiscussionInfo.name -> {
                    // The information screen needs a connection. When offline, a snackbar is shown
                    // and no navigation event is emitted.
                    if (NetworkStateManager.isAppConnected()) {
                        actionOnNavigation.onNext(
                            Pair(
                                actionData.identifiant,
                                Enum_identifier_key.attachInstantMessagingInformation
                            )
                        )
                    } else {
                        val resultSnackMessage =
                            context.resources.getString(R.string.task_error_offline_not_available)
                        UiDisplayerManager.showSimpleLongSnackBar(resultSnackMessage)
                    }
                }
                key == Actions.optionCloseDiscussion.name -> {
                    val discussionObjectCouchbase = actionData.identifiant as DiscussionObject_Couchbase?
                    if (discussionObjectCouchbase != null) {
                        // closeDiscussion does not return the navigation event until every
                        // recipient has been processed.
                        closeDiscussion(
                            context,
                            discussionObjectCouchbase,
                            actionData.view,
                            actionData.actionHandler
                        )
                    }
                }
                else -> listener.onCantProcess(true)
            }
        }

        //region Private methods
        /**
         * Remove current user from participants list
         */
        private fun closeDiscussion(
            context: Context,
            discussion: DiscussionObject_Couchbase,
            view: View? = null,
            actionHandler: ActionHandler? = null,
        ) {
            //If there is no participants to close, we return only success
            val nbrAllParticipants = discussion.recipientIdList?.size ?: 0
            // This counts down once per recipient: at its deleteRecipientByWs callback, success or
            // failure, or when it is skipped. With three recipients, the counts go 3→2→1→0, and
            // the zero step fires manageAfterClosingDiscussion.
            var recipentNumberAsToDelete = AtomicInteger(nbrAllParticipants)
            //Recipient id of the current user
            val user: String? = discussion.recipientIdList?.firstOrNull {
                // Local database lookups run on the calling thread. The result is null if no
                // recipient's contactId matches the current user.
                val recipientObjectCbForCurrUser = InstantMessagingDatabaseReaderManager.getRecipientById(it)?.contactId
                User.getInstance().idNat == recipientObjectCbForCurrUser
            }
            // Recipient deletion starts only after the closing message has been attempted, whether
            // it was accepted or rejected.
            postClosingMessage(context, discussion) {
                // The current user's own recipient entry is deleted together with all the others.
                discussion.recipientIdList?.forEach { recipientId ->
                    Thread {
                        val recipient = InstantMessagingDatabaseReaderManager.getRecipientById(recipientId)
                        // Recipients missing locally or already carrying a deletedDate make no
                        // call and decrement the counter directly.
                        if (recipient != null && recipient.deletedDate == null) {
                            val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                                override fun onResponse(call: Call<*>, response: Response<*>) {
                                    Thread {
                                        // decrementAndGet is atomic, so exactly one thread sees
                                        // zero and manageAfterClosingDiscussion runs once. Any
                                        // response counts, whatever its HTTP status.
                                        if (recipentNumberAsToDelete.decrementAndGet() == 0) { //if all participants has been deleted
                                            manageAfterClosingDiscussion(user ?: "", actionHandler)
                                        }
                                    }.start()
                                }

                                // A failed deletion still counts down, so the close always
                                // finishes and still reports success.
                                override fun onFailure(call: Call<*>, t: Throwable) {
                                    if (recipentNumberAsToDelete.decrementAndGet() == 0) { //if all participants has been deleted
                                        manageAfterClosingDiscussion(user ?: "", actionHandler)
                                    }
                                }
                            }
                            // A discussion id that is null is sent as 0L.
                            InstantMessagingWebserviceManager.deleteRecipientByWs(
                                context,
                                webserviceCallbackListener,
                                recipient,
                                discussion.id ?: 0L
                            )
                        } else if (recipentNumberAsToDelete.decrementAndGet() == 0) {
                            manageAfterClosingDiscussion(user ?: "", actionHandler)
                        }
                    }.start()
                }
                // With no participants nothing counts down, so success is reported here.
                // Otherwise manageAfterClosingDiscussion calls the handler when the count
                // reaches zero.
                if (nbrAllParticipants == 0) actionHandler?.onSuccess()

            }
        }

        /**
         * Send the close discussion return event on the UI thread
         */
        private fun manageAfterClosingDiscussion(user: String, handler: ActionHandler? = null) =
            HandlerUtils.runOnUiThread(Runnable {
                //Go back to the list
                actionOnNavigation.onNext(Pair(user, Enum_identifier_key.returnCloseDiscussion))
                // onNext for returnCloseDiscussion runs before the handler is called. Both run
                // inside the same UI-thread runnable.
                handler?.onSuccess()
            })
        /**
         * Post closing message to members list
         */
        private fun postClosingMessage(context: Context, discussion: DiscussionObject_Couchbase, callback: () -> Unit) {
            // The string lookup and the post both run on a new thread, so the caller returns at
            // once.
            Thread {
                val wsCb = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The local database write runs on a new thread. The recipient deletions
                        // that callback starts are launched from that thread as well.
                        Thread {
                            // A null body skips the local database update. callback runs after
                            // it either way.
                            val correspondanceProxy = response.body() as CorrespondanceProxy?
                            if (correspondanceProxy != null) {
                                InstantMessagingDatabaseWriterManager.manageMessageSendingResponse(discussion, correspondanceProxy)
                            }
                            callback()
                        }.start()
                    }

                    // A failed post still runs callback, so the discussion is closed even when the
                    // system message did not go out.
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        callback()
                    }
                }
                // Builds a system message whose author is "SYSTEM" and whose text is the closing
                // string formatted with the current user's full name.
                val newChatMessage = ChatMessage()
                newChatMessage.authorId = "SYSTEM"
                newChatMessage.authorName = ""
                newChatMessage.text = context.resources.getString(
                    R.string.instant_messaging_user_closing_discussion_with_name,
                    User.getInstance().getFullName(true, true)
                )
                newChatMessage.typeMessage = ChatMessage.Companion.TypeMessage.SEND
                // wsCb must continue through callback in both of its branches, or closeDiscussion
                // would never delete any recipient.
                InstantMessagingWebserviceManager.postNewMessageByWs(wsCb, context, newChatMessage, discussion)
            }.start()
        }

        /**
         * Delete recipient
         */
        private fun deleteUserRecipientFromDiscussion(context: Context, discussion: DiscussionObject_Couchbase, view: View? = null, actionHandler: ActionHandler? = null) {
            //si connecté entrer sinon rien faire
            if (NetworkStateManager.isAppConnected().not()) {
                // When offline, nothing is emitted and actionHandler is not called.
                UiDisplayerManager.showSimpleLongSnackBar(context.resources.getString(R.string.task_error_offline_not_available))
                return
            }

            //Recuperer le recipient du currentUSer
            var leavingRecipient: RecipientObject? = null
            // A null list throws; a recipient missing locally is skipped.
            for (recepientId in discussion.recipientIdList!!) {
                val recipient = InstantMessagingDatabaseReaderManager.getRecipientById(recepientId) ?: continue
                val recipientObjectCbForCurrUser = recipient.contactId
                // The loop stops at the first recipient whose contactId is the current user's idNat.
                if (User.getInstance().idNat == recipientObjectCbForCurrUser) {
                    leavingRecipient = recipient
                    break
                }
            }

            // Two calls in a row: delete the current user's recipient, then, only if the server
            // returned true, post a message saying the user has left.
            val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A null body or a body that is not a Boolean returns with no event and no
                    // handler call. HTTP status is not checked here.
                    val calCheckSocketConn: Boolean = if (response.body() != null && response.body() is Boolean) {
                        java.lang.Boolean.valueOf((response.body() as Boolean?)!!) //check the execution correctness
                    } else {
                        return
                    }
                    // A false body also ends here, with no event and no handler call.
                    if (calCheckSocketConn) {
                        // The recipient has already been removed at this point, so both outcomes
                        // of posting the message report returnOfRetireDiscussionSuccess and call
                        // onSuccess.
                        val wsCb = object : WebserviceCallbackListener {
                            override fun onResponse(call: Call<*>, response: Response<*>) {
                                //notify changes
                                val correspondanceProxy = response.body() as CorrespondanceProxy?
                                if (correspondanceProxy != null) {
                                    InstantMessagingDatabaseWriterManager.manageMessageSendingResponse(
                                        discussion,
                                        correspondanceProxy
                                    )
                                }

                                //alert the list of discussion of execution completion
                                actionOnNavigation.onNext(
                                    Pair(
                                        leavingRecipient?.id,
                                        Enum_identifier_key.returnOfRetireDiscussionSuccess
                                    )
                                )
                                // onSuccess runs after the navigation event has been emitted.
                                actionHandler?.onSuccess()
                            }

                            // A failed post of the message is treated the same as a successful
                            // one.
                            override fun onFailure(call: Call<*>, t: Throwable) {
                                //alert the list of discussion of execution completion
                                actionOnNavigation.onNext(
                                    Pair(
                                        leavingRecipient?.id,
                                        Enum_identifier_key.returnOfRetireDiscussionSuccess
                                    )
                                )
                                actionHandler?.onSuccess()
                            }
                        }

                        //le postage du msg auto
                        val newChatMessage = ChatMessage()
                        // The text is the full name, a space and the resource string. It is read
                        // through view, which executeAction has already required to be non-null.
                        newChatMessage.authorId = "SYSTEM"
                        newChatMessage.authorName = ""
                        newChatMessage.text = User.getInstance().getFullName(true, true) +
                                " " +
                                view!!.resources.getString(R.string.instant_messaging_recipient_left)
                        newChatMessage.typeMessage = ChatMessage.Companion.TypeMessage.SEND
                        // The context for the post is taken from view and not from the context
                        // parameter.
                        InstantMessagingWebserviceManager.postNewMessageByWs(
                            wsCb, view!!.context, newChatMessage, discussion)
                    }
                }

                // A failed deletion emits returnOfRetireDiscussionFailed with the recipient id.
                // actionHandler is not called on this path.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder(" onFailure :")))

                    //alert the list of discussion of execution completion
                    actionOnNavigation.onNext(
                        Pair(
                            leavingRecipient?.id,
                            Enum_identifier_key.returnOfRetireDiscussionFailed
                        )
                    )
                }
            }
            // If the current user is not among the local recipients, no call is made and no event
            // or handler call follows.
            if (leavingRecipient != null) {
                // A discussion id that is null throws at this !!.
                InstantMessagingWebserviceManager.deleteRecipientByWs(context, webserviceCallbackListener, leavingRecipient!!, discussion.id!!)
            }
        }

        /**
         * service deletion of correspondence
         */
        private fun setDeleteCorrespondance(context: Context, identifiantMessage: Long, view: View? = null) {
            // Success needs a 2xx response whose body is Boolean true. Any other response returns
            // silently.
            val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val rs: Boolean = if (response.isSuccessful && response.body() != null && response.body() is Boolean) {
                        java.lang.Boolean.valueOf((response.body() as Boolean?)!!)
                    } else {
                        return
                    }
                    if (rs) {
                        // Emits the server-side message id so that the UI can drop the message. No
                        // local database change is made here.
                        actionOnLongClickListenerBis.onNext(
                            Pair(
                                identifiantMessage,
                                Enum_identifier_key.returnOfDeleteMessageSucess
                            )
                        )
                    }
                }

                // A network failure is only logged. No event is emitted.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder(" onFailure :")))
                }
            }
            InstantMessagingWebserviceManager.deleteCorrespondanceByWs(context, webserviceCallbackListener, identifiantMessage)
        }

        /**
         * service read state
         */
        private fun setUpdateReadStateCorrespondance(context: Context, idNat: String,
                                                     correspondanceId: Long, status: String, view: View? = null) {
            // Success needs a 2xx response whose body is Boolean true. Anything else emits
            // nothing.
            val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val rs: Boolean =
                            if (response.isSuccessful && response.body() != null && response.body() is Boolean) {
                                java.lang.Boolean.valueOf((response.body() as Boolean?)!!)
                            } else {
                                return
                            }
                    if (rs) {
                        // The same key is used for READ and UNREAD. The payload is the
                        // correspondence id.
                        actionOnLongClickListenerBis.onNext(Pair(correspondanceId, Enum_identifier_key.returnOfSetUnreadCalledSucess))
                    }
                   }

                // Failure is only logged.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder(" onFailure :")))
                }
            }
            InstantMessagingWebserviceManager.updateReadStateCorrespondance(
                context,
                webserviceCallbackListener,
                idNat,
                correspondanceId,
                status
            )
        }

        /**
         * service state test: Archive or Not
         */
        private fun setUpdateMessageStateCorrespondance(context: Context, patientId: String?, groupeCorresId: Long,
                                                        groupeCorresMessageState: String, view: View? = null) {
            //si connecté entrer sinon rien faire
            if (NetworkStateManager.isAppConnected().not()) {
                // When offline, the snackbar is the only feedback. No event is emitted.
                UiDisplayerManager.showSimpleLongSnackBar(context.resources.getString(R.string.task_error_offline_not_available))
                return
            }

            val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // Comparing the Any? body with true passes only for Boolean true. A null or
                    // non-Boolean body emits nothing. HTTP status is not checked.
                    if (response.body() == true) {
                        //notify changes
                        if (groupeCorresMessageState == enum_Archive_Option.ARCHIVE.name) {
                            actionOnNavigation.onNext(
                                Pair(
                                    groupeCorresId,
                                    Enum_identifier_key.returnOfArchivedCalledSuccess
                                )
                            )
                        }

                        //notify changes
                        if (groupeCorresMessageState == enum_Archive_Option.CURRENT.name) {
                            actionOnNavigation.onNext(
                                Pair(
                                    groupeCorresId,
                                    Enum_identifier_key.returnOfUnArchivedCalledSuccess
                                )
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder(" onFailure :")))
                }
            }
            // patientId may be null when the discussion is missing from the local database.
            InstantMessagingWebserviceManager.setUpdateMessageStateCorrespondanceByWs(
                context,
                webserviceCallbackListener,
                patientId,
                groupeCorresId,
                groupeCorresMessageState
            )
        }

        /**
         * archive action
         */
        @JvmStatic
        fun manageArchiveDiscussionAction(context: Context, discussionId: Long?) {
            // A null id returns without showing the dialog.
            if(discussionId == null) {return}
            val dialogAnswerListener:UiDisplayerManager.DialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
                // The discussion is read from the local database when the user accepts, not when
                // the dialog is built.
                override fun OnAccept(btn: Int) {
                    val discussionObjectCouchbase =
                        InstantMessagingDatabaseReaderManager.getDiscussionById(discussionId)
                    val patientId = discussionObjectCouchbase?.patientId
                    // Passes ARCHIVE, which the response handler maps to
                    // returnOfArchivedCalledSuccess. The connectivity check happens only at this
                    // point, after the user has accepted.
                    setUpdateMessageStateCorrespondance(
                        context,
                        patientId,
                        discussionId,
                        enum_Archive_Option.ARCHIVE.toString(),
                        null
                    )
                }

                // Declining makes no call and emits no event.
                override fun OnDecline(btn: Int) {
                    //do nothing
                }
            }
            // The dialog is built by InstantMessagingDialogManager with dialogAnswerListener
            // attached. Nothing is sent until the user answers.
            UiDisplayerManager.showDialog(
                    InstantMessagingDialogManager.getArchiveQuestionDialog(
                        context,
                        dialogAnswerListener
                    )
                )
        }}
    //endregion
}
