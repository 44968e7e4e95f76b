/*
 * Describes an item with an image, two colored labels, an optional button, optional icons and
 * flags; the nullable fields start as null.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class ImageDescriptionAndButtonMapping : Mapping() {
    var image = TemplateImage()
    var secondLabel = ""
    var secondLabelColor = ""
    var thirdLabel = ""
    var thirdLabelColor = ""
    var button: TemplateButton? = null
    /**
     * A read-only fixed string, not a settable flag, unlike isSelectable and isDimmed below.
     */
    val isSelected = "ISSELECTED"
    var selectButtonText = ""
    var topRightIcon: TemplateImage? = null
    var cornerTagIcon: String? = null
    var customView: String? = null
    var isSelectable: String? = null
    var isDimmed: String? = null
    var rightImage: TemplateImage? = null
}
