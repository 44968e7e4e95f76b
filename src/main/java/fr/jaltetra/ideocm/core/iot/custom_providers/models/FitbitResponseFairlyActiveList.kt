/*
 * Holds the nullable activities-minutesFairlyActive array, mapped onto activitiesMesure through
 * the constructor parameter's annotation.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

import com.squareup.moshi.Json

class FitbitResponseFairlyActiveList(
    @param:Json(name = "activities-minutesFairlyActive")
    val activitiesMesure: Array<ActivityMesure>?,
)
