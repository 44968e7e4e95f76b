/*
 * Maps a form model record to and from a key/value map tagged with the FormModel table name,
 * building on the plain fields of FormModelObject. fromMap reads each field under its KEYS name.
 * getMap writes id and the table tag under CoreDatabaseConstants keys and the rest under KEYS
 * names, so the two line up on id only if those keys match. The class also takes on the
 * CoreStorageProtocol methods for a Couchbase Database.
 */
package fr.jaltetra.ideocm.tlmForm.database.objects

import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument

import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol
import fr.jaltetra.ideocm.tlmForm.database.TLMFormModels

class FormModelObject_Couchbase(
    id: String? = null,
    idProfile: String? = null,
    label: String? = null,
    modelKey: String? = null,
    workflowKey: String? = null,
    data: String? = null,
    formLabel: String? = null
) : FormModelObject(id, idProfile, label, modelKey, workflowKey, data, formLabel),
    CoreStorageProtocol {

    /**
     * Constant names double as map keys via toString, so each must keep the exact spelling of its
     * field.
     */
    enum class KEYS {
        id,
        idProfile,
        label,
        modelKey,
        workflowKey,
        data,
        formLabel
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
     * Replaces all seven fields in place, turning each entry into text and passing it through
     * CoreDatabaseManager.getStringValue, then returns this for chaining.
     */
    fun fromMap(map: Map<String, Any>): FormModelObject_Couchbase {

        id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        idProfile = CoreDatabaseManager.getStringValue(map[KEYS.idProfile.toString()].toString())
        label = CoreDatabaseManager.getStringValue(map[KEYS.label.toString()].toString())
        modelKey = CoreDatabaseManager.getStringValue(map[KEYS.modelKey.toString()].toString())
        workflowKey = CoreDatabaseManager.getStringValue(map[KEYS.workflowKey.toString()].toString())
        data = CoreDatabaseManager.getStringValue(map[KEYS.data.toString()].toString())
        formLabel = CoreDatabaseManager.getStringValue(map[KEYS.formLabel.toString()].toString())

        return this
    }

    fun getMap(): Map<String, Any?> {

        // Values may be null, so unset fields still appear as entries with null values.
        val map = HashMap<String, Any?>()

        // The tag value is the enum name FormModel, taken from TLMFormModels.
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = TLMFormModels.Companion.TABLE_NAMES.FormModel.name
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        map[KEYS.idProfile.toString()] = idProfile
        map[KEYS.label.toString()] = label
        map[KEYS.modelKey.toString()] = modelKey
        map[KEYS.workflowKey.toString()] = workflowKey
        map[KEYS.data.toString()] = data
        map[KEYS.formLabel.toString()] = formLabel

        return map
    }

}
