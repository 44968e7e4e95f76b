/*
 * Describes a button by its action strings and its selected and unselected titles.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class TemplateButton {

    public var action: Array<String> = emptyArray()
    public var selectedTitle: String? = ""
    public var unselectedTitle: String? = ""
}
