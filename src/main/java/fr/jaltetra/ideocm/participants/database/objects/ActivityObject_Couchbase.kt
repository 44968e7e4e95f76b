/*
 * Converts activity entries to and from flat string-keyed maps for a Couchbase Lite store. getMap
 * tags the map with the Activity table name under the shared CoreDatabaseConstants keys and writes
 * the remaining fields under this class's own KEYS. fromMap reads those names back into this
 * instance and returns it, so a blank instance can be built and filled in one expression.
 */
package fr.jaltetra.ideocm.participants.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.participants.database.ParticipantsDatabaseModels
import java.time.OffsetDateTime

class ActivityObject_Couchbase : ActivityObject, CoreStorageProtocol {




    constructor() : super()

    constructor(id: String?,
                date: OffsetDateTime?,
                participantId: String?,
                label: String?,
                description: String?) : super(id, date, participantId, label, description)


    //region Set object to store in database
    fun getMap(): Map<String, Any?> {
        val activityMap: MutableMap<String, Any?> = HashMap()
        activityMap[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = ParticipantsDatabaseModels.Companion.TABLE_NAMES.Activity.name
        activityMap[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id
        // The date is stored as text; a null date becomes the text "null" rather than an absent
        // entry.
        activityMap[KEYS.date.toString()] = this.date.toString()
        activityMap[KEYS.participantId.toString()] = this.participantId
        activityMap[KEYS.label.toString()] = this.label
        activityMap[KEYS.descriptionContent.toString()] = this.descriptionContent
        return activityMap
    }
    //endregion

    //region Get object from database
    fun fromMap(map: Map<String, Any?>): ActivityObject_Couchbase {
        // Every entry, even a missing key or null value, is turned into text with toString before
        // reaching the CoreDatabaseManager helper, so an absent entry arrives as "null".
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        // Reads back the text form that getMap wrote for the date.
        this.date = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.date.toString()].toString())
        this.participantId = CoreDatabaseManager.getStringValue(map[KEYS.participantId.toString()].toString())
        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        this.descriptionContent = CoreDatabaseManager.getStringValue(map[KEYS.descriptionContent.toString()].toString())
        return this
    }
    //endregion

    //region CoreStorageProtocol
    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }
    //endregion

    //region Constants
    enum class KEYS {
        id,
        date,
        participantId,
        label,
        descriptionContent
    }
    //endregion

}
