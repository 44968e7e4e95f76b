/*
 * Wraps one Couchbase progress note, which must not be null.
 */
package fr.jaltetra.ideocm.progressNotes.`object`

import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase

class ProgressNotesRecipientsInput(val progressNoteObject:ProgressNoteObject_Couchbase) {
}
