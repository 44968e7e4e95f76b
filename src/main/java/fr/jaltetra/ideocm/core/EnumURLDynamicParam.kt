package fr.jaltetra.ideocm.core

/**
 * Classe enum contenant une liste de parmètres dynamiques sous forme de chaine de caractere
 */
enum class EnumURLDynamicParam {
    /**
     * name() yields upper-case strings such as ORGA_ID exactly as declared.
     */
    CGU_DYNAMIC_URL,
    MENTION_LEGALE_DYNAMIC_URL,
    ORGA_ID,
    SERVICE_TICKET,
    LOCALE
}
