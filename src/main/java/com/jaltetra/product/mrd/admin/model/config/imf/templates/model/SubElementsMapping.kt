/*
 * Pairs a source string with an array of action strings, both empty by default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

class SubElementsMapping {

    public var source = ""
    public var action = emptyArray<String>()
}
