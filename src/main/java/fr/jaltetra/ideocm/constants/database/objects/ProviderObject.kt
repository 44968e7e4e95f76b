/*
 * Holds the data for a provider: ids, a type and three nullable OffsetDateTime timestamps. Every
 * field is mutable and starts as null in the no-argument constructor.
 */
package fr.jaltetra.ideocm.constants.database.objects

import java.time.OffsetDateTime

open class ProviderObject {
    var id: String?
    var labelId: String?
    var type: String?
    var firstConnectionDate: OffsetDateTime?
    var lastSyncDate: OffsetDateTime?
    var disconnectionDate: OffsetDateTime?

    constructor() {
        id = null
        labelId = null
        type = null
        firstConnectionDate = null
        lastSyncDate = null
        disconnectionDate = null
    }


    /**
     * The label argument is stored in labelId, and the rest are assigned one to one.
     */
    constructor(
        id: String?,
        label: String?,
        type: String?,
        firstConnectionDate: OffsetDateTime?,
        lastSyncDate: OffsetDateTime?,
        disconnectionDate: OffsetDateTime?
    ) {
        this.id = id
        this.labelId = label
        this.type = type
        this.firstConnectionDate = firstConnectionDate
        this.lastSyncDate = lastSyncDate
        this.disconnectionDate = disconnectionDate
    }

}
