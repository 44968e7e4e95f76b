/*
 * Wraps a single Couchbase progress note object, which may be null.
 */
package fr.jaltetra.ideocm.progressNotes.`object`

import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase

class ProgressNotesContentInput(val progressNoteObject: ProgressNoteObject_Couchbase?)
