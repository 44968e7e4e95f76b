package com.jaltetra.product.mrd.admin.model.config.imf.features.luxActivationWebView

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Représente la propriété [LuxActivationWebViewModule]
 * @param active Permet d'activer le module
 * @param serviceTiers Liste des services tiers nécessitant un consentement de l'utilisateur
 * @param activationURL URL de la page d'activation de compte
 * @param toolbars Liste des barres d'outils présentes au dessus du module
 */
class LuxActivationWebViewModule(

    @Label("Activer le module")
    @Description("Module à toujours activer dans le cadre du Luxembourg")
    val active: Boolean? = false,

    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(
        values = [
            Choice("Suivi matomo", "matomo"),
            Choice("Google Maps", "googleMaps"),
            Choice("Utilisation des cookies", "tracking")
        ]
    )
    val serviceTiers: List<String>? = listOf(),

    @Label("URL pour l'activation")
    @Description("URL de la page d'activation de compte du Luxembourg, cette url change en fonction de l'environnement")
    val activationURL: String? = "https://portal.example/activation.html?view=mobile",

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus du module dans l'application")
    @ObjetTitle("id")
    var toolbars: MutableList<Toolbar> = mutableListOf()

) {
    /**
     * Defaults come from a function, not a stored list, so every call builds new Toolbar objects
     * and no two modules are handed the same instances.
     */
    companion object {
        fun getDefaultToolbars() = listOf(
            Toolbar(
                id = "webView",
                buttons = listOf(
                    "btnArrowBackWithoutText"
                )
            )
        )
    }

    @PostConstruct
    fun initModule() {
        // The module's own list is passed, not a copy, so anything this call adds stays in
        // toolbars. A module built without toolbars starts from an empty list.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }
}
