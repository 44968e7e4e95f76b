/*
 * Describes the settings of a dashboard feature module: an activation flag, the third-party
 * services that need consent, and a mutable list of dashboard sections, all with defaults so an
 * empty constructor call works. After construction, initModule (marked with the project's
 * PostConstruct annotation) hands listSections and the two default sections to
 * Section.addMissingSections.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.dashboard_customizer

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import jdk.jfr.Description
import jdk.jfr.Label

class DashboardCustomizerModule(
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    val active: Boolean? = false,
    @Label("Services tiers")
    @Choices(values = [Choice(label = "Suivi matomo", value = "matomo"), Choice(label = "Google Maps", value = "googleMaps"), Choice(
        label = "Utilisation des cookies", value = "tracking")])
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String>? = emptyList(),
    @Description("Définit la liste des variables du dashboard")
    @ObjetTitle("templateId")
    @AddInParent
    @Label("Sections de liste du dashboard")
    val listSections : MutableList<Section> = ArrayList()
) {

    /**
     * listSections is declared MutableList, so the callee receives a list it is allowed to modify.
     */
    @PostConstruct
    fun initModule() {
        Section?.addMissingSections(listSections, getDefaultSections())
    }

    companion object {

        /**
         * Returns a fresh list on each call with the templateIds inDashboardList and
         * outDashboardList, each given its own header from Section.getDefaultHeader.
         */
        fun getDefaultSections(): List<Section> {
            return listOf(
                Section(templateId = "inDashboardList", header = Section.getDefaultHeader()),
                Section(templateId = "outDashboardList", header = Section.getDefaultHeader())
            )
        }

    }

}
