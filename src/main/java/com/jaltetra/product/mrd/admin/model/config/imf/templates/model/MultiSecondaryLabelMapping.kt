/*
 * Holds string settings for a template with a main image, two left labels, a right label group
 * with its image, and a top right label, all defaulting to empty.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class MultiSecondaryLabelMapping : Mapping() {

    var mainLabelImage = ""

    var firstLeftLabel = ""
    var secondLeftlabel = ""

    var objectiveLabel = ""
    var leftLabelColor = ""

    var firstRightLabel = ""
    var rightLabelColor = ""
    var secondRightlabel = ""
    var rightLabelImage = ""
    var rightImage = TemplateImage()

    var topRightLabel = ""
    var topRightLabelColor = ""
}
