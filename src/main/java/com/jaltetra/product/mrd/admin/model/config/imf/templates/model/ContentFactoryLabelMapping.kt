/*
 * Holds two parallel groups of icon and label fields, suffixed First and Second, on top of the
 * main-label attributes inherited from Mapping.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class ContentFactoryLabelMapping : Mapping() {
    var topRightIconFirst = ""
    var topRightIconColorFirst = ""
    var bottomRightIconFirst = ""
    var contentLabelFirst = ""
    var titleLabelFirst = ""
    var descriptionLabelFirst = ""

    /**
     * This group mirrors the First fields one for one; textColor below has no such pair.
     */
    var topRightIconSecond = ""
    var topRightIconColorSecond = ""
    var bottomRightIconSecond = ""
    var contentLabelSecond = ""
    var titleLabelSecond = ""
    var descriptionLabelSecond = ""

    var textColor = ""
}
