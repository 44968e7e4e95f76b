/*
 * Maps a form content record to and from a key/value map tagged with the FormContent table name,
 * on top of the plain fields it inherits. The KEYS constants give the entry names, so fromMap and
 * getMap agree on keys, except that getMap writes id and the table tag under CoreDatabaseConstants
 * keys. The class also takes on the CoreStorageProtocol methods for a Couchbase Database.
 */
package fr.jaltetra.ideocm.tlmForm.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.tlmForm.database.TLMFormModels

class FormContentObject_Couchbase(
    id: String? = null,
    formName: String? = null,
    modelId: String? = null,
    workflowId: String? = null,
    htmlData: String? = null
) : FormContentObject(id, formName, modelId, workflowId, htmlData),
    CoreStorageProtocol {

    /**
     * Each constant's name is used as a map key through toString, so renaming one changes the key
     * that is read or written.
     */
    enum class KEYS {
        id,
        formName,
        modelId,
        workflowId,
        htmlData
    }

    override fun fromDatabase(database: Database, identifier: String): Boolean {
        TODO("not implemented")
    }

    override fun isStoredInDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun removeFromDatabase(database: Database): Boolean {
        TODO("not implemented")
    }

    override fun toDatabase(database: Database): String {
        TODO("not implemented")
    }

    override fun toDocument(database: Database): MutableDocument {
        TODO("not implemented")
    }

    /**
     * Overwrites every field in place from the matching KEYS entry, each turned into text and
     * passed through CoreDatabaseManager.getStringValue, then returns this so a fresh instance can
     * be filled in one expression.
     */
    fun fromMap(map: Map<String, Any>): FormContentObject_Couchbase {
        id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        formName = CoreDatabaseManager.getStringValue(map[KEYS.formName.toString()].toString())
        modelId = CoreDatabaseManager.getStringValue(map[KEYS.modelId.toString()].toString())
        workflowId = CoreDatabaseManager.getStringValue(map[KEYS.workflowId.toString()].toString())
        htmlData = CoreDatabaseManager.getStringValue(map[KEYS.htmlData.toString()].toString())

        return this
    }

    fun getMap(): Map<String, Any?> {
        val map = HashMap<String, Any?>()

        // Tags the map with the FormContent table name; FormModelObject_Couchbase writes FormModel
        // under this same key.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = TLMFormModels.Companion.TABLE_NAMES.FormContent.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.formName.toString()] = formName
        map[KEYS.modelId.toString()] = modelId
        map[KEYS.workflowId.toString()] = workflowId
        map[KEYS.htmlData.toString()] = htmlData

        return map
    }

}
