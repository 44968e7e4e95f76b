package fr.jaltetra.ideocm.core.searchEngineHelper

import android.content.Context

import fr.jaltetra.ideocm.core.crypto.KeychainHelper

class SearchEngineHistoManager {

    companion object {

        /**
         * Maximum number of entries kept when saving. Reading does not apply this limit.
         */
        private var HISTORY_SIZE = 5

        /**
         * [getHistoFromSharedPreference] get the history stored in the key chain under [alias],
         * as the list of its non-empty ";"-separated values
         */
        @JvmStatic
        fun getHistoFromSharedPreference(alias: String, context: Context): List<String> {

            // Stays empty when nothing is stored under alias. Empty values from trailing ';' are
            // skipped.
            val histoAsList = ArrayList<String>()

            KeychainHelper.getStringValue(context, alias)?.let {
                it.split(";").toMutableList().let {
                    histoAsList.clear()
                    it.forEach { element ->
                        if (element.isNotEmpty()) {
                            histoAsList.add(element)
                        }
                    }
                }
            }
            return histoAsList
        }

        /**
         * [insertLastHistoSearch] : add the new search at the position 0, then keep only
         * the first HISTORY_SIZE non-empty elements
         */
        @JvmStatic
        fun insertLastHistoSearch(alias: String, context: Context, newSearValue: String) {

            // With no stored history, only the new value is saved, followed by ';'.
            KeychainHelper.getStringValue(context, alias)?.let {
                //history exists - split the stored values

                it.split(";").toMutableList().apply {

                    //ensure that the newSearValue is not set to the value already in the list
                    if((this.contains(newSearValue)).not())
                        // New searches go first. A value already stored keeps its old position
                        // instead of moving to the front.
                        this.add(0, newSearValue)

                    var newToSave = ""
                    var count = 0
                    this.forEach { element ->
                        if (element.isNotEmpty() && count < HISTORY_SIZE) {
                            newToSave = "$newToSave$element;"
                            count++
                        }
                    }
                    // Each kept entry already ends with ';', so the extra one adds an empty last
                    // value, which readers drop. Example: entries a and b give "a;b;;".
                    KeychainHelper.setStringValue(context, value = "$newToSave;", ALIAS = alias)
                }

            }?:  KeychainHelper.setStringValue(context, value = "$newSearValue;", ALIAS = alias)
        }
    }
}
