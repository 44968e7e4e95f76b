package fr.jaltetra.ideocm.core.iot.custom_providers.models

//Réponse d'authentification à partir de l'acces token
class WithingsAuthV2Response (
    //Code de status de la réponse
    val status: Int,
    //Body de la réponse
    val body: WithingsAuthV2Body
)
