/*
 * Heart-rate payload with untyped zone arrays kept as Any, plus an optional string value.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

class HeartValue(
    val customHeartRateZones: Array<Any>,
    val heartRateZones: Array<Any>,
    val value: String?
)
