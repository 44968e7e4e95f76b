/*
 * Configures the inclusion module with an activation flag, a list of third-party services and its
 * toolbars. The companion builds two default toolbars, and initModule, marked PostConstruct,
 * passes the configured toolbar list together with those defaults to Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.inclusion

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class InclusionModule {
    /**
     * The setter is private, so code outside this class cannot assign the flag through the
     * property, and it starts as false.
     */
    var isActive: Boolean = false
        private set

    /**
     * The three Choice entries each pair a service value with a display label.
     */
    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(values = [
        Choice("matomo", label = "Suivi matomo"),
        Choice("googleMaps", label = "Google Maps"),
        Choice("tracking", label = "Utilisation des cookies")
    ])
    val serviceTiers: List<String> = emptyList()

    /**
     * Held as a MutableList so that the same list object, not a copy, is handed to
     * Toolbar.addMissingToolbars in initModule.
     */
    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = ArrayList()

    companion object {
        // Builds a new read-only list on each call, holding toolbars constructed from
        // inclusionCaseList and inclusionResult.
        fun getDefaultToolbars(): List<Toolbar> {
            return listOf(
                Toolbar("inclusionCaseList"),
                Toolbar("inclusionResult"),
            )
        }
    }

    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }
}
