/*
 * Names the tables whose enum names prefix document keys and tag stored maps.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.database.objects

class OdsDatabaseModel {
    enum class TABLE_NAMES {
        Nomenclature,
    }
}
