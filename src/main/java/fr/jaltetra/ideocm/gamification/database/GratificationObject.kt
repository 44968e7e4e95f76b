/*
 * Plain mutable record for one gratification, with progress, the date it was obtained, messages
 * and a won flag; id defaults to empty and everything else to null.
 */
package fr.jaltetra.ideocm.gamification.database

import java.time.OffsetDateTime

open class GratificationObject (
    var id: String = "",
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var order: Int? = null,
    var percentProgress: Int? = null,
    var dateObtaining: OffsetDateTime? = null,
    var messageCongratulationPortlet: String? = null,
    var messageEncouragements: String? = null,
    var isWined: Boolean? = null) {
}
