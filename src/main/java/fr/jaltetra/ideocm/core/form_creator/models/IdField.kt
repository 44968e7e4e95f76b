/*
 * Immutable holder of four codes, compared by value across all four.
 */
package fr.jaltetra.ideocm.core.form_creator.models

data class IdField(
    val codeChamp: String,
    val codePage: String,
    val codeCategorie: String,
    val codeConf: Int,
)
