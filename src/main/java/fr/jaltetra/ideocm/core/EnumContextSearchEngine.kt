package fr.jaltetra.ideocm.core

/**
 * Contexte de recherché pour eviter de rechercher tous et ramener des résultats
 * quand on ne cherche que des pro ou des patients ...
 */

enum class EnumContextSearchEngine {
    /**
     * Names mix case and underscores; valueOf() needs them exactly as written, for example
     * InstantMessaging_Pro.
     */
    InstantMessaging_Patient,
    InstantMessaging_AroundPatient, //Double select
    InstantMessaging_AroundPatientProSelect,    //Pro select, patient target
    InstantMessaging_Pro,
    InstantMessaging_PatientCreation,
    InstantMessaging_AddContactInChat, //from context new chat
    InstantMessaging_AddContactInChatPro, ////from context new chat
    Worklist_Patient,
    EdocsCategories_Patient
}
