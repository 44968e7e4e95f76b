/*
 * Holds one PPCS action record and converts it to and from a string-keyed map. getMap writes each
 * field under its KEYS name, plus the table tag and id under the shared core keys. fromMap reads
 * those same keys back, turning each value into text and passing it through the
 * CoreDatabaseManager converters. The companion's tableName and KEYS are the vocabulary both
 * directions depend on.
 */
package fr.jaltetra.ideocm.ppcsActions.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.ppcsActions.database.PPCSActionsDatabaseModels
import java.time.OffsetDateTime

data class PPCSActionObject_Couchbase(
    var id: Long? = null,
    var planId: Long? = null,
    var uidElement: String? = null,
    var parentId: Long? = null,
    var label: String? = null,
    var dueDate: OffsetDateTime? = null,
    var modificationDate: OffsetDateTime? = null,
    var state: String? = null,
    var comment: String? = null,
    var blockingPoint: Boolean? = null,
    var hasDocument: Boolean? = null,
    var intervenantsId: List<String>? = null,
    var actionIdAndPPCSId: String? = null,

    ): CoreStorageProtocol {
    companion object {
        /**
         * Resolves to the enum constant's name "PPCSActionObject", which getMap stores under the
         * core tableName key.
         */
        val tableName: String
            get() = PPCSActionsDatabaseModels.Companion.TABLE_NAMES.PPCSActionObject.name

        /**
         * Each constant's name is used verbatim as a map key, so renaming one changes what getMap
         * writes and fromMap looks up; id is read and written under the core id key instead.
         */
        enum class KEYS {
            id,
            planId,
            uidElement,
            parentId,
            label,
            dueDate,
            modificationDate,
            state,
            comment,
            blockingPoint,
            hasDocument,
            intervenantsId,
            actionIdAndPPCSId
        }
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Overwrites every property of this instance and returns the same instance. Each value is
     * passed through toString() first, so a missing or null entry reaches the converter as the
     * text "null", and a Long 5 as "5".
     */
    public fun fromMap(map: Map<String, Any?>): PPCSActionObject_Couchbase {

        this.id =
            CoreDatabaseManager.getLongValue(
                map.get(CoreDatabaseConstants.Companion.KEYS.id.toString()).toString()
            )

        this.planId = CoreDatabaseManager.getLongValue(map[KEYS.planId.toString()].toString())
        this.uidElement =
            CoreDatabaseManager.getStringValue(map[KEYS.uidElement.toString()].toString())
        this.parentId = CoreDatabaseManager.getLongValue(map[KEYS.parentId.toString()].toString())
        this.label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())

        // Dates round-trip as text: getMap stores OffsetDateTime.toString() output, which is
        // parsed back here.
        this.dueDate =
            CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.dueDate.toString()].toString())

        this.modificationDate = CoreDatabaseManager.getOffsetDateTimeFromString(
            map[KEYS.modificationDate.toString()].toString()
        )


        this.state = CoreDatabaseManager.getStringValue(map[KEYS.state.toString()].toString())
        this.comment = CoreDatabaseManager.getStringValue(map[KEYS.comment.toString()].toString())
        this.blockingPoint =
            CoreDatabaseManager.getBooleanValue(map[KEYS.blockingPoint.toString()].toString())
        this.hasDocument =
            CoreDatabaseManager.getBooleanValue(map[KEYS.hasDocument.toString()].toString())

        // Taken without conversion: a null or missing entry gives null, a non-list value throws
        // ClassCastException, and the element type is not checked by this cast.
        this.intervenantsId = map[KEYS.intervenantsId.toString()] as List<String>?
        this.actionIdAndPPCSId =
            CoreDatabaseManager.getStringValue(map[KEYS.actionIdAndPPCSId.toString()].toString())


        return this
    }

    override fun toDatabase(database: Database): String {
        TODO("Not yet implemented")
    }

    /**
     * Builds a new HashMap on each call, so changing the result does not touch this object.
     */
    fun getMap(): MutableMap<String, Any?> {
        var map: MutableMap<String, Any?> = HashMap<String, Any?>()

        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] =
            PPCSActionObject_Couchbase.tableName
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = this.id

        map[KEYS.planId.toString()] = this.planId
        map[KEYS.uidElement.toString()] = this.uidElement
        map[KEYS.parentId.toString()] = this.parentId
        map[KEYS.label.toString()] = this.label
        // A null date is stored as the string "null", not as null, unlike the other fields.
        map[KEYS.dueDate.toString()] = this.dueDate.toString()
        map[KEYS.modificationDate.toString()] = this.modificationDate.toString()
        map[KEYS.state.toString()] = this.state
        map[KEYS.comment.toString()] = this.comment
        // Booleans, Longs and the list are stored as raw values; fromMap turns them into text and
        // converts them back.
        map[KEYS.blockingPoint.toString()] = this.blockingPoint
        map[KEYS.hasDocument.toString()] = this.hasDocument
        map[KEYS.intervenantsId.toString()] = this.intervenantsId
        map[KEYS.actionIdAndPPCSId.toString()] = this.actionIdAndPPCSId


        return map
    }


    override fun toDocument(database: Database): MutableDocument {
        TODO("Not yet implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("Not yet implemented")
    }
}
