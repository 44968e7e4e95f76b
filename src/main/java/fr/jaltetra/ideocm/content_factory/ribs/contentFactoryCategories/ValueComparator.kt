package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryCategories

import com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model.ReturnMetadataValuesProxy

import java.util.Comparator

/**
 * Permet de trier les valeurs d'un metadata du content factory
 *
 */
class ValueComparator : Comparator<ReturnMetadataValuesProxy> {
    /**
     * A null value compares as an empty string, so it sorts with empty values, first.
     */
    override fun compare(o1: ReturnMetadataValuesProxy, o2: ReturnMetadataValuesProxy): Int =
        compareValues(o1.value ?: "", o2.value ?: "")
}
