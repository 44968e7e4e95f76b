/*
 * Bundles a progress note, its configuration object and a patient worklist, each nullable, into
 * one read-only holder passed as a single value.
 */
package fr.jaltetra.ideocm.progressNotes.`object`

import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.progressNotes.database.objects.ConfigurationObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase

class ProgressNotesEditInput(val progressNoteObject: ProgressNoteObject_Couchbase?, val configurationObject: ConfigurationObject_Couchbase?, val patientWorklist: PatientWorklist?)
