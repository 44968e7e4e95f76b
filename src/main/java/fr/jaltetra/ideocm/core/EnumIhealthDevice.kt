/*
 * Two device kinds, TENSIOMETRE_NEO and BALANCE_LINA, with ordinals 0 and 1.
 */
package fr.jaltetra.ideocm.core

enum class EnumIhealthDevice {
    TENSIOMETRE_NEO,
    BALANCE_LINA
}
