/*
 * Open so that subclasses can add fields to the left icon and its color.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

open class LeftIconMapping : Mapping() {
    var leftIcon = ""
    var leftIconColor = ""
}
