/*
 * Adds two nullable strings that start as null rather than empty.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class DynamicFormListMapping : Mapping() {
    var titles: String? = null
    var elements: String? = null
}
