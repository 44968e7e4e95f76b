/*
 * Cell data for a row with a left image, up to three labels, optional right, top-right and corner
 * icons, selection flags and a custom view. It also implements the card, header/footer and
 * template fields required by GenericTypeOfView.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ListCustomView
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard

class ImageDescriptionAndButtonModel() : CellViewModel(),GenericTypeOfView {

    var leftImage: ImageViewModel? = null
    /**
     * Initializers and init blocks run in source order, so the init block below turns this true
     * into false; `ImageDescriptionAndButtonModel()` therefore yields isCard false, and only the
     * secondary constructor can set it from its argument.
     */
    override var isCard = true
    var isBold: Any? = null
    var secondLabelColor: Int? = null
    var thirdLabelColor: Int? = null
    var selectButtonText: String? = null
    var isSelectable: Boolean? = null
    var isSelected: Boolean? = null
    var isDimmed: Boolean? = null
    var textStyle: ViewHolderGenericNotCard.TextStyle = ViewHolderGenericNotCard.TextStyle.Normal
    var secondLabel: String? = null
    var thirdLabel:String? = null
    var cardListener: ImageDescriptionModelListener? = null
    // fonction qui nous permet de sélectionner des items
    interface ImageDescriptionModelListener
    {
        // Given a card uid, reports whether that card counts as selected.
        fun isSelected(cardUid : String): Boolean
    }
    var rightImage: ImageViewModel? = null
    var topRightIcon: ImageViewModel? = null
    var customView: ListCustomView? = null
    var cornerTagIcon:ImageViewModel? = null
    /**
     * Neither constructor sets this, so it must be assigned before the first read, or the read
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var templateViewModel: TemplateViewModel

    constructor(
        identifiant: String,
        image: ImageViewModel,
        mainLabel: String,
        secondLabel: String?,
        thirdLabel:String?,
        isBold: String,
        isCard:Boolean,
        cornerTagIcon:ImageViewModel?
    ) : this() {
        this.identifiant = identifiant
        this.leftImage = image
        this.mainLabel = mainLabel
        this.secondLabel = secondLabel
        // Runs after this() has already run the init block, so the value here repeats the one set
        // there.
        this@ImageDescriptionAndButtonModel.isHeaderFooter = false
        this.isBold = isBold
        this.isCard = isCard
        this.thirdLabel = thirdLabel
        this.cornerTagIcon = cornerTagIcon
    }

    init {
        isHeaderFooter = false
        isCard = false
    }

    interface LabelLi

}
