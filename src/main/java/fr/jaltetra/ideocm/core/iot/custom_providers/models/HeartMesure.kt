/*
 * Pairs a date-time string with the JSON value object, which is exposed as heartRateValue.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

import com.squareup.moshi.Json

class HeartMesure(
    val dateTime: String,
    @param:Json(name = "value")
    val heartRateValue: HeartValue
)
