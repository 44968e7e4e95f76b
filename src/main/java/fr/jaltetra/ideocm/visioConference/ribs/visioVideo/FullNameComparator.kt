/*
 * Orders items by the string StringManager builds from each user's first and last names with the
 * last name first, so a list sorts by that text.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.ConnectedUsers
import fr.jaltetra.ideocm.core.string.StringManager
import java.util.Comparator

/**
 * Comparateur sur le nom, prenom pour une liste
 */
class FullNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Each item is cast to ConnectedUsers, so sorting a list of any other type throws
        // ClassCastException whatever T is.
        val comparisonItemOne = (o1 as ConnectedUsers).run {
            StringManager.getFullNameAndBirthNameWithLastNameFirst(prenom, nom, "")
        }

        val comparisonItemTwo = (o2 as ConnectedUsers).run {
            StringManager.getFullNameAndBirthNameWithLastNameFirst(prenom, nom, "")
        }

        // compareValues puts a null string before any non-null one.
        return compareValues(comparisonItemOne, comparisonItemTwo)
    }
}
