/*
 * Holds the settings of a record-content feature module as constructor properties whose
 * annotations give an admin editor its labels, descriptions, allowed choice values and display
 * hints. initModule passes the toolbar and section lists to the Toolbar and Section helpers,
 * together with the companion defaults, which are rebuilt on every read.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.tlmRecordContent

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.NoEditable
import com.jaltetra.product.mrd.admin.model.annotation.NoVisible
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.FileInfo
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every parameter has a default, so the class can be built with no arguments; toolbars then starts
 * empty and listRecordContentDataSections starts with one Section built from
 * simpleRecordContentDataList.
 */
class TLMRecordContentModule(
    @Description("")
    @Label("Activer module")
    val active: Boolean = false,
    @Label("Services tiers")
    @Choices(values = [
        Choice("Suivi matomo", "matomo"),
        Choice("Google Maps", "googleMaps"),
        Choice("Utilisation des cookies", "tracking")
    ])
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String>? = emptyList(),
    @Label("Toolbars du module")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf(),
    @Choices(values = [
        Choice("Ajouter une arborescence", "optionAddArbo"),
        Choice("Ajouter un formulaire", "optionAddForm"),
        Choice("Ajouter un fichier audio", "optionAddAudioDocument"),
        Choice("Ajouter un fichier vidéo", "optionAddVideoDocument"),
        Choice("Ajouter un fichier PDF", "optionAddPDFDocument"),
        Choice("Envoyer une image", "optionSendPicture"),
        Choice("Prendre une photo", "optionTakePicture")
    ])
    @Description("Liste des actions paramétrables dans le contenu d'un dossier")
    @Label("Options des contenues de dossiers")
    var addRecordContentDataOptions: Array<String>? = arrayOf(),
    @ObjetTitle("templateId")
    @NoVisible
    @NoEditable
    var listRecordContentDataSections: MutableList<Section> = mutableListOf(
        Section("simpleRecordContentDataList")
    ),
    @Label("Informations de fichier")
    val fileInfo: FileInfo? = FileInfo(),
    @Label("Activer l'ouverture automatique d'un formulaire")
    @Description("Activer ou désactiver l'ouverture automatique d'un formulaire venant d'être ajouté")
    var autoOpenAddedForm: Boolean = false,
    @Label("Activer le renommage des formulaires")
    @Description("Activer ou désactiver le renommage lors de l'ajout d'un formulaire")
    var askRenameAddedForm: Boolean = false
) {

    // Completes the configured toolbars and sections with the defaults they lack
    @PostConstruct
    fun initModule() {
        // The configured toolbars are the first argument and the defaults the second; with the
        // default empty toolbars list, only defaultToolbars has entries to offer.
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)
        // The constructor default of listRecordContentDataSections already holds a Section built
        // from the same string as the single companion default, so both lists start with matching
        // entries.
        Section.addMissingSections(listRecordContentDataSections, defaultListRecordContentDataSections)
    }

    // The defaults are computed getters rather than stored values, so each read builds new Toolbar
    // and Section objects and no module instance shares them with another.
    companion object {
        /**
         * Three toolbars keyed by id: tlmRecordContentData has back and menu buttons,
         * tlmFormDetail adds form download and file deletion actions, and documentViewer has
         * share, download and delete actions; omitted arguments take Toolbar's own defaults.
         */
        val defaultToolbars: List<Toolbar>
            get() = listOf(
                Toolbar(
                    id = "tlmRecordContentData",
                    buttons = listOf("btnArrowBackWithoutText", "btnMenu")
                ),
                Toolbar(
                    id = "tlmFormDetail",
                    actions = listOf("optionDownloadForm", "optionDeleteFile"),
                    buttons =
                        listOf("btnArrowBackWithoutText", "btnNetworkOn", "btnMenu")
                ),
                Toolbar(
                    id = "documentViewer",
                    actions = listOf(
                        "optionShareDocumentFromDv",
                        "optionDownloadDocumentFromDv",
                        "optionDeleteFile"
                    ),
                    buttons = listOf("btnMenu", "btnArrowBackWithoutText")
                )
            )

        val defaultListRecordContentDataSections: List<Section>
            get() = listOf(Section("simpleRecordContentDataList"))
    }
}
