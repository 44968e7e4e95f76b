/*
 * Holds the title, subtitle and button text of the event-declaration section.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gestionProfil

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * All three fields are nullable, unlike the other text-only profile objects in this package, so
 * consumers must allow null for each one.
 */
class ObjectEventDeclaration(
    @Description("Titre de la section déclaration d'évênement")
    @Label("Titre de la section")
    val title: String? = "LOCALIZED:userProfileEventDeclarationTitle",

    @Description("Sous-titre de la section déclaration d'évênement")
    @Label("Sous-titre de la section")
    val subtitle: String? = "LOCALIZED:userProfileEventDeclarationSubtitle",

    @Description("Texte du bouton de la section déclaration d'évênement")
    @Label("Texte du bouton")
    val button: String? = "LOCALIZED:userProfileEventDeclarationButton",
)
