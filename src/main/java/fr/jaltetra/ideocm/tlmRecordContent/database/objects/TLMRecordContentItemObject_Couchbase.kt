/*
 * Holds one record content item and converts it to and from the map form kept in the
 * Couchbase-backed core database. fromMap fills the fields from a stored map, and getMap builds
 * the map that saveToDb passes to CoreDatabaseManager, using the KEYS entry names as map keys.
 * getFileContent and isContentFileInDB look for the item's file on disk, first at contentPath and
 * then in the record's file folder.
 */
package fr.jaltetra.ideocm.tlmRecordContent.database.objects

import android.content.Context

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.utils.LetUtil
import fr.jaltetra.ideocm.tlmRecordContent.database.TLMRecordContentModels
import fr.jaltetra.ideocm.tlm_core.tlm_file.TlmFileManager

import java.io.File
import java.io.Serializable
import java.time.OffsetDateTime

class TLMRecordContentItemObject_Couchbase(
        var id : String? = null,
        var idProfile : String? = null,
        var identifier: String? = null,
        var recordId: String? = null,
        var label: String? = null,
        var autoOpen: Boolean? = null,
        var addingDate: OffsetDateTime? = null,
        var workflowKey : String? = null,
        var parentId : String? = null,
        var treeId : Int? = null,
        var type: String? = null,
        var mimeType: String? = null,
        var iconClose: String? = null,
        var iconOpen: String? = null,
        var children: List<String>? = null,
        var contentPath: String? = null,
        var userRenamingAllowed: Boolean? = null

    ) : Serializable {


    /**
     * The entry names become the stored map keys through the default enum toString, so renaming an
     * entry changes the key that is read and written. getMap writes id under
     * CoreDatabaseConstants' id key, while fromMap reads it under this enum's id.
     */
    enum class KEYS {
        id,
        idProfile,
        identifier,
        recordId,
        label,
        autoOpen,
        addingDate,
        workflowKey,
        parentId,
        treeId,
        type,
        mimeType,
        iconClose,
        iconOpen,
        children,
        contentPath,
        userRenamingAllowed,
    }

    /**
     * Overwrites every field in place and returns this, so it can be chained after the no-argument
     * constructor. Every value except children goes through toString first, so a missing key or a
     * null value reaches the helper as the text "null". children is passed as the raw value.
     */
    fun fromMap(map: Map<String, Any?>): TLMRecordContentItemObject_Couchbase {

        this.id            = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        this.idProfile     = CoreDatabaseManager.getStringValue(map[KEYS.idProfile.toString()].toString())
        this.identifier    = CoreDatabaseManager.getStringValue(map[KEYS.identifier.toString()].toString())
        this.recordId      = CoreDatabaseManager.getStringValue(map[KEYS.recordId.toString()].toString())
        this.label         = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        this.autoOpen      = CoreDatabaseManager.getBooleanValue(map[KEYS.autoOpen.toString()].toString())
        this.addingDate    = CoreDatabaseManager.getOffsetDateTimeFromString(map[KEYS.addingDate.toString()].toString())
        this.workflowKey   = CoreDatabaseManager.getStringValue(map[KEYS.workflowKey.toString()].toString())
        this.parentId      = CoreDatabaseManager.getStringValue(map[KEYS.parentId.toString()].toString())
        this.treeId        = CoreDatabaseManager.getIntValue(map[KEYS.treeId.toString()].toString())
        this.type          = CoreDatabaseManager.getStringValue(map[KEYS.type.toString()].toString())
        this.mimeType      = CoreDatabaseManager.getStringValue(map[KEYS.mimeType.toString()].toString())
        this.iconClose     = CoreDatabaseManager.getStringValue(map[KEYS.iconClose.toString()].toString())
        this.iconOpen      = CoreDatabaseManager.getStringValue(map[KEYS.iconOpen.toString()].toString())
        this.children      = CoreDatabaseManager.getStringList(map[KEYS.children.toString()])
        this.contentPath   = CoreDatabaseManager.getStringValue(map[KEYS.contentPath.toString()].toString())
        this.userRenamingAllowed   = CoreDatabaseManager.getBooleanValue(map[KEYS.userRenamingAllowed.toString()].toString())


        return this
    }

    /**
     * Returns null at once when recordId is null, even if contentPath is set. Otherwise an
     * existing file at contentPath wins. If contentPath is unset or its file is absent, the method
     * tries the file named label inside the folder TlmFileManager gives for recordId and
     * identifier. For example, with contentPath pointing at a deleted file and label "scan.pdf",
     * it returns <record folder>/scan.pdf if that file exists, and null otherwise.
     */
    fun getFileContent(context: Context, recordId: String?): File? {
        if (recordId != null) {
            if (contentPath != null)
            {
                val file = File(contentPath!!)
                if (file.exists()) return file
            }
            // Fall back to the record's file folder
            LetUtil.safeLet(identifier, label)
            { identifier, label ->
                val recordTempPath = TlmFileManager.getRecordFilePath(context, recordId, identifier)
                val targetFile = File(recordTempPath, label)
                // This return leaves getFileContent itself, not only the lambda.
                if (targetFile.exists()) return targetFile
            }
        }
        return null
    }

    fun getMap(): Map<String, Any?> {
        val itemMap = hashMapOf<String, Any?>()
        // Tags the document with the RecordContentItem table name so it can be told apart from the
        // other tables' documents.
        itemMap[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = TLMRecordContentModels.Companion.TABLE_NAMES.RecordContentItem.name
        itemMap[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        itemMap[KEYS.idProfile.toString()] = idProfile
        itemMap[KEYS.identifier.toString()] = identifier
        itemMap[KEYS.recordId.toString()] = recordId
        itemMap[KEYS.label.toString()] = label
        itemMap[KEYS.autoOpen.toString()] = autoOpen
        // A null addingDate is stored as the text "null" rather than as a missing value.
        itemMap[KEYS.addingDate.toString()] = addingDate.toString()
        itemMap[KEYS.workflowKey.toString()] = workflowKey
        itemMap[KEYS.parentId.toString()] = parentId
        itemMap[KEYS.treeId.toString()] = treeId
        itemMap[KEYS.type.toString()] = type
        itemMap[KEYS.mimeType.toString()] = mimeType
        itemMap[KEYS.iconClose.toString()] = iconClose
        itemMap[KEYS.iconOpen.toString()] = iconOpen
        itemMap[KEYS.children.toString()] = children
        itemMap[KEYS.contentPath.toString()] = contentPath
        itemMap[KEYS.userRenamingAllowed.toString()] = userRenamingAllowed
        return itemMap
    }

    /**
     * Checks the file system through getFileContent only; no database lookup is made here.
     */
    fun isContentFileInDB(context: Context, recordId: String?) : Boolean {
        val file = getFileContent(context, recordId)
        return file != null
    }


    fun saveToDb()  {
        // Hands the full map from getMap, including the table name tag, to the shared
        // CoreDatabaseManager instance.
        CoreDatabaseManager.sharedInstance.createAndSaveDocument(documentMap = this.getMap())

    }
}
