package fr.jaltetra.ideocm.core.urbanisation.ods.managers

import com.jaltetra.product.mrd.proxymobile.api.android.socle.model.NomenclatureProxy

import java.util.Comparator

import comparison.StringComparator

/**
 * Orders nomenclature entries by their pseudoLibelle.
 */
class PseudoLibelleComparator : Comparator<NomenclatureProxy> {
    override fun compare(first: NomenclatureProxy, second: NomenclatureProxy): Int {
        return StringComparator.compareValues(first.pseudoLibelle, second.pseudoLibelle)
    }
}
