/*
 * Plain data holder for a theme: its id, link id, label, description, logo code, image bytes,
 * main-theme flag and the ids of its sub-themes.
 */
package fr.jaltetra.ideocm.core.database.objects

/** Object that defines a theme and its sub-themes */
open class ThemeObject
{
    // Empty only after the no-argument constructor; the full constructor can set it to null.
    var id: String? = ""
    var subThemeIdList: List<String> = emptyList()
    var label: String? = null
    var description: String? = null
    var logoCode: String? = null
    var image: ByteArray? = null
    var linkId: String? = null
    var isMainTheme: Boolean? = null

    constructor()

    constructor(
        id: String?, linkId: String?, label: String?, description: String?,
        logoCode: String?, image: ByteArray?, subThemeIdList: List<String>?,
        isMainTheme: Boolean?
    )
    {
        this.id = id
        this.label = label
        this.description = description
        this.logoCode = logoCode
        this.image = image
        // A null argument keeps the empty default, so subThemeIdList is never null.
        subThemeIdList?.let { this.subThemeIdList = it }
        this.linkId = linkId
        this.isMainTheme = isMainTheme
    }

}
