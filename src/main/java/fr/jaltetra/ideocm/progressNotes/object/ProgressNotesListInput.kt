/*
 * Holds a required configuration and an optional patient worklist; the single-configuration flag
 * defaults to false when a caller omits it.
 */
package fr.jaltetra.ideocm.progressNotes.`object`

import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.progressNotes.database.objects.ConfigurationObject_Couchbase

class ProgressNotesListInput(
    val configuration: ConfigurationObject_Couchbase,
    val patientWorklist: PatientWorklist?,
    val isOneConfiguration : Boolean = false
) {

}
