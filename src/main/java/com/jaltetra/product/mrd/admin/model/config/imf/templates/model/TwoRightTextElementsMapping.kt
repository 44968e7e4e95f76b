/*
 * Adds two right texts, empty by default, and a nullable third label and color.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class TwoRightTextElementsMapping : SecondaryLabelMapping() {
    var thirdLabel: String? = null
    var thirdLabelColor: String? = null
    var firstRightText: String = ""
    var secondRightText: String = ""
}
