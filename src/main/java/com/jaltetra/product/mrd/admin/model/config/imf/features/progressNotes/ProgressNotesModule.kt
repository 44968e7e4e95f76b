/*
 * Holds the admin-editable settings of the progress-notes module: activation, consent services,
 * the linked ODS form, attachment and file limits, bottom-sheet actions, rights, whitelists, and
 * the section templates and toolbars. The section and toolbar lists are mutable because
 * initModule, marked PostConstruct, passes each one with its defaults to
 * Section.addMissingSections or Toolbar.addMissingToolbars. The defaults for the information tab
 * come from a private helper, and the toolbar defaults come from getDefaultToolbars.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.progressNotes

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.Link
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.FileInfo
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import com.jaltetra.product.mrd.admin.model.config.imf.forms.FormConfig

import jdk.jfr.Description
import jdk.jfr.Label

class ProgressNotesModule {

    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    var active = false
        /**
         * Private setter: code outside the class cannot enable the module, and nothing in this
         * class assigns it.
         */
        private set

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking")
        ]
    )
    val serviceTiers = emptyList<String>()

    @Description("Id de formulaire à utiliser")
    @Label("Formulaire ODS à utiliser")
    @Link("features.ods.odsForms")
    val odsFormId = "GenericMultiplePro"

    @Label("Nombre maximum de pièces jointes par note")
    val attachmentMaxNb = 5

    @Description("Liste des actions possibles lors de l'ouverture d'une bottomSheet")
    @Label("Actions bottomSheet")
    val commonBottomSheetActions = listOf(
        "optionSaveProgressNote",
        "optionValidateProgressNote",
        "optionSignProgressNote",
        "optionEditProgressNote",
        "optionModifyProgressNote",
        "optionResumeProgressNote",
        "optionDeleteProgressNote"
    )

    @Label("Type de fichiers autorisés")
    val fileInfo = FileInfo()

    @Description("La description sert au générateur de formulaire")
    @Label("Description du formulaire de modification d'une note")
    val modificationForm = FormConfig()

    @Label("Actions autorisées")
    @Choices(
        values = [
            Choice(label = "Patient", value = "PATIENT"),
            Choice(label = "Service", value = "SERVICE"),
            Choice(label = "BO", value = "BO")
        ]
    )
    /**
     * A single string, not a list, despite the label; the default PATIENT is one of the three
     * Choices values.
     */
    val actionsViewFilter = "PATIENT"

    @Description("Permet de filtrer les configurations via leurs UID en fonction du dossier ou du parcours")
    @Label("Configuration de filtre")
    @ObjetTitle("type")
    val configurationsWhitelists = emptyArray<ProgressNotesConfigurationWhitelists>()

    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    @Label("Toolbars")
    val toolbars = mutableListOf<Toolbar>()

    @Label("Template de liste des configurations")
    @ObjetTitle("templateId")
    val progressNotesConfigurationsSection = mutableListOf<Section>()

    @Label("Template de liste des notes")
    @ObjetTitle("templateId")
    val progressNotesListSection = mutableListOf<Section>()

    @Label("Template de liste dans l'onglet Information")
    @ObjetTitle("templateId")
    val progressNoteDetailInformationsSection = mutableListOf<Section>()

    @Label("Template de liste dans l'onglet Destinataires")
    @ObjetTitle("templateId")
    val progressNoteDetailContentRecipientsSection = mutableListOf<Section>()

    /**
     * Defaults to the DME.FRONT.CONF.OBSERV. prefix with the NotesRights suffixes.
     */
    @Label("Template de droits utilisateur")
    val progressNotesRights = ProgressNotesRights()

    @Label("Template de liste dans l'onglet Résumé")
    @ObjetTitle("templateId")
    val progressNoteDetailContentDocumentsSection = mutableListOf<Section>()

    @Label("Template de liste pour l'ajout de personnes")
    @ObjetTitle("templateId")
    val progressNotesPersonSelectionSection = mutableListOf<Section>()

    @PostConstruct
    fun initModule() {
        // Each of these default lists holds a single Section, identified by id. The recipients
        // default below is the exception and is identified by templateId.
        Section.addMissingSections(progressNotesConfigurationsSection, listOf(Section(id = "progressNotesConfigurations")))
        Section.addMissingSections(progressNotesListSection, listOf(Section(id = "progressNotesList")))
        Section.addMissingSections(
            progressNoteDetailContentDocumentsSection,
            listOf(Section(id = "progressNoteDetailContentDocuments"))
        )
        // The information tab gets four default sections from the helper rather than one.
        Section.addMissingSections(progressNoteDetailInformationsSection, getDefaultProgressNoteDetailInformationsSection())
        // This default uses the same simpleRecipientList template as the first two information
        // sections.
        Section.addMissingSections(
            progressNoteDetailContentRecipientsSection,
            listOf(Section(templateId = "simpleRecipientList"))
        )
        Section.addMissingSections(
            progressNotesPersonSelectionSection,
            listOf(Section(id = "progressNotesPersonSelectionTemplate"))
        )
        // Toolbars are merged last, after all section lists.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }

    /**
     * The four sections share the same title and background colour names. The author and signatory
     * sections use simpleRecipientList, the event and follow-up sections use
     * progressNoteDetailContentInformations, and each title is a LOCALIZED: key.
     */
    private fun getDefaultProgressNoteDetailInformationsSection() = listOf(
        Section(
            templateId = "simpleRecipientList",
            header = HeaderFooter(
                title = "LOCALIZED:progressNoteDetailInformationsSectionAuthorHeaderTitle",
                titleColor = "sectionTextColor",
                backgroundColor = "sectionBackgroundColor"
            )
        ),
        Section(
            templateId = "simpleRecipientList",
            header = HeaderFooter(
                title = "LOCALIZED:progressNoteDetailInformationsSectionSignatoryHeaderTitle",
                titleColor = "sectionTextColor",
                backgroundColor = "sectionBackgroundColor"
            )
        ),
        Section(
            templateId = "progressNoteDetailContentInformations",
            header = HeaderFooter(
                title = "LOCALIZED:progressNoteDetailInformationsSectionEventInformationsHeaderTitle",
                titleColor = "sectionTextColor",
                backgroundColor = "sectionBackgroundColor"
            )
        ),
        Section(
            templateId = "progressNoteDetailContentInformations",
            header = HeaderFooter(
                title = "LOCALIZED:progressNoteDetailInformationsSectionFollowInformationsHeaderTitle",
                titleColor = "sectionTextColor",
                backgroundColor = "sectionBackgroundColor"
            )
        )
    )

    /**
     * A member function, not a companion one as in the PPCS module, so it needs an instance. Only
     * documentViewer gets actions and buttons: share and download, plus the menu and back-arrow
     * buttons.
     */
    fun getDefaultToolbars() = listOf(
        Toolbar(
            id = "documentViewer",
            actions = listOf("optionShareDocumentFromDv", "optionDownloadDocumentFromDv"),
            buttons = listOf("btnMenu", "btnArrowBackWithoutText")
        ),
        Toolbar(id = "progressNotesConfiguration"),
        Toolbar(id = "progressNotesList")
    )
}
