package fr.jaltetra.ideocm.instantmessaging.objects

import android.graphics.Bitmap
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import java.time.OffsetDateTime

/**
 * Data of a discussion card.
 *
 * Properties:
 *
 * - title : discussion title
 *
 * - lastMessageContent : discussion last message
 *
 * - lastMessageAuthorName : the last message author name
 *
 * - lastMessageDate : the last message's date
 *
 * - image : the discussion image
 *
 * - unreadMessageNb : the number of unread messages
 *
 * - specialtyBackgroundColor : the specialty background color, as a string
 *
 * - specialtyLogo : the font icon drawable
 *
 * - discussionId : the discussion's id
 *
 * - context : the context
 */
class DiscussionCardDataHolder(discussionId: Long, discussionTitle : String?, discussionLastMessage : String?, discussionLastMessageAuthorName: String?, discussionLastMessageDate: OffsetDateTime?, discussionImage:Bitmap?, unreadMessageNb:Int?, specialtyBackgroundColor: String?, specialtyLogo: FontIconDrawable?, context: String?){

    var title : String? = discussionTitle
    var lastMessageContent : String? = discussionLastMessage
    var lastMessageAuthorName : String? = discussionLastMessageAuthorName
    var lastMessageDate: OffsetDateTime? = discussionLastMessageDate
    var image:Bitmap? = discussionImage
    /**
     * Nullable, so null is distinct from 0 and readers must handle both.
     */
    var unreadMessageNb : Int? = unreadMessageNb
    /**
     * Kept as a raw string. Parsing it into a color is left to the reader.
     */
    var specialtyBackgroundColor : String? = specialtyBackgroundColor
    var specialtyLogo :  FontIconDrawable? = specialtyLogo
    /**
     * This is the only value that can never be null. Every other card field may be absent.
     */
    var discussionId : Long = discussionId
    var context : String? = context
}
