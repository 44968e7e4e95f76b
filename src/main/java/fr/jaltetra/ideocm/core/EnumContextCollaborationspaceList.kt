/*
 * Two display modes, LIST_MODE and VIGNETTE_MODE, for collaboration space lists.
 */
package fr.jaltetra.ideocm.core

enum class EnumContextCollaborationspaceList {
    LIST_MODE,
    VIGNETTE_MODE
}
