/*
 * Holds the conciliation module settings: an activation flag, the third-party services that need
 * consent, and the module's toolbars. Unlike the collaboration-space module, these are class-body
 * properties rather than constructor parameters, so each instance starts from these initializers.
 * initModule passes the toolbar list and the two default toolbars to Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.conciliation

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class ConciliationModule {
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    var isActive = false
        /**
         * The setter is private, and nothing in this class assigns isActive after its initializer,
         * so within the class it stays false.
         */
        private set

    @Choices(
        Choice("Suivi matomo", "matomo"),
        Choice("Google Maps", "googleMaps"),
        Choice("Utilisation des cookies", "tracking")
    )
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    val serviceTiers: List<String> = emptyList()

    @ObjetTitle("id")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @Label("Toolbars")
    val toolbars: MutableList<Toolbar> = mutableListOf()

    companion object {
        // Built anew on every read, giving two Toolbar objects with no buttons:
        // conciliationRequest and conciliationConsent.
        val defaultToolbars: List<Toolbar>
            get() = listOf(
                Toolbar(
                    "conciliationRequest",
                    buttons = emptyList()
                ),
                Toolbar(
                    "conciliationConsent",
                    buttons = emptyList()
                )
            )
    }

    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)
    }
}
