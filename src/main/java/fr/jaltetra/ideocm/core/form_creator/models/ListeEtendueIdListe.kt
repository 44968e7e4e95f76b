/*
 * Wraps a single non-null identifier string, compared by value as data.
 */
package fr.jaltetra.ideocm.core.form_creator.models

data class ListeEtendueIdListe(
    val listeEtendueId: String,
)
