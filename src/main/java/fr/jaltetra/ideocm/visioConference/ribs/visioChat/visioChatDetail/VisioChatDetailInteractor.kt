/*
 * Drives the chat detail screen of a video conference. It reads one conversation from
 * VisioConferenceManager, turns its messages into sent or received rows, and feeds them to a
 * RecyclerView adapter. The adapter shares the mListChat list, so every change to that list is
 * followed by a matching notify call. While the screen is active, subscriptions to the manager's
 * events append incoming messages and show or hide the chat box. The send button passes typed text
 * back to the manager. didBecomeActive must run first, because it injects nothing itself but sets
 * up the list, the adapter and the listeners.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.chatUtils.ChatAdapter
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.instantmessaging.objects.ChatMessage
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.AbstractVisioMessage
import fr.jaltetra.ideocm.visioConference.objects.VisioChatDetailInput
import fr.jaltetra.ideocm.visioConference.objects.VisioChatViewHolderFactory
import fr.jaltetra.ideocm.visioConference.objects.VisioMessageReceived
import fr.jaltetra.ideocm.visioConference.objects.VisioMessageSent
import fr.jaltetra.ideocm.visioConference.objects.liveSwitch.VisioMessage

import timber.log.Timber

import retrofit2.Call

import javax.inject.Inject
import javax.inject.Named
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class VisioChatDetailInteractor :
    Interactor<VisioChatDetailInteractor.VisioChatDetailRibPresenter, VisioChatDetailRouter>() {

    enum class BundleKeys {
        Resume
    }

    companion object {
        /**
         * Placeholder row inserted into mListChat just before the first unread message. Any row
         * that is not a sent or received message gets the new-message layout.
         */
        private const val NOT_READ_MESSAGE = "NOT_READ_MESSAGE"
    }

    interface VisioChatDetailRibPresenter {
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        val chatBoxText: String
        fun clearChatBoxText()
        fun initListenerOnMessageSender(listener: View.OnClickListener)
        fun instantiateChatView(): RecyclerView
        fun showProgressBar()
        fun updateToolbar(displayName: String)
        fun showChatBoxArea()
        fun hideChatBoxArea()
    }

    /**
     * Set in instantiateChatView and used by newMessageReceived to notify item changes.
     */
    private lateinit var myChatAdapter: ChatAdapter<Any>

    @Inject
    lateinit var presenter: VisioChatDetailRibPresenter

    @Inject
    @field:Named("input")
    lateinit var input: VisioChatDetailInput

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Pending web-service calls by key. All of them are cancelled and the map is cleared when the
     * screen resigns.
     */
    private val wsCallsMap: MutableMap<String, Call<*>> = mutableMapOf()

    /**
     * Same list instance as the adapter's data. It holds sent and received message objects plus at
     * most one NOT_READ_MESSAGE marker.
     */
    private var mListChat: MutableList<Any> = mutableListOf()

    private var actionsDisposable: CompositeDisposable = CompositeDisposable()

    private fun generateVisioMessage(
        msgList: List<VisioMessage>,
        visioMsg: VisioMessage
    ): AbstractVisioMessage {
        // The sender is the local user when the message's senderId equals the local peer name.
        val isSender = visioMsg.senderId == VisioConferenceManager.localPeerName
        val message = this.getTypeMessage(msgList, visioMsg)
        // True for UNIQUE and LAST types, the message that closes a run from one sender.
        val areTwoImagesNear =
            message == EnumMessageType.SEND_MESSAGE_UNIQUE ||
                    message == EnumMessageType.RECEIVED_MESSAGE_UNIQUE ||
                    message == EnumMessageType.SEND_MESSAGE_LAST ||
                    message == EnumMessageType.RECEIVED_MESSAGE_LAST

        return if (isSender) {
            VisioMessageSent(visioMsg, message, areTwoImagesNear)
        } else {
            VisioMessageReceived(visioMsg, message, areTwoImagesNear)
        }
    }

    private fun getContext(): Context =
        router.view.context

    private fun getNewChatMessage(): ChatMessage? {
        val text = presenter.chatBoxText
        // Only zero-length text is rejected, so whitespace-only text still produces a message.
        return if (text.isEmpty()) {
            val errorMessage = router.view.resources.getString(
                R.string.instant_messaging_empty_message_forbidden
            )
            // The snackbar is raised by 60 dp, converted to pixels for this context.
            UiDisplayerManager.showSimpleLongSnackBar(
                errorMessage,
                0,
                UiDisplayerManager.dpToPx(getContext(), 60)
            )
            null
        } else {
            val chatMessage = ChatMessage()
            with(chatMessage) {
                this.text = text
                typeMessage = ChatMessage.Companion.TypeMessage.SEND
            }
            // The box is cleared only after a message is built, so rejected input stays as typed.
            presenter.clearChatBoxText()
            chatMessage
        }
    }

    private fun getTypeMessage(
        msgList: List<VisioMessage>,
        visioMsg: VisioMessage
    ): EnumMessageType {

        // indexOf returns the first equal element, so if two messages are equal, the neighbours of
        // the first copy decide the type.
        val msgIndex = msgList.indexOf(visioMsg)
        val previousSenderId = msgList.getOrNull(msgIndex - 1)?.senderId
        val senderId = visioMsg.senderId
        val nextSenderId = msgList.getOrNull(msgIndex + 1)?.senderId

        val isPreviousSameSender = senderId == previousSenderId
        val isNextSameSender = senderId == nextSenderId
        val isSender = visioMsg.senderId == VisioConferenceManager.localPeerName

        var isUnique = false
        var isDefault = false
        var isFirst = false
        var isLast = false
        // Worked example with senders [A, A, B]. Index 0 has no previous sender and next A, so it
        // is FIRST. Index 1 has previous A and next B, so it is LAST. Index 2 has previous A and
        // no next sender, so it is UNIQUE.
        if (msgList.size == 1) {
            isUnique = true
        } else if (isPreviousSameSender || isNextSameSender) {
            if (isPreviousSameSender && isNextSameSender) {
                isDefault = true
            } else if (!isPreviousSameSender) {
                isFirst = true
            } else {
                isLast = true
            }
        } else {
            isUnique = true
        }

        return when {
            isUnique -> if (isSender) EnumMessageType.SEND_MESSAGE_UNIQUE else EnumMessageType.RECEIVED_MESSAGE_UNIQUE
            isDefault -> if (isSender) EnumMessageType.SEND_MESSAGE_DEFAULT else EnumMessageType.RECEIVED_MESSAGE_DEFAULT
            isFirst -> if (isSender) EnumMessageType.SEND_MESSAGE_FIRST else EnumMessageType.RECEIVED_MESSAGE_FIRST
            else -> if (isSender) EnumMessageType.SEND_MESSAGE_LAST else EnumMessageType.RECEIVED_MESSAGE_LAST
        }
    }

    private fun insertConversationMessages() {
        val conversation =
            VisioConferenceManager.conversationMap[input.conversationId]

        // The "all" conversation keeps its toolbar title unchanged.
        if (input.conversationId != "all") {
            presenter.updateToolbar(conversation?.displayName.orEmpty())
        }

        // Only an explicit false hides the box; a missing conversation leaves it shown.
        if (conversation?.userConnected == false) {
            presenter.hideChatBoxArea()
        }

        // The marker is added once, before the first unread message. Every message is then marked
        // read and the unread counter is reset, since the user is now viewing them.
        conversation?.receivedMessages?.let { msgList ->
            var hasAddNotReadMessage = false
            msgList.forEach { visioMsg ->
                if (!hasAddNotReadMessage && visioMsg.unread) {
                    mListChat.add(NOT_READ_MESSAGE)
                    hasAddNotReadMessage = true
                }
                visioMsg.unread = false
                mListChat.add(this.generateVisioMessage(msgList, visioMsg))
            }
            conversation.unreadMessageNb = 0
        }
    }

    private fun initRib() {
        rootInteraction.hideNavBar()

        // The list is cleared first so a repeated init does not duplicate rows. It is filled
        // before the adapter is bound, so the first layout already shows all messages.
        mListChat.clear()
        insertConversationMessages()

        val view = presenter.instantiateChatView()
        instantiateChatView(getContext(), view)

        // Force scroll to the last item
        view.scrollToPosition(mListChat.lastIndex)

        presenter.initListenerOnMessageSender(View.OnClickListener { onSendButtonClick() })
    }

    private fun instantiateChatView(context: Context, view: RecyclerView) {
        view.layoutManager = LinearLayoutManager(context)
        // The layout id doubles as the view type that the factory receives in getViewHolder.
        myChatAdapter = object : ChatAdapter<Any>(mListChat) {
                override fun getLayoutId(position: Int, obj: Any): Int =
                    when (obj) {
                        is VisioMessageSent -> R.layout.row_visio_chat_generic_send_message
                        is VisioMessageReceived -> R.layout.row_visio_chat_generic_received_message
                        else -> R.layout.row_new_message_chat
                    }

                override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                    VisioChatViewHolderFactory.create(
                        view,
                        viewType
                    ) { true }
            }

        // Init the chat adapter
        view.adapter = myChatAdapter

    }

    private fun newMessageReceived(message: VisioMessage?) {
        // Events for other conversations, and failed casts that yield null, are ignored.
        if (message != null && message.conversationId == input.conversationId) {
            val conversation =
                VisioConferenceManager.conversationMap[input.conversationId]
            // The message arrives while the screen is open, so it counts as read at once.
            message.unread = false
            conversation?.unreadMessageNb = 0
            conversation?.receivedMessages?.let { msgList ->
                HandlerUtils.runOnUiThread {
                    try {
                        val view = presenter.instantiateChatView()
                        // The unread marker is dropped once a live message arrives, and its
                        // removal is notified.
                        val indexOf = mListChat.indexOf(NOT_READ_MESSAGE)
                        if (indexOf >= 0) {
                            mListChat.removeAt(indexOf)
                            myChatAdapter.notifyItemRemoved(indexOf)
                        }

                        // Rebuild the message before the new one, its type depends on the following message
                        msgList.getOrNull(msgList.lastIndex - 1)?.let {
                            val visioMessage = generateVisioMessage(msgList, it)
                            if (mListChat.size > 0) {
                                mListChat.removeLast()
                                mListChat.add(visioMessage)
                                myChatAdapter.notifyItemChanged(mListChat.lastIndex)
                            }
                        }

                        // The type is computed from msgList, so the new message becomes UNIQUE or
                        // LAST depending on the sender of the row before it.
                        mListChat.add(generateVisioMessage(msgList, message))
                        myChatAdapter.notifyItemInserted(mListChat.lastIndex)

                        // Force scroll to the last item
                        view.scrollToPosition(mListChat.lastIndex)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    private fun onRecipientJoined(conversationId: String?) {
        if (conversationId == input.conversationId) {
            // The recipient join again, we can show the chat box
            presenter.showChatBoxArea()
        }
    }

    private fun onRecipientLeft(conversationId: String?) {
        if (conversationId == input.conversationId) {
            // The recipient leave the conversation, hide the ChatBox area
            presenter.hideChatBoxArea()
        }
    }

    // Send new chat message
    private fun onSendButtonClick() {
        // Get the fields on the view
        getNewChatMessage()?.let {
            val messageText = it.text
            if (messageText != null) {
                // Nothing is sent when the conversation is missing from the map. The text is not
                // appended locally here.
                val conversation = VisioConferenceManager.conversationMap[input.conversationId]
                conversation?.let {
                    VisioConferenceManager.sendNewChatMessage(
                        messageText,
                        input.conversationId,
                        if (input.conversationId == "all") null else it.recipientUserId
                    )
                }
            }
        }
    }

    // Called when the Rib is visible
    override fun didBecomeActive(savedState: Bundle?) {
        super.didBecomeActive(savedState)

        // Listen on some events
        actionsDisposable.addAll(
            // OnBackPressed
            RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },

            // Listen on liveSwitch for messages
            VisioConferenceManager.visioListener.subscribe { event ->
                when (event.first) {
                    VisioConferenceManager.EnumInteraction.MESSAGE_RECEIVED -> newMessageReceived(
                        event.second as? VisioMessage?
                    )
                    VisioConferenceManager.EnumInteraction.ON_RECIPIENT_JOINED -> onRecipientJoined(
                        event.second as? String?
                    )
                    VisioConferenceManager.EnumInteraction.ON_RECIPIENT_LEFT -> onRecipientLeft(
                        event.second as? String?
                    )
                    else -> Unit
                }
            }
        )


        // Resume the state
        val bundle = SaveInstanceManager.getInstance().getBundle(this)
        // On resume the flag is reset so the next activation initializes again. The existing list
        // and adapter are kept rather than rebuilt.
        if (bundle?.getBoolean(BundleKeys.Resume.name) == true) { //RESUME STATE CASE
            bundle.putBoolean(BundleKeys.Resume.name, false) // Reset Resume status
        } else { // INIT FRESH CASE
            initRib()
        }

    }

    // Called when the Rib goes inactive
    override fun willResignActive() {
        // Cancel all pending ws calls
        for (call in wsCallsMap) call.value.cancel()
        // Clean the call map
        wsCallsMap.clear()

        // Dispose the rx events
        actionsDisposable.clear()

        super.willResignActive()
    }
}
