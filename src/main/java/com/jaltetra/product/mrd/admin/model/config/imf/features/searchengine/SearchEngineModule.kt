/*
 * Holds the settings of a search engine module: an on/off flag, consented third-party services,
 * two lists of section templates for searching and adding professionals, and the module's
 * toolbars. Both section lists carry AddInParent in addition to ObjetTitle. The PostConstruct
 * method makes one helper call per list, passing each configured list with its matching default
 * list from the companion object to the Section or Toolbar helper.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.searchengine

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class SearchEngineModule(
    @Label("Activer module")
    @Description("")
    val active : Boolean = false,

    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(values = [
        Choice(value = "matomo", label = "Suivi matomo"),
        Choice(value = "googleMaps", label = "Google Maps"),
        Choice(value = "tracking", label = "Utilisation des cookies")]
    )
    val serviceTiers: List<String>? = listOf(),
    @Label("Templates de professionnel recherchés") @Description("Définie la liste des professionnel recherchés")
        @AddInParent @ObjetTitle("templateId")
        val simpleProSearchListSections: List<Section> = ArrayList(),

        @Label("Templates de l'ajout de professionnel") @Description("Définie la liste des professionnel à ajouter")
        @AddInParent @ObjetTitle("templateId")
        val listAddProSections: List<Section> = ArrayList(),

        @Label("Toolbars du module")
        @ObjetTitle("id")
        val toolbars: List<Toolbar> = ArrayList()
    ) {
        companion object {

            /**
             * The default toolbar has the id searchEngine and lists two buttons in order:
             * btnSearch, then btnArrowBackWithoutText.
             */
            fun getDefaultToolbars(): List<Toolbar> {
                return listOf(
                    Toolbar(
                        id = "searchEngine",
                        buttons = listOf("btnSearch", "btnArrowBackWithoutText")
                    ),
                )
            }

            fun getDefaultSimpleProSearchListSections(): List<Section> {
                return listOf(
                    Section("simpleRecipientList"),
                )
            }

            /**
             * Returns two distinct Section objects built from the same template string, so the
             * default add-professional list has two entries.
             */
            fun getDefaultListAddProSections(): List<Section> {
                return listOf(
                    Section("simpleRecipientList"),
                    Section("simpleRecipientList"),
                )
            }

        }


        @PostConstruct
        fun initModule() {
            // Each helper call gets a freshly built default list, because the companion functions
            // create new objects every time they run.
            Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
            Section.addMissingSections(simpleProSearchListSections, getDefaultSimpleProSearchListSections())
            Section.addMissingSections(listAddProSections, getDefaultListAddProSections())
        }
}
