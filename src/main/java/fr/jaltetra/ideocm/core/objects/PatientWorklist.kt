/*
 * Pairs a Couchbase patient with an optional case and dcrId, tagged by a PatientLink kind. Only
 * type can be changed after construction.
 */
package fr.jaltetra.ideocm.core.objects

import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase

/**
 * case and dcrId default to null, so an entry can hold a patient alone.
 */
class PatientWorklist(
        var type: PatientLink,
        val patient: PatientObject_Couchbase,
        val case: CaseObject_Couchbase? = null,
        val dcrId: String? = null
) {

    /*****************************************************************************************
     ******                              Patient link                                     ****
     *****************************************************************************************/

    enum class PatientLink {
        CaseFile,
        Case,
        Ideolink,
        None
    }
}
