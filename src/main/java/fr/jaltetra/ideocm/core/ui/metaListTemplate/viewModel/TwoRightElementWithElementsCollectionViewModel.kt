/*
 * Extends CellViewModel with an image, a secondary label with an optional colour, a right-top
 * label, a right-bottom count string and a text style.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.ViewHolderGenericNotCard

public class TwoRightElementWithElementsCollectionViewModel : CellViewModel() {
    var image: ImageViewModel? = null
    var secondaryLabel: String = ""
    var secondaryLabelColor: String? = null
    var rightTopLabel: String = ""
    var rightBottomCount: String = ""
    /**
     * Each entry is a TemplateElementViewModel with its own label and colours; the list may stay
     * null.
     */
    var elements: ArrayList<TemplateElementViewModel>? = null
    var textStyle: ViewHolderGenericNotCard.TextStyle = ViewHolderGenericNotCard.TextStyle.Normal
}
