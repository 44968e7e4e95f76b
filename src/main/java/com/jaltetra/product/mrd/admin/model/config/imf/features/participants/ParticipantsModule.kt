/*
 * Holds the participants feature settings shown in the admin form: an on/off switch, display
 * flags, mandate options, and editable lists of sections and toolbars. The companion object
 * supplies the default sections and toolbars. initModule, marked with the project's PostConstruct
 * annotation, hands each configured list and its matching defaults to Section.addMissingSections
 * or Toolbar.addMissingToolbars. The configured lists are declared as MutableList, which is the
 * type those helpers receive. initMandatTypeMap builds a separate mandate-type-to-label map;
 * nothing in this class assigns that map to mandateTypeMap.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.participants

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every parameter has a default, so a bare instance is inactive and has empty lists and maps. Its
 * nullable flags start at false, though a caller can still pass null for them explicitly.
 */
class ParticipantsModule(
    @Label("Activer module")
    @Description("Il faut ensuite ajouter le module dans les rubriques pour le voir sur l'application")
    val active: Boolean = false,
    val odsFormId: String? = "",
    @Label("Services tiers")
    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking")
        ]
    )
    val serviceTiers: List<String>? = emptyList(),

    @Label("Afficher la section role")
    @Description("Affiche le role des participants")
    val isRoleSectionVisible: Boolean? = false,

    @Label("Afficher la partie commentaire")
    @Description("Affiche l'encart pour ajouter un commentaire")
    val isCommentSectionVisible: Boolean = false,

    @Label("Liste des participants")
    @Description("Affichage des participants")
    @AddInParent
    @ObjetTitle("templateId")
    val participantsListSections: MutableList<Section> = mutableListOf(),

    @Label("Liste des participants bloqués")
    @Description("Affichage des participants bloqués")
    @AddInParent
    @ObjetTitle("templateId")
    val blockedParticipantsListSections: MutableList<Section> = mutableListOf(),

    @Label("Toolbars")
    @Description("Liste des barres d'outils présentes au dessus de l'application")
    @ObjetTitle("id")
    val toolbars: MutableList<Toolbar> = mutableListOf(),

    @Label("Liste des participants obtenus lors de la recherche")
    @Description("Affichage des participants issus de la recherche")
    @AddInParent
    @ObjetTitle("templateId")
    val participantsSearchEngineSections: MutableList<Section> = mutableListOf(),

    @Label("Map des types de mandat")
    @Description("Map qui permet d'obtenir un libellé en fonction des types de mandats")
    val mandateTypeMap: Map<String, String> = emptyMap(),

    @Label("Liste des mandats")
    @Description("Liste des mandats non supprimable")
    @Choices(
        values = [
            Choice(label = "Docteur", value = "DOCTOR"),
        ]
    )
    val nonRemovableMandates: List<String>? = emptyList(),

    @Label("Afficher la partie information")
    @Description("Affiche les informations mail et téléphone")
    val showMailAndPhoneInfo: Boolean? = false,

    @Label("Afficher la partie adresse")
    @Description("Affiche les informations adresse et plan")
    val showAddressAndMapInfo: Boolean? = false,
) {

    // Each function builds a fresh list on every call, so one instance never receives the same
    // default Section or Toolbar objects as another.
    companion object {
        /**
         * Shares its name with the property. Inside the class, a call with parentheses resolves to
         * this function, while the bare name refers to the MutableList property.
         */
        fun participantsListSections(): List<Section> {
            return listOf(
                Section(
                    templateId = "participantsList",
                ),
            )
        }

        fun blockedParticipantsListSections(): List<Section> {
            return listOf(
                Section(
                    templateId = "blockedParticipantsList",
                ),
            )
        }

        fun participantsSearchEngineSections(): List<Section> {
            return listOf(
                Section(
                    templateId = "simpleProSearchList",
                ),
            )
        }

        /**
         * Five toolbars use the same three color keys and differ only in id and buttons. Only the
         * list toolbar shows btnQuestionMark, only the details toolbar adds btnMenu before the
         * back arrow, and the search, form and infos toolbars carry just the back arrow.
         */
        fun getDefaultToolbars(): List<Toolbar> {
            return listOf(
                Toolbar(
                    id = "participantsList",
                    backgroundColor = "toolbarBackgroundColor",
                    textColor = "toolbarTextColor",
                    iconColor = "toolbarIconColor",
                    buttons = listOf("btnQuestionMark"),
                ),
                Toolbar(
                    id = "participantDetails",
                    backgroundColor = "toolbarBackgroundColor",
                    textColor = "toolbarTextColor",
                    iconColor = "toolbarIconColor",
                    buttons = listOf("btnMenu", "btnArrowBackWithoutText"),
                ),
                Toolbar(
                    id = "participantSearch",
                    backgroundColor = "toolbarBackgroundColor",
                    textColor = "toolbarTextColor",
                    iconColor = "toolbarIconColor",
                    buttons = listOf("btnArrowBackWithoutText"),
                ),
                Toolbar(
                    id = "participantForm",
                    backgroundColor = "toolbarBackgroundColor",
                    textColor = "toolbarTextColor",
                    iconColor = "toolbarIconColor",
                    buttons = listOf("btnArrowBackWithoutText"),
                ),
                Toolbar(
                    id = "participantInfos",
                    backgroundColor = "toolbarBackgroundColor",
                    textColor = "toolbarTextColor",
                    iconColor = "toolbarIconColor",
                    buttons = listOf("btnArrowBackWithoutText"),
                ),
            )
        }
    }

    // Complète les listes configurées avec les éléments par défaut manquants
    @PostConstruct
    fun initModule() {
        // Each call passes the configured list first and the companion's fresh default list
        // second.
        Toolbar.addMissingToolbars(this.toolbars, getDefaultToolbars())
        // The this. prefix here and the bare names on the next lines both refer to the properties;
        // only the parenthesised calls reach the companion functions.
        Section.addMissingSections(this.participantsSearchEngineSections, participantsSearchEngineSections())
        Section.addMissingSections(blockedParticipantsListSections, blockedParticipantsListSections())
        Section.addMissingSections(participantsListSections, participantsListSections())
    }

    // Returns a new map on every call, mapping CARE, DOCTOR and MEDICAL_CIRCLE to LOCALIZED: label
    // keys. DOCTOR is also the only choice offered for nonRemovableMandates.
    fun initMandatTypeMap(): MutableMap<String, String> {
        return mutableMapOf(
            "CARE" to "LOCALIZED:participantsMandateTypeCare",
            "DOCTOR" to "LOCALIZED:participantsMandateTypeDoctor",
            "MEDICAL_CIRCLE" to "LOCALIZED:participantsMandateTypeMedicalCircle",
        )
    }
}
