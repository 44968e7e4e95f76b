/*
 * Declares the fixed sets of screen keys and event keys as two enums nested in the companion
 * object of an otherwise empty class. AnalyticsManager matches keys against config entries by
 * exact, case-sensitive string equality. So a constant's name, e.g. KEYEVENT.VALID_OTP.name giving
 * "VALID_OTP", finds an entry only if the config key is spelled the same way.
 */
package fr.jaltetra.ideocm.core.analytics

class KeyConfigAnalitycs {

    companion object {

        /**
         * Screen keys. Renaming a constant changes its name string, so any config entry matched
         * through that name must change with it. Inserting a constant shifts the ordinal of every
         * constant after it.
         */
        enum class KEYCLASSCREEN {
            NOT_CONNECTED_CONNEXION,
            NOT_CONNECTED_ACCEUIL,
            NOT_CONNECTED_FINGERPRINT,
            NOT_CONNECTED_INPUT_PIN,
            NOT_CONNECTED_OTP,
            NOT_CONNECTED_FORGET_PASSWORD ,
            /**
             * WIZARD_ and MANDATORY_STEPS_ are constants in their own right whose names end in an
             * underscore. They are distinct from the longer WIZARD_ and MANDATORY_STEPS_ constants
             * below.
             */
            WIZARD_,
            MANDATORY_STEPS_,
            NOT_CONNECTED_PIN_CODE_SETUP,
            NOT_CONNECTED_RESET_PASSWORD,
            MESSAGING_LIST,
            MESSAGING_CONVERSATION,
            MESSAGING_CONVERSATION_INFORMATION,
            MESSAGING_CREATION_SUBJECT_CHOICE,
            MESSAGING_CREATION_INCLUSION_CORRESPONDANT,
            MESSAGING_CREATION_IDENTITY_CREATOR,
            OBJECTIVE_LIST,
            OBJECTIVE_DETAIL,
            OBJECTIVE_CREATION,
            OBJECTIVE_SELECTION,
            OBJECTIVE_ADD_VALUE,
            MISSION_LIST,
            MISSION_DETAIL,
            MISSION_CREATION,
            CONTENT_FACTORY_RECENTS,
            CONTENT_FACTORY_MENU,
            CONTENT_FACTORY_SEARCH_CONTENT,
            CONTENT_FACTORY_LIST,
            CONTENT_FACTORY_DEDICATED,
            CONTENT_FACTORY_DETAIL,
            CONTENT_FACTORY_THEM_SELECTOR,
            SECONDARY_MENU,
            /**
             * The space before the comma, here and elsewhere, is not part of the name, which stays
             * "PROFIL".
             */
            PROFIL ,
            PROFIL_MODIFY_PASSWORD ,
            PROFIL_PERSONNAL_INFORMATION,
            PROFIL_PARAMETERS_APP,
            PROFIL_CGU,
            PROFIL_CHANGE_PICTURE,
            PROFIL_DATA_CONSENT_INFORMATION,
            PROFIL_DATA_CONSENT_STOP_SERVICE,
            DOCUMENT_CATEGORIES ,
            DOCUMENT_LIST,
            DOCUMENT_INFORMATION,
            DOCUMENT_CREATION,
            DOCUMENT_SEARCH,
            DOCUMENT_DETAIL,
            DEMANDE_LIST  ,
            DEMANDE_DETAIL ,
            DEMANDE_CREATION ,
            AGENDA_LIST ,
            AGENDA_HISTORY ,
            CONSTANTE_DASHBOARD,
            CONSTANTE_MODIFY_DASHBOARD,
            CONSTANTE_DETAIL_SUMMARY,
            CONSTANTE_DETAIL_HISTORY,
            CONSTANTE_ADD_VALUE,
            CONSTANTE_OC_LIST,
            CONSTANTE_OC_DETAIL,
            WIZARD_WELCOME,
            WIZARD_THEM_LIST,
            WIZARD_SUB_THEM_LIST,
            WIZARD_THEM_CHOICE,
            WIZARD_SUB_THEM_CHOICE,
            WIZARD_PROFILING,
            WIZARD_PRE_PROFILING,
            WIZARD_SUMMARY,
            WIZARD_SERVICE_CHOICE,
            WIZARD_LEVEL_RISK,
            WIZARD_OBJECTIVE_DETAIL,
            WIZARD_OBJECTIVE_LIST,
            WIZARD_NOTIFS_PREFERENCE,
            WIZARD_CONSENT,
            WIZARD_CASE_LIST,
            WIZARD_CASE_DETAIL,
            WIZARD_CASE_APPOINTMENT,
            MANDATORY_STEPS_INTRODUCTION,
            MANDATORY_STEPS_MISSION_INFORMATION,
            MANDATORY_STEPS_CONTENT,
            MANDATORY_STEPS_OBJECTIV,
            MANDATORY_STEPS_MISSION_PROPOSITION,
            MANDATORY_STEPS_MISSION,
            MANDATORY_STEPS_QUESTIONNAIRE
        }

        /**
         * Event keys, under the same exact-match rule as the screen keys. The constants carry no
         * action, name or category of their own; those come only from config.
         */
        enum class KEYEVENT {
            VALID_CONNEXION,
            VALID_OTP,
            VALID_PIN,
            VALID_FORGET_PASSWORD,
            VALID_INSCRIPTION,
            USER_PROFIL_DECONNEXION,
            VALID_CHANGE_USER,
            HOMEPAGE_CONTENT,
            HOMEPAGE_ADD_FAVOR,
            SHOW_CONTENT,
            CONTENT_ADD_FAVOR,
            /**
             * Names are taken verbatim, so this constant's name is "WIZZARD" with the double Z,
             * and only a config key spelled that way matches it.
             */
            WIZZARD,
            START_WIZZARD,
            VALID_CONSENT,
            INVALID_FORM,
            VALID_FORM,
            CHOICE_RECOMMENDED_PROGRAM,
            CHOICE_SECONDARY_PROGRAM,
            CUTOMIZED_PROGRAM,
            THEME_MORE_DETAIL,
            THEME_CHOICE,
            SUB_THEMES_MORE_DETAIL,
            SUB_THEMES_CHOICE,
            OBJECTIVE_CHOICE,
            /**
             * This group starts with ETAPES_OBLIGATOIRES_, but
             * SHOW_QUESTIONNAIRES_ETAPES_OBLIGATOIRES has it at the end, so selecting names by
             * that prefix would miss it.
             */
            ETAPES_OBLIGATOIRES_DECONNEXION,
            ETAPES_OBLIGATOIRES_INTRODUCTION,
            ETAPES_OBLIGATOIRES_NEW_OBJECTIV,
            ETAPES_OBLIGATOIRES_CONTENT_READ,
            ETAPES_OBLIGATOIRES_CONTENT_STOP_SHOW,
            ETAPES_OBLIGATOIRES_CONTENT_LATER,
            ETAPES_OBLIGATOIRES_OBJECTIV_RESTART,
            ETAPES_OBLIGATOIRES_OBJECTIV_LATER,
            SHOW_QUESTIONNAIRES_ETAPES_OBLIGATOIRES,
            SHOW_INFORMATIONS,
            SHOW_NEXT_OBJECTIVE,
            ADD_VALUE_OBJECTIVE,
            NEW_OBJECTIVE,
            RESTART_OBJECTIVE,
            SHOW_ALL_OBJECTIVE,
            SHOW_ALL_MISSIONS,
            SHOW_ALL_EVENTS,
            MODIFY_RDV,
            SHOW_GRAPH,
            CHOICE_DATE
        }
    }

}
