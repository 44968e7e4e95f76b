/*
 * Orders Pair elements by their second value read as a nullable String, and compareValues places
 * nulls first.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import java.util.Comparator

class FilterByTypeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as Pair<*, *>).second as String?,
            (o2 as Pair<*, *>).second as String?
        )
    }
}
