/*
 * Reads wound photo records from the Couchbase-backed database and turns each row map into a
 * WoundPhotoObject_Couchbase. Each method builds a query on the WoundPhoto table through
 * CoreDatabaseQueries, runs it into a list of maps, and converts each map with fromMap. Two of the
 * queries filter on ConfigManager.serverParameters.profilApplicatif, so that value must be set
 * before they are called.
 */
package fr.jaltetra.ideocm.wound.managers

import com.couchbase.lite.Query
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.wound.database.WoundModels.Companion.TABLE_NAMES
import fr.jaltetra.ideocm.wound.database.objects.WoundPhotoObject_Couchbase

@Suppress("UNCHECKED_CAST")
class WoundDbReaderManager {
    companion object {
        @JvmStatic
        fun getAllWoundPhotoByIdProfil(): List<WoundPhotoObject_Couchbase> {
            val list = mutableListOf<WoundPhotoObject_Couchbase>()

            // If the query cannot be built, or no map list comes back, the ?. chain skips the loop
            // and an empty list is returned.
            CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(TABLE_NAMES.WoundPhoto.name,
                WoundPhotoObject_Couchbase.KEYS.idProfile.name, ConfigManager.serverParameters.profilApplicatif)
                ?.let { queryWounds ->
                    CoreDatabaseQueries.getMapListFromQuery(queryWounds)?.forEach { photoMap ->
                        list.add(WoundPhotoObject_Couchbase().fromMap(photoMap))
                    }
                }

            return list
        }

        @JvmStatic
        fun getAllWoundPhotoByPatientCode(patientCode: String): List<WoundPhotoObject_Couchbase> {
            val list = mutableListOf<WoundPhotoObject_Couchbase>()

            // Passes two field filters, the current profile and the given patient code, each as a
            // one-element list of accepted values.
            CoreDatabaseQueries.getQueryForSpecificTableByExpressionArrayValue2(TABLE_NAMES.WoundPhoto.name,
                WoundPhotoObject_Couchbase.KEYS.idProfile.name,
                listOf(ConfigManager.serverParameters.profilApplicatif),
                WoundPhotoObject_Couchbase.KEYS.patientCode.name,
                listOf(patientCode))?.let { query ->

                CoreDatabaseQueries.getMapListFromQuery(query)?.forEach { photoMap ->
                    list.add(WoundPhotoObject_Couchbase().fromMap(photoMap))
                }
            }

            return list
        }

        @JvmStatic
        @Suppress("unused")
        fun getWoundPhotoById(woundPhotoId: String): WoundPhotoObject_Couchbase? {
            var woundPhoto: WoundPhotoObject_Couchbase? = null
            // No profile filter here; only the id field is matched.
            CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(TABLE_NAMES.WoundPhoto.name,
                WoundPhotoObject_Couchbase.KEYS.id.name, woundPhotoId)
                ?.let { queryWounds ->
                    CoreDatabaseQueries.getMapListFromQuery(queryWounds)?.forEach { photoMap ->
                        woundPhoto = WoundPhotoObject_Couchbase().fromMap(photoMap)
                    }
                }
            return woundPhoto
        }
    }
}
