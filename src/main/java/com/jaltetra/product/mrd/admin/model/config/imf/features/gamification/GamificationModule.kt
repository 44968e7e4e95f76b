/*
 * Admin configuration for a gamification feature: an on/off flag, a refresh interval, third-party
 * service choices, and mutable lists of sections and toolbars. Field metadata comes from
 * annotations, not code. initModule, marked PostConstruct, hands each mutable list and a freshly
 * built default list to a helper on Section or Toolbar. Nothing in this file calls initModule.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.gamification

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

class GamificationModule {
    @Label("Activer module")
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    var active: Boolean = false
        /**
         * Code outside the class can read this flag but only the class itself can assign it; it
         * defaults to false.
         */
        private set

    @Description("Nombre de seconde entre les routines de récupération des gratifications")
    @Label("Fréquence de récupération")
    var gratificationRefreshFrequency: Int = 0
        /**
         * Defaults to 0 and follows the same private-setter rule as active.
         */
        private set

    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking"),
        ]
    )
    val serviceTiers: List<String> = listOf()

    /**
     * This is a MutableList so that initModule can pass this same instance to
     * Section.addMissingSections. ObjetTitle names templateId, which is the field the default
     * section sets.
     */
    @Label("Template liste des badges")
    @Description("Template à utiliser pour l'affichage de la liste des badges")
    @ObjetTitle("templateId")
    @AddInParent()
    val gratificationListSections: MutableList<Section> = mutableListOf()

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf()

    /**
     * Each call builds a new one-entry list, so no default Section instance is shared between
     * modules.
     */
    private fun getDefaultSections(): List<Section> =
        listOf(
            Section(
                templateId = "gratificationList"
            )
        )

    fun getDefaultToolbars(): List<Toolbar> =
        listOf(
            Toolbar(
                id = "gratificationList"
            )
        )

    @PostConstruct
    fun initModule() {
        // The module's own list is passed, not a copy, so anything the helper adds ends up in
        // gratificationListSections.
        Section.addMissingSections(this@GamificationModule.gratificationListSections, getDefaultSections())
        Toolbar.addMissingToolbars(this@GamificationModule.toolbars, getDefaultToolbars())
    }
}
