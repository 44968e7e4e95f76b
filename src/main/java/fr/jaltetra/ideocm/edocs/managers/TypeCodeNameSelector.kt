/*
 * Selector returning a document's typeCodeName as a nullable Comparable, usable as a sort key.
 */
package fr.jaltetra.ideocm.edocs.managers

import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

internal val TypeCodeNameSelector: (DocumentObject_Couchbase) -> Comparable<*>? = {
    val type: Comparable<*>? = it.typeCodeName
    type
}
