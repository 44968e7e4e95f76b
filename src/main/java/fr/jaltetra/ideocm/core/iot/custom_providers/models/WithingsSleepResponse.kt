package fr.jaltetra.ideocm.core.iot.custom_providers.models

//Réponse des données de sommeil
class WithingsSleepResponse (
    //Status de la réponse
    var status: Int?,
    //Body de la réponse
    var body: SleepBody?
)
