/*
 * Converts a gratification to and from the key/value maps stored in Couchbase. fromMap overwrites
 * every field of this instance from a map and returns this, so callers write
 * GratificationObject_CouchBase().fromMap(map). getMap produces the document to save, tagged with
 * the Gratification table name. The KEYS names are the stored field names, so fromMap and getMap
 * must use the same constant for each field.
 */
package fr.jaltetra.ideocm.gamification.database

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager

import java.io.Serializable
import java.time.OffsetDateTime
import java.util.HashMap

class GratificationObject_CouchBase(id: String = "",
                                    title: String? = null,
                                    description: String? = null,
                                    image: String? = null,
                                    order: Int? = null,
                                    percentProgress: Int? = null,
                                    dateObtaining: OffsetDateTime? = null,
                                    messageCongratulationPortlet: String? = null,
                                    messageEncouragements: String? = null,
                                    isWined: Boolean? = null
)
    : GratificationObject(id, title, description, image, order, percentProgress, dateObtaining, messageCongratulationPortlet, messageEncouragements, isWined), Serializable {

    /**
     * GamificationDBReaderManager also uses these names to filter on isWined and sort on
     * dateObtaining, so renaming one changes those queries too.
     */
    enum class KEYS {
        id, title, description, image, order, percentProgress, dateObtaining, messageCongratulationPortlet, messageEncouragements, isWined
    }

    fun fromMap(map: Map<String, Any?>): fr.jaltetra.ideocm.gamification.database.GratificationObject_CouchBase {
        // Every value goes through toString first, so a missing key is parsed as the text "null";
        // only id is forced non-null with orEmpty.
        this.id = CoreDatabaseManager.getStringValue(map.get(KEYS.id.toString()).toString()).orEmpty()
        this.title = CoreDatabaseManager.getStringValue(map.get(KEYS.title.toString()).toString())
        this.description = CoreDatabaseManager.getStringValue(map.get(KEYS.description.toString()).toString())
        this.image = CoreDatabaseManager.getStringValue(map.get(KEYS.image.toString()).toString())
        this.order = CoreDatabaseManager.getIntValue(map.get(KEYS.order.toString()).toString())
        this.percentProgress = CoreDatabaseManager.getIntValue(map.get(KEYS.percentProgress.toString()).toString())
        // The date is read back from its string form, matching getMap, which stores it with
        // toString.
        this.dateObtaining = CoreDatabaseManager.getOffsetDateTimeFromString(map.get(KEYS.dateObtaining.toString()).toString())
        this.messageCongratulationPortlet = CoreDatabaseManager.getStringValue(map.get(KEYS.messageCongratulationPortlet.toString()).toString())
        this.messageEncouragements = CoreDatabaseManager.getStringValue(map.get(KEYS.messageEncouragements.toString()).toString())
        this.isWined = CoreDatabaseManager.getBooleanValue(map.get(KEYS.isWined.toString()).toString())
        return this
    }

    fun getMap(): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()

        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = GamificationDatabaseModels.Companion.TABLE_NAMES.Gratification.name
        // id goes under the shared core id key rather than KEYS.id.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        map[KEYS.title.toString()] = this.title
        map[KEYS.description.toString()] = this.description
        map[KEYS.image.toString()] = this.image
        map[KEYS.order.toString()] = this.order
        map[KEYS.percentProgress.toString()] = this.percentProgress
        // Unlike the other fields, the date is stored as text; a null date becomes the string
        // "null" rather than a null value.
        map[KEYS.dateObtaining.toString()] = this.dateObtaining.toString()
        map[KEYS.messageCongratulationPortlet.toString()] = this.messageCongratulationPortlet
        map[KEYS.messageEncouragements.toString()] = this.messageEncouragements
        map[KEYS.isWined.toString()] = this.isWined
        return map
    }
}
