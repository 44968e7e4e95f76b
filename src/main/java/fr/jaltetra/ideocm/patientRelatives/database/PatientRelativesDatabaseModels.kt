/*
 * Holds the table name that relative-contact records are tagged with.
 */
package fr.jaltetra.ideocm.patientRelatives.database

class PatientRelativesDatabaseModels {
    companion object {
        enum class TABLE_NAMES {
            RelativeContact,
        }
    }
}
