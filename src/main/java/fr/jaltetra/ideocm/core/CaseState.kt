package fr.jaltetra.ideocm.core

/**
 *  Etats possibles des worlkist de dossiers
 */
enum class CaseState {
    /**
     * Ordinals follow this order, so REPERAGE is 0 and A_SUPPRIMER is 6.
     */
    REPERAGE, PRE_INCLUS, INCLUS, NON_INCLUS, SORTI, ARCHIVE, A_SUPPRIMER
}
