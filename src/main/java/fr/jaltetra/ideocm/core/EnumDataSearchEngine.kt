package fr.jaltetra.ideocm.core

/**
 * quelle liste recherche une fois ma recherche effectué ?
 */
enum class EnumDataSearchEngine {
    /**
     * The lower-case suffixes are part of the names, and valueOf() is case-sensitive.
     */
    InstantMessaging_diffusion,
    InstantMessaging_pros,
    InstantMessaging_patient
}
