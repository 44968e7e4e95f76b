/*
 * Holds the survey module configuration: an activation flag, third-party services annotated with
 * three choices, section templates for the survey history list and for the creation list, and
 * toolbars. The companion object supplies defaults through getters that build fresh lists on every
 * read. initModule then reconciles each configured list with its defaults. It replaces a lone
 * history section outright and otherwise hands the instance list and the defaults to the Section
 * and Toolbar helpers.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.survey

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.annotation.Version
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every parameter has a default, so the module can be built without arguments.
 */
class SurveyModule(

    @Label("Activer module")
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    val active: Boolean = false,

    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(
        Choice("Suivi matomo", "matomo"),
        Choice("Google Maps", "googleMaps"),
        Choice("Utilisation des cookies", "tracking")
    )
    val serviceTiers: List<String>? = emptyList(),

    @Label("Templates de liste des historiques de questionnaires")
    @Description("Definit la liste des questionnaires sauvegardés et des questionnaires validés")
    @AddInParent
    @ObjetTitle("templateId")
    var surveyListSection : MutableList<Section> = mutableListOf(),

    @Label("Templates de liste des questionnaires a créer")
    @Description("Definit la liste des QST possible a créer dans le contexte courant")
    @AddInParent
    @ObjetTitle("templateId")
    @Version(value = "4.2.0.0", authorInitials = "TL")
    val surveyAddSection :  List<Section> = mutableListOf(),

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf()) {

    /**
     * These are computed getters, not stored values, so each read returns new Section and Toolbar
     * objects and no instance can mutate a shared default.
     */
    companion object {

        /**
         * The three sections share the template id surveyList and differ only by their LOCALIZED
         * header title key.
         */
        val defaultSurveyListSections
            get() = listOf(
                Section(
                    "surveyList",
                    HeaderFooter(
                        title = "LOCALIZED:surveyListSectionEmdHeaderTitle",
                        titleColor = "sectionTextColor",
                        backgroundColor = "sectionBackgroundColor"
                    )
                ),
                Section(
                    "surveyList",
                    HeaderFooter(
                        title = "LOCALIZED:surveyListSectionSavedSurveyHeaderTitle",
                        titleColor = "sectionTextColor",
                        backgroundColor = "sectionBackgroundColor"
                    )
                ),
                Section(
                    "surveyList",
                    HeaderFooter(
                        title = "LOCALIZED:surveyListSectionValidatedSurveyHeaderTitle",
                        titleColor = "sectionTextColor",
                        backgroundColor = "sectionBackgroundColor"
                    )
                )
            )

        /**
         * Only surveyDetail lists buttons; the other two toolbars are built from their id alone.
         */
        val defaultToolbars
            get() = listOf(
                Toolbar("surveyAdd"),
                Toolbar("surveyList"),
                Toolbar(
                    "surveyDetail", buttons = listOf(
                        "btnArrowBackWithoutText",
                        "btnOpenLastIteration"
                    )
                )
            )

        val defaultSurveyAddSections
            get() = listOf(Section("surveyList"))
    }

    /**
     * The size test is exact: an empty list, or one with two or more entries, goes to
     * addMissingSections, while exactly one entry, whatever its template, becomes the three
     * defaults.
     */
    @PostConstruct
    fun initModule() {
        // A single configured section is replaced by the full default set
        if (this.surveyListSection.size == 1) {
            // Clearing first leaves exactly the three defaults; without it the lone entry would
            // remain and the list would hold four.
            this.surveyListSection.clear()
            this.surveyListSection.addAll(defaultSurveyListSections)
        } else {
            // The mutable instance list is passed first so the helper can change it in place.
            Section.addMissingSections(this.surveyListSection, defaultSurveyListSections)
        }

        Section.addMissingSections(this.surveyAddSection, defaultSurveyAddSections)

        Toolbar.addMissingToolbars(this.toolbars, defaultToolbars)
    }
}
