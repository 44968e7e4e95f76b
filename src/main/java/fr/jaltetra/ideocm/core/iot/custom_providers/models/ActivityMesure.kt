/*
 * Immutable pair of a date-time and a value, both held as non-null strings.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

class ActivityMesure(
    val dateTime: String,
    val value: String
)
