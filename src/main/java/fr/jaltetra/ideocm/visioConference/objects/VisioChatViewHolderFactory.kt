/*
 * Builds and fills the row holders of the visio chat message list. create maps a layout resource
 * id, used as the view type, to one of three holder classes. Each holder looks up its child views
 * once in init, applies theme colors, attaches the shared long-click listener and stores itself as
 * the view's tag. On bind, the sent and received holders set the text, show or hide the date, size
 * the bubble's minimum width with getMinWidth and pick a corner background from the message type.
 * The view passed to create must come from the matching layout, because each holder looks up that
 * layout's view ids.
 */
package fr.jaltetra.ideocm.visioConference.objects

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.chatUtils.ChatAdapter
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.DateUtil.Companion.convertEpochToOffsetDateTime

/**
 * Factory used to group all viewHolders used by the RecyclerView of the visio chat detail view
 */
object VisioChatViewHolderFactory {

    /**
     * Width counted per character, in density-independent units; getMinWidth multiplies it by the
     * display density.
     */
    private const val SCALE_RATIO = 7.5
    /**
     * Fixed padding, also in density-independent units, added once per bubble whatever the text
     * length.
     */
    private const val MIN_WIDTH = 12

    /**
     * Turns a text length into a minimum width in pixels by scaling both terms with the density
     * and truncating each one separately. Example: 10 characters at density 2.0 give (10*7.5*2 =
     * 150) + (12*2 = 24) = 174 px; an empty text still yields the padding alone, 24 px at that
     * density.
     */
    private fun getMinWidth(textLength: Int, scale : Float) : Int{
        return (textLength * SCALE_RATIO * scale).toInt() + (MIN_WIDTH * scale).toInt()
    }

    /**
     * This function is used to create the viewHolders
     * @param view : view attach to the viewHolder
     * @param viewType : layout id which represents the type of viewHolder
     * @param onLongClickListener : the callback to set on the element clicked
     */
    fun create(
        view: View,
        viewType: Int,
        onLongClickListener : View.OnLongClickListener): RecyclerView.ViewHolder {
        // View types are layout ids, so the adapter's view type must be the layout it inflated.
        // Any unknown id falls back to the received-message holder, which then looks up
        // received-layout ids in the given view.
        return when (viewType) {
            R.layout.row_visio_chat_generic_send_message -> {
                VisioMessageSentViewHolder(view, onLongClickListener)
            }
            R.layout.row_visio_chat_generic_received_message -> {
                VisioMessageReceivedViewHolder(view, onLongClickListener)
            }
            R.layout.row_new_message_chat -> {
                VisioMessageNewMessageViewHolder(view, onLongClickListener)
            }
            else -> {
                VisioMessageReceivedViewHolder(view, onLongClickListener)
            }
        }
    }

    /**
     * Static class which represents the ViewHolder for a new message, only contains new message text and is built from a unique layout
     */
    class VisioMessageNewMessageViewHolder(itemView: View, onLongClickListener: View.OnLongClickListener): RecyclerView.ViewHolder(itemView),
        ChatAdapter.Binder<String> {

        private var newMessageText: TextView

        init {
            // Storing the holder in the view's tag lets code that only gets the view, such as the
            // long-click callback, reach this holder again.
            itemView.tag = this
            itemView.setOnLongClickListener(onLongClickListener)

            newMessageText = itemView.findViewById(R.id.tv_new_message)
        }

        /**
         * The data argument is ignored: the row always shows the same localized string resource,
         * so the bound value has no effect on what is displayed.
         */
        override fun bind(data: String) {
            newMessageText.text = itemView.context.getString(R.string.visio_chat_new_messages)
        }
    }

    /**
     * Static class which represents the ViewHolder for a sent message, with all attributes displayed : content and creationDate
     */
    class VisioMessageSentViewHolder(itemView: View, onLongClickListener: View.OnLongClickListener): RecyclerView.ViewHolder(itemView),
        ChatAdapter.Binder<VisioMessageSent> {

        private var scale : Float
        private var constraintLayoutCorner: ConstraintLayout
        private var constraintLayout: ConstraintLayout
        private var messageSent: TextView
        private var messageTime: TextView

        init {
            // Display density, cached once per holder, turns the dp-based constants of getMinWidth
            // into pixels.
            this.scale = itemView.context.resources.displayMetrics.density
            itemView.tag = this
            itemView.setOnLongClickListener(onLongClickListener)

            this.constraintLayoutCorner = itemView.findViewById(R.id.cl_container_text_send_corner)
            this.constraintLayout = itemView.findViewById(R.id.cl_container_text_send)
            this.messageSent = itemView.findViewById(R.id.tv_text_chat_message_send)
            this.messageTime = itemView.findViewById(R.id.tv_time_message_on_send)

            // Theme colors are applied once at creation; bind changes only text, visibility, width
            // and backgrounds, never these colors.
            UiThemeManager.applyMainTextColorText(messageSent)
            UiThemeManager.applyTextAndBackGroundColor(messageTime,null, ColorManager.getColor(itemView.context, ColorManager.COLORS.color_reponse_text))

        }

        override fun bind(data: VisioMessageSent) {
            // A null content is shown as an empty string. This must come first, because the
            // no-date branch below measures this TextView's text.
            messageSent.text = data.content ?: ""
            // Looked up on every bind, whereas the received holder resolves its background color
            // once in init.
            val background = ColorManager.getColor(itemView.context, ColorManager.COLORS.visioChatSentMessageColor)

            // With the date shown, the bubble's minimum width follows the date string's length so
            // the time fits; otherwise it follows the message text. Example: a 5-character date at
            // density 3.0 gives 5*7.5*3 = 112.5, truncated to 112, plus 12*3 = 36, so 148 px.
            if (data.showDate) {
                val smartDateExpression =
                    DateUtil.getSmartDateExpression(data.creationDate.time.convertEpochToOffsetDateTime(),
                        showDateWithTime = true)
                messageTime.text = smartDateExpression;
                constraintLayout.minWidth = getMinWidth(smartDateExpression.length, scale)
                messageTime.visibility = View.VISIBLE
            } else {
                // Cleared and set to GONE so that a recycled row that showed a date before takes
                // no space for it.
                messageTime.text =  ""
                messageTime.visibility = View.GONE
                constraintLayout.minWidth = getMinWidth(messageSent.text.length, scale)
            }

            // Only the corner container's drawable changes with the message's place in a run; the
            // main container always gets the default_first shape. Any non-send type falls into the
            // empty branch and keeps whatever backgrounds the recycled view already had.
            when (data.type) {
                EnumMessageType.SEND_MESSAGE_UNIQUE -> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_unique), background)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), background)
                }
                EnumMessageType.SEND_MESSAGE_LAST -> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_last), background)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), background)
                }
                EnumMessageType.SEND_MESSAGE_FIRST -> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), background)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), background)
                }
                EnumMessageType.SEND_MESSAGE_DEFAULT -> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), background)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), background)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Static class which represents the ViewHolder for a received message :
     * with all attributes displayed : content and creationDate if necessary and sender picture and displayName
     */
    class VisioMessageReceivedViewHolder(itemView: View, onLongClickListener: View.OnLongClickListener): RecyclerView.ViewHolder(itemView),
        ChatAdapter.Binder<VisioMessageReceived> {

        // TODO : get profile picture from sender

        private var scale : Float
        private var colorBackground: Int
        private var constraintLayoutCorner: ConstraintLayout
        private var constraintLayout: ConstraintLayout
        /**
         * Avatar above the bubble; createMessage shows it only for the unique template.
         */
        private var upCircleImageView: CircleImageView
        /**
         * Avatar below the bubble; createMessage shows it only for the last template.
         */
        private var downCircleImageView: CircleImageView
        private var nameSender: TextView
        private var messageSend: TextView
        private var messageTime: TextView

        init {

            this.scale = itemView.context.resources.displayMetrics.density
            // Resolved once per holder and reused by createMessage on every bind.
            this.colorBackground = ColorManager.getColor(itemView.context, ColorManager.COLORS.visioChatReceivedMessageColor)

            itemView.tag = this
            itemView.setOnLongClickListener(onLongClickListener)

            this.constraintLayoutCorner = itemView.findViewById(R.id.cl_container_text_send_corner)
            this.constraintLayout = itemView.findViewById(R.id.cl_container_text_send)
            this.upCircleImageView = itemView.findViewById(R.id.iv_profil_chat_message_on_received)
            this.downCircleImageView = itemView.findViewById(R.id.iv_profil_chat_message_on_received_last)
            this.nameSender = itemView.findViewById(R.id.tv_name_contact_message)
            this.messageSend = itemView.findViewById(R.id.tv_chat_message)
            this.messageTime = itemView.findViewById(R.id.tv_time_message_on_received)

            UiThemeManager.applyTextAndBackGroundColor(nameSender,null, ColorManager.getColor(itemView.context, ColorManager.COLORS.proAffectationOrangeColor))
            UiThemeManager.applyMainTextColorText(messageSend)
            UiThemeManager.applyTextAndBackGroundColor(messageTime,null, ColorManager.getColor(itemView.context, ColorManager.COLORS.color_reponse_text))
        }


        override fun bind(data: VisioMessageReceived) {
            // displayName is set on every bind, even when createMessage later hides the name view.
            this.nameSender.text = data.displayName
            this.messageSend.text = data.content ?: ""

            if (data.showDate) {
                val smartDateExpression =
                    DateUtil.getSmartDateExpression(data.creationDate.time.convertEpochToOffsetDateTime(),
                        showDateWithTime = true)
                messageTime.text = smartDateExpression;
                constraintLayout.minWidth = getMinWidth(smartDateExpression.length, scale)
                messageTime.visibility = View.VISIBLE
            } else {
                messageTime.text =  ""
                messageTime.visibility = View.GONE
                constraintLayout.minWidth = getMinWidth(messageSend.text.length, scale)
            }

            // Each received type becomes a background template and two flags. As in the sent
            // holder, any other type leaves the row's earlier backgrounds and visibilities
            // untouched.
            when (data.type) {
                EnumMessageType.RECEIVED_MESSAGE_UNIQUE -> {
                    createMessage(R.drawable.background_conversation_received_unique, showUpPhoto = true, showName = true)
                }
                EnumMessageType.RECEIVED_MESSAGE_LAST -> {
                    createMessage(R.drawable.background_conversation_received_last, showUpPhoto = true, showName = false)
                }
                EnumMessageType.RECEIVED_MESSAGE_FIRST -> {
                    createMessage(R.drawable.background_conversation_received_default_first, showUpPhoto = false, showName = true)
                }
                EnumMessageType.RECEIVED_MESSAGE_DEFAULT -> {
                    createMessage(R.drawable.background_conversation_received_default_first, showUpPhoto = false, showName = false)
                }
                else -> {
                }
            }
        }

        /**
         * Applies the background and visibilities for one received message position. Avatar
         * visibility comes from the template id, not from showUpPhoto: the up avatar appears only
         * with the unique template and the down avatar only with the last one. INVISIBLE rather
         * than GONE keeps their layout space in every row.
         */
        private fun createMessage(backgroundTemplate: Int, showUpPhoto : Boolean, showName : Boolean) {
            if (showUpPhoto) {
                // The photo is fetched with the unknown_user photo id, not the sender's; when the
                // reader returns null, the image view keeps whatever bitmap it already showed.
                val photo = CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)
                if (photo != null) upCircleImageView.setImageBitmap(photo)
            }
            UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, backgroundTemplate), colorBackground)
                // As for sent messages, the main container always uses the default_first shape;
                // only the corner container changes.
                UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), colorBackground)

                    nameSender.visibility = if (showName) View.VISIBLE else View.GONE
                    upCircleImageView.visibility = if (backgroundTemplate == R.drawable.background_conversation_received_unique) View.VISIBLE else View.INVISIBLE
                    downCircleImageView.visibility = if (backgroundTemplate == R.drawable.background_conversation_received_last) View.VISIBLE else View.INVISIBLE
                }

        }
    }
