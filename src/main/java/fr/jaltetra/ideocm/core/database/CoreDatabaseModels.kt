/*
 * Lists the table names as enum constants, one per kind of stored record, inside an otherwise
 * empty holder class.
 */
package fr.jaltetra.ideocm.core.database

class CoreDatabaseModels {

    enum class TABLE_NAMES {
        Professional,
        Patient,
        PatientKey,
        ProfilePhoto,
        Theme,
        Case,
        Label,
        Organization,
        CaseType,
        CaseFileCoordination,
        Contact,
        Group,
        Gender,
        TLMRecordCreationConfigurationFields,
        JuridicalEntity
    }
}
