/*
 * Orders Section objects by header title through compareValues, with null titles first. A
 * non-Section element throws ClassCastException, and a null header throws NullPointerException.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList

import com.jaltetra.product.mrd.admin.model.config.imf.Section

import java.util.Comparator

class RequestAffectationTitleComparator<T> : Comparator<T> {

    override fun compare(left: T, right: T): Int {
        val left2: Section = left as Section
        val right2: Section = right as Section

        val string1 = left2.header!!.title
        val string2 = right2.header!!.title

        return compareValues(string1, string2)
    }
}
