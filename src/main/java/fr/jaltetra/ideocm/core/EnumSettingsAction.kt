package fr.jaltetra.ideocm.core

/**
 * Enum pour différencier les listes de la page settings entre elles
 * Utilisé pour les onclick notamment
 */
enum class EnumSettingsAction {
    openPasswordChange,
    openNotificationsPreferences,
    openAppSettings,
    openGeneralConditions,
    /**
     * Capitalised, unlike its neighbours; name() returns CloseMedicalRepository exactly, and
     * closeHealthCase is a separate constant.
     */
    CloseMedicalRepository,
    openAccessMandate,
    openRightAllowed,
    openStateHistoryRepository,
    openAccessActivityRepository,
    openConsents,
    openIntervenants,
    openEntourage,
    openPersonnalInformation,
    openProfileChange,
    closeHealthCase,
    openTlmNotificationsPreferences,
    openProgressNote,
    openProgressNoteModification,
    openUserServicesConsent
}
