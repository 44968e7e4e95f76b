/*
 * Holds the display data for one cell template as mutable, nullable properties: two top labels, a
 * secondary label with its own background and ribbon value, and four bottom elements, each paired
 * with a color string. It extends CellViewModel and adds no behavior of its own. It can be built
 * empty, leaving every field null until set one by one, or through the full constructor, which
 * runs the empty one first and then copies each argument into its property.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

/**
 * Modèle pour les données d'un template
 *
 */
class FourthPartModel() : CellViewModel() {
    var leftTopLabel: String? = null
    var leftTopLabelColor: String? = null
    var rightTopLabel: String? = null
    var rightTopLabelColor: String? = null

    var secondaryLabel: String? = null
    var secondaryLabelColor: String? = null
    /**
     * Stored as a String rather than a Boolean, so whatever reads it must interpret the text
     * itself.
     */
    var showRibbon: String? = null
    var secondaryLabelBackgroundColor: String? = null



    var bottomFirstElement: String? = null
    var bottomFirstElementColor:String?= null
    /**
     * Only the first bottom slot carries an image, typed Any so any image source can be stored.
     */
    var bottomFirstElementImage:Any?=null
    var bottomSecondElement:String?=null
    var bottomSecondElementColor:String?=null
    var bottomThirdElement:String?=null
    var bottomThirdElementColor:String?=null
    var bottomFourthElement:String?=null
    var bottomFourthElementColor:String?=null
    /**
     * All seventeen parameters are non-null, so after this constructor no field is null until
     * something later sets it to null.
     */
    constructor(
        leftTopLabel: String,
        leftTopLabelColor: String,
        rightTopLabel: String,
        rightTopLabelColor: String,
        secondaryLabel: String,
        secondaryLabelColor: String,
        showRibbon: String,
        secondaryLabelBackgroundColor: String,
        bottomFirstElement: String,
        bottomFirstElementColor: String,
        bottomFirstElementImage: Any,
        bottomSecondElement: String,
        bottomSecondElementColor:String,
        bottomThirdElement: String ,
        bottomThirdElementColor: String,
        bottomFourthElement: String,
        bottomFourthElementColor: String
    )  : this(){
        this.leftTopLabel = leftTopLabel
        this.leftTopLabelColor = leftTopLabelColor
        this.rightTopLabel = rightTopLabel
        this.rightTopLabelColor = rightTopLabelColor
        this.secondaryLabel = secondaryLabel
        this.secondaryLabelColor = secondaryLabelColor
        this.showRibbon = showRibbon
        this.secondaryLabelBackgroundColor = secondaryLabelBackgroundColor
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


}
