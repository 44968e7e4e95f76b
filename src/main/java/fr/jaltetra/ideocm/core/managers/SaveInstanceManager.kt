/*
 * Keeps Bundles in memory per RIB interactor class, so state can be stored and found again by any
 * code holding an interactor of that class. Each entry's key joins the interactor's class name
 * with an optional uid, so all instances of one class share a bundle unless a uid tells them
 * apart. On top of this, a list of Serializable values is stored as one indexed entry per element
 * plus a size entry. putSerializableListInBundle writes such a list and
 * getSerializableListFromBundle reads it back.
 */
package fr.jaltetra.ideocm.core.managers

import android.os.Bundle
import com.uber.rib.core.Interactor
import java.io.Serializable

class SaveInstanceManager {
    companion object {
        /**
         * Created lazily on the first getInstance call and reused after that.
         */
        private var _instance: SaveInstanceManager? = null
        val instance: SaveInstanceManager @JvmName("instance") get() = getInstance()
        fun getInstance(): SaveInstanceManager {
            if (_instance == null) {
                _instance = SaveInstanceManager()
            }
            return _instance!!
        }
    }

    private val bundleMap: MutableMap<String, Bundle> = linkedMapOf()

    fun getOrCreateBundle(ribKey: Interactor<*, *>, ribUid: String = ""): Bundle {
        // The new empty bundle is stored before it is returned, so later lookups with the same
        // interactor class and uid find it.
        return bundleMap[getKeyPattern(ribKey, ribUid)] ?: Bundle().also {
            bundleMap[getKeyPattern(ribKey, ribUid)] = it
        }
    }

    fun getBundle(ribReference: Interactor<*, *>, ribKey: String = ""): Bundle? {
        return bundleMap[getKeyPattern(ribReference, ribKey)]
    }

    fun setBundleIntoMap(ribKey: Interactor<*, *>, ribBundle: Bundle) {
        // Stored under the default uid, so getBundle and getOrCreateBundle find this bundle.
        bundleMap[getKeyPattern(ribKey, "")] = ribBundle
    }

    /**
     * Works only on the bundle stored under the default uid.
     */
    fun removeDataFromBundle(ribKey: Interactor<*, *>, dataKey: String) {
        getBundle(ribKey)?.remove(dataKey)
    }

    fun removeBundle(ribKey: Interactor<*, *>, ribUid: String = "") {
        // The bundle is cleared before it leaves the map, so any other holder of the same Bundle
        // reference also sees it empty.
        getBundle(ribKey, ribUid)?.clear()
        bundleMap.remove(getKeyPattern(ribKey, ribUid))
    }

    fun clearAllBundles() {
        bundleMap.forEach {
            it.value.clear()
        }

        bundleMap.clear()
    }

    /**
     * For example, an interactor of class a.b.FooInteractor with uid x maps to
     * a.b.FooInteractor_x, and with the default uid it maps to a.b.FooInteractor_ with nothing
     * after the underscore.
     */
    private fun getKeyPattern(ribKey: Interactor<*, *>, uid: String): String =
        "${ribKey.javaClass.name}_${uid}"

    fun getSerializableListFromBundle(
        ribKey: Interactor<*, *>,
        listId: String,
    ): List<Serializable>? {
        // Returns null when no bundle exists. Otherwise it reads listId-0, listId-1 and so on
        // until the first missing index, ignores the stored size, and can return an empty list.
        return getBundle(ribKey)?.let { bundle ->
            val ret = mutableListOf<Serializable>()

            var k = 0
            do {
                val item = bundle.getSerializable("$listId-$k")

                if (item != null) {
                    ret.add(item)
                }
                k++
            } while (item != null)

            ret
        }
    }

    fun putSerializableListInBundle(
        ribKey: Interactor<*, *>,
        listId: String,
        serializableList: List<Serializable>,
    ) {
        val bundle = getOrCreateBundle(ribKey)

        // Old entries are removed first. Writing 3 items over an earlier 5 would otherwise leave
        // listId-3 and listId-4 behind, and the reader would return 5 items.
        removeListFromBundle(ribKey, listId)

        serializableList.forEachIndexed { index, serializable ->
            bundle.putSerializable("$listId-$index", serializable)
        }

        bundle.putInt("SV-$listId-size", serializableList.size)
    }

    fun removeListFromBundle(
        ribKey: Interactor<*, *>,
        listId: String,
    ) {
        getBundle(ribKey)?.let { bundle ->
            val size = bundle.getInt("SV-$listId-size")

            for (k in 0 until size) {
                bundle.remove("$listId-$k")
            }
        }
    }
}
