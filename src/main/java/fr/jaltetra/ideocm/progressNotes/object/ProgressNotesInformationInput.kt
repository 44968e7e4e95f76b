/*
 * Pairs a Couchbase progress note with a configuration id; neither may be null.
 */
package fr.jaltetra.ideocm.progressNotes.`object`

import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase

class ProgressNotesInformationInput(val progressNoteObject:ProgressNoteObject_Couchbase, val configId : String)
