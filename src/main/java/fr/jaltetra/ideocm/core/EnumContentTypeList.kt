package fr.jaltetra.ideocm.core

/**
 * Apporte de la donnée metier a l eliment de liste
 */
enum class EnumContentTypeList {
    /**
     * Only two kinds, so an exhaustive when needs both branches.
     */
    QUESTIONNAIRE,
    USINE_A_CONTENU
}
