/*
 * Holds the admin settings for the eDemande request module. These cover activation, consent
 * services, the ODS form, attachment limits and types, statuses, filters, list templates, option
 * choices and toolbars. Statuses and filters are arrays of EDemandeStatus and EDemandeFilterInfo.
 * After construction, the @PostConstruct method merges one default section and six default
 * toolbars into the loaded lists.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.eDemande

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.Link
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.FileInfo
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

class EDemandeModule {

    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    @Label("Activer module")
    var active = false
        /**
         * The setter is private, so only code inside this class can change it.
         */
        private set

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        Choice(value = "matomo", label = "Suivi matomo"),
        Choice(value = "googleMaps", label = "Google Maps"),
        Choice(value = "tracking", label = "Utilisation des cookies")
    )
    val serviceTiers: List<String> = emptyList()

    @Description("Id de formulaire à utiliser")
    @Link("features.ods.odsForms")
    @Label("Formulaire ODS à utiliser")
    val odsFormId = "GenericUniquePro"

    @Label("Nombre max de pièces jointes")
    val attachmentMaxNb: Int = 5

    @Label("Identifiant du type de demande")
    val requestTypeId = ""

    @Label("Type de fichiers autorisés")
    val fileInfo = FileInfo()

    @Description("Dans l'application patiente ce label permet d'afficher celui qui pose la question")
    @Label("Demandeur")
    val adviserLabel = "LOCALIZED:eDemandeAdviserLabel"

    @Label("Liste des status")
    @ObjetTitle("id")
    val statusList = arrayOf<EDemandeStatus>()

    @Label("Liste des filtres")
    @ObjetTitle("id")
    val filterList = arrayOf<EDemandeFilterInfo>()


    @Label("Liste des eDemandes")
    @Description("Le template sert à définir comment sera affiché la liste des eDemandes")
    @ObjetTitle("templateId")
    @AddInParent
    val listEDemandes = mutableListOf<Section>()


    @Label("Options d'ajout de pièce jointes")
    @Description("Les différentes options pour l'ajout de pièces jointes")
    @Choices(
        Choice("optionSendDocument", label = "Document"),
        Choice("optionSendPicture", label = "Image"),
        Choice("optionTakePicture", label = "Photo")
    )
    val addAttachmentOptions = arrayOf<String>()

    @Description("Utilisé pour afficher les différentes options de filtre")
    @Choices(
        Choice("optionSortByDate", label = "Date"),
        Choice("optionSortByRequestType", label = "Type de demande"),
        Choice("optionSortByAffectation", label = "Affectation")
    )
    @Label("Options de filtre")
    val filterOptionList = arrayOf<String>()

    @Label("Options pour la demande concerne")
    @Description("Les options pour la selection du champs \"La demande concerne\"")
    @Choices(
        Choice("optionEDemandeSearchPro", label = "Rechercher un professionnel de santé"),
        Choice("optionEDemandeSearchPatient", label = "Rechercher un patient")
    )
    val concernedSearchOptions = arrayOf<String>()


    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars = mutableListOf<Toolbar>()

    /**
     * Builds six toolbars using named arguments, so the Toolbar parameters that are not passed
     * keep their defaults. For example, "eDemandeNew" gives only an id. This "documentViewer" bar
     * differs from the one in DocumentViewerModule: it adds share and download actions and uses
     * btnArrowBackWithoutText. Unlike that module's defaults, this is an instance method, not a
     * companion function.
     */
    fun getDefaultToolbars() = listOf(
        Toolbar(
            "eDemandeList",
            buttons = listOf("btnFilter", "btnArrowBackWithoutText")
        ),
        Toolbar(
            "eDemandeSynthesis",
            buttons = listOf("btnBell")
        ),
        Toolbar(
            "eDemandeListFilter",
            buttons = listOf("btnFilter", "btnArrowBackWithoutText")
        ),
        Toolbar(
            "eDemandeDetail",
            actions = listOf(
                "optionConcludeRequest",
                "optionRejectRequest",
                "optionStartProcess",
                "optionModifyRequest"
            ),
            buttons = listOf("btnArrowBackWithoutText", "btnMenu")
        ),
        Toolbar(
            "documentViewer",
            actions = listOf(
                "optionShareDocumentFromDv",
                "optionDownloadDocumentFromDv"
            ),
            buttons = listOf("btnMenu", "btnArrowBackWithoutText")
        ),
        Toolbar(
            "eDemandeNew"
        )
    )


    /**
     * A single default section, with the template id "simpleEDemandeList".
     */
    private fun getDefaultSections() = listOf(Section("simpleEDemandeList"))

    @PostConstruct
    fun initModule() {
        // Sections are merged first, then toolbars; each call receives its own list and its own
        // defaults.
        Section.addMissingSections(listEDemandes, getDefaultSections())
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())

    }

}
