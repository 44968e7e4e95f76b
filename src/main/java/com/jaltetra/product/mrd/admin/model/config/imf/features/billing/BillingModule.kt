/*
 * Holds the admin settings of the billing module: an activation flag, the third-party services
 * needing user consent, and the module's toolbars. initModule passes the stored toolbars and three
 * default toolbars from the companion to Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.billing

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Unlike the agenda and care team modules, the flag is named isActive and serviceTiers is
 * non-nullable, so it cannot hold null.
 */
class BillingModule(
        @Label("Activer module")
        @Description("Activer ce paramètre pour pouvoir accéder à la facturation depuis une action de formulaire")
        val isActive: Boolean = false,
        @Choices(
                Choice(label = "Suivi matomo", value = "matomo"),
                Choice(label = "Google Maps", value = "googleMaps"),
                Choice(label = "Utilisation des cookies", value = "tracking"))
        @Label("Services tiers")
        @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
        val serviceTiers: List<String> = emptyList(),
        @ObjetTitle("id")
        @Label("Toolbars du module")
        val toolbars: MutableList<Toolbar> = ArrayList()

) {

    companion object {
        /**
         * Returns a freshly built list on each call, and all three default toolbars carry only
         * btnArrowBackWithoutText.
         */
        fun getDefaultToolbars(): List<Toolbar> {
            return listOf(
                    Toolbar("billingEtablishmentSelection", buttons = listOf("btnArrowBackWithoutText")),
                    Toolbar("billingSelection", buttons = listOf("btnArrowBackWithoutText")),
                    Toolbar("billingAct", buttons = listOf("btnArrowBackWithoutText"))
            )
        }
    }

    /**
     * The toolbars list is the one given to the constructor, or the empty ArrayList default, and
     * it is passed with the defaults to Toolbar.addMissingToolbars.
     */
    @PostConstruct
    fun initModule() {
        Toolbar.addMissingToolbars(toolbars, Companion.getDefaultToolbars())
    }
}
