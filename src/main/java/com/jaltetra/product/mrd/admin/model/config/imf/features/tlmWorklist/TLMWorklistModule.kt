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

/**
 * Admin configuration of the worklist module. Every constructor parameter has a default, so an
 * empty configuration gives an inactive module with a pagination step of 10, no third-party
 * services and no options. Section and toolbar lists are filled with defaults afterwards by
 * initModule.
 */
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

    // Runs the default merges one after another. When recordCreationMandatoryFieldsForm is null,
    // both form blocks are skipped, so no default fields or categories are added at all.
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
            // Every call to getMandatoryFieldsConfiguration() builds new FieldConfiguration
            // objects, so defaults merged into one module's form are never the same instances as
            // those given to another module.
            FieldConfiguration.addFieldConfigurations(
                it.fields, getMandatoryFieldsConfiguration()
            )
        }

        // Ajoutez des configurations de catégories obligatoires par défaut au formulaire de création de dossier.
        recordCreationMandatoryFieldsForm?.let {
            // Same guard as the field merge above. A form that holds configured fields but a null
            // form object cannot occur here, because both merges hang off the same nullable
            // reference.
            CategoryConfiguration.addCategoryConfigurations(
                it.categories,
                getMandatoryCategoryConfiguration()
            )
        }
    }

    // Each function below builds a new list on every call instead of returning a shared constant.
    // Callers can therefore keep what they get without affecting later calls.
    companion object {
        /**
         * The single default section for the record list uses "tlmWorklist", the same string as
         * the main toolbar id in getDefaultToolbars.
         */
        fun getListRecordSections(): List<Section> = listOf(
            Section(
                "tlmWorklist"
            )
        )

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
         * One default section for choosing the request type. It uses the same template as the
         * filter sections, but with no header.
         */
        fun getListRequestTypeSelectionSections(): List<Section> = listOf(
            Section(
                "recordsListTemplate"
            ),
        )

        /**
         * One mandatory category, "TLM_Form", at order 1. Its placeholder key reuses the identity
         * creation form label instead of a tlm-specific key.
         */
        fun getMandatoryCategoryConfiguration(): List<CategoryConfiguration> = listOf(
            CategoryConfiguration(
                name = "TLM_Form",
                placeholder = "LOCALIZED:identityCreationFormCategoriesPatientInformations",
                order = 1,
            )
        )

        /**
         * Default mandatory fields for record creation. The order values run 1 to 30 with no gap
         * or repeat, so a new field should take 31 or renumber the rest. Each placeholder is
         * "LOCALIZED:" followed by a key. Where minLength equals maxLength, the field accepts
         * exactly that many characters: 5 for codeInseeNaiss, 10 for the phone and fax fields, 15
         * for both social security numbers. dateField entries and some select entries carry no
         * subtype. Field names such as ".CELLPHONE." and ".EMAIL." keep their dots as written.
         */
        fun getMandatoryFieldsConfiguration(): List<FieldConfiguration> = listOf(
            FieldConfiguration(
                "nom1",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthname",
                type = "textField",
                order = 1,
                subtype = "text",
                ),
            FieldConfiguration(
                "nom2",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientLastname",
                type = "textField",
                order = 2,
                subtype = "text",
            ),
            FieldConfiguration(
                "prenom",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientFirstname",
                type = "textField",
                order = 3,
                subtype = "text"
            ),
            FieldConfiguration(
                "prenomOfficiel",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientUsedFirstname",
                type = "textField",
                order = 4,
                subtype = "text"
            ),
            FieldConfiguration(
                "premierAutrePrenom",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientFirstnameList",
                type = "textField",
                order = 5,
                subtype = "text"
            ),
            FieldConfiguration(
                "dateNaiss",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthDate",
                type = "dateField",
                order = 6
            ),
            FieldConfiguration(
                "sexe",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientGender",
                type = "select",
                order = 7,
                subtype = "text"
            ),
            FieldConfiguration(
                "typePieceIdentite",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientIdentityType",
                type = "select",
                order = 8
            ),
            FieldConfiguration(
                "ipp",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientIPP",
                type = "textField",
                order = 9,
                subtype = "text"
            ),
            FieldConfiguration(
                "date_admission",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientAdmissionDate",
                type = "dateField",
                order = 10
            ),
            FieldConfiguration(
                "numero_sejour",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientStayNumber",
                type = "textField",
                order = 11,
                subtype = "text"
            ),
            FieldConfiguration(
                "id_patient",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientId",
                type = "textField",
                order = 12,
                subtype = "text"
            ),
            FieldConfiguration(
                "codePostalNaiss",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthPostalCode",
                type = "textField",
                order = 13,
                subtype = "number"
            ),
            FieldConfiguration(
                "lieuNaiss",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthCity",
                type = "textField",
                order = 14,
                subtype = "text"
            ),
            FieldConfiguration(
                "paysNaiss",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthCountry",
                type = "select",
                order = 15
            ),
            FieldConfiguration(
                "codeInseeNaiss",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthInseeCode",
                type = "textField",
                order = 16,
                subtype = "number",
                maxLength = 5,
                minLength = 5
            ),
            FieldConfiguration(
                ".CELLPHONE.",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientMobileNumber",
                type = "textField",
                order = 17,
                subtype = "number",
                maxLength = 10,
                minLength = 10
            ),
            FieldConfiguration(
                ".EMAIL.",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientMail",
                type = "textField",
                order = 18,
                subtype = "text"
            ),
            FieldConfiguration(
                ".PHONE.",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientPhoneNumber",
                type = "textField",
                order = 19,
                subtype = "number",
                maxLength = 10,
                minLength = 10
            ),
            FieldConfiguration(
                ".FAX.",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientFax",
                type = "textField",
                order = 20,
                subtype = "number",
                maxLength = 10,
                minLength = 10
            ),
            FieldConfiguration(
                "numero",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressNumber",
                type = "textField",
                order = 21,
                subtype = "number"
            ),
            FieldConfiguration(
                "rue",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressStreet",
                type = "textField",
                order = 22,
                subtype = "text"
            ),
            FieldConfiguration(
                "premiereLigne",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressFirstLine",
                type = "textField",
                order = 23,
                subtype = "text"
            ),
            FieldConfiguration(
                "codePostal",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressPostalCode",
                type = "textField",
                order = 24,
                subtype = "number"
            ),
            FieldConfiguration(
                "ville",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressCity",
                type = "textField",
                order = 25,
                subtype = "text"
            ),
            FieldConfiguration(
                "pays",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientAddressCountry",
                type = "select",
                order = 26
            ),
            FieldConfiguration(
                "ssn_pat",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientSocialSecurityNumber",
                type = "textField",
                order = 27,
                subtype = "number",
                maxLength = 15,
                minLength = 15
            ),
            FieldConfiguration(
                "ssn_ass",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldAssuredSocialSecurityNumber",
                type = "textField",
                order = 28,
                subtype = "number",
                maxLength = 15,
                minLength = 15
            ),
            FieldConfiguration(
                "codeQualiteBeneficiaire",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientQualityBeneficiaryCode",
                type = "select",
                order = 29,
                subtype = "text"
            ),
            FieldConfiguration(
                "rang",
                placeholder = "LOCALIZED:tlmRecordCreationFormFieldPatientBirthRank",
                type = "textField",
                order = 30,
                subtype = "number",
            ),
        )

        /**
         * Default toolbars, one per screen id. The existing comment says defaults are matched on
         * id, so each id must stay unique in this list. Only "tlmWorklist" sets displayedIds,
         * listing both the offline and online toggles. Every toolbar starts with
         * "btnArrowBackWithoutText"; the selection and search screens add "btnUser" or
         * "btnToolTip" after it.
         */
        fun getDefaultToolbars(): List<Toolbar> = listOf(
            Toolbar(
                id = "tlmWorklist",
                displayedIds = listOf(
                    "toggleOfflineMode",
                    "toggleOnlineMode",
                ),
                providerId = listOf(
                    "btnSearch",
                    "btnArrowBackWithoutText",
                    "btnMenu"
                )
            ),
            Toolbar(
                id = "tlmWorklistFilter",
                providerId = listOf(
                    "btnArrowBackWithoutText",
                ),
            ),
            Toolbar(
                id = "tlmRecordDetail",
                providerId = listOf(
                    "btnArrowBackWithoutText",
                ),
            ),
            Toolbar(
                id = "tlmRecordCreation",
                providerId = listOf(
                    "btnArrowBackWithoutText",
                ),
            ),
            Toolbar(
                id = "tlmRecordCreationWithRecipientSelection",
                providerId = listOf(
                    "btnArrowBackWithoutText",
                    "btnUser"
                ),
            ),
            Toolbar(
                id = "tlmRecordCreationWithOfferSelection",
                providerId = listOf(
                    "btnArrowBackWithoutText",
                    "btnToolTip"
                ),
            ),
            Toolbar(
                id = "tlmRecordModification",
                providerId = listOf(
                    "btnArrowBackWithoutText",
                ),
            ),
            Toolbar(
                id = "tlmRecordModificationRecipientsList",
                providerId = listOf(
                    "btnArrowBackWithoutText",
                ),
            ),
            Toolbar(
                id = "tlmRecordModificationRecipientsSearch",
                providerId = listOf(
                    "btnArrowBackWithoutText",
                    "btnUser"
                ),
            ),
            Toolbar(
                id = "tlmRecordModificationOfferSearch",
                providerId = listOf(
                    "btnArrowBackWithoutText",
                    "btnToolTip"
                ),
            ),

        )
    }
}
