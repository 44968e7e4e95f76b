/*
 * Describes a list cell with an image, an icon, labels and an optional progress value on top of
 * CellViewModel. The full constructor first runs the empty one, then copies its arguments over the
 * defaults.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard

class ProgressModel  : CellViewModel {
    override lateinit var templateViewModel: TemplateViewModel
    override var isCard: Boolean = false
    var textStyle: ViewHolderGenericNotCard.TextStyle = ViewHolderGenericNotCard.TextStyle.Normal
    var image: ImageViewModel? =  null
    var icon: ImageViewModel? =  null
    var secondLabel: String? =  null
    var secondLabelMaxLines: Int? =  null
    var secondLabelColor: Int? =  null
    var mainLabelMaxLines: Int? =  null
    var progressValue: Int? = null
    /**
     * Typed Any?, so it holds whatever is assigned; the full constructor stores a String here.
     */
    var isBold: Any? = null
    var isOpaque: Boolean = false


    /**
     * Delegates to the no-argument constructor first, so the flags it resets are then overwritten
     * here; isHeaderFooter always ends false.
     */
    constructor(identifiant: String,image: ImageViewModel, icon: ImageViewModel?, mainLabel: String, secondLabel: String?, progressValue: Int , isBold: String , isCard: Boolean, isOpaque: Boolean) : this() {
        this.identifiant = identifiant
        this.image = image
        this.icon = icon
        this.mainLabel = mainLabel
        this.secondLabel = secondLabel
        this.isHeaderFooter = false
        this.progressValue = progressValue
        this.isBold = isBold
        this.isCard = isCard
        this.isOpaque = isOpaque
    }

    /**
     * Sets both flags after the superclass constructor runs, so whatever the superclass assigned
     * to them is replaced.
     */
    constructor() : super() {
        this.isHeaderFooter = false
        this.isCard = false
    }
}
