/*
 * Orders Card items alphabetically by the literal name that ODSManager.getLiteralName derives from
 * each card's TRAITS_STRICTS data entry.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.core.objects.PersonCoordinate

class SortProCardsByNameDisplayedComparator<T> : Comparator<T> {
    /**
     * Each element is cast to Card, so a non-Card element throws ClassCastException; compareValues
     * places a null name before any non-null one.
     */
    override fun compare(a: T, b: T): Int {
        val name1 = ODSManager.getLiteralName((a as Card).data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name))
        val name2 = ODSManager.getLiteralName((b as Card).data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name))
        return compareValues(name1, name2)
    }
}
