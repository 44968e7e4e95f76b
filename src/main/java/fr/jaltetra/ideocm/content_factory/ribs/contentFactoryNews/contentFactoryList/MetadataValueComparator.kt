/*
 * Orders metadata values by their value string, using case-sensitive String comparison, with null
 * values placed before any non-null value.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryList

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataValuesProxy
import java.util.Comparator

class MetadataValueComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val value1: String? = (o1 as ReturnMetadataValuesProxy).value
        val value2: String? = (o2 as ReturnMetadataValuesProxy).value
        return compareValues(value1, value2)
    }
}
