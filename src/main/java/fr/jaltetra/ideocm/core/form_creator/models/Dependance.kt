/*
 * Immutable record tying a field code to an optional source field code, nullable flags and
 * condition lists.
 */
package fr.jaltetra.ideocm.core.form_creator.models

data class Dependance(
    val codeChamp: String,
    val codeChampSource: String?,
    val affMasquage: Boolean?,
    val grise: Boolean?,
    val majValeur: Boolean?,
    val forceValeur: Boolean?,
    val obligatoire: Boolean?,
    val lstConditionsAffGrise: List<String>?,
    val lstConditionsObligatoire: List<String>?,
)
