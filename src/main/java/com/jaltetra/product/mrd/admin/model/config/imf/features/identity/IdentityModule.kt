/*
 * Holds the settings of an identity module: which third-party services need consent, whether
 * identities can be created and with which rights and forms, how an identity search is entered and
 * how its results are listed, whether name searches cover every name and first name, and which
 * toolbars the module shows. A caller builds the module through the constructor, where every
 * parameter has a default. It then runs initModule, marked @PostConstruct, which merges built-in
 * defaults into the toolbars, result sections, form fields, form categories and search rules. Each
 * default set comes from a getter or function that builds new objects on every call, so each merge
 * works on fresh default instances.
 */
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
        values = [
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
    @Choices(values = [])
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

    // Runs five merge steps in sequence: toolbars, result sections, form fields, form categories,
    // then search rules. Each step passes a list the module owns, together with a freshly built
    // default list, to a static helper on the matching type. The form steps use ?.let, so a module
    // whose searchForm or creationForm was set to null skips the field, category and rule steps
    // for that form and throws nothing. The rules step assigns searchForm.rules, which only
    // compiles because FormConfig.rules is writable even though searchForm itself is a val.
    @PostConstruct
    fun initModule() {
        // Passes the module's toolbars list and the companion's defaultToolbars to
        // Toolbar.addMissingToolbars. defaultToolbars is a getter, so this call receives four
        // newly built Toolbar objects with the first arguments "identity", "identitySearch",
        // "identityResults" and "identityCreation". toolbars is a non-null MutableList, so no null
        // check is needed here, unlike the form steps below.
        Toolbar.addMissingToolbars(toolbars, defaultToolbars)

        // The first argument is the resultsListSections property, and the second is the function
        // of the same name. Kotlin tells them apart by the call parentheses, so removing "()"
        // would pass the property to itself. The function returns a single Section whose
        // templateId is "identityResultsTemplate". templateId is also the property named by
        // @ObjetTitle on resultsListSections.
        Section.addMissingSections(resultsListSections, this.resultsListSections())

        // Hands the search form's fields and the five default search fields ("nom", "prenom",
        // "dateNaissance", "sexe", "ins") to FieldConfiguration.addFieldConfigurations. Skipped
        // when searchForm is null. The default list comes from a getter, so every run of
        // initModule builds new FieldConfiguration objects.
        searchForm?.let { FieldConfiguration.addFieldConfigurations(it.fields, this.searchFieldConfiguration) }
        // Same merge for the creation form, using creationFieldConfiguration. Unlike the search
        // defaults, that getter returns a read-only listOf. Its ordre values repeat across the
        // list; for example, "listeRouge", "acceptationPatient" and "role" all use 1. As a result,
        // ordre alone does not give one sequence over the whole creation list. Skipped when
        // creationForm is null.
        creationForm?.let { FieldConfiguration.addFieldConfigurations(it.fields, this.creationFieldConfiguration) }

        // Hands the search form's categories and one default category, "patient" with ordre 1, to
        // CategoryConfiguration.addCategoryConfigurations. As with the fields, the step runs only
        // when searchForm is not null. The creation form's categories are merged separately on the
        // following call.
        searchForm?.let { CategoryConfiguration.addCategoryConfigurations(it.categories, this.searchCategories) }
        // The creation form gets eight categories. Their `ordre` values are 1 to 8, each used
        // once, but they do not follow list position. For example, "informationsPatient" is listed
        // sixth yet carries order 1, and "adresses" is listed first with order 5. Keep the order
        // values unique and contiguous when adding a category.
        creationForm?.let { CategoryConfiguration.addCategoryConfigurations(it.categories, this.creationCategories) }

        // The default rules are applied only when the search form exists and its rules list is
        // present and empty. If `rules` is null, `isEmpty()` yields null, `null == true` is false,
        // and the rules stay null. The default is one rule over "nom" and "prenom" with sumMinChar
        // 4. The creation form never receives default rules here.
        if (searchForm?.rules?.isEmpty() == true) searchForm?.rules = searchRules
    }

    // Builds the default result-list sections. It returns one Section whose only argument is
    // templateId = "identityResultsTemplate", and every call creates a new Section. It is public
    // and shares its name with the resultsListSections constructor property. A call written as
    // resultsListSections() reaches this function, while the bare name reaches the stored list.
    // initModule relies on that distinction when it merges this default into the stored list.
    fun resultsListSections(): List<Section> {
        // listOf returns a read-only list, so callers receive the default sections to read or
        // copy, not a list to add to. The merge in initModule writes into the property instead.
        return listOf(
            Section(
                templateId = "identityResultsTemplate"
            )
        )
    }

    // Default fields of the creation form. This is a getter with no backing field, so every read
    // constructs all entries again. Contact values use an id shaped as
    // "<index>.<type>.valeurContact", whose index and type repeat in `suppParamKey`
    // ("<index>.typeContact") and `suppParamVal` (the type). For example,
    // "2.EMAIL.valeurContact" pairs with "2.typeContact" and "EMAIL". Keep the three in step when
    // adding a contact entry. Entries with uiType "select", "switch", "dateField" or
    // "selectionDetailed" mostly leave `valueType` unset, while text and number inputs set it.
    val creationFieldConfiguration
        get() = listOf(
            FieldConfiguration(id = "debutValidite",
                uiType = "dateField",
                label = "LOCALIZED:identityCreationFormFieldValidityStart",
                ordre = 14),
            FieldConfiguration(id = "dateFinValidite",
                ordre = 15,
                uiType = "dateField",
                label = "LOCALIZED:identityCreationFormFieldValidityEnd"),
            FieldConfiguration(id = "codePostal",
                ordre = 10,
                label = "LOCALIZED:identityCreationFormFieldPostalCode",
                valueType = "number",
                uiType = "textField"),
            FieldConfiguration(id = "commentaire",
                uiType = "textArea",
                label = "LOCALIZED:identityCreationFormFieldComment",
                ordre = 13,
                valueType = "text"),
            FieldConfiguration(id = "deuxiemeLigne",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldSecondLine",
                ordre = 7,
                valueType = "text"),
            FieldConfiguration(id = "fax",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldFax",
                ordre = 15,
                valueType = "number"),
            FieldConfiguration(id = "listeRouge",
                uiType = "switch",
                label = "LOCALIZED:identityCreationFormFieldRedList",
                ordre = 1),
            FieldConfiguration(id = "localite",
                ordre = 12,
                label = "LOCALIZED:identityCreationFormFieldLocality",
                valueType = "text",
                uiType = "textField"),
            FieldConfiguration(id = "numero",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldNumber",
                valueType = "number",
                ordre = 4),
            FieldConfiguration(id = "pays",
                ordre = 12,
                uiType = "select",
                label = "LOCALIZED:identityCreationFormFieldCountry"),
            FieldConfiguration(id = "premiereLigne",
                ordre = 6,
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldFirstLine",
                valueType = "text"),
            FieldConfiguration(id = "quatriemeLigne",
                valueType = "text",
                ordre = 9,
                label = "LOCALIZED:identityCreationFormFieldFourthLine",
                uiType = "textField"),
            FieldConfiguration(id = "rue",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldStreet",
                ordre = 5,
                valueType = "text"),
            FieldConfiguration(id = "telephone",
                ordre = 14,
                valueType = "text",
                label = "LOCALIZED:identityCreationFormFieldPhone",
                uiType = "textField"),
            FieldConfiguration(id = "troisiemeLigne",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldThirdLine",
                valueType = "text",
                ordre = 8),
            FieldConfiguration(id = "type",
                uiType = "select",
                ordre = 2,
                label = "LOCALIZED:identityCreationFormFieldAddressType"),
            FieldConfiguration(id = "valide",
                ordre = 3,
                uiType = "select",
                label = "LOCALIZED:identityCreationFormFieldIsAddressValid"),
            FieldConfiguration(id = "ville",
                ordre = 11,
                label = "LOCALIZED:identityCreationFormFieldCity",
                uiType = "textField",
                valueType = "text"),
            FieldConfiguration(id = "acceptationPatient",
                uiType = "switch",
                label = "LOCALIZED:identityCreationFormFieldPatientPermission",
                ordre = 1),
            FieldConfiguration(id = "anonyme",
                uiType = "switch",
                label = "LOCALIZED:identityCreationFormFieldAnonymous",
                ordre = 2),
            FieldConfiguration(id = "autorisationPatient",
                ordre = 3,
                uiType = "switch",
                label = "LOCALIZED:identityCreationFormFieldPatientAutorisation"),
            FieldConfiguration(id = "cache",
                label = "LOCALIZED:identityCreationFormFieldHiddenIdentity",
                uiType = "switch",
                ordre = 4),
            FieldConfiguration(id = "confidential",
                label = "LOCALIZED:identityCreationFormFieldConfidential",
                uiType = "switch",
                ordre = 5),
            FieldConfiguration(id = "dateDeces",
                ordre = 6,
                uiType = "dateField",
                label = "LOCALIZED:identityCreationFormFieldDeathDate"),
            FieldConfiguration(id = "diProvenance",
                ordre = 7,
                uiType = "textField",
                valueType = "text",
                label = "LOCALIZED:identityCreationFormFieldIdentificationDomain"),
            FieldConfiguration(id = "donneur",
                ordre = 8,
                label = "LOCALIZED:identityCreationFormFieldOrganDonor",
                uiType = "switch"),
            FieldConfiguration(id = "donneurCommentaire",
                valueType = "text",
                ordre = 9,
                uiType = "textArea",
                label = "LOCALIZED:identityCreationFormFieldOrganDonorComment"),
            FieldConfiguration(id = "indicateurDeces",
                uiType = "switch",
                ordre = 10,
                label = "LOCALIZED:identityCreationFormFieldDeathIndicator"),
            FieldConfiguration(id = "persoHospit",
                label = "LOCALIZED:identityCreationFormFieldHospitalStaff",
                uiType = "switch",
                ordre = 11),
            FieldConfiguration(id = "VIP",
                label = "LOCALIZED:identityCreationFormFieldVip",
                uiType = "switch",
                ordre = 12),
            FieldConfiguration(id = "1.CELLPHONE.valeurContact",
                suppParamKey = "1.typeContact",
                suppParamVal = "CELLPHONE",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldPhoneValue",
                ordre = 1,
                valueType = "text"),
            FieldConfiguration(id = "2.EMAIL.valeurContact",
                suppParamKey = "2.typeContact",
                valueType = "text",
                suppParamVal = "EMAIL",
                ordre = 2,
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldEmailValue"),
            FieldConfiguration(id = "nom",
                valueType = "text",
                ordre = 2,
                label = "LOCALIZED:identityCreationFormFieldName",
                uiType = "textField"),
            FieldConfiguration(id = "role",
                ordre = 1,
                uiType = "select",
                label = "LOCALIZED:identityCreationFormFieldRole"),
            FieldConfiguration(id = "etat",
                uiType = "selectionDetailed",
                label = "LOCALIZED:identityCreationFormFieldIdentityState",
                ordre = 1),
            FieldConfiguration(id = "validationPatient",
                ordre = 2,
                label = "LOCALIZED:identityCreationFormFieldPatientValidation",
                uiType = "switch"),
            FieldConfiguration(id = "AQS",
                valueType = "text",
                ordre = 9,
                label = "LOCALIZED:identityCreationFormFieldAqs",
                uiType = "textField"),
            FieldConfiguration(id = "bracelet",
                ordre = 8,
                valueType = "text",
                label = "LOCALIZED:identityCreationFormFieldWrislet",
                uiType = "textField"),
            FieldConfiguration(id = "idDI",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldIdentificationDomainId",
                valueType = "text",
                ordre = 4),
            FieldConfiguration(id = "idp",
                ordre = 5,
                valueType = "text",
                label = "LOCALIZED:identityCreationFormFieldIdp",
                uiType = "textField"),
            FieldConfiguration(id = "idPForce",
                valueType = "text",
                label = "LOCALIZED:identityCreationFormFieldIdpForce",
                uiType = "textField",
                ordre = 6),
            FieldConfiguration(id = "insA",
                valueType = "text",
                ordre = 2,
                label = "LOCALIZED:identityCreationFormFieldInsA",
                uiType = "textField"),
            FieldConfiguration(id = "insC",
                ordre = 1,
                label = "LOCALIZED:identityCreationFormFieldInsC",
                valueType = "text",
                uiType = "textField"),
            FieldConfiguration(id = "INSValueStatut",
                ordre = 3,
                label = "LOCALIZED:identityCreationFormFieldInsStatus",
                uiType = "select"),
            FieldConfiguration(id = "ssn",
                label = "LOCALIZED:identityCreationFormFieldSocialSecurityNumber",
                uiType = "textField",
                valueType = "text",
                ordre = 1),
            FieldConfiguration(id = "typePieceIdentite",
                ordre = 8,
                uiType = "selectionDetailed",
                label = "LOCALIZED:identityCreationIdentityType"),
            FieldConfiguration(id = "typePatient",
                label = "LOCALIZED:identityCreationFormFieldPatientType",
                ordre = 10,
                uiType = "select"),
            FieldConfiguration(id = "alias",
                label = "LOCALIZED:identityCreationFormFieldAlias",
                uiType = "textField",
                valueType = "text",
                ordre = 13),
            FieldConfiguration(id = "autrePrenoms",
                ordre = 12,
                uiType = "textField",
                valueType = "text",
                label = "LOCALIZED:identityCreationFormFieldOtherFirstname"),
            FieldConfiguration(id = "civilite",
                uiType = "select",
                label = "LOCALIZED:identityCreationFormFieldCivility",
                ordre = 1),
            FieldConfiguration(id = "codeInseeNaiss",
                label = "LOCALIZED:identityCreationFormFieldInseeCode",
                ordre = 16,
                valueType = "text",
                uiType = "textField"),
            FieldConfiguration(id = "codePostalNaiss",
                ordre = 17,
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldPostalCode",
                valueType = "number"),
            FieldConfiguration(id = "communeNaiss",
                valueType = "text",
                ordre = 18,
                label = "LOCALIZED:identityCreationFormFieldTown",
                uiType = "textField"),
            FieldConfiguration(id = "dateNaiss",
                label = "LOCALIZED:identityCreationFormFieldBirthDate",
                ordre = 14,
                uiType = "dateField"),
            FieldConfiguration(id = "dateNaissanceLunaire",
                label = "LOCALIZED:identityCreationFormFieldLunarBirthDate",
                ordre = 20,
                uiType = "dateField"),
            FieldConfiguration(id = "departementNaiss",
                label = "LOCALIZED:identityCreationFormFieldDepartment",
                uiType = "textField",
                valueType = "text",
                ordre = 19),
            FieldConfiguration(id = "deuxiemeAutrePrenom",
                ordre = 10,
                valueType = "text",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldSecondaryFirstname"),
            FieldConfiguration(id = "email",
                ordre = 26,
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldEmail2",
                valueType = "text"),
            FieldConfiguration(id = "etatNaiss",
                label = "LOCALIZED:identityCreationFormFieldBirthState",
                uiType = "select",
                ordre = 21),
            FieldConfiguration(id = "langue",
                uiType = "select",
                label = "LOCALIZED:identityCreationFormFieldLanguage",
                ordre = 25),
            FieldConfiguration(id = "lieuNaiss",
                ordre = 22,
                label = "LOCALIZED:identityCreationFormFieldBirthPlace",
                uiType = "select"),
            FieldConfiguration(id = "nationalite",
                ordre = 24,
                label = "LOCALIZED:identityCreationFormFieldNationality",
                uiType = "select"),
            FieldConfiguration(id = "nom1",
                uiType = "textField",
                valueType = "text",
                ordre = 3,
                label = "LOCALIZED:identityCreationFormFieldLastname"),
            FieldConfiguration(id = "nom2",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldUsualName",
                valueType = "text",
                ordre = 4),
            FieldConfiguration(id = "nom3",
                ordre = 5,
                label = "LOCALIZED:identityCreationFormFieldThirdName",
                uiType = "textField",
                valueType = "text"),
            FieldConfiguration(id = "paysNaiss",
                ordre = 23,
                uiType = "select",
                label = "LOCALIZED:identityCreationFormFieldNativeCountry"),
            FieldConfiguration(id = "premierAutrePrenom",
                ordre = 9,
                label = "LOCALIZED:identityCreationFormFieldFirstOtherFirstname",
                valueType = "text",
                uiType = "textField"),
            FieldConfiguration(id = "prenom",
                valueType = "text",
                uiType = "textField",
                ordre = 6,
                label = "LOCALIZED:identityCreationFormFieldFirstname"),
            FieldConfiguration(id = "prenomOfficiel",
                ordre = 7,
                label = "LOCALIZED:identityCreationFormFieldOfficialFirstname",
                uiType = "textField",
                valueType = "text"),
            FieldConfiguration(id = "prenomReduit",
                label = "LOCALIZED:identityCreationFormFieldReducedFirstname",
                uiType = "textField",
                valueType = "text",
                ordre = 8),
            FieldConfiguration(id = "sexe",
                label = "LOCALIZED:identityCreationFormFieldGender",
                uiType = "select",
                ordre = 23),
            FieldConfiguration(id = "situationFamille",
                label = "LOCALIZED:identityCreationFormFieldFamilyState",
                uiType = "select",
                ordre = 15),
            FieldConfiguration(id = "troisiemeAutrePrenom",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldThirdOtherFirstname",
                ordre = 11,
                valueType = "text"),
            FieldConfiguration(id = "nomLien",
                valueType = "text",
                label = "LOCALIZED:identityCreationFormFieldLinkName",
                ordre = 1,
                uiType = "textField"),
            FieldConfiguration(id = "nbSemaineAmen",
                valueType = "text",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldNumberWeeksAmen",
                ordre = 4),
            FieldConfiguration(id = "poids",
                ordre = 1,
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldWeight",
                valueType = "number"),
            FieldConfiguration(id = "rang",
                ordre = 3,
                uiType = "textField",
                valueType = "text",
                label = "LOCALIZED:identityCreationFormFieldRank"),
            FieldConfiguration(id = "taille",
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldSize",
                valueType = "number",
                ordre = 2),
            FieldConfiguration(id = "telPortable",
                ordre = 1,
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldCellphone",
                valueType = "number"),
            FieldConfiguration(id = "collision",
                uiType = "textField",
                valueType = "text",
                ordre = 1,
                label = "LOCALIZED:identityCreationFormFieldCollision"),
            FieldConfiguration(id = "doublon",
                ordre = 2,
                uiType = "textField",
                label = "LOCALIZED:identityCreationFormFieldDuplicate",
                valueType = "text"),
            FieldConfiguration(id = "homonyme",
                ordre = 3,
                label = "LOCALIZED:identityCreationFormFieldNamesake",
                uiType = "textField",
                valueType = "text"),
            FieldConfiguration(id = "Identité usurpée",
                valueType = "text",
                ordre = 4,
                label = "LOCALIZED:identityCreationFormFieldUsurpedIdentity",
                uiType = "switch"),
            FieldConfiguration(id = "doute",
                uiType = "switch",
                valueType = "text",
                label = "LOCALIZED:identityCreationFormFieldDoubfulIdentity",
                ordre = 5)
        )

    /**
     * Les catégories du formulaire de création
     */
    val creationCategories
        get() = mutableListOf(
            CategoryConfiguration(
                id = "adresses",
                label = "LOCALIZED:identityCreationFormCategoriesAddress",
                ordre = 5
            ),
            CategoryConfiguration(
                id = "confidentialite",
                label = "LOCALIZED:identityCreationFormCategoriesConfidentialityGestion",
                ordre = 6
            ),
            CategoryConfiguration(
                id = "contacts",
                label = "LOCALIZED:identityCreationFormCategoriesMeansOfContact",
                ordre = 4
            ),
            CategoryConfiguration(
                id = "etat",
                label = "LOCALIZED:identityCreationFormCategoriesIdentityState2",
                ordre = 2
            ),
            CategoryConfiguration(
                id = "identification",
                label = "LOCALIZED:identityCreationFormCategoriesPatientIdentifier",
                ordre = 3
            ),
            CategoryConfiguration(
                id = "informationsPatient",
                label = "LOCALIZED:identityCreationFormCategoriesPatientInformations",
                ordre = 1
            ),
            CategoryConfiguration(
                id = "naissance",
                label = "LOCALIZED:identityCreationFormCategoriesBirthInformations",
                ordre = 7
            ),
            CategoryConfiguration(
                id = "vigilance",
                label = "LOCALIZED:identityCreationFormCategoriesAlertness",
                ordre = 8
            )
        )


    // Default fields of the search form, rebuilt as a new mutable list on each read.
    // "dateNaissance" and "ins" are hidden, "nom" is explicitly visible, and "prenom" and "sexe"
    // leave `hidden` at its default. Only "ins" carries a `limit`, with the value 15. The
    // ids "nom" and "prenom" are the ones named by the default search rule, so renaming them
    // here means updating that rule as well.
    val searchFieldConfiguration
        get() =
            mutableListOf(
                FieldConfiguration(id = "nom",
                    uiType = "textField",
                    label = "LOCALIZED:identitySearchFormFieldLastname",
                    valueType = "text",
                    ordre = 1,
                    hidden = false),
                FieldConfiguration(id = "prenom",
                    ordre = 2,
                    label = "LOCALIZED:identitySearchFormFieldFirstname",
                    uiType = "textField",
                    valueType = "text"),
                FieldConfiguration(id = "dateNaissance",
                    label = "LOCALIZED:identitySearchFormFieldBirthname",
                    uiType = "dateField",
                    ordre = 3,
                    hidden = true),
                FieldConfiguration(id = "sexe",
                    uiType = "select",
                    ordre = 4,
                    label = "LOCALIZED:identitySearchFormFieldGender"),
                FieldConfiguration(id = "ins",
                    uiType = "textField",
                    valueType = "number",
                    ordre = 5,
                    label = "LOCALIZED:identitySearchFormFieldIns",
                    hidden = true,
                    limit = 15)
            )


    /**
     * Les catégories du formulaire de recherche
     */
    val searchCategories
        get() = mutableListOf(
            CategoryConfiguration(
                id = "patient",
                label = "LOCALIZED:identitySearchFormCategoriesPatient",
                ordre = 1
            )
        )

    /**
     * Les règles du formulaire de recherche
     */
    val searchRules
        get() = mutableListOf(
            RulesConfiguration(
                affectedFields = listOf("nom", "prenom"),
                sumMinChar = 4
            )
        )

    // defaultToolbars lives in the companion, so it can be read without a module instance, and
    // initModule reaches it by its bare name. It is a getter, so each read builds four new Toolbar
    // objects. All four share the same three color keys ("toolbarBackgroundColor",
    // "toolbarTextColor", "toolbarIconColor"), and all four include "btnArrowBackWithoutText".
    // Only "identitySearch" adds a second button, "btnToolTip". Adding a toolbar here means giving
    // it a first argument not already used by the other four.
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
