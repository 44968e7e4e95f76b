package fr.jaltetra.ideocm.core.database.objects

/** The object that manages the profile photo */
open class ProfilePhotoObject
{
    var id: String? = null
    var image: ByteArray? = null

    // Leaves both id and image null.
    constructor()
    {
        id = null
    }

    constructor(
        id: String?, image: ByteArray?
    )
    {
        this.id = id
        this.image = image
    }

}
