/*
 * Single-constant enum; BACK_FROM_MODIFY is its only value, ordinal 0.
 */
package fr.jaltetra.ideocm.core

enum class EnumContextInstanceList {
    BACK_FROM_MODIFY
}
