/*
 * Message kinds, stored in LiveSwitchMessage.tag.
 */
package fr.jaltetra.ideocm.visioConference.objects.liveSwitch

/**
 * Options possibles des tags
 */
enum class LiveSwitchTags {
    ACTION_MICRO,
    ACTION_MAIN,
    MSG_CHAT,
    ACTION_LEAVE,
    NOTIFICATION,
    ACTION_KICK
}
