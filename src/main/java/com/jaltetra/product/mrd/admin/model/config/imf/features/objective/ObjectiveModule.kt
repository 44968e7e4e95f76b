/*
 * Configures the objective module of the admin model: activation, third-party services needing
 * consent, the objective list sections, the modify-view title, chart settings and toolbars. Every
 * constructor parameter has a default, so an empty constructor call yields an inactive module with
 * empty lists. Default sections and toolbars come from companion getters, and initModule, marked
 * with the project's PostConstruct annotation, passes each mutable list together with its defaults
 * to the Section and Toolbar helpers. The lists are therefore declared MutableList rather than
 * List.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.objective

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.Helper
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

class ObjectiveModule(
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer le module")
    val active: Boolean? = false,

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        Choice(label = "Suivi matomo", value = "matomo"),
        Choice(label = "Google Maps", value = "googleMaps"),
        Choice(label = "Utilisation des cookies", value = "tracking"),
    )
    val serviceTiers: List<String>? = emptyList(),

    @AddInParent
    @ObjetTitle("templateId")
    @Description("Définit le modèle de template à utiliser pour remplir la liste des objectifs")
    @Label("Sections de liste des objectifs")
    val objectiveSelectionListSections: MutableList<Section> = mutableListOf(),

    @Description("Définit le texte affiché dans la barre d'outil de la vue de modification de la valeur cible de l'objectif")
    @Label("Titre lors de la modification de l'objectif")
    @Helper("Cette vue est accessible via les options depuis la vue de détail d'un objectif secondaire")
    val modifyValueTitleView: String? = "LOCALIZED:objectiveModifyValueTitleView",

    @AddInParent
    @Label("Graphique de progression")
    @Description("Détail du graphique")
    val chartDetail: ChartDetail = ChartDetail(),

    @ObjetTitle("id")
    @Description("Liste des barres d'outils présentes au-dessus de l'application")
    @Label("Toolbars")
    val toolbars: MutableList<Toolbar> = mutableListOf(),
) {
    companion object {
        /**
         * A getter rather than a stored value: each read builds a new list holding one Section
         * with templateId objectiveSelectionList. A caller that changes the returned list does not
         * affect later reads.
         */
        val defaultListSections: List<Section>
            get() = listOf(
                Section(templateId = "objectiveSelectionList"),
            )

        /**
         * Rebuilt on every read like defaultListSections, this getter yields four toolbars, one
         * per objective view id: list, detail, selection and creation.
         */
        val defaultToolbars: List<Toolbar>
            get() = listOf(
                Toolbar(id = "objectiveList"),
                Toolbar(id = "objectiveDetail"),
                Toolbar(id = "objectiveSelection"),
                Toolbar(id = "objectiveCreation"),
            )
    }

    // Takes no arguments and returns nothing. It works only on this instance's
    // objectiveSelectionListSections and toolbars, pairing each with the matching companion
    // default.
    @PostConstruct
    fun initModule() {
        // Each default getter is read once per call, so every call gets fresh default instances.
        Section.addMissingSections(objectiveSelectionListSections, defaultListSections)
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)
    }
}
