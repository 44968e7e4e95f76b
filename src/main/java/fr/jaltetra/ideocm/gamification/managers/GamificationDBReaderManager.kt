/*
 * Reads gamification documents back from the Couchbase database and turns each map into a fresh
 * CouchBase object via fromMap. The list readers run a core query for a table name and convert
 * every resulting map. The by-id readers fetch one document whose ID joins the table name and the
 * given id with "@". No method writes or caches, so each call reads the database again.
 */
package fr.jaltetra.ideocm.gamification.managers

import com.couchbase.lite.Ordering

import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseQueries
import fr.jaltetra.ideocm.gamification.database.GamificationDatabaseModels
import fr.jaltetra.ideocm.gamification.database.GratificationGroupObject_CouchBase
import fr.jaltetra.ideocm.gamification.database.GratificationObject_CouchBase

class GamificationDBReaderManager {
    companion object {
        fun getAllGratificationGroup() : MutableList<GratificationGroupObject_CouchBase> {
            val list = mutableListOf<GratificationGroupObject_CouchBase>()
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(
                GamificationDatabaseModels.Companion.TABLE_NAMES.GratificationGroup.name)
            // If no query could be built, the result is an empty list, not null.
            query?.let {
                val mapList = CoreDatabaseQueries.getMapListFromQuery(query)

                mapList.forEach {
                    // A new object is made per map, because fromMap fills and returns the instance
                    // it is called on.
                    list.add(GratificationGroupObject_CouchBase().fromMap(it))
                }
            }
            return list
        }

        fun getAllGratifications() : MutableList<GratificationObject_CouchBase> {
            val list = mutableListOf<GratificationObject_CouchBase>()
            val query = CoreDatabaseQueries.getAllObjectFromTableByName(
                GamificationDatabaseModels.Companion.TABLE_NAMES.Gratification.name)
            query?.let {
                val mapList = CoreDatabaseQueries.getMapListFromQuery(query)

                mapList.forEach {
                    list.add(GratificationObject_CouchBase().fromMap(it))
                }
            }
            return list
        }

        fun getGratificationById (id: String) : GratificationObject_CouchBase? {
            // For id "7" this asks for "Gratification@7"; a null database and an absent document
            // both yield null.
            val dbDocument = CoreDatabaseManager.database?.getDocument(GamificationDatabaseModels.Companion.TABLE_NAMES.Gratification.toString() + "@" + id)
            if (dbDocument != null) {
                return GratificationObject_CouchBase().fromMap(dbDocument.toMap())
            }
            return null
        }

        fun getGratificationGroupById (id: String) : GratificationGroupObject_CouchBase? {
            // Uses the same scheme with the GratificationGroup table name, e.g.
            // "GratificationGroup@7".
            val dbDocument = CoreDatabaseManager.database?.getDocument(GamificationDatabaseModels.Companion.TABLE_NAMES.GratificationGroup.toString() + "@" + id)
            if (dbDocument != null) {
                return GratificationGroupObject_CouchBase().fromMap(dbDocument.toMap())
            }
            return null
        }

        fun getWinGratification() : MutableList<GratificationObject_CouchBase>? {
            val list = mutableListOf<GratificationObject_CouchBase>()
            // Newest obtaining date comes first; dateObtaining is stored as text by getMap, so the
            // order is that of the strings.
            val orderingDateObtaining = Ordering.property(GratificationObject_CouchBase.KEYS.dateObtaining.name).descending()
            val query = CoreDatabaseQueries.getQueryForSpecificTableByExpressionValue(
                GamificationDatabaseModels.Companion.TABLE_NAMES.Gratification.name, GratificationObject_CouchBase.KEYS.isWined.name, true, orderingDateObtaining, null)
            // Unlike the other list readers, a missing query gives null here, so callers must
            // handle both null and empty.
            return if (query == null) {
                null
            } else {
                val mapList = CoreDatabaseQueries.getMapListFromQuery(query)

                mapList.forEach {
                    list.add(GratificationObject_CouchBase().fromMap(it))
                }

                list
            }
        }
    }
}
