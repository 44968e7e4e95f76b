/*
 * Base holder for an element's nullable id, which defaults to empty, and its type.
 */
package fr.jaltetra.ideocm.missions.database.objects

open class ElementObject {
    var id: String? = ""
    var type: String? = null

    constructor(id: String?, type: String?) {
        this.id = id
        this.type = type
    }

    constructor()
}
