package fr.jaltetra.ideocm.core.database.objects

import android.util.Base64
import com.couchbase.lite.Database
import com.couchbase.lite.MutableDocument
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreStorageProtocol

/** Couchbase storage form of a profile photo */
class ProfilePhotoObject_Couchbase: ProfilePhotoObject, CoreStorageProtocol
{
    /** Default constructor */
    constructor(): super()

    /** Constructor */
    constructor(
        id: String?, photo: ByteArray?
    ): super(id, photo)

    /** Get the map value */
    fun getMap(): Map<String, Any?>
    {
        var map = HashMap<String, Any?>()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = CoreDatabaseModels.TABLE_NAMES.ProfilePhoto.name
        // id goes under the shared id key, which fromMap reads back.
        map[CoreDatabaseConstants.Companion.KEYS.id.toString()] = id
        // A null image is still written as an explicit null entry, so the image key is always
        // present.
        if (image != null)
            // Base64.DEFAULT pads the output and wraps it with line breaks every 76 characters;
            // the reader must accept both.
            map[KEYS.image.toString()] = Base64.encodeToString(image, Base64.DEFAULT)
        else
            map[KEYS.image.toString()] = null
        return map
    }

    /** Transform back to database object */
    fun fromMap(
        map: Map<String, Any?>
    ): ProfilePhotoObject_Couchbase
    {
        this.id = CoreDatabaseManager.getStringValue(
            value = "${map[CoreDatabaseConstants.Companion.KEYS.id.toString()]}"
        )
        // A missing image arrives here as the text "null" through interpolation, so the result
        // depends on how getByteArrayValue treats that text.
        this.image = CoreDatabaseManager.getByteArrayValue(
            value = "${map[KEYS.image.toString()]}"
        )
        // This mutates and returns the receiver.
        return this
    }

    /** Creating a document is not implemented */
    override fun toDocument(database: Database): MutableDocument
    {
        TODO("not implemented")
    }

    /** Saving into the database is not implemented */
    override fun toDatabase(database: Database): String
    {
        TODO("not implemented")
    }

    /** Removing from the database is not implemented */
    override fun removeFromDatabase(database: Database): Boolean
    {
        TODO("not implemented")
    }

    /** Unique ID check is not implemented */
    override fun isStoredInDatabase(database: Database): Boolean
    {
        TODO("not implemented")
    }

    /** Reading from the database is not implemented */
    override fun fromDatabase(database: Database, identifier: String): Boolean
    {
        TODO("not implemented")
    }

    companion object
    {
        /** List of internal constant keys */
        enum class KEYS
        {
            id,
            image
        }
    }
}
