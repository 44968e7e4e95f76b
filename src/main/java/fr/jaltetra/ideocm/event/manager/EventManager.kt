package fr.jaltetra.ideocm.event.manager

import java.time.OffsetDateTime
import kotlin.k_2
import kotlin.jvm.JvmStatic

// Class to manage event filters and dates

class EventManager {
    /**
     * These fields live in the companion object, so every screen in the process shares them until
     * clearFilterData resets them.
     */
    companion object {
        var filterIsActive = false
        var dateFilter: k_2? = null
        var eventDateFilter: OffsetDateTime? = null
        var activeFilterList: List<String> = listOf()

        @JvmStatic
        fun clearFilterData() {
            filterIsActive = false
            dateFilter = null
            eventDateFilter  = null
            activeFilterList  = listOf()
        }
    }
}
