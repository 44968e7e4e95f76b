/*
 * Puts an image, secondary label text and optional label color on top of Mapping.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

open class SecondaryLabelMapping(

    public var image: TemplateImage = TemplateImage(),
    public var secondaryLabel: String = "",
    public var secondaryLabelColor: String? = null

) : Mapping() {

    /**
     * Overwrites all three fields, so a null color in the source also clears this color.
     */
    fun setSecondaryLabelMapping(secondaryLabel: SecondaryLabelMapping) {
        image = secondaryLabel.image
        this.secondaryLabel = secondaryLabel.secondaryLabel
        secondaryLabelColor = secondaryLabel.secondaryLabelColor
    }
}
