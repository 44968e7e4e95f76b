/*
 * Chooses whether an edoc list shows DOSSIER entries or ANNEXES.
 */
package fr.jaltetra.ideocm.core

enum class EnumEdocListAffichageDoc {
    DOSSIER,
    ANNEXES
}
