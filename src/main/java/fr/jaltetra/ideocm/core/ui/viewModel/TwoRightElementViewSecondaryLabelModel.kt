/*
 * Adds two right-side text labels, one at the top and one at the bottom, to the secondary-label
 * cell. The constructor fills the inherited fields and both labels.
 */
package fr.jaltetra.ideocm.core.ui.viewModel

import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageViewModel

/**
 * Modèle de cellule secondaire avec des éléments personnalisables
 *
 */
class TwoRightElementViewSecondaryLabelModel: SecondaryLabelModel {

    constructor() : super()

    var rightTopLabel: String = ""
    var rightBottomLabel : String = ""

    /**
     * Calls super() rather than the parent's full constructor, so isBold, isCard and textStyle
     * keep their defaults.
     */
    constructor(identifiant: String, image:ImageViewModel, mainLabel:String, secondaryLabel:String, showRibon:String,rightTopLabel:String ,rightBottomLabel:String  ) : super() {
        this.identifiant = identifiant
        this.image = image
        this.mainLabel = mainLabel
        this.secondaryLabel = secondaryLabel
        this.showRibon = showRibon
        this.rightTopLabel =rightTopLabel
        this.rightBottomLabel =rightBottomLabel
    }


}
