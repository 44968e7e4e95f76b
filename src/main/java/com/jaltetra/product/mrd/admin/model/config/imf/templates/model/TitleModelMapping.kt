/*
 * Open Mapping subclass adding nullable secondary and third labels, their styles and a
 * notification dot.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

open class TitleModelMapping : Mapping() {
    var secondaryLabel: String? = null
    var secondaryLabelStyle: String? = null
    var notificationDot: String? = null
    var thirdLabel: String? = null
    var thirdLabelStyle: String? = null
}
