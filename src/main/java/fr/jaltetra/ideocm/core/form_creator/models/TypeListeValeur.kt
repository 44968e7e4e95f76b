/*
 * Wraps one non-null list type string, compared by value as data.
 */
package fr.jaltetra.ideocm.core.form_creator.models

data class TypeListeValeur(
    val TypeListeValeur: String,
)
