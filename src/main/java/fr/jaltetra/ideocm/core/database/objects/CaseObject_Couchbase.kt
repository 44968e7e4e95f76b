/*
 * Couchbase-facing case that converts between the inherited CaseObject properties and a
 * string-keyed map. fromMap fills this instance from a map read from storage and returns the same
 * instance for chaining. getMap builds a fresh map tagged with the Case table name.
 * getCaseTypeLabel and getPathologiesLabels turn the stored ids into display text through
 * CoreDatabaseReader lookups.
 */
package fr.jaltetra.ideocm.core.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import java.time.OffsetDateTime

class CaseObject_Couchbase : CaseObject, CoreStorageProtocol
{
    companion object
    {
        // JvmStatic lets Java code call this on the class itself; the value is the Case table's
        // enum constant name, the same one getMap writes under the table-name key.
        @JvmStatic
        fun getTableName(): String { return CoreDatabaseModels.TABLE_NAMES.Case.name }

        // Each constant's name, via toString, is the literal map key, so renaming a constant
        // changes which entry is read or written.
        enum class KEYS
        {
            id,
            federatorId,
            stateDate,
            type,
            typeId,
            stateId,
            stateLabel,
            pathologiesId,
            isInWorklist,
            patientCode
        }
    }

    /**
     * Creates a new Case object
     * @param id Case id
     * @param federatorId Federator unique identity
     * @param stateDate Date of the case state
     * @param state Case state identifier
     * @param pathologyIdList List of identified pathologies
     * @param isInWorklist Whether the case is in the worklist
     */
    constructor(id:Long?,
                federatorId:String?,
                stateDate:OffsetDateTime?,
                state:String?,
                typeId:Long?,
                pathologyIdList : List<String>?,
                isInWorklist: Boolean?,
                patientCode: String?
    ):super(id, federatorId, stateDate, state, typeId, pathologyIdList, isInWorklist, patientCode){}

    constructor():super(){}




    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    // Each entry is turned into text with toString before conversion, so a missing key reaches the
    // CoreDatabaseManager helpers as the text null rather than a Kotlin null.
    fun fromMap(map: Map<String, Any>) : CaseObject_Couchbase
    {
        this.id = CoreDatabaseManager.getLongValue(map[KEYS.id.toString()].toString())
        this.federatorId = CoreDatabaseManager.getStringValue(map[KEYS.federatorId.toString()].toString())
        this.stateDate = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.stateDate.toString()].toString())
        this.stateId = CoreDatabaseManager.getStringValue(map[KEYS.stateId.toString()].toString())
        this.typeId = CoreDatabaseManager.getLongValue(map[KEYS.typeId.toString()].toString())
        // The list is cast without conversion: an absent key gives null, and generic erasure means
        // the element type is not checked here.
        this.pathologyIdList = map [KEYS.pathologiesId.toString()] as List<String>?
        this.isInWorklist = CoreDatabaseManager.getBooleanValue(map[KEYS.isInWorklist.toString()].toString())
        this.stateLabel = CoreDatabaseManager.getStringValue(map[KEYS.stateLabel.toString()].toString())
        this.patientCode = CoreDatabaseManager.getStringValue(map[KEYS.patientCode.toString()].toString())
        return this
    }
    fun getCaseTypeLabel():String?
    {
        // A null typeId skips the lookup and yields null.
        val caseType = this.typeId?.let {
            CoreDatabaseReader.getCaseTypeById(it)
            }
        return caseType?.label
    }

    // Joins the labels of the pathologies that CoreDatabaseReader finds, and skips ids with no
    // match. For ids a and b labelled Flu and Cold, the loop builds "Flu/ Cold/ ", and removing
    // the trailing separator gives "Flu/ Cold".
    fun getPathologiesLabels() : String?
    {
        var pathologiesLabel = ""
        val pathologyList = this.pathologyIdList
        pathologyList?.let{
            for (pathologyId in it) {
                val pathology = CoreDatabaseReader.getPathologyById(pathologyId)

                pathology?.let{ pathologiesLabel = "${pathologiesLabel}${it.label}/ " }
            }
        }
        pathologiesLabel = pathologiesLabel.removeSuffix("/ ")
        // A null or empty list, or one where no id resolves, leaves the text empty and returns
        // null instead of an empty string.
        return if(pathologiesLabel == "") null else pathologiesLabel
    }

    fun getMap():Map<String,Any?>
    {
        val map = HashMap<String,Any?>()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()]     = CoreDatabaseModels.TABLE_NAMES.Case.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()]            = this.id
        map[KEYS.federatorId.toString()]                        = this.federatorId
        // stateDate is stored as OffsetDateTime.toString text, which fromMap hands to
        // getOffsetDateTimeFromString.
        map[KEYS.stateDate.toString()]                          = this.stateDate.toString()
        map[KEYS.typeId.toString()]                             = this.typeId
        map[KEYS.stateId.toString()]                            = this.stateId
        map[KEYS.pathologiesId.toString()]                      = this.pathologyIdList
        map[KEYS.isInWorklist.toString()]                       = this.isInWorklist
        map[KEYS.stateLabel.toString()]                         = this.stateLabel
        map[KEYS.patientCode.toString()]                         = this.patientCode

        return map
    }

}
