/*
 * Declares the two table names; a constant's name serves as the stored table tag.
 */
package fr.jaltetra.ideocm.dap_service.database

class DapServiceDatabaseModels {
    companion object {
        enum class TABLE_NAMES {
            Program,
            Service;
        }
    }

}
