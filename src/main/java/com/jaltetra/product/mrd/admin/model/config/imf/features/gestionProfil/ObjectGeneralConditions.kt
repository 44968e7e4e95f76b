/*
 * Holds the title and redirect address for the general-conditions action. Both are non-null
 * strings: the title is prefixed LOCALIZED:, and the address is a fixed literal.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil

import jdk.jfr.Description
import jdk.jfr.Label

class ObjectGeneralConditions(
    @Description("Titre de l'action d'ouverture des CGU")
    @Label("Titre de l'action")
    val title: String = "LOCALIZED:userProfileGeneralConditionTitle",

    @Description("URL de redirection lors du clique sur l'action des CGU")
    @Label("URL de redirection")
    val url: String = "https://www.google.com",
)
