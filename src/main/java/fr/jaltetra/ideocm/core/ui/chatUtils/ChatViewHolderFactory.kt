/*
 * Turns chat rows into RecyclerView view holders and fills each holder from its message model.
 * create matches the viewType, which is a layout resource id, to a holder class; an unmatched id
 * gets the plain sent-message holder. Each holder's init runs once. It looks up the child views,
 * stores itself in itemView.tag, attaches the listeners it was given and applies the colors that
 * never change. bind runs on every rebind and resets the text, visibility, minimum width and
 * bubble drawables for the message's place in a run (UNIQUE, FIRST, DEFAULT or LAST). The received
 * holders share the helpers at the end of the object: getBackgroundColor gives the badge fill,
 * getIconUser gives the badge glyph and displayPicture gives the avatar.
 */
package fr.jaltetra.ideocm.core.ui.chatUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumMessageType
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.CircleImageView
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingDatabaseReaderManager

import kotlin.math.roundToInt

object ChatViewHolderFactory {
    //utils
    val ratio = 0.15f // 15%
    /**
     * Keeps the red, green and blue of color and multiplies only its alpha by ratio, rounding to
     * the nearest integer. With the shared ratio of 0.15 and an opaque black (alpha 255), 255 ×
     * 0.15 = 38.25 rounds to 38, which gives a faint dark wash. The file cards and quoted-message
     * blocks below all use it with that shared ratio, so changing ratio changes every one of them.
     * A color that is already fully transparent stays transparent.
     */
    private fun getColorWithAlpha(color: Int, ratio: Float): Int {
        return Color.argb(
            (Color.alpha(color) * ratio).roundToInt(), Color.red(color),
            Color.green(color), Color.blue(color)
        )
    }

    /**
     * Picks a power-of-two subsampling factor from the raw size that an earlier BitmapFactory
     * decode left in options.outWidth and outHeight. No holder in this object calls it. Trace for
     * a 4000 × 3000 image requested at 1000 × 750: the halves are 2000 and 1500. Factor 1 passes
     * (1500 ≥ 750, 2000 ≥ 1000), so it becomes 2. Factor 2 passes (750 ≥ 750, 1000 ≥ 1000), so it
     * becomes 4. Factor 4 fails (375 < 750), so 4 is returned and the decode gives 1000 × 750.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        var inSampleSize = 1
        // An image no larger than the request in both directions keeps factor 1 and is never
        // subsampled. One oversized dimension is enough to enter the loop.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                // The loop tests the halves rather than the full size, so each accepted doubling
                // still leaves both full dimensions at or above the requested ones. The result
                // never undershoots the request.
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * viewType is the layout id the adapter inflated, so the adapter's view types and this when
     * must use the same R.layout constants. Text and quoting rows get only the long-click
     * listener. Picture and file rows also get the plain click listener. The alert row gets
     * neither, and the new-message row gets only the long-click one. Any id not listed falls
     * through to the plain sent-message holder built on whatever view was passed in.
     */
    fun create(view: View, viewType: Int, onLongClickListener: View.OnLongClickListener, simpleClickListener:View.OnClickListener): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.row_chat_generic_received_message -> InstantMessagingMessageReceivedViewHolder(view, onLongClickListener)
            R.layout.row_chat_generic_received_message_quoting -> InstantMessagingMessageReceivedViewHolderQuoting(view, onLongClickListener)
            R.layout.row_chat_generic_received_message_picture -> InstantMessagingMessageReceivedPictureViewHolder(view, onLongClickListener, simpleClickListener)
            R.layout.row_chat_generic_received_message_file -> InstantMessagingMessageReceivedFileViewHolder(view, onLongClickListener, simpleClickListener)
            R.layout.row_chat_generic_send_message -> InstantMessagingMessageSendViewHolder(view, onLongClickListener)
            R.layout.row_chat_generic_send_message_quoting -> InstantMessagingMessageSendViewHolderQuoting(view, onLongClickListener)
            R.layout.row_chat_generic_send_message_picture -> InstantMessagingMessageSendPictureViewHolder(view, onLongClickListener, simpleClickListener)
            R.layout.row_chat_generic_send_message_file -> InstantMessagingMessageSendFileViewHolder(view, onLongClickListener, simpleClickListener)
            R.layout.row_chat_alert_message -> InstantMessagingAlertMessageViewHolder(view)
            R.layout.row_new_message_chat -> InstantMessagingMessageNewMessageViewHolder(view,onLongClickListener)
            else -> InstantMessagingMessageSendViewHolder(view, onLongClickListener)//unknow
        }
    }

    /**InstantMessagingMessageSend**/
    class InstantMessagingMessageSendViewHolder internal constructor(itemView: View, onLongClickListener: View.OnLongClickListener)
        : RecyclerView.ViewHolder(itemView), ChatAdapter.Binder<InstantMessagingMessageSend> {
        /**
         * Outer bubble layer whose drawable carries the corner shape for the message's place in a
         * run. bind swaps it per type, while the inner constraintLayout always gets the
         * default_first shape.
         */
        private val constraintLayoutCorner: ConstraintLayout //use for change style
        /**
         * Inner bubble layer. Besides its drawable, bind sets its minWidth from an estimate of the
         * date or message width.
         */
        private val constraintLayout: ConstraintLayout //use for change style
        private val messageSend: TextView
        private val horaireSend: TextView
        /**
         * Screen density from DisplayMetrics, read once in init. Multiplying by it turns the
         * constants 7.5 and 12 in the minWidth formula into pixels.
         */
        private val scale: Float
        /**
         * Runs on every rebind of a recycled row, so each branch resets the text, visibility and
         * minWidth it touches. data.content must be non-null, or the !! throws before anything
         * else is updated.
         */
        override fun bind(data: InstantMessagingMessageSend) {
            messageSend.text = data.content!!//not null
            if (data.showDate)
            {
                // creationDate must be non-null whenever showDate is true, or the !! throws. The
                // length of the returned expression drives the minimum bubble width on the next
                // line.
                val smartDateExpression = DateUtil.getSmartDateExpression(data.creationDate!!, true)
                horaireSend.text = smartDateExpression
                // Estimates 7.5 units per character plus 12 units of padding, scaled to pixels.
                // The padding term is truncated to Int before adding, and the sum is truncated
                // again. Example at density 2.625 with a 5-character date: 7.5 × 2.625 × 5 =
                // 98.4375; 12 × 2.625 = 31.5 → 31; total 129.4375 → minWidth 129 px.
                constraintLayout.minWidth = (7.5 * scale * smartDateExpression.length + (12 * scale).toInt()).toInt()
                horaireSend.visibility=View.VISIBLE
            }
            else{
                // The text is cleared as well as hidden, so a recycled row keeps no date from a
                // previous message. GONE, unlike INVISIBLE, gives up the view's space in the
                // layout.
                horaireSend.text=""
                horaireSend.visibility=View.GONE
                // With no date shown, the width estimate uses the message text instead. Example: a
                // 5-character message at density 2 gives 7.5 × 2 × 5 = 75, plus (12 × 2) = 24, for
                // 99 px.
                constraintLayout.minWidth = (7.5 * scale * this.messageSend.text.length + (12 * scale).toInt()).toInt()
            }
            // One tint from ColorManager goes on both layers, so the corner and the body of a sent
            // bubble share the messaging color.
            val color = ColorManager.getColor(itemView.context, ColorManager.COLORS.messagingColor)
            // UNIQUE uses the send_unique corner and LAST uses the send_last corner. FIRST and
            // DEFAULT look the same, with default_first on both layers. Any other type leaves the
            // drawables the row had from its previous bind or from its layout.
            when (data.type) {
                EnumMessageType.SEND_MESSAGE_UNIQUE->{
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_unique), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                EnumMessageType.SEND_MESSAGE_FIRST -> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                EnumMessageType.SEND_MESSAGE_DEFAULT -> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                 EnumMessageType.SEND_MESSAGE_LAST-> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_last), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                else -> {}
            }


        }

        /**
         * Runs once per holder when the adapter creates it. View lookups and theming happen here,
         * so bind only has to update the per-message content.
         */
        init {
            scale = itemView.context.resources.displayMetrics.density
            // Storing the holder in the row's tag lets code that only receives the View, as a
            // View.OnLongClickListener does, get back to this holder.
            itemView.tag = this
            itemView.setOnLongClickListener(onLongClickListener)
            constraintLayoutCorner = itemView.findViewById(R.id.cl_container_text_send_corner)
            constraintLayout = itemView.findViewById(R.id.cl_container_text_send)
            messageSend = itemView.findViewById(R.id.tv_text_chat_message_send)
            horaireSend = itemView.findViewById(R.id.tv_horaire_message_on_send)
            // bind never touches the colors set here, so they hold for every message this holder
            // later shows.
            UiThemeManager.applyMainTextColorText(messageSend)
            UiThemeManager.applyTextAndBackGroundColor(horaireSend, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.color_reponse_text))
        }
    }

    /**InstantMessagingMessageSendFile**/
    class InstantMessagingMessageSendFileViewHolder internal constructor(itemView: View, onLongClickListener: View.OnLongClickListener, simpleClickListener : View.OnClickListener)
        : RecyclerView.ViewHolder(itemView), ChatAdapter.Binder<InstantMessagingMessageSendFile> {
        private val constraintLayoutCorner: ConstraintLayout //use for change style
        private val constraintLayout: ConstraintLayout //use for change style
        /**
         * Card around the file icon, name and size. bind repaints it with 15% of the black color
         * on each call rather than once in init.
         */
        private val containerFile: ConstraintLayout
        private val messageSend: TextView
        private val horaireSend: TextView
        private val nameFile: TextView
        private val sizeFile: TextView
        /**
         * The file-type icon is a single glyph from an icon font rather than an image, which is
         * why it is held in a TextView.
         */
        private val logoFile: TextView
        /**
         * Unlike the plain text holder, this bind sets no minWidth. The bubble's width comes from
         * the layout and the file card.
         */
        override fun bind(data: InstantMessagingMessageSendFile) {
             containerFile.setBackgroundColor(getColorWithAlpha(ColorManager.getColor(itemView.context, ColorManager.COLORS.blackColor), ratio))
            if (data.showDate) {
                val smartDateExpression = DateUtil.getSmartDateExpression(data.creationDate!!, true)
                horaireSend.text = smartDateExpression
                horaireSend.visibility = View.VISIBLE
            }
            else
            {
                horaireSend.text=""
                horaireSend.visibility = View.GONE
            }

            // Loads the icon font from the app's assets through Typeface.createFromAsset on every
            // bind. The asset named by IconManager.DEFAULT_FONT_NAME must exist, or the call
            // throws.
            val typeface = Typeface.createFromAsset(itemView.context.assets, IconManager.DEFAULT_FONT_NAME)
            // The Int that IconManager returns for the MIME type becomes one character of that
            // font. The icon shown therefore depends on IconManager's mapping and on the font
            // holding that code point.
            logoFile.text = IconManager.getIconValueFromMimeType(itemView.context, data.mimeType).toChar().toString()
            logoFile.typeface = typeface
            nameFile.text=data.nameFile
            sizeFile.text=data.sizeFile
            // content must be non-null. An empty string is allowed and hides the caption view
            // below.
            messageSend.text=data.content!!//not null
            // An empty content hides the caption, so the bubble holds only the file card. A
            // non-empty one makes the caption visible again on a recycled row that had hidden it.
            if (messageSend.text==null||messageSend.text.isEmpty())
            {
                messageSend.visibility=View.GONE
            }
            else
            {
                messageSend.visibility=View.VISIBLE
            }
            // Sent file bubbles use the same messagingColor tint as sent text bubbles.
            val color = ColorManager.getColor(itemView.context, ColorManager.COLORS.messagingColor)
            // Same position-to-drawable mapping as the text holder, keyed on the SEND_FILE_*
            // types. FIRST and DEFAULT render the same, and types outside these four leave the
            // previous drawables.
            when (data.type) {
                EnumMessageType.SEND_FILE_UNIQUE->{
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_unique), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                EnumMessageType.SEND_FILE_DEFAULT-> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                EnumMessageType.SEND_FILE_FIRST -> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                 EnumMessageType.SEND_FILE_LAST-> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_last), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                else -> {}
            }
        }

        /**
         * File rows also register the plain click listener on the whole row, so a tap on the row
         * reaches simpleClickListener unless a child view handles it first.
         */
        init {
            itemView.tag = this
            itemView.setOnLongClickListener(onLongClickListener)
            itemView.setOnClickListener(simpleClickListener)
            constraintLayoutCorner = itemView.findViewById(R.id.cl_container_text_send_corner)
            // The file card, the bubble body and the text views use ids specific to the sent-file
            // layout. Only cl_container_text_send_corner is shared with the other sent rows.
            containerFile=itemView.findViewById(R.id.cl_share_file_on_send)
            constraintLayout = itemView.findViewById(R.id.cl_container_text_send_file)
            nameFile = itemView.findViewById(R.id.tv_name_file_on_send)
            sizeFile = itemView.findViewById(R.id.tv_size_file_on_send)
            logoFile = itemView.findViewById(R.id.tv_logo_file_on_send)
            messageSend = itemView.findViewById(R.id.tv_chat_message_on_send_file)
            horaireSend = itemView.findViewById(R.id.tv_horaire_message_on_send_file)
            // The icon, name and size are drawn in the white color over the dark translucent card
            // that bind paints.
            UiThemeManager.applyTextAndBackGroundColor(logoFile, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
            UiThemeManager.applyTextAndBackGroundColor(nameFile, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
            UiThemeManager.applyTextAndBackGroundColor(sizeFile, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
            UiThemeManager.applyMainTextColorText(messageSend)
            UiThemeManager.applyTextAndBackGroundColor(horaireSend, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.color_reponse_text))
        }
    }

    /**InstantMessagingMessageSendPicture**/
    class InstantMessagingMessageSendPictureViewHolder internal constructor(itemView: View, onLongClickListener: View.OnLongClickListener, simpleClickListener : View.OnClickListener)
        : RecyclerView.ViewHolder(itemView), ChatAdapter.Binder<InstantMessagingMessageSendPicture> {
        private val constraintLayoutCorner: ConstraintLayout //use for change style
        private val constraintLayout: ConstraintLayout //use for change style
        /**
         * Shows data.image as it is, with no downsampling here. Its size is whatever the model
         * holds.
         */
        private val imagePicture: ImageView
        private val messageSend: TextView
        private val horaireSend: TextView
        /**
         * Sets the caption, the picture, the date and the bubble drawables in that order. Like the
         * file holder, it leaves the width to the layout.
         */
        override fun bind(data: InstantMessagingMessageSendPicture) {
            messageSend.text = data.content!!//not null
            // An empty caption hides the text view, so only the picture and the date remain in the
            // bubble.
            if (messageSend.text==null||messageSend.text.isEmpty())
            {
                messageSend.visibility=View.GONE
            }
            else
            {
                messageSend.visibility=View.VISIBLE
            }
            // setImageBitmap replaces whatever the recycled row showed before, so an earlier
            // message's picture never stays on this row.
            imagePicture.setImageBitmap(data.image)
            if (data.showDate) {
                val smartDateExpression = DateUtil.getSmartDateExpression(data.creationDate!!, true)
                horaireSend.text = smartDateExpression
                horaireSend.visibility = View.VISIBLE
            }
            else
            {
                horaireSend.text=""
                horaireSend.visibility = View.GONE
            }
            val color = ColorManager.getColor(itemView.context, ColorManager.COLORS.messagingColor)
            // Keyed on the SEND_PICTURE_* types. Only UNIQUE and LAST change the corner drawable;
            // FIRST and DEFAULT use default_first on both layers.
            when (data.type) {
                EnumMessageType.SEND_PICTURE_UNIQUE ->{
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_unique), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                EnumMessageType.SEND_PICTURE_FIRST -> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                EnumMessageType.SEND_PICTURE_DEFAULT -> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                 EnumMessageType.SEND_PICTURE_LAST->{
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_last), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                else -> {}
            }


        }

        init {
            itemView.tag = this
            itemView.setOnLongClickListener(onLongClickListener)
            // Picture rows get the plain click listener as well as the long-click one, like the
            // file rows.
            itemView.setOnClickListener(simpleClickListener)
            constraintLayoutCorner = itemView.findViewById(R.id.cl_container_text_send_corner)
            horaireSend = itemView.findViewById(R.id.tv_horaire_message_on_send_picture)
            constraintLayout = itemView.findViewById(R.id.cl_container_text_send_picture)
            // The picture and its caption come from the multiple_send_picture ids of this layout,
            // while the date uses tv_horaire_message_on_send_picture.
            imagePicture = itemView.findViewById(R.id.iv_on_multiple_send_picture)
            messageSend = itemView.findViewById(R.id.tv_text_chat_message_on_multiple_send_picture)
            UiThemeManager.applyMainTextColorText(messageSend)
            UiThemeManager.applyTextAndBackGroundColor(horaireSend, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.color_reponse_text))
        }
    }

     /**InstantMessagingMessageSendQuoting**/
    class InstantMessagingMessageSendViewHolderQuoting internal constructor(itemView: View, onLongClickListener: View.OnLongClickListener)
        : RecyclerView.ViewHolder(itemView), ChatAdapter.Binder<InstantMessagingMessageSendQuoting> {
        private val constraintLayoutCorner: ConstraintLayout //use for change style
        private val constraintLayout: ConstraintLayout //use for change style
        private val messageSend: TextView
        private val horaireSend: TextView
        /**
         * Density read once in init. Like the plain sent holder, it converts the width estimate
         * into pixels.
         */
        private val scale: Float
        /**
         * Name of the quoted message's author, filled from a contact lookup in bind.
         */
        private val tv_quoted_name: TextView
        private val tv_quoted_content_message: TextView
        /**
         * Block holding the quoted name and text. Its translucent black background is set once in
         * init, not per bind.
         */
        private val cl_quoted_message : ConstraintLayout
        /**
         * Fills the quote first, then the body, then the date and width, then the drawables. The
         * quoted name's visibility and the quoted text's typeface are set in both branches because
         * rows are recycled.
         */
        override fun bind(data: InstantMessagingMessageSendQuoting) {
            // A quoted message without an authorId hides the name line. With one, the contact is
            // looked up and its full name capitalized word by word. When no contact is found, null
            // is passed on to capitalizeEachWordsInString.
            if (data.messageQuoted.authorId != null) {
                tv_quoted_name.text = StringManager.capitalizeEachWordsInString(InstantMessagingDatabaseReaderManager.getContactById(data.messageQuoted.authorId!!)?.getFullName(true))
                tv_quoted_name.visibility=View.VISIBLE
            }
            else{
                tv_quoted_name.visibility=View.GONE
            }
            messageSend.text = data.content!!//not null
            // A null quoted content shows the this_message_has_been_deleted string in italics.
            // Setting NORMAL in this branch undoes any italic a recycled row may still carry.
            if (data.messageQuoted.content != null) {
                tv_quoted_content_message.text = data.messageQuoted.content!!//not null
                tv_quoted_content_message.setTypeface(null, Typeface.NORMAL)
            }
            else
            {
                tv_quoted_content_message.text =itemView.context.getString(R.string.this_message_has_been_deleted)
                tv_quoted_content_message.setTypeface(null, Typeface.ITALIC)
            }
            if (data.showDate)
            {
                val smartDateExpression = DateUtil.getSmartDateExpression(data.creationDate!!, true)
                horaireSend.text = smartDateExpression
                // Only the date, or the outgoing body when no date is shown, feeds the width
                // estimate. The quoted text never widens the bubble through minWidth.
                constraintLayout.minWidth = (7.5 * scale * smartDateExpression.length + (12 * scale).toInt()).toInt()
                horaireSend.visibility=View.VISIBLE
            }
            else{
                horaireSend.text=""
                horaireSend.visibility=View.GONE
                // Without a date, the body length sets the minimum width. Example: a 10-character
                // reply at density 2 gives 150 + 24 = 174 px.
                constraintLayout.minWidth = (7.5 * scale * messageSend.text.length + (12 * scale).toInt()).toInt()
            }
            val color = ColorManager.getColor(itemView.context, ColorManager.COLORS.messagingColor)
            // Keyed on the SEND_QUOTING_* types, with the same corner choice as the other sent
            // rows: unique for UNIQUE, last for LAST, default_first otherwise.
            when (data.type) {
                EnumMessageType.SEND_QUOTING_UNIQUE->{
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_unique), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                EnumMessageType.SEND_QUOTING_FIRST -> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                EnumMessageType.SEND_QUOTING_DEFAULT -> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                 EnumMessageType.SEND_QUOTING_LAST-> {
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_last), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_send_default_first), color)
                }
                else -> {}
            }
        }

        /**
         * Uses the same body ids as the plain sent holder plus the quote views. Both row layouts
         * must therefore contain cl_container_text_send, tv_text_chat_message_send and
         * tv_horaire_message_on_send.
         */
        init {
            scale = itemView.context.resources.displayMetrics.density
            itemView.tag = this
            itemView.setOnLongClickListener(onLongClickListener)
            constraintLayoutCorner = itemView.findViewById(R.id.cl_container_text_send_corner)
            constraintLayout = itemView.findViewById(R.id.cl_container_text_send)
            messageSend = itemView.findViewById(R.id.tv_text_chat_message_send)
            horaireSend = itemView.findViewById(R.id.tv_horaire_message_on_send)
            tv_quoted_name =itemView.findViewById(R.id.tv_quoted_name)
            tv_quoted_content_message=itemView.findViewById(R.id.tv_quoted_content_message)
            cl_quoted_message=itemView.findViewById(R.id.cl_quoted_message)
            // getColorWithAlpha is private to the enclosing object but reachable from this nested
            // class. When black is opaque, the block ends up at alpha 38 out of 255.
            cl_quoted_message.setBackgroundColor(ChatViewHolderFactory.getColorWithAlpha(ColorManager.getColor(itemView.context, ColorManager.COLORS.blackColor), ratio))
            UiThemeManager.applyMainTextColorText(messageSend)
            UiThemeManager.applyTextAndBackGroundColor(horaireSend, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.color_reponse_text))
            // The quoted name and text are drawn white on the translucent block. The received
            // quoting row uses the main text color instead.
            UiThemeManager.applyTextAndBackGroundColor(tv_quoted_name, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
            UiThemeManager.applyTextAndBackGroundColor(tv_quoted_content_message, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
        }
    }

        /**************************  RECEIVED *****************************************************************/
    /**InstantMessagingMessageReceived**/
    class InstantMessagingMessageReceivedViewHolder internal constructor(itemView: View, onLongClickListener: View.OnLongClickListener)
        : RecyclerView.ViewHolder(itemView), ChatAdapter.Binder<InstantMessagingMessageReceived> {
        private val constraintLayoutCorner: ConstraintLayout //use for change style
        private val constraintLayout: ConstraintLayout //use for change style
        /**
         * Avatar shown at the top of the row for UNIQUE messages. The down trio of views serves
         * LAST messages in the same way.
         */
        private val upCircleImageView: CircleImageView
        /**
         * Glyph drawn over the badge background. Its text and color come from getIconUser.
         */
        private val upJobPicture: TextView
        /**
         * Round badge behind the glyph. init tints the ic_stetoscope drawable on it, and bind then
         * sets the sender's single-color bitmap on it.
         */
        private val upBackgroundJob: CircleImageView
        private val downCircleImageView: CircleImageView
        private val downJobPicture: TextView
        private val downBackgroundJob: CircleImageView
        private val nameSender: TextView
        private val messageSend: TextView
        private val horaireReceived: TextView
        /**
         * Density read in init. It scales the minWidth estimate exactly as in the sent holders.
         */
        private val scale: Float
        /**
         * Builds the badge and sender name from database lookups on authorId, then fills the body
         * and date, then picks which avatar group is visible from the message type. Every lookup
         * runs on each bind, even when the type hides both badges.
         */
        override fun bind(data: InstantMessagingMessageReceived) {

            // Create a Bitmap
            val bitmap: Bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
            // A 24 × 24 bitmap filled with one color serves as the badge fill. authorId must be
            // non-null. The string from getBackgroundColor goes through Color.parseColor, which
            // throws IllegalArgumentException for a string it cannot parse.
            bitmap.eraseColor(android.graphics.Color.parseColor(getBackgroundColor(itemView.context, data.authorId!!)))
            // When getIconUser returns null, the glyph text is set to null and its color to
            // transparent, so no glyph shows.
            val jobIcon = getIconUser(data.authorId,itemView.context)

            upJobPicture.text = jobIcon?.first
            upJobPicture.setTextColor(jobIcon?.second?:ColorManager.getColor(itemView.context, ColorManager.COLORS.transparentColor))
            // The same bitmap instance backs both badges. In the UNIQUE and LAST cases only one of
            // the two groups is visible.
            upBackgroundJob.setImageBitmap(bitmap)

            downJobPicture.text = jobIcon?.first
            downJobPicture.setTextColor(jobIcon?.second?:ColorManager.getColor(itemView.context, ColorManager.COLORS.transparentColor))

            downBackgroundJob.setImageBitmap(bitmap)

            // A professional contact that is also found as a patient contact shows the patient
            // title. A professional alone shows the capitalized full name. When no professional
            // contact is found, the unknown-user string is shown even if a patient contact exists.
            // The other received holders test the patient lookup first instead.
            val pro=InstantMessagingDatabaseReaderManager.getContactById(data.authorId!!)
            val patient=InstantMessagingDatabaseReaderManager.getContactPatientById(data?.authorId)
            val user=if(pro != null) {
                if (patient != null) itemView.resources.getString(R.string.instant_messaging_patient_title) else StringManager.capitalizeEachWordsInString(pro.getFullName(true))
            } else itemView.resources.getString(R.string.user_unknown)
            nameSender.text = user

            messageSend.text = data.content!!//not null
            if (data.showDate) {
                val smartDateExpression = DateUtil.getSmartDateExpression(data.creationDate!!, true)
                horaireReceived.text = smartDateExpression
                // Same width estimate as the sent rows. Example: an 8-character date at density 3
                // gives 7.5 × 3 × 8 = 180, plus 36, for 216 px.
                constraintLayout.minWidth = (7.5 * scale * smartDateExpression.length + (12 * scale).toInt()).toInt()
                horaireReceived.visibility=View.VISIBLE
            }
            else{
                horaireReceived.text=""
                horaireReceived.visibility=View.GONE
                constraintLayout.minWidth = (7.5 * scale * messageSend.text.length + (12 * scale).toInt()).toInt()
            }
            // Received bubbles are tinted with receivedMessageColor on both layers, which keeps
            // them apart from the messagingColor of sent ones.
            val color = ColorManager.getColor(itemView.context, ColorManager.COLORS.receivedMessageColor)
            // UNIQUE shows the name and the top avatar group. FIRST shows only the name, DEFAULT
            // shows neither, and LAST shows the bottom avatar group with no name. Hidden groups
            // use INVISIBLE, so they keep their space in the layout.
            when (data.type) {
                EnumMessageType.RECEIVED_MESSAGE_UNIQUE -> {
                    // Loads the avatar only in the case that shows it. A null contactPicture falls
                    // back to the unknown-user photo inside displayPicture.
                    displayPicture(data.contactPicture,upCircleImageView)
                    nameSender.visibility=View.VISIBLE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_unique), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.VISIBLE
                    upJobPicture.visibility=View.VISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.VISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE

                }
                EnumMessageType.RECEIVED_MESSAGE_FIRST -> {
                    nameSender.visibility=View.VISIBLE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE
                }
                EnumMessageType.RECEIVED_MESSAGE_DEFAULT -> {
                    nameSender.visibility=View.GONE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE
                }
                 EnumMessageType.RECEIVED_MESSAGE_LAST-> {
                    // The bottom group gets the avatar for LAST, closing a run of messages from
                    // one sender. The top group stays INVISIBLE.
                    displayPicture(data.contactPicture,downCircleImageView)
                    nameSender.visibility=View.GONE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_last), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.VISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.VISIBLE
                    downCircleImageView.visibility=View.VISIBLE
                }
                else -> {}
            }
        }

        /**
         * Looks up both avatar groups, the name, the body and the date once. The sender name here
         * uses tv_name_contact_message.
         */
        init {
            scale = itemView.context.resources.displayMetrics.density
            itemView.tag = this
            itemView.setOnLongClickListener(onLongClickListener)
            constraintLayoutCorner = itemView.findViewById(R.id.cl_container_text_send_corner)
            constraintLayout = itemView.findViewById(R.id.cl_container_text_send)
            upCircleImageView = itemView.findViewById(R.id.iv_profil_chat_message_on_received)
            upJobPicture=itemView.findViewById(R.id.iv_icone_metier_on_received)
            downCircleImageView = itemView.findViewById(R.id.iv_profil_chat_message_on_received_last)
            downJobPicture=itemView.findViewById(R.id.iv_icone_metier_on_received_last)
            nameSender=itemView.findViewById(R.id.tv_name_contact_message)
            messageSend = itemView.findViewById(R.id.tv_chat_message)
            horaireReceived = itemView.findViewById(R.id.tv_horaire_message_on_received)
            upBackgroundJob=itemView.findViewById(R.id.civ_icone_metier_on_received_background)
            downBackgroundJob=itemView.findViewById(R.id.civ_icone_metier_on_received_last_background)
            // Tints ic_stetoscope with the speciality background color on both badges, once. bind
            // later sets the color bitmap on the same views through setImageBitmap.
            UiThemeManager.applyColoredDrawable(upBackgroundJob,ContextCompat.getDrawable(itemView.context,
                R.drawable.ic_stetoscope), ColorManager.getColor(itemView.context, ColorManager.COLORS.specialityBackgroundColor))
            UiThemeManager.applyColoredDrawable(downBackgroundJob,ContextCompat.getDrawable(itemView.context,
                R.drawable.ic_stetoscope), ColorManager.getColor(itemView.context, ColorManager.COLORS.specialityBackgroundColor))

            // Sender names on received rows use proAffectationOrangeColor. Bodies use the theme's
            // main text color and dates use color_reponse_text.
            UiThemeManager.applyTextAndBackGroundColor(nameSender, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.proAffectationOrangeColor))
            UiThemeManager.applyMainTextColorText(messageSend)
            UiThemeManager.applyTextAndBackGroundColor(horaireReceived, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.color_reponse_text))
        }
    }

    /**InstantMessagingMessageReceivedQuoting**/
    class InstantMessagingMessageReceivedViewHolderQuoting internal constructor(itemView: View, onLongClickListener: View.OnLongClickListener)
        : RecyclerView.ViewHolder(itemView), ChatAdapter.Binder<InstantMessagingMessageReceivedQuoting> {
        private val constraintLayoutCorner: ConstraintLayout //use for change style
        private val constraintLayout: ConstraintLayout //use for change style
        private val upCircleImageView: CircleImageView
        private val upJobPicture: TextView
        private val upBackgroundJob: CircleImageView
        private val downBackgroundJob: CircleImageView
        private val downCircleImageView: CircleImageView
        private val downJobPicture: TextView
        private val nameSender: TextView
        private val messageSend: TextView
        private val horaireReceived: TextView
        private val tv_quoted_name: TextView
        private val tv_quoted_content_message: TextView
        private val cl_quoted_message:ConstraintLayout
        private val scale: Float
        /**
         * Handles sender, date and position the same way as the plain received holder. The quote
         * block is filled between the name and the body.
         */
        override fun bind(data: InstantMessagingMessageReceivedQuoting) {
            // Create a Bitmap
            val bitmap: Bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
            // authorId must be non-null here, or the !! throws before the badge, name or quote is
            // updated.
            bitmap.eraseColor(android.graphics.Color.parseColor(getBackgroundColor(itemView.context, data.authorId!!)))
           // A null result hides the glyph through the transparent fallback below, as in the plain
           // received row.
           val jobIcon = getIconUser(data.authorId,itemView.context)
            upJobPicture.text = jobIcon?.first
            upJobPicture.setTextColor(jobIcon?.second?:ColorManager.getColor(itemView.context, ColorManager.COLORS.transparentColor))

            upBackgroundJob.setImageBitmap(bitmap)

            downJobPicture.text = jobIcon?.first
            downJobPicture.setTextColor(jobIcon?.second?:ColorManager.getColor(itemView.context, ColorManager.COLORS.transparentColor))

            downBackgroundJob.setImageBitmap(bitmap)

            // The patient lookup runs first and, in this holder, decides the displayed name before
            // the professional lookup is consulted.
            val patient=InstantMessagingDatabaseReaderManager.getContactPatientById(data?.authorId)
            val pro=InstantMessagingDatabaseReaderManager.getContactById(data.authorId!!)
            // A patient contact gives the patient title. Otherwise the professional's full name is
            // used, or the unknown-user string when neither is found. The chosen value, title
            // included, is then capitalized word by word.
            val user=if(patient !=null)itemView.context.resources.getString(R.string.instant_messaging_patient_title) else pro?.getFullName(true)?:itemView.context.resources.getString(R.string.user_unknown)
            nameSender.text = StringManager.capitalizeEachWordsInString(user)

            // Same quoted-author handling as the sent quoting row: no authorId hides the name, and
            // a missing contact passes null to the capitalizer.
            if (data.messageQuoted.authorId != null) {
                tv_quoted_name.text = StringManager.capitalizeEachWordsInString(InstantMessagingDatabaseReaderManager.getContactById(data.messageQuoted.authorId!!)?.getFullName(true))
                tv_quoted_name.visibility=View.VISIBLE
            }
            else{
                tv_quoted_name.visibility=View.GONE
            }
            messageSend.text = data.content!!//not null
            // A deleted quoted message, represented by null content, reads as the deleted-message
            // string in italics. The NORMAL branch clears italics left by a previous bind.
            if (data.messageQuoted.content != null) {
                tv_quoted_content_message.text = data.messageQuoted.content!!//not null
                tv_quoted_content_message.setTypeface(null, Typeface.NORMAL)
            }
            else
            {
                tv_quoted_content_message.text =itemView.context.getString(R.string.this_message_has_been_deleted)
                tv_quoted_content_message.setTypeface(null, Typeface.ITALIC)
            }
            if (data.showDate) {
                val smartDateExpression = DateUtil.getSmartDateExpression(data.creationDate!!, true)
                horaireReceived.text = smartDateExpression
                // The date or the body length sets the minimum width. The quote block does not
                // take part in the estimate.
                constraintLayout.minWidth = (7.5 * scale * smartDateExpression.length + (12 * scale).toInt()).toInt()
                horaireReceived.visibility=View.VISIBLE
            }
            else{
                horaireReceived.text=""
                horaireReceived.visibility=View.GONE
                constraintLayout.minWidth = (7.5 * scale * messageSend.text.length + (12 * scale).toInt()).toInt()
            }
            val color = ColorManager.getColor(itemView.context, ColorManager.COLORS.receivedMessageColor)
            // Keyed on the RECEIVED_QUOTING_* types. The visibility table matches the plain
            // received row: top group for UNIQUE, bottom group for LAST, and name for UNIQUE and
            // FIRST.
            when (data.type) {
                EnumMessageType.RECEIVED_QUOTING_UNIQUE -> {
                    displayPicture(data.contactPicture,upCircleImageView)
                    nameSender.visibility=View.VISIBLE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_unique), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.VISIBLE
                    upJobPicture.visibility=View.VISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.VISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE
                }
                EnumMessageType.RECEIVED_QUOTING_FIRST -> {
                    nameSender.visibility=View.VISIBLE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE
                }
                EnumMessageType.RECEIVED_QUOTING_DEFAULT -> {
                    nameSender.visibility=View.GONE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE
                }
                 EnumMessageType.RECEIVED_QUOTING_LAST-> {
                    displayPicture(data.contactPicture,downCircleImageView)
                    nameSender.visibility=View.GONE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_last), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.VISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.VISIBLE
                    downCircleImageView.visibility=View.VISIBLE
                }
                else -> {}
            }
        }

        init {
            scale = itemView.context.resources.displayMetrics.density
            itemView.tag = this
            itemView.setOnLongClickListener(onLongClickListener)
            constraintLayoutCorner = itemView.findViewById(R.id.cl_container_text_send_corner)
            constraintLayout = itemView.findViewById(R.id.cl_container_text_send)
            upCircleImageView = itemView.findViewById(R.id.iv_profil_chat_message_on_received)
            upJobPicture=itemView.findViewById(R.id.iv_icone_metier_on_received)
            downCircleImageView = itemView.findViewById(R.id.iv_profil_chat_message_on_received_last)
            downJobPicture=itemView.findViewById(R.id.iv_icone_metier_on_received_last)
            nameSender=itemView.findViewById(R.id.tv_name_contact_message)
            messageSend = itemView.findViewById(R.id.tv_chat_message)
            // This layout has its own date view id, tv_horaire_message_on_received_quoting, unlike
            // the plain received row.
            horaireReceived = itemView.findViewById(R.id.tv_horaire_message_on_received_quoting)
            tv_quoted_name =itemView.findViewById(R.id.tv_quoted_name)
            tv_quoted_content_message=itemView.findViewById(R.id.tv_quoted_content_message)
            upBackgroundJob=itemView.findViewById(R.id.civ_icone_metier_on_received_background)
            downBackgroundJob=itemView.findViewById(R.id.civ_icone_metier_on_received_last_background)
            cl_quoted_message=itemView.findViewById(R.id.cl_quoted_message)
            UiThemeManager.applyColoredDrawable(upBackgroundJob,ContextCompat.getDrawable(itemView.context,
                R.drawable.ic_stetoscope), ColorManager.getColor(itemView.context, ColorManager.COLORS.specialityBackgroundColor))
            UiThemeManager.applyColoredDrawable(downBackgroundJob,ContextCompat.getDrawable(itemView.context,
                R.drawable.ic_stetoscope), ColorManager.getColor(itemView.context, ColorManager.COLORS.specialityBackgroundColor))

            UiThemeManager.applyTextAndBackGroundColor(nameSender, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.proAffectationOrangeColor))
            UiThemeManager.applyMainTextColorText(messageSend)
            // The quote block gets the translucent black background once. The quoted name and text
            // take the main text color here, whereas the sent quoting row uses white.
            cl_quoted_message.setBackgroundColor(ChatViewHolderFactory.getColorWithAlpha(ColorManager.getColor(itemView.context, ColorManager.COLORS.blackColor), ratio))
            UiThemeManager.applyMainTextColorText(tv_quoted_name)
            UiThemeManager.applyMainTextColorText(tv_quoted_content_message)
            UiThemeManager.applyTextAndBackGroundColor(horaireReceived, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.color_reponse_text))

        }
    }

    /**InstantMessagingMessageReceivedFile**/
    class InstantMessagingMessageReceivedFileViewHolder internal constructor(itemView: View, onLongClickListener: View.OnLongClickListener, simpleClickListener : View.OnClickListener)
        : RecyclerView.ViewHolder(itemView), ChatAdapter.Binder<InstantMessagingMessageReceivedFile> {
        private val constraintLayoutCorner: ConstraintLayout //use for change style
        private val constraintLayout: ConstraintLayout //use for change style
        /**
         * Card around the file icon, name and size. bind repaints it with the translucent black on
         * each call.
         */
        private val constraintFile: ConstraintLayout
        private val upCircleImageView: CircleImageView
        private val upJobPicture: TextView
        private val upBackgroundJob: CircleImageView
        private val downCircleImageView: CircleImageView
        private val downJobPicture: TextView
        private val downBackgroundJob: CircleImageView
        /**
         * Glyph view for the file type, filled from the icon font like logoFile in the sent file
         * row.
         */
        private val imageFile: TextView
        private val nameSender: TextView
        private val messageSend: TextView
        private val horaireReceived: TextView
        private val nameFile: TextView
        private val sizeFile: TextView
        /**
         * Unlike the text rows, this bind computes no minWidth. Caption visibility follows whether
         * content is empty.
         */
        override fun bind(data: InstantMessagingMessageReceivedFile) {

            // Create a Bitmap
            val bitmap: Bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
            // The badge color comes from the sender's record, and authorId must be non-null.
            bitmap.eraseColor(android.graphics.Color.parseColor(getBackgroundColor(itemView.context, data.authorId!!)))
            constraintFile.setBackgroundColor(getColorWithAlpha(ColorManager.getColor(itemView.context, ColorManager.COLORS.blackColor), ratio))
            val jobIcon = getIconUser(data.authorId,itemView.context)

            upJobPicture.text = jobIcon?.first
            upJobPicture.setTextColor(jobIcon?.second?:ColorManager.getColor(itemView.context, ColorManager.COLORS.transparentColor))
            upBackgroundJob.setImageBitmap(bitmap)

            downJobPicture.text = jobIcon?.first
            downJobPicture.setTextColor(jobIcon?.second?:ColorManager.getColor(itemView.context, ColorManager.COLORS.transparentColor))

            downBackgroundJob.setImageBitmap(bitmap)

            val pro= InstantMessagingDatabaseReaderManager.getContactById(data.authorId!!)
            val patient= InstantMessagingDatabaseReaderManager.getContactPatientById(data.authorId)
            // Patient lookup first, then the professional's full name, then the unknown-user
            // string. The result is capitalized word by word.
            val user=if(patient !=null)itemView.resources.getString(R.string.instant_messaging_patient_title) else pro?.getFullName(true)?:itemView.context.resources.getString(R.string.user_unknown)
            nameSender.text = StringManager.capitalizeEachWordsInString(user)
            messageSend.text = data.content!!//not null
            // An empty caption hides the text view, so the bubble shows only the file card, the
            // name and the date.
            if (messageSend.text==null||messageSend.text.isEmpty())
            {
                messageSend.visibility=View.GONE
            }
            else
            {
                messageSend.visibility=View.VISIBLE
            }
            // Creates the icon typeface from assets on every bind, as the sent file row does. The
            // named font asset must exist.
            val typeface = Typeface.createFromAsset(itemView.context.assets, IconManager.DEFAULT_FONT_NAME)
            // The MIME type is mapped by IconManager to one code point of the icon font.
            imageFile.text = IconManager.getIconValueFromMimeType(itemView.context, data.mimeType).toChar().toString()
            imageFile.typeface = typeface
            nameFile.text=data.nameFile
            sizeFile.text=data.sizeFile
            if (data.showDate) {
                val smartDateExpression = DateUtil.getSmartDateExpression(data.creationDate!!, true)
                horaireReceived.text = smartDateExpression
                horaireReceived.visibility=View.VISIBLE
            }
            else{
                horaireReceived.text=""
                horaireReceived.visibility=View.GONE
            }

            val color = ColorManager.getColor(itemView.context, ColorManager.COLORS.receivedMessageColor)
            // Keyed on the RECEIVED_FILE_* types. Corner drawables and avatar visibility follow
            // the same four-case table as the other received rows.
            when (data.type) {
                EnumMessageType.RECEIVED_FILE_UNIQUE->{
                    displayPicture(data.contactPicture,upCircleImageView)
                    nameSender.visibility=View.VISIBLE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_unique), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.VISIBLE
                    upJobPicture.visibility=View.VISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.VISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE
                }
                EnumMessageType.RECEIVED_FILE_FIRST -> {
                    nameSender.visibility=View.VISIBLE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE
                }
                EnumMessageType.RECEIVED_FILE_DEFAULT -> {
                    nameSender.visibility=View.GONE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE
                }
                 EnumMessageType.RECEIVED_FILE_LAST-> {
                    displayPicture(data.contactPicture,downCircleImageView)
                    nameSender.visibility=View.GONE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_last), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.VISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.VISIBLE
                    downCircleImageView.visibility=View.VISIBLE
                }
                else -> {}
            }
        }

        init {
            itemView.tag = this
            itemView.setOnLongClickListener(onLongClickListener)
            // File rows register the plain click listener on the whole row, as well as the
            // long-click one.
            itemView.setOnClickListener(simpleClickListener)
            constraintLayoutCorner = itemView.findViewById(R.id.cl_container_text_send_corner)
            constraintLayout = itemView.findViewById(R.id.cl_container_text_send)
            constraintFile = itemView.findViewById(R.id.cl_share_file)
            upCircleImageView = itemView.findViewById(R.id.iv_profil_chat_message_on_received)
            upJobPicture=itemView.findViewById(R.id.iv_icone_metier_on_received)
            downCircleImageView = itemView.findViewById(R.id.iv_profil_chat_message_on_received_last)
            downJobPicture=itemView.findViewById(R.id.iv_icone_metier_on_received_last)
            imageFile = itemView.findViewById(R.id.tv_logo_file)
            // The sender name here uses tv_name_contact, not tv_name_contact_message as in the
            // text rows. Each layout must use the id its holder looks up.
            nameSender=itemView.findViewById(R.id.tv_name_contact)
            messageSend = itemView.findViewById(R.id.tv_chat_message)
            horaireReceived = itemView.findViewById(R.id.tv_horaire_message_on_received_file)
            nameFile=itemView.findViewById(R.id.tv_name_file)
            sizeFile=itemView.findViewById(R.id.tv_size_file)
            upBackgroundJob=itemView.findViewById(R.id.civ_icone_metier_on_received_background)
            downBackgroundJob=itemView.findViewById(R.id.civ_icone_metier_on_received_last_background)
            UiThemeManager.applyColoredDrawable(upBackgroundJob,ContextCompat.getDrawable(itemView.context,
                R.drawable.ic_stetoscope), ColorManager.getColor(itemView.context, ColorManager.COLORS.specialityBackgroundColor))
            UiThemeManager.applyColoredDrawable(downBackgroundJob,ContextCompat.getDrawable(itemView.context,
                R.drawable.ic_stetoscope), ColorManager.getColor(itemView.context, ColorManager.COLORS.specialityBackgroundColor))

            UiThemeManager.applyTextAndBackGroundColor(nameSender, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.proAffectationOrangeColor))
            UiThemeManager.applyMainTextColorText(messageSend)
            // The file name and size take the main text color here, while the sent file row draws
            // them white.
            UiThemeManager.applyMainTextColorText(nameFile)
            UiThemeManager.applyMainTextColorText(sizeFile)
            UiThemeManager.applyTextAndBackGroundColor(horaireReceived, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.color_reponse_text))
        }
    }

    /**InstantMessagingMessageReceivedPicture**/
    class InstantMessagingMessageReceivedPictureViewHolder internal constructor(itemView: View, onLongClickListener: View.OnLongClickListener, simpleClickListener : View.OnClickListener)
        : RecyclerView.ViewHolder(itemView), ChatAdapter.Binder<InstantMessagingMessageReceivedPicture> {
        private val constraintLayoutCorner: ConstraintLayout //use for change style
        private val constraintLayout: ConstraintLayout //use for change style
        private val upCircleImageView: CircleImageView
        private val upJobPicture: TextView
        private val upBackgroundJob: CircleImageView
        private val downBackgroundJob: CircleImageView
        private val downCircleImageView: CircleImageView
        private val downJobPicture: TextView
        private val nameSender: TextView
        /**
         * Picture body, set straight from data.image on each bind with no scaling in this holder.
         */
        private val imagePicture: ImageView
        private val messageReceived: TextView
        private val horaireReceived: TextView
        /**
         * Same sender badge, name lookup, caption handling and position table as the received file
         * row, with a picture in place of the file card.
         */
        override fun bind(data: InstantMessagingMessageReceivedPicture) {

            // Create a Bitmap
            val bitmap: Bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
            // authorId must be non-null, and the color string must parse, or bind throws before
            // the row is updated.
            bitmap.eraseColor(android.graphics.Color.parseColor(getBackgroundColor(itemView.context, data.authorId!!)))
            val jobIcon = getIconUser(data.authorId,itemView.context)

            upJobPicture.text = jobIcon?.first
            upJobPicture.setTextColor(jobIcon?.second?:ColorManager.getColor(itemView.context, ColorManager.COLORS.transparentColor))
            upBackgroundJob.setImageBitmap(bitmap)

            downJobPicture.text = jobIcon?.first
            downJobPicture.setTextColor(jobIcon?.second?:ColorManager.getColor(itemView.context, ColorManager.COLORS.transparentColor))

            downBackgroundJob.setImageBitmap(bitmap)

            val pro= InstantMessagingDatabaseReaderManager.getContactById(data.authorId!!)
            val patient= InstantMessagingDatabaseReaderManager.getContactPatientById(data.authorId)
            // Patient lookup first, as in the other received rows apart from the plain text one.
            // The chosen name is capitalized word by word.
            val user=if(patient !=null)itemView.resources.getString(R.string.instant_messaging_patient_title) else pro?.getFullName(true)?:itemView.context.resources.getString(R.string.user_unknown)
            nameSender.text = StringManager.capitalizeEachWordsInString(user)
            messageReceived.text = data.content!!//not null
            // An empty caption hides the text view, so only the picture is shown in the bubble.
            if (messageReceived.text==null||messageReceived.text.isEmpty())
            {
                messageReceived.visibility=View.GONE
            }
            else
            {
                messageReceived.visibility=View.VISIBLE
            }
            // Replaces any picture left from the recycled row's previous message.
            imagePicture.setImageBitmap(data.image)

            if (data.showDate) {
                val smartDateExpression = DateUtil.getSmartDateExpression(data.creationDate!!, true)
                horaireReceived.text = smartDateExpression
                horaireReceived.visibility=View.VISIBLE
            }
            else{
                horaireReceived.text=""
                horaireReceived.visibility=View.GONE
            }

            val color = ColorManager.getColor(itemView.context, ColorManager.COLORS.receivedMessageColor)
            // Keyed on the RECEIVED_PICTURE_* types. Only UNIQUE and LAST load an avatar, into the
            // top and bottom circle respectively.
            when (data.type) {
                EnumMessageType.RECEIVED_PICTURE_UNIQUE->
                {
                    displayPicture(data.contactPicture,upCircleImageView)
                    nameSender.visibility=View.VISIBLE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_unique), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.VISIBLE
                    upJobPicture.visibility=View.VISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.VISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE

                }
                EnumMessageType.RECEIVED_PICTURE_FIRST -> {
                    nameSender.visibility=View.VISIBLE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE
                }
                EnumMessageType.RECEIVED_PICTURE_DEFAULT -> {
                    nameSender.visibility=View.GONE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.INVISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.INVISIBLE
                    downCircleImageView.visibility=View.INVISIBLE
                }
                EnumMessageType.RECEIVED_PICTURE_LAST ->
                {
                    displayPicture(data.contactPicture,downCircleImageView)
                    nameSender.visibility=View.GONE
                    UiThemeManager.applyColoredDrawable(constraintLayoutCorner, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_last), color)
                    UiThemeManager.applyColoredDrawable(constraintLayout, ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_received_default_first), color)
                    upCircleImageView.visibility=View.INVISIBLE
                    upJobPicture.visibility=View.INVISIBLE
                    downJobPicture.visibility=View.VISIBLE
                    upBackgroundJob.visibility=View.INVISIBLE
                    downBackgroundJob.visibility=View.VISIBLE
                    downCircleImageView.visibility=View.VISIBLE
                }
                else -> {}
            }
        }

        init {
            itemView.tag = this
            itemView.setOnLongClickListener(onLongClickListener)
            // Picture rows receive the plain click listener on the whole row, as well as the
            // long-click listener.
            itemView.setOnClickListener(simpleClickListener)
            constraintLayoutCorner = itemView.findViewById(R.id.cl_container_text_send_corner)
            constraintLayout = itemView.findViewById(R.id.cl_container_text_send)
            upCircleImageView = itemView.findViewById(R.id.iv_profil_chat_message_on_received)
            upJobPicture=itemView.findViewById(R.id.iv_icone_metier_on_received)
            downCircleImageView = itemView.findViewById(R.id.iv_profil_chat_message_on_received_last)
            downJobPicture=itemView.findViewById(R.id.iv_icone_metier_on_received_last)
            // This layout's name view is tv_name_contact_received_message, and its date view is
            // tv_horaire_message_on_received_picture.
            nameSender=itemView.findViewById(R.id.tv_name_contact_received_message)
            imagePicture = itemView.findViewById(R.id.iv_picture)
            messageReceived = itemView.findViewById(R.id.tv_chat_message)
            horaireReceived = itemView.findViewById(R.id.tv_horaire_message_on_received_picture)
            upBackgroundJob=itemView.findViewById(R.id.civ_icone_metier_on_received_background)
            downBackgroundJob=itemView.findViewById(R.id.civ_icone_metier_on_received_last_background)
            UiThemeManager.applyColoredDrawable(upBackgroundJob,ContextCompat.getDrawable(itemView.context,
                R.drawable.ic_stetoscope), ColorManager.getColor(itemView.context, ColorManager.COLORS.specialityBackgroundColor))
            UiThemeManager.applyColoredDrawable(downBackgroundJob,ContextCompat.getDrawable(itemView.context,
                R.drawable.ic_stetoscope), ColorManager.getColor(itemView.context, ColorManager.COLORS.specialityBackgroundColor))
            UiThemeManager.applyTextAndBackGroundColor(nameSender, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.proAffectationOrangeColor))
            UiThemeManager.applyMainTextColorText(messageReceived)
            UiThemeManager.applyTextAndBackGroundColor(horaireReceived, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.color_reponse_text))
        }
    }

    /**InstantMessagingMessageNew**/
    class InstantMessagingMessageNewMessageViewHolder(itemView: View, onLongClickListener: View.OnLongClickListener)
        : RecyclerView.ViewHolder(itemView), ChatAdapter.Binder<InstantMessagingMessageNew> {
        /**
         * Text view that shows data.content unchanged. No theme color or formatting is applied in
         * this holder.
         */
        private val numberNewMessage:TextView
        override fun bind(data: InstantMessagingMessageNew) {
            // content must be non-null, or the !! throws.
            numberNewMessage.text = data.content!!//not null
        }

        init {
            itemView.tag = this
            // Only the long-click listener is attached to this row. create never passes it a plain
            // click listener.
            itemView.setOnLongClickListener(onLongClickListener)
            numberNewMessage = itemView.findViewById(R.id.tv_new_message)
        }
    }

    /**InstantMessagingAlertMessage**/
    class InstantMessagingAlertMessageViewHolder internal constructor(view: View)
        : RecyclerView.ViewHolder(view), ChatAdapter.Binder<InstantMessagingAlertMessage> {
        /**
         * messageTextView and textView_alertMessage are looked up with the same id, so they are
         * one TextView. bind's text, the white text color and the colored alert drawable all land
         * on that view.
         */
        private val messageTextView: TextView
        private val textView_alertMessage: TextView
        private val textView_alertLogo: TextView
        /**
         * Only the alert text changes per bind. Colors and the drawable stay as init set them.
         */
        override fun bind(data: InstantMessagingAlertMessage) {
            messageTextView.text = data.content!!//not null
        }

        init {
            // The holder is stored in the tag, but no listener is attached, so alert rows react to
            // neither taps nor long presses through this holder.
            view.tag = this
            messageTextView=view.findViewById(R.id.textView_alertMessage)
            textView_alertMessage=view.findViewById(R.id.textView_alertMessage)
            textView_alertLogo=view.findViewById(R.id.textView_alertLogo)
            UiThemeManager.applyTextAndBackGroundColor(messageTextView, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.whiteColor))
            // The alert drawable and the logo color both use newNotificationDotColor, which makes
            // the message background and the logo glyph match.
            UiThemeManager.applyColoredDrawable(textView_alertMessage,ContextCompat.getDrawable(itemView.context, R.drawable.background_conversation_alert_message), ColorManager.getColor(itemView.context, ColorManager.COLORS.newNotificationDotColor))
            UiThemeManager.applyTextAndBackGroundColor(textView_alertLogo, null, ColorManager.getColor(itemView.context, ColorManager.COLORS.newNotificationDotColor))
        }
    }
    //UTILS
    fun displayPicture(bitmap:Bitmap?,container:CircleImageView)
    {
        // A null picture shows the stored unknown-user photo instead. Any non-null bitmap is set
        // directly.
        if (bitmap ==null)
        {
            // The stored photo is looked up by the enum constant's name, and the !! throws if the
            // database returns no photo for it.
            container.setImageBitmap(CoreDatabaseReader.getProfilePhotoByContactId(CoreDatabaseReader.PHOTO_ID.unknown_user.name)!!)
        }
        else{
            // An exception from setImageBitmap is caught and dropped. The circle keeps whatever
            // image it had before.
            try {
                container.setImageBitmap(bitmap)
            }
            catch (e:Exception)
            {
                e.toString()
            }

        }
    }
    /**
     * Returns a color string that callers pass to Color.parseColor. A professional with a
     * professionId gets the color for that profession code. A professional without one, or an id
     * with no professional record, falls through to the patient lookup. A patient gets the
     * configured white, and anything else gets IconManager.DEFAULT_BACKGROUND_COLOR.
     */
    fun getBackgroundColor(context: Context,recipient:String):String
    {
        val pro= CoreDatabaseReader.getProById(recipient)
        if (pro?.professionId!=null)
        {
          return  IconManager.getBackgroundColorByProfessionalCode(context,pro.professionId?:"")
        }
        else
        {
           val patient= CoreDatabaseReader.getPatientById(recipient)
            if (patient != null) {
                // Patients get the configured white read by the enum constant's name, so their
                // badge fill is the same for every patient.
                return ColorManager.getConfigColor(ColorManager.COLORS.whiteColor.name)
            }
        }
        // Reached when neither a professional with a profession code nor a patient matches the id.
        return IconManager.DEFAULT_BACKGROUND_COLOR
    }
    /**
     * Returns the badge glyph text and its color, or null. A null id or an id matching neither
     * record gives null. Patients are checked before professionals here, the reverse of
     * getBackgroundColor. An id found in both records, where the professional has a professionId,
     * therefore gets the gender icon over the profession background color.
     */
    fun getIconUser(authorId: String?,context: Context): Pair<String?,Int>?
    {
        if (authorId==null)
        {
          return null
        }
        else
        {
            val patient= CoreDatabaseReader.getPatientById(authorId)
            if (patient != null) {
             // The gender icon pair comes straight from IconManager, so its color is chosen there
             // rather than from specialityContentColor.
             return IconManager.getIconValueByGender(context,patient.gender)
            }
            else
            {
                val pro= CoreDatabaseReader.getProById(authorId)
                if (pro != null) {
                    // Professionals get their speciality glyph, looked up with an empty code when
                    // professionId is null, and always drawn in specialityContentColor.
                    return  Pair(
                        IconManager.getIconSpeciality(
                            context,
                            pro.professionId ?: ""
                        ), ColorManager.getColor(
                            context,
                            ColorManager.COLORS.specialityContentColor
                        )
                    )
                }
            }
            // A non-null id with no patient or professional record ends here, and callers then
            // show a transparent, empty glyph.
            return null
        }
    }


}
