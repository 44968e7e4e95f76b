/*
 * Function object writing each received card list, null included, into a shared Ref, replacing its
 * previous value.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import kotlin.jvm.internal.Ref

internal class ProsCardListSetter(private val prosCardList: Ref.ObjectRef<List<Card>?>) : (List<Card>?) -> Unit {
    override fun invoke(cards: List<Card>?) {
        prosCardList.element = cards
    }
}
