/*
 * Pairs displayed text with its underlying value; equality compares both strings.
 */
package fr.jaltetra.ideocm.core.form_creator.models

data class ChoicePickerData(
    val showData: String,
    val value: String
)
