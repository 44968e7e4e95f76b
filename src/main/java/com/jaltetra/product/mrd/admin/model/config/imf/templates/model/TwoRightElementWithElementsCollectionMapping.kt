/*
 * Adds two right labels and an elements array to SecondaryLabelMapping. All start empty, not null.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class TwoRightElementWithElementsCollectionMapping : SecondaryLabelMapping() {
    var rightTopLabel: String = ""
    var rightBottomLabel: String = ""
    var elements: Array<TemplateElement> = arrayOf()
}
