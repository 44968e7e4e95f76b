/*
 * Holds the admin-side configuration for the ODS search module: an activation flag, third-party
 * services needing consent, key-to-UUID lookup maps, search forms, list templates for results and
 * selections, and toolbars. Each nullable constructor parameter falls back to a companion factory,
 * so every instance built without that argument gets its own freshly built default. The four
 * section lists and the toolbar list start empty, and initModule passes each one to
 * Section.addMissingSections or Toolbar.addMissingToolbars along with a default list built in the
 * companion. The form factories reuse shared field builders, so forms that include the same field
 * get separate but identical Field objects.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.ods

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

class OdsModule(
    @Label("Activer le module")
    @Description("Module à toujours activer pour pouvoir rechercher des pros")
    val active: Boolean? = false,
    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(
        values = [
            Choice(label="Suivi matomo", value="matomo"),
            Choice(label="Google Maps", value="googleMaps"),
            Choice(label="Utilisation des cookies", value="tracking"),
        ]
    )
    val serviceTiers: List<String>? = initServiceTiers(),
    @Label("Map des différentes cartes ODS avec une clé/uuid")
    @Description("Map utilisée dans l'app pour récupérer les uuid des cartes ods via une clé d'utilisation")
    val odsCardId: Map<String, String>? = getOdsCardIdMap(),
    @Label("Map d'opérations ODS")
    @Description("Map entre clé d'opération et uuid")
    val odsLinkId: Map<String, String>? = getOdsLinksMap(),
    @Label("Map des nomenclatures ODS")
    @Description("Mapping des nomenclatures ODS, spécialités, professions etc... changent en fonction de l'environnement")
    val nomenclaturesMap: Map<String, String>? = getDefaultNomenclatureMap(),
    @Label("Types de données non gérées")
    @Description("Les types de données ODS non gérées. Ne pas gérer le numéro de fax par exemple")
    val blacklistedTypes: List<String>? = getBlackListedTypes(),
    @Label("Liste des formulaires de recherche ODS")
    @Description("Permet de faire toutes les recherches, avec les citères de recherches pour pro et offres, ainsi que des recherches sans ui (via uid)")
    @ObjetTitle("id")
    val odsForms: List<OdsForm>? = getDefaultOdsForms(),
    @Label("Template de liste pour les résultats de recherche d'une offre")
    @Description("1 template de liste à utiliser ici")
    @ObjetTitle("templateId")
    val odsOfferResultSections: List<Section> = mutableListOf(),
    @Label("Template de liste pour les résultats de recherche des pros")
    @Description("Templates de liste à utiliser")
    @ObjetTitle("templateId")
    val odsProResultSections: List<Section> = mutableListOf(),
    @Label("Template de liste pour le panier des sélections des pros")
    @Description("Templates de liste pour le panier")
    @ObjetTitle("templateId")
    val odsProSelectionSections: List<Section> = mutableListOf(),
    @Label("Template de liste pour le panier des offres")
    @Description("Template de liste pour le panier des offres")
    @ObjetTitle("templateId")
    val odsOfferSelectionSections: List<Section> = mutableListOf(),
    @Label("Template de liste par défaut pour l'affichage de résultats de pro")
    @Description("Template de liste utilisé par certains module pour avoir un template par défaut d'affichage de pros dans ods")
    val odsProResultDefaultSection: Section? =  getProResultDefaultSection(),
    @Label("Gestion de l'affichage pour la fiche ODS")
    @Description("Utilisé seulement par ios")
    val odsRecord: OdsRecord? = OdsRecord(),
    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: List<Toolbar> = mutableListOf(),
) {

    // Completes the template and toolbar lists after construction, when the project's
    // PostConstruct hook invokes it. Each call pairs a configured list with its defaults, so
    // configuration loaded from elsewhere can keep its own entries while the module still receives
    // its expected templates and toolbars.
    @PostConstruct
    fun initModule() {
        // The offer results list and the offer selection list each get a single default card
        // template, with no header.
        Section.addMissingSections(odsOfferResultSections, listOf(
            Section(templateId = "odsResultsOfferCardTemplate")))
        // Pro results and pro selections each get two defaults, a group card and a pro card, each
        // with a localized header.
        Section.addMissingSections(odsProResultSections, getSectionsForProResults())
        Section.addMissingSections(odsProSelectionSections, getSectionsForProSelections())
        Section.addMissingSections(odsOfferSelectionSections, listOf(
            Section(templateId = "odsSelectionOfferCardTemplate")))
        // Runs last and touches only toolbars, so the section steps above do not depend on it.
        Toolbar.addMissingToolbars(toolbars, getDefaultToolbars())
    }


    // Builds every default used by the constructor and initModule. Each call creates new objects,
    // so no default list or map is shared between two OdsModule instances.
    companion object {
        fun initServiceTiers(): List<String> = listOf("googleMaps")

        /**
         * Locality field shared by the offer and pro forms. charMinNb is 3 here, one more than the
         * text fields, and locationRadius is set to 10000 with geoLocationActivated on. The label
         * attribute is both displayed and sent.
         */
        private fun getDefaultGeolocField(): Field {
            val outputs = listOf(
                Link("PRO_CARD_ID", "CONTACTS.ADRESSES.LOCALITE", "IN"),
                Link("GEOGRAPHIC_ENTITY_CARD_ID", "CONTACTS.ADRESSES.LOCALITE", "OUT")
            )

            // Two links with opposite directions: an "IN" link to the pro card's address locality
            // and an "OUT" link from the geographic entity card's address locality.
            return Field(
                id = "geoloc_1",
                textHolder = "LOCALIZED:odsFormsFieldsLocality",
                type = "GEOLOC",
                isMainField = false,
                charMinNb = 3,
                sourceType = "API_BAN",
                source = "municipality",
                attributeToShow = "label",
                attributeToSend = "label",
                link = outputs,
                geoLocationActivated = true,
                locationRadius = 10000
            )
        }

        /**
         * Selection type "UNIQUE" gives id "GenericUniqueOffer". Any other string, not just
         * "MULTIPLE", gives "GenericMultipleOffer", and the string passed in is kept as
         * selectionType.
         */
        private fun getDefaultOfferForm(selectionType: String): OdsForm {
            // Example: getDefaultOfferForm("MULTIPLE") → id "GenericMultipleOffer", selectionType
            // "MULTIPLE", three fields in the order text, select, geoloc.
            val formId = if (selectionType == "UNIQUE") "GenericUniqueOffer" else "GenericMultipleOffer"
            return OdsForm(
                id = formId,
                searchType = "OFFER",
                selectionType = selectionType,
                cardTypeWanted = listOf("INSTITUTION_OFFER_CARD_ID", "LIBERAL_OFFER_CARD_ID"),
                minFieldsBeforeSearch = 1,
                fields = listOf(getDefaultOfferTextField(), getDefaultOfferSelectField(), getDefaultGeolocField())
            )
        }

        /**
         * Speciality picker backed by the "SPECIALITES" nomenclature. Entries show pseudoLibelle
         * but send code, and the single link is an "IN" link on the pro card.
         */
        private fun getDefaultOfferSelectField(): Field {
            val outputs = listOf(Link("PRO_CARD_ID", "SPECIALITES", "IN"))
            return Field(
                id = "select_1",
                textHolder = "LOCALIZED:odsFormsFieldsSpeciality",
                type = "SELECT",
                isMainField = false,
                sourceType = "NOMENCLATURE",
                source = "SPECIALITES",
                attributeToShow = "pseudoLibelle",
                attributeToSend = "code",
                link = outputs
            )
        }

        /**
         * Main free-text field for offers. It links a typed name to the pro card's usage first
         * name and last name ("IN") and to the geographic entity name ("OUT"), so one entry can
         * match a professional or an establishment.
         */
        private fun getDefaultOfferTextField(): Field {
            val outputs = listOf(
                Link("PRO_CARD_ID", "TRAITS_STRICTS.PRENOM_USAGE", "IN"),
                Link("PRO_CARD_ID", "TRAITS_STRICTS.NOM_USAGE", "IN"),
                Link("GEOGRAPHIC_ENTITY_CARD_ID", "NOM", "OUT")
            )
            // charMinNb 2 is the minimum input length this field declares, which is lower than the
            // geoloc field's 3.
            return Field(
                id = "text_1",
                textHolder = "LOCALIZED:odsFormsFieldsOfferSearchByProOrEstablishment",
                type = "TEXT",
                isMainField = true,
                charMinNb = 2,
                link = outputs
            )
        }

        /**
         * Same id rule as the offer form, "UNIQUE" or anything else, giving "GenericUniquePro" or
         * "GenericMultiplePro". It wants only pro cards and builds its text and select fields
         * inline.
         */
        private fun getDefaultProForm(selectionType: String): OdsForm {
            // Unlike the offer fields, the pro-card links here are built without a direction
            // argument, so they take Link's own default. Only the geographic entity link is given
            // "OUT" explicitly.
            val formId = if (selectionType == "UNIQUE") "GenericUniquePro" else "GenericMultiplePro"
            return OdsForm(
                id = formId,
                searchType = "PRO",
                selectionType = selectionType,
                cardTypeWanted = listOf("PRO_CARD_ID"),
                minFieldsBeforeSearch = 1,
                fields = listOf(
                    Field(
                        id = "text_1",
                        textHolder = "LOCALIZED:odsFormsFieldsProfessionalFirstnameOrLastname",
                        type = "TEXT",
                        isMainField = true,
                        charMinNb = 2,
                        link = listOf(
                            Link("PRO_CARD_ID", "TRAITS_STRICTS.NOM_USAGE"),
                            Link("PRO_CARD_ID", "TRAITS_STRICTS.PRENOM_USAGE"),
                            Link("GEOGRAPHIC_ENTITY_CARD_ID", "NOM", "OUT")
                        )
                    ),
                    Field(
                        id = "select_1",
                        textHolder = "LOCALIZED:odsFormsFieldsSpeciality",
                        type = "SELECT",
                        isMainField = false,
                        sourceType = "NOMENCLATURE",
                        source = "SPECIALITES",
                        attributeToShow = "pseudoLibelle",
                        attributeToSend = "code",
                        link = listOf(Link("PRO_CARD_ID", "SPECIALITES"))
                    ),
                    getDefaultGeolocField()),
                checkAppAccessUrl = "",
            )
        }

        /**
         * Variant that splits the name into two main text fields, last name then first name.
         * minFieldsBeforeSearch is 2, compared with 1 in the other forms.
         */
        private fun getProFormWithFirstName(selectionType: String): OdsForm {
            // Only the "UNIQUE" variant is used by getDefaultOdsForms, so
            // "MultipleProWithFirstName" appears only if configuration builds it.
            val formId = if (selectionType == "UNIQUE") "UniqueProWithFirstName" else "MultipleProWithFirstName"
            return OdsForm(
                id = formId,
                searchType = "PRO",
                selectionType = selectionType,
                cardTypeWanted = listOf("PRO_CARD_ID"),
                minFieldsBeforeSearch = 2,
                fields = listOf(
                    Field(
                        id = "text_1",
                        textHolder = "LOCALIZED:odsFormsFieldsProfessionalLastname",
                        type = "TEXT",
                        isMainField = true,
                        charMinNb = 2,
                        link = listOf(Link("PRO_CARD_ID", "TRAITS_STRICTS.NOM_USAGE"))
                    ),
                    Field(
                        id = "text_2",
                        textHolder = "LOCALIZED:odsFormsFieldsProfessionalFirstname",
                        type = "TEXT",
                        isMainField = true,
                        charMinNb = 2,
                        link = listOf(Link("PRO_CARD_ID", "TRAITS_STRICTS.PRENOM_USAGE"))
                    ),
                    Field(
                        id = "select_1",
                        textHolder = "LOCALIZED:odsFormsFieldsSpeciality",
                        type = "SELECT",
                        isMainField = false,
                        sourceType = "NOMENCLATURE",
                        source = "SPECIALITES",
                        attributeToShow = "pseudoLibelle",
                        attributeToSend = "code",
                        link = listOf(Link("PRO_CARD_ID", "SPECIALITES"))
                    ),
                    getDefaultGeolocField(),
                ),
                checkAppAccessUrl = "",
            )
        }

        /**
         * Default for blacklistedTypes, three type codes: "HOME", "HOME_FAX" and "PAGER".
         */
        fun getBlackListedTypes() = listOf("HOME", "HOME_FAX", "PAGER")

        /**
         * "SPECIALITES" and "SPECIALITE" map to the same value, so either key resolves to the same
         * nomenclature.
         */
        fun getDefaultNomenclatureMap() = mapOf(
            Pair("PROFESSION", "JDV_J54-Profession-ROR"),
            Pair("SPECIALITES", "ASIP_TRE_R38_SpecialiteOrdinale"),
            Pair("SPECIALITE", "ASIP_TRE_R38_SpecialiteOrdinale"),
        )

        /**
         * Seven default forms in a fixed order: two offer forms, two generic pro forms, the unique
         * first-name pro form, then two UID lookups. Both UID lookups are MULTIPLE, have a single
         * text field, set no searchType, and rely on "OUT" links on the _uid attribute, one from a
         * geographic entity and one from either offer card type.
         */
        fun getDefaultOdsForms() = listOf(
            getDefaultOfferForm("UNIQUE"),
            getDefaultOfferForm("MULTIPLE"),
            getDefaultProForm("UNIQUE"),
            getDefaultProForm("MULTIPLE"),
            getProFormWithFirstName("UNIQUE"),
            OdsForm(
                id = "offersFromEstablishmentUID",
                selectionType = "MULTIPLE",
                cardTypeWanted = listOf("INSTITUTION_OFFER_CARD_ID", "LIBERAL_OFFER_CARD_ID"),
                minFieldsBeforeSearch = 1,
                fields = listOf(
                    Field(
                        id = "text_1",
                        textHolder = "LOCALIZED:odsFormsFieldsOfferSearchByEstablishmentUid",
                        type = "TEXT",
                        isMainField = true,
                        charMinNb = 2,
                        link = listOf(Link("GEOGRAPHIC_ENTITY_CARD_ID", "_uid", "OUT"))
                    )
                )
            ),
            OdsForm(
                id = "prosFromOfferUID",
                selectionType = "MULTIPLE",
                cardTypeWanted = listOf("PRO_CARD_ID"),
                minFieldsBeforeSearch = 1,
                fields = listOf(
                    Field(
                        id = "text_1",
                        textHolder = "LOCALIZED:odsFormsFieldsOfferSearchByEstablishmentUid",
                        type = "TEXT",
                        isMainField = true,
                        charMinNb = 2,
                        link = listOf(
                            Link("INSTITUTION_OFFER_CARD_ID", "_uid", "OUT"),
                            Link("LIBERAL_OFFER_CARD_ID", "_uid", "OUT")
                        )
                    )
                )
            ),
        )

        /**
         * Seven default toolbars keyed by id. Only "odsRecordTransparent" sets backgroundColor.
         * The multiple search/result toolbar adds "btnUser" to the unique one's buttons, and
         * "odsRecordWithMenu" adds "btnMenu".
         */
        fun getDefaultToolbars() = listOf(
            Toolbar(
                id = "odsSearchAndResultMultiple",
                buttons = listOf("btnArrowBackWithText", "btnToolTip", "btnUser")
            ),
            Toolbar(
                id = "odsSearchAndResultUnique",
                buttons = listOf("btnArrowBackWithText", "btnToolTip")
            ),
            Toolbar(
                id = "odsRecord",
                buttons = listOf("btnArrowBackWithoutText")
            ),
            Toolbar(
                id = "odsRecordTransparent",
                buttons = listOf("btnArrowBackWithoutText"),
                backgroundColor = "transparentColor",
            ),
            Toolbar(
                id = "odsSelectionPro",
                buttons = listOf("btnArrowBackWithoutText"),
            ),
            Toolbar(
                id = "odsSelectionOffer",
                buttons = listOf("btnArrowBackWithoutText"),
            ),
            Toolbar(
                id = "odsRecordWithMenu",
                buttons = listOf("btnArrowBackWithoutText", "btnMenu")
            ),
        )

        /**
         * Default for odsCardId, with eight card keys. The forms' cardTypeWanted entries and Link
         * targets use these key names, not the UUIDs.
         */
        fun getOdsCardIdMap() = mapOf(
            Pair("PRO_CARD_ID", "a54fbfdd-da6e-4ed3-972d-b655020087d4"),
            Pair("INSTITUTION_OFFER_CARD_ID", "1951b50f-409d-4a36-8a75-9e20ca1c687d"),
            Pair("LIBERAL_OFFER_CARD_ID", "5c05e644-8160-4ff8-92ef-d21c01985653"),
            Pair("GEOGRAPHIC_ENTITY_CARD_ID", "734eb0e2-b5e1-45a7-aaaf-f0af31a08c42"),
            Pair("LOCATION_CARD_ID", "ad6d553f-cfad-491e-a5fb-5c34632c30a5"),
            Pair("ACTIVITY_CARD_ID", "34d2eb38-e416-4eda-816f-9b0d2c9929c1"),
            Pair("ORGANIZATIONAL_UNIT_CARD_ID", "e5ee395f-cc3d-4137-a91f-f4265ea9c33b"),
            Pair("JURIDICAL_ENTITY_CARD_ID", "714fd0e8-9835-4bf4-9d3e-c880d6179496")
        )

        /**
         * Default for odsLinkId, with four operation keys mapped to UUIDs.
         */
        fun getOdsLinksMap() = mapOf(
            Pair("PERFORMS", "1db29f35-3466-4af4-9086-ec1efcc84d72"),
            Pair("UNDER_AUTHORITY_OF", "4ac15422-05ee-47dc-8128-3a28243ea235"),
            Pair("HAS_FUNCTION_IN", "2ae3cfea-4d24-480e-b805-2cd46a40e8ec"),
            Pair("MEMBER_OF", "c4df7d34-eccf-4339-b891-9ce0c400cf48")
        )

        /**
         * Same templateId as the second entry of getSectionsForProResults, but with a different
         * localized header key.
         */
        fun getProResultDefaultSection() = Section(templateId = "odsResultsProCardTemplate",
            header = HeaderFooter("LOCALIZED:odsProResultDefaultSectionsProHeaderTitle",
                "whiteColor", "titlePresentationTextColor"))

        /**
         * Order matters here: group card first, then pro card. Both headers use "whiteColor" and
         * "titlePresentationTextColor" as their second and third HeaderFooter arguments.
         */
        fun getSectionsForProResults() = listOf(
            Section(templateId = "odsResultsGroupCardTemplate",
                header = HeaderFooter("LOCALIZED:odsProResultSectionsGroupHeaderTitle",
                    "whiteColor", "titlePresentationTextColor")),
            Section(templateId = "odsResultsProCardTemplate",
                header = HeaderFooter("LOCALIZED:odsProResultSectionsProHeaderTitle",
                    "whiteColor", "titlePresentationTextColor")))

        /**
         * Follows the same pattern as the pro result defaults, with selection templates and
         * selection header keys.
         */
        fun getSectionsForProSelections() = listOf(
            Section(templateId = "odsSelectionGroupCardTemplate",
                header = HeaderFooter("LOCALIZED:odsProSelectionSectionsGroupHeaderTitle",
                    "whiteColor", "titlePresentationTextColor")),
            Section(templateId = "odsSelectionProCardTemplate",
                header = HeaderFooter("LOCALIZED:odsProResultSelectionSectionsProHeaderTitle",
                    "whiteColor", "titlePresentationTextColor")))

    }
}
