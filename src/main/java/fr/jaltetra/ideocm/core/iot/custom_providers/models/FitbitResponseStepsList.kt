/*
 * Maps the activities-steps array onto a nullable activitiesSteps array of date-value entries.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers.models

import com.squareup.moshi.Json

class FitbitResponseStepsList(
    @param:Json(name = "activities-steps")
    val activitiesSteps: Array<ActivityMesure>?,
)
