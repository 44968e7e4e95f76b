/*
 * Wraps one non-null string key; data class equality compares that string.
 */
package fr.jaltetra.ideocm.core.form_creator.models

data class CleLibelleIHM(
    val cleLibelleIhm: String
)
