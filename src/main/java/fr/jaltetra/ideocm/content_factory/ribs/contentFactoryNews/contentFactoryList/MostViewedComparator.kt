/*
 * Orders metadata entries by their value parsed as an integer, highest first.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model.ContenuMetadonneeProxy
import java.util.Comparator

class MostViewedComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val value1: String? = (o1 as ContenuMetadonneeProxy).value
        val value2: String? = (o2 as ContenuMetadonneeProxy).value
        // The arguments are swapped for descending order, so "12" comes before "3"; a non-numeric
        // value throws NumberFormatException.
        return compareValues(value2?.toInt(), value1?.toInt())
    }
}
