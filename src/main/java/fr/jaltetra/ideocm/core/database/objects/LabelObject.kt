/*
 * A label node with a key, a value and a list of child keys. getChildrens resolves those keys
 * through CoreDatabaseReader on first use and caches the result. Each loaded child resolves its
 * own children too, so the first call loads the whole subtree below this node.
 */
package fr.jaltetra.ideocm.core.database.objects

import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader

open class LabelObject {

    var id: String? = null
    var key: String? = null
    var value: String? = null
    var children: List<String>? = null

    /**
     * Cache for getChildrens: null means not yet loaded, and a list, even an empty one, means
     * already resolved.
     */
    private var childrenObject: MutableList<LabelObject_Couchbase>? = null

    constructor() {
        id = null
        key = null
        value = null
        children = null
    }

    constructor(key: String?, value: String?, children: List<String>?) {
        // id is set equal to key.
        this.id = key
        this.key = key
        this.value = value
        this.children = children
    }

    /**
     * The cache is set before the lookup, so later calls never query again, even when children was
     * null or the reader returned nothing.
     */
    fun getChildrens(): List<LabelObject_Couchbase> {
        if (childrenObject == null){
            // not already found in database then search it
            childrenObject = mutableListOf<LabelObject_Couchbase>()
            if (children != null){
                val chi = CoreDatabaseReader.getLabelsObjectByKeyList(children!!)
                for (c in chi){
                    c.getChildrens()
                }
                childrenObject?.addAll(chi)
            }
        }
        // Return the found labels
        return childrenObject ?: emptyList<LabelObject_Couchbase>()
    }
}
