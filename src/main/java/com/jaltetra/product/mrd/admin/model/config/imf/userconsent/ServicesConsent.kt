/*
 * Describes one service that needs user consent, as an id plus a label and a description, and
 * supplies a default set of three such services. Each property is a nullable String defaulting to
 * the empty string, so a caller may omit any of them, while the jdk.jfr Label and Description
 * annotations attach French display text.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.userconsent

import com.jaltetra.product.mrd.admin.model.annotation.Require
import jdk.jfr.Description
import jdk.jfr.Label

class ServicesConsent(
    @Require
    @Description("Utilisé pour le mapping avec les modules l'utilisant dans la config")
    @Label("Identifiant du service")
    val id: String? = "",
    @Description("Libelle affiché dans la vue de sélection des consentement")
    @Label("Libellé")
    val libelle: String? = "",
    @Description("Description du consentement affichée lorsqu'on déplie la vue cachée")
    @Label("Description")
    val description: String? = "",
) {
    /**
     * UserConsent uses this getter as its servicesConsent default, so each UserConsent built
     * without a list gets its own three entries, ordered matomo, googleMaps, tracking.
     */
    companion object {
        // A new list is built on every access.
        val defaultServicesConsent: List<ServicesConsent>
            get() = listOf(
                ServicesConsent(
                    id = "matomo",
                    libelle = "LOCALIZED:userConsentServicesConsentMatomoLabel",
                    description = "LOCALIZED:userConsentServicesConsentMatomoDescription",
                ),
                ServicesConsent(
                    id = "googleMaps",
                    libelle = "LOCALIZED:userConsentServicesConsentGoogleMapsLabel",
                    description = "LOCALIZED:userConsentServicesConsentGoogleMapsDescription",
                ),
                ServicesConsent(
                    id = "tracking",
                    libelle = "LOCALIZED:userConsentServicesConsentTrackingLabel",
                    description = "LOCALIZED:userConsentServicesConsentTrackingDescription",
                )
            )
    }
}
