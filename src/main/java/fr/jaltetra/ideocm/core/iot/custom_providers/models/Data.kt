/*
 * Nullable integer sleep metrics: breathing disturbance intensity plus deep, light and REM sleep
 * durations and the times to fall asleep and wake up.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

class Data(
    var breathingDisturbancesIntensity: Int?,
    var deepsleepduration: Int?,
    var durationtosleep: Int?,
    var durationtowakeup: Int?,
    var lightsleepduration: Int?,
    var remsleepduration: Int?
)
