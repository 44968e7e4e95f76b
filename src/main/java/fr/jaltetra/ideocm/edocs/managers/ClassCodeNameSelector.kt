/*
 * Selector returning a document's classCodeName as a nullable Comparable, usable as a sort key.
 */
package fr.jaltetra.ideocm.edocs.managers

import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

internal val ClassCodeNameSelector: (DocumentObject_Couchbase) -> Comparable<*>? = {
    val name: Comparable<*>? = it.classCodeName
    name
}
