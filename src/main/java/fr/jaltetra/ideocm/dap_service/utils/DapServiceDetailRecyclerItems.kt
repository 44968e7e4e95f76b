/*
 * Models the rows of a service detail list as a sealed class in which each variant supplies a Long
 * id. A service row derives its id by parsing the service's id string. Header rows return fixed
 * constants counted up from Long.MIN_VALUE.
 */
package fr.jaltetra.ideocm.dap_service.utils

import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase

import java.time.OffsetDateTime

sealed class DapServiceDetailRecyclerItems {
    abstract val id: Long

    /**
     * The id parses the service id string, so "42" gives 42, while null or "abc" gives
     * Long.MIN_VALUE. Because these are var properties, the data-class equality uses their current
     * values.
     */
    data class ServiceItem(var service: DapServiceObject_Couchbase, var isProgramActive: Boolean) : DapServiceDetailRecyclerItems() {
        override val id: Long
            get() = service.id?.toLongOrNull() ?: Long.MIN_VALUE
    }

    // Header items use fixed ids at the bottom of the Long range
    data class Logo(val logo: String?, val state: String?) : DapServiceDetailRecyclerItems(){
        override val id: Long
            get() = Long.MIN_VALUE
    }

    /**
     * cancelDate is nullable, so a title can exist without a cancellation date.
     */
    data class Title(val title: String, val cancelDate: OffsetDateTime?) : DapServiceDetailRecyclerItems(){
        override val id: Long
            get() = Long.MIN_VALUE + 1
    }

    data class Description(val description: String): DapServiceDetailRecyclerItems() {
        override val id: Long
            get() = Long.MIN_VALUE + 2
    }

    data class Subtitle(val subtitle: String) : DapServiceDetailRecyclerItems(){
        override val id: Long
            get() = Long.MIN_VALUE + 3
    }

}
