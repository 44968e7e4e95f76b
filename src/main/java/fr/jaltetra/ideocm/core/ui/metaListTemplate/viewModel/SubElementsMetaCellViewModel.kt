/*
 * Extends RightImageViewSecondaryLabelModel with sub-elements, a second label and an optional chip
 * list. It also nests a listener interface for a selection of the whole block or of a single item.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

import fr.jaltetra.ideocm.core.ui.viewModel.RightImageViewSecondaryLabelModel

class SubElementsMetaCellViewModel : RightImageViewSecondaryLabelModel {
    var subElements: SubElementViewModel? = null
    var secondLabel: String =  ""
    var mainChipsArray: ArrayList<TemplateElementViewModel>? = null
    override lateinit var templateViewModel: TemplateViewModel


    constructor() : super()


    /**
     * Calls the parent's no-argument constructor, then stores image as rightImage. secondLabel,
     * declared here, and the inherited secondaryLabel are two separate fields.
     */
    constructor(identifiant: String, image: ImageViewModel, mainLabel: String, secondLabel: String, secondaryLabel: String, isBold: String, isCard: Boolean) : super() {

        this.identifiant = identifiant
        this.rightImage = image
        this.mainLabel = mainLabel
        this.secondLabel = secondLabel
        this.secondaryLabel = secondaryLabel
        this.isBold = isBold
        this.isCard = isCard
    }


    /**
     * One callback reports the block by name and the other reports a single item by name.
     */
    interface SubElementCellListener {
        fun subElementsSelected(name: String)

        fun subElementsItemSelected(itemName: String)
    }
}
