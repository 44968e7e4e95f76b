package fr.jaltetra.ideocm.core.iot.custom_providers.models

/**
 * Wrapper et Sous-wrappers
 * Les données Activity mesures
 */
class ActivityBody(
    var activities: List<Activity>?,
    var more: Boolean?,
    var offset: Int?
)
