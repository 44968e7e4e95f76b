/*
 * Holds the nullable activities-minutesVeryActive array, mapped onto activitiesMesure through the
 * constructor parameter's annotation.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

import com.squareup.moshi.Json

class FitbitResponseVeryActiveList(
    @param:Json(name = "activities-minutesVeryActive")
    val activitiesMesure: Array<ActivityMesure>?,
)
