/*
 * Maps each chat item to a row layout and builds its view holder through ChatViewHolderFactory.
 * Items can be sent, received, quoting, picture, file, new-message or alert objects. The list is
 * typed as Any, so the row kind is chosen by runtime type checks on each item. Clicks always go to
 * the interactor's click listener. Long clicks go to the interactor only when the adapter was
 * built with initLongClickBubbleListener set to true.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.chatUtils.ChatAdapter
import fr.jaltetra.ideocm.core.ui.chatUtils.ChatViewHolderFactory
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingAlertMessage
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageNew
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageReceived
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageReceivedFile
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageReceivedPicture
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageReceivedQuoting
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageSend
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageSendFile
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageSendPicture
import fr.jaltetra.ideocm.core.ui.chatUtils.InstantMessagingMessageSendQuoting

class InstantMessagingChatAdapter(
        private val initLongClickBubbleListener: Boolean,
        private val interactor: InstantMessagingDetailInteractor,
        list: List<Any>
) : ChatAdapter<Any>(list) {

    /**
     * The checks run from top to bottom and the first matching type wins. Any other object,
     * including one of a type not listed here, gets the plain received-message layout.
     */
    override fun getLayoutId(position: Int, obj: Any): Int {
        return when {
            obj is InstantMessagingMessageSend -> R.layout.row_chat_generic_send_message
            obj is InstantMessagingMessageSendPicture -> R.layout.row_chat_generic_send_message_picture
            obj is InstantMessagingMessageSendFile -> R.layout.row_chat_generic_send_message_file
            obj is InstantMessagingMessageReceived -> R.layout.row_chat_generic_received_message
            obj is InstantMessagingMessageReceivedPicture -> R.layout.row_chat_generic_received_message_picture
            obj is InstantMessagingMessageReceivedFile -> R.layout.row_chat_generic_received_message_file
            obj is InstantMessagingMessageNew -> R.layout.row_new_message_chat
            obj is InstantMessagingMessageReceivedQuoting -> R.layout.row_chat_generic_received_message_quoting
            obj is InstantMessagingMessageSendQuoting -> R.layout.row_chat_generic_send_message_quoting
            obj is InstantMessagingAlertMessage -> R.layout.row_chat_alert_message
            else -> R.layout.row_chat_generic_received_message
        }
    }

    override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        // The flag is read at each holder creation. Since it is a constructor val, the choice
        // stays the same for the whole life of the adapter.
        return if (initLongClickBubbleListener)
            ChatViewHolderFactory.create(view, viewType, interactor.onLongItemClickListener, interactor.onClickListener)
        else
            // le clic long est consommé sans action
            ChatViewHolderFactory.create(view, viewType, { _: View -> true }, interactor.onClickListener)
    }
}
