/*
 * Loads one nomenclature document from the shared database, keyed as table name then "@" then id,
 * for example "Nomenclature@42", and maps it to a Nomenclature_Couchbase.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.database.managers

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.urbanisation.ods.database.objects.Nomenclature_Couchbase
import fr.jaltetra.ideocm.core.urbanisation.ods.database.objects.OdsDatabaseModel

class OdsDbReader {
    companion object {
        fun getNomenclatureById(id: String): Nomenclature_Couchbase? {
            // Yields null when the database is null or getDocument returns null.
            return CoreDatabaseManager.database?.getDocument(
                "${OdsDatabaseModel.TABLE_NAMES.Nomenclature.name}@$id")?.let {
                Nomenclature_Couchbase().fromMap(it.toMap()) }
        }
    }
}
