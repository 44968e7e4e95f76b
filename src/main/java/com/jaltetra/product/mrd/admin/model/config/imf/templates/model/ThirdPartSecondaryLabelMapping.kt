/*
 * Extends SecondaryLabelMapping with two bottom elements, two corner images and extra labels.
 * Every added field is mutable.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class ThirdPartSecondaryLabelMapping : SecondaryLabelMapping() {

    /**
     * Only the two bottom icons are nullable. The other text fields default to empty strings.
     */
    var bottomFirstElementIcon: String? = null
    var bottomSecondElementIcon: String? = null
    /**
     * Each mapping builds its own TemplateImage instances, so editing one mapping's image never
     * changes another's.
     */
    var rightTopImage: TemplateImage = TemplateImage()
    var rightBottomImage: TemplateImage = TemplateImage()
    var mainLabelBis: String = ""
    var bottomFirstElement: String = ""
    var bottomSecondElement: String = ""
    var bottomFirstElementColor: String = ""
    var bottomSecondElementColor: String = ""
    var bottomLabel: String = ""
}
