package com.jaltetra.product.mrd.admin.model.config.imf.features.luxtrust

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Représente la propriété [LuxtrustModule]
 * @param active Permet de d'activer l'authentification Luxtrust
 * @param serviceTiers Liste des services tiers nécessitant un consentement de l'utilisateur
 * @param authLevel paramètre passé au webservice LoginDelegate
 * @param clientName paramètre servant à passer le nom du appel luxtrust
 * @param needsClientRedirection paramètre servant savoir si une redirection client est nécessaire après la connexion luxtrust
 * @param domain Domaine utilisé pour notifier la page Web lorsque la connexion tiers est réussie
 * @param url: Paramètre utilisé pour former l'url d'appel luxtrust, ce paramètre forme la base de l'url
 * @param service: Paramètre utilisé pour former l'url d'appel luxtrust:&service
 * @param userAgentIOS Utilisateur agent transmit à la page web Luxtrust sur IOS
 * @param toolbars Liste des barres d'outils présentes au dessus de l'application
 */
class LuxtrustModule(

    @Label("Activer le module")
    @Description("Module à toujours activer dans le cadre du Luxembourg")
    val active: Boolean = false,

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

    @Label("Niveau d'authentification")
    @Description("Paramètre qui sera passé au Webservice LoginDelegate ayant pour nom authLevel")
    val authLevel: String? = "orely_integration",


    @Label("Nom du client")
    @Description("Paramètre utilisé pour former l'url d'appel luxtrust: clientName=")
    val clientName: String = "orely_integration",

    @Label("Rediriger à la connexion luxtrust")
    @Description("\"Paramètre utilisé pour former l'url d'appel luxtrust: needs_client_redirection= ," +
            "ce paramètre est utilisé pour savoir si il est nécéssaire de rediriger sur une page après la connexion luxtrust")
    val needsClientRedirection: Boolean = true,

    @Label("Domaine d'appel luxtrust")
    @Description("Domaine utilisé pour notifier la page Web lorsque la connexion tiers est réussie")
    val domain: String? = "",

    @Label("URL d'appel luxtrust")
    @Description("Paramètre utilisé pour former l'url d'appel luxtrust, ce paramètre forme la base de l'url")
    val url: String = "",

    @Label("Service d'appel luxtrust")
    @Description("Paramètre utilisé pour former l'url d'appel luxtrust: &service= ")
    val service: String = "",


    @Label("userAgent")
    @Description("userAgent passé à la page web Luxtrust")
    val userAgentIOS: String = "mydsp-app-ios",

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf()

) {
    // The single default toolbar has the id "luxtrustAssociation" and one component,
    // "btnArrowBackWithoutText". The activation web view module uses "webView" instead.
    companion object {
        /**
         * Each call constructs fresh Toolbar objects, so defaults given to one module are never
         * the same instances as another module's.
         */
        fun getDefaultToolbars() = listOf(
            Toolbar(
                id = "luxtrustAssociation",
                buttons = listOf(
                    "btnArrowBackWithoutText",
                )
            )
        )
    }

    // The constructor never calls this method. It runs only if whatever builds the object honours
    // the PostConstruct annotation.
    @PostConstruct
    fun initModule() {
        // toolbars is a val, but its type is MutableList, so this call can still change its
        // contents while the reference stays fixed. The list starts empty when nothing is
        // configured, so this call is its only chance to receive the "luxtrustAssociation"
        // toolbar.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }
}
