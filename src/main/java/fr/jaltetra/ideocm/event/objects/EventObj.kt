/*
 * Describes one event: its identifier, date with offset, title, optional description and author,
 * and the colour integers for its dot, text and card.
 */
package fr.jaltetra.ideocm.event.objects

import java.time.OffsetDateTime

class EventObj(eventId: String, date: OffsetDateTime, title: String, description: String?,
               authorName: String?, dotColor: Int, mainTextColor: Int, secondTextColor: Int, cardColor: Int) {
    var eventId: String = eventId
    var date: OffsetDateTime = date
    var title: String = title
    var description: String? = description
    var authorName: String? = authorName
    var dotColor = dotColor
    var mainTextColor = mainTextColor
    var secondTextColor = secondTextColor
    var cardColor = cardColor
}
