/*
 * Holds a nomenclature record and converts it to and from the flat map kept in the database,
 * storing the item list as a Gson JSON string. fromMap fills this instance and returns it, so it
 * can be chained after the constructor. getMap builds the map to write back, tagged with the
 * Nomenclature table name.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.database.objects

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager

class Nomenclature_Couchbase(
    var id: String? = null,
    var itemList: List<NomenclatureProxy>? = null
) {
    enum class KEYS {
        id, itemList
    }

    fun fromMap(map: Map<String, Any>): Nomenclature_Couchbase {
        id = CoreDatabaseManager.getStringValue(map[CoreDatabaseConstants.Companion.KEYS.id.toString()].toString())
        // The stored value is parsed back into a NomenclatureProxy list, and the TypeToken carries
        // the generic element type that Gson needs.
        itemList = Gson().fromJson(
            CoreDatabaseManager.getStringValue(map[KEYS.itemList.toString()].toString()),
            object : TypeToken<List<NomenclatureProxy>>() {}.type
        )
        return this
    }

    fun getMap(): MutableMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put(CoreDatabaseConstants.Companion.KEYS.tableName.toString(), OdsDatabaseModel.TABLE_NAMES.Nomenclature.name)
            put(CoreDatabaseConstants.Companion.KEYS.id.toString(), id)
            put(KEYS.itemList.toString(), Gson().newBuilder().create().toJson(itemList))
        }
    }
}
