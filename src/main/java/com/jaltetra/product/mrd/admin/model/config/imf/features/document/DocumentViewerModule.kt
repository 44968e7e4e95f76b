/*
 * Holds the admin settings for a document viewer module: an on/off flag, the third-party services
 * that need user consent, and the toolbars shown above the screen. French labels and descriptions
 * are attached through jdk.jfr Label and Description annotations. After construction, the
 * @PostConstruct method hands the loaded toolbars and the one default "documentViewer" toolbar to
 * Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.document

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

class DocumentViewerModule {

    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    var isActive = false
        /**
         * The setter is private, so outside code can read the flag but not assign it.
         */
        private set

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        Choice(value = "matomo", label = "Suivi matomo"),
        Choice(value = "googleMaps", label = "Google Maps"),
        Choice(value = "tracking", label = "Utilisation des cookies")
    )
    val serviceTiers: List<String> = emptyList()


    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars = mutableListOf<Toolbar>()

    @PostConstruct
    fun initModule() {
        // The toolbars field is a MutableList, which lets the helper change the loaded list in
        // place.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())

    }

    /**
     * Because the defaults sit in the companion object, they can be read without building a module
     * instance.
     */
    companion object {
        /**
         * Barres par défaut
         */
        fun getDefaultToolbars() = listOf(
            Toolbar(
                "documentViewer",
                false,
                "toolbarBackgroundColor",
                "toolbarTextColor",
                "toolbarIconColor",
                buttons = listOf("btnMenu", "btnArrowBackWithText")
            )
        )
    }

}
