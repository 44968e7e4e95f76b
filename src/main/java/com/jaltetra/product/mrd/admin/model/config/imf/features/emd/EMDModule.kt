/*
 * Configures the EMD module with an activation flag that is off by default, an optional list of
 * third-party service keys limited by @Choices, the nested EMDDetail settings and a mutable
 * toolbar list. After construction, the @PostConstruct method passes the detail's section list and
 * the toolbar list, together with their defaults, to the Section and Toolbar helpers. Those
 * helpers receive the lists themselves, so both lists must stay mutable.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.emd

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

class EMDModule(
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
    @Label("Details d'une EMD")
    @Description("Contenus présent lorsque l'on ouvre une EMD")
    @AddInParent
    val emdDetail: EMDDetail = EMDDetail(),
    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf()
) {
    /**
     * The default sections and toolbars are handled here rather than in the constructor defaults,
     * so a configuration that supplies its own lists still goes through the same helpers.
     */
    @PostConstruct
    fun initModule() {
        // The emdDimensionsList section comes from the companion function, which builds new
        // Section objects on each call.
        Section.addMissingSections(emdDetail.dimensionsListSection, getDefaultListSections())
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }

    companion object {
        fun getDefaultListSections(): List<Section> {
            return listOf(Section("emdDimensionsList"))
        }

        /**
         * Builds two new toolbars on each call, EMDCreation and EMDDetail, so the default
         * instances are never shared between modules.
         */
        fun getDefaultToolbars(): List<Toolbar> {
            return listOf(Toolbar("EMDCreation"), Toolbar("EMDDetail"))
        }
    }
}
