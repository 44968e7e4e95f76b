/*
 * Configures the events module with an activation flag that is off by default and a nullable list
 * of third-party service keys. Unlike the other modules, active has no label or description.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.events

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices

import jdk.jfr.Description
import jdk.jfr.Label

class EventsModule(
    val active: Boolean = false,
    @Label("Services tiers")
    @Choices(
        Choice("Suivi matomo", "matomo"),
        Choice("Google Maps", "googleMaps"),
        Choice("Utilisation des cookies", "tracking")
    )
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String>? = listOf()
)
