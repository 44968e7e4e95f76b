/*
 * Carries one sleep entry's date, start and end times, duration, minutes asleep and effeciency.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

class Sleep(
    val dateOfSleep: String,
    val duration: Double,
    val effeciency: Double,
    val endTime: String,
    val minutesAsleep: Double,
    val startTime: String
    )
