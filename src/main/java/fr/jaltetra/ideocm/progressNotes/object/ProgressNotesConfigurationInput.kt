/*
 * Carries an optional list of Couchbase configuration objects together with an optional patient
 * worklist, both held unchanged.
 */
package fr.jaltetra.ideocm.progressNotes.`object`

import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.progressNotes.database.objects.ConfigurationObject_Couchbase

class ProgressNotesConfigurationInput(
    val configList: List<ConfigurationObject_Couchbase>?,
    val patientWorklist: PatientWorklist?){
}
