/*
 * Adds a center label with its color, a right image and a notification image to
 * SecondaryLabelMapping.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class DualSecondaryLabelMapping  : SecondaryLabelMapping() {
    var centerLabel = ""
    var centerLabelColor = ""
    var rightImage = TemplateImage()
    var notificationImage = ""
}
