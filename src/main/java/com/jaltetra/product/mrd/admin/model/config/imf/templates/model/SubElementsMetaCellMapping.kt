/*
 * Extends the right image mapping with optional element lists, sub elements and two extra labels.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class SubElementsMetaCellMapping : RightImageSecondaryLabelMapping() {

    var elements: Array<TemplateElement>? = null
    var subElements: SubElementsMapping? = null
    var secondLabel: String = ""
    var secondMainLabel: String = ""
}
