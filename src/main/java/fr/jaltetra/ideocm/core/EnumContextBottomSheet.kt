/*
 * Bottom sheet context: adding a document versus adding an annex.
 */
package fr.jaltetra.ideocm.core

enum class EnumContextBottomSheet {
    ADD_DOCUMENT,
    ADD_ANNEXE
}
