/*
 * Holds the data for one list cell: a main label, a secondary label, an optional image and styling
 * values. The full constructor copies its arguments into inherited and own fields, while the
 * no-argument constructor leaves every field at its default for the caller to fill.
 */
package fr.jaltetra.ideocm.core.ui.viewModel

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.CellViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.ImageViewModel
import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.TemplateViewModel

/**
 * Modèle de cellule secondaire avec des éléments personnalisables
 *
 */
open class SecondaryLabelModel: CellViewModel {

    //Couleur de notre texte secondaire
    var secondaryLabelColor:Any? = null
    /**
     * Declared lateinit and set by neither constructor, so it must be assigned before it is read,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var templateViewModel: TemplateViewModel

    var textStyle = ViewHolderGenericNotCard.TextStyle.Normal
    var image: ImageViewModel?= null


    var secondaryLabel: Any? = null
    var isBold:Any?=null
    override var isHeaderFooter:Boolean = false
    override var isCard:Boolean = false

    constructor() : super()

    /**
     * Only this constructor sets isBold and isCard; textStyle and secondaryLabelColor keep their
     * defaults.
     */
    constructor(identifiant: String, image:ImageViewModel, mainLabell:String, secondaryLabel:Any?, showRibon:String, isBold:String,isCard:Boolean) : this() {
        this.identifiant = identifiant
        this.image = image
        this.mainLabel = mainLabell
        this.secondaryLabel = secondaryLabel
        this.showRibon = showRibon
        this.isHeaderFooter = false
        this.isBold=isBold
        this.isCard = isCard

    }


}
