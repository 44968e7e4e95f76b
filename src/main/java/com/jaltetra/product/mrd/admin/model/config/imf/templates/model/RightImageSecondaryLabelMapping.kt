/*
 * Adds a right image, notification image, custom view and dimmed flag, and can copy base and
 * secondary label values when it is constructed.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

open class RightImageSecondaryLabelMapping(
    mapping: Mapping? = null,
    secondaryLabel: SecondaryLabelMapping? = null,
    public var rightImage: TemplateImage = TemplateImage(),
    public var notificationImage: String = "",
    public var customView: String? = null,
    public var isDimmed: String? = null
) : SecondaryLabelMapping() {

    init {
        mapping?.let { setMapping(mapping = it) }
        // Runs after setMapping, so the secondary label values are applied last; a null argument
        // skips its step.
        secondaryLabel?.let { setSecondaryLabelMapping(secondaryLabel = it) }
    }
}
