/*
 * Holds the display data for a template cell with left and right label columns, an objective
 * label, a top-right label and several images, all as mutable nullable properties on top of
 * CellViewModel. Built empty, every field stays null; the full constructor runs the empty one
 * first and then copies each argument into its property.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

/**
 * Modèle pour les données d'un template
 *
 */
class MultiSecondaryModel() : CellViewModel() {
    var mainLabelImage: Any? = null
    var firstLeftLabel: String? = null
    var secondLeftlabel: String? = null
    var objectiveLabel: String? = null
    var leftLabelColor: String? = null
    var firstRightLabel: String? = null
    var rightLabelColor: String? = null
    var secondRightLabel: String? = null
    var rightLabelImage: Any? = null
    var rightImage: ImageViewModel? = null

    var topRightLabel: String? = null
    var topRightLabelColor: String? = null

    /**
     * Takes all twelve fields as non-null arguments, so none is left null.
     */
    constructor(
        mainLabelImage: Any,
        firstLeftLabel: String,
        secondLeftlabel: String,
        objectiveLabel: String,
        leftLabelColor: String,
        firstRightLabel: String,
        rightLabelColor: String,
        secondRightLabel: String,
        rightLabelImage: Any,
        rightImage: ImageViewModel,
        topRightLabel: String,
        topRightLabelColor: String
    )  : this(){
        this.mainLabelImage = mainLabelImage
        this.firstLeftLabel = firstLeftLabel
        this.secondLeftlabel = secondLeftlabel
        this.objectiveLabel = objectiveLabel
        this.leftLabelColor = leftLabelColor
        this.firstRightLabel = firstRightLabel
        this.rightLabelColor = rightLabelColor
        this.secondRightLabel = secondRightLabel
        this.rightLabelImage = rightLabelImage
        this.rightImage = rightImage
        this.topRightLabel = topRightLabel
        this.topRightLabelColor = topRightLabelColor
    }

}
