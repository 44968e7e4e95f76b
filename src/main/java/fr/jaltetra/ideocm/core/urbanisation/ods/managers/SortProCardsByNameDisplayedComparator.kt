package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.core.objects.PersonCoordinate

class SortProCardsByNameDisplayedComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        // Both arguments must be Card whatever T is, or the cast throws. compareValues puts null
        // names first.
        val name1 = ODSManager.getLiteralName((p0 as Card).data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name))
        val name2 = ODSManager.getLiteralName((p1 as Card).data?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name))
        return compareValues(name1, name2)
    }
}
