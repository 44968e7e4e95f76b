/*
 * Configures the health-event declaration view: an activation flag, third-party services picked
 * from three fixed values, localization keys for the title and explanatory texts, and the toolbars
 * shown above the view. The text properties are nullable, so a caller may pass null in place of a
 * key. After construction, initModule hands toolbars and the default list to
 * Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.healthEvents

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.Helper
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

class HealthEventsModule(
    @Label("Activer le module")
    @Helper(
        value = "Cette vue est accessible depuis le profil utilisateur via le bouton \"Déclarer un événement\""
    )
    @Description("Il faut ensuite ajouter le module dans le profil utilisateur pour le voir sur l'application")
    val active: Boolean = false,

    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking")
        ]
    )
    val serviceTiers: List<String>? = emptyList(),

    @Label("Titre")
    @Description("Définit le texte affiché dans la barre d'outil de la vue")
    val title: String? = "LOCALIZED:healthEventTitle",

    @Label("Texte explicatif")
    @Description("Contenu du texte d'explication de la vue")
    val declarationText: String? = "LOCALIZED:healthEventDeclarationText",

    @Label("Commentaire")
    @Description("Contenu du texte au-dessus du commentaire attendu suite à la sélection d'un événement à déclarer")
    val declarationCommentText: String? = "LOCALIZED:healthEventDeclarationCommentText",

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf()
) {
    companion object {
        /**
         * Builds a fresh one-element list on each call, holding a Toolbar constructed from
         * healthEventsDeclaration.
         */
        fun getDefaultToolbars(): List<Toolbar> = listOf(
            Toolbar("healthEventsDeclaration")
        )
    }

    // Works only on this instance's toolbars, which is declared as a MutableList, and it rebuilds
    // the default list on each call.
    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }
}
