/*
 * Wraps the nullable activities-distance array of date-value entries, with the key mapped through
 * @param:Json.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

import com.squareup.moshi.Json

class FitbitResponseDistanceList(
    @param:Json(name = "activities-distance")
    val activitiesDistance: Array<ActivityMesure>?,
)
