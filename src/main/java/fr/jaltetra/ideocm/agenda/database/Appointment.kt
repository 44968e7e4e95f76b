/*
 * Plain mutable appointment record; the no-argument constructor leaves every field null and
 * hasReminder false.
 */
package fr.jaltetra.ideocm.agenda.database

import java.time.OffsetDateTime

open class Appointment(
    var id: String?,
    var title: String?,
    var description: String?,
    var date: OffsetDateTime?,
    var hasReminder: Boolean,
    var state: String?
){
    constructor() : this(null, null, null, null, false, null)
}
