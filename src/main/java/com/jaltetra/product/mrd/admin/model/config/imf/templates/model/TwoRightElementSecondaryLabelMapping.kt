/*
 * Adds right top and bottom labels, both empty by default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class TwoRightElementSecondaryLabelMapping : SecondaryLabelMapping() {
    var rightBottomLabel: String = ""
    var rightTopLabel: String = ""
}
