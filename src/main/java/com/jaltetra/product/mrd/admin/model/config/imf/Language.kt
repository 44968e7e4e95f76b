/*
 * Keeps one language's dictionary of interface texts, keyed by the names of the Translation enum
 * entries, each carrying a French default text. completeTranslations adds each enum key the map
 * lacks: it uses the French default when localeCode is exactly "fr" and an empty string otherwise.
 * testEmptyTranslations counts entries left empty although their default is not, and returns a
 * French message or null. updateLocaleToNewFormat cuts localeCode to two characters, and
 * updateTranslations rewrites one phrase in two tooltip texts. For a code such as "fr_FR" the cut
 * must run before completion, and completion must run before updateTranslations.
 */
package com.jaltetra.product.mrd.admin.model.config.imf

import com.jaltetra.product.mrd.admin.model.annotation.Choice
import com.jaltetra.product.mrd.admin.model.annotation.Choices
import com.jaltetra.product.mrd.admin.model.annotation.ErrorTest
import com.jaltetra.product.mrd.admin.model.annotation.NoVisibleInTab
import com.jaltetra.product.mrd.admin.model.annotation.PostConstruct
import jdk.jfr.Description
import jdk.jfr.Label

class Language (
    @field : Choices(values = [
        Choice(label = "Français", value = "fr"),
        Choice(label = "Anglais", value = "en"),
        Choice(label = "Italien", value = "it")])
    @field : Description("Identifiant ")
    @field : Label("Identifiant de langue")
    var localeCode:String="",
    @field : NoVisibleInTab
    @field : Description("Combinaison des clé et de leur traduction")
    @field : Label("Dictionnaire de la langue")
    var dictionary:MutableMap<String, String> = mutableMapOf()
) {
    /**
     * Lists every key the dictionary is expected to hold. An entry's name is the map key and
     * defaultValue is its French text. Lookups here go by name and never by ordinal, so reordering
     * entries changes nothing in existing maps. Renaming an entry leaves maps holding the old key,
     * and completeTranslations then adds the new key beside it. Names are matched
     * case-sensitively, so entries such as ActivitiesActionsMapDocumentCreation keep their capital
     * letter in the key.
     */
    enum class Translation(val defaultValue:String) {
        /**
         * These language-name entries hold the same texts as the Choice labels on localeCode, so a
         * French dictionary completed by completeTranslations shows the same names as the choice
         * list. In any other locale they start as empty strings. testEmptyTranslations counts each
         * of them until a text is stored, because their defaults are not empty.
         */
        french(defaultValue = "Français"),
        english(defaultValue = "Anglais"),
        italian(defaultValue = "Italien"),

        /**
         * Consent texts. The UpdateConsent title, description and two buttons repeat the NoConsent
         * texts word for word, but each is its own key. A dictionary can therefore translate them
         * differently, and editing one default leaves the other unchanged. The first two entries
         * also share their texts with the location label and description declared further down in
         * this enum.
         */
        userConsentServicesConsentLabel(defaultValue = "Données de localisation"),
        userConsentServicesConsentDescription(defaultValue = "La localisation est utilisée pour l'affichage d'une carte"),
        userConsentPopupNoConsentTitle(defaultValue = "Gestion des cookies"),
        userConsentPopupNoConsentDescription(defaultValue = "Cette application utilise des cookies et vous donne le contrôle sur ceux que vous souhaitez activer."),
        userConsentPopupNoConsentFirstButton(defaultValue = "Parametrer"),
        userConsentPopupNoConsentSecondButton(defaultValue = "Tout accepter"),
        userConsentPopupUpdateConsentTitle(defaultValue = "Gestion des cookies"),
        userConsentPopupUpdateConsentDescription(defaultValue = "Cette application utilise des cookies et vous donne le contrôle sur ceux que vous souhaitez activer."),
        userConsentPopupUpdateConsentFirstButton(defaultValue = "Parametrer"),
        userConsentPopupUpdateConsentSecondButton(defaultValue = "Tout accepter"),
        userConsentUserConsentTitle(defaultValue = "Personnaliser mes choix"),
        userConsentUserConsentDescription(defaultValue = "En autorisant ce service tier, vous acceptez le dépôt et la lecture de cookies et l'utilisation de technologies de suivi nécessaires à son bon fonctionnement"),
        userConsentUserConsentValidateButton(defaultValue = "Enregistrer mes choix"),

        /**
         * Worklist rubric labels. Some defaults are short tokens that read the same in any
         * language. They are still counted as missing in a non-French dictionary, because
         * testEmptyTranslations only checks whether the stored value is empty and the default is
         * not.
         */
        worklistNoModelLabelSubtitle(defaultValue = "En cas de téléconsultation par visioconférence, veuillez attendre l'invitation de l'expert."),
        worklistRubricListMessaging(defaultValue = "Messagerie"),
        worklistRubricListEdoc(defaultValue = "eDoc"),
        worklistRubricListPPCS(defaultValue = "PPCS"),
        worklistRubricListCareTeam(defaultValue = "Intervenants"),
        worklistRubricListOtherId(defaultValue = "Plus"),
        worklistRubricListEdemande(defaultValue = "EDemandes"),
        worklistRubricListProgressNotes(defaultValue = "Notes"),
        worklistRubricListConstantsHealthData(defaultValue = "Constantes"),
        worklistRubricListSurvey(defaultValue = "Questions"),
        worklistRubricListPatientRelatives(defaultValue = "Entourage"),
        worklistRubricListInclusion(defaultValue = "Inclusion"),


        /**
         * Section header titles for the recipients screens, with defaults written in capitals. The
         * similar ProResult headers below use mixed case. Nothing in this class changes the case
         * of a stored text, so each value is kept exactly as given.
         */
        tlmRecipientsRecipientsModificationSectionsGroupCardDiffusionListHeaderTitle(defaultValue = "LISTES DE DIFFUSION"),
        tlmRecipientsRecipientsModificationSectionsProCardProfessionalsHeaderTitle(defaultValue = "PROFESSIONNELS DE SANTE"),

        /**
         * The key keeps the spelling Lattest, and a lookup by any other spelling finds nothing.
         * Declaring an entry under another spelling would give completeTranslations a second,
         * separate key to fill.
         */
        tlmRecipientsShortcutsProResultSectionsProCardLattestHeaderTitle(defaultValue = "Vos derniers destinataires sélectionnés"),
        tlmRecipientsShortcutsProResultSectionsProCardFavoritesHeaderTitle(defaultValue = "Vos destinataires favoris"),
        tlmRecipientsProResultSectionsProCardDiffusionListHeaderTitle(defaultValue = "Listes de diffusion"),
        tlmRecipientsProResultSectionsProCardProfessionalsHeaderTitle(defaultValue = "Professionnels de santé"),


        /**
         * tlm-prefixed worklist filter headers and rubric labels. Chat reads the same in French
         * and English, yet in an "en" dictionary completeTranslations still stores an empty string
         * for it. testEmptyTranslations reports it until a value is supplied.
         */
        tlmWorklistListRequestFilterSectionsPriorityHeaderTitle(defaultValue = "Priorité des dossiers"),
        tlmWorklistListRequestFilterSectionsRecordsStepsHeaderTitle(defaultValue = "Etapes des dossiers"),
        tlmWorklistRubricListContent(defaultValue = "Contenu"),
        tlmWorklistRubricListChat(defaultValue = "Chat"),


        /**
         * Connection screen texts. For "fr", each missing key receives these defaults. A French
         * dictionary that already holds one of these keys keeps its stored value, even an empty
         * one, because completeTranslations only fills absent keys.
         */
        connectionNotConnectedCatchphrase(defaultValue = "Pour accéder à votre application veuillez vous connecter"),
        connectionNotConnectedConnectionButtonText(defaultValue = "Me connecter"),
        connectionNotConnectedLoginPlaceholder(defaultValue = "Votre identifiant ou adresse email"),
        connectionNotConnectedPasswordPlaceholder(defaultValue = "Votre mot de passe"),
        connectionForgotPasswordLink(defaultValue = "J'ai oublié mon mot de passe"),
        connectionSecondaryBlockTitleContents(defaultValue = "Besoin d'aide pour vous connecter ?"),
        connectionSecondaryBlockHangsContents(defaultValue = "Lorem ipsum dolor sit amet, consectetur adipiscing elit curabitur vitae odio es sit amet."),
        connectionSecondaryBlockHangsButtonText(defaultValue = "En savoir plus"),


        /**
         * The message spans several lines through \n sequences. It lists the name and first-name
         * character splits that add up to four. The same text is repeated under
         * listToolTipsIdentitySearchMessage, so the two keys are translated and edited
         * independently. No code in this class checks the rules the text describes.
         */
        identitySearchError(defaultValue = "Pour effectuer une recherche de patient merci de saisir la date de naissance ou le matricule INS.\n \nSinon, saisissez au minimum 4 caractères dans les critères Nom et Prénom : \nSoit 4 caractères dans le Nom et rien dans le Prénom \nSoit 3 caractères dans le Nom et 1 caractère dans le Prénom \nSoit 2 caractères dans le Nom et 2 caractères dans le Prénom \nSoit 1 caractère dans le Nom et 3 caractères dans le Prénom"),


        /**
         * Messaging labels. ContentWithPatient and ContentAroundPatient end with a colon and a
         * space, and that trailing space is kept in the stored value exactly as written.
         */
        correspondenceTitleChatWithHealthCoach(defaultValue = "Messagerie"),
        correspondenceFirstTabLabel(defaultValue = "Professionnel"),
        correspondenceListPatientContentWithPatient(defaultValue = "Avec : "),
        correspondenceListPatientContentAroundPatient(defaultValue = "Sans : "),


        correspondenceListRecipientsSectionsHeaderTitle(defaultValue = "CONTACTS"),
        correspondenceListHandleDiscussionSectionsHeaderTitle(defaultValue = "GÉRER LA DISCUSSION"),
        correspondencePatientConcernedSectionsHeaderTitle(defaultValue = "PATIENT CONCERNÉ"),


        /**
         * Add-professional section headers. The diffusion-list title appears both here and in the
         * patient variant just below, as separate keys with the same default, so each can be
         * translated on its own.
         */
        searchEngineListAddProSectionsDiffusionListHeaderTitle(defaultValue = "Groupe de diffusion"),
        searchEngineListAddProSectionsRecentContactHeaderTitle(defaultValue = "Contact récent"),

        searchEngineListAddProPatientSectionsDiffusionListHeaderTitle(defaultValue = "Groupe de diffusion"),
        searchEngineListAddProPatientSectionsPecHeaderTitle(defaultValue = "Equipe de prise en charge"),
        searchEngineListAddProPatientSectionsProAroundPatientHeaderTitle(defaultValue = "Contact professionnel associé au patient"),



        /**
         * Profile screen texts. The identifier and e-mail descriptions are full sentences, each
         * stored whole under one key. After completion in a non-French locale each of them holds
         * an empty string, and testEmptyTranslations counts it until a non-empty value is stored.
         */
        userProfileSectionsAboutMeTitle(defaultValue = "A propos de moi"),
        userProfileSectionsAboutAppTitle(defaultValue = "A propos de l'application"),
        userProfilePersonalInformationsSectionsIdentifierTitle(defaultValue = "Mon Identifiant"),
        userProfilePersonalInformationsSectionsIdentifierDescription(defaultValue = "Votre identifiant ne peut être modifié, il vous est donné à titre indicatif."),
        userProfilePersonalInformationsSectionsEmailTitle(defaultValue = "Mon adresse email"),
        userProfilePersonalInformationsSectionsEmailDescription(defaultValue = "Votre adresse email est obligatoire afin de pouvoir vous connecter à l'application et à recevoir vos notifications."),
        userProfilePersonalInformationsSectionPhoneNumberTitle(defaultValue = "Mon numéro de portable"),
        userProfilePersonalInformationsSectionPhoneNumberDescription(defaultValue = "Votre numéro est optionnel mais il peut servir à vous connecter à l'application et à recevoir certaines notifications."),
        userProfileAppSettingsSectionsGlobalParametersTitle(defaultValue = "Paramétrages globaux"),
        userProfileAppSettingsSectionsStayConnectedTitle(defaultValue = "Rester connecté à l'application ?"),
        userProfileAppSettingsSectionsAppVersion(defaultValue = "Version de l'application"),
        userProfilePasswordChangeNoMailText(defaultValue = "Aucun mail n'est renseigné pour votre compte, veuillez contacter le support si vous souhaitez faire une demande de réinitialisation de mot de passe"),

        visioChatFirstTabLabel(defaultValue = "Tout le monde"),
        visioChatSecondTabLabel(defaultValue = "Participants"),

        // Tooltips
        listToolTipsOdsSearchAndResultMultipleTitle(defaultValue = "Annuaire des professionnels de santé"),
        /**
         * Tooltips come in Title, Message and ButtonText triples sharing a prefix. This message
         * and the Unique message below are the two keys that updateTranslations edits. Their
         * defaults already use the red-border wording, so the rewrite leaves a French default
         * unchanged and only alters stored texts that still contain the grey phrase.
         */
        listToolTipsOdsSearchAndResultMultipleMessage(defaultValue = "L'application vous affiche les professionnels qui sont présents dans l'annuaire régional.\n\nLes professionnels dont l'image de profil est entourée en vert, possèdent un compte utilisateur leur permettant d'accéder à la plateforme et d'interagir avec vous via l'application mobile ou l'accès web.\n\nCeux dont l'image de profil est entourée en rouge quant à eux ne pourront pas répondre directement à vos sollicitations."),
        listToolTipsOdsSearchAndResultMultipleButtonText(defaultValue = "J'ai compris"),

        listToolTipsOdsSearchAndResultUniqueTitle(defaultValue = "Annuaire des professionnels de santé"),
        /**
         * Same default as the Multiple message, but kept as its own key. updateTranslations
         * rewrites it separately.
         */
        listToolTipsOdsSearchAndResultUniqueMessage(defaultValue = "L'application vous affiche les professionnels qui sont présents dans l'annuaire régional.\n\nLes professionnels dont l'image de profil est entourée en vert, possèdent un compte utilisateur leur permettant d'accéder à la plateforme et d'interagir avec vous via l'application mobile ou l'accès web.\n\nCeux dont l'image de profil est entourée en rouge quant à eux ne pourront pas répondre directement à vos sollicitations."),
        listToolTipsOdsSearchAndResultUniqueButtonText(defaultValue = "J'ai compris"),

        /**
         * The MSS tooltip message is not touched by updateTranslations, although it sits next to
         * the two directory messages that are.
         */
        listToolTipsOdsSearchAndResultMSSTitle(defaultValue = "Recherche un ou plusieurs professionnels"),
        listToolTipsOdsSearchAndResultMSSMessage(defaultValue = "Sélectionnez un ou plusieurs professionnels pour envoyer le formulaire au format PDF.\n\nLa recherche vous présentera uniquement les professionnels possédant une adresse email MSS."),
        listToolTipsOdsSearchAndResultMSSButtonText(defaultValue = "J'ai compris"),

        listToolTipsDicomViewerTitle(defaultValue = "Diagnostic interdit"),
        listToolTipsDicomViewerMessage(defaultValue = "L'utilisation de ces images pour effectuer des diagnostics est interdite."),
        listToolTipsDicomViewerButtonText(defaultValue = "J'ai compris"),

        listToolTipsIdentitySearchTitle(defaultValue = "Recherche d'un patient"),
        listToolTipsIdentitySearchMessage(defaultValue = "Pour effectuer une recherche de patient merci de saisir la date de naissance ou le matricule INS.\n \nSinon, saisissez au minimum 4 caractères dans les critères Nom et Prénom : \nSoit 4 caractères dans le Nom et rien dans le Prénom \nSoit 3 caractères dans le Nom et 1 caractère dans le Prénom \nSoit 2 caractères dans le Nom et 2 caractères dans le Prénom \nSoit 1 caractère dans le Nom et 3 caractères dans le Prénom"),
        listToolTipsIdentitySearchButtonText(defaultValue = "J'ai compris"),


        // Actions
        listButtonsBtnNetworkOn(defaultValue = ""),
        /**
         * Several button entries, starting with the network pair, have empty defaults. For them
         * completeTranslations stores an empty string in every locale, including "fr".
         * testEmptyTranslations never counts them, because the default found for the key is empty.
         * Such keys can stay empty without producing an error message.
         */
        listButtonsBtnNetworkOff(defaultValue = ""),
        listButtonsBtnStar(defaultValue = ""),
        listButtonsBtnEmptyStar(defaultValue = ""),
        listButtonsBtnArchived(defaultValue = "Archives"),
        listButtonsBtnCog(defaultValue = "Settings"),
        listButtonsBtnPaperClip(defaultValue = "Annexes"),
        listButtonsBtnArrowBackWithText(defaultValue = "Retour"),
        listButtonsBtnArrowBackWithoutText(defaultValue = ""),
        listButtonsBtnSearch(defaultValue = "loupe_search"),
        listButtonsBtnPencil(defaultValue = "Modifier les correspondants"),
        listButtonsBtnBell(defaultValue = "notification"),
        listButtonsBtnMenu(defaultValue = "Menu"),
        listButtonsBtnDownload(defaultValue = ""),
        listButtonsBtnList(defaultValue = "Passage en mode liste"),
        listButtonsBtnToggleOfflineMode(defaultValue = "Passage en mode Hors ligne"),
        listButtonsBtnToggleOnlineMode(defaultValue = "Passage en mode En ligne"),
        listButtonsBtnGrid(defaultValue = "Passage en mode vignette"),
        listButtonsBtnInformation(defaultValue = "Vue information"),
        listButtonsBtnSendMessage(defaultValue = ""),
        listButtonsBtnAddAttachmentMessage(defaultValue = ""),
        listButtonsBtnArrowRight(defaultValue = ""),
        listButtonsBtnCancelAttachmentMessage(defaultValue = ""),
        listButtonsBtnCancelRequoteMessage(defaultValue = ""),
        listButtonsBtnIconDown(defaultValue = ""),
        listButtonsBtnIconFolder(defaultValue = ""),
        listButtonsBtnIconCase(defaultValue = ""),
        listButtonsBtnIconUp(defaultValue = ""),
        listButtonsBtnDisconnect(defaultValue = "sauvegarde"),
        listButtonsBtnAddUser(defaultValue = "inviter un utilisateur"),
        listButtonsBtnMessaging(defaultValue = "messagerie"),
        listButtonsBtnToolTip(defaultValue = ""),
        listButtonsBtnUser(defaultValue = ""),


        // Identity creatiron form
        identityCreationFormFieldValidityStart(defaultValue = "Valide après"),
        /**
         * Field labels for the identity creation form. More fields with the same
         * identityCreationFormField prefix are declared further down the enum. With the default
         * map from mutableMapOf, which is a LinkedHashMap, keys added by completeTranslations
         * follow declaration order. Those later fields therefore land after other groups, not next
         * to these.
         */
        identityCreationFormFieldValidityEnd(defaultValue = "Expire après"),
        identityCreationFormFieldPostalCode(defaultValue = "Code postal"),
        identityCreationFormFieldComment(defaultValue = "Commentaire"),
        identityCreationFormFieldSecondLine(defaultValue = "Deuxième ligne"),
        identityCreationFormFieldFax(defaultValue = "Fax"),
        identityCreationFormFieldRedList(defaultValue = "Liste rouge"),
        identityCreationFormFieldLocality(defaultValue = "Localité"),
        identityCreationFormFieldNumber(defaultValue = "Numero"),
        identityCreationFormFieldCountry(defaultValue = "Pays"),
        identityCreationFormFieldFirstLine(defaultValue = "Première ligne"),
        identityCreationFormFieldFourthLine(defaultValue = "Quatrième ligne"),
        identityCreationFormFieldStreet(defaultValue = "Rue"),
        identityCreationFormFieldPhone(defaultValue = "Téléphone"),
        identityCreationFormFieldThirdLine(defaultValue = "Troisième ligne"),
        identityCreationFormFieldAddressType(defaultValue = "Type d'adresse"),
        identityCreationFormFieldIsAddressValid(defaultValue = "L'adresse est valide"),
        identityCreationFormFieldCity(defaultValue = "Ville"),
        identityCreationFormFieldPatientPermission(defaultValue = "Le patient accepte le rapprochement"),
        identityCreationFormFieldAnonymous(defaultValue = "Anonyme"),
        identityCreationFormFieldPatientAutorisation(defaultValue = "Autorisation de rapprochement"),
        identityCreationFormFieldHiddenIdentity(defaultValue = "Identité cachée"),
        identityCreationFormFieldConfidential(defaultValue = "Identité confidentielle"),
        identityCreationFormFieldDeathDate(defaultValue = "Date de décès"),
        identityCreationFormFieldIdentificationDomain(defaultValue = "DI de provenance"),
        identityCreationFormFieldOrganDonor(defaultValue = "Donneur d'organe"),
        identityCreationFormFieldOrganDonorComment(defaultValue = "Commentaire sur le don d'organe"),
        identityCreationFormFieldDeathIndicator(defaultValue = "Patient décédé(e)"),
        identityCreationFormFieldHospitalStaff(defaultValue = "Personnel hospitalier"),
        identityCreationFormFieldVip(defaultValue = "VIP"),
        identityCreationFormFieldPhoneValue(defaultValue = "Numéro de téléphone"),
        identityCreationFormFieldEmailValue(defaultValue = "Adresse mail"),
        identityCreationFormFieldName(defaultValue = "Nom"),
        identityCreationFormFieldRole(defaultValue = "Rôle"),
        identityCreationFormFieldIdentityState(defaultValue = "Etat de l'identité"),
        identityCreationFormFieldPatientValidation(defaultValue = "Validé par le patient"),
        identityCreationFormFieldAqs(defaultValue = "AQS"),
        identityCreationFormFieldWrislet(defaultValue = "Bracelet"),
        identityCreationFormFieldIdentificationDomainId(defaultValue = "idDI"),
        identityCreationFormFieldIdp(defaultValue = "IDP"),
        identityCreationFormFieldIdpForce(defaultValue = "idPForce"),
        identityCreationFormFieldInsA(defaultValue = "INS-A"),
        identityCreationFormFieldInsC(defaultValue = "INS-C"),
        identityCreationFormFieldInsStatus(defaultValue = "Statut de l'INS"),
        identityCreationFormFieldSocialSecurityNumber(defaultValue = "N° sécurité sociale"),
        identityCreationFormFieldPatientType(defaultValue = "Type de patient"),
        identityCreationFormFieldAlias(defaultValue = "Alias"),
        identityCreationFormFieldOtherFirstname(defaultValue = "Autre prénom"),
        identityCreationFormFieldCivility(defaultValue = "Civilité"),
        identityCreationFormFieldInseeCode(defaultValue = "Code INSEE"),
        identityCreationFormFieldTown(defaultValue = "Commune"),
        identityCreationFormFieldBirthDate(defaultValue = "Date de naissance"),
        identityCreationFormFieldLunarBirthDate(defaultValue = "Date de naissance lunaire"),
        identityCreationFormFieldDepartment(defaultValue = "Département"),
        /**
         * The default ends with a space, which is kept as-is when completeTranslations copies it
         * into a French dictionary.
         */
        identityCreationFormFieldSecondaryFirstname(defaultValue = "Deuxième autre prénom "),
        identityCreationFormFieldEmail2(defaultValue = "Email"),
        identityCreationFormFieldBirthState(defaultValue = "Etat de naissance"),
        identityCreationFormFieldLanguage(defaultValue = "Langue"),
        identityCreationFormFieldBirthPlace(defaultValue = "Lieu de naissance"),
        identityCreationFormFieldNationality(defaultValue = "Nationalité"),
        identityCreationFormFieldLastname(defaultValue = "Nom de naissance"),
        identityCreationFormFieldUsualName(defaultValue = "Nom utilisé"),
        identityCreationFormFieldThirdName(defaultValue = "3ème nom"),
        identityCreationFormFieldNativeCountry(defaultValue = "Pays de naissance"),
        identityCreationFormFieldFirstOtherFirstname(defaultValue = "Premier autre prénom"),
        identityCreationFormFieldFirstname(defaultValue = "1er prénom"),
        identityCreationFormFieldOfficialFirstname(defaultValue = "Prénom utilisé"),
        identityCreationFormFieldReducedFirstname(defaultValue = "Prénom réduit"),
        identityCreationFormFieldGender(defaultValue = "Sexe"),
        identityCreationFormFieldFamilyState(defaultValue = "Situation familiale"),
        identityCreationFormFieldThirdOtherFirstname(defaultValue = "Troisieme autre prénom"),
        identityCreationFormFieldLinkName(defaultValue = "Nom du lien"),
        identityCreationFormFieldNumberWeeksAmen(defaultValue = "Nombre de semaines aménorhées"),
        identityCreationFormFieldWeight(defaultValue = "Poids"),
        identityCreationFormFieldRank(defaultValue = "Rang"),
        identityCreationFormFieldSize(defaultValue = "Taille"),
        identityCreationFormFieldCellphone(defaultValue = "Téléphone portable"),
        identityCreationFormFieldCollision(defaultValue = "Collision"),
        identityCreationFormFieldDuplicate(defaultValue = "Doublon"),
        identityCreationFormFieldNamesake(defaultValue = "Homonyme"),
        identityCreationFormFieldUsurpedIdentity(defaultValue = "Identité usurpée"),

        /**
         * Category titles for the same form. IdentityState2 carries the same text as
         * identityCreationFormFieldIdentityState, but the different names make them separate keys
         * with separate translations.
         */
        identityCreationFormCategoriesAddress(defaultValue = "Adresse"),
        identityCreationFormCategoriesConfidentialityGestion(defaultValue = "Gestion de la confidentialité"),
        identityCreationFormCategoriesMeansOfContact(defaultValue = "Moyen de contact"),
        identityCreationFormCategoriesIdentityState2(defaultValue = "Etat de l'identité"),
        identityCreationFormCategoriesPatientIdentifier(defaultValue = "Identification du patient"),
        identityCreationFormCategoriesPatientInformations(defaultValue = "Informations sur le patient"),
        identityCreationFormCategoriesBirthInformations(defaultValue = "Informations sur la naissance"),
        identityCreationFormCategoriesAlertness(defaultValue = "Vigilance"),

        identitySearchFormFieldLastname(defaultValue = "Nom"),
        identitySearchFormFieldFirstname(defaultValue = "Prénom"),
        identitySearchFormFieldBirthname(defaultValue = "Date de naissance"),
        identitySearchFormFieldGender(defaultValue = "Sexe"),
        identitySearchFormFieldIns(defaultValue = "Matricule INS"),
        identitySearchFormCategoriesPatient(defaultValue = "Recherche patient"),

        // Fields form
        odsFormsFieldsProfessionalLastname(defaultValue = "Nom du professionnel"),
        odsFormsFieldsProfessionalFirstname(defaultValue = "Prénom du professionnel"),
        odsFormsFieldsSpeciality(defaultValue = "Spécialité"),
        odsFormsFieldsLocality(defaultValue = "Localité"),
        odsFormsFieldsOfferSearchByProOrEstablishment(defaultValue = "Rechercher une offre par pro ou etablissement"),
        odsFormsFieldsProfessionalFirstnameOrLastname(defaultValue = "Nom ou prénom du professionnel"),
        odsFormsFieldsProfessionalSearchByFirstnameLastnameLocality(defaultValue = "Rechercher un pro par nom/prénom/entité géo."),
        odsFormsFieldsOfferSearchByEstablishmentUid(defaultValue = "Rechercher une offre uid d'etablissement"),


        //// odsProResultSections
        odsProResultSectionsGroupHeaderTitle(defaultValue = "GROUPES LOCAUX"),
        /**
         * Result and selection section headers. The two pairs share the same defaults but are
         * distinct keys.
         */
        odsProResultSectionsProHeaderTitle(defaultValue = "PROFESSIONNELS DE SANTE"),

        odsProSelectionSectionsGroupHeaderTitle(defaultValue = "GROUPES LOCAUX"),
        odsProSelectionSectionsProHeaderTitle(defaultValue = "PROFESSIONNELS DE SANTE"),

        /**
         * Two alert sets for a closed case file. The WithoutRight set has only an OK button, while
         * the WithRight set offers yes and no buttons. Both titles have the same default text but
         * are separate keys.
         */
        contextManagerStateClosedCasefileWithoutRightAlertTitle(defaultValue = "Le dossier est fermé."),
        contextManagerStateClosedCasefileWithoutRightAlertDescription(defaultValue = "Vous ne pouvez effecuter cette action à moins qu'il soit ouvert à nouveau. Vous ne possédez pas les autorisations nécessaires pour ouvrir à nouveau ce dossier. Veuillez contacter votre administrateur ou coordinateur pour plus d'informations."),
        contextManagerStateClosedCasefileWithoutRightAlertOKButton(defaultValue = "Ok"),

        contextManagerStateClosedCasefileWithRightAlertTitle(defaultValue = "Le dossier est fermé."),
        contextManagerStateClosedCasefileWithRightAlertDescription(defaultValue = "Vous ne pouvez effecuter cette action à moins d'ouvrir à nouveau le dossier de ce patient. Souhaitez-vous ouvrir le dossier ?"),
        contextManagerStateClosedCasefileWithRightAlertYesButton(defaultValue = "Oui, l'ouvrir à nouveau"),
        contextManagerStateClosedCasefileWithRightAlertNoButton(defaultValue = "Non"),

        surveyListSectionEmdHeaderTitle(defaultValue = "EMD"),
        surveyListSectionSavedSurveyHeaderTitle(defaultValue = "Questionnaires sauvegardés"),
        surveyListSectionValidatedSurveyHeaderTitle(defaultValue = "Questionnaires validés"),

        /**
         * The content default embeds quotes escaped as \" and a blank line written as \n\n. The
         * stored value holds the actual characters, not the escape sequences.
         */
        dacRequestHomeTitle(defaultValue = "Solliciter les dispositifs d’appui à la coordination de votre région."),
        dacRequestHomeContent(defaultValue = "Depuis votre application mobile vous pouvez demander l'appui aux DAC de votre région afin de vous accompagner dans la prise en charge de vos patients.\n\nAppyuez sur \"Créer une demande\" pour accéder au formulaire. Une fois votre demande envoyée, elle sera prise en charge par un coordinateur qui vous informera par e-mail de l'avancement et du traitement de celle-ci."),

        /**
         * Case-file creation texts: three callback texts naming the created parts, then failure
         * titles and texts, then three button titles. The callback texts repeat the
         * patientConsentSummary callback defaults further down, under different keys.
         */
        caseFileCreationConsentValidationValidationButtonText(defaultValue = "Créer le dossier"),
        caseFileCreationStatesTextCreationPatientCallbackText(defaultValue = "Dossier de coordination"),
        caseFileCreationStatesTextCreationXDSRepositoryCallbackText(defaultValue = "Espace de stockage documentaire"),
        caseFileCreationStatesTextCreationPatientAccountCallbackText(defaultValue = "Compte patient"),

        caseFileCreationStatesTextAccessProFailCallbackTitle(defaultValue = "Vous n'avez pas les droits d'accéder au dossier"),
        caseFileCreationStatesTextAccessProFailCallbackText(defaultValue = "Ce patient possède déjà un dossier de coordination mais vous ne disposez pas des autorisations nécessaires pour  y accéder.\n\nVeuillez contacter votre administrateur ou coordinateur pour plus d'informations."),

        caseFileCreationStatesTextAccessRecordFailCallbackText(defaultValue = "Une erreur est survenue lors de la création du dossier. Vous pouvez relancer le processus à nouveau.\nSi le problème persiste veuillez contacter votre administrateur."),

        caseFileCreationStatesTextCaseFileAccessButtonTitle(defaultValue = "Accéder au dossier"),
        caseFileCreationStatesTextPatientAccountInfoButtonTitle(defaultValue = "Informations du compte patient"),
        caseFileCreationStatesTextCaseFileCreationRetryButtonTitle(defaultValue = "Relancer la création du dossier"),


        /**
         * Two more identityCreationFormField entries, declared apart from the main group. They
         * behave like the others, since only names matter for lookup. The document-type default is
         * the same text as identityCreationIdentityType further down.
         */
        identityCreationFormFieldIdentityDocumentType(defaultValue = "Type pièce identité"),
        identityCreationFormFieldDoubfulIdentity(defaultValue = "Identité douteuse"),
        participantsMandateTypeMedicalCircle(defaultValue = "Cercle de confiance"),
        participantsMandateTypeDoctor(defaultValue = "Docteur"),
        participantsMandateTypeCare(defaultValue = "Soin"),

        /**
         * Both dashboard customizer headers default to empty. A French dictionary receives empty
         * strings for them, and testEmptyTranslations reports neither.
         */
        dashboardCustomizerListSectionsInDashboardHeaderTitle(defaultValue = ""),
        dashboardCustomizerListSectionsOutDashboardHeaderTitle(defaultValue = ""),

        correspondenceSecondTabLabel(defaultValue = "Patient"),

        eDocRecentsDocs(defaultValue = "Documents récents"),

        /**
         * Document history labels. The Title, Confidentiality and Bloqued defaults end with a
         * colon and a space, kept as written.
         */
        eDocHistoryTypeModificationInitialVersion(defaultValue = "Création du document"),
        eDocHistoryTypeModificationModifyTitle(defaultValue = "Titre modifié : "),
        eDocHistoryTypeModificationModifyConfidentiality(defaultValue = "Confidentialité modifiée : "),
        eDocHistoryTypeModificationModifiedBloqued(defaultValue = "Bloqué au patient : "),
        eDocHistoryTypeModificationModifyContent(defaultValue = "Modification du document"),

        userProfileGeneralConditionTitle(defaultValue = "Conditions générales d'utilisation"),

        constantesFirstTabbarText(defaultValue = "Résumé"),
        constantesSecondTabbarText(defaultValue = "Historique"),
        constantesAddValueText(defaultValue = "Entrer ma nouvelle valeur"),
        constantesAllDataListSectionsHeaderTitle(defaultValue = ""),

        constantesMyConstantsSectionsMyConstants(defaultValue = "Mes constantes"),
        constantesMyConstantsSectionsMyPhysicalActivity(defaultValue = "Mon activité physique"),
        constantesMyConstantsSectionsDefaultPart1(defaultValue = "Default part 1"),
        constantesMyConstantsSectionsDefaultPart2(defaultValue = "Default part 2"),
        constantesMyConstantsSectionsMe(defaultValue = "Moi"),
        constantesMyConstantsSectionsMyLaboratorySummary(defaultValue = "Mon bilan labo"),
        constantesMyConstantsSectionsMyHeart(defaultValue = "Mon coeur"),

        constantesCustomizeDashboardSectionsAvailableConstantsDashboardListHeaderTitle(defaultValue = "Mes données disponibles"),
        constantesCustomizeDashboardSectionsSelectedConstantsDashboardListHeaderTitle(defaultValue = "Affichées dans mon tableau de bord"),

        constantesModifyDashBoardButtonText(defaultValue = "Ajouter un indicateur"),
        constantesTitleDashBoardText(defaultValue = "Ajouter un nouvel indicateur"),
        constantesDashboardInfo(defaultValue = "Sélectionnez les données que vous souhaitez suivre pour mesurer l'évolution de votre santé (ex : tour de taille, taux de cholestérol…)"),
        constantesCustomDashboardInfo(defaultValue = ""),

        constantesOCInfoTextNotConnected(defaultValue = "Après la connexion, nous collecterons automatiquement les données autorisées des 30 derniers jours."),
        constantesOCInfoTextConnected(defaultValue = "Via ce service nous collectons uniquement les données suivantes : poids, nombre de pas, fréquence cardiaque."),

        constantesOCInfoObjectAvailableFitbitDescription(defaultValue = "Synchronisez votre compte Fitbit avec l'application, afin de récupérer les données issues des objets connectés de la gamme."),
        constantesOCInfoObjectAvailableGoogleFitDescription(defaultValue = "Récupérez automatiquement les données depuis l'application Google Fit (l'application doit être installée sur votre smartphone)."),
        constantesOCInfoObjectAvailableWithingsDescription(defaultValue = "Synchronisez votre compte Withings avec l'application, afin de récupérer les données issues des objets connectés de la gamme."),
        constantesOCInfoObjectAvailableHealthKitDescription(defaultValue = "Récupérez automatiquement les données depuis l'application Santé d'Apple (l'application doit être installée sur votre smartphone)."),
        constantesMeasureTakerMapMyCoach(defaultValue = "mon coach"),


        /**
         * Notification channel names. The two push entries differ only in their suffix, and each
         * is looked up by its full name.
         */
        notificationsChannelsSms(defaultValue = "Par SMS"),
        notificationsChannelsEmail(defaultValue = "Par email"),
        notificationsChannelsApplication(defaultValue = "Par application"),
        notificationsChannelsPushApplication(defaultValue = "Push mobile"),
        notificationsChannelsPushWeb(defaultValue = "Push web"),

        notificationsListNotificationsSectionsSortedDateToday(defaultValue = "Aujourd'hui"),
        notificationsListNotificationsSectionsSortedDateYesterday(defaultValue = "Hier"),
        notificationsListNotificationsSectionsSortedDateThisWeek(defaultValue = "Cette semaine"),
        notificationsListNotificationsSectionsSortedDatePreviously(defaultValue = "Précédemment"),

        notificationsListDetailedNotificationsSectionsTitle(defaultValue = "Merci de sélectionner une action à exécuter"),
        notificationsListDetailedNotificationsSelectedSectionsTitle(defaultValue = "L(es) action(s) suivantes ont été sélectionnées"),
        notificationsListNotificationsCategoriesPhm(defaultValue = "IdeoPHM"),
        notificationsListNotificationsCategoriesIdeoLink(defaultValue = "IdeoLink"),


        eDemandeAdviserLabel(defaultValue = "Votre conseiller"),

        /**
         * Each status has a Label and a SynthesisLabel, the latter plural where the word changes.
         * The in-progress and created pairs have identical texts in both entries, yet they remain
         * separate keys.
         */
        eDemandeStatusInProgressLabel(defaultValue = "En cours"),
        eDemandeStatusInProgressSynthesisLabel(defaultValue = "En cours"),
        eDemandeStatusCreatedLabel(defaultValue = "A traiter"),
        eDemandeStatusCreatedSynthesisLabel(defaultValue = "A traiter"),
        eDemandeStatusAffectedLabel(defaultValue = "Affectée"),
        eDemandeStatusAffectedSynthesisLabel(defaultValue = "Affectées"),
        eDemandeStatusRejectedLabel(defaultValue = "Rejetée"),
        eDemandeStatusRejectedSynthesisLabel(defaultValue = "Rejetées"),
        eDemandeStatusFinishedLabel(defaultValue = "Terminée"),
        eDemandeStatusFinishedSynthesisLabel(defaultValue = "Terminées"),

        /**
         * Filter entries come in Title and Description pairs, six filters in all. Each half is its
         * own key, so a language can have one translated and the other empty. Only the empty one
         * is counted by testEmptyTranslations.
         */
        eDemandeFilterListMyRequestTitle(defaultValue = "Toutes mes demandes"),
        eDemandeFilterListMyRequestDescription(defaultValue = "Vos demandes créées ou qui vous sont affectées"),
        eDemandeFilterListAffectedRequestTitle(defaultValue = "Affectées à moi"),
        eDemandeFilterListAffectedRequestDescription(defaultValue = "Les demandes qui vous sont affectées"),
        eDemandeFilterListWaitingResponseRequestTitle(defaultValue = "En attente de réponse"),
        eDemandeFilterListWaitingResponseRequestDescription(defaultValue = "Toutes demandes avec des questions en attente"),
        eDemandeFilterListWaitingRequestTitle(defaultValue = "En attente de traitement"),
        eDemandeFilterListWaitingRequestDescription(defaultValue = "Toutes demandes qui ne sont pas en cours"),
        eDemandeFilterListActivesRequestTitle(defaultValue = "Mes demandes actives"),
        eDemandeFilterListActivesRequestDescription(defaultValue = "Vos demandes créées ou en cours de traitement"),
        eDemandeFilterListDoneRequestTitle(defaultValue = "Mes demandes traitées"),
        eDemandeFilterListDoneRequestDescription(defaultValue = "Vos demandes terminées ou rejetées"),


        /**
         * Care-team section titles for three contexts. The group-title default is identical in all
         * three, but each context has its own key.
         */
        careTeamListCaseFileContextSectionsGroupTitle(defaultValue = "Groupes d'intervenants"),
        careTeamListCaseFileContextSectionsProfessionalTitle(defaultValue = "intervenants"),
        careTeamListCaseFileContextSectionsCaseTitle(defaultValue = "Intervenants des parcours du patient"),

        careTeamListCaseContextSectionsCaseAddableProTitle(defaultValue = "Médecin référent du patient"),
        careTeamListCaseContextSectionsGroupTitle(defaultValue = "Groupes d'intervenants"),
        careTeamListCaseContextSectionsCaseProTitle(defaultValue = "Intervenants du parcours"),

        careTeamListCaseFileContextOpenCaseSectionsGroupTitle(defaultValue = "Groupes d'intervenants"),
        careTeamListCaseFileContextOpenCaseSectionsProfessionalTitle(defaultValue = "Intervenants du parcours"),

        careTeamGroupProListSectionsProfessionalTitle(defaultValue = "Professionnels de santé"),

        /**
         * This name differs by one letter from odsProResultDefaultSectionsProHeaderTitle further
         * down, and its default is the plural form where that entry's is singular. Both keys exist
         * side by side, so a lookup must spell the name exactly.
         */
        odsProResultDefaultSectionProHeaderTitle(defaultValue = "PROFESSIONNELS DE SANTE"),


        progressNoteDetailInformationsSectionAuthorHeaderTitle(defaultValue = "AUTEUR(S) DE LA NOTE"),
        progressNoteDetailInformationsSectionSignatoryHeaderTitle(defaultValue = "SIGNATAIRE(S) DE LA NOTE"),
        progressNoteDetailInformationsSectionEventInformationsHeaderTitle(defaultValue = "INFORMATIONS SUR L'EVENEMENT"),
        progressNoteDetailInformationsSectionFollowInformationsHeaderTitle(defaultValue = "INFORMATIONS DE SUIVI"),

        listButtonsBtnQuestionMark(defaultValue = "Filter"),
        listButtonsBtnFilter(defaultValue = ""),
        listButtonsBtnConnectObj(defaultValue = ""),
        listButtonsBtnOpenLastIteration(defaultValue = ""),
        listButtonsBtnReload(defaultValue = ""),
        listButtonsBtnSheet(defaultValue = ""),
        listButtonsBtnValidDoc(defaultValue = ""),
        listButtonsBtnArrowDownWithoutText(defaultValue = ""),
        listButtonsBtnVisio(defaultValue = ""),

        /**
         * Tooltip triples for the messaging and care-team screens. Every tooltip ButtonText entry
         * in this enum has the same default text, yet each is a separate key.
         */
        listToolTipsInstantMessagingContextTitle(defaultValue = "Sélectionnez le patient et le contexte de la discussion"),
        listToolTipsInstantMessagingContextMessage(defaultValue = "Le contexte de discussion, le dossier de votre patient ou un de ses parcours, vous permet de restreindre la discussion avec les bons interlocuteurs.\n\nEn fonction de votre choix vous pourrez sélectionner les intervenants adaptés."),
        listToolTipsInstantMessagingContextButtonText(defaultValue = "J'ai compris"),

        listToolTipsCareTeamListCaseFileContextTitle(defaultValue = "Intervenants du dossier."),
        listToolTipsCareTeamListCaseFileContextMessage(defaultValue = "Chaque professionnel possède un droit qui donne des droits d'accès plus ou moins complets aux données du patient.\n\n\"Médecin référent\" ou \"Médecin référent remplaçant\" sont réservés pour le médecin traitant et accessibles uniquement depuis le dossier de coordination.\n\n\"Cercle de confiance\" permet d'accéder aux documents confidentiels et d'effectuer certaines actions d'administration sur le dossier.\n\n\"Prise en charge\" il s'agit du droit par défaut pour permettre l'accès au dossier.\n\nLes rôles sont optionnels :\n\"Coordinateur\" donne des droits de gestion et d'administration.\n\n\"Accès transverse\" permet au professionnel d'accéder à tous les parcours du patient.\n\nLes autres rôles sont à titre indicatif."),
        listToolTipsCareTeamListCaseFileContextButtonText(defaultValue = "J'ai compris"),

        listToolTipsCareTeamListCaseContextTitle(defaultValue = "Intervenants du parcours."),
        listToolTipsCareTeamListCaseContextMessage(defaultValue = "Cet écran liste les professionnels qui accèdent au parcours du patient.\n\nPour chaque professionnel il est possible d'attribuer un rôle :\n\n\"Coordinateur\" donne des droits de gestion et d'administration.\n\n\"Accès transverse\" permet au professionnel d'accéder à tous les parcours du patient.\n\nLes autres rôles sont à titre indicatif.\n\nPar défaut tous les professionnels possèdent un droit \"Prise en charge\" qui leur permet d'accéder également au dossier de coordination.\n\nLes médecins référents du dossier de coordination sont également affichés à titre indicatif et afin de faciliter leur inclusion dans les intervenants du parcours au besoin."),
        listToolTipsCareTeamListCaseContextButtonText(defaultValue = "J'ai compris"),

        listToolTipsCareTeamCaseProListTitle(defaultValue = "Autres intervenants ayant accès au dossier."),
        listToolTipsCareTeamCaseProListMessage(defaultValue = "Les intervenants des parcours du patient accèdent également au dossier de coordination afin de faciliter la collaboration entre professionnels.\n\nIls vous sont présentés à titre indicatif."),
        listToolTipsCareTeamCaseProListButtonText(defaultValue = "J'ai compris"),

        /**
         * These two tooltips have an empty Title default but a filled Message and ButtonText. In a
         * non-French dictionary, testEmptyTranslations counts the message and the button of each
         * but never the title. In a French one the title stays an empty string.
         */
        listToolTipsTlmRecordCreationWithOfferSelectionTitle(defaultValue = ""),
        listToolTipsTlmRecordCreationWithOfferSelectionMessage(defaultValue = "Les offres privées nécessitent un abonnement pour pouvoir être sélectionnées.\n\nLes offres privées auxquelles vous n'êtes pas abonnés sont indiquées par une icône représentant un cadenas fermé en haut à gauche de leur encart.\n\nCelles avec une demande d'abonnement en cours sont indiquées par une icône représentant un sablier.\n\nCelles où vous êtes déjà abonnés sont indiquées par une icône représentant un cadenas ouvert."),
        listToolTipsTlmRecordCreationWithOfferSelectionButtonText(defaultValue = "J'ai compris"),

        listToolTipsTlmRecordModificationOfferSearchTitle(defaultValue = ""),
        listToolTipsTlmRecordModificationOfferSearchMessage(defaultValue = "Les offres privées nécessitent un abonnement pour pouvoir être sélectionnées.\n\nLes offres privées auxquelles vous n'êtes pas abonnés sont indiquées par une icône représentant un cadenas fermé en haut à gauche de leur encart.\n\nCelles avec une demande d'abonnement en cours sont indiquées par une icône représentant un sablier.\n\nCelles où vous êtes déjà abonnés sont indiquées par une icône représentant un cadenas ouvert."),
        listToolTipsTlmRecordModificationOfferSearchButtonText(defaultValue = "J'ai compris"),


        /**
         * Action labels. Short defaults such as Modifier and Supprimer recur under different keys,
         * so translating one key does not translate the others.
         */
        listActionsOptionModifyHealthData(defaultValue = "Modifier la saisie"),
        listActionsOptionRemoveHealthData(defaultValue = "Supprimer la saisie"),
        listActionsChartByDay(defaultValue = "Par jour"),
        listActionsChartByWeek(defaultValue = "Par semaine"),
        listActionsChartByMonth(defaultValue = "Par mois"),
        listActionsChartByYear(defaultValue = "Par année"),
        listActionsOptionConcludeRequest(defaultValue = "Terminer la demande"),
        listActionsOptionRejectRequest(defaultValue = "Rejeter la demande"),
        listActionsOptionStartProcess(defaultValue = "Démarrer le traitement"),
        listActionsOptionModifyRequest(defaultValue = "Modifier la demande"),
        listActionsChangeAppUnlocking(defaultValue = ""),
        listActionsGetAppVersion(defaultValue = ""),
        listActionsOpenPasswordChange(defaultValue = "Modifier mon mot de passe"),
        listActionsOpenProfileChange(defaultValue = "Mes informations personnelles"),
        listActionsOpenNotificationsPreferences(defaultValue = "Mes préférences de notifications"),
        listActionsOpenAppSettings(defaultValue = "Paramètres de l'application"),
        listActionsOpenGeneralConditions(defaultValue = "Conditions générales d'utilisation"),
        listActionsOpenDefaultSecondaryBlockAction(defaultValue = "Besoin d'aide ?"),

        listActionsOptionArchiveNotifications(defaultValue = "Archiver"),
        listActionsOptionNotificationMarkAsRead(defaultValue = "Marquer comme lu"),
        listActionsOptionNotificationMarkAsUnread(defaultValue = "Marquer comme non lu"),
        listActionsOptionNotificationTypeFilter(defaultValue = "Type de notification"),
        listActionsOptionNotificationCategoryFilter(defaultValue = "Categorie"),
        listActionsOptionNotificationDateFilter(defaultValue = "Date de réception"),

        listActionsOptionMessagingMarkAsRead(defaultValue = "Lu"),
        listActionsOptionDeleteMessage(defaultValue = "Supprimer"),
        listActionsOptionMarkAsUnread(defaultValue = "Marquer comme non lu"),
        listActionsOptionMarkAllNotificationsAsRead(defaultValue = "Tout marquer comme lu"),
        listActionsOptionMessagingArchiveWithIcon(defaultValue = "Archiver"),
        listActionsOptionShowUserSummary(defaultValue = "Voir"),
        listActionsOptionUpdateMessage(defaultValue = "Mise à jour des messages"),
        listActionsOptionSearch(defaultValue = "Rechercher"),
        listActionsOptionDiscretMode(defaultValue = "Mode discret"),
        listActionsOptionDiffusionGroup(defaultValue = "Mes groupes de diffusion"),
        listActionsOptionCreateDiffusionGroup(defaultValue = "Créer un groupe de diffusion à partir de ces contacts"),
        listActionsOptionDiscussionArchive(defaultValue = "Discussions archivées"),
        listActionsOptionManageMark(defaultValue = "Gérer mes marqueurs"),
        listActionsOptionSortMark(defaultValue = "Trier mes marqueurs"),
        listActionsOptionSortByDate(defaultValue = "Par Date"),
        listActionsOptionSortByRequestType(defaultValue = "Par type de demande"),
        listActionsOptionSortByAffectation(defaultValue = "Par affectation"),
        listActionsOptionDiscussionInfo(defaultValue = "Infos de la discussion"),
        listActionsOptionMarkAs(defaultValue = "Marquer comme ..."),
        listActionsOptionAddMark(defaultValue = "Ajouter un marqueur"),
        listActionsOptionMessagingArchiveTextOnly(defaultValue = "Archiver la discussion"),
        listActionsOptionDiscussionRetire(defaultValue = "Me retirer de la discussion"),
        listActionsOptionOpenDiscussion(defaultValue = ""),
        listActionsOptionSendDocument(defaultValue = "Envoyer un document"),
        listActionsOptionSendPicture(defaultValue = "Envoyer une image"),
        listActionsOptionTakePicture(defaultValue = "Prendre une photo"),
        listActionsOptionGetPictureFromGallery(defaultValue = "Sélectionner depuis ma galerie"),
        listActionsOptionSendMedicalRecord(defaultValue = "Envoyer un dossier patient"),
        listActionsOptionMessageModel(defaultValue = "Modèle de message"),
        listActionsOptionMarkAsReadMessage(defaultValue = "Marquer comme lu"),
        listActionsOptionModifyParticipant(defaultValue = "Modifier"),
        listActionsOptionDeleteParticipant(defaultValue = "Supprimer"),
        listActionsOptionBlockParticipant(defaultValue = "Bloquer l'accès à son dossier"),
        listActionsOptionEditCriticityMessage(defaultValue = "Changer la criticité"),
        listActionsOptionAnswerMessage(defaultValue = "Répondre"),
        listActionsOptionBeginVisio(defaultValue = "Démarrer une visio"),
        listActionsOptionRemoveRecipientFromDiscussion(defaultValue = "Supprimer un destinataire d'une discussion"),
        listActionsOptionOpenCase(defaultValue = "Ouvrir un parcours"),
        listActionsOptionUnblockParticipant(defaultValue = "Débloquer l'accès à mon dossier"),
        listActionsOptionDocumentInformations(defaultValue = "Informations du document"),
        listActionsOptionModifyDocument(defaultValue = "Modifier le document"),
        listActionsOptionDeleteDocument(defaultValue = "Supprimer le document"),
        listActionsOptionModifyConfidentialityLevel(defaultValue = "Modifier le niveau de confidentialité"),
        listActionsOptionShareDocumentFromDv(defaultValue = "Partager le document"),
        listActionsOptionShareDocument(defaultValue = "Partager le document"),
        listActionsOptionBlockDocumentForPatient(defaultValue = "Bloquer le document pour le patient"),
        listActionsOptionDeblockDocumentForPatient(defaultValue = "Débloquer le document pour le patient"),
        listActionsOptionAddDocumentAnnex(defaultValue = "Ajouter une annexe"),
        listActionsOptionAddDocument(defaultValue = "Ajouter un document"),
        listActionsOptionAddPictureGallery(defaultValue = "Ajouter une image depuis ma galerie"),
        listActionsOptionAddDocumentPicture(defaultValue = "Prendre une photo"),
        listActionsOptionDownloadDocument(defaultValue = "Télécharger le document"),
        listActionsOptionDownloadDocumentFromDv(defaultValue = "Télécharger le document"),
        listActionsOptionEDemandeSearchPro(defaultValue = "Rechercher un professionnel de santé"),
        listActionsOptionEDemandeSearchPatient(defaultValue = "Rechercher un patient"),
        listActionsOpenConstantsHealthData(defaultValue = "Ouvrir constantes"),
        listActionsOpenWorklistCase(defaultValue = "Mes Patients"),
        listActionsOptionModifyCareTeamPro(defaultValue = "Modifier"),
        listActionsOptionDeleteCareTeamPro(defaultValue = "Supprimer"),

        listActionsOptionInviteUser(defaultValue = "Inviter un utilisateur"),
        listActionsOpenProgressNoteModification(defaultValue = "Modifier la note"),
        listActionsOptionSaveProgressNote(defaultValue = "Sauvegarder"),
        listActionsOptionValidateProgressNote(defaultValue = "Valider"),
        listActionsOptionSignProgressNote(defaultValue = "Signer"),
        listActionsOptionDeleteProgressNote(defaultValue = "Supprimer"),
        listActionsOptionModifyProgressNote(defaultValue = "Modifier la note"),
        listActionsOptionEditProgressNote(defaultValue = "Editer le contenu de la note"),
        listActionsOptionResumeProgressNote(defaultValue = "Reprendre"),

        listActionsOpenTooltipDynamic(defaultValue = ""),
        listActionsOptionModifyRelation(defaultValue = "Modifier"),
        listActionsOptionDeleteRelation(defaultValue = "Supprimer"),
        listActionsOpenSimpleTooltip(defaultValue = ""),
        listActionsOpenUserServicesConsent(defaultValue = "Gérer les services tiers"),
        listActionsOptionCreateRecord(defaultValue = "Archiver"),
        listActionsOptionAddForm(defaultValue = "Ajouter un formulaire"),
        listActionsOptionDownloadForm(defaultValue = "Télécharger le formulaire"),
        listActionsOptionAddArbo(defaultValue = "Ajouter une arborescence"),
        listActionsOptionAddAudioDocument(defaultValue = "Ajouter un fichier audio"),
        listActionsOptionAddVideoDocument(defaultValue = "Ajouter un fichier vidéo"),
        listActionsOptionAddPDFDocument(defaultValue = "Ajouter un fichier PDF"),
        listActionsOpenTlmNotificationsPreferences(defaultValue = "Préférences de notifications"),
        listActionsOptionFinishCreateRecord(defaultValue = "Finaliser la création de l'affaire"),
        listActionsToggleOfflineMode(defaultValue = "Activer le mode hors-ligne"),
        listActionsToggleOnlineMode(defaultValue = "Désactiver le mode hors-ligne"),
        listActionsOptionModifyCareTeamGroup(defaultValue = "Modifier"),
        listActionsOptionDeleteCareTeamGroup(defaultValue = "Supprimer"),

        listActionsCloseHealthCase(defaultValue = "Fermer mon dossier de soins"),
        listActionsOpenConsents(defaultValue = "Mes données et consentement"),
        listActionsOpenAccessMandate(defaultValue = "Mes droits"),


        /**
         * A run of listActions entries whose defaults are all empty. completeTranslations stores
         * empty strings for them in every locale, and testEmptyTranslations ignores them. In this
         * class their texts come only from values the map already holds.
         */
        listActionsManageConsentsDapProgram(defaultValue = ""),
        listActionsTerminateDapProgram(defaultValue = ""),
        listActionsOpenProfilGestion(defaultValue = ""),
        listActionsOpenOther(defaultValue = ""),
        listActionsOpenDACRequest(defaultValue = ""),
        listActionsOpenCorrespondance(defaultValue = ""),
        listActionsOpenPPCS(defaultValue = ""),
        listActionsOpenWorklist(defaultValue = ""),
        listActionsOpenProgressNotesModule(defaultValue = ""),
        listActionsOpenSurvey(defaultValue = ""),
        listActionsOpenCareTeam(defaultValue = ""),
        listActionsOpenEDoc(defaultValue = ""),
        listActionsOpenPatientRelatives(defaultValue = ""),
        listActionsOptionDeleteFile(defaultValue = "Supprimer le document"),


        listActionsOpenNotConnected(defaultValue = "Avec votre matricule"),
        listActionsOpenLuxTrustAssociation(defaultValue = "Avec LuxTrust"),
        listActionsOpenRemoteMonitoring(defaultValue = "Télésuivi"),
        listActionsOpenParticipants(defaultValue = "Intervenants"),
        listActionsOpenActivities(defaultValue = "Activités"),

        listActionsOpenContentFactory(defaultValue = "Contenu"),
        listActionsActionAddCareTeamPro(defaultValue = "Ajouter à l'équipe de prise en charge"),


        /**
         * Profile placeholder and settings texts. The identifier placeholder and the app-version
         * subtitle default to empty and are never reported. The app-version description ends with
         * a colon and a space, kept as written.
         */
        userProfilePersonalInformationsSectionsIdentifierFieldPlaceholder(defaultValue = ""),
        userProfilePersonalInformationsSectionsEmailFieldPlaceholder(defaultValue = "Votre adresse e-mail"),
        userProfilePersonalInformationsSectionPhoneNumberFieldPlaceholder(defaultValue = "Votre téléphone"),
        userProfileAppSettingsSectionsGlobalParametersSubtitle(defaultValue = "Langue de l'application"),
        userProfileAppSettingsSectionsGlobalParametersDescription(defaultValue = "Sélectionnez la langue de l'application. La langue définie par défaut est celle de votre appareil."),
        userProfileAppSettingsSectionsStayConnectedSubtitle(defaultValue = "Déverrouillage rapide de l'application"),
        userProfileAppSettingsSectionsStayConnectedDescription(defaultValue = "En restant connecté vous pouvez déverrouiller l'application grâce à un code PIN, votre empreinte digitale ou la reconnaissance faciale selon votre smartphone."),
        userProfileAppSettingsSectionsAppVersionSubtitle(defaultValue = ""),
        userProfileAppSettingsSectionsAppVersionDescription(defaultValue = "Nom de l'application : "),

        /**
         * Rubric labels. generalRubricListOther is the only entry in these two groups with an
         * empty default, so it is the only one never reported as missing.
         */
        generalRubricListERdvSearch(defaultValue = "Recherche"),
        generalRubricListERdvAppointments(defaultValue = "Rendez-vous"),
        generalRubricListERdvFavorites(defaultValue = "Favoris"),
        generalRubricListERdvProches(defaultValue = "Proches"),
        generalRubricListEmergencyContact(defaultValue = "Numéros d'urgence"),
        generalRubricListERdvSchedulePreference(defaultValue = "Mes préférences de rendez-vous"),


        generalRubricListTLMWorklist(defaultValue = "Worklist"),
        generalRubricListVisio(defaultValue = "Visio"),
        generalRubricListProfil(defaultValue = "Profil"),
        generalRubricListPatients(defaultValue = "Patients"),
        generalRubricListPPCS(defaultValue = "PPCS"),
        generalRubricListDAC(defaultValue = "DAC"),
        generalRubricListMessaging(defaultValue = "Messagerie"),
        generalRubricListOther(defaultValue = ""),
        generalRubricListEdoc(defaultValue = "eDoc"),
        generalRubricListRemoteMonitoring(defaultValue = "Télésuivi"),
        generalRubricListConstantsHealthData(defaultValue = "Constantes"),
        generalRubricListCareTeam(defaultValue = "Intervenants"),
        generalRubricListActivities(defaultValue = "Activités"),
        /**
         * Case-closing texts: a title and a description, each with a Dialog variant. The dialog
         * description contains quotes escaped as \" and blank lines written as \n\n.
         */
        userProfileSectionsAboutMyCaseTitle(defaultValue = "A propos de mon dossier"),
        userProfileCaseClosingFormDescription(defaultValue = "Conformément à la législation vous diposez du droit à tous moments de faire la demande de fermeture de votre dossier de soins."),
        userProfileCaseClosingFormDescriptionDialog(defaultValue = "En appuyant sur \"Oui je confirme\" vous serez déconnecté de l'application et votre dossier de soins ne sera plus accessible pour les intervenants et votre entourage.\n\nCependant si vous souhaitez le réactiver par la suite, il vous suffira de vous connecter à nouveau sur le portail web ou l'application mobile avec votre identifiant et mot de passe."),
        userProfileCaseClosingFormTitle(defaultValue = "Fermeture de mon dossier de soins"),
        userProfileCaseClosingFormTitleDialog(defaultValue = "Êtes-vous sûr de vouloir fermer votre compte myDSP ?"),

        /**
         * The consent message lists its items on separate lines introduced by \n-. They remain one
         * string under one key.
         */
        patientConsentContentConsentTitle(defaultValue = "Consentement du patient à la création de son dossier de coordination"),
        patientConsentContentConsentMessage(defaultValue = "Le patient consent à l'ouverture de son dossier de coordination qui comprend : \n- La création de son dossier PHM \n- La création de son entrepôt de document XDS en mode partage"),
        patientConsentContentConsentButtonTitle(defaultValue = "Je valide le consentement du patient"),
        patientConsentContentConsentValidationButtonTitle(defaultValue = "Créer le dossier"),

        patientConsentSummaryCreationPatientCallbackText(defaultValue = "Dossier de coordination"),
        patientConsentSummaryCreationCompteXDSCallbackText(defaultValue = "Espace de stockage documentaire"),
        patientConsentSummaryCreationComptePatientCallbackText(defaultValue = "Compte patient"),

        patientConsentSummaryAccesProFailCallbackText(defaultValue = "Le dossier de coordination est déjà existant pour ce patient mais vous n'avez pas les droits pour y accéder. Veuillez contacter votre administrateur ou coordinateur pour plus d'informations."),

        patientConsentSummaryValidationButtonTitle(defaultValue = "Accéder au dossier"),

        /**
         * These keys start with a capital A, unlike most entries. Lookups are case-sensitive, so
         * activitiesActionsMapDocumentCreation would be a different key, and an absent one.
         */
        ActivitiesActionsMapDocumentCreation(defaultValue = "Créés"),
        ActivitiesActionsMapDocumentOpen(defaultValue = "Accédés"),
        ActivitiesActionsMapDocumentUpdate(defaultValue = "Modifiés"),
        ActivitiesActionsMapOpenFolder(defaultValue = "Connectés"),


        /**
         * Content factory texts: two tab titles, then news groups, each with NameGroup, OptionText
         * and Description entries. OptionText or Description entries with empty defaults are never
         * reported as missing.
         */
        contentFactoryTitleFirstTab(defaultValue = "Les + récents"),
        contentFactoryTitleSecondTab(defaultValue = "Tous les contenus"),

        contentFactoryListGroupNewsNewsNameGroup(defaultValue = "À la une"),
        contentFactoryListGroupNewsNewsOptionText(defaultValue = "Voir plus"),
        contentFactoryListGroupNewsNewsDescription(defaultValue = ""),


        contentFactoryListGroupNewsSelectionNameGroup(defaultValue = "Notre sélection"),
        contentFactoryListGroupNewsSelectionOptionText(defaultValue = "Modifier"),
        contentFactoryListGroupNewsSelectionDescription(defaultValue = ""),

        contentFactoryListGroupNewsTopNewsNameGroup(defaultValue = "À table !"),
        contentFactoryListGroupNewsTopNewsOptionText(defaultValue = "Voir plus"),
        contentFactoryListGroupNewsTopNewsDescription(defaultValue = "Chaque jour exemplia vous propose une recette original sélectionnée pour vous"),

        contentFactoryListGroupNewsLattestNewsNameGroup(defaultValue = "Retrouvez également"),
        contentFactoryListGroupNewsLattestNewsOptionText(defaultValue = ""),
        contentFactoryListGroupNewsLattestNewsDescription(defaultValue = ""),

        eDocsMyDocumentsTitle(defaultValue = "Mes documents"),

        dacRequestOrgasSelectionTitle(defaultValue = "Sélectionnez une organisation"),

        contentFactoryListGroupNewsDiscoveryNewsNameGroup(defaultValue = "A découvrir"),
        contentFactoryListGroupNewsDiscoveryNewsOptionText(defaultValue = "Voir plus"),
        contentFactoryListGroupNewsDiscoveryNewsDescription(defaultValue = ""),

        caseFileCreationOrgasSelectionTitle(defaultValue = "Sélectionnez une organisation"),

        /**
         * All mandatorySteps entries default to empty. None of them is ever counted by
         * testEmptyTranslations, and a French dictionary gets empty strings for all eight.
         */
        mandatoryStepsNewQuizz(defaultValue = ""),
        mandatoryStepsNewMission(defaultValue = ""),
        mandatoryStepsYourObjectiveIsfinished(defaultValue = ""),
        mandatoryStepsObjectivesFailed(defaultValue = ""),
        mandatoryStepsObjectivesSuccess(defaultValue = ""),
        mandatoryStepsDescription(defaultValue = ""),
        mandatoryStepsToHelpYouInYourObjective(defaultValue = ""),
        mandatoryStepsSucceedYourMission(defaultValue = ""),

        /**
         * Mission texts. Like the ActivitiesActionsMap entries, these names start with a capital
         * letter, and the dictionary keys keep it.
         */
        MissionNoMissionTextGlobalDescription(defaultValue = "Les missions ont pour objectif de vous aider à travailler tous vos facteurs santé et améliorer vos habitudes de vie progressivement, afin de les maintenir dans le temps. Elles sont pédagogiques, accessibles et progressives. Découvrez les missions que nous allons vous proposer :"),
        MissionNoMissionTextActionDescription(defaultValue = "Pour agir chaque jour facilement sur vos habitudes de vie sans trop changer votre quotidien."),
        MissionNoMissionTextInfoDescription(defaultValue = "Pour comprendre et évaluer ce qui impacte votre santé."),
        MissionNoMissionTextComplementaryDescription(defaultValue = "En plus de vos missions en cours, choisissez une mission supplémentaire."),

        odsProResultDefaultSectionsProHeaderTitle(defaultValue = "PROFESSIONNEL DE SANTE"),

        odsProResultSelectionSectionsProHeaderTitle(defaultValue = "PROFESSIONNEL DE SANTE"),


        /**
         * The event-declaration and data-consent profile entries all default to empty and are
         * never reported. userProfileDataConsentRequestTypeId holds a String value like every
         * other entry.
         */
        userProfileEventDeclarationTitle(defaultValue = ""),
        userProfileEventDeclarationSubtitle(defaultValue = ""),
        userProfileEventDeclarationButton(defaultValue = ""),

        userProfileDataConsentRequestTypeId(defaultValue = ""),
        userProfileDataConsentTitleDialog(defaultValue = ""),
        userProfileDataConsentDescriptionDialog(defaultValue = ""),

        correspondencePatientCreationTitle(defaultValue = "Mon médecin traitant"),


        /**
         * Appointment texts. HomeInformation here has the same default as
         * workflowDataByWorkflowAgendaModificationMessage, while this group's own
         * ModificationMessage is empty. Keys are matched by exact name, not by what their texts
         * say.
         */
        dapServiceAppointementTitle(defaultValue = "Je choisis mon rendez-vous"),
        dapServiceAppointementHomeInformation(defaultValue = "Vous avez déjà un rendez-vous de programmé. Voulez-vous le modifier ou le garder ?"),
        dapServiceAppointementModificationMessage(defaultValue = ""),


        /**
         * Third-party service consent texts, one label and one description per service. The
         * location pair repeats userConsentServicesConsentLabel and
         * userConsentServicesConsentDescription word for word, under separate keys.
         */
        userConsentServicesConsentMatomoLabel(defaultValue = "Matomo (privacy by design)"),
        userConsentServicesConsentMatomoDescription(defaultValue = "Les services de mesure d'audience permettent de générer des statistiques de fréquentation utiles à l'amélioration de l'application."),
        userConsentServicesConsentGoogleMapsLabel(defaultValue = "Données de localisation"),
        userConsentServicesConsentGoogleMapsDescription(defaultValue = "La localisation est utilisée pour l'affichage d'une carte"),
        userConsentServicesConsentTrackingLabel(defaultValue = "Cookies dans les contenus hébergés"),
        userConsentServicesConsentTrackingDescription(defaultValue = "Les cookies des contenus hébergés par l'application permettent le relevé de statistiques de fréquentation permettant l'amélioration de la qualité des contenus qui vous sont proposés."),


        // identity creation form
        identityCreationIdentityType(defaultValue = "Type pièce identité"),
        identityCreationFormFieldFakedIdentity(defaultValue = "Identité fictive"),




        /**
         * Workflow texts. Some entries in this block write defaultValue= with no space, or with
         * two spaces after =. This is formatting only; the named argument means the same.
         */
        workflowAppointmentTitle(defaultValue = "Je planifie mon rendez-vous avec un coach"),
        workflowMyServicesSectionTitle(defaultValue = "Mes options"),
        workflowMyProgram(defaultValue = "Mon programme"),

        workflowMyObjective(defaultValue = "Mon objectif"),


        workflowMyMainObjective(defaultValue= "Je choisis mon objectif"),


        workflowDataByWorkflowRiskLevelDataTitle(defaultValue= "Rappel des éléments constituants votre programme"),
        workflowDataByWorkflowRiskLevelDataSubtitle(defaultValue= "Vous avez confirmé votre axe de travail spécifique (focus). Vous allez maintenant pouvoir :"),
        workflowDataByWorkflowRiskLevelDataDescription(defaultValue= "1. Choisir votre catégorie d’objectif (thème). Vous pouvez suivre nos recommandations basées sur vos résultats ou en choisir un autre.\n\n2. Vous fixer votre objectif. Votre programme personnalisé, c’est aussi :  \n- Un travail sur tous vos facteurs santé, en complément de votre objectif \n- Des missions pour vous aider à changer simplement votre quotidien"),


        workflowDataByWorkflowAgendaDataTitle(defaultValue= "Je choisis mon rendez-vous"),
        workflowDataByWorkflowAgendaDataHomeInformation(defaultValue= ""),
        workflowDataByWorkflowAgendaModificationMessage(defaultValue= "Vous avez déjà un rendez-vous de programmé. Voulez-vous le modifier ou le garder ?"),

        /**
         * Two explanations for a risk-level change, one for when the level changed and one for
         * when it did not. Nothing in this class chooses between them; it only stores both texts.
         */
        workflowDataByWorkflowRiskLevelChangeDataHasChangedExplanation(defaultValue =  "Vous devez désormais modifier votre programme d'accompagnement afin qu'il soit adapté à votre nouveau niveau de risque."),
        workflowDataByWorkflowRiskLevelChangeDataNotChangedExplanation(defaultValue =  "Vous pouvez désormais modifier votre accompagnement ou choisir de conserver votre programme actuel"),

        /**
         * Welcome texts come in Title, Subtitle and Description triples for four cases:
         * subscription, enrollment, health problem and expired questionnaire. Each part is
         * translated separately.
         */
        workflowDataByWorkflowWelcomeDataSubscriptionTitle(defaultValue= "Nouveau focus"),
        workflowDataByWorkflowWelcomeDataSubscriptionSubtitle(defaultValue= "Vous allez souscrire à un nouveau focus"),
        workflowDataByWorkflowWelcomeDataSubscriptionDescription(defaultValue= "Ce processus peut prendre quelques minutes, vous pouvez le quitter à tout moment pour le reprendre."),

        workflowDataByWorkflowWelcomeDataEnrollementTitle(defaultValue= "dans le service Exemplia"),
        workflowDataByWorkflowWelcomeDataEnrollementSubtitle(defaultValue= "Lors de votre évaluation santé, nous vous avons donné un but à atteindre. Pour l’atteindre, nous allons créer ensemble votre parcours de progression."),
        workflowDataByWorkflowWelcomeDataEnrollementDescription(defaultValue= "- Etape 1 : confirmez votre focus \n- Etape 2 : choisissez votre premier objectif grâce à nos conseils \n- Etape 3 : finalisez votre programme \n\nTemps estimé : 5 minutes \n\nSi vous avez besoin d’aide, n’hésitez pas à contacter nos coachs au 0 800 000 000"),

        workflowDataByWorkflowWelcomeDataHealthProblemTitle(defaultValue=  "Réajustons ensemble votre programme"),
        workflowDataByWorkflowWelcomeDataHealthProblemSubtitle(defaultValue=  "Vous avez déclaré un évènement indésirable dans votre santé.\nSuite à votre déclaration, regardons ensemble pour adapter votre accompagnement."),
        workflowDataByWorkflowWelcomeDataHealthProblemDescription(defaultValue=  "Confirmez vos informations de santé et nous regarderons ensuite s'il faut adapter votre objectif et votre coaching téléphonique. Pour toute question, contactez-nous."),

        workflowDataByWorkflowWelcomeDataExpiredHRATitle(defaultValue=  "Mise à jour de vos informations"),
        workflowDataByWorkflowWelcomeDataExpiredHRASubtitle(defaultValue=  "Vous avez renseigné votre questionnaire de santé il y a un an déjà .\nNous tenons à garder vos informations à jour afin de vous offrir le meilleur accompagnement possible."),
        workflowDataByWorkflowWelcomeDataExpiredHRADescription(defaultValue=  "Nous vous invitons à vérifier vos réponses précédentes et de mettre à jour ces informations si besoin et redéfinir votre objectif, ou revalider votre questionnaire.\nNous sommes à votre écoute pour vous aider dans cette démarche et pour répondre à toutes vos questions."),

        healthEventTitle(defaultValue = "Déclarer un évènement indésirable"),
        healthEventDeclarationText(defaultValue = "Afin de bien vous accompagner et d'adapter nos contenus et conseils à votre état de santé, il vous sera demandé, après cette déclaration, de remplir un questionnaire d'évaluation du risque."),
        healthEventDeclarationCommentText(defaultValue = "Merci de nous en dire plus à propos de cet événement de santé."),



        objectiveModifyValueTitleView(defaultValue = "Modifier mon résultat à atteindre"),

        /**
         * Presentation slide texts. Every slide has a Title, a Description and a SkipText. Slides
         * 1 and 3 also have Btn1Text and Btn2Text entries; slide 2 has none.
         */
        presentationSlide1Title(defaultValue = "Bienvenue sur E-Venue"),
        presentationSlide1Description(defaultValue = "Vous avez la possibilité de vous connecter, de créer un compte ou d'accéder à l'application sans compte."),
        presentationSlide1SkipText(defaultValue = "Besoin d'aide"),
        presentationSlide1Btn1Text(defaultValue = "Se connecter"),
        presentationSlide1Btn2Text(defaultValue = "Accéder à l'application sans compte"),
        presentationSlide2Title(defaultValue = "Les avantages du DSP à portée de main grâce à myDSP"),
        presentationSlide2Description(defaultValue = "Accédez facilement à vos données de santé, où que vous soyez. Décidez quels professionnels de santé peuvent accéder à votre dossier. Simplifiez la coordination de votre parcours médical."),
        presentationSlide2SkipText(defaultValue = "J’accède à mon DSP"),
        presentationSlide3Title(defaultValue = "C’est votre première visite ?"),
        presentationSlide3Description(defaultValue = "Pour accéder à votre DSP, il vous faut votre code d’activation. Si vous ne l’avez pas reçu, appuyez sur « Je demande la création de mon DSP »."),
        presentationSlide3SkipText(defaultValue = "J’accède à mon DSP"),
        presentationSlide3Btn1Text(defaultValue = "Je demande la création de mon DSP"),
        presentationSlide3Btn2Text(defaultValue = "J’ai reçu mon code d’activation"),

        rubricTitleOpenEvenueHelp(defaultValue = "Aide"),
        rubricTitleOpenNotConnectedEvenue(defaultValue = "e-Venue"),
        rubricTitleERdvSearch(defaultValue = "Prise de rendez-vous"),
        rubricTitleERdvSchedulePreference(defaultValue = "Préférences de rendez-vous ?"),
        rubricTitleERdvAppointments(defaultValue = "Rendez-vous"),
        rubricTitleERdvFavorites(defaultValue = "Favoris"),
        rubricTitleERdvProches(defaultValue = "Proches"),
        rubricTitleEmergencyContact(defaultValue = "Numéros d'urgence"),

        /**
         * Every open...Url entry defaults to empty. They are stored as empty strings in all
         * locales and never counted. Any non-empty value must already be in the map before
         * completeTranslations runs, or be set later.
         */
        openERdvSearchUrl(defaultValue = ""),
        openERdvAppointmentsUrl(defaultValue = ""),
        openERdvFavoritesUrl(defaultValue = ""),
        openERdvProchesUrl(defaultValue = ""),
        openERdvEmergencyContactUrl(defaultValue = ""),
        openERdvSchedulePreferenceUrl(defaultValue = ""),
        openERdvPatientRegistrationUrl(defaultValue = ""),
        openERdvEvenueHelpUrl(defaultValue = ""),
        openERdvNotConnectedEvenueUrl(defaultValue = ""),


        /**
         * Bottom-section texts close to those of presentationSlide3, but kept as separate keys.
         * The two description defaults differ in the spacing inside their quotation marks, so the
         * texts cannot be assumed equal.
         */
        connectionBottomSectionTitle(defaultValue = "C'est votre première visite ?"),
        connectionBottomSectionDescription(defaultValue = "Pour accéder à votre DSP, il vous faut votre code d’activation. Si vous ne l’avez pas reçu, appuyez sur «Je demande la création de mon DSP»."),
        connectionBottomSectionButton1Text(defaultValue = "Je demande la création de mon DSP"),
        connectionBottomSectionButton2Text(defaultValue = "J'ai reçu mon code d'activation"),

        accountActivationErrorMessage(defaultValue = "Votre compte est déjà activé."),

        // TLM record creation patient form
        tlmRecordCreationFormFieldPatientBirthname(defaultValue = "Nom de naissance"),
        /**
         * Patient form labels with the tlmRecordCreationFormField prefix. Several repeat identity
         * creation labels, such as the used name and the birth date, under their own keys.
         */
        tlmRecordCreationFormFieldPatientLastname(defaultValue = "Nom utilisé"),
        tlmRecordCreationFormFieldPatientFirstname(defaultValue = "1er prénom"),
        tlmRecordCreationFormFieldPatientUsedFirstname(defaultValue = "Prénom utilisé"),
        tlmRecordCreationFormFieldPatientFirstnameList(defaultValue = "Liste des prénoms"),
        tlmRecordCreationFormFieldPatientIdentityType(defaultValue = "Pièce d'identité fournie"),
        tlmRecordCreationFormFieldPatientBirthDate(defaultValue = "Date de naissance"),
        tlmRecordCreationFormFieldPatientGender(defaultValue = "Sexe"),
        tlmRecordCreationFormFieldPatientIPP(defaultValue = "IPP"),
        tlmRecordCreationFormFieldPatientAdmissionDate(defaultValue = "Date d'admission"),
        tlmRecordCreationFormFieldPatientStayNumber(defaultValue = "Numéro de séjour"),
        tlmRecordCreationFormFieldPatientId(defaultValue = "ID Patient"),
        tlmRecordCreationFormFieldPatientBirthPostalCode(defaultValue = "Code postal naissance"),
        tlmRecordCreationFormFieldPatientBirthCity(defaultValue = "Ville naissance"),
        tlmRecordCreationFormFieldPatientBirthInseeCode(defaultValue = "Code INSEE du lieu de naissance"),
        tlmRecordCreationFormFieldPatientBirthCountry(defaultValue = "Code pays naissance"),
        tlmRecordCreationFormFieldPatientMobileNumber(defaultValue = "Mobile"),
        tlmRecordCreationFormFieldPatientMail(defaultValue = "E-mail"),
        tlmRecordCreationFormFieldPatientPhoneNumber(defaultValue = "Téléphone"),
        tlmRecordCreationFormFieldPatientFax(defaultValue = "Fax"),
        tlmRecordCreationFormFieldPatientAddressNumber(defaultValue = "N°"),
        tlmRecordCreationFormFieldPatientAddressStreet(defaultValue = "Rue"),
        tlmRecordCreationFormFieldPatientAddressFirstLine(defaultValue = "Complément d'adresse"),
        tlmRecordCreationFormFieldPatientAddressPostalCode(defaultValue = "Code postal"),
        tlmRecordCreationFormFieldPatientAddressCity(defaultValue = "Ville"),
        tlmRecordCreationFormFieldPatientAddressCountry(defaultValue = "Code Pays"),
        tlmRecordCreationFormFieldPatientSocialSecurityNumber(defaultValue = "N° Sécurité sociale patient"),
        tlmRecordCreationFormFieldAssuredSocialSecurityNumber(defaultValue = "N° Sécurité sociale assuré"),
        tlmRecordCreationFormFieldPatientQualityBeneficiaryCode(defaultValue = "Qualité du bénéficiaire"),
        /**
         * This last entry has no trailing comma, and nothing follows the entries, so no semicolon
         * is needed. Adding properties or functions to the enum body would require a semicolon
         * after this entry.
         */
        tlmRecordCreationFormFieldPatientBirthRank(defaultValue = "Rang de naissance du bénéficiaire")



    }

    /**
     * Fills every key the dictionary lacks and keeps every key already present. Example: with
     * localeCode "fr" and a map holding only french mapped to "", the french key stays empty while
     * every other key gets its default. With "en", every other key gets "". The comparison is
     * exact, so run updateLocaleToNewFormat first when the code can be longer, such as "fr_FR".
     * Otherwise French defaults are never applied.
     */
    @PostConstruct
    fun completeTranslations()
    {
        // Inside apply, this refers to the map, so the enclosing object's localeCode is reached
        // through this@Language.
        this.dictionary.apply {
            // values() returns the entries in declaration order, and each entry is handled on its
            // own. Identical default texts are simply copied into several keys.
            Translation.values().forEach {

                // An existing key is never overwritten, even when its value is empty. An empty
                // French value therefore stays empty and is later reported by
                // testEmptyTranslations.
                if (!this.containsKey(it.name)) {
                    // Exact, case-sensitive comparison: "FR", "fr_FR" and "fr-FR" do not match.
                    // Their dictionaries get empty strings, as in any other language.
                    if(this@Language.localeCode == "fr"){
                        this[it.name] = it.defaultValue
                    }else{
                        // Non-French locales get an empty string so that every key exists.
                        // testEmptyTranslations later counts these entries whenever their default
                        // is non-empty.
                        this[it.name] = ""
                    }
                }
            }
        }
    }

    /**
     * Returns an error text for the dictionary field, or null when nothing is missing. An entry
     * counts as missing only if its value is empty and its key names a Translation entry with a
     * non-empty default. Unknown keys and empty-default keys never count. Example: an "en" map
     * completed by completeTranslations holds "" for every key, so the count equals the number of
     * entries with non-empty defaults.
     */
    @ErrorTest(fieldname = "dictionary")
    fun testEmptyTranslations(): String? {
        var nbEmptyTranslation = 0
        // Iterates the dictionary rather than the enum, so keys absent from the map are not
        // counted at all. Run completeTranslations first so that every key is present.
        this.dictionary.forEach {
            // For each entry, the enum is scanned by name. find returns null for a key with no
            // matching entry, and ?: "" turns that into an empty default, which fails isNotEmpty.
            // Example: key french with value "" in an "it" map counts, because its default is not
            // empty. Key listButtonsBtnStar with "" does not count.
            if(it.value.isEmpty() && (Translation.values().find { x -> x.name == it.key }?.defaultValue?:"").isNotEmpty()) nbEmptyTranslation++
        }
        // The message is in French and names the count and localeCode. Three empty entries in "it"
        // yield "Il manque 3 traductions dans la langue it". A count of zero gives null.
        return if(nbEmptyTranslation > 0) "Il manque $nbEmptyTranslation traductions dans la langue ${this.localeCode}" else null
    }

    /**
     * Reduces localeCode to its first two characters. Example: "fr_FR" becomes "fr" and "en" stays
     * "en". A one-letter or empty code is kept unchanged, because take does not throw when the
     * count exceeds the length. Running it again changes nothing.
     */
    @PostConstruct
    fun updateLocaleToNewFormat() {
        this.localeCode = this.localeCode.take(2)
    }

    // Rewrites the former grey-border wording of the directory tooltips to the red-border wording
    @PostConstruct
    fun updateTranslations() {
        // If the key is absent, the elvis operator stores an empty string, so this line also
        // creates the key. Running it before completeTranslations therefore blocks the French
        // default for this key, and testEmptyTranslations then counts it as missing.
        // String.replace changes every occurrence and is case-sensitive, so a second run gives the
        // same result.
        this.dictionary[Language.Translation.listToolTipsOdsSearchAndResultMultipleMessage.name] = this.dictionary[Language.Translation.listToolTipsOdsSearchAndResultMultipleMessage.name]?.replace(
            "est entourée en gris",
            "est entourée en rouge"
        ) ?: ""
        // Same rewrite for the Unique tooltip message. The two statements are independent, so one
        // key can already be present while the other is created empty.
        this.dictionary[Language.Translation.listToolTipsOdsSearchAndResultUniqueMessage.name] = this.dictionary[Language.Translation.listToolTipsOdsSearchAndResultUniqueMessage.name]?.replace(
            "est entourée en gris",
            "est entourée en rouge"
        ) ?: ""
    }

}
