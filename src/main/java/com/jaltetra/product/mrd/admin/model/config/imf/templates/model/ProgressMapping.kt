/*
 * Adds two images and progress settings to Mapping; line limits, progress value and opacity are
 * all held as strings.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class ProgressMapping : Mapping() {

    var image = TemplateImage()
    var icon = TemplateImage()
    var secondLabel: String = ""
    var progressValue: String = ""
    var mainLabelMaxLines: String = ""
    var secondLabelMaxLines: String = ""
    var secondLabelColor: String = ""
    var isOpaque: String = ""

}
