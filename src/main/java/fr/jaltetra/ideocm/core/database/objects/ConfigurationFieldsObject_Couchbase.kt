/*
 * Stores a ConfigurationProxy as JSON text inside a map tagged with the
 * TLMRecordCreationConfigurationFields table name, and rebuilds the object from such a map with
 * Gson.
 */
package fr.jaltetra.ideocm.core.database.objects

import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ConfigurationProxy
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ConfigurationFieldsObject_Couchbase(
        var id : String? = null,
        var configurationFields: ConfigurationProxy? = null) {

    enum class KEYS
    {
        id,
        configurationFields
    }
    fun fromMap(map: Map<String, Any>) : ConfigurationFieldsObject_Couchbase
    {
        this.id = CoreDatabaseManager.getStringValue(map[KEYS.id.toString()].toString())
        val configurationFieldsAsString = CoreDatabaseManager.getStringValue(map[KEYS.configurationFields.toString()].toString())
        // The anonymous TypeToken subclass captures the target type for Gson; a null
        // configurationFields written by getMap becomes the JSON text null, which parses back to
        // null here.
        val configurationFieldsType = object : TypeToken<ConfigurationProxy>() {}.type
        this.configurationFields = Gson().fromJson<ConfigurationProxy>(configurationFieldsAsString, configurationFieldsType)
        return this
    }
    fun getMap() : Map<String, Any?>{
        val map = HashMap<String, Any?>()

        map.let {
            it[CoreDatabaseConstants.Companion.KEYS.tableName.toString()]     = CoreDatabaseModels.TABLE_NAMES.TLMRecordCreationConfigurationFields.name
            it[CoreDatabaseConstants.Companion.KEYS.id.toString()]            = this.id
            val gson = Gson()
            // newBuilder().create() gives a Gson with the same settings as the default one above,
            // so the output matches a plain gson.toJson call.
            val serializedConfigurationfields = gson.newBuilder().create().toJson(this.configurationFields)
            it[KEYS.configurationFields.toString()] = serializedConfigurationfields
        }
        return  map
    }
}
