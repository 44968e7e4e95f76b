package fr.jaltetra.ideocm.core.iot.custom_providers.models

//Body de la réponse d'authentification à partir de l'acces token
class WithingsAuthV2Body (
    //Access Code
    val access_token: String,
    //Temps en secondes d'expiration
    val expires_in: Int,
    //Token Type
    val token_type: String,
    //Scope des droits d'accès
    val scope: String,
    //Refresh token
    val refresh_token: String,
    //ID Utilisateur
    val userid: String
)
