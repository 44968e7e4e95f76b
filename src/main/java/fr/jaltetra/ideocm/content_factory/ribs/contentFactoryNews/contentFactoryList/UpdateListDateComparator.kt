/*
 * Orders content-factory contents by date with the same rule as GetContentWsDescendingComparator.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryContentsProxy
import java.time.OffsetDateTime
import java.util.Comparator

class UpdateListDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both elements must be ReturnContentFactoryContentsProxy, or the cast throws
        // ClassCastException.
        val date1: OffsetDateTime? = (o1 as ReturnContentFactoryContentsProxy).date
        val date2: OffsetDateTime? = (o2 as ReturnContentFactoryContentsProxy).date
        // Newest first. Null dates go last.
        return compareValues(date2, date1)
    }
}
