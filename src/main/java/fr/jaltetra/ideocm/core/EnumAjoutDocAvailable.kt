/*
 * Boolean-like pair where TRUE has ordinal 0 and FALSE ordinal 1.
 */
package fr.jaltetra.ideocm.core

enum class EnumAjoutDocAvailable {
    TRUE,
    FALSE
}
