package fr.jaltetra.ideocm.edocs.managers

import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

// Uses the given comparator first; ties are ordered by creation date, newest first
internal class CreationDateTieBreakComparator<T>(
    private val comparator: Comparator<T>
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val result = comparator.compare(o1, o2)
        // Both arguments must be DocumentObject_Couchbase, but the casts only run on a tie. A null
        // creationDate sorts last.
        return if (result == 0) compareValues(
            (o2 as DocumentObject_Couchbase).creationDate,
            (o1 as DocumentObject_Couchbase).creationDate
        )
        else result
    }
}
