/*
 * Holds the nullable activities-minutesLightlyActive array, mapped onto activitiesMesure through
 * the constructor parameter's annotation.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

import com.squareup.moshi.Json

class FitbitResponseLightlyActiveList(
    @param:Json(name = "activities-minutesLightlyActive")
    val activitiesMesure: Array<ActivityMesure>?,
)
