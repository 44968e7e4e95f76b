/*
 * Styles one element with label text, colors and a border width; the fields are nullable but
 * default to empty or zero.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class TemplateElement {

    public var label: String? = ""
    public var backgroundColor: String? = ""
    public var foregroundColor: String? = ""
    public var borderColor: String? = ""
    public var borderWidth: Int? = 0

}
