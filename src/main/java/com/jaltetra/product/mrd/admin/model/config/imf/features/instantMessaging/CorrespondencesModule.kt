/*
 * Describes the settings of the instant messaging module as one class built entirely from
 * constructor parameters, each with a default value and with label, description and choice
 * annotations. Four methods tagged ErrorTest each check that one section list holds exactly one
 * entry, and return a French error text when it does not. The PostConstruct method initModule
 * pairs each section list, and the toolbar list, with a default list from the companion object and
 * passes both to Section.addMissingSections or Toolbar.addMissingToolbars. The companion factories
 * build new lists on every call, so the defaults handed to each module are fresh Section and
 * Toolbar objects.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging

import com.jaltetra.product.mrd.admin.model.annotation.AddInParent
import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ErrorTest
import com.jaltetra.product.mrd.admin.model.annotation.Helper
import com.jaltetra.product.mrd.admin.model.annotation.Link
import com.jaltetra.product.mrd.admin.model.annotation.ObjetTitle
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import com.jaltetra.product.mrd.admin.model.annotation.Require
import com.jaltetra.product.mrd.admin.model.config.imf.FileInfo
import com.jaltetra.product.mrd.admin.model.config.imf.HeaderFooter
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import jdk.jfr.Description
import jdk.jfr.Label

/**
 * Every field is a constructor parameter with a default. A module built with no arguments is
 * therefore inactive, offers no discussion or message options, and uses MessageUpdate(20, 60, 120)
 * for polling and 20 for pagination. Its section and toolbar lists start empty. The section lists
 * are typed List but default to mutableListOf(). stateColors gets a new map from
 * initStateColorsMap on each construction, because Kotlin evaluates default arguments on every
 * call. optionsMessage is the only var among the parameters; all the others are read-only vals.
 */
class CorrespondencesModule(

    @Description("Permet de définir le statut actif du module")
    @Label("Activer le module")
    val active: Boolean = false,

    @Description("Liste des services tiers nécessitant un consentement de la part de l'utilisateur au premier lancement de l'application")
    @Label("Services tiers")
    @Choices(
        values = [
            Choice(label = "Suivi matomo", value = "matomo"),
            Choice(label = "Google Maps", value = "googleMaps"),
            Choice(label = "Utilisation des cookies", value = "tracking")
        ]
    )
    val serviceTiers: List<String>? = emptyList(),

    @Description("")
    @Label("Identifiant de consentement du patient")
    val patientConsentId: String? = null,

    @Description("Lie le module au formulaire ODS correspondant")
    @Label("Identifiant du formulaire ODS")
    @Link("features.ods.odsForms")
    val odsFormId: String? = "GenericMultiplePro",

    @Description("Paramètre permettant de limiter le type de création de discussion à \"Entre pro à propos d'un patient\" et de ne pas proposer \"Discussion avec le patient\"")
    @Label("Discussion entre professionnels uniquement")
    val isAppProOnly: Boolean = false,

    @Description("Permet de restreindre la création de discussion.")
    @Label("Désactiver la création de discussion")
    val disableCreation: Boolean = false,

    @Description("Permet d'activer ou non la possibilité de créer un sujet personnalisé lors de la création de discussion")
    @Label("Activer la création de sujet personnalisé")
    val activeCustomSubject: Boolean = true,

    @Description("Définit le texte du titre de la vue d'échanges avec le coach")
    @Label("Titre de la vue d'échanges avec le coach")
    val titleChatWithHealthCoach: String? = "LOCALIZED:correspondenceTitleChatWithHealthCoach",

    @Helper("Concerne les discussions avec les professionnels")
    @Description("Définit le texte du premier onglet de la vue de messagerie")
    @Label("Premier onglet")
    val firstTabLabel: String = "LOCALIZED:correspondenceFirstTabLabel",

    @Helper("Concerne les discussions avec les patients")
    @Description("Définit le texte du second onglet de la vue de messagerie")
    @Label("Second onglet")
    val secondTabLabel: String = "LOCALIZED:correspondenceSecondTabLabel",

    @Description("Liste des options disponibles sur la discussion")
    @Label("Options sur la discussion")
    @Choices(
        values = [
            Choice(label = "Mise a jour des messages", value = "optionUpdateMessage"),
            Choice(label = "Se retirer de la discussion", value = "optionDiscussionRetire"),
            Choice(label = "Archiver", value = "optionMessagingArchiveTextOnly"),
            Choice(label = "Archiver (avec icon)", value = "optionMessagingArchiveWithIcon"),
            Choice(label = "Ouvrir les informations de la discussion", value = "optionDiscussionInfo")
        ]
    )
    val listOptionsMessagingInformation: Array<String> = arrayOf(),

    @Helper("Ces actions sont ensuite filtrées en fonction des droits de l'utilisateur sur le message")
    @Description("Liste des options disponibles sur chaque message en appuyant longtemps dessus")
    @Label("Options sur les messages")
    @Choices(
        values = [
            Choice(label = "Marquer comme non lu", value = "optionMarkAsUnread"),
            Choice(label = "Modifier la criticité", value = "optionEditCriticityMessage"),
            Choice(label = "Répondre au message", value = "optionAnswerMessage"),
            Choice(label = "Supprimer mon message", value = "optionDeleteMessage")
        ]
    )
    var optionsMessage: Array<String> = arrayOf(),

    @Helper("Concerne le searchEngine")
    @Description("Utilisé seulement sur iOS, permet de définir la limite de pagination pour la recherche dans la vue de contexte de la création de discussion")
    @Label("Limite de pagination pour la recherche")
    val pagination: Int = 20,

    @Helper("Également utilisé pour paramétrer le délai de la routine des discussions")
    @Description("Permet de lister les possibilités de temps, en secondes, entre chaque passage de la routine des messages")
    @Label("Délais de récupération des messages")
    val messageUpdate: MessageUpdate = MessageUpdate(20, 60, 120),

    @Helper("Généralement utilisé pour l'ajout de pièces jointes")
    @AddInParent
    @Description("Définit une liste d'actions disponibles via le bouton présent dans la barre de saisie de message")
    @Label("Actions disponibles lors de la saisie de message")
    val inputMessageBar: ActionChat = ActionChat(),

    @Description("Permet de définir les types de fichiers autorisés en lecture dans le DocumentViewer ainsi que les types de fichiers qu'il est possible d'envoyer comme pièce jointe dans la messagerie")
    @Label("Paramétrage des fichiers autorisés")
    val fileInfo: FileInfo = FileInfo(),

    @Description("Définit l'icône affiché dans le bouton de création")
    @Label("Identifiant de l'icône du bouton de création")
    val iconFloatingButton: String? = "e958",

    @Description("Concerne l'application à destination des professionnels")
    @Label("Personnalisation des cellules de discussion")
    val listPatientContent: ListPatientContent? = ListPatientContent(),

    @Description("Permet d'écraser les destinataires de la discussion avec un destinataire particulier (cas Exemplia pour mettre un coach)")
    @Label("Paramétrage des destinataires d'une discussion")
    val patientCreationParam: PatientCreationParam? = PatientCreationParam(),

    @Description("Définit les couleurs utilisées dans l'affichage des discussions patient")
    @Label("Couleurs de discussion")
    val stateColors: Map<String, String>? = initStateColorsMap(),

    @Description("Nécéssite que le module de visio soit activé")
    @Label("Activer la visio dans la messagerie")
    val visioInDiscussion: Boolean = true,

    @Description("Temps en seconde de la routine de récupération de statut de visio dans une discussion")
    @Label("Délai de récupération du statut de la visio")
    val visioStatusUpdate: Int = 20,

    @AddInParent
    @Description("Définit le modèle de liste utilisé pour l'affichage des discussions entre professionnels")
    @Label("Modèles de la liste de discussions entre professionnels")
    @ObjetTitle("templateId")
    @Require
    val listProCorresSections: List<Section> = mutableListOf(),

    @AddInParent
    @Description("Définit le modèle de liste utilisé pour l'affichage des discussions autour d'un patient avec ou sans le patient<br>" +
        "Dans cet élément il peut y avoir différentes valeurs en fonction du contexte :<br>" +
        "    - Pour une application pro il faut mettre \"simplePatientCorresList\"<br>" +
        "    - Pour une application patient il faut mettre \"simpleProCorresList\"")
    @Label("Modèles de la liste de discussions avec ou sans patient")
    @ObjetTitle("templateId")
    val listPatientCorresSections: List<Section> = mutableListOf(),

    @AddInParent
    @Description("Définit le modèle de liste utilisé pour l'affichage des discussions archivées entre professionnels")
    @Label("Modèles de la liste de discussions archivées entre professionnels")
    @ObjetTitle("templateId")
    val archivedListProCorresSections: List<Section> = mutableListOf(),

    @AddInParent
    @Description("Définit le modèle de liste utilisé pour l'affichage des discussions archivées autour d'un patient avec ou sans le patient<br>" +
        "Dans cet élément il peut y avoir différentes valeurs en fonction du contexte :<br>" +
        "    - Pour une application pro il faut mettre \"simpleArchivedPatientCorresList\"<br>" +
        "    - Pour une application patient il faut mettre \"simpleArchivedProCorresList\")")
    @Label("Modèles de la liste de discussions archivées autour d'un patient")
    @ObjetTitle("templateId")
    val archivedListPatientCorresSections: List<Section> = mutableListOf(),

    @AddInParent
    @Description("Définit le modèle de liste utilisé pour l'affichage des destinataires dans la vue d'informations d'une discussion")
    @Label("Modèles de la liste des destinataires")
    @ObjetTitle("templateId")
    val listRecipientsSections: List<Section> = mutableListOf(),

    @AddInParent
    @Helper("Visible dans la vue d'informations sur la discussion")
    @Description("Définit le modèle utilisé pour l'affichage de la section d'informations sur le patient concerné par une discussion")
    @Label("Modèles de la section d'informations sur le patient")
    @ObjetTitle("templateId")
    val patientConcernedSections: List<Section> = mutableListOf(),

    @AddInParent
    @Helper("Visible dans la vue d'informations sur la discussion")
    @Description("Définit le modèle utilisé pour l'affichage de la liste d'options de gestion de discussion")
    @Label("Modèles de la liste d'options de gestion de discussion")
    @ObjetTitle("templateId")
    val listHandleDiscussionSections: List<Section> = mutableListOf(),

    @AddInParent
    @Description("Définit le modèle utilisé pour l'affichage de la liste générique de la vue de contexte dans la création de discussion")
    @Label("Modèles de la liste générique lors de la création de discussion")
    @ObjetTitle("templateId")
    val listSelectContextPatient: List<Section> = mutableListOf(),

    @AddInParent
    @Helper("Concerne le searchEngine")
    @Description("Définit le modèle utilisé pour l'affichage de la liste générique de recherche de la vue de contexte dans la création de discussion")
    @Label("Modèles de la liste générique de recherche lors de la création de discussion")
    @ObjetTitle("templateId")
    val listSelectContextPatientSearchEngine: List<Section> = mutableListOf(),

    @AddInParent
    @Description("Définit le modèle utilisé pour l'affichage de la liste des destinataires contenus dans un groupe de destinataires (Pec team / Pec med team)")
    @Label("Modèle de la liste des destinataires contenus dans un groupe")
    @ObjetTitle("templateId")
    val groupContactDetailsSectionsList: List<Section> = mutableListOf(),

    @Description("Liste des barres d'outils présentes au-dessus de l'application")
    @Label("Toolbars")
    @ObjetTitle("id")
    val toolbars: List<Toolbar> = mutableListOf()

) {

    // Validation for archivedListPatientCorresSections, linked through the ErrorTest fieldname. A
    // null result means the list passes; any string returned is the error text, which says the
    // element must contain only one section.
    @ErrorTest(fieldname = "archivedListPatientCorresSections")
    fun checkOnlyOneArchivedPatientCorresSections(): String? {
        // Only a size of exactly one passes. An empty list, including the constructor default, and
        // a list of two sections both return the message.
        return if (archivedListPatientCorresSections.size == 1) null else "Cet élément ne doit contenir qu'une seule section"
    }

    // Same single-section rule, applied to archivedListProCorresSections.
    @ErrorTest(fieldname = "archivedListProCorresSections")
    fun checkOnlyOneArchivedProCorresSections(): String? {
        // Size 1 gives null. Sizes 0, 2 or more give the same French message as the other three
        // checks.
        return if (archivedListProCorresSections.size == 1) null else "Cet élément ne doit contenir qu'une seule section"
    }

    // Same single-section rule, applied to listPatientCorresSections. initModule also looks for
    // exactly one section in this list before it hands it to Section.addMissingSections.
    @ErrorTest(fieldname = "listPatientCorresSections")
    fun checkOnlyOnePatientCorresSections(): String? {
        // The check looks only at the count, never at the templateId. So
        // [Section("simplePatientCorresList")] and [Section("simpleCorresList")] both pass.
        return if (listPatientCorresSections.size == 1) null else "Cet élément ne doit contenir qu'une seule section"
    }

    // Same single-section rule, applied to listProCorresSections. This is the only section list
    // that also carries the Require annotation.
    @ErrorTest(fieldname = "listProCorresSections")
    fun checkOnlyOneProCorresSections(): String? {
        // Null when exactly one section is configured, otherwise the message.
        return if (listProCorresSections.size == 1) null else "Cet élément ne doit contenir qu'une seule section"
    }

    // Only the first four section lists are paired with defaults conditionally. Every other
    // section list, and the toolbar list, is always passed with its companion default.
    @PostConstruct
    fun initModule(){
        // The pro list is passed with its default only when it holds one section whose templateId
        // is the generic "simpleCorresList". For example, [Section("simpleCorresList")] is paired
        // with [Section("simpleProCorresList")], while an empty list or
        // [Section("simpleProCorresList")] skips the call. The size test comes first so that [0]
        // is never read on an empty list.
        if (listProCorresSections.size == 1 && listProCorresSections[0].templateId == "simpleCorresList") Section.addMissingSections(listProCorresSections,
            com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging
            .CorrespondencesModule.getListProCorresSections())
        // Same guard for the patient list, paired with the default
        // [Section("simplePatientCorresList")]. An empty list skips the call, because && stops
        // before indexing.
        if (listPatientCorresSections.size == 1 && listPatientCorresSections[0].templateId == "simpleCorresList") Section.addMissingSections(listPatientCorresSections,
            com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging
            .CorrespondencesModule.getListPatientCorresSections())
        // The archived lists compare against "simpleArchivedCorresList" rather than
        // "simpleCorresList". A single section with that id is paired with
        // [Section("simpleArchivedProCorresList")].
        if(archivedListProCorresSections.size == 1 && archivedListProCorresSections[0].templateId == "simpleArchivedCorresList") Section.addMissingSections(archivedListProCorresSections,
            com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging
            .CorrespondencesModule.getArchivedListProCorresSections())
        // Archived patient list, under the same guard, paired with
        // [Section("simpleArchivedPatientCorresList")].
        if(archivedListPatientCorresSections.size == 1 && archivedListPatientCorresSections[0].templateId == "simpleArchivedCorresList") Section.addMissingSections(archivedListPatientCorresSections, com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging
            .CorrespondencesModule.getArchivedListPatientCorresSections())
        // No guard here. The recipients list is always passed, even when empty, together with the
        // default that has a localized header.
        Section.addMissingSections(listRecipientsSections, com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging
            .CorrespondencesModule.getListRecipientsSections())
        // The companion property has the same name as this instance field, so the full
        // qualification is what selects the default. An unqualified listHandleDiscussionSections
        // would resolve to the instance field and pass the list against itself.
        Section.addMissingSections(listHandleDiscussionSections, com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging
            .CorrespondencesModule.listHandleDiscussionSections)
        // Qualified for the same reason: patientConcernedSections also exists as an instance
        // field. The instance field would shadow the companion property without the qualifier.
        Section.addMissingSections(patientConcernedSections, com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging
            .CorrespondencesModule.patientConcernedSections)
        // listSelectContextPatient and the search engine list below both get a default holding a
        // single "worklistMessagerie" section. Each gets its own list object, because each factory
        // call builds a new list.
        Section.addMissingSections(listSelectContextPatient, com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging
            .CorrespondencesModule.getListSelectContextPatientSections())
        // Search engine variant of the context list, with the same template id default.
        Section.addMissingSections(listSelectContextPatientSearchEngine, com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging
            .CorrespondencesModule.getListSelectContextPatientSearchEngineSections())
        // The group contact default uses the same template id as the recipients default,
        // "simpleRecipientCorrepondenceList", but has no HeaderFooter.
        Section.addMissingSections(groupContactDetailsSectionsList, com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging
            .CorrespondencesModule.getGroupContactDetailsSectionsList())
        // The toolbar list is passed together with the twelve defaults from getDefaultToolbars,
        // every time initModule runs.
        Toolbar.addMissingToolbars(toolbars, com.jaltetra.product.mrd.admin.model.config.imf.features.instantMessaging
            .CorrespondencesModule.getDefaultToolbars())
    }

    // Holds the defaults used by the constructor (initStateColorsMap) and by initModule. None of
    // these members stores state; each call or property read builds a new collection.
    companion object {

        /**
         * Returns a MutableMap typed as Map. Its three keys map state codes to color names.
         */
        fun initStateColorsMap(): Map<String, String> {
            // The map is built entry by entry. As a result, iteration follows insertion order:
            // INCLUS, PRE_INCLUS, DEFAULT.
            val stateColors = mutableMapOf<String, String>()
            stateColors["INCLUS"] = "worklistIncludedColor"
            stateColors["PRE_INCLUS"] = "worklistPreIncludedColor"
            // A DEFAULT key is included alongside the two named states.
            stateColors["DEFAULT"] = "textMainColor"
            return stateColors
        }

        /**
         * Default used for listProCorresSections when initModule finds the generic single section.
         */
        fun getListProCorresSections(): List<Section> {
            return listOf(Section("simpleProCorresList"))
        }

        /**
         * Default used for listPatientCorresSections under the same condition.
         */
        fun getListPatientCorresSections(): List<Section> {
            return listOf(Section("simplePatientCorresList"))
        }

        /**
         * Default used for archivedListProCorresSections when it holds only
         * "simpleArchivedCorresList".
         */
        fun getArchivedListProCorresSections(): List<Section> {
            return listOf(Section("simpleArchivedProCorresList"))
        }

        /**
         * A property with a custom getter instead of a get function, so each read returns a new
         * list. The list has one "simpleOptionList" section whose HeaderFooter takes a LOCALIZED
         * title key plus the sectionTextColor and sectionBackgroundColor names.
         */
        val listHandleDiscussionSections: List<Section>
            get() = listOf(
                Section("simpleOptionList", HeaderFooter(
                    "LOCALIZED:correspondenceListHandleDiscussionSectionsHeaderTitle", "sectionTextColor",
                        "sectionBackgroundColor")))

        /**
         * Default for listRecipientsSections: a single section with a header, built the same way
         * as the option list defaults.
         */
        fun getListRecipientsSections(): List<Section> {
            return listOf(Section(
                "simpleRecipientCorrepondenceList",
                HeaderFooter("LOCALIZED:correspondenceListRecipientsSectionsHeaderTitle", "sectionTextColor", "sectionBackgroundColor")
            ))
        }

        /**
         * Default used for archivedListPatientCorresSections when it holds only
         * "simpleArchivedCorresList".
         */
        fun getArchivedListPatientCorresSections(): List<Section> {
            return listOf(Section("simpleArchivedPatientCorresList"))
        }

        /**
         * Default for the context list shown during discussion creation.
         */
        fun getListSelectContextPatientSections(): List<Section> {
            return listOf(Section("worklistMessagerie"))
        }

        /**
         * Same template id as the non-search context default, returned as a separate list.
         */
        fun getListSelectContextPatientSearchEngineSections(): List<Section> {
            return listOf(Section("worklistMessagerie"))
        }

        /**
         * Default for groupContactDetailsSectionsList. It reuses the recipients template id
         * without a header.
         */
        fun getGroupContactDetailsSectionsList(): List<Section> {
            return listOf(Section("simpleRecipientCorrepondenceList"))
        }

        /**
         * Same shape as listHandleDiscussionSections, a getter that builds a new list on every
         * read, but with its own localized header title key.
         */
        val patientConcernedSections: List<Section>
            get() = listOf(
                Section("simpleOptionList", HeaderFooter(
                    "LOCALIZED:correspondencePatientConcernedSectionsHeaderTitle", "sectionTextColor",
                        "sectionBackgroundColor")))

        /**
         * Twelve default toolbars, each identified by id. Only the first three carry actions; the
         * rest set buttons only. instantMessagingCreation has an empty button list.
         */
        fun getDefaultToolbars(): List<Toolbar> {
            // instantMessagingDetail and documentViewer pass the id positionally, while the others
            // name it. Both forms fill the same id parameter, since named arguments follow the
            // positional one.
            return listOf(
                Toolbar(
                    id = "instantMessagingList",
                    actions = listOf("optionUpdateMessage", "optionDiscussionArchive"),
                    buttons = listOf("btnBell", "btnMenu")
                ),
                Toolbar(
                    "instantMessagingDetail",
                    actions = listOf("optionUpdateMessage", "optionDiscussionRetire", "optionMessagingArchiveTextOnly", "optionDiscussionInfo"),
                    buttons = listOf("btnMenu", "btnArrowBackWithoutText")
                ),
                Toolbar(
                    "documentViewer",
                    actions = listOf("optionShareDocumentFromDv", "optionDownloadDocumentFromDv"),
                    buttons = listOf("btnMenu", "btnArrowBackWithoutText")
                ),
                Toolbar(
                    id = "instantMessagingDetailCreation",
                    buttons = listOf("btnArrowBackWithoutText")
                ),
                Toolbar(
                    id = "instantMessagingInformation",
                    buttons = listOf("btnArrowBackWithoutText")
                ),
                Toolbar(
                    id = "instantMessagingCreation",
                    buttons = listOf()
                ),
                Toolbar(
                    id = "instantMessagingContext",
                    buttons = listOf("btnArrowBackWithoutText", "btnToolTip", "btnSearch")
                ),
                Toolbar(
                    id = "instantMessagingSubject",
                    buttons = listOf("btnArrowBackWithoutText")
                ),
                Toolbar(
                    id = "patientInclusion",
                    buttons = listOf("btnArrowBackWithoutText")
                ),
                Toolbar(
                    id = "instantMessagingArchive",
                    buttons = listOf("btnArrowBackWithoutText")
                ),
                Toolbar(
                    id = "attachmentDetail",
                    buttons = listOf("btnArrowBackWithoutText")
                ),
                Toolbar(
                    id = "groupContactDetails",
                    buttons = listOf("btnArrowBackWithoutText")
                )
            )
        }
    }
}
