/*
 * Holds the table names; DocumentObject_Couchbase uses Document.name as its tableName.
 */
package fr.jaltetra.ideocm.edocs.database

class EdocsDatabaseModels {

    enum class TABLE_NAMES() {
        Patient,
        Case,
        PatientKey,
        Pathology,
        Document,
        History
    }

}
