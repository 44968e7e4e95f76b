/*
 * Configures the evenue module through body properties rather than constructor parameters. Each
 * value starts at its default: inactive, no third-party services, a twelve-hour delay and an empty
 * organization identifier.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.evenue

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices

import jdk.jfr.Description
import jdk.jfr.Label

class EvenueModule {
    @Label("Activer module")
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    var active: Boolean = false
        /**
         * The private setter lets active be a var while only code inside this class can change it.
         */
        private set

    @Label("Services tiers")
    @Choices(
        Choice("Suivi matomo", "matomo"),
        Choice("Google Maps", "googleMaps"),
        Choice("Utilisation des cookies", "tracking")
    )
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String> = listOf()

    /**
     * The value is counted in hours, so the default of 12 means conciliation is offered again
     * after half a day in fast login.
     */
    @Label("Temps avant de reproposer la conciliation")
    @Description("Temps en heure avant de reproposer la conciliation en connexion rapide")
    val timeMinBetweenConciliationRequestInHour: Int = 12

    /**
     * The organization identifier is used when fetching user consents.
     */
    @Label("Identifiant de l'organisation")
    @Description("Identifiant de l'organisation utilisé pour récupérer les consentements utilisateurs")
    val organizationId: String = ""
}
