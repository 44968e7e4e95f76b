/*
 * Comparator that orders documents by creation date, descending.
 */
package fr.jaltetra.ideocm.edocs.managers

import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

// Newest first by creation date
internal class CreationDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Passing o2 before o1 reverses the natural order. Every element must be a
        // DocumentObject_Couchbase, or the cast throws ClassCastException.
        return compareValues(
            (o2 as DocumentObject_Couchbase).creationDate,
            (o1 as DocumentObject_Couchbase).creationDate
        )
    }
}
