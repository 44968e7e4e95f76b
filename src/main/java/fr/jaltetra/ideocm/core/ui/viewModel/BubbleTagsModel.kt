/*
 * Cell model for a row with a top-left label and image, a top-right label and four bottom
 * elements, each with its own colour string. The full constructor stores every argument, including
 * showRibon, mainLabel and mainLabelColor, which this class does not declare and so inherits from
 * CellViewModel. The empty constructor leaves every property declared here null.
 */
package fr.jaltetra.ideocm.core.ui.viewModel

import fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel.CellViewModel

class BubbleTagsModel : CellViewModel {

    /**
     * Colours here are kept as strings, while mainLabelColor arrives as Int?. The image fields are
     * typed Any?, so whoever reads them decides what kind of image they hold.
     */
    var leftTopLabel: String? = null
    var leftTopLabelColor: String? = null
    var leftTopLabelImage: Any? = null
    var leftTopLabelImageColor: String? = null
    var rightTopLabel: String? = null
    var rightTopLabelColor: String? = null
    var bottomFirstElement: String? = null
    var bottomFirstElementColor: String? = null
    var bottomFirstElementImage: Any? = null
    var bottomSecondElement: String? = null
    var bottomSecondElementColor: String? = null
    var bottomThirdElement: String? = null
    var bottomThirdElementColor: String? = null
    var bottomFourthElement: String? = null
    var bottomFourthElementColor: String? = null

    /**
     * Each argument is stored as given, with no checks. mainLabel is the only parameter that
     * cannot be null.
     */
    constructor(showRibon: String?, leftTopLabel: String?, leftTopLabelColor: String?, leftTopLabelImage: Any?, leftTopLabelImageColor: String?, rightTopLabel: String?, rightTopLabelColor: String?, mainLabel: String, mainLabelColor: Int?, bottomFirstElement: String?, bottomFirstElementColor: String?, bottomFirstElementImage: Any?, bottomSecondElement: String?, bottomSecondElementColor: String?, bottomThirdElement: String?, bottomThirdElementColor: String?, bottomFourthElement: String?, bottomFourthElementColor: String?) {
        this.showRibon = showRibon
        this.leftTopLabel = leftTopLabel
        this.leftTopLabelColor = leftTopLabelColor
        this.leftTopLabelImage = leftTopLabelImage
        this.leftTopLabelImageColor = leftTopLabelImageColor
        this.rightTopLabel = rightTopLabel
        this.rightTopLabelColor = rightTopLabelColor
        this.mainLabel = mainLabel
        this.mainLabelColor = mainLabelColor
        this.bottomFirstElement = bottomFirstElement
        this.bottomFirstElementColor = bottomFirstElementColor
        this.bottomFirstElementImage = bottomFirstElementImage
        this.bottomSecondElement = bottomSecondElement
        this.bottomSecondElementColor = bottomSecondElementColor
        this.bottomThirdElement = bottomThirdElement
        this.bottomThirdElementColor = bottomThirdElementColor
        this.bottomFourthElement = bottomFourthElement
        this.bottomFourthElementColor = bottomFourthElementColor
    }

    /**
     * Lets callers build an empty model and then set fields one at a time.
     */
    constructor()
}
