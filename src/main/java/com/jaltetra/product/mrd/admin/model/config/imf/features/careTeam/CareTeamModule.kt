/*
 * Holds the admin settings of the care team module: search form ids, the referring doctor role id,
 * preselected contact and notification channels, four lists of display sections and the toolbars.
 * The companion returns fresh default lists for each section list and for the toolbars.
 * initModule, marked PostConstruct, brings each list in line with those defaults. It replaces some
 * lists outright when they have a given size or first template, and otherwise passes them to
 * Section.addMissingSections or Toolbar.addMissingToolbars. Step order matters, because the
 * template check on the case-context list reads the result of the size check above it.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.careTeam

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.Link
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.annotation.Require
import com.jaltetra.product.mrd.admin.model.annotation.Version
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import jdk.jfr.Description
import jdk.jfr.Label

/**
 * odsFormId and odsReferringDoctorFormId default to form identifiers and carry a Link to
 * features.ods.odsForms. referringDoctor defaults to an empty string while marked Require.
 * defaultContactType and defaultNotificationType default to TEL and MAIL, both within their six
 * Choices.
 */
class CareTeamModule(
        @Label("Activer module")
        @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
        val active: Boolean = false,
        @Label("Services tiers")
        @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
        @Choices(
                Choice(label = "Suivi matomo", value = "matomo"),
                Choice(label = "Google Maps", value = "googleMaps"),
                Choice(label = "Utilisation des cookies", value = "tracking"))
        val serviceTiers: List<String>? = emptyList(),
        @Link("features.ods.odsForms")
        @Label("Formulaire de recherche de professionnels")
        @Description("Identifiant du formulaire de recherche pour l'ajout de professionnels de santé et de groupes locaux aux intervenants")
        val odsFormId: String? = "GenericMultiplePro",
        @Link("features.ods.odsForms")
        @Label("Formulaire de recherche de médecin traitant")
        @Version("5.0.0.0", authorInitials = "AB")
        @Description("Identifiant du formulaire de recherche pour l'ajout de médecin traitant aux intervenants")
        val odsReferringDoctorFormId: String? = "GenericUniquePro",
        @AddInParent
        @Label("Liste de l'équipe de PEC en contexte dossier")
        @Description("Le template definit comment sera affiché la liste des professionnels")
        @ObjetTitle("templateId")
        val careTeamListCaseFileContextSections: MutableList<Section> = ArrayList(),
        @AddInParent
        @Label("Liste de l'équipe de PEC en contexte parcours")
        @Description("Le template definit comment sera affiché la liste des professionnels")
        @ObjetTitle("templateId")
        val careTeamListCaseContextSections: MutableList<Section> = ArrayList(),
        @AddInParent
        @Label("Liste de l'équipe de PEC de chaque parcours vu depuis le contexte dossier")
        @Description("Le template definit comment sera affiché la liste des professionnels")
        @ObjetTitle("templateId")
        val careTeamListCaseFileContextOpenCaseSections: MutableList<Section> = ArrayList(),
        @AddInParent
        @Label("Liste des intervenants d'un groupe local")
        @Version("4.2.0.0", authorInitials = "AB")
        @Description("Le template definit comment sera affiché la liste des professionnels au sein d'un groupe")
        @ObjetTitle("templateId")
        val careTeamGroupProListSections: MutableList<Section> = ArrayList(),
        @Require
        @Label("Identifiant du rôle médecin traitant")
        @Version("5.0.0.0", authorInitials = "AB")
        @Description("L'identifiant PHM du rôle médecin traitant qui sera utilisé pour l'encart médecin traitant dans les parcours et pour l'ajout rapide de médecin traitant")
        val referringDoctor: String? = "",
        @Label("Type de contact présélectionné")
        @Description("Le canal de contact est utilisé pour joindre les membres")
        @Choices(
                Choice(value = "MAIL"),
                Choice(value = "TEL"),
                Choice(value = "SMS"),
                Choice(value = "FAX"),
                Choice(value = "COURRIER"),
                Choice(value = "APPLICATION_MOBILE")
        )
        val defaultContactType: String? = "TEL",
        @Label("Type de notification présélectionné")
        @Description("Le canal de notification est utilisé pour notifier les membres d'une modification, par l'exemple l'ajout dans une équipe de prise en charge")
        @Choices(
                Choice(value = "MAIL"),
                Choice(value = "TEL"),
                Choice(value = "SMS"),
                Choice(value = "FAX"),
                Choice(value = "COURRIER"),
                Choice(value = "APPLICATION_MOBILE")
        )
        val defaultNotificationType: String? = "MAIL",
        @ObjetTitle("id")
        @Label("Toolbars")
        @Description("Liste des barres d'outils présentes au dessus de l'application")
        val toolbars: MutableList<Toolbar> = ArrayList()
) {
    companion object {
        /**
         * Returns four sections for the case-file context. templateId careTeamProList appears
         * twice, told apart only by its header key, and the first header uses a case-context key.
         */
        fun getDefaultCaseFileContextSections(): List<Section> {
            return listOf(
                    Section("careTeamProList", HeaderFooter("LOCALIZED:careTeamListCaseContextSectionsCaseAddableProTitle")),
                    Section("careTeamGroup", HeaderFooter("LOCALIZED:careTeamListCaseFileContextSectionsGroupTitle")),
                    Section("careTeamProList", HeaderFooter("LOCALIZED:careTeamListCaseFileContextSectionsProfessionalTitle")),
                    Section("careTeamCaseList", HeaderFooter("LOCALIZED:careTeamListCaseFileContextSectionsCaseTitle")))
        }

        /**
         * Returns two sections, group then professionals. In initModule, a stored list of exactly
         * one entry is swapped for this pair.
         */
        fun getDefaultCaseFileContextOpenCaseSections(): List<Section> {
            return listOf(
                    Section("careTeamGroup", HeaderFooter("LOCALIZED:careTeamListCaseFileContextOpenCaseSectionsGroupTitle")),
                    Section("careTeamProList", HeaderFooter("LOCALIZED:careTeamListCaseFileContextOpenCaseSectionsProfessionalTitle"))
            )

        }

        /**
         * Returns three sections for the case context, with careTeamCaseProList twice under
         * different header keys. None uses templateId careTeamCaseAddableProList, so after a reset
         * the first-template check in initModule no longer matches.
         */
        fun getDefaultCaseContextSections(): List<Section> {
            return listOf(
                    Section("careTeamCaseProList", HeaderFooter("LOCALIZED:careTeamListCaseContextSectionsCaseAddableProTitle")),
                    Section("careTeamGroup", HeaderFooter("LOCALIZED:careTeamListCaseContextSectionsGroupTitle")),
                    Section("careTeamCaseProList", HeaderFooter("LOCALIZED:careTeamListCaseContextSectionsCaseProTitle")))
        }

        /**
         * Returns a single section for the professionals inside a local group.
         */
        fun getDefaultGroupProListSections(): List<Section> {
            return listOf(
                    Section("careTeamGroupProList", HeaderFooter("LOCALIZED:careTeamGroupProListSectionsProfessionalTitle")))
        }

        /**
         * Returns five toolbars. The two list contexts and careTeamCaseProList also get btnToolTip
         * beside the back button, while the add form and group list get only the back button.
         */
        fun getDefaultToolbars(): List<Toolbar> {
            return listOf(
                    Toolbar("careTeamListCaseFileContext", buttons = listOf("btnArrowBackWithoutText", "btnToolTip")),
                    Toolbar("careTeamListCaseContext", buttons = listOf("btnArrowBackWithoutText", "btnToolTip")),
                    Toolbar("careTeamCaseProList", buttons = listOf("btnArrowBackWithoutText", "btnToolTip")),
                    Toolbar("careTeamAddProForm", buttons = listOf("btnArrowBackWithoutText")),
                    Toolbar("careTeamGroupProList", buttons = listOf("btnArrowBackWithoutText"))
            )
        }
    }

    // Each section list is handled on its own. Every companion call builds new Section and Toolbar
    // objects, so each list receives its own default instances.
    @PostConstruct
    fun initModule() {
        // A stored list of exactly two sections is discarded and replaced by the four defaults.
        // For example, 2 entries become careTeamProList, careTeamGroup, careTeamProList,
        // careTeamCaseList. Any other size, including 0 or 3, is passed with the defaults to
        // Section.addMissingSections.
        if (careTeamListCaseFileContextSections.size == 2) {
            careTeamListCaseFileContextSections.clear()
            careTeamListCaseFileContextSections.addAll(Companion.getDefaultCaseFileContextSections())
        } else {
            Section.addMissingSections(careTeamListCaseFileContextSections, Companion.getDefaultCaseFileContextSections());
        }
        // The same rule applies to the case context: two stored sections become the three
        // defaults, and other sizes go to addMissingSections.
        if (careTeamListCaseContextSections.size == 2) {
            careTeamListCaseContextSections.clear()
            careTeamListCaseContextSections.addAll(Companion.getDefaultCaseContextSections())
        } else {
            Section.addMissingSections(careTeamListCaseContextSections, Companion.getDefaultCaseContextSections());
        }

        // first() throws NoSuchElementException on an empty list, so this step needs the list to
        // be non-empty after the step above. A list whose first template is
        // careTeamCaseAddableProList is replaced by the three defaults whatever its size.
        if (careTeamListCaseContextSections.first().templateId == "careTeamCaseAddableProList") {
            careTeamListCaseContextSections.clear()
            careTeamListCaseContextSections.addAll(Companion.getDefaultCaseContextSections())
        }

        // Here the trigger size is one. A single stored section becomes the two defaults, so
        // [careTeamGroup] turns into careTeamGroup and careTeamProList with their own header keys.
        // Any other size is passed to addMissingSections.
        if (careTeamListCaseFileContextOpenCaseSections.size == 1) {
            careTeamListCaseFileContextOpenCaseSections.clear()
            careTeamListCaseFileContextOpenCaseSections.addAll(Companion.getDefaultCaseFileContextOpenCaseSections())
        } else {
            Section.addMissingSections(careTeamListCaseFileContextOpenCaseSections, Companion.getDefaultCaseFileContextOpenCaseSections());
        }

        // The group professional list and the toolbars have no size-based reset and always go
        // through the add-missing helpers with their defaults.
        Section.addMissingSections(careTeamGroupProListSections, Companion.getDefaultGroupProListSections());
        Toolbar.addMissingToolbars(toolbars, Companion.getDefaultToolbars())
    }

}
