/*
 * Configures the patient relatives module: its activation flags, the third-party services that
 * require consent, a link label key, the toolbars above the screen and the sections that list the
 * relatives. Unlike PatientConsentContent, it has no @PostConstruct hook, so no default toolbars
 * are merged into toolbars here.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.patientRelatives

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class PatientRelativesModule(
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    val active: Boolean? = false,
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module (ancien)")
    val isActive: Boolean? = false,
    @Choices(
        values = [
            Choice(value = "matomo", label = "Suivi matomo"),
            Choice(value = "googleMaps", label = "Google Maps"),
            Choice(value = "tracking", label = "Utilisation des cookies")
        ]
    )
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    val serviceTiers: List<String>? = emptyList(),
    @Label("keyLabelLink")
    val keyLabelLink: String? = "",
    @ObjetTitle("id")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @Label("Toolbars")
    val toolbars: List<Toolbar> = mutableListOf(),
    @AddInParent
    @ObjetTitle("templateId")
    @Label("Sections de l'entourage")
    val patientRelativesListSections: List<Section> = mutableListOf()
)
