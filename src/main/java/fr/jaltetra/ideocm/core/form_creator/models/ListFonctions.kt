/*
 * Holds a field code, a function code and its parameters, each nullable.
 */
package fr.jaltetra.ideocm.core.form_creator.models

data class ListFonctions(
    val codeChamp: String?,
    val codeFonction: String?,
    val listeParamFonction: List<String>?
)
