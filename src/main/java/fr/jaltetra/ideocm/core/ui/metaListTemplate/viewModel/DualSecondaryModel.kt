/*
 * Holds a cell's secondary and center labels with their colors, a right image and a notification
 * image, on top of the CellViewModel fields.
 */
package fr.jaltetra.ideocm.core.ui.metaListTemplate.viewModel

class DualSecondaryModel: CellViewModel {
    var secondaryLabel: String ?= null
    var centerLabel: String ?= null
    /**
     * These colors are Strings, unlike the Int mainLabelColor in CellViewModel.
     */
    var centerLabelColor: String?=null
    var secondaryLabelColor: String?=null
    var rightImage: ImageViewModel ?=null
    var notificationImage: Any ?=null

    constructor(): super()

    /**
     * Requires every value to be non-null; the empty constructor leaves them all null.
     */
    constructor(secondaryLabel: String,centerLabel : String ,centerLabelColor : String,secondaryLabelColor :String , rightImage: ImageViewModel,notificationImage :Any)
            : super() {
        this.secondaryLabel = secondaryLabel
        this.centerLabel = centerLabel
        this.centerLabelColor = centerLabelColor
        this.secondaryLabelColor = secondaryLabelColor
        this.rightImage = rightImage
        this.notificationImage = notificationImage
    }
}
