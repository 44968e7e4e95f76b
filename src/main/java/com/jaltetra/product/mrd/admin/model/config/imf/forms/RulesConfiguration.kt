/*
 * Holds the affected field names and an optional sumMinChar, null by default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.forms

import jdk.jfr.Label

class RulesConfiguration(
    @Label("Champs affectés")
    var affectedFields : List<String> = emptyList(),
    @Label("Nombre de caractère minimum autorisé")
    var sumMinChar : Int? = null
)
