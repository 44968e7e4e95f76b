/*
 * Holds the inputs for a constant's detail screen: an optional patient id and case, the required
 * constant id, and flags with defaults.
 */
package fr.jaltetra.ideocm.constants.`object`

import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.objects.PatientWorklist

class InputConstantsDetailData(
    val patientId: String?,
    val caseObject: CaseObject_Couchbase?,
    val constantId: String,
    val updateToolbar: Boolean = false,
    val patientWorklist: PatientWorklist? = null,
    val isFromWorklist: Boolean = false
) {
}
