/*
 * A shared, process-wide list of flavor names; each initListFlavors call appends the two
 * chu_poitiers flavor names, duplicating them if called again.
 */
package fr.jaltetra.ideocm.connection.managers

import fr.jaltetra.ideocm.core.Flavors

class ActiveSessionSkippingManager {
    companion object{
        @JvmStatic
        val listFlavors = mutableListOf<String>()

        @JvmStatic
        fun initListFlavors() {
            listFlavors.add(Flavors.chu_poitiers_preprod.name)
            listFlavors.add(Flavors.chu_poitiers_prod.name)
        }
    }
}
