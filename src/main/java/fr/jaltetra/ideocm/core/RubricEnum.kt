package fr.jaltetra.ideocm.core

/**
* Permet d'identifier les catégorie dans le menu
* Utilisé lors du calcul des indexes
* */
enum class RubricEnum {
    /**
     * Ordinals follow declaration order, so inserting a rubric shifts later indexes; name() of
     * Activités keeps the accented é.
     */
    Messagerie,
    Worklist,
    TlmWorklist,
    Profil,
    Constants,
    Plus,
    SecondaryMenu,
    Edoc,
    Intervenants,
    Activités,
    EDemande,
    Objective,
    TlmRecordContent,
    RoomList,
    Agenda,
    PEC,
    Enrollment,
    ContentFactory,
    Mission,
    ContentDetection,
    Ods,
    DacRequest,
    PPCSActions,
    DAPService,
    Survey,
    RemoteMonitoring,
    Wound,
    Inclusion,
    EdocWorklist,
    Default
}
