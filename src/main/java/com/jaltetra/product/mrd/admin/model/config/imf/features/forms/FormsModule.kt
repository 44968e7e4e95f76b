/*
 * Configures the forms module with an activation flag that is off by default, an optional list of
 * third-party service keys, the form identifier used to search for professionals when sending a
 * report by secure messaging, and a mutable toolbar list. The form identifier defaults to
 * GenericMultiplePro and is tied by @Link to features.ods.odsForms. After construction, the
 * @PostConstruct method passes the toolbar list and the defaults to Toolbar.addMissingToolbars,
 * following the same steps as EMDModule.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.forms

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.Link
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

class FormsModule(
    @Label("Activer module")
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    val active: Boolean = false,
    @Label("Services tiers")
    @Choices(
        Choice("Suivi matomo", "matomo"),
        Choice("Google Maps", "googleMaps"),
        Choice("Utilisation des cookies", "tracking")
    )
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String>? = listOf(),
    @Label("Formulaire ODS pour l'envoi du compte rendu par MSS")
    @Description("Le formulaire ODS est utilisé pour rechercher les pro lors de l'envoi d'un compte rendu de rapport (pdf) via messagerie sécurisée. Seuls les pros qui possèdent une adresse de type MSSANTE sont remontés dans la recherche.")
    @Link("features.ods.odsForms")
    val mssOdsFormId: String? = "GenericMultiplePro",
    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf()
) {
    /**
     * Runs after construction, so the toolbar list already holds any configured entries when the
     * defaults are passed in.
     */
    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }

    companion object {
        /**
         * Returns a new empty list on each call, so this module supplies no default toolbars.
         */
        fun getDefaultToolbars(): List<Toolbar> {
            return listOf<Toolbar>()
        }
    }
}
