/*
 * Five string label attributes, each seeded from a constructor argument that defaults to empty,
 * plus a method that copies all five from another instance.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.templates.model

/**
 * Label attributes shared by all template mappings.
 */
open class Mapping(
    mainLabel: String = "",
    mainLabelStyle: String = "",
    mainLabelColor: String = "",
    showRibon: String = "",
    isBold: String = ""
) {
    var mainLabel = mainLabel


    var mainLabelStyle = mainLabelStyle

    var mainLabelColor = mainLabelColor


    var showRibon = showRibon


    var isBold = isBold

    /**
     * Overwrites only these five fields; any fields a subclass adds, on either side, are left
     * untouched.
     */
    fun setMapping(mapping: Mapping){
        mainLabel = mapping.mainLabel
        mainLabelStyle = mapping.mainLabelStyle
        mainLabelColor = mapping.mainLabelColor
        showRibon = mapping.showRibon
        isBold = mapping.isBold
    }
}
