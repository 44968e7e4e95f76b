package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

/**
 * Options possibles notification data
 */
enum class LiveSwitchNotification {
 /**
  * Only value, so a when over this enum covering it is exhaustive.
  */
 NOTIFICATION_CONNEXION

}
