/*
 * Top-level patient consent module configuration. It holds a list of PatientConsentContent entries
 * and the third-party services that need the user's consent at first launch, and both default to
 * empty lists.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.patientConsent

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import jdk.jfr.Description
import jdk.jfr.Label

class PatientConsentModule(
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    val content: List<PatientConsentContent> = emptyList(),
    @Choices(
        values = [
            Choice(value = "matomo", label = "Suivi matomo"),
            Choice(value = "googleMaps", label = "Google Maps"),
            Choice(value = "tracking", label = "Utilisation des cookies")
        ]
    )
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    val serviceTiers: List<String> = emptyList()
)
