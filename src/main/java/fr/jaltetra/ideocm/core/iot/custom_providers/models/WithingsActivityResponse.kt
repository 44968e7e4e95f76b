package fr.jaltetra.ideocm.core.iot.custom_providers.models

/**
 * Both status and body are nullable, so check each before reading activity data.
 */
class WithingsActivityResponse (
    //Status de la réponse
    var status: Int?,
    //Body de la réponse
    var body: ActivityBody?
)
