/*
 * Pairs an optional Couchbase progress note with an optional patient worklist; both fields are
 * read-only.
 */
package fr.jaltetra.ideocm.progressNotes.`object`

import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase

class ProgressNotesDetailInput(val progressNoteObject: ProgressNoteObject_Couchbase?, val patientWorkList: PatientWorklist?)
