/*
 * Mapping subclass holding image and label settings, each defaulting to an empty image or empty
 * string.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

open class BasicLabelsAndIconsMapping(
    mapping: Mapping? = null,
    var image: TemplateImage = TemplateImage(),
    var rightImage: TemplateImage = TemplateImage(),
    var secondLabel :String = "",
    var mainLabelMaxLines :String = "",
    var secondLabelMaxLines :String ="",
    var secondLabelColor :String = "",
    var notificationDot : String = ""
    ): Mapping() {
    /**
     * When a Mapping is supplied, it is passed to setMapping after the property defaults above are
     * assigned.
     */
    init {
        mapping?.let {
            setMapping(it)
        }
    }
}
