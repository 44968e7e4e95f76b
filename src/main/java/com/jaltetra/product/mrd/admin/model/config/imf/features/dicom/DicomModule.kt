/*
 * Describes the settings of a feature module: an activation flag, the third-party consent
 * services, a section list and a toolbar list. These are declared as class-body properties rather
 * than constructor parameters, so every instance starts from the defaults shown. initModule
 * (marked with the project's PostConstruct annotation) first passes the section list and one
 * default section to Section.addMissingSections. It then passes the toolbar list and two default
 * toolbars to Toolbar.addMissingToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.dicom

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class DicomModule {

    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    var active: Boolean = false
        /**
         * The private setter lets only code inside this class assign active; everywhere else it is
         * read-only, and nothing shown here assigns it after the false default.
         */
        private set

    @Label("Services tiers")
    @Choices(values = [Choice(label = "Suivi matomo", value = "matomo"), Choice(label = "Google Maps", value = "googleMaps"), Choice(
        label = "Utilisation des cookies", value = "tracking")])
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String> = emptyList()

    @Description("Definit la liste des séries")
    @ObjetTitle("templateId")
    @AddInParent
    @Label("Sections de liste des series")
    val dicomSeriesListSection: MutableList<Section> = ArrayList()

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = ArrayList()

    @PostConstruct
    fun initModule() {

        Section?.addMissingSections(dicomSeriesListSection, getDefaultSections())
        Toolbar?.addMissingToolbars(toolbars, getDefaultToolbars())

    }

    companion object {

        /**
         * Returns a new one-element list holding a section with templateId dicomSerieList and no
         * other arguments.
         */
        fun getDefaultSections(): List<Section> {
            return listOf(Section(templateId = "dicomSerieList"))
        }

        fun getDefaultToolbars(): List<Toolbar> {

            return listOf(
                Toolbar(id = "dicomSeriesList"),
                Toolbar(id = "dicomViewer")
            )

        }

    }

}
