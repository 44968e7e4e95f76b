/*
 * Sorts content proxies in descending date order by swapping the arguments to compareValues, which
 * also places entries with a null date last.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnContentFactoryContentsProxy

import java.util.Comparator

internal class ContentDateComparator : Comparator<ReturnContentFactoryContentsProxy> {
    override fun compare(o1: ReturnContentFactoryContentsProxy, o2: ReturnContentFactoryContentsProxy): Int {
        return compareValues(o2.date, o1.date)
    }
}
