/*
 * Holds the display data for a list cell that adds optional left and right images, a notification
 * dot, a second label and text styling to the CellViewModel fields.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard

open class BasicLabelsAndIconsModel : CellViewModel{

    var leftImage: ImageViewModel?=null
    var rightImage: ImageViewModel?=null
    var notificationDot: Boolean?=false
    var secondLabel: String ?= null
    var secondLabelColor: Int ?= null

    var isBold: Any ?= null

    var textStyle: ViewHolderGenericNotCard.TextStyle = ViewHolderGenericNotCard.TextStyle.Normal

    var mainLabelMaxLines: Int ? = null
    var secondLabelMaxLines: Int ? = null

    override lateinit var templateViewModel: TemplateViewModel

    override var isCard: Boolean = false

    /**
     * Sets both flags to false after super(), matching their declared defaults, so a new instance
     * starts as a plain row that is not a card.
     */
    constructor(): super() {
        this.isHeaderFooter = false
        this.isCard = false
    }

}
