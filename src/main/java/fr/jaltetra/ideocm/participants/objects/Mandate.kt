/*
 * Immutable value holding a mandate's id, code and label, compared by value.
 */
package fr.jaltetra.ideocm.participants.objects

data class Mandate(
    val id: String,
    val code: String,
    val label: String
)
