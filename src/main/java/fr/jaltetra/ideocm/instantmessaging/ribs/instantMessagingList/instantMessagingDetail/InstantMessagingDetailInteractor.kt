/*
 * Drives one conversation screen. When it becomes active it shows the messages already stored for
 * the discussion, then refreshes them from the webservice. It subscribes to back press, app
 * lifecycle, network, long-click, pagination, visio and bottom-sheet streams and clears them all
 * in willResignActive. Messages are read from the local database, sorted by creation date and cut
 * to messagesShown, then mapped into chatList, which backs the adapter and which the row click
 * handlers index into. Sending goes through manageMessageSending, which attaches the quoted
 * message id held in the companion and, on success, clears the quote and refetches.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import fm.liveswitch.android.LayoutChangeDispatcher
import androidx.recyclerview.widget.RecyclerView

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.CreerOuRejoindreAppelVisioResponse
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.Discussion
import com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.DocumentContentResponse
import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.DataWSProxyVisioServersParameters

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.core.Enum_identifier_key
import fr.jaltetra.ideocm.core.backgroundDetection.AppLogicLifeCycleManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.ListType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.chatUtils.AbstractInstantMessagingMessage
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageReceived
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageReceivedFile
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageReceivedPicture
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageReceivedQuoting
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageSend
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageSendFile
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageSendPicture
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageSendQuoting
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.instantmessaging.database.objects.DiscussionObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject
import fr.jaltetra.ideocm.instantmessaging.database.objects.MessageObject_Couchbase
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingActionManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseWriterManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingManager
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingWebserviceManager
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingDetailInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

import java.io.File
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import javax.inject.Named

/**
 * Shows one conversation: its messages, page by page from the newest, and sends the new ones
 * (text or attachment). It also joins the conversation's visio.
 */
class InstantMessagingDetailInteractor : Interactor<InstantMessagingDetailInteractor.InstantMessagingDetailPresenter, InstantMessagingDetailRouter>() {

    /**
     * Everything the interactor asks of the screen; getRecyclerViewTopReachedListener and
     * joinVisioSession are streams it subscribes to in didBecomeActive.
     */
    interface InstantMessagingDetailPresenter {
        fun archiveCompeleted(): Observable<Unit>
        fun updateToolbar(config: Config)
        fun getRecyclerViewInstance(): RecyclerView
        fun getRecyclerViewTopReachedListener(): PublishSubject<Pair<Any, Any?>>
        fun showQuotedMessage(message: MessageObject_Couchbase)
        fun hideQuotedMessage()
        fun showAttachmentInfo(info: String)
        fun hideAttachmentInfo()
        fun getChatBoxText(): String
        fun requestMessageSenderFocus()
        fun updateToolbarCreation()
        fun initListenerOnToolbar(listener: View.OnClickListener?)
        fun showChatToolbar()
        fun hideChatToolbar()
        fun showOfflineText()
        fun hideOfflineText()
        fun showLoader(value: Boolean)
        fun isRecyclerViewAtBottom(): Boolean
        fun setRecyclerViewAtBottom(recyclerViewIsAtBottom: Boolean)
        fun clearChatBoxText()
        fun majToolbar(title: String?, subTitle: String, picture: Drawable?, badge: FontIconDrawable?, badgeText: String?)
        fun manageNavbarHeight(navbarSize: Int)
        fun hideProgressBar()
        fun showProgressBar()
        fun hidePaginationIndicator()
        fun showVisioSection(show: Boolean)
        fun updateIcone()
        fun initListenerOnMessageSender(onSendClickListener: View.OnClickListener)
        fun instantiateChatView(): RecyclerView
        fun initListenerOnCancelButton(clickListener: View.OnClickListener)
        fun blockMessageSending()
        fun joinVisioSession(): Observable<Unit>
        fun closeDataView(isLoader: Boolean)
        fun showArchiveButton(answerListener: UiDisplayerManager.DialogAnswerListener)
    }

    /**
     * Implemented by the RIB that attached this screen (list, push handler, telemedicine record).
     */
    interface InstantMessagingDetailListener {
        fun refreshDetail(discussion: DiscussionObject_Couchbase, patientOrPro: ListType)
        fun instantiateInstantMessagingDetail(discussion: DiscussionObject_Couchbase?, discussionType: ListType, newMessage: ChatMessage)
        /**
         * The defaults do nothing, so an implementer only overrides the navigation it supports;
         * onBackRequest alone falls back to the default back handling.
         */
        fun goToInstantMessagingList() {}
        fun onBackRequest(backPressManager: RootInteractor.BackPressManager) {
            backPressManager.defaultBackPressManagement()
        }
        fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {}
        fun attachSearchEngineAddContactInChat(idPatient: String, searchEngineBehaviourListener: SearchEngineBehaviourListener) {}
        fun attachSearchEngineAddContactInChatPro(searchEngineBehaviourListener: SearchEngineBehaviourListener) {}
        fun detachSearchEngine() {}
        fun attachVisioInDiscussion(visioConferenceBehaviourListener: VisioConferenceBehaviourListener?, visioConferenceInput: VisioConferenceManager.VisioConferenceInput?) {}
        fun detachVisioInDiscussion() {}
    }

    /**
     * Told when the recipients' details are stored, so the discussion can be reloaded.
     */
    interface GetRecipientInfos {
        fun onSearchDone()
    }

    companion object {
        /**
         * Page size: the first display shows this many of the newest messages and each pagination
         * step adds this many more.
         */
        private const val MESSAGES_BY_PAGE = 20

        /**
         * Companion fields are shared by every instance of this interactor, not kept per screen,
         * so they outlive one conversation.
         */
        var userLeftCorrespondance: Boolean = false
        var adminGroupeCorrespondenceIdNat: String = ""
        var isToolbarUpdate: Boolean = true

        /** True while a conversation is shown; MainActivity reads it for the pushes. */
        private var contextDetail: Boolean = false

        /** The message the next sent message answers, or null. */
        private var messageQuoting: MessageObject_Couchbase? = null

        fun getContextDetail(): Boolean = contextDetail

        fun setContextDetail(value: Boolean) {
            contextDetail = value
        }

        /**
         * Set by a long click or a selection, read when the next message is sent, and cleared
         * after a successful send and when the screen resigns.
         */
        fun setMessageQuoting(message: MessageObject_Couchbase?) {
            messageQuoting = message
        }

        @JvmStatic
        fun onSendClick(interactor: InstantMessagingDetailInteractor, view: View?) = interactor.sendTextMessage()

        @JvmStatic
        fun onRecipientClick(interactor: InstantMessagingDetailInteractor, view: View?) {
            // Does nothing while the discussion doesn't exist yet, as on the creation toolbar.
            interactor.input.discussion?.let { interactor.router.attachInstantMessagingInformation(it) }
        }

        @JvmStatic
        fun onBackClick(interactor: InstantMessagingDetailInteractor, view: View?) = interactor.listener.goToInstantMessagingList()

        /**
         * The same refetch as most triggers here, fetchMessageList(true, false, true).
         */
        @JvmStatic
        fun onRetryClick(interactor: InstantMessagingDetailInteractor, view: View?) = interactor.fetchMessageList(true, false, true)

        @JvmStatic
        fun onScrollDownClick(interactor: InstantMessagingDetailInteractor, view: View?) {
            // Guarded because an empty list has lastIndex -1, which is not a valid scroll
            // position.
            if (interactor.chatList.isNotEmpty()) interactor.presenter.getRecyclerViewInstance().scrollToPosition(interactor.chatList.lastIndex)
        }

        @JvmStatic
        fun onAttachmentClick(interactor: InstantMessagingDetailInteractor, view: View?) = interactor.presenter.requestMessageSenderFocus()

        @JvmStatic
        fun onCameraClick(interactor: InstantMessagingDetailInteractor, view: View?) = interactor.presenter.requestMessageSenderFocus()

        /**
         * Differs from the other refetches only in its last flag, which is false.
         */
        @JvmStatic
        fun refreshMessageList(interactor: InstantMessagingDetailInteractor) = interactor.fetchMessageList(true, false, false)

        @JvmStatic
        fun markConversationAsRead(interactor: InstantMessagingDetailInteractor) {
            // Without a discussion id no call is made: a conversation still being created has
            // nothing to mark as read.
            val discussionId = interactor.input.discussion?.id ?: return
            InstantMessagingWebserviceManager.updateReadStateCorrespondance(interactor.context, object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) = Unit
                override fun onFailure(call: Call<*>, t: Throwable) = Timber.e(t)
            }, User.instance.idNat, discussionId, MessageObject.STATUS.READ.toString())
        }

        /**
         * Keeps the last message in sight when the keyboard shrinks the screen.
         */
        @JvmStatic
        fun handleDetailRibLayout(interactor: InstantMessagingDetailInteractor, view: View, left: Int, top: Int, right: Int, bottom: Int,
                                  oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // bottom < oldBottom means the view got shorter, as when the keyboard opens; the
            // scroll only happens if the list was already at the bottom, so someone reading older
            // messages is not moved.
            if (bottom < oldBottom && interactor.presenter.isRecyclerViewAtBottom() && interactor.chatList.isNotEmpty()) {
                interactor.presenter.getRecyclerViewInstance().scrollToPosition(interactor.chatList.lastIndex)
            }
        }

        /**
         * A long click on a message quotes it in the next message.
         */
        @JvmStatic
        fun handleLongItemClick(interactor: InstantMessagingDetailInteractor, view: View): Boolean {
            // Returning false when the row holds no message leaves the long click unconsumed.
            val message = interactor.messageOfRow(view) ?: return false
            setMessageQuoting(message)
            interactor.presenter.showQuotedMessage(message)
            return true
        }

        /**
         * Fetches the professionals that the messages name and the database doesn't hold, then
         * shows the messages.
         */
        @JvmStatic
        fun fetchUnknownProList(interactor: InstantMessagingDetailInteractor, unknownProIds: List<*>, messageIdList: List<*>, messagesToGet: Int, isPaginationRequest: Boolean) {
            // Only String entries of both lists are kept; filterIsInstance drops any others
            // without error.
            ODSManager.searchProsByIdNat(interactor.context,
                UnknownProSearchListener(interactor, messageIdList.filterIsInstance<String>(), messagesToGet, isPaginationRequest),
                unknownProIds.filterIsInstance<String>())
        }

        @JvmStatic
        fun onRefreshRequested(interactor: InstantMessagingDetailInteractor, unit: Unit) = interactor.fetchMessageList(true, false, true)

        @JvmStatic
        fun onAppLifeCycleStateChanged(interactor: InstantMessagingDetailInteractor, state: AppLogicLifeCycleManager.AppLogicLifeCycleStates) {
            // Only a return to Foreground refetches; every other state is ignored.
            if (state == AppLogicLifeCycleManager.AppLogicLifeCycleStates.Foreground) interactor.fetchMessageList(true, false, true)
        }

        @JvmStatic
        fun onNewMessageEvent(interactor: InstantMessagingDetailInteractor, event: Any?) = interactor.fetchMessageList(true, false, true)

        @JvmStatic
        fun onNetworkStateChanged(interactor: InstantMessagingDetailInteractor, state: NetworkUtil.NetworkStateChangedEnum) {
            // Any state other than TYPE_CONNECTED shows the offline text and fetches nothing.
            if (state == NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED) {
                interactor.presenter.hideOfflineText()
                interactor.fetchMessageList(true, false, true)
            } else {
                interactor.presenter.showOfflineText()
            }
        }

        /**
         * Only a selection whose first element is a MessageObject_Couchbase becomes the quote;
         * anything else is ignored.
         */
        @JvmStatic
        fun onMessageSelected(interactor: InstantMessagingDetailInteractor, selection: Pair<*, *>) {
            (selection.first as? MessageObject_Couchbase)?.let {
                setMessageQuoting(it)
                interactor.presenter.showQuotedMessage(it)
            }
        }

        /**
         * (file, type of message, text) of an attachment picked by the user.
         */
        @JvmStatic
        fun onAttachmentResult(interactor: InstantMessagingDetailInteractor, result: Triple<*, *, *>) {
            // A result without a File is dropped. Triple(file, null, null) becomes a SENDFILE
            // message carrying the default attachment text.
            val file = result.first as? File ?: return
            val type = result.second as? ChatMessage.Companion.TypeMessage ?: ChatMessage.Companion.TypeMessage.SENDFILE
            interactor.createAttachmentMessage(file, type)?.let { message ->
                message.text = result.third as? String ?: interactor.context.resources.getString(R.string.instant_messaging_default_attachment_message_text)
                interactor.manageMessageSending(message)
            }
        }

        @JvmStatic
        fun onBackPress(interactor: InstantMessagingDetailInteractor, backPressManager: RootInteractor.BackPressManager) = interactor.listener.onBackRequest(backPressManager)

        /**
         * Search text changes have no effect on this screen.
         */
        @JvmStatic
        fun onSearchTextChanged(interactor: InstantMessagingDetailInteractor, text: String) = Unit

        @JvmStatic
        fun onIdentifierKeyChanged(interactor: InstantMessagingDetailInteractor, key: Enum_identifier_key) = interactor.fetchMessageList(true, false, true)

        @JvmStatic
        fun onMessageDeleted(interactor: InstantMessagingDetailInteractor, event: Pair<*, *>) = interactor.fetchMessageList(true, false, true)

        @JvmStatic
        fun onMessageCopied(interactor: InstantMessagingDetailInteractor, event: Pair<*, *>) {
            (event.first as? MessageObject_Couchbase)?.content?.let { text ->
                val clipboard = interactor.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the message's content text goes to the clipboard, under the label
                // "message"; a message with null content copies nothing.
                clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
            }
        }

        /**
         * The same ChatMessage is sent again, so the current quote, if any, is attached to it
         * again.
         */
        @JvmStatic
        fun onMessageResent(interactor: InstantMessagingDetailInteractor, event: Pair<*, *>) {
            (event.first as? ChatMessage)?.let { interactor.manageMessageSending(it) }
        }

        @JvmStatic
        fun onSubscriptionError(interactor: InstantMessagingDetailInteractor, error: Any?) {
            Timber.e("$error")
        }
    }

    @Inject
    lateinit var presenter: InstantMessagingDetailPresenter

    @Inject
    lateinit var listener: InstantMessagingDetailListener

    /**
     * The discussion it holds can change: InstantMessagingInformationListener swaps it when
     * another conversation is opened from the information screen.
     */
    @Inject
    @field:Named("input")
    lateinit var input: InstantMessagingDetailInput

    @Inject
    lateinit var searchEngine: SearchEngineManager.SearchEngineInteraction

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Set around managePagination's reload; while it is true, showMessagesList leaves the scroll
     * position alone.
     */
    var paginationIsWorking: Boolean = false
    /**
     * Stops joinVisio from starting a second launch; in this code it is reset only by the failure
     * handler.
     */
    var isVisioLaunching: Boolean = false
    /**
     * The id of the visio joined by joinVisio; leaveVisioInDiscussion needs it and clears it after
     * the leave request.
     */
    private var visioId: Long? = null
    /**
     * Lazy, so the listener is only created once a visio is joined or reattached.
     */
    val visioConferenceBehaviourListener: VisioConferenceBehaviourListener by lazy { InstantMessagingVisioBehaviourListener(this) }

    /** How many of the newest messages are on screen. */
    private var messagesShown: Int = MESSAGES_BY_PAGE
    /**
     * Row models in display order; the adapter and messageOfRow both use this list, so positions
     * in it must match the adapter's rows.
     */
    private val chatList: MutableList<Any> = mutableListOf()
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Read through the router's view, so it is only usable once the router exists.
     */
    private val context: Context
        get() = router.view.context

    /**
     * Quotes the long-pressed message through handleLongItemClick.
     */
    val onLongItemClickListener: View.OnLongClickListener = View.OnLongClickListener { handleLongItemClick(this, it) }

    /**
     * A tap on a picture or a file opens its first attachment, fetched first when the database
     * doesn't hold its content (the message list gives its name, size and preview).
     */
    val onClickListener: View.OnClickListener = View.OnClickListener { view ->
        val message = messageOfRow(view) ?: return@OnClickListener
        // Only the first attachment is opened; a message without attachments ignores the tap.
        val attachmentId = message.attachmentIdList?.firstOrNull() ?: return@OnClickListener
        val attachment = InstantMessagingDatabaseReaderManager.getAttachmentById(attachmentId)
        // The content is already stored, so the detail opens without a network call.
        if (attachment?.content != null) {
            router.attachAttachmentDetail(message, attachment)
        } else {
            val discussionId = input.discussion?.id ?: return@OnClickListener
            val messageId = message.idForProxy ?: return@OnClickListener
            // The response is written to the database and the attachment is then read back from
            // it, so the detail opens only if the database now holds it.
            InstantMessagingWebserviceManager.fetchAttachmentByWs(context, object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    (response.body() as? DocumentContentResponse)?.let { InstantMessagingDatabaseWriterManager.manageProxyResponse(it) }
                    InstantMessagingDatabaseReaderManager.getAttachmentById(attachmentId)?.let { router.attachAttachmentDetail(message, it) }
                }

                override fun onFailure(call: Call<*>, t: Throwable) = Timber.e(t)
            }, discussionId, messageId, 0, getContent = true, view = view)
        }
    }

    /** The message shown in the row of the clicked view (its tag is the row's holder). */
    private fun messageOfRow(view: View): MessageObject_Couchbase? {
        // The clicked view's tag must be its ViewHolder; its adapterPosition indexes chatList
        // directly, and NO_POSITION (-1) or an out-of-range position yields null through
        // getOrNull.
        val position = (view.tag as? RecyclerView.ViewHolder)?.adapterPosition ?: return null
        // Rows that aren't AbstractInstantMessagingMessage give null.
        return (chatList.getOrNull(position) as? AbstractInstantMessagingMessage)?.newMessage
    }

    /**
     * The user's id in the IDEOCM domain, compared with authorId to tell sent messages from
     * received ones.
     */
    private val userId: String
        get() = InstantMessagingManager.getUserIdByDomain(User.instance, WebserviceDomain.IDEOCM)

    /**
     * Routes the information screen's navigation; both paths detach that screen first.
     */
    inner class InstantMessagingInformationListener : InstantMessagingInformationInteractor.InstantMessagingInformationListener {
        override fun goToInstantMessagingList() {
            router.detachInstantMessagingInformation()
            listener.goToInstantMessagingList()
        }

        // Switches this screen to another conversation in place: the input's discussion is
        // replaced and its stored messages shown, with no refetch.
        override fun goToInstantMessagingDetail(discution: DiscussionObject_Couchbase) {
            router.detachInstantMessagingInformation()
            input.discussion = discution
            showMessagesList(discution.messageIdList)
        }
    }

    /**
     * Shows the newest messages of the list, [messagesShown] at most, sent ones on the right: a
     * message with an attachment as a picture or a file, one that answers another as quoting it.
     */
    fun showMessagesList(messageIdList: List<String>?) {
        // Ids missing from the database are skipped; the sort puts the oldest first and takeLast
        // keeps the newest, so with 45 stored messages and messagesShown at 40, the 5 oldest are
        // left out.
        val messages = (messageIdList ?: emptyList()).mapNotNull { InstantMessagingDatabaseReaderManager.getMessageById(it) }
            .sortedBy { it.creationDate }
            .takeLast(messagesShown)
        chatList.clear()
        messages.forEach { message ->
            val sent = message.authorId == userId
            val attachmentId = message.attachmentIdList?.firstOrNull()
            // A picture is an attachment whose stored mimeType starts with image/; an attachment
            // missing from the database counts as a file.
            val picture = attachmentId?.let { InstantMessagingDatabaseReaderManager.getAttachmentById(it)?.mimeType?.startsWith("image/") } == true
            val quoted = message.parentMessageId?.let { InstantMessagingDatabaseReaderManager.getMessageById(it) }
            chatList.add(
                when {
                    picture && sent -> InstantMessagingMessageSendPicture(message, EnumMessageType.SEND_PICTURE_UNIQUE, true)
                    picture -> InstantMessagingMessageReceivedPicture(message, EnumMessageType.RECEIVED_PICTURE_UNIQUE, true)
                    attachmentId != null && sent -> InstantMessagingMessageSendFile(message, 0, EnumMessageType.SEND_FILE_UNIQUE, true)
                    attachmentId != null -> InstantMessagingMessageReceivedFile(message, 0, EnumMessageType.RECEIVED_FILE_UNIQUE, true)
                    quoted != null && sent -> InstantMessagingMessageSendQuoting(message, EnumMessageType.SEND_QUOTING_UNIQUE, quoted, true)
                    quoted != null -> InstantMessagingMessageReceivedQuoting(message, EnumMessageType.RECEIVED_QUOTING_UNIQUE, quoted, true)
                    sent -> InstantMessagingMessageSend(message, EnumMessageType.SEND_MESSAGE_UNIQUE, true)
                    else -> InstantMessagingMessageReceived(message, EnumMessageType.RECEIVED_MESSAGE_UNIQUE, true)
                }
            )
        }
        // The adapter is rebuilt on every call over the same chatList, while the layout manager is
        // set only the first time.
        val recyclerView = presenter.instantiateChatView()
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = InstantMessagingChatAdapter(true, this, chatList)
        // During pagination the position is left unchanged, so the reader isn't sent back to the
        // newest message.
        if (!paginationIsWorking && chatList.isNotEmpty()) recyclerView.scrollToPosition(chatList.lastIndex)
        presenter.hideProgressBar()
        // The visio section follows the correspondence feature flag of the config.
        presenter.showVisioSection(ConfigManager.getConfig().features.correspondence.visioInDiscussion)
        // A telemedicine record's conversation keeps the record's toolbar (its name and age), which its screen sets.
        if (input.discussionType != ListType.TLM_RECORD) presenter.majToolbar(input.discussion?.label, "", null, null, null)
    }

    fun checkAndShowMessages(context: Context, messageIdList: List<String>, messagesToGet: Int, showLoader: Boolean, isPaginationRequest: Boolean) {
        // Each pagination step widens the window by messagesToGet: with 20 shown, one step gives
        // 40.
        if (isPaginationRequest) messagesShown += messagesToGet
        presenter.showLoader(showLoader)
        showMessagesList(messageIdList)
    }

    /**
     * Shows one more page of older messages, once the previous page is done.
     */
    fun managePagination() {
        if (paginationIsWorking) return
        val messageIdList = input.discussion?.messageIdList ?: return
        // Stops when nothing older is left: 20 ids with 20 shown stops here, while 21 ids go on.
        if (messageIdList.size <= messagesShown) return
        paginationIsWorking = true
        checkAndShowMessages(context, messageIdList, MESSAGES_BY_PAGE, false, true)
        presenter.hidePaginationIndicator()
        paginationIsWorking = false
    }

    /**
     * The quoted messages are kept with their child, so the reload can go on at once.
     */
    fun manageParentMessage(action: PublishSubject<Pair<Any, Any?>>) {
        // Emits once and completes, so a subscriber goes on at once.
        action.onNext(Pair(Unit, null))
        action.onComplete()
    }

    fun getRecipientDetailInfo(patientId: String, launchNextStep: Boolean, callback: GetRecipientInfos) {
        InstantMessagingWebserviceManager.fetchUserPatientIdentityByWsNotHL7(RecipientDetailCallback(launchNextStep, callback), patientId, context)
    }

    fun fetchMessageList(showListInAnyCase: Boolean, callManagePagination: Boolean, showListIfSuccess: Boolean) {
        // Nothing is fetched while the conversation doesn't exist yet.
        val discussion = input.discussion ?: return
        val discussionId = discussion.id ?: return
        InstantMessagingWebserviceManager.fetchMessageListByWs(
            FetchMessageListCallback(showListInAnyCase, this, callManagePagination, showListIfSuccess),
            context, discussionId, null
        )
    }

    /**
     * Builds a message carrying the file, or null when the file can't be read.
     */
    fun createAttachmentMessage(file: File, typeMessage: ChatMessage.Companion.TypeMessage): ChatMessage? {
        // A failure to read the file, such as a missing or unreadable one, is logged and becomes
        // null, so callers simply send nothing.
        return try {
            ChatMessage().apply {
                this.typeMessage = typeMessage
                authorId = userId
                authorName = User.instance.getFullName(true, true)
                this.file = file.absolutePath
                fileName = file.name
                // The whole file is read into memory and Base64-encoded without line breaks.
                fileContent = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
                fileSize = file.length().toInt()
                // SENDFILE is sent as PDF, and every other type, picture or photo, as JPEG.
                fileContentType = if (typeMessage == ChatMessage.Companion.TypeMessage.SENDFILE) "application/pdf" else "image/jpeg"
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    fun manageMessageSending(message: ChatMessage) {
        // Without a discussion nothing is sent and no progress bar is shown.
        val discussion = input.discussion ?: return
        // The quote is read from the companion at send time, so it applies to whatever is sent
        // next, text or attachment.
        message.quotingMessageId = messageQuoting?.idForProxy
        presenter.showProgressBar()
        InstantMessagingWebserviceManager.postNewMessageByWs(object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The quote is cleared only on success; after a failure it stays for the next
                // attempt.
                setMessageQuoting(null)
                presenter.hideQuotedMessage()
                fetchMessageList(true, false, true)
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                presenter.hideProgressBar()
                Timber.e(t)
            }
        }, context, message, discussion)
    }

    private fun sendTextMessage() {
        val text = presenter.getChatBoxText()
        // Only a fully empty box is refused; text made only of spaces is still sent.
        if (text.isEmpty()) {
            UiDisplayerManager.showSimpleLongSnackBar(context.resources.getString(R.string.instant_messaging_empty_message_forbidden))
            return
        }
        val message = ChatMessage().apply {
            this.text = text
            authorId = userId
            authorName = User.instance.getFullName(true, true)
            typeMessage = ChatMessage.Companion.TypeMessage.SEND
        }
        // The box is emptied before any network call, so the text is gone from it even if sending
        // later fails.
        presenter.clearChatBoxText()
        // Two creation inputs: for each field the value from data is used when it is non-null,
        // else the one from bis, and tlmRecordId comes only from bis.
        val data = input.dataCreation
        val bis = input.dataCreationBis
        if (input.discussion == null && (data != null || bis != null)) {
            // No conversation yet: it is created with the chosen subject and recipients, then opened with this first message.
            InstantMessagingWebserviceManager.postNewDiscussionByWs(context, object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A body that isn't a Discussion, or one that manageDiscussion returns null
                    // for, ends the flow without a message.
                    val discussion = (response.body() as? Discussion)?.let { InstantMessagingDatabaseWriterManager.manageDiscussion(it) } ?: return
                    // The message isn't posted here; it goes to the listener together with the new
                    // discussion.
                    listener.instantiateInstantMessagingDetail(discussion, input.discussionType, message)
                }

                override fun onFailure(call: Call<*>, t: Throwable) = Timber.e(t)
            }, data?.subjectId ?: bis?.subjectId, data?.recipientsList ?: bis?.listPro, data?.patientIdCM ?: bis?.patientIdCM, data?.idParcours ?: bis?.idParcours, bis?.tlmRecordId)
        } else if (input.discussion == null) {
            // With neither a discussion nor creation data, the listener gets a null discussion
            // along with the message.
            listener.instantiateInstantMessagingDetail(null, input.discussionType, message)
        } else {
            manageMessageSending(message)
        }
    }

    /**
     * Actions of the chat box's option menu and of the toolbar's menu that this screen handles itself.
     */
    fun manageSpecificRibAction(action: String, value: Any?) {
        // Dispatch looks at the value's type first: a File is sent at once whatever the action, a
        // discussion selects by action name, and any other value is only logged.
        when (value) {
            is File -> createAttachmentMessage(value, ChatMessage.Companion.TypeMessage.SENDFILE)?.let {
                it.text = context.resources.getString(R.string.instant_messaging_default_attachment_message_text)
                manageMessageSending(it)
            }
            is DiscussionObject_Couchbase -> when (action) {
                InstantMessagingActionManager.Actions.optionDiscussionInfo.name -> router.attachInstantMessagingInformation(value)
                InstantMessagingActionManager.Actions.optionDiscussionRetire.name ->
                    InstantMessagingManager.manageLeavingDiscussionAction(router.view, value.id, action, ConfigManager.getConfig(), searchEngine)
                InstantMessagingActionManager.Actions.optionSendDocument.name ->
                    SystemInteractionManager.getFileInStorageRequest(context as Activity, AttachmentListener(ChatMessage.Companion.TypeMessage.SENDFILE))
                InstantMessagingActionManager.Actions.optionSendPicture.name ->
                    SystemInteractionManager.getPictureInStorageRequest(context as Activity, AttachmentListener(ChatMessage.Companion.TypeMessage.SENDPICTURE))
                InstantMessagingActionManager.Actions.optionTakePicture.name ->
                    SystemInteractionManager.takePictureRequest(context as Activity, AttachmentListener(ChatMessage.Companion.TypeMessage.SENDPHOTO))
            }
            else -> Timber.d("action $action not handled here")
        }
    }

    /** Hands the picked or taken file, as a message of that type, to the attachment result. */
    inner class AttachmentListener(private val type: ChatMessage.Companion.TypeMessage) : SystemInteractionManager.FileResponseListener {
        override fun OnRetrieved(uri: File?) {
            // A null file, meaning nothing was picked, is ignored; the message text is left null.
            uri?.let { DetailResultConsumer(this@InstantMessagingDetailInteractor, 5).accept(Triple(it, type, null)) }
        }
    }

    fun leaveVisioInDiscussion() {
        // The visio section is shown again even when there is nothing to leave.
        presenter.showVisioSection(true)
        val discussionId = input.discussion?.id ?: return
        // Without a joined visio id no call is made; the id is cleared right after the leave
        // request is sent, not when it succeeds.
        val visioId = visioId ?: return
        InstantMessagingWebserviceManager.leaveDiscussionVisioCall(object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) = Unit
            override fun onFailure(call: Call<*>, t: Throwable) = Timber.e(t)
        }, context, visioId, discussionId)
        this.visioId = null
    }

    /**
     * Joins the visio of the conversation, creating it when none runs: the call gives its id, the
     * server parameters give the LiveSwitch gateway, then the room strategy opens it (with the
     * visio id as room and channel).
     */
    private fun joinVisio() {
        // A conference that is already running is reattached instead of starting a new one.
        if (VisioConferenceManager.conferenceStarted) {
            listener.attachVisioInDiscussion(visioConferenceBehaviourListener, VisioConferenceManager.visioConferenceInput)
            return
        }
        val discussionId = input.discussion?.id ?: return
        // Taps while a launch is under way are ignored.
        if (isVisioLaunching) return
        isVisioLaunching = true
        UiDisplayerManager.showProgressDialog(context.getString(R.string.please_wait))
        // Shared failure handler that clears isVisioLaunching and the progress dialog; each step
        // delegates to it, and a response missing its data is routed to it too.
        val failure = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) = Unit
            override fun onFailure(call: Call<*>, t: Throwable) {
                isVisioLaunching = false
                UiDisplayerManager.hideProgressDialog()
                Timber.e(t)
            }
        }
        // With "by failure", only onResponse(call, response) is overridden, and every other
        // member, onFailure included, is forwarded to failure.
        InstantMessagingWebserviceManager.createOrJoinVisioInDiscussion(object : WebserviceCallbackListener by failure {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val visioId = (response.body() as? CreerOuRejoindreAppelVisioResponse)?.visioId
                if (visioId == null) {
                    failure.onFailure(call, IllegalStateException("no visio id"))
                    return
                }
                this@InstantMessagingDetailInteractor.visioId = visioId
                InstantMessagingWebserviceManager.getParamVisioMobile(object : WebserviceCallbackListener by failure {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        val parameters = response.body() as? DataWSProxyVisioServersParameters
                        if (parameters == null) {
                            failure.onFailure(call, IllegalStateException("no visio parameters"))
                            return
                        }
                        InstantMessagingWebserviceManager.getRoomStrategy(context, visioId.toString(), User.instance.idNat,
                            RoomStrategyWebserviceCallbackListener(parameters, this@InstantMessagingDetailInteractor, visioId.toString(), visioId.toString()))
                    }
                }, context)
            }
        }, context, discussionId)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Marks a conversation as shown until willResignActive resets it.
        setContextDetail(true)
        rootInteraction.hideNavBar()
        presenter.updateIcone()
        // With a discussion, the stored messages appear first and the server fetch then updates
        // them; without one the toolbar switches to creation mode and nothing is fetched.
        if (input.discussion != null) {
            isToolbarUpdate = true
            if (input.updateToolbar) presenter.updateToolbar(ConfigManager.getConfig())
            presenter.initListenerOnToolbar(DetailClickListener(this, 4))
            showMessagesList(input.discussion?.messageIdList)
            fetchMessageList(true, false, true)
        } else {
            presenter.updateToolbarCreation()
        }
        presenter.initListenerOnMessageSender(DetailClickListener(this, 0))
        (router.view as View).addOnLayoutChangeListener(LayoutChangeDispatcher(this, 1))
        // Every subscription goes into disposables, which willResignActive clears, so none outlive
        // the active state.
        disposables.addAll(
            RootManager.onBackPressed.subscribe(DetailResultConsumer(this, 6)),
            AppLogicLifeCycleManager.appLogicLifeCycleListener.subscribe(DetailResultConsumer(this, 1)),
            NetworkStateManager.networkChangedListener.subscribe(DetailResultConsumer(this, 3)),
            InstantMessagingActionManager.actionOnLongClickListenerBis.subscribe(DetailResultConsumer(this, 9)),
            presenter.getRecyclerViewTopReachedListener().subscribe { managePagination() },
            presenter.joinVisioSession().subscribe { joinVisio() },
            // The toolbar's menu acts on this conversation: archived through the action manager, its information and leaving here.
            BottomSheetManager.getBottomSheetItemListener().subscribe {
                // Only the archive item goes to ArchiveActionListener, with the first ActionData
                // flag false; every other item goes to SpecificRibActionListener with the current
                // discussion wrapped in an ObjectRef.
                val archive = it.first == InstantMessagingActionManager.Actions.optionMessagingArchiveTextOnly.name
                InstantMessagingActionManager.manageAction(context, it.first as String,
                    InstantMessagingActionManager.ActionData(!archive, input.discussion?.id, router.view, null),
                    if (archive) ArchiveActionListener() else SpecificRibActionListener(this, it, Ref.ObjectRef<Any?>().apply { element = input.discussion }))
            },
            InstantMessagingActionManager.actionOnNavigation.subscribe {
                // Only archive and leave successes act: the database is updated, a snackbar shown
                // and the list reopened; other keys return early.
                when (it.second) {
                    // it.first must be a Long here and a String in the leave case, or the cast
                    // throws.
                    Enum_identifier_key.returnOfArchivedCalledSuccess -> InstantMessagingDatabaseWriterManager.archiveDiscussion(it.first as Long)
                    Enum_identifier_key.returnOfRetireDiscussionSuccess -> InstantMessagingDatabaseWriterManager.leaveDiscussion(it.first as String)
                    else -> return@subscribe
                }
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(if (it.second == Enum_identifier_key.returnOfArchivedCalledSuccess)
                    R.string.message_corespondence_archived else R.string.vous_ne_faites_plus_partis_de_la_discussion))
                listener.goToInstantMessagingList()
            }
        )
        if (input.discussion != null) DetailInteractorRunnable(this, 1).run()
        // A message carried by the input is sent as soon as the screen becomes active.
        input.newMessage?.let { manageMessageSending(it) }
    }

    override fun willResignActive() {
        setContextDetail(false)
        // The quote is companion state, so it is dropped here to keep it from carrying over into
        // the next conversation.
        setMessageQuoting(null)
        // clear disposes every subscription but keeps the container usable for the next
        // didBecomeActive.
        disposables.clear()
        super.willResignActive()
    }
}
