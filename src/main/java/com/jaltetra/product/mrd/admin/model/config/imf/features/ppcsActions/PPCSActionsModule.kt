/*
 * Holds the admin-editable settings of the PPCS actions module. Each property carries a Label and
 * a Description, and Choices or ObjetTitle where its values are constrained or titled. Once the
 * object is built, initModule, marked PostConstruct, passes the configured toolbars and the
 * companion's defaults to Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.ppcsActions

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

class PPCSActionsModule {

    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    var active = false
        /**
         * The setter is private, so no code outside the class can switch the module on, and
         * nothing in this class assigns it.
         */
        private set

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking")
        ]
    )
    val serviceTiers = emptyList<String>()

    @Description("Nombre de patient par page pour la gestion de la pagination")
    @Label("Nombre de patient par page")
    val pagination = 20

    @Description("Permets la limitation du nombre de caractères autorisés dans les commentaires.")
    @Label("Nombre de caractère maximum")
    val maxCommentSize = 250

    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    @Label("Toolbars")
    val toolbars = mutableListOf<Toolbar>()

    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }

    companion object {
        /**
         * Builds new Toolbar objects on every call, so callers never share or mutate one default
         * list; only the list toolbar gets a button, btnBell.
         */
        fun getDefaultToolbars() = listOf(
            Toolbar(id = "ppcsActionsList", buttons = listOf("btnBell")),
            Toolbar(id = "ppcsActionsFilter"),
            Toolbar(id = "ppcsActionsDetail"),
        )
    }
}
