/*
 * Converts an appointment to and from the flat key-value map that the shared database layer
 * stores. fromMap fills this instance in place and returns it, so callers chain it on a fresh
 * object. getMap builds a new map that also carries the APPOINTMENT table name. Keys are the KEYS
 * enum names, except the id, which uses the core constants key in both directions.
 */
package fr.jaltetra.ideocm.agenda.database

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import java.time.OffsetDateTime

class Appointment_Couchbase(
    id: String? = null,
    title: String? = null,
    description: String? = null,
    date: OffsetDateTime? = null,
    hasReminder: Boolean = false,
    state: String? = null,
) : Appointment(id, title, description, date, hasReminder, state), CoreStorageProtocol {
    /**
     * Entry names are the literal map keys, so renaming one changes the stored field name and
     * stops older records from being read.
     */
    enum class KEYS{
        id,
        title,
        description,
        date,
        hasReminder,
        state;
    }

    fun fromMap(map: Map<String, Any?>) : Appointment_Couchbase {
        // Each value is turned into text first, so a missing key reaches the helper as the string
        // "null"; hasReminder falls back to false when the Boolean helper yields null.
        id = CoreDatabaseManager.getStringValue("${map["${CoreDatabaseConstants.Companion.KEYS.id}"]}")
        title = CoreDatabaseManager.getStringValue("${map["${KEYS.title}"]}")
        description = CoreDatabaseManager.getStringValue("${map["${KEYS.description}"]}")
        date = CoreDatabaseManager.getOffsetDateTimeFromString("${map["${KEYS.date}"]}")
        hasReminder = CoreDatabaseManager.getBooleanValue("${map["${KEYS.hasReminder}"]}") ?: false
        state = CoreDatabaseManager.getStringValue("${map["${KEYS.state}"]}")

        return this
    }

    fun getMap() : MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()

        map["${CoreDatabaseConstants.Companion.KEYS.tableName}"] = AgendaDatabaseModels.TABLE_NAMES.APPOINTMENT.name

        map["${CoreDatabaseConstants.Companion.KEYS.id}"] = id
        map["${KEYS.title}"] = title
        map["${KEYS.description}"] = description
        // The date is stored as the OffsetDateTime's toString text, which fromMap parses back with
        // getOffsetDateTimeFromString; a null date becomes the text "null".
        map["${KEYS.date}"] = "$date"
        map["${KEYS.hasReminder}"] = hasReminder
        map["${KEYS.state}"] = state

        return map
    }

    /** STORAGE */
    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("Not yet implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("Not yet implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("Not yet implemented")
    }
}
