/*
 * Holds the settings of a secondary menu module: an on/off flag, the consented third-party
 * services chosen from three fixed values, and its toolbars. The PostConstruct method passes the
 * configured toolbars, together with a freshly built default list, to the Toolbar helper.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.secondaryMenu

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class SecondaryMenuModule(
    @Label("Activer module")
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    val active : Boolean = false,
    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(values = [
        Choice(value = "matomo", label = "Suivi matomo"),
        Choice(value = "googleMaps", label = "Google Maps"),
        Choice(value = "tracking", label = "Utilisation des cookies")]
    )
    val serviceTiers: List<String>? = listOf(),
    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: List<Toolbar> = ArrayList()
) {

    companion object {
        /**
         * The one default toolbar, secondaryMenu, sets its background, text and icon colors to the
         * strings toolbarBackgroundColor, toolbarTextColor and toolbarIconColor. It passes no
         * buttons argument.
         */
        fun getDefaultToolbars() : List<Toolbar> {
            return listOf(
                Toolbar(id = "secondaryMenu",
                    backgroundColor = "toolbarBackgroundColor",
                    textColor = "toolbarTextColor",
                    iconColor = "toolbarIconColor",
                ),
            )
        }
    }


    @PostConstruct
    fun initModule(){
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }
}
