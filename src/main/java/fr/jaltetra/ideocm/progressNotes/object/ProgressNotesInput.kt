/*
 * Pairs a required Android Context with an optional patient worklist.
 */
package fr.jaltetra.ideocm.progressNotes.`object`

import android.content.Context
import fr.jaltetra.ideocm.core.objects.PatientWorklist

class ProgressNotesInput(val context: Context, val patientWorklist: PatientWorklist?) {
}
