/*
 * Orders records in ascending order of their last edit time, falling back to creation time when
 * there is no edit time. Records with no date sort first.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs

import fr.jaltetra.ideocm.tlm_core.database.objects.RecordObject_Couchbase

class TLMWorklistInteractorSortRecordsByMostRecentComparator:Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        // The cast fails for anything that is not a RecordObject_Couchbase, null included. For
        // example, edited at 100 versus created at 50 gives a positive result.
        val datea = if((a as RecordObject_Couchbase).lastEditDate==null)a.creationDate?.toEpochSecond() else a.lastEditDate?.toEpochSecond()
        val dateb = if((b as RecordObject_Couchbase).lastEditDate==null)b.creationDate?.toEpochSecond() else b.lastEditDate?.toEpochSecond()

        return compareValues(datea, dateb)
    }
}
