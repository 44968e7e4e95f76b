/*
 * Plain holder for the actions allowed on one progress note.
 */
package fr.jaltetra.ideocm.progressNotes.database.objects

open class ProgressNoteAllowedActionsObject(
    var id : String? = null,
    var progressNoteId: String? = null,
    var allowedActionsList: MutableList<String>? = null
)
