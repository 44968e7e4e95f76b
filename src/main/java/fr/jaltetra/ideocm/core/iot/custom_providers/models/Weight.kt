/*
 * Carries one weight log entry: bmi, weight, date, time, logId and source.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

class Weight(
    val bmi: Float,
    val date: String,
    val weight: Float,
    val logId: String,
    val time: String,
    val source: String
)
