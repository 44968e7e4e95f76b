/*
 * Same two mode names as the collaboration list, but a distinct type.
 */
package fr.jaltetra.ideocm.core

enum class EnumContextEdocList {
    LIST_MODE,
    VIGNETTE_MODE
}
