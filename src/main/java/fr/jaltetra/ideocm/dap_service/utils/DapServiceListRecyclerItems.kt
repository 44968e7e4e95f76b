/*
 * Models service list rows as one sealed type whose variants each expose a Long id: constant ids
 * for text and header rows, and ids read from the wrapped program or service record otherwise.
 */
package fr.jaltetra.ideocm.dap_service.utils

import fr.jaltetra.ideocm.dap_service.database.objects.DapProgramObject_Couchbase
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase

sealed class DapServiceListRecyclerItems {
    abstract val id: Long

    data class Text(var text: String) : DapServiceListRecyclerItems() {
        override val id = Long.MIN_VALUE
    }

    data class Header(var title: String) : DapServiceListRecyclerItems() {
        override val id = Long.MIN_VALUE + 1
    }

    data class ProgramItem(var program: DapProgramObject_Couchbase) :
        DapServiceListRecyclerItems() {
        override val id: Long
            get() = program.id ?: Long.MIN_VALUE
    }

    data class ServiceItem(var service: DapServiceObject_Couchbase) :
        DapServiceListRecyclerItems() {
        override val id: Long
            get() = service.id?.toLongOrNull() ?: Long.MIN_VALUE
    }
}
