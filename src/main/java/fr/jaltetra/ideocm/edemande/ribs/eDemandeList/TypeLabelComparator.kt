/*
 * Orders RequestObject_Couchbase entries by typeLabel in natural order through compareValues. A
 * null label sorts first, two nulls compare equal, and any other element type throws
 * ClassCastException.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList

import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase

import java.util.Comparator

class TypeLabelComparator<T> : Comparator<T> {

    override fun compare(left: T, right: T): Int {
        val left2: RequestObject_Couchbase = left as RequestObject_Couchbase
        val right2: RequestObject_Couchbase = right as RequestObject_Couchbase

        val string1 = left2.typeLabel
        val string2 = right2.typeLabel

        return compareValues(string1, string2)
    }
}
