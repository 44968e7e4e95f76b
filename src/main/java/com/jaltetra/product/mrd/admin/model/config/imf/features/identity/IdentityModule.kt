package com.jaltetra.product.mrd.admin.model.config.imf.features.identity

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.annotation.Version
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import com.jaltetra.product.mrd.admin.model.config.imf.forms.CategoryConfiguration
import com.jaltetra.product.mrd.admin.model.config.imf.forms.FieldConfiguration
import com.jaltetra.product.mrd.admin.model.config.imf.forms.FormConfig
import com.jaltetra.product.mrd.admin.model.config.imf.forms.RulesConfiguration

import jdk.jfr.Description
import jdk.jfr.Label

class IdentityModule(
    val active: Boolean? = false,
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking")
        ]
    )
    val serviceTiers : List<String>? = listOf(),

    @Description("Autorise la création d'une nouvelle identité")
    @Label("Autoriser la création d'une identité")
    val allowIdentityCreation: Boolean? = true,
    @Description("Liste des droits nécessaires à la création d'une identité")
    @Label("Droits nécessaires pour la création d'une identité")
    @Choices([])
    val creationRightsNeeded: Array<String>? = arrayOf(),
    @Description("Champs affichés dans le formulaire lors de la création d'une identité")
    @Label("Champs de création d'identité")
    val creationForm: FormConfig? = FormConfig(),
    @Description("Champs affichés dans le formulaire lors de la recherche d'une identité")
    @Label("Champs de recherche d'identité")
    val searchForm: FormConfig? = FormConfig(),
    @Description("Affiche un message explicatif (nombre de caractères, champs obligatoires...) pour effectuer une recherche d'identité")
    @Label("Message explicatif pour une recherche d'identité")
    val searchError: String? = "LOCALIZED:identitySearchError",
    @AddInParent
    @ObjetTitle("templateId")
    @Description("Affichage des identités issues de la recherche")
    @Label("Liste des identités obtenues lors de la recherche")
    val resultsListSections: MutableList<Section> = mutableListOf(),
    @Description("Reports des champs de recherche identity dans une création de dossier")
    @Label("Reports recherche identity")
    val searchToCreationMap: SearchToCreationConfig? = SearchToCreationConfig(),
    @Version(value = "4.2.0.0", authorInitials = "AB")
    @Description("Permet lors de la recherche identity de rechercher sur tous les noms du patient")
    @Label("Rechercher sur tous les noms")
    val allNameSearch:Boolean =true,
    @Version(value = "4.2.0.0",  authorInitials = "AB")
    @Description("Permet lors de la recherche identity de rechercher sur tous les prénoms du patient")
    @Label("Rechercher sur tous les prénoms")
    val allFirstnameSearch:Boolean =true,
    @ObjetTitle("id")
    @Label("Toolbars du module")
    val toolbars: MutableList<Toolbar> = mutableListOf()
) {

    // This fills defaults into a loaded configuration in a fixed sequence: toolbars, result
    // sections, fields of both forms, categories of both forms, and finally search rules. Each
    // form-related step silently does nothing when the matching form is null.
    @PostConstruct
    fun initModule() {
        // `defaultToolbars` is a getter, so each call builds four new Toolbar objects. Nothing
        // added here is shared with another IdentityModule instance.
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)

        // The bare name refers to the constructor property, which is the list being filled. The
        // call with parentheses is the function below, which returns the default sections. A
        // property and a function share this name, so renaming either one changes which one each
        // side resolves to.
        Section.addMissingSections(resultsListSections, this.resultsListSections())

        // When searchForm is null, this step is skipped and no default fields are applied. The
        // getter builds a new list on every read, so changes made to the passed defaults never
        // carry over to the next module.
        searchForm?.let { FieldConfiguration.addFieldConfigurations(it.fields, this.searchFieldConfiguration) }
        // The same rule applies to the creation form. It is skipped on null and fed a freshly
        // built list, which is immutable here because the getter uses listOf rather than
        // mutableListOf.
        creationForm?.let { FieldConfiguration.addFieldConfigurations(it.fields, this.creationFieldConfiguration) }

        // Categories are handled after fields, again only for a non-null form. The search form
        // gets the single "patient" category with order 1.
        searchForm?.let { CategoryConfiguration.addCategoryConfigurations(it.categories, this.searchCategories) }
        // The creation form gets eight categories. Their `order` values are 1 to 8, each used
        // once, but they do not follow list position. For example, "informationsPatient" is listed
        // sixth yet carries order 1, and "adresses" is listed first with order 5. Keep the order
        // values unique and contiguous when adding a category.
        creationForm?.let { CategoryConfiguration.addCategoryConfigurations(it.categories, this.creationCategories) }

        // The default rules are applied only when the search form exists and its rules list is
        // present and empty. If `rules` is null, `isEmpty()` yields null, `null == true` is false,
        // and the rules stay null. The default is one rule over "nom" and "prenom" with condition
        // 4. The creation form never receives default rules here.
        if (searchForm?.rules?.isEmpty() == true) searchForm?.rules = searchRules
    }

    // Returns the default result sections as a new list on each call. It holds one Section titled
    // "identityResultsTemplate".
    fun resultsListSections(): List<Section> {
        return listOf(
            Section(
                title = "identityResultsTemplate"
            )
        )
    }

    // Default fields of the creation form. This is a getter with no backing field, so every read
    // constructs all entries again. Contact values use a code shaped as
    // "<index>.<type>.valeurContact", whose index and type repeat in `references`
    // ("<index>.typeContact") and `referencesValues` (the type). For example,
    // "2.EMAIL.valeurContact" pairs with "2.typeContact" and "EMAIL". Keep the three in step when
    // adding a contact entry. Entries with field "select", "switch", "dateField" or
    // "selectionDetailed" mostly leave `type` unset, while text and number inputs set it.
    val creationFieldConfiguration
        get() = listOf(
            FieldConfiguration(code = "debutValidite",
                field = "dateField",
                label = "LOCALIZED:identityCreationFormFieldValidityStart",
                maxLength = 14),
            FieldConfiguration(code = "dateFinValidite",
                maxLength = 15,
                field = "dateField",
                label = "LOCALIZED:identityCreationFormFieldValidityEnd"),
            FieldConfiguration(code = "codePostal",
                maxLength = 10,
                label = "LOCALIZED:identityCreationFormFieldPostalCode",
                type = "number",
                field = "textField"),
            FieldConfiguration(code = "commentaire",
                field = "textArea",
                label = "LOCALIZED:identityCreationFormFieldComment",
                maxLength = 13,
                type = "text"),
            FieldConfiguration(code = "deuxiemeLigne",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldSecondLine",
                maxLength = 7,
                type = "text"),
            FieldConfiguration(code = "fax",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldFax",
                maxLength = 15,
                type = "number"),
            FieldConfiguration(code = "listeRouge",
                field = "switch",
                label = "LOCALIZED:identityCreationFormFieldRedList",
                maxLength = 1),
            FieldConfiguration(code = "localite",
                maxLength = 12,
                label = "LOCALIZED:identityCreationFormFieldLocality",
                type = "text",
                field = "textField"),
            FieldConfiguration(code = "numero",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldNumber",
                type = "number",
                maxLength = 4),
            FieldConfiguration(code = "pays",
                maxLength = 12,
                field = "select",
                label = "LOCALIZED:identityCreationFormFieldCountry"),
            FieldConfiguration(code = "premiereLigne",
                maxLength = 6,
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldFirstLine",
                type = "text"),
            FieldConfiguration(code = "quatriemeLigne",
                type = "text",
                maxLength = 9,
                label = "LOCALIZED:identityCreationFormFieldFourthLine",
                field = "textField"),
            FieldConfiguration(code = "rue",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldStreet",
                maxLength = 5,
                type = "text"),
            FieldConfiguration(code = "telephone",
                maxLength = 14,
                type = "text",
                label = "LOCALIZED:identityCreationFormFieldPhone",
                field = "textField"),
            FieldConfiguration(code = "troisiemeLigne",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldThirdLine",
                type = "text",
                maxLength = 8),
            FieldConfiguration(code = "type",
                field = "select",
                maxLength = 2,
                label = "LOCALIZED:identityCreationFormFieldAddressType"),
            FieldConfiguration(code = "valide",
                maxLength = 3,
                field = "select",
                label = "LOCALIZED:identityCreationFormFieldIsAddressValid"),
            FieldConfiguration(code = "ville",
                maxLength = 11,
                label = "LOCALIZED:identityCreationFormFieldCity",
                field = "textField",
                type = "text"),
            FieldConfiguration(code = "acceptationPatient",
                field = "switch",
                label = "LOCALIZED:identityCreationFormFieldPatientPermission",
                maxLength = 1),
            FieldConfiguration(code = "anonyme",
                field = "switch",
                label = "LOCALIZED:identityCreationFormFieldAnonymous",
                maxLength = 2),
            FieldConfiguration(code = "autorisationPatient",
                maxLength = 3,
                field = "switch",
                label = "LOCALIZED:identityCreationFormFieldPatientAutorisation"),
            FieldConfiguration(code = "cache",
                label = "LOCALIZED:identityCreationFormFieldHiddenIdentity",
                field = "switch",
                maxLength = 4),
            FieldConfiguration(code = "confidential",
                label = "LOCALIZED:identityCreationFormFieldConfidential",
                field = "switch",
                maxLength = 5),
            FieldConfiguration(code = "dateDeces",
                maxLength = 6,
                field = "dateField",
                label = "LOCALIZED:identityCreationFormFieldDeathDate"),
            FieldConfiguration(code = "diProvenance",
                maxLength = 7,
                field = "textField",
                type = "text",
                label = "LOCALIZED:identityCreationFormFieldIdentificationDomain"),
            FieldConfiguration(code = "donneur",
                maxLength = 8,
                label = "LOCALIZED:identityCreationFormFieldOrganDonor",
                field = "switch"),
            FieldConfiguration(code = "donneurCommentaire",
                type = "text",
                maxLength = 9,
                field = "textArea",
                label = "LOCALIZED:identityCreationFormFieldOrganDonorComment"),
            FieldConfiguration(code = "indicateurDeces",
                field = "switch",
                maxLength = 10,
                label = "LOCALIZED:identityCreationFormFieldDeathIndicator"),
            FieldConfiguration(code = "persoHospit",
                label = "LOCALIZED:identityCreationFormFieldHospitalStaff",
                field = "switch",
                maxLength = 11),
            FieldConfiguration(code = "VIP",
                label = "LOCALIZED:identityCreationFormFieldVip",
                field = "switch",
                maxLength = 12),
            FieldConfiguration(code = "1.CELLPHONE.valeurContact",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldPhoneValue",
                maxLength = 1,
                type = "text"),
            FieldConfiguration(code = "1.CELLPHONE.valeurContact",
                references = "1.typeContact",
                referencesValues = "CELLPHONE",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldPhoneValue",
                maxLength = 1,
                type = "text"),
            FieldConfiguration(code = "2.EMAIL.valeurContact",
                references = "2.typeContact",
                type = "text",
                referencesValues = "EMAIL",
                maxLength = 2,
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldEmailValue"),
            FieldConfiguration(code = "nom",
                type = "text",
                maxLength = 2,
                label = "LOCALIZED:identityCreationFormFieldName",
                field = "textField"),
            FieldConfiguration(code = "role",
                maxLength = 1,
                field = "select",
                label = "LOCALIZED:identityCreationFormFieldRole"),
            FieldConfiguration(code = "etat",
                field = "selectionDetailed",
                label = "LOCALIZED:identityCreationFormFieldIdentityState",
                maxLength = 1),
            FieldConfiguration(code = "validationPatient",
                maxLength = 2,
                label = "LOCALIZED:identityCreationFormFieldPatientValidation",
                field = "switch"),
            FieldConfiguration(code = "AQS",
                type = "text",
                maxLength = 9,
                label = "LOCALIZED:identityCreationFormFieldAqs",
                field = "textField"),
            FieldConfiguration(code = "bracelet",
                maxLength = 8,
                type = "text",
                label = "LOCALIZED:identityCreationFormFieldWrislet",
                field = "textField"),
            FieldConfiguration(code = "idDI",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldIdentificationDomainId",
                type = "text",
                maxLength = 4),
            FieldConfiguration(code = "idp",
                maxLength = 5,
                type = "text",
                label = "LOCALIZED:identityCreationFormFieldIdp",
                field = "textField"),
            FieldConfiguration(code = "idPForce",
                type = "text",
                label = "LOCALIZED:identityCreationFormFieldIdpForce",
                field = "textField",
                maxLength = 6),
            FieldConfiguration(code = "insA",
                type = "text",
                maxLength = 2,
                label = "LOCALIZED:identityCreationFormFieldInsA",
                field = "textField"),
            FieldConfiguration(code = "insC",
                maxLength = 1,
                label = "LOCALIZED:identityCreationFormFieldInsC",
                type = "text",
                field = "textField"),
            FieldConfiguration(code = "INSValueStatut",
                maxLength = 3,
                label = "LOCALIZED:identityCreationFormFieldInsStatus",
                field = "select"),
            FieldConfiguration(code = "ssn",
                label = "LOCALIZED:identityCreationFormFieldSocialSecurityNumber",
                field = "textField",
                type = "text",
                maxLength = 1),
            FieldConfiguration(code = "typePieceIdentite",
                maxLength = 8,
                field = "selectionDetailed",
                label = "LOCALIZED:identityCreationIdentityType"),
            FieldConfiguration(code = "typePatient",
                label = "LOCALIZED:identityCreationFormFieldPatientType",
                maxLength = 10,
                field = "select"),
            FieldConfiguration(code = "alias",
                label = "LOCALIZED:identityCreationFormFieldAlias",
                field = "textField",
                type = "text",
                maxLength = 13),
            FieldConfiguration(code = "autrePrenoms",
                maxLength = 12,
                field = "textField",
                type = "text",
                label = "LOCALIZED:identityCreationFormFieldOtherFirstname"),
            FieldConfiguration(code = "civilite",
                field = "select",
                label = "LOCALIZED:identityCreationFormFieldCivility",
                maxLength = 1),
            FieldConfiguration(code = "codeInseeNaiss",
                label = "LOCALIZED:identityCreationFormFieldInseeCode",
                maxLength = 16,
                type = "text",
                field = "textField"),
            FieldConfiguration(code = "codePostalNaiss",
                maxLength = 17,
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldPostalCode",
                type = "number"),
            FieldConfiguration(code = "communeNaiss",
                type = "text",
                maxLength = 18,
                label = "LOCALIZED:identityCreationFormFieldTown",
                field = "textField"),
            FieldConfiguration(code = "dateNaiss",
                label = "LOCALIZED:identityCreationFormFieldBirthDate",
                maxLength = 14,
                field = "dateField"),
            FieldConfiguration(code = "dateNaissanceLunaire",
                label = "LOCALIZED:identityCreationFormFieldLunarBirthDate",
                maxLength = 20,
                field = "dateField"),
            FieldConfiguration(code = "departementNaiss",
                label = "LOCALIZED:identityCreationFormFieldDepartment",
                field = "textField",
                type = "text",
                maxLength = 19),
            FieldConfiguration(code = "deuxiemeAutrePrenom",
                maxLength = 10,
                type = "text",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldSecondaryFirstname"),
            FieldConfiguration(code = "email",
                maxLength = 26,
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldEmail2",
                type = "text"),
            FieldConfiguration(code = "etatNaiss",
                label = "LOCALIZED:identityCreationFormFieldBirthState",
                field = "select",
                maxLength = 21),
            FieldConfiguration(code = "langue",
                field = "select",
                label = "LOCALIZED:identityCreationFormFieldLanguage",
                maxLength = 25),
            FieldConfiguration(code = "lieuNaiss",
                maxLength = 22,
                label = "LOCALIZED:identityCreationFormFieldBirthPlace",
                field = "select"),
            FieldConfiguration(code = "nationalite",
                maxLength = 24,
                label = "LOCALIZED:identityCreationFormFieldNationality",
                field = "select"),
            FieldConfiguration(code = "nom1",
                field = "textField",
                type = "text",
                maxLength = 3,
                label = "LOCALIZED:identityCreationFormFieldLastname"),
            FieldConfiguration(code = "nom2",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldUsualName",
                type = "text",
                maxLength = 4),
            FieldConfiguration(code = "nom3",
                maxLength = 5,
                label = "LOCALIZED:identityCreationFormFieldThirdName",
                field = "textField",
                type = "text"),
            FieldConfiguration(code = "paysNaiss",
                maxLength = 23,
                field = "select",
                label = "LOCALIZED:identityCreationFormFieldNativeCountry"),
            FieldConfiguration(code = "premierAutrePrenom",
                maxLength = 9,
                label = "LOCALIZED:identityCreationFormFieldFirstOtherFirstname",
                type = "text",
                field = "textField"),
            FieldConfiguration(code = "prenom",
                type = "text",
                field = "textField",
                maxLength = 6,
                label = "LOCALIZED:identityCreationFormFieldFirstname"),
            FieldConfiguration(code = "prenomOfficiel",
                maxLength = 7,
                label = "LOCALIZED:identityCreationFormFieldOfficialFirstname",
                field = "textField",
                type = "text"),
            FieldConfiguration(code = "prenomReduit",
                label = "LOCALIZED:identityCreationFormFieldReducedFirstname",
                field = "textField",
                type = "text",
                maxLength = 8),
            FieldConfiguration(code = "sexe",
                label = "LOCALIZED:identityCreationFormFieldGender",
                field = "select",
                maxLength = 23),
            FieldConfiguration(code = "situationFamille",
                label = "LOCALIZED:identityCreationFormFieldFamilyState",
                field = "select",
                maxLength = 15),
            FieldConfiguration(code = "troisiemeAutrePrenom",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldThirdOtherFirstname",
                maxLength = 11,
                type = "text"),
            FieldConfiguration(code = "nomLien",
                type = "text",
                label = "LOCALIZED:identityCreationFormFieldLinkName",
                maxLength = 1,
                field = "textField"),
            FieldConfiguration(code = "nbSemaineAmen",
                type = "text",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldNumberWeeksAmen",
                maxLength = 4),
            FieldConfiguration(code = "poids",
                maxLength = 1,
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldWeight",
                type = "number"),
            FieldConfiguration(code = "rang",
                maxLength = 3,
                field = "textField",
                type = "text",
                label = "LOCALIZED:identityCreationFormFieldRank"),
            FieldConfiguration(code = "taille",
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldSize",
                type = "number",
                maxLength = 2),
            FieldConfiguration(code = "telPortable",
                maxLength = 1,
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldCellphone",
                type = "number"),
            FieldConfiguration(code = "collision",
                field = "textField",
                type = "text",
                maxLength = 1,
                label = "LOCALIZED:identityCreationFormFieldCollision"),
            FieldConfiguration(code = "doublon",
                maxLength = 2,
                field = "textField",
                label = "LOCALIZED:identityCreationFormFieldDuplicate",
                type = "text"),
            FieldConfiguration(code = "homonyme",
                maxLength = 3,
                label = "LOCALIZED:identityCreationFormFieldNamesake",
                field = "textField",
                type = "text"),
            FieldConfiguration(code = "Identité usurpée",
                type = "text",
                maxLength = 4,
                label = "LOCALIZED:identityCreationFormFieldUsurpedIdentity",
                field = "switch"),
            FieldConfiguration(code = "doute",
                field = "switch",
                type = "text",
                label = "LOCALIZED:identityCreationFormFieldDoubfulIdentity",
                maxLength = 5)
        )

    /**
     * Les catégories du formulaire de création
     */
    val creationCategories
        get() = mutableListOf(
            CategoryConfiguration(
                code = "adresses",
                title = "LOCALIZED:identityCreationFormCategoriesAddress",
                order = 5
            ),
            CategoryConfiguration(
                code = "confidentialite",
                title = "LOCALIZED:identityCreationFormCategoriesConfidentialityGestion",
                order = 6
            ),
            CategoryConfiguration(
                code = "contacts",
                title = "LOCALIZED:identityCreationFormCategoriesMeansOfContact",
                order = 4
            ),
            CategoryConfiguration(
                code = "etat",
                title = "LOCALIZED:identityCreationFormCategoriesIdentityState2",
                order = 2
            ),
            CategoryConfiguration(
                code = "identification",
                title = "LOCALIZED:identityCreationFormCategoriesPatientIdentifier",
                order = 3
            ),
            CategoryConfiguration(
                code = "informationsPatient",
                title = "LOCALIZED:identityCreationFormCategoriesPatientInformations",
                order = 1
            ),
            CategoryConfiguration(
                code = "naissance",
                title = "LOCALIZED:identityCreationFormCategoriesBirthInformations",
                order = 7
            ),
            CategoryConfiguration(
                code = "vigilance",
                title = "LOCALIZED:identityCreationFormCategoriesAlertness",
                order = 8
            )
        )


    // Default fields of the search form, rebuilt as a new mutable list on each read.
    // "dateNaissance" and "ins" are hidden, "nom" is explicitly visible, and "prenom" and "sexe"
    // leave `hidden` at its default. Only "ins" carries a `condition`, with the value 15. The
    // codes "nom" and "prenom" are the ones named by the default search rule, so renaming them
    // here means updating that rule as well.
    val searchFieldConfiguration
        get() =
            mutableListOf(
                FieldConfiguration(code = "nom",
                    field = "textField",
                    label = "LOCALIZED:identitySearchFormFieldLastname",
                    type = "text",
                    maxLength = 1,
                    hidden = false),
                FieldConfiguration(code = "prenom",
                    maxLength = 2,
                    label = "LOCALIZED:identitySearchFormFieldFirstname",
                    field = "textField",
                    type = "text"),
                FieldConfiguration(code = "dateNaissance",
                    label = "LOCALIZED:identitySearchFormFieldBirthname",
                    field = "dateField",
                    maxLength = 3,
                    hidden = true),
                FieldConfiguration(code = "sexe",
                    field = "select",
                    maxLength = 4,
                    label = "LOCALIZED:identitySearchFormFieldGender"),
                FieldConfiguration(code = "ins",
                    field = "textField",
                    type = "number",
                    maxLength = 5,
                    label = "LOCALIZED:identitySearchFormFieldIns",
                    hidden = true,
                    condition = 15)
            )


    /**
     * Les catégories du formulaire de recherche
     */
    val searchCategories
        get() = mutableListOf(
            CategoryConfiguration(
                code = "patient",
                title = "LOCALIZED:identitySearchFormCategoriesPatient",
                order = 1
            )
        )

    /**
     * Les règles du formulaire de recherche
     */
    val searchRules
        get() = mutableListOf(
            RulesConfiguration(
                fields = listOf("nom", "prenom"),
                condition = 4
            )
        )

    // `defaultToolbars` sits in the companion, so it is reachable without an instance. It is still
    // a getter, so each access returns new Toolbar objects. The four ids are "identity",
    // "identitySearch", "identityResults" and "identityCreation". All of them use the same colour
    // keys, and only "identitySearch" adds "btnToolTip" next to the back button.
    companion object {
        /**
         * Les toolbars par défaut, ajoutées si elles n'existent pas.
         */
        val defaultToolbars
            get() = listOf<Toolbar>(
                Toolbar("identity",
                    backgroundColor = "toolbarBackgroundColor",
                    textColor = "toolbarTextColor",
                    iconColor = "toolbarIconColor",
                    buttons = listOf("btnArrowBackWithoutText")),
                Toolbar("identitySearch",
                    backgroundColor = "toolbarBackgroundColor",
                    textColor = "toolbarTextColor",
                    iconColor = "toolbarIconColor",
                    buttons = listOf("btnArrowBackWithoutText", "btnToolTip")),
                Toolbar("identityResults",
                    backgroundColor = "toolbarBackgroundColor",
                    textColor = "toolbarTextColor",
                    iconColor = "toolbarIconColor",
                    buttons = listOf("btnArrowBackWithoutText")),
                Toolbar("identityCreation",
                    backgroundColor = "toolbarBackgroundColor",
                    textColor = "toolbarTextColor",
                    iconColor = "toolbarIconColor",
                    buttons = listOf("btnArrowBackWithoutText"))
            )
    }
}
