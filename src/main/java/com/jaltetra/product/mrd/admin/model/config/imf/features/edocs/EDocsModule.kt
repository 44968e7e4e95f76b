/*
 * Describes the documents module's configuration. It covers activation, sorting by exam start
 * time, section titles given as LOCALIZED: keys, the document and creation options, the floating
 * button icon, allowed file info, history titles, three section lists and the toolbars. The class
 * only holds values and metadata annotations. Its only behaviour is initModule, marked
 * @PostConstruct, which pairs each section list and the toolbar list with a default list built by
 * the companion object. initModule then fills five fixed history keys with localized titles. Those
 * entries use putIfAbsent, so titles already configured are kept and only missing keys receive a
 * default.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.edocs

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.IconPicker
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.FileInfo
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import java.util.ArrayList
import java.util.HashMap

import jdk.jfr.Description
import jdk.jfr.Label

class EDocsModule(

    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    val active: Boolean = false,


    @Description("Paramètre permettant la prise en compte de la date de début d'examen dans le tri des documents")
    @Label("Autoriser le tri par date de début d'examen")
    val sortByServiceStartTime: Boolean = false,

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking"),
        ],
    )
    val serviceTiers: List<String>? = listOf(),

    @Description("Affiché que pour les applications patientes")
    @Label("Titre de la section \"Mes documents\"")
    val myDocumentsTitle: String? = "LOCALIZED:eDocsMyDocumentsTitle",

    @Label("Titre de la section \"Document récents\"")
    val recentsDocs: String? = "LOCALIZED:eDocRecentsDocs",

    @Description("Recherche et affiche les annexes a l'entrée dans un document")
    @Label("Afficher les annexes des documents")
    val authorizedLinkedDocument: Boolean? = true,

    @Description("Le niveau de confidentialité sera visible lors de la création ou modification.")
    @Label("Niveau de confidentialité dans la création")
    val showConfidentialLevels: Boolean? = true,

    @Label("Options du module")
    @Choices(
        values = [
            Choice(label = "Voir les informations du document", value = "optionDocumentInformations"),
            Choice(label = "Modifier document", value = "optionModifyDocument"),
            Choice(label = "Supprimer document", value = "optionDeleteDocument"),
            Choice(label = "Modifier la confidentialité", value = "optionModifyConfidentialityLevel"),
            Choice(label = "Bloquer document au patient", value = "optionBlockDocumentForPatient"),
            Choice(label = "Ajouter annexe", value = "optionAddDocumentAnnex"),
            Choice(label = "Partager document", value = "optionShareDocument"),
            Choice(label = "Télécharger document", value = "optionDownloadDocument"),
        ],
    )
    val optionsDocument: Array<String> = arrayOf(
        "optionDocumentInformations",
        "optionModifyDocument",
        "optionDeleteDocument",
        "optionModifyConfidentialityLevel",
        "optionBlockDocumentForPatient",
        "optionAddDocumentAnnex",
        "optionShareDocument",
        "optionDownloadDocument",
    ),

    @Label("Options d'ajout de document")
    @Choices(
        values = [
            Choice(label = "Ajouter un document", value = "optionAddDocument"),
            Choice(label = "Ajouter une image depuis ma galerie", value = "optionAddPictureGallery"),
            Choice(label = "Prendre une photo", value = "optionAddDocumentPicture"),
        ],
    )
    val newDocumentOptions: Array<String> = arrayOf(
        "optionAddDocument",
        "optionAddPictureGallery",
        "optionAddDocumentPicture",
    ),

    @Label("Icone du bouton flottant")
    @IconPicker
    val iconFloatingButton: String? = "e958",

    @Label("Type de fichiers autorisés")
    val fileInfo: FileInfo = FileInfo(),

    @Label("Titre des sections dans le journal")
    val historyTypeModification: HashMap<String, String>? = HashMap(),

    @Label("Template de liste sur les document")
    @AddInParent
    @ObjetTitle("templateId")
    val documentsListSections: List<Section> = ArrayList(),

    @Label("Template de liste sur la recherche")
    @AddInParent
    @ObjetTitle("templateId")
    val EDocumentSearchEngineSections: List<Section> = ArrayList(),

    @Label("Template de liste sur l'historique")
    @AddInParent
    @ObjetTitle("templateId")
    val EDocumentSearchEngineHistorySections: List<Section> = ArrayList(),

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: List<Toolbar> = ArrayList(),

    ) {
    // Completes the configured sections, toolbars and history titles with the defaults that are missing.
    @PostConstruct
    fun initModule() {
        // The document list and search result lists default to the same simpleDocumentsList
        // template; the search history list defaults to standardLeftIconList.
        Section.addMissingSections(documentsListSections, getDefaultDocumentListSections())
        Section.addMissingSections(EDocumentSearchEngineSections, getDefaultDocumentSearchEngineSections())
        Section.addMissingSections(EDocumentSearchEngineHistorySections, getDefaultDocumentSearchEngineHistorySections())
        // The toolbar list is completed from six default toolbars, each identified by its id.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
        // The safe call skips every putIfAbsent when the map is null. For example, a map that
        // already holds MODIFY_TITLE mapped to "Renamed" keeps that value, the four other keys
        // receive their LOCALIZED: defaults, and the map ends with five entries.
        historyTypeModification?.putIfAbsent("INITIAL_VERSION", "LOCALIZED:eDocHistoryTypeModificationInitialVersion")
        historyTypeModification?.putIfAbsent("MODIFY_TITLE", "LOCALIZED:eDocHistoryTypeModificationModifyTitle")
        historyTypeModification?.putIfAbsent("MODIFY_CONFIDENTIALITY", "LOCALIZED:eDocHistoryTypeModificationModifyConfidentiality")
        historyTypeModification?.putIfAbsent("MODIFY_BLOQUED", "LOCALIZED:eDocHistoryTypeModificationModifiedBloqued")
        // Exactly five keys are seeded; any other keys already in the map are left untouched.
        historyTypeModification?.putIfAbsent("MODIFY_CONTENT", "LOCALIZED:eDocHistoryTypeModificationModifyContent")
    }

    // Each function builds a new list on every call, so defaults are never shared between module
    // instances.
    companion object {
        /**
         * Returns a one-element list holding a Section whose only set property is templateId
         * "simpleDocumentsList".
         */
        fun getDefaultDocumentListSections(): List<Section> {
            return listOf(
                Section(
                    templateId = "simpleDocumentsList",
                ),
            )
        }
        fun getDefaultDocumentSearchEngineSections(): List<Section> {
            return listOf(
                Section(
                    templateId = "simpleDocumentsList",
                ),
            )
        }
        /**
         * The history default uses the standardLeftIconList template, unlike the two
         * simpleDocumentsList defaults.
         */
        fun getDefaultDocumentSearchEngineHistorySections(): List<Section> {
            return listOf(
                Section(
                    templateId = "standardLeftIconList",
                ),
            )
        }
        /**
         * Builds six toolbars, and in every one btnArrowBackWithoutText is the last button. Only
         * documentViewer and eDocsDetail also define actions, and both of them include btnMenu
         * among their buttons.
         */
        fun getDefaultToolbars(): List<Toolbar> {
            // eDocsDetail's actions are six of the eight optionsDocument values, leaving out
            // optionDeleteDocument and optionBlockDocumentForPatient. documentViewer uses
            // optionShareDocumentFromDv and optionDownloadDocumentFromDv, which are not among the
            // optionsDocument choices.
            return listOf(
                Toolbar(
                    id = "eDocsCategories",
                    buttons = listOf(
                        "btnSearch",
                        "btnArrowBackWithoutText",
                    ),
                ),
                Toolbar(
                    id = "eDocsList",
                    buttons = listOf(
                        "btnList",
                        "btnSearch",
                        "btnArrowBackWithoutText",
                    ),
                ),
                Toolbar(
                    id = "eDocsCreation",
                    buttons = listOf(
                        "btnArrowBackWithoutText",
                    ),
                ),
                Toolbar(
                    id = "eDocsInformation",
                    buttons = listOf(
                        "btnArrowBackWithoutText",
                    ),
                ),
                Toolbar(
                    id = "documentViewer",
                    actions = listOf(
                        "optionShareDocumentFromDv",
                        "optionDownloadDocumentFromDv",
                    ),
                    buttons = listOf(
                        "btnMenu",
                        "btnArrowBackWithoutText",
                    ),
                ),
                Toolbar(
                    id = "eDocsDetail",
                    actions = listOf(
                        "optionDocumentInformations",
                        "optionModifyDocument",
                        "optionModifyConfidentialityLevel",
                        "optionShareDocument",
                        "optionAddDocumentAnnex",
                        "optionDownloadDocument",
                    ),
                    buttons = listOf(
                        "btnMenu",
                        "btnPaperClip",
                        "btnArrowBackWithoutText",
                    ),
                ),
            )
        }

    }
}
