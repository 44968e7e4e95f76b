/*
 * Open class of mutable title and colour settings for a header or footer, each with a string
 * default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import jdk.jfr.Label

open class HeaderFooter (
     @Label("Titre de l'entête")
    var title: String = "",
    @Label("Couleur du titre")
    var titleColor: String = "sectionTextColor",
    @Label("Couleur de fond")
    var backgroundColor: String = "sectionBackgroundColor") {

    /**
     * Copies each of the three strings from another instance into a new one.
     */
    constructor(headerFooter: HeaderFooter) : this(
        headerFooter.title,
        headerFooter.titleColor,
        headerFooter.backgroundColor
    )
}
