package fr.jaltetra.ideocm.core.webService

/**
 * Cause given to onFailure when a call is not sent because the app is offline
 */
class ThrowNonConnected : Throwable(WebserviceCallbackListener.UserNotConnected)
