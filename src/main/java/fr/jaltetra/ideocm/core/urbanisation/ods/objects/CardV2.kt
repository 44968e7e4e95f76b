/*
 * Extends the ODS Card with list-display state: a login, a selectable flag, a dimmed flag and an
 * optional ListCustomView. New instances start selectable and not dimmed.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ListCustomView

open class CardV2() : Card()  {

    var login: String? = null
    var isSelectable: Boolean = true
    var isDimmed = false
    var customView: ListCustomView? = null

    /**
     * Copies the eight Card fields from the source card; login and the display flags keep their
     * defaults.
     */
    constructor(card: Card): this() {
        this.uid = card.uid
        this.data = card.data
        this.objectTypeUid = card.objectTypeUid
        this.dataCardName = card.dataCardName
        this.createDate = card.createDate
        this.updateDate = card.updateDate
        this.groupList = card.groupList
        this.associedCards = card.associedCards
    }
    /**
     * Sets the display state after the copy constructor has filled in the card fields.
     */
    constructor(card: Card, isSelectable: Boolean, isDimmed: Boolean, customView: ListCustomView?): this(card) {
        this.isSelectable = isSelectable
        this.isDimmed = isDimmed
        this.customView = customView
    }
}
