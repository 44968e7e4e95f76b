/*
 * Holds event filter state in companion-object fields, so every caller shares one set of values
 * for the whole process.
 */
package fr.jaltetra.ideocm.event.manager

import java.time.OffsetDateTime
import kotlin.Pair
import kotlin.jvm.JvmStatic

// Class to manage event filters and dates

class EventManager {
    companion object {
        var filterIsActive = false
        var dateFilter: Pair<Int, Int>? = null
        var eventDateFilter: OffsetDateTime? = null
        var activeFilterList: List<String> = listOf()

        /**
         * JvmStatic lets Java call EventManager.clearFilterData() directly; it resets all four
         * fields to their inactive defaults.
         */
        @JvmStatic
        fun clearFilterData() {
            filterIsActive = false
            dateFilter = null
            eventDateFilter  = null
            activeFilterList  = listOf()
        }
    }
}
