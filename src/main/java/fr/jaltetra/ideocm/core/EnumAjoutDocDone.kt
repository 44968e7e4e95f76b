/*
 * Separate TRUE/FALSE pair, not interchangeable with EnumAjoutDocAvailable's values.
 */
package fr.jaltetra.ideocm.core

enum class EnumAjoutDocDone {
    TRUE,
    FALSE
}
