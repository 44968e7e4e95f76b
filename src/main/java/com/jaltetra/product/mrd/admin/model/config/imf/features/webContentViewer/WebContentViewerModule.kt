/*
 * Holds the web content viewer module's settings as class-body properties instead of constructor
 * parameters, so each instance starts from the declared defaults. The PostConstruct method passes
 * the configured mutable toolbar list and two default toolbars to Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.webContentViewer

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class WebContentViewerModule  {

    @Label("Activer module")
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    var active = false
        /**
         * The setter is private, so code outside this class cannot reassign the flag.
         */
        private set

    @Label("Services tiers")
    @Choices(values = [Choice("Suivi matomo", "matomo"),
                       Choice("Google Maps", "googleMaps"),
                       Choice("Utilisation des cookies", "tracking")])
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String> = emptyList()

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = ArrayList()

    companion object {
        // The list is built anew on each read. The first toolbar keeps Toolbar's default buttons,
        // while the second passes an empty button list explicitly.
        val defaultToolbars: List<Toolbar>
            get() = listOf(Toolbar("webContentViewer"),
                           Toolbar("webContentViewerInTabBarNavigation", buttons = emptyList()))
    }


    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)
    }

}
