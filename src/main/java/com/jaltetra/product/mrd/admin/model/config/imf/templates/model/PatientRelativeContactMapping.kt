/*
 * Extends Mapping with a secondary label, two bottom elements and a bottom label, plus optional
 * colors and a top right image.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class PatientRelativeContactMapping : Mapping() {

    public var secondaryLabel = ""
    public var bottomFirstElement = ""
    /**
     * Color fields and the image start as null, while the text fields start as empty strings.
     */
    public var bottomFirstElementColor: String? = null
    public var bottomSecondElement = ""
    public var bottomSecondElementColor: String? = null
    public var secondaryLabelColor: String? = null
    public var bottomLabel = ""
    public var rightTopImage: TemplateImage? = null
}
