package fr.jaltetra.ideocm.core.iot.custom_providers.models

/**
 * Definition des class moshi correspondant aux réponses API json Fitbit.
 */
class FitbitModels {
}
