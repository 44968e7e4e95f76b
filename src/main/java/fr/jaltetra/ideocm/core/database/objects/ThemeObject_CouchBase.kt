/*
 * Adds Couchbase map conversion and lazy image decoding to ThemeObject. getMap writes every field
 * under its KEYS name with the image as Base64 text, and fromMap reads those keys back into the
 * receiver and returns it.
 */
package fr.jaltetra.ideocm.core.database.objects

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels

/** Couchbase storage form of a theme */
class ThemeObject_CouchBase: ThemeObject
{
    // Entry names are the stored map keys, so renaming one changes the data format.
    enum class KEYS
    {
        id,
        label,
        description,
        logoCode,
        image,
        subThemeIdList,
        linkId,
        isMainTheme
    }

    // Filled only by getImageBitmap and never cleared, so later changes to image do not refresh
    // it.
    private var imageBitmap: Bitmap? = null

    constructor(): super()

    constructor(
        id: String?, linkId: String?, label: String?, description: String?,
        logoCode: String?, image: ByteArray?, subThemeIdList: List<String>?,
        isMainTheme: Boolean?
    ): super(id, linkId, label, description, logoCode, image, subThemeIdList, isMainTheme)


    /** Decodes the image once and caches the bitmap */
    fun getImageBitmap(): Bitmap?
    {
        if (imageBitmap != null) { return imageBitmap }
        image?.let {
            // decodeByteArray returns null for undecodable bytes; the cache then stays empty and
            // decoding is retried on the next call.
            imageBitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
            return imageBitmap
        }
        return null
    }

    fun getMap(): Map<String, Any?>
    {
        var map = HashMap<String, Any?>()
        map[CoreDatabaseConstants.Companion.KEYS.tableName.toString()] = CoreDatabaseModels.TABLE_NAMES.Theme.name
        map[KEYS.id.toString()] = id
        map[KEYS.label.toString()] = label
        map[KEYS.description.toString()] = description
        map[KEYS.logoCode.toString()] = logoCode
        // A null image is stored as an explicit null entry, so the key is always present.
        if (image != null)
            map[KEYS.image.toString()] = Base64.encodeToString(image, Base64.DEFAULT)
        else
            map[KEYS.image.toString()] = null
        map[KEYS.subThemeIdList.toString()] = subThemeIdList
        map[KEYS.linkId.toString()] = linkId
        map[KEYS.isMainTheme.toString()] = isMainTheme
        return map
    }

    fun fromMap(
        map: Map<String, Any?>
    ): ThemeObject_CouchBase
    {
        // Unlike the other text fields, id and linkId fall back to an empty string when no value
        // is read.
        this.id = CoreDatabaseManager.getStringValue(value = "${map[KEYS.id.toString()]}") ?: ""
        this.linkId = CoreDatabaseManager.getStringValue(value = "${map[KEYS.linkId.toString()]}") ?: ""
        this.label = CoreDatabaseManager.getStringValue(value = "${map[KEYS.label.toString()]}")
        this.description = CoreDatabaseManager.getStringValue(value = "${map[KEYS.description.toString()]}")
        this.logoCode = CoreDatabaseManager.getStringValue(value = "${map[KEYS.logoCode.toString()]}")
        this.image = CoreDatabaseManager.getByteArrayValue(value = "${map[KEYS.image.toString()]}")
        // Unchecked cast to a nullable list: a missing or null entry gives an empty list, and the
        // element types are not checked.
        this.subThemeIdList = map[KEYS.subThemeIdList.toString()] as List<String>? ?: emptyList()
        // The flag is read from its string form, so a stored true or false arrives as the text
        // true or false before conversion.
        this.isMainTheme = CoreDatabaseManager.getBooleanValue(value = "${map[KEYS.isMainTheme.toString()]}")
        return this
    }
}
