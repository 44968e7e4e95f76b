/*
 * Orders nomenclature entries by pseudoLibelle using compareValues, so a null label sorts before
 * any non-null label.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy

import java.util.Comparator


class PseudoLibelleComparator : Comparator<NomenclatureProxy> {
    override fun compare(first: NomenclatureProxy, second: NomenclatureProxy): Int {
        return compareValues(first.pseudoLibelle, second.pseudoLibelle)
    }
}
