/*
 * Lists the worklist table names as an enum nested in the companion object.
 */
package fr.jaltetra.ideocm.worklist.database

class WorkListDatabaseModels {

    companion object {
        enum class TABLE_NAMES {
            Patient, Case, PatientKey, Pathology, CaseType
        }
    }
}
