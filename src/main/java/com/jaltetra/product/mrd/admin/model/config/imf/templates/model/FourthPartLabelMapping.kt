/*
 * Adds top-left and top-right labels, a secondary label with text and background colors, and four
 * bottom elements, each paired with a color string.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class FourthPartLabelMapping  : Mapping() {
    var leftTopLabel = ""
    var leftTopLabelColor = ""
    var rightTopLabel = ""
    var rightTopLabelColor = ""
    var secondaryLabel = ""
    var secondaryLabelColor = ""
    var secondaryLabelBackgroundColor = ""
    var bottomFirstElement = ""
    var bottomFirstElementColor = ""
    /**
     * Only the first bottom element also carries an image value.
     */
    var bottomFirstElementImage = ""
    var bottomSecondElement = ""
    var bottomSecondElementColor = ""
    var bottomThirdElement = ""
    var bottomThirdElementColor = ""
    var bottomFourthElement = ""
    var bottomFourthElementColor = ""
}
