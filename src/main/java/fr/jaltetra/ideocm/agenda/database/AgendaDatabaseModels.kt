/*
 * Lists agenda table names; APPOINTMENT tags appointment records and prefixes their document ids.
 */
package fr.jaltetra.ideocm.agenda.database

class AgendaDatabaseModels {
    enum class TABLE_NAMES{
        APPOINTMENT;
    }
}
