/*
 * Maps the activities-heart JSON array onto a nullable array of HeartMesure entries.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

import com.squareup.moshi.Json

class FitbitResponseHeartrate(
    @param:Json(name = "activities-heart")
    val heartMesure: Array<HeartMesure>?
)
