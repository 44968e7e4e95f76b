package fr.jaltetra.ideocm.core

/**
 * gre les id des constantes en dur ?
 */
enum class EnumIdVariableIot {
    /**
     * Four measurement ids; PRESSION_DIA and PRESSION_SYS are separate constants.
     */
    POIDS,
    POULS,
    PRESSION_DIA,
    PRESSION_SYS
}
