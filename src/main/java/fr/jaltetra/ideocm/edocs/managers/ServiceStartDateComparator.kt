package fr.jaltetra.ideocm.edocs.managers

import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase

// Newest first by service start time, falling back to the creation date
internal class ServiceStartDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Without a serviceStartTime, creationDate is used. Arguments are swapped for descending
        // order, so null dates sort last.
        return compareValues(
            (o2 as DocumentObject_Couchbase).serviceStartTime
                ?: o2.creationDate,
            (o1 as DocumentObject_Couchbase).serviceStartTime
                ?: o1.creationDate
        )
    }
}
