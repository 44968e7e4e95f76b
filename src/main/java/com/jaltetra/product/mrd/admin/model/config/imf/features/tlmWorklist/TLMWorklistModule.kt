/*
 * Holds the settings of one worklist module as constructor properties, with display metadata such
 * as labels, choice lists and titles attached through annotations, and then merges built-in
 * defaults into them. Every property has a default, so a no-argument call gives an inactive module
 * with empty lists, a ten-item pagination step and an empty mandatory-fields form. initModule,
 * tagged @PostConstruct, pairs each configured collection with a fresh default list from the
 * companion and passes both to static helpers on Toolbar, Section, FieldConfiguration and
 * CategoryConfiguration. It reads the constructor values, so it only makes sense once they are
 * set. It leaves active, serviceTiers, paginationStep, worklistOptions and rubricElements as they
 * came in.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.tlmWorklist

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.NoVisible
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import com.jaltetra.product.mrd.admin.model.config.imf.forms.CategoryConfiguration
import com.jaltetra.product.mrd.admin.model.config.imf.forms.FieldConfiguration
import com.jaltetra.product.mrd.admin.model.config.imf.forms.FormConfig
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsElement

import jdk.jfr.Description
import jdk.jfr.Label

class TLMWorklistModule(
    // Activation du module
    @Label("Activer module")
    val active: Boolean = false,

    // Liste et consentement de services tiers à cocher si moduke actif
    @Choices(
        values = [
            Choice(
                label = "Suivi matomo",
                value = "matomo",
            ),
            Choice(
                label = "Google Maps",
                value = "googleMaps",
            ),
            Choice(
                label = "Utilisation des cookies",
                value = "tracking",
            )
        ]
    )
    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    val serviceTiers: List<String>? = emptyList(),

    // Taille de la pagination
    @Label("Taille de la pagination")
    @Description("Nombre de champs supplémentaires à afficher une fois la pagination demandée")
    var paginationStep: Int =  10,

    // Options de la liste de dossiers
    @NoVisible
    var worklistOptions: Array<String>? = emptyArray(),

    // Liste de sections de la vue de liste de dossier
    @AddInParent
    @Label("Liste de dossiers")
    @ObjetTitle("templateId")
    var listRecordSections : List<Section> = mutableListOf(),

    // Liste des sections de la vue de filtrage de dossiers
    @AddInParent
    @Label("Filtrage")
    @ObjetTitle("templateId")
    @Description("Liste de filtrage de dossiers")
    var listRequestFilterSections : List<Section> = mutableListOf(),

    // Liste de la vue de la sélection de type de demande
    @AddInParent
    @Label("Type de demande")
    @ObjetTitle("templateId")
    @Description("Liste de sélection de type de demande")
    var listRequestTypeSelectionSections : List<Section> = mutableListOf(),

    @Label("Champs obligatoires création de dossier")
    @Description("Champs obligatoires affichés dans la création de dossier")
    val recordCreationMandatoryFieldsForm : FormConfig? = FormConfig(),

    // Rubriques
    @AddInParent
    @Label("Onglets de navigation")
    @ObjetTitle("id")
    var rubricElements: Array<RubricsElement>? = emptyArray(),

    // Liste des Toolbar
    @Label("Toolbars du module")
    @ObjetTitle("id")
    val toolbars: List<Toolbar> = mutableListOf(),

    ) {

    // Merges defaults in five steps: the toolbars, the three section lists, and then the mandatory
    // form's fields and categories. Each step passes its own pair of lists, so no step reads
    // another's result and the order carries no data between them. The companion functions build
    // their lists anew on every call, so a repeated call gives the helpers new default objects
    // rather than ones already merged. When recordCreationMandatoryFieldsForm is null, both form
    // steps are skipped and the form stays absent.
    @PostConstruct
    fun initModule() {
        // Ajoutez des toolbars par défaut si ceux dans la config ne sont pas d'un id égal à ceux de defaults.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
        // Ajoutez des sections par défaut pour la liste de dossiers si ceux dans la config ne sont pas d'un id égal à ceux de defaults.
        Section.addMissingSections(listRecordSections, getListRecordSections())
        // Ajoutez des sections par défaut si ceux dans la config ne sont pas d'un id égal à ceux de defaults.
        Section.addMissingSections(listRequestFilterSections, getListRequestFilterSections())
        // Ajoutez des sections par défaut si ceux dans la config ne sont pas d'un id égal à ceux de defaults.
        Section.addMissingSections(listRequestTypeSelectionSections, getListRequestTypeSelectionSections())
        // Ajoutez des configurations de champs obligatoires par défaut au formulaire de création de dossier.
        recordCreationMandatoryFieldsForm?.let {
            // Inside let, it is the non-null form, and its fields list is paired with the thirty
            // default field configurations, from nom1 through rang.
            FieldConfiguration.addFieldConfigurations(
                it.fields, getMandatoryFieldsConfiguration()
            )
        }

        // Ajoutez des configurations de catégories obligatoires par défaut au formulaire de création de dossier.
        recordCreationMandatoryFieldsForm?.let {
            // This uses the same null guard as the fields step. When a form is present, its
            // categories list is paired with a one-element default list, so TLM_Form is the only
            // category id the defaults can supply.
            CategoryConfiguration.addCategoryConfigurations(
                it.categories,
                getMandatoryCategoryConfiguration()
            )
        }
    }

    // The defaults live on the companion so they can be read without an instance, as in
    // TLMWorklistModule.getDefaultToolbars(). Each function is an expression body around listOf,
    // so every call builds new Section, Toolbar and configuration objects. A caller that changes
    // the list or objects it receives does not affect later calls or what initModule passes on.
    companion object {
        /**
         * One section whose first argument is tlmWorklist, the same string as the id of the first
         * default toolbar. No HeaderFooter is passed here, unlike the filter defaults, so the
         * Section constructor's own default for it applies.
         */
        fun getListRecordSections(): List<Section> = listOf(
            Section(
                "tlmWorklist"
            )
        )

        /**
         * Two filter sections that both pass recordsListTemplate as their first argument and
         * differ only in their HeaderFooter titles: Priorité des dossiers first, then Etapes des
         * dossiers. Keep this order in mind when editing, since it is the order in which the list
         * reaches Section.addMissingSections for the filter view.
         */
        fun getListRequestFilterSections(): List<Section> = listOf(
            Section(
                "recordsListTemplate",
                HeaderFooter(
                    "Priorité des dossiers"
                )
            ),
            Section(
                "recordsListTemplate",
                HeaderFooter(
                    "Etapes des dossiers"
                )
            ),
        )

        /**
         * One section for the request-type selection view. It reuses the recordsListTemplate
         * argument of the filter defaults but passes no HeaderFooter, so it carries no title of
         * its own.
         */
        fun getListRequestTypeSelectionSections(): List<Section> = listOf(
            Section(
                "recordsListTemplate"
            ),
        )

        /**
         * One mandatory category, "TLM_Form", at order 1. Its label key reuses the identity
         * creation form label instead of a tlm-specific key.
         */
        fun getMandatoryCategoryConfiguration(): List<CategoryConfiguration> = listOf(
            CategoryConfiguration(
                id = "TLM_Form",
                label = "LOCALIZED:identityCreationFormCategoriesPatientInformations",
                ordre = 1,
            )
        )

        /**
         * Default mandatory fields for record creation. The ordre values run 1 to 30 with no gap
         * or repeat, so a new field should take 31 or renumber the rest. Each label is
         * "LOCALIZED:" followed by a key. Where minChar equals limit, the field accepts
         * exactly that many characters: 5 for codeInseeNaiss, 10 for the phone and fax fields, 15
         * for both social security numbers. dateField entries and some select entries carry no
         * valueType. Field names such as ".CELLPHONE." and ".EMAIL." keep their dots as written.
         */
        fun getMandatoryFieldsConfiguration(): List<FieldConfiguration> = listOf(
            FieldConfiguration(
                "nom1",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthname",
                uiType = "textField",
                ordre = 1,
                valueType = "text",
                ),
            FieldConfiguration(
                "nom2",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientLastname",
                uiType = "textField",
                ordre = 2,
                valueType = "text",
            ),
            FieldConfiguration(
                "prenom",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientFirstname",
                uiType = "textField",
                ordre = 3,
                valueType = "text"
            ),
            FieldConfiguration(
                "prenomOfficiel",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientUsedFirstname",
                uiType = "textField",
                ordre = 4,
                valueType = "text"
            ),
            FieldConfiguration(
                "premierAutrePrenom",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientFirstnameList",
                uiType = "textField",
                ordre = 5,
                valueType = "text"
            ),
            FieldConfiguration(
                "dateNaiss",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthDate",
                uiType = "dateField",
                ordre = 6
            ),
            FieldConfiguration(
                "sexe",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientGender",
                uiType = "select",
                ordre = 7,
                valueType = "text"
            ),
            FieldConfiguration(
                "typePieceIdentite",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientIdentityType",
                uiType = "select",
                ordre = 8
            ),
            FieldConfiguration(
                "ipp",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientIPP",
                uiType = "textField",
                ordre = 9,
                valueType = "text"
            ),
            FieldConfiguration(
                "date_admission",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientAdmissionDate",
                uiType = "dateField",
                ordre = 10
            ),
            FieldConfiguration(
                "numero_sejour",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientStayNumber",
                uiType = "textField",
                ordre = 11,
                valueType = "text"
            ),
            FieldConfiguration(
                "id_patient",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientId",
                uiType = "textField",
                ordre = 12,
                valueType = "text"
            ),
            FieldConfiguration(
                "codePostalNaiss",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthPostalCode",
                uiType = "textField",
                ordre = 13,
                valueType = "number"
            ),
            FieldConfiguration(
                "lieuNaiss",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthCity",
                uiType = "textField",
                ordre = 14,
                valueType = "text"
            ),
            FieldConfiguration(
                "paysNaiss",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthCountry",
                uiType = "select",
                ordre = 15
            ),
            FieldConfiguration(
                "codeInseeNaiss",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthInseeCode",
                uiType = "textField",
                ordre = 16,
                valueType = "number",
                limit = 5,
                minChar = 5
            ),
            FieldConfiguration(
                ".CELLPHONE.",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientMobileNumber",
                uiType = "textField",
                ordre = 17,
                valueType = "number",
                limit = 10,
                minChar = 10
            ),
            FieldConfiguration(
                ".EMAIL.",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientMail",
                uiType = "textField",
                ordre = 18,
                valueType = "text"
            ),
            FieldConfiguration(
                ".PHONE.",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientPhoneNumber",
                uiType = "textField",
                ordre = 19,
                valueType = "number",
                limit = 10,
                minChar = 10
            ),
            FieldConfiguration(
                ".FAX.",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientFax",
                uiType = "textField",
                ordre = 20,
                valueType = "number",
                limit = 10,
                minChar = 10
            ),
            FieldConfiguration(
                "numero",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressNumber",
                uiType = "textField",
                ordre = 21,
                valueType = "number"
            ),
            FieldConfiguration(
                "rue",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressStreet",
                uiType = "textField",
                ordre = 22,
                valueType = "text"
            ),
            FieldConfiguration(
                "premiereLigne",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressFirstLine",
                uiType = "textField",
                ordre = 23,
                valueType = "text"
            ),
            FieldConfiguration(
                "codePostal",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressPostalCode",
                uiType = "textField",
                ordre = 24,
                valueType = "number"
            ),
            FieldConfiguration(
                "ville",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressCity",
                uiType = "textField",
                ordre = 25,
                valueType = "text"
            ),
            FieldConfiguration(
                "pays",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressCountry",
                uiType = "select",
                ordre = 26
            ),
            FieldConfiguration(
                "ssn_pat",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientSocialSecurityNumber",
                uiType = "textField",
                ordre = 27,
                valueType = "number",
                limit = 15,
                minChar = 15
            ),
            FieldConfiguration(
                "ssn_ass",
                label = "LOCALIZED:tlmRecordCreationFormFieldAssuredSocialSecurityNumber",
                uiType = "textField",
                ordre = 28,
                valueType = "number",
                limit = 15,
                minChar = 15
            ),
            FieldConfiguration(
                "codeQualiteBeneficiaire",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientQualityBeneficiaryCode",
                uiType = "select",
                ordre = 29,
                valueType = "text"
            ),
            FieldConfiguration(
                "rang",
                label = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthRank",
                uiType = "textField",
                ordre = 30,
                valueType = "number",
            ),
        )

        /**
         * Ten default toolbars with distinct ids, each beginning with tlm and named after a
         * screen. Every toolbar has btnArrowBackWithoutText. It comes first in all of them except
         * tlmWorklist, where it follows btnSearch and precedes btnMenu. Only tlmWorklist sets
         * actions: toggleOfflineMode and toggleOnlineMode. The two ids for recipient selection and
         * recipients search add btnUser, and the two for offer selection and offer search add
         * btnToolTip. The remaining five, Filter, Detail, Creation, Modification and
         * RecipientsList, have the back button alone.
         */
        fun getDefaultToolbars(): List<Toolbar> = listOf(
            Toolbar(
                id = "tlmWorklist",
                actions = listOf(
                    "toggleOfflineMode",
                    "toggleOnlineMode",
                ),
                buttons = listOf(
                    "btnSearch",
                    "btnArrowBackWithoutText",
                    "btnMenu"
                )
            ),
            Toolbar(
                id = "tlmWorklistFilter",
                buttons = listOf(
                    "btnArrowBackWithoutText",
                ),
            ),
            Toolbar(
                id = "tlmRecordDetail",
                buttons = listOf(
                    "btnArrowBackWithoutText",
                ),
            ),
            Toolbar(
                id = "tlmRecordCreation",
                buttons = listOf(
                    "btnArrowBackWithoutText",
                ),
            ),
            Toolbar(
                id = "tlmRecordCreationWithRecipientSelection",
                buttons = listOf(
                    "btnArrowBackWithoutText",
                    "btnUser"
                ),
            ),
            Toolbar(
                id = "tlmRecordCreationWithOfferSelection",
                buttons = listOf(
                    "btnArrowBackWithoutText",
                    "btnToolTip"
                ),
            ),
            Toolbar(
                id = "tlmRecordModification",
                buttons = listOf(
                    "btnArrowBackWithoutText",
                ),
            ),
            Toolbar(
                id = "tlmRecordModificationRecipientsList",
                buttons = listOf(
                    "btnArrowBackWithoutText",
                ),
            ),
            Toolbar(
                id = "tlmRecordModificationRecipientsSearch",
                buttons = listOf(
                    "btnArrowBackWithoutText",
                    "btnUser"
                ),
            ),
            Toolbar(
                id = "tlmRecordModificationOfferSearch",
                buttons = listOf(
                    "btnArrowBackWithoutText",
                    "btnToolTip"
                ),
            ),

        )
    }
}
